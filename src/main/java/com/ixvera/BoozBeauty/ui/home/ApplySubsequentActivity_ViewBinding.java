package com.ixvera.BoozBeauty.ui.home;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvera.BoozBeauty.R;

public class ApplySubsequentActivity_ViewBinding implements Unbinder {
  private ApplySubsequentActivity target;

  private View view_btn_cancel;

  private View view_btn_confirm;

  private View view_edt_step;

  private TextWatcher view_edt_stepTextWatcher;

  private View view_radio_ninjas;

  private View view_radio_pirates;

  private View view_edt_modify_address;

  private TextWatcher view_edt_modify_addressTextWatcher;

  public ApplySubsequentActivity_ViewBinding(ApplySubsequentActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ApplySubsequentActivity_ViewBinding(final ApplySubsequentActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.btn_cancel, "field 'btn_cancel' and method 'onViewClicked'");
    target.btn_cancel = Utils.castView(view, R.id.btn_cancel, "field 'btn_cancel'", Button.class);
    view_btn_cancel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_confirm, "field 'btn_confirm' and method 'onViewClicked'");
    target.btn_confirm = Utils.castView(view, R.id.btn_confirm, "field 'btn_confirm'", Button.class);
    view_btn_confirm = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.radio_ninjas, "field 'radio_ninjas' and method 'onRadioButtonClicked'");
    target.radio_ninjas = Utils.castView(view, R.id.radio_ninjas, "field 'radio_ninjas'", RadioButton.class);
    view_radio_ninjas = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRadioButtonClicked(Utils.castParam(p0, "doClick", 0, "onRadioButtonClicked", 0, RadioButton.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.radio_pirates, "field 'radio_pirates' and method 'onRadioButtonClicked'");
    target.radio_pirates = Utils.castView(view, R.id.radio_pirates, "field 'radio_pirates'", RadioButton.class);
    view_radio_pirates = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRadioButtonClicked(Utils.castParam(p0, "doClick", 0, "onRadioButtonClicked", 0, RadioButton.class));
      }
    });
    target.edt_modify_time = Utils.findRequiredViewAsType(source, R.id.edt_modify_time, "field 'edt_modify_time'", EditText.class);
    view = Utils.findRequiredView(source, R.id.edt_modify_address, "field 'edt_modify_address' and method 'afterTextChanged'");
    target.edt_modify_address = Utils.castView(view, R.id.edt_modify_address, "field 'edt_modify_address'", EditText.class);
    view_edt_modify_address = view;
    view_edt_modify_addressTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.onTextChanged(p0, p1, p2, p3);
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.beforeTextChanged(p0, p1, p2, p3);
      }

      @Override
      public void afterTextChanged(Editable p0) {
        target.afterTextChanged(p0);
      }
    };
    ((TextView) view).addTextChangedListener(view_edt_modify_addressTextWatcher);
    view = Utils.findRequiredView(source, R.id.edt_step, "field 'edt_step', method 'onViewClicked', and method 'afterTextChanged'");
    target.edt_step = Utils.castView(view, R.id.edt_step, "field 'edt_step'", EditText.class);
    view_edt_step = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view_edt_stepTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.onTextChanged(p0, p1, p2, p3);
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.beforeTextChanged(p0, p1, p2, p3);
      }

      @Override
      public void afterTextChanged(Editable p0) {
        target.afterTextChanged(p0);
      }
    };
    ((TextView) view).addTextChangedListener(view_edt_stepTextWatcher);
    target.edt_mark = Utils.findRequiredViewAsType(source, R.id.edt_mark, "field 'edt_mark'", EditText.class);
  }

  @Override
  public void unbind() {
    ApplySubsequentActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btn_cancel = null;
    target.btn_confirm = null;
    target.radio_ninjas = null;
    target.radio_pirates = null;
    target.edt_modify_time = null;
    target.edt_modify_address = null;
    target.edt_step = null;
    target.edt_mark = null;
    view_btn_cancel.setOnClickListener(null);
    view_btn_cancel = null;
    view_btn_confirm.setOnClickListener(null);
    view_btn_confirm = null;
    view_edt_step.setOnClickListener(null);
    ((TextView) view_edt_step).removeTextChangedListener(view_edt_stepTextWatcher);
    view_edt_stepTextWatcher = null;
    view_edt_step = null;
    view_radio_ninjas.setOnClickListener(null);
    view_radio_ninjas = null;
    view_radio_pirates.setOnClickListener(null);
    view_radio_pirates = null;
    ((TextView) view_edt_modify_address).removeTextChangedListener(view_edt_modify_addressTextWatcher);
    view_edt_modify_addressTextWatcher = null;
    view_edt_modify_address = null;
  }
}
