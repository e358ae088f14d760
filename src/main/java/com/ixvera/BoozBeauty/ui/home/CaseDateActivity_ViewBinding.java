/*
 * Connects a CaseDateActivity to the views of its layout and routes taps on some of those views
 * back to the activity. The constructor looks up every required id under a root view, casts it to
 * the expected widget type and stores it in the activity's fields. For sixteen of those views it
 * also attaches a click listener that forwards to the activity's onClick, and it keeps each of
 * those sixteen views in its own field. unbind reverses all of this exactly once: it clears every
 * activity field it set and detaches each listener, and a second call throws
 * IllegalStateException.
 */
package com.ixvera.BoozBeauty.ui.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvera.BoozBeauty.R;

/**
 * Holds the activity being bound plus the sixteen click-bearing views, and nothing else, so its
 * whole state is what unbind needs to undo the constructor's work.
 */
public class CaseDateActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until the first unbind; unbind uses a null value here as the sign
   * that bindings were already cleared.
   */
  private CaseDateActivity target;

  /**
   * Keeps the view found at R.id.left_side_amplification so unbind can remove its click listener;
   * the fifteen fields below do the same for one id each, and none of them is read anywhere except
   * in unbind.
   */
  private View view7f090330;

  /**
   * View found at R.id.reverse_amplification, kept only for listener removal in unbind.
   */
  private View view7f090450;

  /**
   * View found at R.id.front_amplification, kept only for listener removal in unbind.
   */
  private View view7f0901de;

  private View view7f090026;

  private View view7f090396;

  private View view7f090335;

  private View view7f090532;

  private View view7f09045e;

  private View view7f0901bd;

  /**
   * View found at R.id.x_offside_amplification; it is the last of the ten enlarge controls that
   * are also stored on the activity.
   */
  private View view7f0906a8;

  /**
   * From here to the end of the field list are the six "_large" views, found at
   * R.id.iv_correct1_large through R.id.iv_unfit4_large; unlike the ten above, these are never
   * stored on the activity, so this binding holds the only reference used to detach them.
   */
  private View view7f090296;

  private View view7f090298;

  private View view7f090304;

  private View view7f090306;

  private View view7f090308;

  private View view7f09030a;

  /**
   * Uses the window's decor view as the search root, so every id anywhere in the window can be
   * found; the activity's content must already be set, otherwise the required lookups find nothing
   * and construction fails.
   */
  public CaseDateActivity_ViewBinding(CaseDateActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * The source view may be any root that contains all the ids below; each lookup is required, so
   * one missing id or a view of another type stops construction with an exception from
   * ButterKnife's Utils.
   */
  public CaseDateActivity_ViewBinding(final CaseDateActivity target, View source) {
    this.target = target;

    // Reused for every view that needs a listener, because such a view must be both cast for its
    // field and kept for unbind.
    View view;
    // The activity field t_name is filled from R.id.name, not from R.id.tv_name; tv_name is filled
    // two lines down from its own id, so the two fields refer to different views.
    target.t_name = Utils.findRequiredViewAsType(source, R.id.name, "field 't_name'", TextView.class);
    target.tv_case_no = Utils.findRequiredViewAsType(source, R.id.tv_case_no, "field 'tv_case_no'", TextView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_sex = Utils.findRequiredViewAsType(source, R.id.tv_sex, "field 'tv_sex'", TextView.class);
    target.tv_birthday = Utils.findRequiredViewAsType(source, R.id.tv_birthday, "field 'tv_birthday'", TextView.class);
    target.tv_age = Utils.findRequiredViewAsType(source, R.id.tv_age, "field 'tv_age'", TextView.class);
    target.tv_number = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tv_number'", TextView.class);
    target.tv_type = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tv_type'", TextView.class);
    target.tv_doctor_name = Utils.findRequiredViewAsType(source, R.id.tv_doctor_name, "field 'tv_doctor_name'", TextView.class);
    target.tv_doctor_mobile = Utils.findRequiredViewAsType(source, R.id.tv_doctor_mobile, "field 'tv_doctor_mobile'", TextView.class);
    target.tv_hospital_name = Utils.findRequiredViewAsType(source, R.id.tv_hospital_name, "field 'tv_hospital_name'", TextView.class);
    target.tv_address = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tv_address'", TextView.class);
    target.tv_patient_complaints = Utils.findRequiredViewAsType(source, R.id.tv_patient_complaints, "field 'tv_patient_complaints'", TextView.class);
    // The text fields from here through inspect_info_other_note are plain lookups with no
    // listeners, so unbind only has to null them on the activity.
    target.overbite_jaw_relation = Utils.findRequiredViewAsType(source, R.id.overbite_jaw_relation, "field 'overbite_jaw_relation'", TextView.class);
    target.overjet_relations = Utils.findRequiredViewAsType(source, R.id.overjet_relations, "field 'overjet_relations'", TextView.class);
    target.inspect_info_central_location_upper_jaw = Utils.findRequiredViewAsType(source, R.id.inspect_info_central_location_upper_jaw, "field 'inspect_info_central_location_upper_jaw'", TextView.class);
    target.inspect_info_central_location_the_jaw = Utils.findRequiredViewAsType(source, R.id.inspect_info_central_location_the_jaw, "field 'inspect_info_central_location_the_jaw'", TextView.class);
    target.inspect_info_fangs_relation = Utils.findRequiredViewAsType(source, R.id.inspect_info_fangs_relation, "field 'inspect_info_fangs_relation'", TextView.class);
    target.inspect_info_molar_relation = Utils.findRequiredViewAsType(source, R.id.inspect_info_molar_relation, "field 'inspect_info_molar_relation'", TextView.class);
    target.inspect_info_soft_tissue_area = Utils.findRequiredViewAsType(source, R.id.inspect_info_soft_tissue_area, "field 'inspect_info_soft_tissue_area'", TextView.class);
    target.inspect_info_other_note = Utils.findRequiredViewAsType(source, R.id.inspect_info_other_note, "field 'inspect_info_other_note'", TextView.class);
    target.plan_info_cure_plan = Utils.findRequiredViewAsType(source, R.id.plan_info_cure_plan, "field 'plan_info_cure_plan'", TextView.class);
    target.plan_info_need_talk = Utils.findRequiredViewAsType(source, R.id.plan_info_need_talk, "field 'plan_info_need_talk'", TextView.class);
    target.plan_info_face_glaze = Utils.findRequiredViewAsType(source, R.id.plan_info_face_glaze, "field 'plan_info_face_glaze'", TextView.class);
    target.plan_info_overcorrection = Utils.findRequiredViewAsType(source, R.id.plan_info_overcorrection, "field 'plan_info_overcorrection'", TextView.class);
    target.plan_info_reply_central_location_upper_jaw = Utils.findRequiredViewAsType(source, R.id.plan_info_reply_central_location_upper_jaw, "field 'plan_info_reply_central_location_upper_jaw'", TextView.class);
    target.plan_info_reply_central_location_the_jaw = Utils.findRequiredViewAsType(source, R.id.plan_info_reply_central_location_the_jaw, "field 'plan_info_reply_central_location_the_jaw'", TextView.class);
    target.plan_info_cover_jaw = Utils.findRequiredViewAsType(source, R.id.plan_info_cover_jaw, "field 'plan_info_cover_jaw'", TextView.class);
    target.plan_info_cover_lid = Utils.findRequiredViewAsType(source, R.id.plan_info_cover_lid, "field 'plan_info_cover_lid'", TextView.class);
    target.plan_info_molar_relation = Utils.findRequiredViewAsType(source, R.id.plan_info_molar_relation, "field 'plan_info_molar_relation'", TextView.class);
    target.plan_info_fangs_relation = Utils.findRequiredViewAsType(source, R.id.plan_info_fangs_relation, "field 'plan_info_fangs_relation'", TextView.class);
    target.plan_info_face_type = Utils.findRequiredViewAsType(source, R.id.plan_info_face_type, "field 'plan_info_face_type'", TextView.class);
    target.plan_info_teeth_gap = Utils.findRequiredViewAsType(source, R.id.plan_info_teeth_gap, "field 'plan_info_teeth_gap'", TextView.class);
    target.plan_info_backteeth_lock_jaw = Utils.findRequiredViewAsType(source, R.id.plan_info_backteeth_lock_jaw, "field 'plan_info_backteeth_lock_jaw'", TextView.class);
    target.plan_info_spe_curve = Utils.findRequiredViewAsType(source, R.id.plan_info_spe_curve, "field 'plan_info_spe_curve'", TextView.class);
    target.tv_plan_info_overcorrection = Utils.findRequiredViewAsType(source, R.id.tv_plan_info_overcorrection, "field 'tv_plan_info_overcorrection'", TextView.class);
    // The activity field plan_info_model_type is filled from R.id.plan_info_model_type2, while
    // plan_info_model_type1 on the next line comes from R.id.plan_info_model_type1; renaming
    // either id means changing these lines separately.
    target.plan_info_model_type = Utils.findRequiredViewAsType(source, R.id.plan_info_model_type2, "field 'plan_info_model_type'", TextView.class);
    target.plan_info_model_type1 = Utils.findRequiredViewAsType(source, R.id.plan_info_model_type1, "field 'plan_info_model_type1'", TextView.class);
    // The views from here to the x_offside pair come in twos: an ImageView field such as
    // iv_left_side with no listener, followed by its amplification view, which gets both a field
    // on the activity and a click listener.
    target.iv_left_side = Utils.findRequiredViewAsType(source, R.id.iv_left_side, "field 'iv_left_side'", ImageView.class);
    // Looks the view up untyped first, so the same object can be cast for the activity field and
    // also kept for listener removal; the message names both the field and the method so a failed
    // lookup reports both uses.
    view = Utils.findRequiredView(source, R.id.left_side_amplification, "field 'left_side_amplification' and method 'onClick'");
    target.left_side_amplification = Utils.castView(view, R.id.left_side_amplification, "field 'left_side_amplification'", ImageView.class);
    // Stored so unbind can call setOnClickListener(null) on exactly this view later.
    view7f090330 = view;
    // ButterKnife's DebouncingOnClickListener ignores a second tap that arrives while an earlier
    // one is still being handled, so quick repeated taps on the same control reach doClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every listener in this constructor calls the same target.onClick, so the view passed as
        // v is the only thing that tells which of the sixteen controls was tapped.
        target.onClick(v);
      }
    });
    // The image for the reverse view, paired with the enlarge control R.id.reverse_amplification
    // that is bound next.
    target.iv_reverse = Utils.findRequiredViewAsType(source, R.id.iv_reverse, "field 'iv_reverse'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.reverse_amplification, "field 'reverse_amplification' and method 'onClick'");
    target.reverse_amplification = Utils.castView(view, R.id.reverse_amplification, "field 'reverse_amplification'", ImageView.class);
    view7f090450 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Front image and its enlarge control, bound with the same lookup, cast, store and listener
    // steps as the pairs above.
    target.iv_front = Utils.findRequiredViewAsType(source, R.id.iv_front, "field 'iv_front'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.front_amplification, "field 'front_amplification' and method 'onClick'");
    target.front_amplification = Utils.castView(view, R.id.front_amplification, "field 'front_amplification'", ImageView.class);
    view7f0901de = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.iv_above = Utils.findRequiredViewAsType(source, R.id.iv_above, "field 'iv_above'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.above_amplification, "field 'above_amplification' and method 'onClick'");
    target.above_amplification = Utils.castView(view, R.id.above_amplification, "field 'above_amplification'", ImageView.class);
    view7f090026 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Mandible image and its enlarge control; the field view7f090396 keeps the control for unbind.
    target.iv_mandible = Utils.findRequiredViewAsType(source, R.id.iv_mandible, "field 'iv_mandible'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.mandible_amplification, "field 'mandible_amplification' and method 'onClick'");
    target.mandible_amplification = Utils.castView(view, R.id.mandible_amplification, "field 'mandible_amplification'", ImageView.class);
    view7f090396 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.iv_left_tooth = Utils.findRequiredViewAsType(source, R.id.iv_left_tooth, "field 'iv_left_tooth'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.left_tooth_amplification, "field 'left_tooth_amplification' and method 'onClick'");
    target.left_tooth_amplification = Utils.castView(view, R.id.left_tooth_amplification, "field 'left_tooth_amplification'", ImageView.class);
    view7f090335 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.iv_tooth = Utils.findRequiredViewAsType(source, R.id.iv_tooth, "field 'iv_tooth'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tooth_amplification, "field 'tooth_amplification' and method 'onClick'");
    target.tooth_amplification = Utils.castView(view, R.id.tooth_amplification, "field 'tooth_amplification'", ImageView.class);
    view7f090532 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.iv_right_tooth = Utils.findRequiredViewAsType(source, R.id.iv_right_tooth, "field 'iv_right_tooth'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.right_tooth_amplification, "field 'right_tooth_amplification' and method 'onClick'");
    target.right_tooth_amplification = Utils.castView(view, R.id.right_tooth_amplification, "field 'right_tooth_amplification'", ImageView.class);
    view7f09045e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Eyelash image and its enlarge control; the control is kept in view7f0901bd.
    target.iv_eyelash = Utils.findRequiredViewAsType(source, R.id.iv_eyelash, "field 'iv_eyelash'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.eyelash_amplification, "field 'eyelash_amplification' and method 'onClick'");
    target.eyelash_amplification = Utils.castView(view, R.id.eyelash_amplification, "field 'eyelash_amplification'", ImageView.class);
    view7f0901bd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The last image and enlarge pair; the control is kept in view7f0906a8, and after this point
    // no bound view is both an activity field and a click source.
    target.iv_x_offside = Utils.findRequiredViewAsType(source, R.id.iv_x_offside, "field 'iv_x_offside'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.x_offside_amplification, "field 'x_offside_amplification' and method 'onClick'");
    target.x_offside_amplification = Utils.castView(view, R.id.x_offside_amplification, "field 'x_offside_amplification'", ImageView.class);
    view7f0906a8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // restart_ll is the only view bound as a LinearLayout; a layout that changes R.id.restart_ll
    // to another widget type would fail the cast here.
    target.restart_ll = Utils.findRequiredViewAsType(source, R.id.restart_ll, "field 'restart_ll'", LinearLayout.class);
    target.tv_restart_reason = Utils.findRequiredViewAsType(source, R.id.tv_restart_reason, "field 'tv_restart_reason'", TextView.class);
    target.tv_phase = Utils.findRequiredViewAsType(source, R.id.tv_phase, "field 'tv_phase'", TextView.class);
    target.wear_step = Utils.findRequiredViewAsType(source, R.id.wear_step, "field 'wear_step'", TextView.class);
    target.tv_teeth_arc = Utils.findRequiredViewAsType(source, R.id.tv_teeth_arc, "field 'tv_teeth_arc'", TextView.class);
    target.tv_tooth_move_limit = Utils.findRequiredViewAsType(source, R.id.tv_tooth_move_limit, "field 'tv_tooth_move_limit'", TextView.class);
    target.tv_attach = Utils.findRequiredViewAsType(source, R.id.tv_attach, "field 'tv_attach'", TextView.class);
    target.tv_exist_attach = Utils.findRequiredViewAsType(source, R.id.tv_exist_attach, "field 'tv_exist_attach'", TextView.class);
    target.tv_ipr = Utils.findRequiredViewAsType(source, R.id.tv_ipr, "field 'tv_ipr'", TextView.class);
    target.tv_drag = Utils.findRequiredViewAsType(source, R.id.tv_drag, "field 'tv_drag'", TextView.class);
    // The six images iv_correct1 through iv_unfit4 become activity fields but get no listeners;
    // the taps for them are handled by the separate "_large" views bound below.
    target.iv_correct1 = Utils.findRequiredViewAsType(source, R.id.iv_correct1, "field 'iv_correct1'", ImageView.class);
    target.iv_correct2 = Utils.findRequiredViewAsType(source, R.id.iv_correct2, "field 'iv_correct2'", ImageView.class);
    target.iv_unfit1 = Utils.findRequiredViewAsType(source, R.id.iv_unfit1, "field 'iv_unfit1'", ImageView.class);
    target.iv_unfit2 = Utils.findRequiredViewAsType(source, R.id.iv_unfit2, "field 'iv_unfit2'", ImageView.class);
    target.iv_unfit3 = Utils.findRequiredViewAsType(source, R.id.iv_unfit3, "field 'iv_unfit3'", ImageView.class);
    target.iv_unfit4 = Utils.findRequiredViewAsType(source, R.id.iv_unfit4, "field 'iv_unfit4'", ImageView.class);
    target.tv_badHabits = Utils.findRequiredViewAsType(source, R.id.tv_badHabits, "field 'tv_badHabits'", TextView.class);
    // Only a listener is set up for this view, with no activity field; the message mentions just
    // the method, and view7f090296 is the sole reference that unbind can use to detach it.
    view = Utils.findRequiredView(source, R.id.iv_correct1_large, "method 'onClick'");
    view7f090296 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Second correct-image "_large" view; same listener-only binding, kept in view7f090298.
    view = Utils.findRequiredView(source, R.id.iv_correct2_large, "method 'onClick'");
    view7f090298 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The four unfit "_large" views follow, in order unfit1 to unfit4, each kept in its own field
    // so unbind can detach them one by one.
    view = Utils.findRequiredView(source, R.id.iv_unfit1_large, "method 'onClick'");
    view7f090304 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_unfit2_large, "method 'onClick'");
    view7f090306 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_unfit3_large, "method 'onClick'");
    view7f090308 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Last listener binding; view7f09030a is its only stored reference.
    view = Utils.findRequiredView(source, R.id.iv_unfit4_large, "method 'onClick'");
    view7f09030a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    // Copied into a local because the field is cleared next, and the activity still has to be
    // reached to null its view fields.
    CaseDateActivity target = this.target;
    // A null target means unbind already ran, so a second call fails here before touching any view
    // or listener.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the rest of the work, so even if a later step throws, a repeat call is still
    // rejected by the check above.
    this.target = null;

    // Drops every view reference set in the constructor, including t_name and the enlarge fields;
    // after unbind, activity code that reads any of these fields gets null and must not use it.
    target.t_name = null;
    target.tv_case_no = null;
    target.tv_name = null;
    target.tv_sex = null;
    target.tv_birthday = null;
    target.tv_age = null;
    target.tv_number = null;
    target.tv_type = null;
    target.tv_doctor_name = null;
    target.tv_doctor_mobile = null;
    target.tv_hospital_name = null;
    target.tv_address = null;
    target.tv_patient_complaints = null;
    target.overbite_jaw_relation = null;
    target.overjet_relations = null;
    target.inspect_info_central_location_upper_jaw = null;
    target.inspect_info_central_location_the_jaw = null;
    target.inspect_info_fangs_relation = null;
    target.inspect_info_molar_relation = null;
    target.inspect_info_soft_tissue_area = null;
    target.inspect_info_other_note = null;
    target.plan_info_cure_plan = null;
    target.plan_info_need_talk = null;
    target.plan_info_face_glaze = null;
    target.plan_info_overcorrection = null;
    target.plan_info_reply_central_location_upper_jaw = null;
    target.plan_info_reply_central_location_the_jaw = null;
    target.plan_info_cover_jaw = null;
    target.plan_info_cover_lid = null;
    target.plan_info_molar_relation = null;
    target.plan_info_fangs_relation = null;
    target.plan_info_face_type = null;
    target.plan_info_teeth_gap = null;
    target.plan_info_backteeth_lock_jaw = null;
    target.plan_info_spe_curve = null;
    target.tv_plan_info_overcorrection = null;
    target.plan_info_model_type = null;
    target.plan_info_model_type1 = null;
    target.iv_left_side = null;
    target.left_side_amplification = null;
    target.iv_reverse = null;
    target.reverse_amplification = null;
    target.iv_front = null;
    target.front_amplification = null;
    target.iv_above = null;
    target.above_amplification = null;
    target.iv_mandible = null;
    target.mandible_amplification = null;
    target.iv_left_tooth = null;
    target.left_tooth_amplification = null;
    target.iv_tooth = null;
    target.tooth_amplification = null;
    target.iv_right_tooth = null;
    target.right_tooth_amplification = null;
    target.iv_eyelash = null;
    target.eyelash_amplification = null;
    target.iv_x_offside = null;
    target.x_offside_amplification = null;
    target.restart_ll = null;
    target.tv_restart_reason = null;
    target.tv_phase = null;
    target.wear_step = null;
    target.tv_teeth_arc = null;
    target.tv_tooth_move_limit = null;
    target.tv_attach = null;
    target.tv_exist_attach = null;
    target.tv_ipr = null;
    target.tv_drag = null;
    target.iv_correct1 = null;
    target.iv_correct2 = null;
    target.iv_unfit1 = null;
    target.iv_unfit2 = null;
    target.iv_unfit3 = null;
    target.iv_unfit4 = null;
    target.tv_badHabits = null;

    // Each anonymous listener keeps the final target parameter from the constructor, so detaching
    // it removes the last path from these views back to the activity; the sixteen pairs below
    // match the sixteen listeners set in the constructor.
    view7f090330.setOnClickListener(null);
    view7f090330 = null;
    view7f090450.setOnClickListener(null);
    view7f090450 = null;
    view7f0901de.setOnClickListener(null);
    view7f0901de = null;
    view7f090026.setOnClickListener(null);
    view7f090026 = null;
    view7f090396.setOnClickListener(null);
    view7f090396 = null;
    view7f090335.setOnClickListener(null);
    view7f090335 = null;
    view7f090532.setOnClickListener(null);
    view7f090532 = null;
    view7f09045e.setOnClickListener(null);
    view7f09045e = null;
    view7f0901bd.setOnClickListener(null);
    view7f0901bd = null;
    // This is the last of the ten enlarge controls; the six lines after it detach the "_large"
    // views, which have no activity field to clear.
    view7f0906a8.setOnClickListener(null);
    view7f0906a8 = null;
    view7f090296.setOnClickListener(null);
    view7f090296 = null;
    view7f090298.setOnClickListener(null);
    view7f090298 = null;
    view7f090304.setOnClickListener(null);
    view7f090304 = null;
    view7f090306.setOnClickListener(null);
    view7f090306 = null;
    view7f090308.setOnClickListener(null);
    view7f090308 = null;
    // Final detach; once this returns, the binding holds no views and no target, and it can only
    // throw if used again.
    view7f09030a.setOnClickListener(null);
    view7f09030a = null;
  }
}
