/*
 * Binds SpecifyActivity's PDF view and layout fields to views by resource id, and clears them
 * again on unbind.
 */
package com.ixvera.BoozBeauty.ui.sign;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvera.BoozBeauty.R;
import com.lidong.pdf.PDFView;

public class SpecifyActivity_ViewBinding implements Unbinder {
    private SpecifyActivity target;

    public SpecifyActivity_ViewBinding(SpecifyActivity target) {
        // Uses the window's decor view as the root in which the views are searched.
        this(target, target.getWindow().getDecorView());
    }

    public SpecifyActivity_ViewBinding(SpecifyActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType looks the view up by id and casts it; the quoted text names the
        // field in the error raised when the view is missing.
        target.specification_pdfView = Utils.findRequiredViewAsType(source, R.id.specification_pdfView, "field 'specification_pdfView'", PDFView.class);
        target.rell = Utils.findRequiredViewAsType(source, R.id.rell, "field 'rell'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        SpecifyActivity target = this.target;
        // A second unbind throws, since target is set to null just below.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.specification_pdfView = null;
        target.rell = null;
    }
}
