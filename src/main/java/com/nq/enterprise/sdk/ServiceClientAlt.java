/*
 * ServiceClient variant whose query binds through a RemoteServiceConnectorAlt connection object.
 */
package com.nq.enterprise.sdk;

import android.content.ServiceConnection;

public abstract class ServiceClientAlt extends ServiceClient {
	@Override
	ServiceConnection connector() {
		return new RemoteServiceConnectorAlt(this);
	}
}
