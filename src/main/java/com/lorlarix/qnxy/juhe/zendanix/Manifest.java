/*
 * Declares the app's custom permission name as a string constant for code to reference.
 */
package com.lorlarix.qnxy.juhe.zendanix;

/** Permission */
public final class Manifest {
	public final static class permission {
		public static final java.lang.String JPUSH_MESSAGE="com.lorlarix.qnxy.juhe.zendanix.permission.JPUSH_MESSAGE";
	}
}
