package com.example.uc_demo;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.sun.net.httpserver.HttpServer;

import gameserver.GameServer;

import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.json.JSONObject;
import org.robolectric.shadows.ShadowLog;

/** What the tests share: the game server stand-in on the configured port, waiting, and the logs. */
public final class AppRun {

	/** Starts the game server stand-in on the port that zendanix_config.json names. */
	public static HttpServer startServer(int latestVersion) throws Exception {
		String config = new String(Files.readAllBytes(Paths.get("src/main/assets/zendanix_config.json")), "UTF-8");
		// SERVER_URL must name an explicit port; without one getPort returns -1.
		int port = new URL(new JSONObject(config).getString("SERVER_URL")).getPort();
		return GameServer.start(port, latestVersion);
	}

	/** Runs the UI thread's queue until the condition holds, for five seconds at most. */
	public static void waitFor(BooleanSupplier condition) throws InterruptedException {
		// 250 rounds of a 20 ms sleep make the five-second limit. idle runs posted UI callbacks,
		// such as request results, before each check.
		for (int i = 0; i < 250; i++) {
			shadowOf(Looper.getMainLooper()).idle();
			if (condition.getAsBoolean()) {
				return;
			}
			Thread.sleep(20);
		}
		fail("timed out");
	}

	/** The messages logged under a tag, in order. */
	public static List<String> logs(String tag) {
		List<String> messages = new ArrayList<>();
		for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
			messages.add(item.msg);
		}
		return messages;
	}

	/** The calls that reached the UC game SDK stand-in. */
	public static List<String> uc() {
		return logs("UCGameSDK");
	}

	/** Whether some UC call starts with the text. */
	public static boolean ucHas(String start) {
		// Matches by prefix, so anything after the given start is ignored.
		return uc().stream().anyMatch(message -> message.startsWith(start));
	}
}
