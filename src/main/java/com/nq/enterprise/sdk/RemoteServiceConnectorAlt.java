/*
 * Handles binding callbacks for a ServiceClientAlt the same way. On connection the interface from
 * RemoteServiceStubAlt is stored in the owner and queried once with the owner's key. Exactly one
 * onResult call follows, unless the key is empty.
 */
package com.nq.enterprise.sdk;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.RemoteException;
import android.text.TextUtils;
import com.nq.enterprise.sdk.ipc.RemoteServiceStubAlt;

final class RemoteServiceConnectorAlt implements ServiceConnection {
	final ServiceClientAlt owner;

	RemoteServiceConnectorAlt(final ServiceClientAlt client) {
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
		owner.service = RemoteServiceStubAlt.asInterface(service);
		// The key must already be set on the owner when the connection arrives, because it is read
		// only here.
		if (!TextUtils.isEmpty(owner.key)) {
			try {
				// retrieve result from remote service
				owner.result = owner.service.query(owner.key);

				// check result
				if (ResultChecker.check(owner.result)) {
					owner.onResult(null, owner.result);
				} else if (TextUtils.isEmpty(owner.result)) {
					owner.onResult(null, ResultCodes.EMPTY_RESULT);
				} else {
					owner.onResult(owner.result, null);
				}
			} catch (final RemoteException e) {
				e.printStackTrace();
				// Clearing result stops a value from an earlier query from surviving a failed
				// call; the failure is reported like an empty reply.
				owner.result = null;
				owner.onResult(null, ResultCodes.EMPTY_RESULT);
			}
		}
	}
}
