/*
 * Connects the view fields of AllSellOrderAdapter's ClassifyViewHolder to the views of one order
 * row, and later releases them. ButterKnife.bind in the holder's constructor builds this binder.
 * Its constructor looks up eight views by id in the row, and unbind nulls those same fields.
 */
package com.ixvera.BoozBeauty.adapter;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvera.BoozBeauty.R;
import com.makeramen.roundedimageview.RoundedImageView;

public class AllSellOrderAdapter$ClassifyViewHolder_ViewBinding implements Unbinder {
  private AllSellOrderAdapter.ClassifyViewHolder target;

  public AllSellOrderAdapter$ClassifyViewHolder_ViewBinding(
      AllSellOrderAdapter.ClassifyViewHolder target, View source) {
    this.target = target;

    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_header, "field 'ivHead'", RoundedImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvSerialNum = Utils.findRequiredViewAsType(source, R.id.tv_serial_num, "field 'tvSerialNum'", TextView.class);
    target.btnCommit = Utils.findRequiredViewAsType(source, R.id.btn_commit, "field 'btnCommit'", Button.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.order_time, "field 'tvTime'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.order_content, "field 'tvContent'", TextView.class);
    target.tvMessage = Utils.findRequiredViewAsType(source, R.id.order_message, "field 'tvMessage'", TextView.class);
    target.tvOrder = Utils.findRequiredViewAsType(source, R.id.tv_order, "field 'tvOrder'", TextView.class);
  }

  @Override
  public void unbind() {
    AllSellOrderAdapter.ClassifyViewHolder target = this.target;
    // Clearing target before the fields makes a second unbind call throw instead of passing
    // silently.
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
