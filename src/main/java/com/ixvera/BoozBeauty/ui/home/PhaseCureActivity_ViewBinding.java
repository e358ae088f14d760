/*
 * Looks up every view the PhaseCureActivity layout needs and stores each one in the activity's own
 * fields. It also wires three clickable views to the activity's single onViewClicked handler,
 * following ButterKnife's Unbinder contract. The constructor does all the lookups at once, against
 * either a given root view or the activity window's decor view. Because of that, the activity's
 * content view must already be set before it runs. unbind reverses the work: it nulls every field
 * the constructor set and removes the three click listeners. The target field is the shared state
 * that marks whether the binding is still live, so unbind can run only once.
 */
package com.ixvera.BoozBeauty.ui.home;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvera.BoozBeauty.R;
import com.donkingliang.labels.LabelsView;

/**
 * Holds only the references it needs to undo itself later: the bound activity and the raw views
 * that carry listeners.
 */
public class PhaseCureActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind runs; unbind treats null here as its already-cleared
     * marker.
     */
    private PhaseCureActivity target;

    /**
     * Kept as a plain View rather than the cast Button so that unbind can detach the listener from
     * the exact object the constructor found. The next two fields serve the same purpose for their
     * views.
     */
    private View btnTsView;
    private View btnNextView;
    private View rightTitleView;

    /**
     * Binds straight from an activity, using the window's decor view as the search root so that
     * any id in the content layout is reachable. This must run after the content view is set, or
     * the required lookups below find nothing and throw.
     */
    public PhaseCureActivity_ViewBinding(PhaseCureActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * target is final because the anonymous click listeners below capture this parameter, not the
     * field this.target.
     */
    public PhaseCureActivity_ViewBinding(final PhaseCureActivity target, View source) {
        this.target = target;

        // Each findRequiredViewAsType call searches source for the id and casts the result to the
        // given class. A missing id or a view of the wrong type throws IllegalStateException, and
        // its message includes the quoted field description. A layout change that drops or retypes
        // one of these views therefore fails here at bind time, not later as a
        // NullPointerException.
        target.glaze_top_left_labels = Utils.findRequiredViewAsType(source, R.id.glaze_top_left_labels, "field 'glaze_top_left_labels'", LabelsView.class);
        target.glaze_top_right_labels = Utils.findRequiredViewAsType(source, R.id.glaze_top_right_labels, "field 'glaze_top_right_labels'", LabelsView.class);
        target.glaze_bottom_left_labels = Utils.findRequiredViewAsType(source, R.id.glaze_bottom_left_labels, "field 'glaze_bottom_left_labels'", LabelsView.class);
        target.glaze_bottom_right_labels = Utils.findRequiredViewAsType(source, R.id.glaze_bottom_right_labels, "field 'glaze_bottom_right_labels'", LabelsView.class);
        target.interval_top_left_labels = Utils.findRequiredViewAsType(source, R.id.interval_top_left_labels, "field 'interval_top_left_labels'", LabelsView.class);
        target.interval_top_right_labels = Utils.findRequiredViewAsType(source, R.id.interval_top_right_labels, "field 'interval_top_right_labels'", LabelsView.class);
        target.interval_bottom_left_labels = Utils.findRequiredViewAsType(source, R.id.interval_bottom_left_labels, "field 'interval_bottom_left_labels'", LabelsView.class);
        target.interval_bottom_right_labels = Utils.findRequiredViewAsType(source, R.id.interval_bottom_right_labels, "field 'interval_bottom_right_labels'", LabelsView.class);
        target.deciduous_tooth_top_left = Utils.findRequiredViewAsType(source, R.id.deciduous_tooth_top_left, "field 'deciduous_tooth_top_left'", LabelsView.class);
        target.deciduous_tooth_top_left2 = Utils.findRequiredViewAsType(source, R.id.deciduous_tooth_top_left2, "field 'deciduous_tooth_top_left2'", LabelsView.class);
        target.deciduous_tooth_top_left3 = Utils.findRequiredViewAsType(source, R.id.deciduous_tooth_top_left3, "field 'deciduous_tooth_top_left3'", LabelsView.class);
        target.deciduous_tooth_top_right = Utils.findRequiredViewAsType(source, R.id.deciduous_tooth_top_right, "field 'deciduous_tooth_top_right'", LabelsView.class);
        target.deciduous_tooth_top_right2 = Utils.findRequiredViewAsType(source, R.id.deciduous_tooth_top_right2, "field 'deciduous_tooth_top_right2'", LabelsView.class);
        target.deciduous_tooth_top_right3 = Utils.findRequiredViewAsType(source, R.id.deciduous_tooth_top_right3, "field 'deciduous_tooth_top_right3'", LabelsView.class);
        target.deciduous_tooth_bottom_left = Utils.findRequiredViewAsType(source, R.id.deciduous_tooth_bottom_left, "field 'deciduous_tooth_bottom_left'", LabelsView.class);
        target.deciduous_tooth_bottom_left2 = Utils.findRequiredViewAsType(source, R.id.deciduous_tooth_bottom_left2, "field 'deciduous_tooth_bottom_left2'", LabelsView.class);
        target.deciduous_tooth_bottom_left3 = Utils.findRequiredViewAsType(source, R.id.deciduous_tooth_bottom_left3, "field 'deciduous_tooth_bottom_left3'", LabelsView.class);
        target.deciduous_tooth_bottom_right = Utils.findRequiredViewAsType(source, R.id.deciduous_tooth_bottom_right, "field 'deciduous_tooth_bottom_right'", LabelsView.class);
        target.deciduous_tooth_bottom_right2 = Utils.findRequiredViewAsType(source, R.id.deciduous_tooth_bottom_right2, "field 'deciduous_tooth_bottom_right2'", LabelsView.class);
        target.deciduous_tooth_bottom_right3 = Utils.findRequiredViewAsType(source, R.id.deciduous_tooth_bottom_right3, "field 'deciduous_tooth_bottom_right3'", LabelsView.class);
        target.communication_labels = Utils.findRequiredViewAsType(source, R.id.communication_labels, "field 'communication_labels'", LabelsView.class);
        target.lab_badHabits = Utils.findRequiredViewAsType(source, R.id.lab_badHabits, "field 'lab_badHabits'", LabelsView.class);
        target.glaze_labels = Utils.findRequiredViewAsType(source, R.id.glaze_labels, "field 'glaze_labels'", LabelsView.class);
        target.correct_labels = Utils.findRequiredViewAsType(source, R.id.correct_labels, "field 'correct_labels'", LabelsView.class);
        target.correct_top_left_labels = Utils.findRequiredViewAsType(source, R.id.correct_top_left_labels, "field 'correct_top_left_labels'", LabelsView.class);
        target.correct_top_right_labels = Utils.findRequiredViewAsType(source, R.id.correct_top_right_labels, "field 'correct_top_right_labels'", LabelsView.class);
        target.correct_bottom_left_labels = Utils.findRequiredViewAsType(source, R.id.correct_bottom_left_labels, "field 'correct_bottom_left_labels'", LabelsView.class);
        target.correct_bottom_right_labels = Utils.findRequiredViewAsType(source, R.id.correct_bottom_right_labels, "field 'correct_bottom_right_labels'", LabelsView.class);
        target.interval_labels = Utils.findRequiredViewAsType(source, R.id.interval_labels, "field 'interval_labels'", LabelsView.class);
        target.upper_midline = Utils.findRequiredViewAsType(source, R.id.upper_midline, "field 'upper_midline'", LabelsView.class);
        target.the_jaw_line = Utils.findRequiredViewAsType(source, R.id.the_jaw_line, "field 'the_jaw_line'", LabelsView.class);
        target.covering_the_jaw = Utils.findRequiredViewAsType(source, R.id.covering_the_jaw, "field 'covering_the_jaw'", LabelsView.class);
        target.coverage = Utils.findRequiredViewAsType(source, R.id.coverage, "field 'coverage'", LabelsView.class);
        target.molar_relationship = Utils.findRequiredViewAsType(source, R.id.molar_relationship, "field 'molar_relationship'", LabelsView.class);
        target.fangs_relationship = Utils.findRequiredViewAsType(source, R.id.fangs_relationship, "field 'fangs_relationship'", LabelsView.class);
        target.facial_forms = Utils.findRequiredViewAsType(source, R.id.facial_forms, "field 'facial_forms'", LabelsView.class);
        target.backteeth = Utils.findRequiredViewAsType(source, R.id.backteeth, "field 'backteeth'", LabelsView.class);
        target.spee = Utils.findRequiredViewAsType(source, R.id.spee, "field 'spee'", LabelsView.class);
        target.adjust = Utils.findRequiredViewAsType(source, R.id.adjust, "field 'adjust'", LabelsView.class);
        // The field name and the layout id need not match: etContent comes from et_content and
        // scrollView from nd_scrollView, so renaming either side means editing this call too.
        target.etContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", EditText.class);
        target.scrollView = Utils.findRequiredViewAsType(source, R.id.nd_scrollView, "field 'scrollView'", NestedScrollView.class);
        // Lookup order carries no meaning here, because each call searches the same source tree
        // independently.
        target.rell_glaze_labels = Utils.findRequiredViewAsType(source, R.id.rell_glaze_labels, "field 'rell_glaze_labels'", RelativeLayout.class);
        target.deciduous_tooth = Utils.findRequiredViewAsType(source, R.id.deciduous_tooth, "field 'deciduous_tooth'", RelativeLayout.class);
        target.deciduous_tooth2 = Utils.findRequiredViewAsType(source, R.id.deciduous_tooth2, "field 'deciduous_tooth2'", RelativeLayout.class);
        target.rell_correct_labels = Utils.findRequiredViewAsType(source, R.id.rell_correct_labels, "field 'rell_correct_labels'", RelativeLayout.class);
        target.rell_interval_labels = Utils.findRequiredViewAsType(source, R.id.rell_interval_labels, "field 'rell_interval_labels'", RelativeLayout.class);
        target.deciduous_tooth3 = Utils.findRequiredViewAsType(source, R.id.deciduous_tooth3, "field 'deciduous_tooth3'", RelativeLayout.class);
        // Scratch variable reused for each clickable view. It holds the uncast view so that one
        // object can be both cast into the activity field and kept for later listener removal.
        View view;
        // findRequiredView followed by castView is the two-step form of findRequiredViewAsType.
        // The split keeps the raw View available for setOnClickListener and for the btnTsView
        // field.
        view = Utils.findRequiredView(source, R.id.btn_ts, "field 'btnTs' and method 'onViewClicked'");
        target.btnTs = Utils.castView(view, R.id.btn_ts, "field 'btnTs'", Button.class);
        btnTsView = view;
        // The debouncing listener suppresses a second click that arrives before the first one has
        // been handled, so a rapid double tap normally yields one onViewClicked call.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // All three listeners call the same onViewClicked with the clicked view. The
                // activity has to tell btn_ts, btn_next and right_title apart by that view, for
                // example by its id.
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_next, "field 'btnNext' and method 'onViewClicked'");
        target.btnNext = Utils.castView(view, R.id.btn_next, "field 'btnNext'", Button.class);
        btnNextView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The field is named right while the id is right_title; the quoted description appears
        // only in the error message if the view is missing.
        view = Utils.findRequiredView(source, R.id.right_title, "field 'right' and method 'onViewClicked'");
        target.right = Utils.castView(view, R.id.right_title, "field 'right'", TextView.class);
        rightTitleView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // title and rl_back are bound without listeners, so this class attaches no click handling
        // to them.
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        target.rl_back = Utils.findRequiredViewAsType(source, R.id.rl_back, "field 'rl_back'", RelativeLayout.class);
    }

    /**
     * Call this at most once. It drops the binding's hold on the activity and the activity's hold
     * on its views.
     */
    @Override
    public void unbind() {
        PhaseCureActivity target = this.target;
        // A second call finds target already null and throws, so callers must not unbind the same
        // binding twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Each field set in the constructor is nulled here. A view field added to the constructor
        // needs a matching line in this list, or the activity keeps that view referenced after
        // unbind.
        target.glaze_top_left_labels = null;
        target.glaze_top_right_labels = null;
        target.glaze_bottom_left_labels = null;
        target.glaze_bottom_right_labels = null;
        target.interval_top_left_labels = null;
        target.interval_top_right_labels = null;
        target.interval_bottom_left_labels = null;
        target.interval_bottom_right_labels = null;
        target.deciduous_tooth_top_left = null;
        target.deciduous_tooth_top_left2 = null;
        target.deciduous_tooth_top_left3 = null;
        target.deciduous_tooth_top_right = null;
        target.deciduous_tooth_top_right2 = null;
        target.deciduous_tooth_top_right3 = null;
        target.deciduous_tooth_bottom_left = null;
        target.deciduous_tooth_bottom_left2 = null;
        target.deciduous_tooth_bottom_left3 = null;
        target.deciduous_tooth_bottom_right = null;
        target.deciduous_tooth_bottom_right2 = null;
        target.deciduous_tooth_bottom_right3 = null;
        target.communication_labels = null;
        target.lab_badHabits = null;
        target.glaze_labels = null;
        target.correct_labels = null;
        target.correct_top_left_labels = null;
        target.correct_top_right_labels = null;
        target.correct_bottom_left_labels = null;
        target.correct_bottom_right_labels = null;
        target.interval_labels = null;
        target.upper_midline = null;
        target.the_jaw_line = null;
        target.covering_the_jaw = null;
        target.coverage = null;
        target.molar_relationship = null;
        target.fangs_relationship = null;
        target.facial_forms = null;
        target.backteeth = null;
        target.spee = null;
        target.adjust = null;
        target.etContent = null;
        target.scrollView = null;
        target.rell_glaze_labels = null;
        target.deciduous_tooth = null;
        target.deciduous_tooth2 = null;
        target.rell_correct_labels = null;
        target.rell_interval_labels = null;
        target.deciduous_tooth3 = null;
        target.btnTs = null;
        target.btnNext = null;
        target.right = null;
        target.title = null;
        target.rl_back = null;

        // Each anonymous listener captures the activity, so a view that outlived the activity
        // would otherwise keep it reachable. The stored View fields are used for this because
        // target.btnTs and the other matching fields were already nulled above.
        btnTsView.setOnClickListener(null);
        btnTsView = null;
        btnNextView.setOnClickListener(null);
        btnNextView = null;
        rightTitleView.setOnClickListener(null);
        rightTitleView = null;
    }
}
