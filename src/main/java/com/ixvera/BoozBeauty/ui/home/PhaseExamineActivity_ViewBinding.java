/*
 * Binds the PhaseExamineActivity layout to the activity's fields and routes five clickable views
 * to its one onViewClicked method, under ButterKnife's Unbinder contract. The constructor resolves
 * every view eagerly from a root view, which defaults to the window's decor view. It keeps the raw
 * clickable views so that unbind can later null every bound field and detach each listener. The
 * target field records whether the binding is still active, and unbind may run only once.
 */
package com.ixvera.BoozBeauty.ui.home;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvera.BoozBeauty.R;
import com.donkingliang.labels.LabelsView;

public class PhaseExamineActivity_ViewBinding implements Unbinder {
    private PhaseExamineActivity target;

    /**
     * Raw views kept only so that unbind can clear the listeners installed on them; each pairs
     * with a target field set from the same lookup.
     */
    private View tvAboveView;
    private View tvMandibleView;
    private View btnTsView;
    private View btnNextView;
    private View rightTitleView;

    public PhaseExamineActivity_ViewBinding(PhaseExamineActivity target) {
        // Uses the window's decor view as the search root, so the activity's content view must be
        // in place first.
        this(target, target.getWindow().getDecorView());
    }

    public PhaseExamineActivity_ViewBinding(final PhaseExamineActivity target, View source) {
        this.target = target;

        // A missing id or a view of another class throws IllegalStateException naming the quoted
        // field. Layout edits that remove or retype these views therefore fail at bind time.
        target.et_content = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'et_content'", EditText.class);
        target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
        target.jawLabels = Utils.findRequiredViewAsType(source, R.id.jaw_labels, "field 'jawLabels'", LabelsView.class);
        target.coverLabels = Utils.findRequiredViewAsType(source, R.id.cover_labels, "field 'coverLabels'", LabelsView.class);
        target.et_above_left = Utils.findRequiredViewAsType(source, R.id.et_above_left, "field 'et_above_left'", EditText.class);
        View view;
        // Unlike the EditText lookups around it, tv_above goes through findRequiredView and
        // castView, so the uncast view can receive the listener and be kept in tvAboveView.
        view = Utils.findRequiredView(source, R.id.tv_above, "field 'tv_above' and method 'onViewClicked'");
        target.tv_above = Utils.castView(view, R.id.tv_above, "field 'tv_above'", TextView.class);
        tvAboveView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // The other four clickable views call this same onViewClicked handler. It receives
                // the tapped view, so the activity must branch on it to tell tv_above,
                // tv_mandible, btn_ts, btn_next and right_title apart.
                target.onViewClicked(p0);
            }
        });
        target.et_above_right = Utils.findRequiredViewAsType(source, R.id.et_above_right, "field 'et_above_right'", EditText.class);
        target.et_mandible_left = Utils.findRequiredViewAsType(source, R.id.et_mandible_left, "field 'et_mandible_left'", EditText.class);
        view = Utils.findRequiredView(source, R.id.tv_mandible, "field 'tv_mandible' and method 'onViewClicked'");
        target.tv_mandible = Utils.castView(view, R.id.tv_mandible, "field 'tv_mandible'", TextView.class);
        tvMandibleView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.et_mandible_right = Utils.findRequiredViewAsType(source, R.id.et_mandible_right, "field 'et_mandible_right'", EditText.class);
        target.cuspid_teeth_left_labels = Utils.findRequiredViewAsType(source, R.id.cuspid_teeth_left_labels, "field 'cuspid_teeth_left_labels'", LabelsView.class);
        target.cuspid_teeth_right_labels = Utils.findRequiredViewAsType(source, R.id.cuspid_teeth_right_labels, "field 'cuspid_teeth_right_labels'", LabelsView.class);
        target.molar_left_labels = Utils.findRequiredViewAsType(source, R.id.molar_left_labels, "field 'molar_left_labels'", LabelsView.class);
        target.molar_right_labels = Utils.findRequiredViewAsType(source, R.id.molar_right_labels, "field 'molar_right_labels'", LabelsView.class);
        target.flab_labels = Utils.findRequiredViewAsType(source, R.id.flab_labels, "field 'flab_labels'", LabelsView.class);
        target.et_remark = Utils.findRequiredViewAsType(source, R.id.et_remark, "field 'et_remark'", EditText.class);
        view = Utils.findRequiredView(source, R.id.btn_ts, "field 'btnTs' and method 'onViewClicked'");
        target.btnTs = Utils.castView(view, R.id.btn_ts, "field 'btnTs'", Button.class);
        btnTsView = view;
        // The debouncing listener drops a repeat click that arrives before the previous one has
        // been handled.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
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
        view = Utils.findRequiredView(source, R.id.right_title, "field 'right' and method 'onViewClicked'");
        target.right = Utils.castView(view, R.id.right_title, "field 'right'", TextView.class);
        rightTitleView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // cenTent is filled from center_title and right from right_title. The field and id names
        // differ, so both must be kept in step when either is renamed.
        target.cenTent = Utils.findRequiredViewAsType(source, R.id.center_title, "field 'cenTent'", TextView.class);
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        target.rl_back = Utils.findRequiredViewAsType(source, R.id.rl_back, "field 'rl_back'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        PhaseExamineActivity target = this.target;
        // Calling unbind twice throws here, since the first call left target null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // This nulling list must mirror the constructor field for field; missing one leaves that
        // view referenced by the activity after unbind.
        target.et_content = null;
        target.tvNum = null;
        target.jawLabels = null;
        target.coverLabels = null;
        target.et_above_left = null;
        target.tv_above = null;
        target.et_above_right = null;
        target.et_mandible_left = null;
        target.tv_mandible = null;
        target.et_mandible_right = null;
        target.cuspid_teeth_left_labels = null;
        target.cuspid_teeth_right_labels = null;
        target.molar_left_labels = null;
        target.molar_right_labels = null;
        target.flab_labels = null;
        target.et_remark = null;
        target.btnTs = null;
        target.btnNext = null;
        target.right = null;
        target.cenTent = null;
        target.title = null;
        target.rl_back = null;

        // Detaching the listeners releases the activity that each anonymous listener captured. The
        // saved raw views are used because the matching target fields were nulled above.
        tvAboveView.setOnClickListener(null);
        tvAboveView = null;
        tvMandibleView.setOnClickListener(null);
        tvMandibleView = null;
        btnTsView.setOnClickListener(null);
        btnTsView = null;
        btnNextView.setOnClickListener(null);
        btnNextView = null;
        rightTitleView.setOnClickListener(null);
        rightTitleView = null;
    }
}
