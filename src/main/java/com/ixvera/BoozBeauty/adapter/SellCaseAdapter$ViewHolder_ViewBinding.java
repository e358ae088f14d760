/*
 * Fills the eight view fields of SellCaseAdapter.ViewHolder from one item_sell_case row by id and
 * clears them again in unbind. No click handlers are set, so row taps come only from the base
 * adapter's listener.
 */
package com.ixvera.BoozBeauty.adapter;

import android.view.View;
import android.widget.TextView;
import com.makeramen.roundedimageview.RoundedImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvera.BoozBeauty.R;

public class SellCaseAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SellCaseAdapter.ViewHolder target;

  public SellCaseAdapter$ViewHolder_ViewBinding(SellCaseAdapter.ViewHolder target, View source) {
    this.target = target;

    // ivHead is looked up under iv_header; each lookup throws if the row layout lacks the id or
    // the view has another type.
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_header, "field 'ivHead'", RoundedImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvSerialNum = Utils.findRequiredViewAsType(source, R.id.tv_serial_num, "field 'tvSerialNum'", TextView.class);
    target.tvDoctor = Utils.findRequiredViewAsType(source, R.id.tv_doctor, "field 'tvDoctor'", TextView.class);
    target.tvHospital = Utils.findRequiredViewAsType(source, R.id.tv_hospital, "field 'tvHospital'", TextView.class);
    target.tvPhase = Utils.findRequiredViewAsType(source, R.id.tv_phase, "field 'tvPhase'", TextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
  }

  @Override
  public void unbind() {
    SellCaseAdapter.ViewHolder target = this.target;
    // Each binding serves one holder and may be unbound only once; a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivHead = null;
    target.tvName = null;
    target.tvSerialNum = null;
    target.tvDoctor = null;
    target.tvHospital = null;
    target.tvPhase = null;
    target.tvStatus = null;
    target.tvTime = null;
  }
}
