/*
 * Adds nothing to RemoteServiceStub, so implementers still supply query(String) only.
 */
package com.nq.enterprise.sdk.ipc;

public abstract class RemoteServiceStubThree extends RemoteServiceStub {
}
