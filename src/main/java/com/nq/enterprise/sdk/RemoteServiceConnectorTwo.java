/*
 * Links a ServiceClientTwo to its remote service, keeping the interface in the owner while
 * connected and setting it to null after disconnection. On connection with a key present, one
 * query runs and its reply is routed to onResult.
 */
package com.nq.enterprise.sdk;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.RemoteException;
import android.text.TextUtils;
import com.nq.enterprise.sdk.ipc.RemoteServiceStubTwo;

final class RemoteServiceConnectorTwo implements ServiceConnection {
	final ServiceClientTwo owner;

	RemoteServiceConnectorTwo(final ServiceClientTwo client) {
		owner = client;
	}

	public final void onServiceDisconnected(final ComponentName name) {
		owner.service = null;
	}

	public final void onServiceConnected(final ComponentName name,
			final IBinder service) {
		/*
		 * remote service is available
		 */
		// get remote service reference
		owner.service = RemoteServiceStubTwo.asInterface(service);
		if (!TextUtils.isEmpty(owner.key)) {
			try {
				// retrieve result from remote service
				owner.result = owner.service.query(owner.key);

				// check result
				if (ResultChecker.check(owner.result)) {
					owner.onResult(null, owner.result);
				} else {
					if (TextUtils.isEmpty(owner.result)) {
						// An empty reply that fails the check is reported as
						// EMPTY_RESULT_SECONDARY rather than passed on as data.
						owner.onResult(null, ResultCodes.EMPTY_RESULT_SECONDARY);
					} else
						owner.onResult(owner.result, null);
				}
			} catch (final RemoteException e) {
				e.printStackTrace();
				// After a RemoteException the owner holds no result, and onResult receives the
				// same code as for an empty reply.
				owner.result = null;
				owner.onResult(null, ResultCodes.EMPTY_RESULT_SECONDARY);
			}
		}
	}
}
