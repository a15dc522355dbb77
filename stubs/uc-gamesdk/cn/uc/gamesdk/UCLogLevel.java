/*
 * Stand-in for the UC game SDK (a sign-in and billing service that no registry here serves):
 * only what GameMethod calls, so that the channel adapter runs. Not the real SDK.
 */
package cn.uc.gamesdk;

public enum UCLogLevel {
	DEBUG
}
