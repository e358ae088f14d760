/*
 * Wires a NoticeActivity to its layout. The constructor finds twelve checkboxes and twelve
 * RelativeLayout rows in the source view and stores them in the activity's fields. It also gives
 * every checkbox a click listener that forwards to the activity's onViewClicked, and keeps its own
 * reference to each checkbox so unbind can later detach those listeners. unbind may run only once:
 * it nulls the activity's fields, drops the listeners and releases the activity, and a second call
 * throws.
 */
package com.ixvera.BoozBeauty.ui.mine.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvera.BoozBeauty.R;

/**
 * Implements ButterKnife's Unbinder, so the owner is expected to hold this instance and call
 * unbind when its views are torn down.
 */
public class NoticeActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared at the start of unbind; a null value marks the bindings as
   * already released.
   */
  private NoticeActivity target;

  /**
   * Each of these twelve fields holds the same checkbox that was written into the activity, kept
   * here so unbind can still remove its click listener after the activity's own field has been
   * nulled.
   */
  private View cbSwitchView;
  private View cbChidaoView;
  private View cbZaotuiView;
  private View cbLigangView;
  private View cbErrorChuliView;
  private View cbQiandaoView;
  private View cbQiantuiView;
  private View cbKuaiChidaoMsgView;
  private View cbYiZaotuiMsgView;
  private View cbYiLigangMsgView;
  private View cbWeiDakaView;
  private View cbXinhaoDuankaiView;

  /**
   * Binds against the window's decor view, so every id is searched across the activity's whole
   * view tree; the content view must already be set, or the required lookups fail.
   */
  public NoticeActivity_ViewBinding(NoticeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each checkbox is bound in three steps (lookup, cast, listener), followed by its matching row;
   * the description strings are used only in the exception message when a lookup or cast fails.
   */
  public NoticeActivity_ViewBinding(final NoticeActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException when the id is absent from source, so a layout
    // missing any of these ids fails here rather than later with a null field.
    view = Utils.findRequiredView(source, R.id.cb_switch, "field 'cbSwitch' and method 'onViewClicked'");
    // castView throws if the found view is not a CheckBox, naming the field in the message.
    target.cbSwitch = Utils.castView(view, R.id.cb_switch, "field 'cbSwitch'", CheckBox.class);
    // Stored before the listener is attached so unbind has a handle on this exact view.
    cbSwitchView = view;
    // The debouncing listener ignores further clicks until it re-enables itself on the main
    // thread, so a rapid double tap reaches onViewClicked once; the anonymous class captures
    // target.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All twelve checkboxes share this one handler, so the activity must tell them apart by
        // v's id.
        target.onViewClicked(v);
      }
    });
    // Rows are looked up and cast in one call and get no listener, so unbind only has to null
    // their fields.
    target.rlytSwitch = Utils.findRequiredViewAsType(source, R.id.rlyt_switch, "field 'rlytSwitch'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.cb_chidao, "field 'cbChidao' and method 'onViewClicked'");
    target.cbChidao = Utils.castView(view, R.id.cb_chidao, "field 'cbChidao'", CheckBox.class);
    cbChidaoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.rlytChidao = Utils.findRequiredViewAsType(source, R.id.rlyt_chidao, "field 'rlytChidao'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.cb_zaotui, "field 'cbZaotui' and method 'onViewClicked'");
    target.cbZaotui = Utils.castView(view, R.id.cb_zaotui, "field 'cbZaotui'", CheckBox.class);
    cbZaotuiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.rlytZaotui = Utils.findRequiredViewAsType(source, R.id.rlyt_zaotui, "field 'rlytZaotui'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.cb_ligang, "field 'cbLigang' and method 'onViewClicked'");
    target.cbLigang = Utils.castView(view, R.id.cb_ligang, "field 'cbLigang'", CheckBox.class);
    cbLigangView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.rlytLigang = Utils.findRequiredViewAsType(source, R.id.rlyt_ligang, "field 'rlytLigang'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.cb_error_chuli, "field 'cbErrorChuli' and method 'onViewClicked'");
    target.cbErrorChuli = Utils.castView(view, R.id.cb_error_chuli, "field 'cbErrorChuli'", CheckBox.class);
    cbErrorChuliView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.rlytErrorChuli = Utils.findRequiredViewAsType(source, R.id.rlyt_error_chuli, "field 'rlytErrorChuli'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.cb_qiandao, "field 'cbQiandao' and method 'onViewClicked'");
    target.cbQiandao = Utils.castView(view, R.id.cb_qiandao, "field 'cbQiandao'", CheckBox.class);
    cbQiandaoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.rlytQiandao = Utils.findRequiredViewAsType(source, R.id.rlyt_qiandao, "field 'rlytQiandao'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.cb_qiantui, "field 'cbQiantui' and method 'onViewClicked'");
    target.cbQiantui = Utils.castView(view, R.id.cb_qiantui, "field 'cbQiantui'", CheckBox.class);
    cbQiantuiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.rlytQiantui = Utils.findRequiredViewAsType(source, R.id.rlyt_qiantui, "field 'rlytQiantui'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.cb_kuai_chidao_msg, "field 'cbKuaiChidaoMsg' and method 'onViewClicked'");
    target.cbKuaiChidaoMsg = Utils.castView(view, R.id.cb_kuai_chidao_msg, "field 'cbKuaiChidaoMsg'", CheckBox.class);
    cbKuaiChidaoMsgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.rlytKuaiChidaoMsg = Utils.findRequiredViewAsType(source, R.id.rlyt_kuai_chidao_msg, "field 'rlytKuaiChidaoMsg'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.cb_yi_zaotui_msg, "field 'cbYiZaotuiMsg' and method 'onViewClicked'");
    target.cbYiZaotuiMsg = Utils.castView(view, R.id.cb_yi_zaotui_msg, "field 'cbYiZaotuiMsg'", CheckBox.class);
    cbYiZaotuiMsgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.rlytYiZaotuiMsg = Utils.findRequiredViewAsType(source, R.id.rlyt_yi_zaotui_msg, "field 'rlytYiZaotuiMsg'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.cb_yi_ligang_msg, "field 'cbYiLigangMsg' and method 'onViewClicked'");
    target.cbYiLigangMsg = Utils.castView(view, R.id.cb_yi_ligang_msg, "field 'cbYiLigangMsg'", CheckBox.class);
    cbYiLigangMsgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.rlytYiLigangMsg = Utils.findRequiredViewAsType(source, R.id.rlyt_yi_ligang_msg, "field 'rlytYiLigangMsg'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.cb_wei_daka, "field 'cbWeiDaka' and method 'onViewClicked'");
    target.cbWeiDaka = Utils.castView(view, R.id.cb_wei_daka, "field 'cbWeiDaka'", CheckBox.class);
    cbWeiDakaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.rlytWeiDaka = Utils.findRequiredViewAsType(source, R.id.rlyt_wei_daka, "field 'rlytWeiDaka'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.cb_xinhao_duankai, "field 'cbXinhaoDuankai' and method 'onViewClicked'");
    target.cbXinhaoDuankai = Utils.castView(view, R.id.cb_xinhao_duankai, "field 'cbXinhaoDuankai'", CheckBox.class);
    cbXinhaoDuankaiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Last binding; if any earlier lookup had thrown, the constructor would have failed with the
    // fields bound before it still set on the activity.
    target.rlytXinhaoDuankai = Utils.findRequiredViewAsType(source, R.id.rlyt_xinhao_duankai, "field 'rlytXinhaoDuankai'", RelativeLayout.class);
  }

  /**
   * Must be called at most once; it releases the activity's view references and the listeners that
   * point back to it.
   */
  @Override
  public void unbind() {
    NoticeActivity target = this.target;
    // Guards against a second call, since target is null after the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before anything else so the guard above trips on any later call, even if a step
    // below throws.
    this.target = null;

    // Nulling these lets the view hierarchy be collected even if the activity object lives on; the
    // activity must not use these fields after unbind.
    target.cbSwitch = null;
    target.rlytSwitch = null;
    target.cbChidao = null;
    target.rlytChidao = null;
    target.cbZaotui = null;
    target.rlytZaotui = null;
    target.cbLigang = null;
    target.rlytLigang = null;
    target.cbErrorChuli = null;
    target.rlytErrorChuli = null;
    target.cbQiandao = null;
    target.rlytQiandao = null;
    target.cbQiantui = null;
    target.rlytQiantui = null;
    target.cbKuaiChidaoMsg = null;
    target.rlytKuaiChidaoMsg = null;
    target.cbYiZaotuiMsg = null;
    target.rlytYiZaotuiMsg = null;
    target.cbYiLigangMsg = null;
    target.rlytYiLigangMsg = null;
    target.cbWeiDaka = null;
    target.rlytWeiDaka = null;
    target.cbXinhaoDuankai = null;
    target.rlytXinhaoDuankai = null;

    // Each listener holds the captured target, so detaching it stops a view that outlives this
    // binding from keeping the activity reachable or calling onViewClicked on it.
    cbSwitchView.setOnClickListener(null);
    cbSwitchView = null;
    cbChidaoView.setOnClickListener(null);
    cbChidaoView = null;
    cbZaotuiView.setOnClickListener(null);
    cbZaotuiView = null;
    cbLigangView.setOnClickListener(null);
    cbLigangView = null;
    cbErrorChuliView.setOnClickListener(null);
    cbErrorChuliView = null;
    cbQiandaoView.setOnClickListener(null);
    cbQiandaoView = null;
    cbQiantuiView.setOnClickListener(null);
    cbQiantuiView = null;
    cbKuaiChidaoMsgView.setOnClickListener(null);
    cbKuaiChidaoMsgView = null;
    cbYiZaotuiMsgView.setOnClickListener(null);
    cbYiZaotuiMsgView = null;
    cbYiLigangMsgView.setOnClickListener(null);
    cbYiLigangMsgView = null;
    cbWeiDakaView.setOnClickListener(null);
    cbWeiDakaView = null;
    cbXinhaoDuankaiView.setOnClickListener(null);
    cbXinhaoDuankaiView = null;
  }
}
