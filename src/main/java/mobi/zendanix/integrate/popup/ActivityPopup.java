/*
 * Popup base class that requires an Activity context and shows itself in place by making its view
 * visible, without adding it to a window. Closing is inherited unchanged from BasePopup.
 */
package mobi.zendanix.integrate.popup;

import android.app.Activity;
import android.util.AttributeSet;
import android.view.View;

/** <b>功能描述</b>: 绑定 Activity 的基类浮出层 */
public abstract class ActivityPopup extends BasePopup {

    /** ActivityPopup 的构造
     * 
     * @param context */
    public ActivityPopup(Activity context) {
        super(context);
    }

    public ActivityPopup(Activity context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ActivityPopup(Activity context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public void show() {
        // Guarded by showing, so a second show call does not run onShow again.
        if (!showing) {
            onShow();
            this.setVisibility(View.VISIBLE);
            this.showing = true;
        }
    }

}
