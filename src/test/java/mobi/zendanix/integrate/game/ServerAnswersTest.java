/*
 * Sends DefaultGameMethod's server requests directly through the instance the demo activity set
 * up, and checks that a refusal or an unreachable server reaches the activity's failure toasts.
 * The test shares the package so it can call the protected verifyLogin. Each test starts a local
 * server with latest version 1 before creating the activity and stops it afterwards.
 */
package mobi.zendanix.integrate.game;

import static com.example.uc_demo.AppRun.ucHas;
import static com.example.uc_demo.AppRun.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.example.uc_demo.AppRun;
import com.example.uc_demo.MyActivity;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The game server's refusals, and no server at all, reach the demo screen's failure callbacks. */
@RunWith(RobolectricTestRunner.class)
public class ServerAnswersTest {
	private HttpServer server;
	private MyActivity activity;

	@Before
	public void start() throws Exception {
		server = AppRun.startServer(1);
		activity = Robolectric.setupActivity(MyActivity.class);
	}

	@After
	public void stopServer() {
		server.stop(0);
	}

	@Test
	public void aRefusedOrUnreachableLoginFails() throws Exception {
		// With empty user, session and token the server refuses the login, which ends in
		// onLoginFailed and the failure toast.
		DefaultGameMethod.getInstance().verifyLogin(activity, "550123", "", "", "");
		waitFor(() -> "登录失败".equals(ShadowToast.getTextOfLatestToast()));

		// Resets toasts so the second wait cannot pass on the first failure toast.
		ShadowToast.reset();
		// With the server stopped, the connection throws, the handler gets null, and the same
		// failure toast appears.
		server.stop(0);
		DefaultGameMethod.getInstance().verifyLogin(activity, "550123", "", "a-session", "");
		waitFor(() -> "登录失败".equals(ShadowToast.getTextOfLatestToast()));
	}

	@Test
	public void aRefusedOrderFailsWithoutPayingAtUc() throws Exception {
		PayInfo payInfo = new PayInfo();
		payInfo.setCpOrderId("cp-1");
		// A zero fee with no app ID is refused by the server, so payWithOrder never runs and UC
		// receives no pay call.
		payInfo.setTotalFee(0);
		DefaultGameMethod.getInstance().pay(activity, payInfo);
		waitFor(() -> "支付失败".equals(ShadowToast.getTextOfLatestToast()));
		assertFalse(ucHas("pay "));
	}
}
