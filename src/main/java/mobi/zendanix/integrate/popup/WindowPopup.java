/*
 * Popup base class that shows itself by adding its own view to the WindowManager as a full-screen,
 * centered application window, and removes it again on close. Both steps catch and print any
 * exception. The showing flag changes only after the window call succeeds, so a failed add leaves
 * showing false, and a later show tries again.
 */
package mobi.zendanix.integrate.popup;

import android.content.Context;
import android.graphics.PixelFormat;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;

/** <b>功能描述</b>: 绑定 Window 的基类浮出层 */
public abstract class WindowPopup extends BasePopup {

    public WindowPopup(Context context) {
        super(context);
    }

    public WindowPopup(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public WindowPopup(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public void show() {
        try {
            if (!showing) {
                WindowManager.LayoutParams params = new WindowManager.LayoutParams();
                params.type = WindowManager.LayoutParams.TYPE_APPLICATION;
                params.format = PixelFormat.RGBA_8888;
                // Full-screen flag and centered gravity apply to the whole added view.
                params.flags = WindowManager.LayoutParams.FLAG_FULLSCREEN;
                params.gravity = Gravity.CENTER;

                WindowManager wm = (WindowManager) this.getContext().getSystemService(Context.WINDOW_SERVICE);
                // The view is added to the window before onShow and before it becomes visible; if
                // addView throws, the steps after it are skipped.
                wm.addView(this, params);

                onShow();
                this.setVisibility(View.VISIBLE);
                this.showing = true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void close() {
        try {
            if (showing) {
                // The popup is hidden before it is removed from the window manager.
                onHide();
                this.setVisibility(View.GONE);
                WindowManager wm = (WindowManager) this.getContext().getSystemService(Context.WINDOW_SERVICE);
                wm.removeView(this);
                // Cleared only after removeView returns, so if removal throws, showing stays true.
                this.showing = false;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
