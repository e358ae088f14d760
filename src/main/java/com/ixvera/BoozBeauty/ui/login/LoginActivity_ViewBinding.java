/*
 * Connects LoginActivity's view fields and click handling to its layout. The constructor finds
 * each view under the given root and stores it on the activity. It also registers a click listener
 * on five views, and all five call the activity's single onViewClicked(View). The clickable views
 * are kept in this object's own fields as well, so unbind() can detach their listeners after the
 * activity's fields have been cleared. unbind() may run once per binding; a second call throws.
 */
package com.ixvera.BoozBeauty.ui.login;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvera.BoozBeauty.R;

public class LoginActivity_ViewBinding implements Unbinder {
  /**
   * The activity that receives the views. It is set to null by unbind(), which is how a second
   * unbind() is detected.
   */
  private LoginActivity target;

  /**
   * This field and the four like it are kept only so unbind() can remove the click listeners,
   * since the activity's own fields are nulled first.
   */
  private View view_btn_login;

  private View view_tv_get_verification_code;

  private View view_tv_register_account;

  private View view_tv_forget_password;

  private View view_iv_wechat_login;

  public LoginActivity_ViewBinding(LoginActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must be set
    // before this runs; otherwise the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing or the view has another type, and the
    // quoted text names the field in that error.
    target.edtLoginAccount = Utils.findRequiredViewAsType(source, R.id.edt_login_account, "field 'edtLoginAccount'", EditText.class);
    target.layoutCode = Utils.findRequiredViewAsType(source, R.id.layout_code, "field 'layoutCode'", LinearLayout.class);
    target.edtLoginPassword = Utils.findRequiredViewAsType(source, R.id.edt_login_password, "field 'edtLoginPassword'", EditText.class);
    target.layoutPass = Utils.findRequiredViewAsType(source, R.id.layout_pass, "field 'layoutPass'", LinearLayout.class);
    // Found as a plain View first, so the same reference can be cast into the activity field and
    // also kept for the listener.
    view = Utils.findRequiredView(source, R.id.btn_login, "field 'btnLogin' and method 'onViewClicked'");
    target.btnLogin = Utils.castView(view, R.id.btn_login, "field 'btnLogin'", Button.class);
    view_btn_login = view;
    // DebouncingOnClickListener drops a click that arrives before the previous one has been
    // handled. Every listener here forwards the clicked view, so onViewClicked must branch on its
    // id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_get_verification_code, "field 'tvGetVerificationCode' and method 'onViewClicked'");
    target.tvGetVerificationCode = Utils.castView(view, R.id.tv_get_verification_code, "field 'tvGetVerificationCode'", TextView.class);
    view_tv_get_verification_code = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.edtVerificationCode = Utils.findRequiredViewAsType(source, R.id.edt_verification_code, "field 'edtVerificationCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_register_account, "field 'tvRegisterAccount' and method 'onViewClicked'");
    target.tvRegisterAccount = Utils.castView(view, R.id.tv_register_account, "field 'tvRegisterAccount'", TextView.class);
    view_tv_register_account = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_forget_password, "field 'tvForgetPassword' and method 'onViewClicked'");
    target.tvForgetPassword = Utils.castView(view, R.id.tv_forget_password, "field 'tvForgetPassword'", TextView.class);
    view_tv_forget_password = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The WeChat icon only gets a click handler. The activity has no field for it, so unbind()
    // clears nothing about it on the activity side.
    view = Utils.findRequiredView(source, R.id.iv_wechat_login, "method 'onViewClicked'");
    view_iv_wechat_login = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    LoginActivity target = this.target;
    // A second call fails here, before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so the binding counts as released even if a later step throws.
    this.target = null;

    target.edtLoginAccount = null;
    target.layoutCode = null;
    target.edtLoginPassword = null;
    target.layoutPass = null;
    target.btnLogin = null;
    target.tvGetVerificationCode = null;
    target.edtVerificationCode = null;
    target.tvRegisterAccount = null;
    target.tvForgetPassword = null;
    // Removing the listeners stops the anonymous listeners, which hold the activity, from calling
    // into it after unbinding.
    view_btn_login.setOnClickListener(null);
    view_btn_login = null;
    view_tv_get_verification_code.setOnClickListener(null);
    view_tv_get_verification_code = null;
    view_tv_register_account.setOnClickListener(null);
    view_tv_register_account = null;
    view_tv_forget_password.setOnClickListener(null);
    view_tv_forget_password = null;
    view_iv_wechat_login.setOnClickListener(null);
    view_iv_wechat_login = null;
  }
}
