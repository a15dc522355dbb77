/*
 * Abstract RelativeLayout popup that tracks a showing flag. show and close each act only on a
 * state change: they call the onShow or onHide hook, set visibility, and then update the flag.
 * Every constructor ends by calling the subclass's initView.
 */
package mobi.zendanix.integrate.popup;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

/** <b>功能描述</b>: 基础的浮出层 */
public abstract class BasePopup extends RelativeLayout {

    public BasePopup(Context context) {
        super(context);
        // BasePopup's own field initializers run after super() and before this call, so here title
        // is "" when initView runs. Only the title constructor sets title first.
        initView(context);
    }

    public BasePopup(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public BasePopup(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initView(context);
    }

    protected boolean showing = false;
    protected String title = "";

    public BasePopup(Context context, String title) {
        super(context);
        // Assigned before initView so that the view setup can read the given title.
        this.title = title;
        initView(context);
    }

    protected abstract void initView(Context context);

    /** 是否正在显示 */
    public boolean isShowing() {
        return this.showing;
    }

    public void show() {
        if (!showing) {
            this.onShow();
            this.setVisibility(VISIBLE);
            this.showing = true;
        }
    }

    /** 关闭 */
    public void close() {
        // Does nothing when not showing, so calling close twice is harmless.
        if (showing) {
            this.onHide();
            this.setVisibility(GONE);
            this.showing = false;
        }
    }

    protected void onShow() {
    };

    protected void onHide() {
    };

}
