/*
 * Implements RemoteService over Binder on both sides of a connection. On the service side,
 * subclasses implement query, and onTransact unpacks a FIRST_CALL_TRANSACTION into that call. On
 * the client side, asInterface wraps a foreign IBinder in Proxy, which writes the descriptor token
 * and key, transacts, then reads back the string. Both sides must write and read the parcel fields
 * in the same order.
 */
package com.nq.enterprise.sdk.ipc;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class RemoteServiceStub extends Binder implements RemoteService {
	private static final String DESCRIPTOR = "com.nq.enterprise.sdk.ipc.RemoteService";

	public RemoteServiceStub() {
		attachInterface(this, DESCRIPTOR);
	}

	public static RemoteService asInterface(final IBinder obj) {
		if (obj == null) {
			return null;
		}
		// A binder in the same process returns the stub itself, so no parceling happens.
		final IInterface local = obj.queryLocalInterface(DESCRIPTOR);
		if (local instanceof RemoteService) {
			return (RemoteService) local;
		}
		return new Proxy(obj);
	}

	public IBinder asBinder() {
		return this;
	}

	@Override
	protected boolean onTransact(final int code, final Parcel data,
			final Parcel reply, final int flags) throws RemoteException {
		// Other codes, such as interface queries, fall back to Binder's default handling.
		if (code != FIRST_CALL_TRANSACTION) {
			return super.onTransact(code, data, reply, flags);
		}
		data.enforceInterface(DESCRIPTOR);
		final String result = query(data.readString());
		reply.writeNoException();
		reply.writeString(result);
		return true;
	}

	private static final class Proxy implements RemoteService {
		private final IBinder remote;

		Proxy(final IBinder remote) {
			this.remote = remote;
		}

		public IBinder asBinder() {
			return remote;
		}

		public String query(final String key) throws RemoteException {
			final Parcel data = Parcel.obtain();
			final Parcel reply = Parcel.obtain();
			try {
				data.writeInterfaceToken(DESCRIPTOR);
				data.writeString(key);
				remote.transact(FIRST_CALL_TRANSACTION, data, reply, 0);
				// Rethrows any exception the service wrote before the result string is read.
				reply.readException();
				return reply.readString();
			} finally {
				// Parcels come from a pool and are returned even when transact throws.
				reply.recycle();
				data.recycle();
			}
		}
	}
}
