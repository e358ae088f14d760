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

import java.util.ArrayList;
import java.util.List;

/**
 * Popup backed by an android.widget.PopupWindow (full width, content height, focusable). The
 * constructor builds the content from onCreateContentView(). showPopupWindow() centres it on the
 * activity window, showPopupWindow(View) drops it below the anchor.
 * For tests: getShowing() returns the most recently shown popup still showing (or null),
 * getShowingPopups() all of them in show order; getContentView() gives its views.
 */
public abstract class BasePopupWindow {
    private static final List<BasePopupWindow> showing = new ArrayList<>();

    private final Context context;
    private final View contentView;
    private final PopupWindow popupWindow;

    public BasePopupWindow(Context context) {
        this.context = context;
        contentView = onCreateContentView();
        popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setBackgroundDrawable(new ColorDrawable(0));
        popupWindow.setOutsideTouchable(true);
        popupWindow.setOnDismissListener(() -> showing.remove(this));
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

    public View getContentView() {
        return contentView;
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
        shown();
    }

    public void showPopupWindow(View anchorView) {
        popupWindow.showAsDropDown(anchorView);
        shown();
    }

    private void shown() {
        showing.remove(this);
        showing.add(this);
    }

    public boolean isShowing() {
        return popupWindow.isShowing();
    }

    public void dismiss() {
        popupWindow.dismiss();
        showing.remove(this);
    }

    private Activity activity() {
        Context c = context;
        while (c instanceof ContextWrapper) {
            if (c instanceof Activity) return (Activity) c;
            c = ((ContextWrapper) c).getBaseContext();
        }
        return null;
    }

    public static BasePopupWindow getShowing() {
        return showing.isEmpty() ? null : showing.get(showing.size() - 1);
    }

    public static List<BasePopupWindow> getShowingPopups() {
        return new ArrayList<>(showing);
    }
}
