// Stand-in for the (unserved) third-party popup window library, written from the app's calls.
package razerdp.basepopup;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.PopupWindow;


/**
 * Popup backed by an android.widget.PopupWindow (full width, content height, focusable). The
 * constructor builds the content from onCreateContentView(). showPopupWindow() centres it on the
 * activity window, showPopupWindow(View) drops it below the anchor.
 */
public abstract class BasePopupWindow {

    private final Context context;
    private final View contentView;
    private final PopupWindow popupWindow;

    public BasePopupWindow(Context context) {
        this.context = context;
        contentView = onCreateContentView();
        popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setBackgroundDrawable(new ColorDrawable(0));
        popupWindow.setOutsideTouchable(true);
    }

    public abstract View onCreateContentView();

    public View createPopupById(int layoutId) {
        return LayoutInflater.from(context).inflate(layoutId, new FrameLayout(context), false);
    }

    @SuppressWarnings("unchecked")
    public <T extends View> T findViewById(int id) {
        return contentView == null ? null : (T) contentView.findViewById(id);
    }

    public Context getContext() {
        return context;
    }

    /** false: the popup is made non-focusable, so the back key goes to the activity, not the popup. */
    public BasePopupWindow setBackPressEnable(boolean enable) {
        popupWindow.setFocusable(enable);
        if (popupWindow.isShowing()) popupWindow.update();
        return this;
    }

    public void showPopupWindow() {
        Activity activity = activity();
        if (activity == null || activity.isFinishing()) return;
        popupWindow.showAtLocation(activity.getWindow().getDecorView(), Gravity.CENTER, 0, 0);
    }

    public void showPopupWindow(View anchorView) {
        popupWindow.showAsDropDown(anchorView);
    }

    public boolean isShowing() {
        return popupWindow.isShowing();
    }

    public void dismiss() {
        popupWindow.dismiss();
    }

    private Activity activity() {
        Context c = context;
        while (c instanceof ContextWrapper) {
            if (c instanceof Activity) return (Activity) c;
            c = ((ContextWrapper) c).getBaseContext();
        }
        return null;
    }
}
