/*
 * Binder interface whose single call sends a key and returns a string.
 */
package com.nq.enterprise.sdk.ipc;

import android.os.IInterface;
import android.os.RemoteException;

public interface RemoteService extends IInterface {
	String query(String key) throws RemoteException;
}
