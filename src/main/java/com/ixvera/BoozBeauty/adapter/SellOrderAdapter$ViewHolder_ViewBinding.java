/*
 * Fills the eight view fields of SellOrderAdapter.ViewHolder from one item_all_order row by id and
 * clears them in unbind. The button is bound only as a field, with no click handler.
 */
package com.ixvera.BoozBeauty.adapter;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import com.makeramen.roundedimageview.RoundedImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvera.BoozBeauty.R;

public class SellOrderAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SellOrderAdapter.ViewHolder target;

  public SellOrderAdapter$ViewHolder_ViewBinding(SellOrderAdapter.ViewHolder target, View source) {
    this.target = target;

    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_header, "field 'ivHead'", RoundedImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvSerialNum = Utils.findRequiredViewAsType(source, R.id.tv_serial_num, "field 'tvSerialNum'", TextView.class);
    target.btnCommit = Utils.findRequiredViewAsType(source, R.id.btn_commit, "field 'btnCommit'", Button.class);
    // Three fields take ids whose names differ from the field names: tvTime from order_time,
    // tvContent from order_content and tvMessage from order_message. Renaming one of these ids in
    // the layout needs the same change here.
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.order_time, "field 'tvTime'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.order_content, "field 'tvContent'", TextView.class);
    target.tvMessage = Utils.findRequiredViewAsType(source, R.id.order_message, "field 'tvMessage'", TextView.class);
    target.tvOrder = Utils.findRequiredViewAsType(source, R.id.tv_order, "field 'tvOrder'", TextView.class);
  }

  @Override
  public void unbind() {
    SellOrderAdapter.ViewHolder target = this.target;
    // A second unbind throws instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivHead = null;
    target.tvName = null;
    target.tvSerialNum = null;
    target.btnCommit = null;
    target.tvTime = null;
    target.tvContent = null;
    target.tvMessage = null;
    target.tvOrder = null;
  }
}
