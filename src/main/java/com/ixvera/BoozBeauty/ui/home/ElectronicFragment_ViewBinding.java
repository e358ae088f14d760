/*
 * Connects ElectronicFragment's annotated fields to views in an inflated layout. The constructor
 * finds each id in source and casts it to the field's type, failing with the field name when a
 * view is missing or of another type. unbind clears every field and may run only once; a second
 * call throws because target has already been cleared.
 */
package com.ixvera.BoozBeauty.ui.home;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvera.BoozBeauty.R;
import com.lidong.pdf.PDFView;

public class ElectronicFragment_ViewBinding implements Unbinder {
  private ElectronicFragment target;

  public ElectronicFragment_ViewBinding(ElectronicFragment target, View source) {
    this.target = target;

    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
    target.llyt_case = Utils.findRequiredViewAsType(source, R.id.llyt_case, "field 'llyt_case'", LinearLayout.class);
    target.rell = Utils.findRequiredViewAsType(source, R.id.rell, "field 'rell'", RelativeLayout.class);
    target.pdfView = Utils.findRequiredViewAsType(source, R.id.pdfView, "field 'pdfView'", PDFView.class);
    target.tv_confirm = Utils.findRequiredViewAsType(source, R.id.tv_confirm, "field 'tv_confirm'", TextView.class);
    target.specification = Utils.findRequiredViewAsType(source, R.id.specification, "field 'specification'", TextView.class);
    target.check = Utils.findRequiredViewAsType(source, R.id.check, "field 'check'", CheckBox.class);
  }

  @Override
  public void unbind() {
    ElectronicFragment target = this.target;
    // target doubles as the bound flag, so null means unbind already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCount = null;
    target.llyt_case = null;
    target.rell = null;
    target.pdfView = null;
    target.tv_confirm = null;
    target.specification = null;
    target.check = null;
  }
}
