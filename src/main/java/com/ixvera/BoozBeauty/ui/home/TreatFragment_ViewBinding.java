package com.ixvera.BoozBeauty.ui.home;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvera.BoozBeauty.R;

public class TreatFragment_ViewBinding implements Unbinder {
  private TreatFragment target;

  public TreatFragment_ViewBinding(final TreatFragment target, View source) {
    this.target = target;

    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_treat_name, "field 'tvName'", TextView.class);
    target.tvCaseNo = Utils.findRequiredViewAsType(source, R.id.tv_treat_case_no, "field 'tvCaseNo'", TextView.class);
    target.tvDoctor = Utils.findRequiredViewAsType(source, R.id.tv_treat_doctor, "field 'tvDoctor'", TextView.class);
    target.tvPhase = Utils.findRequiredViewAsType(source, R.id.tv_treat_phase, "field 'tvPhase'", TextView.class);
    target.tvDesign = Utils.findRequiredViewAsType(source, R.id.tv_treat_design, "field 'tvDesign'", TextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_treat_status, "field 'tvStatus'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_treat_content, "field 'tvContent'", TextView.class);
    target.tvInstruction = Utils.findRequiredViewAsType(source, R.id.tv_treat_instruction, "field 'tvInstruction'", TextView.class);
  }

  @Override
  public void unbind() {
    TreatFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.tvCaseNo = null;
    target.tvDoctor = null;
    target.tvPhase = null;
    target.tvDesign = null;
    target.tvStatus = null;
    target.tvContent = null;
    target.tvInstruction = null;
  }
}
