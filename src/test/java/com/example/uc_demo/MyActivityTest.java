/*
 * Robolectric tests that start MyActivity through the app's normal path and check the buttons, UC
 * calls, toasts and started intents that follow. Each test starts a local game server on the
 * configured port in @Before and stops it in @After. UC calls are read back from the UCGameSDK log
 * tag through AppRun. Because server requests answer on a background thread, tests that depend on
 * them pump the main looper with waitFor until the expected toast, log entry or intent appears.
 */
package com.example.uc_demo;

import static com.example.uc_demo.AppRun.logs;
import static com.example.uc_demo.AppRun.uc;
import static com.example.uc_demo.AppRun.ucHas;
import static com.example.uc_demo.AppRun.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.res.Configuration;
import android.view.ViewGroup;
import android.widget.Button;

import cn.uc.gamesdk.UCGameSDK;

import com.sun.net.httpserver.HttpServer;

import java.util.Arrays;

import mobi.zendanix.integrate.game.Constants;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

/** The demo screen as the app starts it: GameApplication, the config, both stand-ins. */
@RunWith(RobolectricTestRunner.class)
public class MyActivityTest {
	private HttpServer server;

	@Before
	public void startServer() throws Exception {
		// Latest version 1 matches the installed app, so the update check opens nothing unless a
		// test restarts the server.
		server = AppRun.startServer(1);
	}

	@After
	public void stopServer() {
		server.stop(0);
	}

	private static MyActivity start() {
		// setupActivity drives create, start and resume, so the SDK initialisation and the server
		// requests begin here.
		return Robolectric.setupActivity(MyActivity.class);
	}

	private static void tap(MyActivity activity, int id) {
		activity.findViewById(id).performClick();
	}

	private static void waitForToast(String text) throws InterruptedException {
		waitFor(() -> text.equals(ShadowToast.getTextOfLatestToast()));
	}

	@Test
	public void startInitialisesUcWithTheConfiguredAppAndShowsFiveButtons() throws Exception {
		// DEVICE_ID is static, so it is cleared to make initWithAppId send the device request
		// again instead of skipping it.
		Constants.DEVICE_ID = "";
		MyActivity activity = start();

		ViewGroup buttons = (ViewGroup) activity.findViewById(R.id.login).getParent();
		String[] words = new String[buttons.getChildCount()];
		for (int i = 0; i < words.length; i++) {
			words[i] = ((Button) buttons.getChildAt(i)).getText().toString();
		}
		assertEquals(Arrays.asList("login", "pay", "logout", "float_button", "exit"), Arrays.asList(words));
		// The failure message prints every UC call, which shows which initialisation argument
		// differed.
		assertTrue(uc().toString(), ucHas("initSDK level=DEBUG debug=false gameId=550123 "));
		assertTrue(ucHas("setOrientation LANDSCAPE"));
		// The initialisation toast is checked right after start, without waiting, so it is shown
		// before setupActivity returns.
		assertEquals("初始化成功", ShadowToast.getTextOfLatestToast());

		// The device id comes from the server; the server's version is the app's, so nothing opens.
		waitFor(() -> !Constants.DEVICE_ID.isEmpty()
				&& logs("zendanix_debug").stream().anyMatch(message -> message.startsWith("update -> ")));
		// Sleeps and then pumps the looper once more, so a late update answer would already have
		// started an activity before the assertion.
		Thread.sleep(100);
		waitFor(() -> true);
		assertNull(shadowOf(activity).getNextStartedActivity());
	}

	@Test
	public void aNewerVersionOnTheServerOpensItsUpdateAddress() throws Exception {
		// Restarts the server with version 2, newer than the installed 1, so the update handler
		// opens the download address.
		server.stop(0);
		server = AppRun.startServer(2);
		MyActivity activity = start();

		// The intent is started on the UI thread after the update answer arrives, so the test
		// waits for it.
		waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
		Intent update = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, update.getAction());
		assertEquals("http://localhost/download/uc/550123/2.apk", update.getDataString());
	}

	@Test
	public void loginVerifiedByTheServerKeepsTheAccountAndSubmitsTheRole() throws Exception {
		MyActivity activity = start();
		// Makes UC cancel the next login, so the first tap toasts a cancel at once without
		// reaching the server.
		UCGameSDK.defaultSDK().cancelNextLogin();
		tap(activity, R.id.login);
		assertEquals("登录取消", ShadowToast.getTextOfLatestToast());

		tap(activity, R.id.login);
		// This login goes through server verification on a background thread, so the test waits
		// for the success toast.
		waitForToast("登录成功");

		String sid = UCGameSDK.defaultSDK().getSid();
		// The account kept by the activity is "uc_" followed by UC's session ID, as verified by
		// the server.
		assertEquals("uc_" + sid, MyActivity.loginAccount);
		assertTrue(ucHas("createFloatButton"));
		// The role ID submitted to UC is the same "uc_" account, which shows role submission
		// follows a verified login.
		assertTrue(uc().toString(), ucHas("submitExtendData loginGameRole {\"roleId\":\"uc_" + sid + "\""));
	}

	@Test
	public void payCreatesTheOrderAtTheServerThenPaysItAtUc() throws Exception {
		MyActivity activity = start();
		tap(activity, R.id.pay);

		// Order creation at the server comes first, so UC's pay call only appears after that round
		// trip.
		waitFor(() -> ucHas("pay "));
		assertTrue(uc().toString(), ucHas("pay amount=1.0 transactionNumCP=zd-550123-"));
		assertFalse("支付失败".equals(ShadowToast.getTextOfLatestToast()));
	}

	@Test
	public void logoutAfterLoginHidesTheFloatButtonAndFailsWithNobodyLoggedIn() throws Exception {
		MyActivity activity = start();
		tap(activity, R.id.login);
		waitForToast("登录成功");
		// Clears the log so the float-button check below sees only calls made by the logout.
		ShadowLog.clear();

		tap(activity, R.id.logout);
		assertEquals("登出成功", ShadowToast.getTextOfLatestToast());
		assertTrue(ucHas("showFloatButton x=50 y=50 visible=false"));

		// A second logout, with nobody logged in any more, must produce the failure toast.
		tap(activity, R.id.logout);
		assertEquals("登出失败", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void floatButtonTapsSendFalseThenTrue() {
		MyActivity activity = start();
		ShadowLog.clear();
		tap(activity, R.id.float_button);
		tap(activity, R.id.float_button);
		// The first tap hides the float button and the second shows it again, both at position 50,
		// 50.
		assertEquals(Arrays.asList("showFloatButton x=50 y=50 visible=false", "showFloatButton x=50 y=50 visible=true"),
				uc());
	}

	@Test
	public void exitConfirmedFinishesAndACancelStays() {
		MyActivity activity = start();
		tap(activity, R.id.exit);
		assertEquals("确定退出", ShadowToast.getTextOfLatestToast());
		assertTrue(activity.isFinishing());

		MyActivity staying = start();
		UCGameSDK.defaultSDK().cancelNextExit();
		tap(staying, R.id.exit);
		assertEquals("退出取消", ShadowToast.getTextOfLatestToast());
		assertFalse(staying.isFinishing());
	}

	@Test
	public void resumeRestartAndConfigurationChangeShowTheFloatButtonAndDestroyReleasesIt() {
		// A controller lets the test drive each lifecycle step separately and inspect UC calls
		// between them.
		ActivityController<MyActivity> controller = Robolectric.buildActivity(MyActivity.class).setup();
		ShadowLog.clear();
		controller.pause().stop().restart();
		// Only the restart shows the float button; pause and stop add no UC call.
		assertEquals(Arrays.asList("showFloatButton x=50 y=50 visible=true"), uc());
		controller.start().resume();
		Configuration portrait = new Configuration(controller.get().getResources().getConfiguration());
		portrait.orientation = Configuration.ORIENTATION_PORTRAIT;
		controller.configurationChange(portrait);
		assertEquals(3, uc().size());
		// Restart, resume and the portrait configuration change each send the same show call,
		// giving three identical entries.
		assertEquals(1, uc().stream().distinct().count());

		controller.pause().stop().destroy();
		// Destroy must end with UC's float-button release call.
		assertEquals("destoryFloatButton", uc().get(uc().size() - 1));
	}
}
