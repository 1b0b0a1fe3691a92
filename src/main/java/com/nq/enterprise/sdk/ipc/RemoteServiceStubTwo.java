/*
 * Empty subclass of RemoteServiceStub with an identical transaction protocol and descriptor.
 */
package com.nq.enterprise.sdk.ipc;

public abstract class RemoteServiceStubTwo extends RemoteServiceStub {
}
