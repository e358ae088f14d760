package com.ixvera.BoozBeauty.ui.home;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.ixvera.commoncore.widget.CircleImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvera.BoozBeauty.R;

public class CaseHomePageActivity_ViewBinding implements Unbinder {
  private CaseHomePageActivity target;

  private View view_tv_edit;

  private View view_tv_case;

  private View view_tv_comment_threads;

  private View view_tv_termination;

  private View view_tv_more;

  private View view_tv_scheme;

  private View view_sell_after;

  private View view_sell_after_icon;

  private View view_img_complete;

  private View view_tv_complete;

  private View view_tv_upgrade;

  private View view_iv_phase_update;

  private View view_tv_phase_update;

  public CaseHomePageActivity_ViewBinding(CaseHomePageActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CaseHomePageActivity_ViewBinding(final CaseHomePageActivity target, View source) {
    this.target = target;

    View view;
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_header, "field 'ivHead'", CircleImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvSex = Utils.findRequiredViewAsType(source, R.id.tv_sex, "field 'tvSex'", TextView.class);
    target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tvNumber'", TextView.class);
    target.tvOrganization = Utils.findRequiredViewAsType(source, R.id.tv_organization, "field 'tvOrganization'", TextView.class);
    target.tvDatum = Utils.findRequiredViewAsType(source, R.id.tv_datum, "field 'tvDatum'", TextView.class);
    target.tvSuit = Utils.findRequiredViewAsType(source, R.id.tv_suit, "field 'tvSuit'", TextView.class);
    target.tvTarget = Utils.findRequiredViewAsType(source, R.id.tv_target, "field 'tvTarget'", TextView.class);
    target.rcl = Utils.findRequiredViewAsType(source, R.id.rcl, "field 'rcl'", RecyclerView.class);
    target.edt_remark = Utils.findRequiredViewAsType(source, R.id.edt_remark, "field 'edt_remark'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_edit, "field 'tv_edit' and method 'onViewClicked'");
    target.tv_edit = Utils.castView(view, R.id.tv_edit, "field 'tv_edit'", TextView.class);
    view_tv_edit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_case, "field 'tvCase' and method 'onViewClicked'");
    target.tvCase = Utils.castView(view, R.id.tv_case, "field 'tvCase'", TextView.class);
    view_tv_case = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvOrder = Utils.findRequiredViewAsType(source, R.id.tv_order, "field 'tvOrder'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_comment_threads, "field 'tvCommentThreads' and method 'onViewClicked'");
    target.tvCommentThreads = Utils.castView(view, R.id.tv_comment_threads, "field 'tvCommentThreads'", TextView.class);
    view_tv_comment_threads = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvLeave = Utils.findRequiredViewAsType(source, R.id.tv_leave, "field 'tvLeave'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_termination, "field 'tvTermination' and method 'onViewClicked'");
    target.tvTermination = Utils.castView(view, R.id.tv_termination, "field 'tvTermination'", TextView.class);
    view_tv_termination = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_more, "field 'tvMore' and method 'onViewClicked'");
    target.tvMore = Utils.castView(view, R.id.tv_more, "field 'tvMore'", TextView.class);
    view_tv_more = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rclLeave = Utils.findRequiredViewAsType(source, R.id.rcl_leave, "field 'rclLeave'", RecyclerView.class);
    target.rclOrder = Utils.findRequiredViewAsType(source, R.id.rcl_order, "field 'rclOrder'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_scheme, "field 'tvScheme' and method 'onViewClicked'");
    target.tvScheme = Utils.castView(view, R.id.tv_scheme, "field 'tvScheme'", TextView.class);
    view_tv_scheme = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_serviceTime = Utils.findRequiredViewAsType(source, R.id.tv_serviceTime, "field 'tv_serviceTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.sell_after, "field 'sell_after' and method 'onViewClicked'");
    target.sell_after = Utils.castView(view, R.id.sell_after, "field 'sell_after'", TextView.class);
    view_sell_after = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ll_after = Utils.findRequiredViewAsType(source, R.id.ll_after, "field 'll_after'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.sell_after_icon, "field 'sell_after_icon' and method 'onViewClicked'");
    target.sell_after_icon = Utils.castView(view, R.id.sell_after_icon, "field 'sell_after_icon'", ImageView.class);
    view_sell_after_icon = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_complete, "field 'img_complete' and method 'onViewClicked'");
    target.img_complete = Utils.castView(view, R.id.img_complete, "field 'img_complete'", ImageView.class);
    view_img_complete = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_complete, "field 'tv_complete' and method 'onViewClicked'");
    target.tv_complete = Utils.castView(view, R.id.tv_complete, "field 'tv_complete'", TextView.class);
    view_tv_complete = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rl_note = Utils.findRequiredViewAsType(source, R.id.rl_note, "field 'rl_note'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_upgrade, "field 'tv_upgrade' and method 'onViewClicked'");
    target.tv_upgrade = Utils.castView(view, R.id.tv_upgrade, "field 'tv_upgrade'", TextView.class);
    view_tv_upgrade = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_casesType = Utils.findRequiredViewAsType(source, R.id.tv_casesType, "field 'tv_casesType'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_phase_update, "field 'iv_phase_update' and method 'onViewClicked'");
    target.iv_phase_update = Utils.castView(view, R.id.iv_phase_update, "field 'iv_phase_update'", ImageView.class);
    view_iv_phase_update = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_phase_update, "method 'onViewClicked'");
    view_tv_phase_update = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CaseHomePageActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivHead = null;
    target.tvName = null;
    target.tvSex = null;
    target.tvNumber = null;
    target.tvOrganization = null;
    target.tvDatum = null;
    target.tvSuit = null;
    target.tvTarget = null;
    target.rcl = null;
    target.edt_remark = null;
    target.tv_edit = null;
    target.tvCase = null;
    target.tvOrder = null;
    target.tvCommentThreads = null;
    target.tvLeave = null;
    target.tvTermination = null;
    target.tvMore = null;
    target.rclLeave = null;
    target.rclOrder = null;
    target.tvScheme = null;
    target.tv_serviceTime = null;
    target.sell_after = null;
    target.ll_after = null;
    target.sell_after_icon = null;
    target.img_complete = null;
    target.tv_complete = null;
    target.rl_note = null;
    target.tv_upgrade = null;
    target.tv_casesType = null;
    target.iv_phase_update = null;
    view_tv_edit.setOnClickListener(null);
    view_tv_edit = null;
    view_tv_case.setOnClickListener(null);
    view_tv_case = null;
    view_tv_comment_threads.setOnClickListener(null);
    view_tv_comment_threads = null;
    view_tv_termination.setOnClickListener(null);
    view_tv_termination = null;
    view_tv_more.setOnClickListener(null);
    view_tv_more = null;
    view_tv_scheme.setOnClickListener(null);
    view_tv_scheme = null;
    view_sell_after.setOnClickListener(null);
    view_sell_after = null;
    view_sell_after_icon.setOnClickListener(null);
    view_sell_after_icon = null;
    view_img_complete.setOnClickListener(null);
    view_img_complete = null;
    view_tv_complete.setOnClickListener(null);
    view_tv_complete = null;
    view_tv_upgrade.setOnClickListener(null);
    view_tv_upgrade = null;
    view_iv_phase_update.setOnClickListener(null);
    view_iv_phase_update = null;
    view_tv_phase_update.setOnClickListener(null);
    view_tv_phase_update = null;
  }
}
