/*
 * ServiceClient variant whose query binds through a RemoteServiceConnectorTwo connection object.
 */
package com.nq.enterprise.sdk;

import android.content.ServiceConnection;

public abstract class ServiceClientTwo extends ServiceClient {
	@Override
	ServiceConnection connector() {
		return new RemoteServiceConnectorTwo(this);
	}
}
