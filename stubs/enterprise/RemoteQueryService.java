// Stand-in for the enterprise app's remote service, which can't be had here: it answers each
// query with the value stored under the key in its "values" preferences.
package enterprise;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import com.nq.enterprise.sdk.ipc.RemoteServiceStub;

public class RemoteQueryService extends Service {
	@Override
	public IBinder onBind(final Intent intent) {
		return new RemoteServiceStub() {
			public String query(final String key) {
				return getSharedPreferences("values", MODE_PRIVATE).getString(key, null);
			}
		};
	}
}
