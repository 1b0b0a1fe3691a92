/*
 * ServiceClient variant whose query binds through a RemoteServiceConnectorThree connection object.
 */
package com.nq.enterprise.sdk;

import android.content.ServiceConnection;

public abstract class ServiceClientThree extends ServiceClient {
	@Override
	ServiceConnection connector() {
		return new RemoteServiceConnectorThree(this);
	}
}
