/*
 * Wires a BindPhoneActivity to its layout by id. The constructor finds three EditTexts, the
 * tv_code TextView and the submit Button, and stores each in the activity's field. It also sends
 * clicks on tv_code and the button to the activity's onViewClicked, passing the clicked view.
 * unbind undoes all of this and may run only once per binding.
 */
package com.ixvera.BoozBeauty.ui.mine.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvera.BoozBeauty.R;

public class BindPhoneActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind sets it to null to mark the binding as
   * cleared.
   */
  private BindPhoneActivity target;

  /**
   * Kept so unbind can still reach the tv_code view after the activity's tvCode field has been
   * nulled.
   */
  private View view7f09057e;

  private View view7f0900cd;

  /**
   * The search starts at the window's decor view, so the activity's content view must already be
   * set.
   */
  public BindPhoneActivity_ViewBinding(BindPhoneActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public BindPhoneActivity_ViewBinding(final BindPhoneActivity target, View source) {
    this.target = target;

    View view;
    target.edtPhone = Utils.findRequiredViewAsType(source, R.id.edt_phone, "field 'edtPhone'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_code, "field 'tvCode' and method 'onViewClicked'");
    target.tvCode = Utils.castView(view, R.id.tv_code, "field 'tvCode'", TextView.class);
    view7f09057e = view;
    // The debouncing listener filters quick repeat clicks, so a double tap reaches onViewClicked
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.edtVerificationCode = Utils.findRequiredViewAsType(source, R.id.edt_verification_code, "field 'edtVerificationCode'", EditText.class);
    target.edtNewPhone = Utils.findRequiredViewAsType(source, R.id.edt_newPhone, "field 'edtNewPhone'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit' and method 'onViewClicked'");
    target.btnSubmit = Utils.castView(view, R.id.btn_submit, "field 'btnSubmit'", Button.class);
    view7f0900cd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    BindPhoneActivity target = this.target;
    // A second call finds target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edtPhone = null;
    target.tvCode = null;
    target.edtVerificationCode = null;
    target.edtNewPhone = null;
    target.btnSubmit = null;

    // Listeners are removed through the saved views because the target's fields were nulled just
    // above.
    view7f09057e.setOnClickListener(null);
    view7f09057e = null;
    view7f0900cd.setOnClickListener(null);
    view7f0900cd = null;
  }
}
