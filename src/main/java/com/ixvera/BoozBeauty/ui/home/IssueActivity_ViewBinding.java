/*
 * Finds IssueActivity's form views by id and stores them in its fields. Taps on twelve of those
 * views go to the single onViewClicked(View), which tells them apart by the view it is given. The
 * tapped views are also kept in this object's own fields, so unbind can remove their listeners
 * after clearing the activity's fields. Binding must run after the layout is set, because every
 * lookup here requires its view to exist.
 */
package com.ixvera.BoozBeauty.ui.home;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvera.BoozBeauty.R;

public class IssueActivity_ViewBinding implements Unbinder {
  private IssueActivity target;

  /**
   * One field per clickable view, needed only so unbind can detach its listener.
   */
  private View view_tv_type;

  private View view_btn_next;

  private View view_rl_back;

  private View view_right_title;

  private View view_tv_time;

  private View view_tv_nan;

  private View view_tv_nv;

  private View view_iv_name;

  private View view_iv_num;

  private View view_iv_address;

  private View view_llyt_doctor_name;

  private View view_llyt_doctor_num;

  /**
   * Uses the window's decor view as the search root, so any view in the activity's content can be
   * found.
   */
  public IssueActivity_ViewBinding(IssueActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * target is final so the anonymous click listeners below can call it.
   */
  public IssueActivity_ViewBinding(final IssueActivity target, View source) {
    this.target = target;

    View view;
    // The description names both the field and the method, so the error for a missing view says
    // what needed it.
    view = Utils.findRequiredView(source, R.id.tv_type, "field 'tvType' and method 'onViewClicked'");
    // castView checks that the found view is a TextView and throws with the field name if it is
    // not.
    target.tvType = Utils.castView(view, R.id.tv_type, "field 'tvType'", TextView.class);
    view_tv_type = view;
    // Every listener here forwards the tapped view, so onViewClicked must branch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_next, "field 'btnNext' and method 'onViewClicked'");
    target.btnNext = Utils.castView(view, R.id.btn_next, "field 'btnNext'", Button.class);
    view_btn_next = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // rl_back and right_title also go to onViewClicked, so the activity handles back and the right
    // title in the same method as the form taps.
    view = Utils.findRequiredView(source, R.id.rl_back, "field 'rl_back' and method 'onViewClicked'");
    target.rl_back = Utils.castView(view, R.id.rl_back, "field 'rl_back'", RelativeLayout.class);
    view_rl_back = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.right_title, "field 'right_title' and method 'onViewClicked'");
    target.right_title = Utils.castView(view, R.id.right_title, "field 'right_title'", TextView.class);
    view_right_title = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Fields without listeners are found and type-checked in one step.
    target.edtName = Utils.findRequiredViewAsType(source, R.id.edt_name, "field 'edtName'", EditText.class);
    target.edtNumber = Utils.findRequiredViewAsType(source, R.id.edt_number, "field 'edtNumber'", EditText.class);
    // The layout id et_age fills the field edtAge.
    target.edtAge = Utils.findRequiredViewAsType(source, R.id.et_age, "field 'edtAge'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_time, "field 'tvTime' and method 'onViewClicked'");
    target.tvTime = Utils.castView(view, R.id.tv_time, "field 'tvTime'", TextView.class);
    view_tv_time = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_nan, "field 'tvNan' and method 'onViewClicked'");
    target.tvNan = Utils.castView(view, R.id.tv_nan, "field 'tvNan'", TextView.class);
    view_tv_nan = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_nv, "field 'tvNv' and method 'onViewClicked'");
    target.tvNv = Utils.castView(view, R.id.tv_nv, "field 'tvNv'", TextView.class);
    view_tv_nv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Bound as a TextView although the neighbouring fields are EditTexts, so the activity can use
    // only TextView methods on it.
    target.edtOrganization = Utils.findRequiredViewAsType(source, R.id.edt_organization, "field 'edtOrganization'", TextView.class);
    target.edtDoctorName = Utils.findRequiredViewAsType(source, R.id.edt_doctor_name, "field 'edtDoctorName'", EditText.class);
    target.edtDoctorNumber = Utils.findRequiredViewAsType(source, R.id.edt_doctor_number, "field 'edtDoctorNumber'", EditText.class);
    target.edt_address = Utils.findRequiredViewAsType(source, R.id.edt_address, "field 'edt_address'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_name, "field 'iv_name' and method 'onViewClicked'");
    target.iv_name = Utils.castView(view, R.id.iv_name, "field 'iv_name'", ImageView.class);
    view_iv_name = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_num, "field 'iv_num' and method 'onViewClicked'");
    target.iv_num = Utils.castView(view, R.id.iv_num, "field 'iv_num'", ImageView.class);
    view_iv_num = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_address, "field 'iv_address' and method 'onViewClicked'");
    target.iv_address = Utils.castView(view, R.id.iv_address, "field 'iv_address'", ImageView.class);
    view_iv_address = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Whole LinearLayout rows are clickable here, not just their text.
    view = Utils.findRequiredView(source, R.id.llyt_doctor_name, "field 'llyt_doctor_name' and method 'onViewClicked'");
    target.llyt_doctor_name = Utils.castView(view, R.id.llyt_doctor_name, "field 'llyt_doctor_name'", LinearLayout.class);
    view_llyt_doctor_name = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llyt_doctor_num, "field 'llyt_doctor_num' and method 'onViewClicked'");
    target.llyt_doctor_num = Utils.castView(view, R.id.llyt_doctor_num, "field 'llyt_doctor_num'", LinearLayout.class);
    view_llyt_doctor_num = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    IssueActivity target = this.target;
    // Calling unbind a second time throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before anything else, so any later call sees null and fails the check above.
    this.target = null;

    // Nulling the fields lets the views be collected while the activity object lives on.
    target.tvType = null;
    target.btnNext = null;
    target.rl_back = null;
    target.right_title = null;
    target.edtName = null;
    target.edtNumber = null;
    target.edtAge = null;
    target.tvTime = null;
    target.tvNan = null;
    target.tvNv = null;
    target.edtOrganization = null;
    target.edtDoctorName = null;
    target.edtDoctorNumber = null;
    target.edt_address = null;
    target.iv_name = null;
    target.iv_num = null;
    target.iv_address = null;
    target.llyt_doctor_name = null;
    target.llyt_doctor_num = null;
    // The views still exist in the layout after the fields are cleared, and without this their
    // listeners would keep calling into the activity.
    view_tv_type.setOnClickListener(null);
    view_tv_type = null;
    view_btn_next.setOnClickListener(null);
    view_btn_next = null;
    view_rl_back.setOnClickListener(null);
    view_rl_back = null;
    view_right_title.setOnClickListener(null);
    view_right_title = null;
    view_tv_time.setOnClickListener(null);
    view_tv_time = null;
    view_tv_nan.setOnClickListener(null);
    view_tv_nan = null;
    view_tv_nv.setOnClickListener(null);
    view_tv_nv = null;
    view_iv_name.setOnClickListener(null);
    view_iv_name = null;
    view_iv_num.setOnClickListener(null);
    view_iv_num = null;
    view_iv_address.setOnClickListener(null);
    view_iv_address = null;
    view_llyt_doctor_name.setOnClickListener(null);
    view_llyt_doctor_name = null;
    view_llyt_doctor_num.setOnClickListener(null);
    view_llyt_doctor_num = null;
  }
}
