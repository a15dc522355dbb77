/*
 * On process start, obtains the GameMethod instance and loads the assets config into it before any
 * activity is created.
 */
package mobi.zendanix.integrate.game;

import android.app.Application;

import mobi.zendanix.integrate.game.method.GameMethod;

/**
 * 应用入口：创建渠道实现并读取配置
 * 
 */
public class GameApplication extends Application {

	@Override
	public void onCreate() {
		super.onCreate();
		GameMethod.getInstance(this).applicationInit(this);
	}
}
