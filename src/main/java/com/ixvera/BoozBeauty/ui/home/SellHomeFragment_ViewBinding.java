/*
 * Binds SellHomeFragment's annotated fields to views found by id under the given root, and routes
 * clicks on the site, case-status and type-icon views to onViewClicked through debouncing
 * listeners. The constructor must run on the inflated layout, since every lookup is required.
 * unbind may be called only once: it clears the fields and detaches the three listeners.
 */
package com.ixvera.BoozBeauty.ui.home;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvera.BoozBeauty.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class SellHomeFragment_ViewBinding implements Unbinder {
    private SellHomeFragment target;

    /**
     * Holds the three clickable views so that unbind can remove their listeners.
     */
    private View view2131297829;
    private View view2131297655;
    private View view2131297026;

    public SellHomeFragment_ViewBinding(final SellHomeFragment target, View source) {
        this.target = target;

        View view;
        // The findRequired lookups fail when the id is missing or the view has the wrong type, and
        // the error message names the field.
        target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
        target.sml = Utils.findRequiredViewAsType(source, R.id.sml, "field 'sml'", SmartRefreshLayout.class);
        target.rcl = Utils.findRequiredViewAsType(source, R.id.rcl, "field 'rcl'", RecyclerView.class);
        target.llytNo = Utils.findRequiredViewAsType(source, R.id.llyt_no_data, "field 'llytNo'", LinearLayout.class);
        target.llytSite = Utils.findRequiredViewAsType(source, R.id.llyt_site, "field 'llytSite'", LinearLayout.class);
        target.llytCase = Utils.findRequiredViewAsType(source, R.id.llyt_case, "field 'llytCase'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.tv_site, "field 'tvSite' and method 'onViewClicked'");
        target.tvSite = Utils.castView(view, R.id.tv_site, "field 'tvSite'", TextView.class);
        view2131297829 = view;
        // ButterKnife's debouncing listener drops a repeat click that arrives before the previous
        // one has been handled, and then forwards to the fragment.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_case_type, "field 'tvCaseType' and method 'onViewClicked'");
        target.tvCaseType = Utils.castView(view, R.id.tv_case_type, "field 'tvCaseType'", TextView.class);
        view2131297655 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
        view = Utils.findRequiredView(source, R.id.iv_type, "field 'ivType' and method 'onViewClicked'");
        target.ivType = Utils.castView(view, R.id.iv_type, "field 'ivType'", ImageView.class);
        view2131297026 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        SellHomeFragment target = this.target;
        // A second call throws, because the first call cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.etSearch = null;
        target.sml = null;
        target.rcl = null;
        target.llytNo = null;
        target.llytSite = null;
        target.llytCase = null;
        target.tvSite = null;
        target.tvCaseType = null;
        target.tvType = null;
        target.ivType = null;

        // Removing the listeners stops the views from keeping a reference to the fragment after
        // unbinding.
        view2131297829.setOnClickListener(null);
        view2131297829 = null;
        view2131297655.setOnClickListener(null);
        view2131297655 = null;
        view2131297026.setOnClickListener(null);
        view2131297026 = null;
    }
}
