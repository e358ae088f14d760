/*
 * Connects an IssueNewActivity's views to its fields and sends their events to the activity, using
 * ButterKnife's Utils helpers. The constructor finds each view by id under a root view, casts it
 * to the field's type and stores it on the target. A view that gets a listener is also kept in a
 * private field, so unbind can detach that listener later. edtName sends focus changes to
 * onFocusChanged, and twelve other views send debounced clicks to the one onViewClicked method,
 * which must tell them apart by id. unbind should run once, when the views are no longer needed.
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

public class IssueNewActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled in. unbind sets this to null, and that null is also how a
   * second unbind call is detected.
   */
  private IssueNewActivity target;

  /**
   * Each *Bound field holds the view that was also cast into the matching target field. It exists
   * only so unbind can remove the listener attached here.
   */
  private View edtNameBound;

  private View tvNanBound;

  private View tvNvBound;

  private View tvTimeBound;

  private View tvTypeBound;

  private View btnNextBound;

  private View llytDoctorNumBound;

  private View llytDoctorNameBound;

  private View ivNumBound;

  private View ivNameBound;

  private View ivAddressBound;

  private View rightTitleBound;

  private View rlBackBound;

  /**
   * Convenience constructor for an Activity that searches the whole window through its decor view.
   * The content view must already be set, or the required-view lookups below throw.
   */
  public IssueNewActivity_ViewBinding(IssueNewActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Lookups run top to bottom. If a required id is missing under source, findRequiredView throws
   * partway through, and the target fields assigned before that point stay set.
   */
  public IssueNewActivity_ViewBinding(final IssueNewActivity target, View source) {
    this.target = target;

    View view;
    // The description string is used only in the error message raised when the id is absent or the
    // cast to the field type fails.
    view = Utils.findRequiredView(source, R.id.edt_name, "field 'edtName' and method 'onFocusChanged'");
    target.edtName = Utils.castView(view, R.id.edt_name, "field 'edtName'", EditText.class);
    edtNameBound = view;
    // Focus changes are sent straight through without debouncing. hasFocus is true when the field
    // gains focus and false when it loses it.
    view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View v, boolean hasFocus) {
        target.onFocusChanged(hasFocus);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_nan, "field 'tvNan' and method 'onViewClicked'");
    target.tvNan = Utils.castView(view, R.id.tv_nan, "field 'tvNan'", TextView.class);
    tvNanBound = view;
    // DebouncingOnClickListener suppresses rapid repeat clicks, so a quick double tap reaches
    // onViewClicked once rather than twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every click binding shares this handler. The view v passed on is how onViewClicked tells
        // which control was tapped.
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_nv, "field 'tvNv' and method 'onViewClicked'");
    target.tvNv = Utils.castView(view, R.id.tv_nv, "field 'tvNv'", TextView.class);
    tvNvBound = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_time, "field 'tvTime' and method 'onViewClicked'");
    target.tvTime = Utils.castView(view, R.id.tv_time, "field 'tvTime'", TextView.class);
    tvTimeBound = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Views bound without a listener need no *Bound field, because unbind has nothing to detach
    // from them.
    target.edtAge = Utils.findRequiredViewAsType(source, R.id.et_age, "field 'edtAge'", EditText.class);
    target.edtNumber = Utils.findRequiredViewAsType(source, R.id.edt_number, "field 'edtNumber'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_type, "field 'tvType' and method 'onViewClicked'");
    target.tvType = Utils.castView(view, R.id.tv_type, "field 'tvType'", TextView.class);
    tvTypeBound = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Checked against TextView rather than EditText. The cast succeeds for any TextView subclass
    // placed under this id.
    target.edtOrganization = Utils.findRequiredViewAsType(source, R.id.edt_organization, "field 'edtOrganization'", TextView.class);
    target.edtDoctorName = Utils.findRequiredViewAsType(source, R.id.edt_doctor_name, "field 'edtDoctorName'", EditText.class);
    target.edt_address = Utils.findRequiredViewAsType(source, R.id.edt_address, "field 'edt_address'", EditText.class);
    target.edtDoctorNumber = Utils.findRequiredViewAsType(source, R.id.edt_doctor_number, "field 'edtDoctorNumber'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_next, "field 'btnNext' and method 'onViewClicked'");
    target.btnNext = Utils.castView(view, R.id.btn_next, "field 'btnNext'", Button.class);
    btnNextBound = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Layout containers and the image views below are made clickable the same way. Their taps
    // arrive in onViewClicked with the container or image as v.
    view = Utils.findRequiredView(source, R.id.llyt_doctor_num, "field 'llyt_doctor_num' and method 'onViewClicked'");
    target.llyt_doctor_num = Utils.castView(view, R.id.llyt_doctor_num, "field 'llyt_doctor_num'", LinearLayout.class);
    llytDoctorNumBound = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.llyt_doctor_name, "field 'llyt_doctor_name' and method 'onViewClicked'");
    target.llyt_doctor_name = Utils.castView(view, R.id.llyt_doctor_name, "field 'llyt_doctor_name'", LinearLayout.class);
    llytDoctorNameBound = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_num, "field 'iv_num' and method 'onViewClicked'");
    target.iv_num = Utils.castView(view, R.id.iv_num, "field 'iv_num'", ImageView.class);
    ivNumBound = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_name, "field 'iv_name' and method 'onViewClicked'");
    target.iv_name = Utils.castView(view, R.id.iv_name, "field 'iv_name'", ImageView.class);
    ivNameBound = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_address, "field 'iv_address' and method 'onViewClicked'");
    target.iv_address = Utils.castView(view, R.id.iv_address, "field 'iv_address'", ImageView.class);
    ivAddressBound = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.right_title, "field 'right_title' and method 'onViewClicked'");
    target.right_title = Utils.castView(view, R.id.right_title, "field 'right_title'", TextView.class);
    rightTitleBound = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The back area is bound last. Its click also goes through onViewClicked, so the activity
    // decides what back does.
    view = Utils.findRequiredView(source, R.id.rl_back, "field 'rl_back' and method 'onViewClicked'");
    target.rl_back = Utils.castView(view, R.id.rl_back, "field 'rl_back'", RelativeLayout.class);
    rlBackBound = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    // Copies target to a local, then nulls the field before clearing anything. A repeat call
    // therefore throws IllegalStateException instead of clearing twice.
    IssueNewActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every view field on the activity, so it no longer points at views after teardown. The
    // fields are nulled whether or not they had listeners.
    target.edtName = null;
    target.tvNan = null;
    target.tvNv = null;
    target.tvTime = null;
    target.edtAge = null;
    target.edtNumber = null;
    target.tvType = null;
    target.edtOrganization = null;
    target.edtDoctorName = null;
    target.edt_address = null;
    target.edtDoctorNumber = null;
    target.btnNext = null;
    target.llyt_doctor_num = null;
    target.llyt_doctor_name = null;
    target.iv_num = null;
    target.iv_name = null;
    target.iv_address = null;
    target.right_title = null;
    target.rl_back = null;

    // Removing the listeners releases the anonymous listener objects, each of which captures
    // target. Without this, the views would keep the activity reachable through them.
    edtNameBound.setOnFocusChangeListener(null);
    edtNameBound = null;
    tvNanBound.setOnClickListener(null);
    tvNanBound = null;
    tvNvBound.setOnClickListener(null);
    tvNvBound = null;
    tvTimeBound.setOnClickListener(null);
    tvTimeBound = null;
    tvTypeBound.setOnClickListener(null);
    tvTypeBound = null;
    btnNextBound.setOnClickListener(null);
    btnNextBound = null;
    llytDoctorNumBound.setOnClickListener(null);
    llytDoctorNumBound = null;
    llytDoctorNameBound.setOnClickListener(null);
    llytDoctorNameBound = null;
    ivNumBound.setOnClickListener(null);
    ivNumBound = null;
    ivNameBound.setOnClickListener(null);
    ivNameBound = null;
    ivAddressBound.setOnClickListener(null);
    ivAddressBound = null;
    rightTitleBound.setOnClickListener(null);
    rightTitleBound = null;
    rlBackBound.setOnClickListener(null);
    rlBackBound = null;
  }
}
