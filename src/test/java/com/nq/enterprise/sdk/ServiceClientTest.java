/*
 * Robolectric tests that every client class queries RemoteQueryService and reports "result,code"
 * through onResult. ask registers a binder for the component, sends the query, then idles the main
 * looper so the connection callback runs before got is read. Stored values come back with a null
 * code, while stored code strings and missing keys come back as a null result plus a code.
 */
package com.nq.enterprise.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;
import android.os.Looper;
import android.os.Parcel;
import android.os.RemoteException;
import enterprise.RemoteQueryService;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ServiceClientTest {
	private final Application app = RuntimeEnvironment.getApplication();
	private final ComponentName component = new ComponentName(app, RemoteQueryService.class);
	/**
	 * One stub instance serves every query, and it reads preferences only at call time.
	 */
	private final IBinder stub = Robolectric.setupService(RemoteQueryService.class).onBind(new Intent());
	private String got;

	@Before
	public void store() {
		// c1 and c2 hold the code strings themselves, and the tests expect such answers to be
		// reported as codes, not values.
		app.getSharedPreferences("values", 0).edit().putString("k", "v")
				.putString("c1", ResultCodes.EMPTY_RESULT)
				.putString("c2", ResultCodes.EMPTY_RESULT_SECONDARY).commit();
	}

	private String ask(final IBinder binder, final ServiceClient client, final String key) {
		shadowOf(app).setComponentNameAndServiceForBindService(component, binder);
		got = null;
		client.query(app, new Intent().setComponent(component), key);
		// The connection callback is posted to the main looper, so without idling got would still
		// be null.
		shadowOf(Looper.getMainLooper()).idle();
		return got;
	}

	private void check(final ServiceClient client, final String empty) {
		assertEquals("v,null", ask(stub, client, "k"));
		assertEquals("null,EMPTY_RESULT", ask(stub, client, "c1"));
		assertEquals("null,EMPTY_RESULT_SECONDARY", ask(stub, client, "c2"));
		// The expected code for a missing key is passed in per client: EMPTY_RESULT for the base
		// and Alt clients, EMPTY_RESULT_SECONDARY for Two and Three.
		assertEquals("null," + empty, ask(stub, client, "missing"));
	}

	private ServiceClient client() {
		return new ServiceClient() {
			public void onResult(final String r, final String c) {
				got = r + "," + c;
			}
		};
	}

	@Test
	public void serviceClient() {
		check(client(), ResultCodes.EMPTY_RESULT);
	}

	@Test
	public void serviceClientAlt() {
		check(new ServiceClientAlt() {
			public void onResult(final String r, final String c) {
				got = r + "," + c;
			}
		}, ResultCodes.EMPTY_RESULT);
	}

	@Test
	public void serviceClientTwo() {
		check(new ServiceClientTwo() {
			public void onResult(final String r, final String c) {
				got = r + "," + c;
			}
		}, ResultCodes.EMPTY_RESULT_SECONDARY);
	}

	@Test
	public void serviceClientThree() {
		check(new ServiceClientThree() {
			public void onResult(final String r, final String c) {
				got = r + "," + c;
			}
		}, ResultCodes.EMPTY_RESULT_SECONDARY);
	}

	@Test
	public void emptyKeyQueriesNothingAndDisconnectClearsService() {
		final ServiceClient client = client();
		// An empty key produces no onResult call, yet the connection still stores the service.
		assertNull(ask(stub, client, ""));
		assertNotNull(client.service);
		// Simulates the service going away, after which client.service is expected to be null.
		shadowOf(app).getBoundServiceConnections().get(0).onServiceDisconnected(component);
		assertNull(client.service);
	}

	@Test
	public void queryCrossesProcessesThroughProxy() {
		// A plain Binder has no local interface, so asInterface returns a Proxy that parcels the
		// call before the stub handles it.
		final IBinder remote = new Binder() {
			@Override
			protected boolean onTransact(final int code, final Parcel data, final Parcel reply,
					final int flags) throws RemoteException {
				return stub.transact(code, data, reply, flags);
			}
		};
		assertEquals("v,null", ask(remote, client(), "k"));
	}
}
