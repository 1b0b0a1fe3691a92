/*
 * Receives binding callbacks for a ServiceClient. On connection it stores the remote interface in
 * the client and queries it with the client's key, then passes the outcome to the client's
 * onResult. Disconnection clears the stored interface.
 */
package com.nq.enterprise.sdk;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.RemoteException;
import android.text.TextUtils;
import com.nq.enterprise.sdk.ipc.RemoteServiceStub;

final class RemoteServiceConnector implements ServiceConnection {

	final ServiceClient owner;

	RemoteServiceConnector(final ServiceClient client) {
		owner = client;
	}

	public final void onServiceDisconnected(ComponentName name) {
		// release references to service
		owner.service = null;
	}

	public final void onServiceConnected(final ComponentName name,
			final IBinder service) {
		// get remote service
		owner.service = RemoteServiceStub.asInterface(service);
		// With an empty key the service is still stored, but no query runs and onResult is not
		// called.
		if (!TextUtils.isEmpty(owner.key)) {
			try {
				// get result
				owner.result = owner.service.query(owner.key);

				// Results that pass the check go in the second argument; only a non-empty result
				// that fails it goes in the first.
				if (ResultChecker.check(owner.result)) {
					owner.onResult(null, owner.result);
				} else {
					if (TextUtils.isEmpty(owner.result)) {
						owner.onResult(null, ResultCodes.EMPTY_RESULT);
					} else {
						owner.onResult(owner.result, null);
					}
				}
			} catch (RemoteException e) {
				e.printStackTrace();
				owner.result = null;
				owner.onResult(null, ResultCodes.EMPTY_RESULT);
			}
		}
	}
}
