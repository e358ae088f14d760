/*
 * Connects the eight views of an all-order row to AllOrderAdapter.ClassifyViewHolder and releases
 * them on unbind. Each view is resolved by id in the row view with a type check, which fails with
 * an error naming the field if the id is absent or of another type. unbind detaches the holder
 * first and then sets each field to null.
 */
package com.ixvera.BoozBeauty.adapter;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvera.BoozBeauty.R;
import com.makeramen.roundedimageview.RoundedImageView;

public class AllOrderAdapter$ClassifyViewHolder_ViewBinding implements Unbinder {
  private AllOrderAdapter.ClassifyViewHolder target;

  public AllOrderAdapter$ClassifyViewHolder_ViewBinding(AllOrderAdapter.ClassifyViewHolder target,
      View source) {
    this.target = target;

    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_header, "field 'ivHead'", RoundedImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvSerialNum = Utils.findRequiredViewAsType(source, R.id.tv_serial_num, "field 'tvSerialNum'", TextView.class);
    target.btnCommit = Utils.findRequiredViewAsType(source, R.id.btn_commit, "field 'btnCommit'", Button.class);
    // Several ids differ from field names: order_time fills tvTime, order_content fills tvContent,
    // order_message fills tvMessage and iv_header fills ivHead.
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.order_time, "field 'tvTime'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.order_content, "field 'tvContent'", TextView.class);
    target.tvMessage = Utils.findRequiredViewAsType(source, R.id.order_message, "field 'tvMessage'", TextView.class);
    target.tvOrder = Utils.findRequiredViewAsType(source, R.id.tv_order, "field 'tvOrder'", TextView.class);
  }

  @Override
  public void unbind() {
    AllOrderAdapter.ClassifyViewHolder target = this.target;
    // A second unbind fails here because target was already cleared by the first.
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
