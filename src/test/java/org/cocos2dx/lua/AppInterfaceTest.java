/*
 * Plays the engine's part: passes a set-up demo activity to AppInterface.init, then calls the
 * registered SendUserInfo handler with role JSON the way Lua would. Logs are cleared after setup,
 * so only the UC calls made by each test's call are checked. It also checks that an unknown
 * function name is refused.
 */
package org.cocos2dx.lua;

import static com.example.uc_demo.AppRun.uc;
import static com.example.uc_demo.AppRun.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.example.uc_demo.MyActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/** Does the engine's part: hands AppInterface the game's activity, then calls it as Lua would. */
@RunWith(RobolectricTestRunner.class)
public class AppInterfaceTest {

	@Before
	public void startGame() {
		AppInterface.init(Robolectric.setupActivity(MyActivity.class));
		ShadowLog.clear();
	}

	@Test
	public void luaRoleReachesUc() throws Exception {
		// Keys are renamed on the way to UC: level becomes roleLevel, serverid zoneId, area
		// zoneName, and roleCTime is sent as a number; the handler answers with empty text.
		String answer = AppInterface.call("SendUserInfo", "{\"area\":\"S1\",\"guild\":\"g\",\"vip\":\"3\",\"roleName\":\"hero\","
				+ "\"roleId\":\"r7\",\"level\":\"12\",\"serverid\":\"1\",\"roleCTime\":\"1700000000\"}", "");
		assertEquals("", answer);
		// The role reaches UC asynchronously, so the test waits for the first logged call.
		waitFor(() -> !uc().isEmpty());
		assertEquals("submitExtendData loginGameRole {\"roleId\":\"r7\",\"roleName\":\"hero\",\"roleLevel\":\"12\","
				+ "\"zoneId\":\"1\",\"zoneName\":\"S1\",\"roleCTime\":1700000000}", uc().get(0));
	}

	@Test
	public void aMissingKeySavesNothingAndAnUnknownNameIsRefused() throws Exception {
		// With only area and roleId present, nothing is submitted to UC and no exception is
		// thrown.
		AppInterface.call("SendUserInfo", "{\"area\":\"S1\",\"roleId\":\"r7\"}", "");
		waitFor(() -> true);
		assertTrue(uc().isEmpty());
		try {
			// A name with no registered handler must throw IllegalArgumentException whose message
			// names it.
			AppInterface.call("NoSuchHandler", "{}", "");
			fail();
		} catch (IllegalArgumentException e) {
			assertTrue(e.getMessage().contains("NoSuchHandler"));
		}
	}
}
