package com.nq.enterprise.sdk;

import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import com.nq.enterprise.sdk.ipc.RemoteService;

/**
 * Subclass it and call query; the answer arrives in onResult once the service connects.
 */
public abstract class ServiceClient {
	RemoteService service;
	String key;
	String result;

	public boolean query(final Context context, final Intent intent, final String key) {
		this.key = key;
		return context.bindService(intent, connector(), Context.BIND_AUTO_CREATE);
	}

	ServiceConnection connector() {
		return new RemoteServiceConnector(this);
	}

	public abstract void onResult(String result, String resultCode);
}
