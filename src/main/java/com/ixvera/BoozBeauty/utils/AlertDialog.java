/*
 * Builds the app's custom confirm dialog. builder() must be called first: it inflates the layout
 * and looks up every view, and all other methods dereference those fields. Callers then call
 * setGone and the setters they need, then show(). show() runs setLayout, which adds a default
 * title and a default OK button when none were set. Results are placed in the static reject_reason
 * and address_id fields, which all instances share, so opening a second dialog overwrites the
 * first one's values.
 */
package com.ixvera.BoozBeauty.utils;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import com.ixvera.BoozBeauty.R;
import com.ixvera.BoozBeauty.bean.AddressBean;

import java.util.List;

/**
 * The app's confirm dialog (layout view_alert_dialog): title, message, optional reject-reason
 * input, optional address picker, and negative/positive buttons.
 * <p>
 * The negative button always closes the dialog before its listener runs. The positive button does
 * not close it: its listener decides (callers keep it open when input is missing). Before the
 * positive listener runs, the typed reason is stored in {@link #reject_reason}; a picked address
 * id is stored in {@link #address_id}.
 */
public class AlertDialog {
    /** Reason typed in the reject box, set when the positive button is clicked. */
    public static String reject_reason = "";
    /** Id of the address picked in the address list ("" when none). */
    public static String address_id = "";

    private final Context context;
    /**
     * This is null until builder() runs; dismiss checks for that.
     */
    private Dialog dialog;
    private TextView txtTitle;
    private TextView txtMsg;
    private EditText edtReason;
    private ScrollView addressScroll;
    private RadioGroup addressGroup;
    private Button btnNeg;
    private Button btnPos;
    private View divider;
    /**
     * These flags record which buttons the setters asked for. Button visibility is applied only in
     * setLayout, so the setters can be called in any order.
     */
    private boolean showPosBtn;
    private boolean showNegBtn;

    public AlertDialog(Context context) {
        this.context = context;
    }

    public AlertDialog builder() {
        View view = LayoutInflater.from(context).inflate(R.layout.view_alert_dialog, null);
        GradientDrawable bg = new GradientDrawable();
        bg.setColor(Color.WHITE);
        // The 10dp radius is converted to pixels; at a density of 3 this gives 30px.
        bg.setCornerRadius(10 * context.getResources().getDisplayMetrics().density);
        view.setBackground(bg);
        txtTitle = view.findViewById(R.id.alert_title);
        txtMsg = view.findViewById(R.id.alert_msg);
        edtReason = view.findViewById(R.id.alert_reason);
        addressScroll = view.findViewById(R.id.alert_address_scroll);
        addressGroup = view.findViewById(R.id.alert_address);
        btnNeg = view.findViewById(R.id.alert_negative);
        btnPos = view.findViewById(R.id.alert_positive);
        divider = view.findViewById(R.id.alert_divider);

        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(view);
        Window window = dialog.getWindow();
        if (window != null) {
            // A transparent window background lets the rounded white card show its corners,
            // instead of sitting on the default rectangular window background.
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        return this;
    }

    /**
     * Hides every part; the setters below show the parts they fill.
     */
    public AlertDialog setGone() {
        txtTitle.setVisibility(View.GONE);
        txtMsg.setVisibility(View.GONE);
        edtReason.setVisibility(View.GONE);
        addressScroll.setVisibility(View.GONE);
        btnNeg.setVisibility(View.GONE);
        btnPos.setVisibility(View.GONE);
        divider.setVisibility(View.GONE);
        showPosBtn = false;
        showNegBtn = false;
        return this;
    }

    public AlertDialog setTitle(String title) {
        txtTitle.setVisibility(View.VISIBLE);
        // An empty or null title falls back to the default caption.
        txtTitle.setText(TextUtils.isEmpty(title) ? "提示" : title);
        return this;
    }

    public AlertDialog setMsg(String msg) {
        txtMsg.setVisibility(View.VISIBLE);
        txtMsg.setText(msg == null ? "" : msg);
        return this;
    }

    /**
     * Shows the input for a reject reason (starts empty).
     */
    public AlertDialog setRejectVisible() {
        // The input is cleared only when it first becomes visible, so calling this twice does not
        // erase text the user has already typed.
        if (edtReason.getVisibility() != View.VISIBLE) {
            edtReason.setText("");
            reject_reason = "";
        }
        edtReason.setVisibility(View.VISIBLE);
        return this;
    }

    /**
     * Shows the addresses as a single-choice list ("name mobile province city area address").
     * Picking one stores its id in {@link #address_id} and calls the listener with the row.
     */
    public AlertDialog setAddressVisible(final View.OnClickListener listener, List<AddressBean> addresses) {
        // Clears the previous pick, so an id left over from an earlier dialog is never reported as
        // this dialog's choice.
        address_id = "";
        addressGroup.removeAllViews();
        addressGroup.clearCheck();
        if (addresses != null) {
            int pad = (int) (8 * context.getResources().getDisplayMetrics().density);
            for (final AddressBean bean : addresses) {
                if (bean == null) {
                    continue;
                }
                RadioButton row = new RadioButton(context);
                // Each row needs its own id, because RadioGroup tracks the checked button by id to
                // keep only one row selected.
                row.setId(View.generateViewId());
                row.setPadding(pad, pad, pad, pad);
                row.setTextSize(14);
                row.setTextColor(Color.parseColor("#333333"));
                // The first line shows name and mobile; the second shows the region and street.
                // Null parts become empty text.
                row.setText(text(bean.getName()) + " " + text(bean.getMobile()) + "\n" + text(bean.getProvince())
                        + " " + text(bean.getCity()) + " " + text(bean.getArea()) + " " + text(bean.getAddress()));
                row.setOnClickListener(v -> {
                    // The id is stored before the caller's listener runs, so the listener can
                    // already read address_id.
                    address_id = bean.getId() == null ? "" : bean.getId();
                    if (listener != null) {
                        listener.onClick(v);
                    }
                });
                addressGroup.addView(row, new RadioGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT));
            }
            // With more than three entries, the list is capped at 200dp and scrolls. The count
            // includes null entries, even though they are skipped as rows.
            if (addresses.size() > 3) {
                ViewGroup.LayoutParams lp = addressScroll.getLayoutParams();
                lp.height = (int) (200 * context.getResources().getDisplayMetrics().density);
                addressScroll.setLayoutParams(lp);
            }
        }
        addressScroll.setVisibility(View.VISIBLE);
        return this;
    }

    public AlertDialog setPositiveButton(String text, final View.OnClickListener listener) {
        showPosBtn = true;
        btnPos.setText(TextUtils.isEmpty(text) ? "确定" : text);
        btnPos.setOnClickListener(v -> {
            // The reason is read only while its input is visible; otherwise reject_reason keeps
            // whatever value it had before.
            if (edtReason.getVisibility() == View.VISIBLE) {
                reject_reason = edtReason.getText().toString().trim();
            }
            if (listener != null) {
                listener.onClick(v);
            } else {
                dismiss();
            }
        });
        return this;
    }

    public AlertDialog setNegativeButton(String text, final View.OnClickListener listener) {
        showNegBtn = true;
        btnNeg.setText(TextUtils.isEmpty(text) ? "取消" : text);
        btnNeg.setOnClickListener(v -> {
            // The dialog closes before the listener runs, so the listener can safely open another
            // dialog.
            dismiss();
            if (listener != null) {
                listener.onClick(v);
            }
        });
        return this;
    }

    private void setLayout() {
        // A dialog with neither a title nor a message still gets the default caption, so it is
        // never blank.
        if (txtTitle.getVisibility() != View.VISIBLE && txtMsg.getVisibility() != View.VISIBLE) {
            txtTitle.setText("提示");
            txtTitle.setVisibility(View.VISIBLE);
        }
        // When no button was set, a default OK button is added; with its null listener it just
        // closes the dialog.
        if (!showPosBtn && !showNegBtn) {
            setPositiveButton("确定", null);
        }
        btnPos.setVisibility(showPosBtn ? View.VISIBLE : View.GONE);
        btnNeg.setVisibility(showNegBtn ? View.VISIBLE : View.GONE);
        // The divider appears only when both buttons are shown.
        divider.setVisibility(showPosBtn && showNegBtn ? View.VISIBLE : View.GONE);
    }

    public void show() {
        // Defaults and visibility are applied before showing, so the first frame already has the
        // final layout.
        setLayout();
        dialog.show();
        Window window = dialog.getWindow();
        if (window != null) {
            WindowManager.LayoutParams lp = window.getAttributes();
            // The width is 85% of the screen, for example 918px on a 1080px-wide screen. The
            // height follows the content.
            lp.width = (int) (context.getResources().getDisplayMetrics().widthPixels * 0.85);
            lp.height = LinearLayout.LayoutParams.WRAP_CONTENT;
            window.setAttributes(lp);
        }
    }

    public void dismiss() {
        if (dialog != null && dialog.isShowing()) {
            try {
                // Dismissing after the owning activity has gone can throw
                // IllegalArgumentException; that error is swallowed here.
                dialog.dismiss();
            } catch (IllegalArgumentException ignored) {
                // the owning activity is already gone
            }
        }
    }

    private static String text(String s) {
        return s == null ? "" : s;
    }
}
