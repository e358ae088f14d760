/*
 * Connects the eight views of an all-case row to the fields of AllCaseAdapter.ClassifyViewHolder
 * and disconnects them on unbind. The constructor resolves each view id in the row view with a
 * type check, and fails with an error naming the field when an id is missing or has another type.
 * unbind detaches the holder and then sets every field to null so the views can be released.
 */
package com.ixvera.BoozBeauty.adapter;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvera.BoozBeauty.R;
import com.makeramen.roundedimageview.RoundedImageView;

public class AllCaseAdapter$ClassifyViewHolder_ViewBinding implements Unbinder {
  private AllCaseAdapter.ClassifyViewHolder target;

  public AllCaseAdapter$ClassifyViewHolder_ViewBinding(AllCaseAdapter.ClassifyViewHolder target,
      View source) {
    this.target = target;

    // The id iv_header fills the field ivHead, so layout ids and field names do not always match
    // here.
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_header, "field 'ivHead'", RoundedImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvSerialNum = Utils.findRequiredViewAsType(source, R.id.tv_serial_num, "field 'tvSerialNum'", TextView.class);
    target.btnCommit = Utils.findRequiredViewAsType(source, R.id.btn_commit, "field 'btnCommit'", Button.class);
    target.ll_case = Utils.findRequiredViewAsType(source, R.id.ll_case, "field 'll_case'", LinearLayout.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tv_phase = Utils.findRequiredViewAsType(source, R.id.tv_phase, "field 'tv_phase'", TextView.class);
    target.tv_serviceTime = Utils.findRequiredViewAsType(source, R.id.tv_serviceTime, "field 'tv_serviceTime'", TextView.class);
  }

  @Override
  public void unbind() {
    AllCaseAdapter.ClassifyViewHolder target = this.target;
    // The holder can be unbound only once; a repeated call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivHead = null;
    target.tvName = null;
    target.tvSerialNum = null;
    target.btnCommit = null;
    target.ll_case = null;
    target.tvTime = null;
    target.tv_phase = null;
    target.tv_serviceTime = null;
  }
}
