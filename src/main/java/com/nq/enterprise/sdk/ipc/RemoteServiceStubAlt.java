/*
 * Empty subclass of RemoteServiceStub that keeps the same descriptor and transactions.
 */
package com.nq.enterprise.sdk.ipc;

public abstract class RemoteServiceStubAlt extends RemoteServiceStub {
}
