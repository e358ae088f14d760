/*
 * Wires PhaseUpdateActivity to its layout. The constructor looks up each view by id under source
 * and stores it in the activity's field of the same name. Clickable views get a listener that
 * forwards every tap to the single onViewClicked(View), so the activity must tell the views apart
 * by the id of the view it receives. Every view that gets a listener is also kept in a view_*
 * field here, which is how unbind reaches it again to detach the listener. Construct once after
 * the layout is in place, and call unbind only once; a second call throws IllegalStateException.
 */
package com.ixvera.BoozBeauty.ui.home;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.cardview.widget.CardView;
import com.donkingliang.labels.LabelsView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvera.BoozBeauty.R;

public class PhaseUpdateActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound; non-null from construction until unbind, and setting it to null is
   * what marks this binding as cleared.
   */
  private PhaseUpdateActivity target;

  /**
   * Each view_* field holds a view that got a click listener, kept only so unbind can remove it;
   * the six iv_* images here are also stored on the activity, the others are not.
   */
  private View view_iv_left_side;

  private View view_iv_reverse;

  private View view_iv_front;

  private View view_iv_left_side2;

  private View view_iv_reverse2;

  private View view_iv_front2;

  /**
   * Revolve and amplification controls, three plus three with the 2 suffix for each kind; the
   * activity has no field for them, so these references are the only ones this binding keeps.
   */
  private View view_front_revolve;

  private View view_left_side_revolve;

  private View view_reverse_revolve;

  private View view_front_revolve2;

  private View view_left_side_revolve2;

  private View view_reverse_revolve2;

  private View view_front_amplification;

  private View view_left_side_amplification;

  private View view_reverse_amplification;

  private View view_front_amplification2;

  private View view_left_side_amplification2;

  private View view_reverse_amplification2;

  /**
   * Twelve mirror controls, six unsuffixed and six with the 2 suffix; like the revolve ones they
   * are bound for clicks only.
   */
  private View view_iv_mirror_vertical;

  private View view_iv_mirror_reverse_vertical;

  private View view_iv_mirror_reverse_horizontal;

  private View view_iv_mirror_front_horizontal;

  private View view_iv_mirror_front_vertical;

  private View view_iv_mirror_horizontal;

  private View view_iv_mirror_vertical2;

  private View view_iv_mirror_reverse_vertical2;

  private View view_iv_mirror_reverse_horizontal2;

  private View view_iv_mirror_front_horizontal2;

  private View view_iv_mirror_front_vertical2;

  private View view_iv_mirror_horizontal2;

  private View view_btn_next;

  private View view_btn_ts;

  /**
   * Uses the window's decor view as the search root, so every id is looked up across the whole
   * window; the activity's content must already be set or the first required lookup throws.
   */
  public PhaseUpdateActivity_ViewBinding(PhaseUpdateActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Lookups run top to bottom and throw IllegalStateException, naming the field, when an id is
   * absent or the view has the wrong type; by then the earlier fields and listeners are already
   * assigned and no binding object is returned to unbind them.
   */
  public PhaseUpdateActivity_ViewBinding(final PhaseUpdateActivity target, View source) {
    this.target = target;

    // Reused for each clickable lookup, because the same View is both cast into the typed activity
    // field and kept untyped in a view_* field.
    View view;
    // Each label group is a LabelsView; the checked cast means a layout change that gives one of
    // these ids to another widget type fails here, at bind time, rather than at the first use of
    // the field.
    target.model_labels = Utils.findRequiredViewAsType(source, R.id.model_labels, "field 'model_labels'", LabelsView.class);
    target.cure_dental_arch_labels = Utils.findRequiredViewAsType(source, R.id.cure_dental_arch_labels, "field 'cure_dental_arch_labels'", LabelsView.class);
    target.tooth_move_limit = Utils.findRequiredViewAsType(source, R.id.tooth_move_limit, "field 'tooth_move_limit'", LabelsView.class);
    target.attach_existed_labels = Utils.findRequiredViewAsType(source, R.id.attach_existed_labels, "field 'attach_existed_labels'", LabelsView.class);
    target.attach_labels = Utils.findRequiredViewAsType(source, R.id.attach_labels, "field 'attach_labels'", LabelsView.class);
    target.ipr_labels = Utils.findRequiredViewAsType(source, R.id.ipr_labels, "field 'ipr_labels'", LabelsView.class);
    target.drag_labels = Utils.findRequiredViewAsType(source, R.id.drag_labels, "field 'drag_labels'", LabelsView.class);
    // Four corner groups per set: correct_* labels come unsuffixed, with 2 and with 3;
    // deciduous_tooth_* groups come with 2, 3 and 4.
    target.correct_top_left_labels = Utils.findRequiredViewAsType(source, R.id.correct_top_left_labels, "field 'correct_top_left_labels'", LabelsView.class);
    target.correct_top_right_labels = Utils.findRequiredViewAsType(source, R.id.correct_top_right_labels, "field 'correct_top_right_labels'", LabelsView.class);
    target.correct_bottom_left_labels = Utils.findRequiredViewAsType(source, R.id.correct_bottom_left_labels, "field 'correct_bottom_left_labels'", LabelsView.class);
    target.correct_bottom_right_labels = Utils.findRequiredViewAsType(source, R.id.correct_bottom_right_labels, "field 'correct_bottom_right_labels'", LabelsView.class);
    target.deciduous_tooth_top_left2 = Utils.findRequiredViewAsType(source, R.id.deciduous_tooth_top_left2, "field 'deciduous_tooth_top_left2'", LabelsView.class);
    target.deciduous_tooth_top_right2 = Utils.findRequiredViewAsType(source, R.id.deciduous_tooth_top_right2, "field 'deciduous_tooth_top_right2'", LabelsView.class);
    target.deciduous_tooth_bottom_left2 = Utils.findRequiredViewAsType(source, R.id.deciduous_tooth_bottom_left2, "field 'deciduous_tooth_bottom_left2'", LabelsView.class);
    target.deciduous_tooth_bottom_right2 = Utils.findRequiredViewAsType(source, R.id.deciduous_tooth_bottom_right2, "field 'deciduous_tooth_bottom_right2'", LabelsView.class);
    target.correct_top_left_labels2 = Utils.findRequiredViewAsType(source, R.id.correct_top_left_labels2, "field 'correct_top_left_labels2'", LabelsView.class);
    target.correct_top_right_labels2 = Utils.findRequiredViewAsType(source, R.id.correct_top_right_labels2, "field 'correct_top_right_labels2'", LabelsView.class);
    target.correct_bottom_left_labels2 = Utils.findRequiredViewAsType(source, R.id.correct_bottom_left_labels2, "field 'correct_bottom_left_labels2'", LabelsView.class);
    target.correct_bottom_right_labels2 = Utils.findRequiredViewAsType(source, R.id.correct_bottom_right_labels2, "field 'correct_bottom_right_labels2'", LabelsView.class);
    target.deciduous_tooth_top_left3 = Utils.findRequiredViewAsType(source, R.id.deciduous_tooth_top_left3, "field 'deciduous_tooth_top_left3'", LabelsView.class);
    target.deciduous_tooth_top_right3 = Utils.findRequiredViewAsType(source, R.id.deciduous_tooth_top_right3, "field 'deciduous_tooth_top_right3'", LabelsView.class);
    target.deciduous_tooth_bottom_left3 = Utils.findRequiredViewAsType(source, R.id.deciduous_tooth_bottom_left3, "field 'deciduous_tooth_bottom_left3'", LabelsView.class);
    target.deciduous_tooth_bottom_right3 = Utils.findRequiredViewAsType(source, R.id.deciduous_tooth_bottom_right3, "field 'deciduous_tooth_bottom_right3'", LabelsView.class);
    target.correct_top_left_labels3 = Utils.findRequiredViewAsType(source, R.id.correct_top_left_labels3, "field 'correct_top_left_labels3'", LabelsView.class);
    target.correct_top_right_labels3 = Utils.findRequiredViewAsType(source, R.id.correct_top_right_labels3, "field 'correct_top_right_labels3'", LabelsView.class);
    target.correct_bottom_left_labels3 = Utils.findRequiredViewAsType(source, R.id.correct_bottom_left_labels3, "field 'correct_bottom_left_labels3'", LabelsView.class);
    target.correct_bottom_right_labels3 = Utils.findRequiredViewAsType(source, R.id.correct_bottom_right_labels3, "field 'correct_bottom_right_labels3'", LabelsView.class);
    target.deciduous_tooth_top_left4 = Utils.findRequiredViewAsType(source, R.id.deciduous_tooth_top_left4, "field 'deciduous_tooth_top_left4'", LabelsView.class);
    target.deciduous_tooth_top_right4 = Utils.findRequiredViewAsType(source, R.id.deciduous_tooth_top_right4, "field 'deciduous_tooth_top_right4'", LabelsView.class);
    target.deciduous_tooth_bottom_left4 = Utils.findRequiredViewAsType(source, R.id.deciduous_tooth_bottom_left4, "field 'deciduous_tooth_bottom_left4'", LabelsView.class);
    target.deciduous_tooth_bottom_right4 = Utils.findRequiredViewAsType(source, R.id.deciduous_tooth_bottom_right4, "field 'deciduous_tooth_bottom_right4'", LabelsView.class);
    // Containers and edit fields bound as plain fields, with no listeners, so unbind only nulls
    // them.
    target.exist_attach_rll = Utils.findRequiredViewAsType(source, R.id.exist_attach_rll, "field 'exist_attach_rll'", RelativeLayout.class);
    target.attach_rll = Utils.findRequiredViewAsType(source, R.id.attach_rll, "field 'attach_rll'", RelativeLayout.class);
    target.et_above_left = Utils.findRequiredViewAsType(source, R.id.et_above_left, "field 'et_above_left'", EditText.class);
    target.et_above_right = Utils.findRequiredViewAsType(source, R.id.et_above_right, "field 'et_above_right'", EditText.class);
    // Found untyped first so that one lookup serves both the typed ImageView field and the
    // listener bookkeeping; the description names both the field and the method, so an error for a
    // missing id says what depended on it.
    view = Utils.findRequiredView(source, R.id.iv_left_side, "field 'iv_left_side' and method 'onViewClicked'");
    target.iv_left_side = Utils.castView(view, R.id.iv_left_side, "field 'iv_left_side'", ImageView.class);
    view_iv_left_side = view;
    // ButterKnife's DebouncingOnClickListener drops a click that arrives before the re-enable step
    // posted by the previous click has run on the main thread, and that flag is shared by every
    // instance, so a quick double tap yields one onViewClicked call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The tapped view is passed through unchanged; onViewClicked gets p0 and has nothing else
        // to tell which of the many bound views fired.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_reverse, "field 'iv_reverse' and method 'onViewClicked'");
    target.iv_reverse = Utils.castView(view, R.id.iv_reverse, "field 'iv_reverse'", ImageView.class);
    view_iv_reverse = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_front, "field 'iv_front' and method 'onViewClicked'");
    target.iv_front = Utils.castView(view, R.id.iv_front, "field 'iv_front'", ImageView.class);
    view_iv_front = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Second set of three photo images (suffix 2), wired exactly like the first set.
    view = Utils.findRequiredView(source, R.id.iv_left_side2, "field 'iv_left_side2' and method 'onViewClicked'");
    target.iv_left_side2 = Utils.castView(view, R.id.iv_left_side2, "field 'iv_left_side2'", ImageView.class);
    view_iv_left_side2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_reverse2, "field 'iv_reverse2' and method 'onViewClicked'");
    target.iv_reverse2 = Utils.castView(view, R.id.iv_reverse2, "field 'iv_reverse2'", ImageView.class);
    view_iv_reverse2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_front2, "field 'iv_front2' and method 'onViewClicked'");
    target.iv_front2 = Utils.castView(view, R.id.iv_front2, "field 'iv_front2'", ImageView.class);
    view_iv_front2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Reject reason, chat card, leave-message field and layout containers: fields only, no click
    // handling.
    target.reject_reason = Utils.findRequiredViewAsType(source, R.id.reject_reason, "field 'reject_reason'", TextView.class);
    target.chat = Utils.findRequiredViewAsType(source, R.id.chat, "field 'chat'", CardView.class);
    target.base_ll = Utils.findRequiredViewAsType(source, R.id.base_ll, "field 'base_ll'", LinearLayout.class);
    target.tv_content = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tv_content'", TextView.class);
    target.edt_leave = Utils.findRequiredViewAsType(source, R.id.edt_leave, "field 'edt_leave'", EditText.class);
    target.rell_correct_labels = Utils.findRequiredViewAsType(source, R.id.rell_correct_labels, "field 'rell_correct_labels'", RelativeLayout.class);
    target.other_reason_ll = Utils.findRequiredViewAsType(source, R.id.other_reason_ll, "field 'other_reason_ll'", LinearLayout.class);
    // Three RelativeLayout containers whose suffixes 2 to 4 match the deciduous label sets above;
    // bound as fields only.
    target.deciduous_tooth2 = Utils.findRequiredViewAsType(source, R.id.deciduous_tooth2, "field 'deciduous_tooth2'", RelativeLayout.class);
    target.deciduous_tooth3 = Utils.findRequiredViewAsType(source, R.id.deciduous_tooth3, "field 'deciduous_tooth3'", RelativeLayout.class);
    target.deciduous_tooth4 = Utils.findRequiredViewAsType(source, R.id.deciduous_tooth4, "field 'deciduous_tooth4'", RelativeLayout.class);
    // From here on the views are click-only: no activity field is set and the description names
    // only the method, so this view_* field is the sole reference to the view.
    view = Utils.findRequiredView(source, R.id.front_revolve, "method 'onViewClicked'");
    view_front_revolve = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.left_side_revolve, "method 'onViewClicked'");
    view_left_side_revolve = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.reverse_revolve, "method 'onViewClicked'");
    view_reverse_revolve = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Second revolve set, the same wiring with the 2 suffix.
    view = Utils.findRequiredView(source, R.id.front_revolve2, "method 'onViewClicked'");
    view_front_revolve2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.left_side_revolve2, "method 'onViewClicked'");
    view_left_side_revolve2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.reverse_revolve2, "method 'onViewClicked'");
    view_reverse_revolve2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The amplification controls follow the same click-only pattern, three unsuffixed then three
    // with the 2 suffix.
    view = Utils.findRequiredView(source, R.id.front_amplification, "method 'onViewClicked'");
    view_front_amplification = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.left_side_amplification, "method 'onViewClicked'");
    view_left_side_amplification = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.reverse_amplification, "method 'onViewClicked'");
    view_reverse_amplification = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.front_amplification2, "method 'onViewClicked'");
    view_front_amplification2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.left_side_amplification2, "method 'onViewClicked'");
    view_left_side_amplification2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.reverse_amplification2, "method 'onViewClicked'");
    view_reverse_amplification2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The first six mirror controls; each tap reaches onViewClicked with the mirror view itself.
    view = Utils.findRequiredView(source, R.id.iv_mirror_vertical, "method 'onViewClicked'");
    view_iv_mirror_vertical = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_mirror_reverse_vertical, "method 'onViewClicked'");
    view_iv_mirror_reverse_vertical = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_mirror_reverse_horizontal, "method 'onViewClicked'");
    view_iv_mirror_reverse_horizontal = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_mirror_front_horizontal, "method 'onViewClicked'");
    view_iv_mirror_front_horizontal = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_mirror_front_vertical, "method 'onViewClicked'");
    view_iv_mirror_front_vertical = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_mirror_horizontal, "method 'onViewClicked'");
    view_iv_mirror_horizontal = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The second six mirror controls, with the 2 suffix.
    view = Utils.findRequiredView(source, R.id.iv_mirror_vertical2, "method 'onViewClicked'");
    view_iv_mirror_vertical2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_mirror_reverse_vertical2, "method 'onViewClicked'");
    view_iv_mirror_reverse_vertical2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_mirror_reverse_horizontal2, "method 'onViewClicked'");
    view_iv_mirror_reverse_horizontal2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_mirror_front_horizontal2, "method 'onViewClicked'");
    view_iv_mirror_front_horizontal2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_mirror_front_vertical2, "method 'onViewClicked'");
    view_iv_mirror_front_vertical2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_mirror_horizontal2, "method 'onViewClicked'");
    view_iv_mirror_horizontal2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The next button is also click-only here; whatever it does is decided inside onViewClicked by
    // its id.
    view = Utils.findRequiredView(source, R.id.btn_next, "method 'onViewClicked'");
    view_btn_next = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Bound last, so a missing btn_ts id throws only after every earlier listener is attached, and
    // those listeners keep forwarding to the activity.
    view = Utils.findRequiredView(source, R.id.btn_ts, "method 'onViewClicked'");
    view_btn_ts = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Clears everything the constructor set, in two passes: the activity's fields first, then the
   * listeners on the views kept here.
   */
  @Override
  public void unbind() {
    // Target is read into a local and the field nulled before any other work, so a repeated call
    // fails at the check instead of reaching view fields that are already null.
    PhaseUpdateActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the activity's view fields are all null; activity code that reads them after
    // unbind gets null, not a stale view.
    target.model_labels = null;
    target.cure_dental_arch_labels = null;
    target.tooth_move_limit = null;
    target.attach_existed_labels = null;
    target.attach_labels = null;
    target.ipr_labels = null;
    target.drag_labels = null;
    target.correct_top_left_labels = null;
    target.correct_top_right_labels = null;
    target.correct_bottom_left_labels = null;
    target.correct_bottom_right_labels = null;
    target.deciduous_tooth_top_left2 = null;
    target.deciduous_tooth_top_right2 = null;
    target.deciduous_tooth_bottom_left2 = null;
    target.deciduous_tooth_bottom_right2 = null;
    target.correct_top_left_labels2 = null;
    target.correct_top_right_labels2 = null;
    target.correct_bottom_left_labels2 = null;
    target.correct_bottom_right_labels2 = null;
    target.deciduous_tooth_top_left3 = null;
    target.deciduous_tooth_top_right3 = null;
    target.deciduous_tooth_bottom_left3 = null;
    target.deciduous_tooth_bottom_right3 = null;
    target.correct_top_left_labels3 = null;
    target.correct_top_right_labels3 = null;
    target.correct_bottom_left_labels3 = null;
    target.correct_bottom_right_labels3 = null;
    target.deciduous_tooth_top_left4 = null;
    target.deciduous_tooth_top_right4 = null;
    target.deciduous_tooth_bottom_left4 = null;
    target.deciduous_tooth_bottom_right4 = null;
    target.exist_attach_rll = null;
    target.attach_rll = null;
    target.et_above_left = null;
    target.et_above_right = null;
    target.iv_left_side = null;
    target.iv_reverse = null;
    target.iv_front = null;
    target.iv_left_side2 = null;
    target.iv_reverse2 = null;
    target.iv_front2 = null;
    target.reject_reason = null;
    target.chat = null;
    target.base_ll = null;
    target.tv_content = null;
    target.edt_leave = null;
    target.rell_correct_labels = null;
    target.other_reason_ll = null;
    target.deciduous_tooth2 = null;
    target.deciduous_tooth3 = null;
    target.deciduous_tooth4 = null;
    // Each anonymous listener captures the activity, so it is removed before the reference is
    // dropped; a view still holding one would keep the activity reachable.
    view_iv_left_side.setOnClickListener(null);
    view_iv_left_side = null;
    view_iv_reverse.setOnClickListener(null);
    view_iv_reverse = null;
    view_iv_front.setOnClickListener(null);
    view_iv_front = null;
    view_iv_left_side2.setOnClickListener(null);
    view_iv_left_side2 = null;
    view_iv_reverse2.setOnClickListener(null);
    view_iv_reverse2 = null;
    view_iv_front2.setOnClickListener(null);
    view_iv_front2 = null;
    // For the click-only views this pair of lines is the only cleanup, since the activity never
    // held them.
    view_front_revolve.setOnClickListener(null);
    view_front_revolve = null;
    view_left_side_revolve.setOnClickListener(null);
    view_left_side_revolve = null;
    view_reverse_revolve.setOnClickListener(null);
    view_reverse_revolve = null;
    view_front_revolve2.setOnClickListener(null);
    view_front_revolve2 = null;
    view_left_side_revolve2.setOnClickListener(null);
    view_left_side_revolve2 = null;
    view_reverse_revolve2.setOnClickListener(null);
    view_reverse_revolve2 = null;
    view_front_amplification.setOnClickListener(null);
    view_front_amplification = null;
    view_left_side_amplification.setOnClickListener(null);
    view_left_side_amplification = null;
    view_reverse_amplification.setOnClickListener(null);
    view_reverse_amplification = null;
    view_front_amplification2.setOnClickListener(null);
    view_front_amplification2 = null;
    view_left_side_amplification2.setOnClickListener(null);
    view_left_side_amplification2 = null;
    view_reverse_amplification2.setOnClickListener(null);
    view_reverse_amplification2 = null;
    view_iv_mirror_vertical.setOnClickListener(null);
    view_iv_mirror_vertical = null;
    view_iv_mirror_reverse_vertical.setOnClickListener(null);
    view_iv_mirror_reverse_vertical = null;
    view_iv_mirror_reverse_horizontal.setOnClickListener(null);
    view_iv_mirror_reverse_horizontal = null;
    view_iv_mirror_front_horizontal.setOnClickListener(null);
    view_iv_mirror_front_horizontal = null;
    view_iv_mirror_front_vertical.setOnClickListener(null);
    view_iv_mirror_front_vertical = null;
    view_iv_mirror_horizontal.setOnClickListener(null);
    view_iv_mirror_horizontal = null;
    view_iv_mirror_vertical2.setOnClickListener(null);
    view_iv_mirror_vertical2 = null;
    view_iv_mirror_reverse_vertical2.setOnClickListener(null);
    view_iv_mirror_reverse_vertical2 = null;
    view_iv_mirror_reverse_horizontal2.setOnClickListener(null);
    view_iv_mirror_reverse_horizontal2 = null;
    view_iv_mirror_front_horizontal2.setOnClickListener(null);
    view_iv_mirror_front_horizontal2 = null;
    view_iv_mirror_front_vertical2.setOnClickListener(null);
    view_iv_mirror_front_vertical2 = null;
    view_iv_mirror_horizontal2.setOnClickListener(null);
    view_iv_mirror_horizontal2 = null;
    // The two buttons are cleaned up last, as they were bound last.
    view_btn_next.setOnClickListener(null);
    view_btn_next = null;
    view_btn_ts.setOnClickListener(null);
    view_btn_ts = null;
  }
}
