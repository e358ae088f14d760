/*
 * Connects each view field of the leave-result row holder to its view inside the inflated row, and
 * later detaches them. The constructor looks up sixteen views by id in the source view and stores
 * them straight into the holder's fields. unbind clears those fields and the holder reference.
 * ButterKnife.bind in the holder's constructor finds this class by its name, so this class name
 * and the holder's nested name must stay in step.
 */
package com.ixvera.BoozBeauty.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvera.BoozBeauty.R;
import com.ixvera.commoncore.widget.CircleImageView;

public class LeaveResultAdapter$HomeClassifyViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields get filled. unbind sets it to null, which is how a second unbind is
   * detected.
   */
  private LeaveResultAdapter.HomeClassifyViewHolder target;

  public LeaveResultAdapter$HomeClassifyViewHolder_ViewBinding(
      LeaveResultAdapter.HomeClassifyViewHolder target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the field from the quoted description if the id is
    // missing from the row layout or the view is not of the given class. A layout change that
    // drops or retypes a view therefore breaks the row at bind time.
    target.tv_content = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tv_content'", TextView.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.iv_leave1 = Utils.findRequiredViewAsType(source, R.id.iv_leave1, "field 'iv_leave1'", ImageView.class);
    target.iv_leave2 = Utils.findRequiredViewAsType(source, R.id.iv_leave2, "field 'iv_leave2'", ImageView.class);
    target.iv_leave3 = Utils.findRequiredViewAsType(source, R.id.iv_leave3, "field 'iv_leave3'", ImageView.class);
    target.iv_leave4 = Utils.findRequiredViewAsType(source, R.id.iv_leave4, "field 'iv_leave4'", ImageView.class);
    target.iv_leave5 = Utils.findRequiredViewAsType(source, R.id.iv_leave5, "field 'iv_leave5'", ImageView.class);
    target.iv_leave6 = Utils.findRequiredViewAsType(source, R.id.iv_leave6, "field 'iv_leave6'", ImageView.class);
    target.iv_leave7 = Utils.findRequiredViewAsType(source, R.id.iv_leave7, "field 'iv_leave7'", ImageView.class);
    target.iv_leave8 = Utils.findRequiredViewAsType(source, R.id.iv_leave8, "field 'iv_leave8'", ImageView.class);
    target.iv_leave9 = Utils.findRequiredViewAsType(source, R.id.iv_leave9, "field 'iv_leave9'", ImageView.class);
    target.iv_leave10 = Utils.findRequiredViewAsType(source, R.id.iv_leave10, "field 'iv_leave10'", ImageView.class);
    target.iv_leave11 = Utils.findRequiredViewAsType(source, R.id.iv_leave11, "field 'iv_leave11'", ImageView.class);
    target.iv_leave12 = Utils.findRequiredViewAsType(source, R.id.iv_leave12, "field 'iv_leave12'", ImageView.class);
    // iv_head must be a CircleImageView in the layout, not just any ImageView.
    target.iv_head = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'iv_head'", CircleImageView.class);
  }

  @Override
  public void unbind() {
    LeaveResultAdapter.HomeClassifyViewHolder target = this.target;
    // Calling unbind twice throws here rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field stops the holder from referencing the row's views after unbinding.
    target.tv_content = null;
    target.tv_time = null;
    target.tv_name = null;
    target.iv_leave1 = null;
    target.iv_leave2 = null;
    target.iv_leave3 = null;
    target.iv_leave4 = null;
    target.iv_leave5 = null;
    target.iv_leave6 = null;
    target.iv_leave7 = null;
    target.iv_leave8 = null;
    target.iv_leave9 = null;
    target.iv_leave10 = null;
    target.iv_leave11 = null;
    target.iv_leave12 = null;
    target.iv_head = null;
  }
}
