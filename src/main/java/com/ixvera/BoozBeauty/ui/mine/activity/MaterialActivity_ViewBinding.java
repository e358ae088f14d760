/*
 * Binds MaterialActivity.pdfView from the layout on construction and clears it in unbind(); a
 * missing or wrongly typed view fails immediately, and unbinding twice throws.
 */
package com.ixvera.BoozBeauty.ui.mine.activity;

import android.view.View;
import com.lidong.pdf.PDFView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvera.BoozBeauty.R;

public class MaterialActivity_ViewBinding implements Unbinder {
  private MaterialActivity target;

  public MaterialActivity_ViewBinding(MaterialActivity target) {
    // Uses the decor view as the lookup root, so the activity's layout must be set before this
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  public MaterialActivity_ViewBinding(final MaterialActivity target, View source) {
    this.target = target;

    target.pdfView = Utils.findRequiredViewAsType(source, R.id.material_pdfView, "field 'pdfView'", PDFView.class);
  }

  @Override
  public void unbind() {
    MaterialActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pdfView = null;
  }
}
