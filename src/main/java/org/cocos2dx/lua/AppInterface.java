package org.cocos2dx.lua;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

/**
 * Entry point that the Cocos2d-x engine's Java bridge calls from Lua: the game's activity hands
 * itself in through init, and call dispatches to the handler registered under the function name.
 */
public class AppInterface {

	private static final Map<String, IHandler> handlers = new HashMap<String, IHandler>();

	static {
		// Keyed by the exact function name Lua passes. Lookups are case-sensitive.
		handlers.put("SendUserInfo", new SendUserInfo());
	}

	private static AppInterface app = new AppInterface();

	public Activity _activity;

	/**
	 * Must run before any handler needs the activity; until then getActivity returns null.
	 */
	public static void init(Activity activity) {
		app._activity = activity;
	}

	public static Activity getActivity() {
		return app._activity;
	}

	public static String call(String fun, String arg, String key) throws Exception {
		IHandler handler = handlers.get(fun);
		if (handler == null) {
			// An unknown name throws instead of returning a default value.
			throw new IllegalArgumentException("no handler registered for " + fun);
		}
		return handler.handle(app, fun, arg, key);
	}
}
