/*
 * Demo screen that drives a game SDK through the GameMethod singleton. onCreate sets orientation,
 * debug mode and game name, registers one listener per SDK event and then initializes the SDK.
 * Each later lifecycle callback calls the superclass first and then forwards to the same
 * singleton. Buttons start login, payment, logout, float-button toggling and exit, and the SDK
 * reports back through the listeners, each of which shows a toast. A successful login stores the
 * account in the static loginAccount and then submits role data built from it.
 */
package com.example.uc_demo;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import java.util.UUID;

import mobi.zendanix.integrate.game.GameSDKExitListener;
import mobi.zendanix.integrate.game.GameSDKInitListener;
import mobi.zendanix.integrate.game.GameSDKLoginListener;
import mobi.zendanix.integrate.game.GameSDKLogoutListener;
import mobi.zendanix.integrate.game.GameSDKPaymentListener;
import mobi.zendanix.integrate.game.PayInfo;
import mobi.zendanix.integrate.game.RoleInfo;
import mobi.zendanix.integrate.game.UserInfo;
import mobi.zendanix.integrate.game.method.GameMethod;

public class MyActivity extends Activity{
    /**
     * Static, so it is shared by every instance; it stays empty until a login succeeds and is read
     * by saveRoleInfo as the role id.
     */
    public static String loginAccount = "";// 登录账号
    private GameSDKInitListener gameSDKInitListener = new GameSDKInitListener() {//初始化回调

        @Override
        public void onInitSuccess() {
            showToast("初始化成功");
        }

        @Override
        public void onInitFailed(int code, String message) {
            showToast("初始化失败");
        }
    };

    private GameSDKLoginListener gameSDKLoginListener = new GameSDKLoginListener() {//登录回调

        @Override
        public void onLoginFailed(int code, String msg) {
            showToast("登录失败");
        }

        @Override
        public void onLoginSuccess(UserInfo info) {
            showToast("登录成功");
            // Must be assigned before saveRoleInfo runs, because that method copies loginAccount
            // into the role id.
            loginAccount = info.getLoginAccount();
            saveRoleInfo();
        }

        @Override
        public void onLoginCancel() {
            showToast("登录取消");
        }
    };

    private GameSDKLogoutListener gameSDKLogoutListener = new GameSDKLogoutListener() {//登出回调

        @Override
        public void onLogoutSuccess() {
            showToast("登出成功");
        }

        @Override
        public void onLogoutFailed(int code, String message) {
            showToast("登出失败");
        }
    };

    private GameSDKPaymentListener gameSDKPaymentListener = new GameSDKPaymentListener() {//支付回调

        @Override
        public void onPaySuccess() {
            showToast("支付成功");

        }

        @Override
        public void onPayFailed(int code, String message) {
            showToast("支付失败");
        }

        @Override
        public void onPayCancel() {
            showToast("支付取消");
        }
    };

    private GameSDKExitListener gameSDKExitListener = new GameSDKExitListener() {//退出回调

        @Override
        public void onExit(int code, String message) {
            showToast("确定退出");
            // Only a confirmed exit closes the activity; onCancel below leaves it running.
            finish();
        }

        @Override
        public void onCancel(int code, String message) {
            showToast("退出取消");
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.demo_com_main);

        // Orientation, debug flag and game name are set before the init call at the end of this
        // method.
        GameMethod.setScreentOrient(Configuration.ORIENTATION_LANDSCAPE);// 设置横竖屏
        GameMethod.setDebug(true);//设置是否为debug模式
        GameMethod.getInstance().setGameName("烈焰战魂");// 游戏名称  

        // The listeners are registered before the onCreate call below, so they are already in
        // place when initialization runs.
        GameMethod.getInstance().setGameSDKInitListener(gameSDKInitListener);//初始化回调
        GameMethod.getInstance().setGameSDKLoginListener(gameSDKLoginListener);//登录回调
        GameMethod.getInstance().setGameSDKLogoutListener(gameSDKLogoutListener);//登出回调
        GameMethod.getInstance().setGameSDKPaymentListener(gameSDKPaymentListener);//支付回调
        GameMethod.getInstance().setGameSDKExitListener(gameSDKExitListener);//退出回调

        // Passes this activity to the SDK as its context; it comes after all settings and
        // listeners above.
        GameMethod.getInstance().onCreate(this);//初始化
    }

    @Override
    public void onStop() {
        super.onStop();
        GameMethod.getInstance().onStop(this);//停止
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        GameMethod.getInstance().onDestroy(this);//销毁
    }

    @Override
    public void onResume() {
        super.onResume();
        GameMethod.getInstance().onResume(this);//唤醒
    }

    @Override
    public void onPause() {
        super.onPause();
        GameMethod.getInstance().onPause(this);//暂停
    }

    @Override
    public void onRestart() {
        super.onRestart();
        GameMethod.getInstance().onRestart(this);//重新启动
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        GameMethod.getInstance().onActivityResult(this, requestCode, resultCode, data);//Activity 返回结果
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        GameMethod.getInstance().onConfigurationChanged(this, newConfig);//配置改变
    }

    /**
     * Starts false, so the first float-button click passes false and flips it to true, and the
     * second click passes true. The value sent is always the state before the toggle.
     */
    boolean isShow = false;// 是否显示浮点按钮状态

    public void onClick(View view) {

        // Dispatches on the clicked view's id; an id not listed matches no case and does nothing.
        switch (view.getId()) {
            case R.id.login:// 登入
                GameMethod.getInstance().login(this);
                break;

            case R.id.pay:// 支付
                PayInfo payInfo = new PayInfo();
                payInfo.setGameServerId(1);
                // A new random UUID is made on every click, so each payment request carries its
                // own order id.
                payInfo.setCpOrderId(UUID.randomUUID().toString());
                payInfo.setTotalFee(1);
                payInfo.setRatio(100); // 充值比例
                payInfo.setCoinName("元宝"); // 虚拟币名称
                payInfo.setCallBackUrl("http://pay-callback.example/");
                GameMethod.getInstance().pay(this, payInfo);
                break;

            case R.id.logout:// 登出
                GameMethod.getInstance().logout(this);
                break;

            case R.id.float_button:// 显示,隐藏浮点按钮
                GameMethod.getInstance().showFloatButton(this, isShow);
                isShow = !isShow;
                break;

            case R.id.exit:// 退出
                GameMethod.getInstance().exit(this);
                break;
        }
    }

    /**
     * Short toast shown with this activity as context; every listener callback uses it for
     * feedback.
     */
    private void showToast(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }


    private void saveRoleInfo() {
        RoleInfo roleInfo = new RoleInfo();
        roleInfo.setRoleId(loginAccount);// 角色id
        roleInfo.setRoleName("无名");// 角色名
        roleInfo.setAreaId("11");// 大区id
        roleInfo.setArea("十一区XXX");// 大区名
        roleInfo.setSociaty("XX公会");// 公会
        roleInfo.setVip("vip10");// vip
        roleInfo.setLevel("99");// 等级

        // Integer division drops the milliseconds: 1700000000123 ms becomes 1700000000 s, and ct +
        // "" turns that into the string "1700000000".
        long ct = System.currentTimeMillis() / 1000;
        roleInfo.setExtInfo(ct + "");// 当前时间戳(秒)
        // Sent once per successful login, right after loginAccount is set.
        GameMethod.getInstance().saveRoleInfo(this, roleInfo);
    }
}
