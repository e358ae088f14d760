/*
 * Assigns the fragment's three bound views by looking them up by id in the inflated source view.
 * findRequiredViewAsType throws if a view is missing or has the wrong type. unbind nulls those
 * fields and drops the target, so a second unbind throws IllegalStateException.
 */
package com.ixvera.BoozBeauty.ui.home;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvera.BoozBeauty.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class AllCaseFragment_ViewBinding implements Unbinder {
    private AllCaseFragment target;

    public AllCaseFragment_ViewBinding(AllCaseFragment target, View source) {
        this.target = target;

        target.sml = Utils.findRequiredViewAsType(source, R.id.sml, "field 'sml'", SmartRefreshLayout.class);
        target.rcl = Utils.findRequiredViewAsType(source, R.id.rcl, "field 'rcl'", RecyclerView.class);
        target.llytNo = Utils.findRequiredViewAsType(source, R.id.llyt_no_data, "field 'llytNo'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        AllCaseFragment target = this.target;
        // Reading target into a local before nulling the field lets the view fields still be
        // cleared on this first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.sml = null;
        target.rcl = null;
        target.llytNo = null;
    }
}
