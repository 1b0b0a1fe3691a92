/*
 * Connects a ServiceClientThree to its remote service. On connection the stub becomes the owner's
 * service and, given a non-empty key, the result of a single query goes to one onResult call.
 * Empty replies and remote failures are both reported as EMPTY_RESULT_SECONDARY.
 */
package com.nq.enterprise.sdk;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.RemoteException;
import android.text.TextUtils;
import com.nq.enterprise.sdk.ipc.RemoteServiceStubThree;

final class RemoteServiceConnectorThree implements ServiceConnection {
	final ServiceClientThree owner;

	RemoteServiceConnectorThree(final ServiceClientThree client) {
		owner = client;
	}

	public final void onServiceDisconnected(final ComponentName name) {
		owner.service = null;
	}

	public final void onServiceConnected(final ComponentName name,
			final IBinder service) {

		// remote service is available
		// get remote service reference
		owner.service = RemoteServiceStubThree.asInterface(service);
		// ResultChecker sees the raw reply first, so an empty reply reaches the empty branch only
		// if the check rejects it.
		if (!TextUtils.isEmpty(owner.key)) {
			try {
				// retrieve result from remote service
				owner.result = owner.service.query(owner.key);

				// check result
				if (ResultChecker.check(owner.result)) {
					owner.onResult(null, owner.result);
				} else if (TextUtils.isEmpty(owner.result)) {
					owner.onResult(null, ResultCodes.EMPTY_RESULT_SECONDARY);

				} else {
					owner.onResult(owner.result, null);
				}
			} catch (final RemoteException e) {
				e.printStackTrace();
				owner.result = null;
				owner.onResult(null, ResultCodes.EMPTY_RESULT_SECONDARY);
			}
		}
	}
}
