package com.ixvera.BoozBeauty.ui.home;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvera.BoozBeauty.R;

public class AddLeaveActivity_ViewBinding implements Unbinder {
  private AddLeaveActivity target;

  private View view_tv_leave_add_pic;

  private View view_btn_leave_submit;

  public AddLeaveActivity_ViewBinding(AddLeaveActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AddLeaveActivity_ViewBinding(final AddLeaveActivity target, View source) {
    this.target = target;

    View view;
    target.edtContent = Utils.findRequiredViewAsType(source, R.id.edt_leave_content, "field 'edtContent'", EditText.class);
    target.rclPic = Utils.findRequiredViewAsType(source, R.id.rcl_leave_pic, "field 'rclPic'", RecyclerView.class);
    target.tvPicCount = Utils.findRequiredViewAsType(source, R.id.tv_leave_pic_count, "field 'tvPicCount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_leave_add_pic, "method 'onViewClicked'");
    view_tv_leave_add_pic = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_leave_submit, "method 'onViewClicked'");
    view_btn_leave_submit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AddLeaveActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edtContent = null;
    target.rclPic = null;
    target.tvPicCount = null;
    view_tv_leave_add_pic.setOnClickListener(null);
    view_tv_leave_add_pic = null;
    view_btn_leave_submit.setOnClickListener(null);
    view_btn_leave_submit = null;
  }
}
