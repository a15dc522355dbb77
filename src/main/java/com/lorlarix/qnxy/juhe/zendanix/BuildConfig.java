package com.lorlarix.qnxy.juhe.zendanix;

/** Automatically generated file. DO NOT MODIFY */
public final class BuildConfig {
	public final static boolean DEBUG = false;
}
