/*
 * Connects each view field of DynamicAdapter.HomeClassifyViewHolder to its child view in an
 * inflated row, and later releases those fields. The constructor looks up every view by id in the
 * given root and casts it to the field's type. A layout without one of these ids, or with a view
 * of a different type, therefore fails when the holder is built rather than when the field is
 * first used. unbind clears the stored holder first and then nulls every field, so it works only
 * once.
 */
package com.ixvera.BoozBeauty.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvera.BoozBeauty.R;
import com.ixvera.BoozBeauty.widget.ninegrid.NineGridTestLayout;
import com.ixvera.commoncore.widget.CircleImageView;
import com.ixvera.commoncore.widget.ExpandTextView;

public class DynamicAdapter$HomeClassifyViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder being filled; unbind sets it to null, and that null also marks the binding as
   * already cleared.
   */
  private DynamicAdapter.HomeClassifyViewHolder target;

  public DynamicAdapter$HomeClassifyViewHolder_ViewBinding(
      DynamicAdapter.HomeClassifyViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException, naming the quoted field, if the id is
    // absent or the view found is not of the requested class.
    target.rivHeader = Utils.findRequiredViewAsType(source, R.id.riv_header, "field 'rivHeader'", CircleImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvFoucus = Utils.findRequiredViewAsType(source, R.id.tv_foucus, "field 'tvFoucus'", TextView.class);
    target.tvMsg = Utils.findRequiredViewAsType(source, R.id.tv_msg, "field 'tvMsg'", ExpandTextView.class);
    target.ninegridview = Utils.findRequiredViewAsType(source, R.id.ninegridview, "field 'ninegridview'", NineGridTestLayout.class);
    target.tvMap = Utils.findRequiredViewAsType(source, R.id.tv_map, "field 'tvMap'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvLookDetailCommmet = Utils.findRequiredViewAsType(source, R.id.tv_look_detail_commmet, "field 'tvLookDetailCommmet'", TextView.class);
    target.ivDianzan = Utils.findRequiredViewAsType(source, R.id.iv_dianzan, "field 'ivDianzan'", CheckBox.class);
    target.rivLickHeader = Utils.findRequiredViewAsType(source, R.id.riv_lick_header, "field 'rivLickHeader'", CircleImageView.class);
    target.rlvTouxiang = Utils.findRequiredViewAsType(source, R.id.rlv_touxiang, "field 'rlvTouxiang'", RecyclerView.class);
    // Only this field uses findRequiredView without a cast, because the holder declares it as a
    // plain View.
    target.view = Utils.findRequiredView(source, R.id.view, "field 'view'");
    target.tvComments = Utils.findRequiredViewAsType(source, R.id.tv_comments, "field 'tvComments'", TextView.class);
    target.llItem = Utils.findRequiredViewAsType(source, R.id.ll_item, "field 'llItem'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // The holder is copied into a local before the field is cleared, so the nulling below still
    // reaches it, and a second call hits the null check and throws.
    DynamicAdapter.HomeClassifyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rivHeader = null;
    target.tvName = null;
    target.tvFoucus = null;
    target.tvMsg = null;
    target.ninegridview = null;
    target.tvMap = null;
    target.tvTime = null;
    target.tvLookDetailCommmet = null;
    target.ivDianzan = null;
    target.rivLickHeader = null;
    target.rlvTouxiang = null;
    target.view = null;
    target.tvComments = null;
    target.llItem = null;
  }
}
