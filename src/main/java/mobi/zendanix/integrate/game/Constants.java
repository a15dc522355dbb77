package mobi.zendanix.integrate.game;

/**
 * SDK的全局设置
 * 
 */
public class Constants {
	/** 屏幕方向(Configuration.ORIENTATION_*)，竖屏以外都为横屏 */
	public static int SCREENT_ORIENT;

	/** 游戏服务器分配的设备ID */
	public static String DEVICE_ID = "";
}
