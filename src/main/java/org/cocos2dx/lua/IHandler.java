package org.cocos2dx.lua;

/**
 * Handles one call that Lua makes through AppInterface.call.
 */
public interface IHandler {

	/**
	 * Receives the same fun, arg and key that call was given.
	 */
	String handle(AppInterface app, String fun, String arg, String key) throws Exception;
}
