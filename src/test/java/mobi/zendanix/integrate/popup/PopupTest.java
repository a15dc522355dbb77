/*
 * Checks the two popup bases through minimal subclasses. For ActivityPopup, showing makes the view
 * visible, calls onShow once even when show is repeated, and closing hides it, also when repeated.
 * For WindowPopup, show attaches the view to a parent and close detaches it, with isShowing
 * following each step.
 */
package mobi.zendanix.integrate.popup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The popups as a caller extends them. */
@RunWith(RobolectricTestRunner.class)
public class PopupTest {
	private final Activity activity = Robolectric.setupActivity(Activity.class);

	static class Tips extends ActivityPopup {
		int shown;

		Tips(Activity activity) {
			super(activity);
		}

		@Override
		protected void initView(Context context) {
			// Starts hidden, so the test can see that show makes it visible.
			setVisibility(GONE);
		}

		@Override
		protected void onShow() {
			shown++;
		}
	}

	static class Notice extends WindowPopup {
		Notice(Context context) {
			super(context);
		}

		@Override
		protected void initView(Context context) {
		}
	}

	@Test
	public void showRunsOnShowOnceAndCloseHides() {
		Tips tips = new Tips(activity);
		tips.show();
		// A second show while already showing must not call onShow again.
		tips.show();
		assertEquals(1, tips.shown);
		assertEquals(View.VISIBLE, tips.getVisibility());
		assertTrue(tips.isShowing());

		tips.close();
		// A second close must leave the popup hidden without error.
		tips.close();
		assertEquals(View.GONE, tips.getVisibility());
		assertFalse(tips.isShowing());
	}

	@Test
	public void windowPopupAddsItselfToTheWindowManagerAndRemovesItself() {
		Notice notice = new Notice(activity);
		notice.show();
		// A non-null parent shows the view was attached by show.
		assertNotNull(notice.getParent());
		assertTrue(notice.isShowing());

		notice.close();
		assertNull(notice.getParent());
		assertFalse(notice.isShowing());
	}
}
