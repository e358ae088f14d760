/*
 * Binds EnlargePhotoActivity's preview_pager, found under the window's decor view, as a
 * PreviewViewPager from the picture-selector library. unbind nulls that field and the target.
 */
package com.ixvera.BoozBeauty.ui.mine.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvera.BoozBeauty.R;
import com.luck.picture.lib.widget.PreviewViewPager;

public class EnlargePhotoActivity_ViewBinding implements Unbinder {
  private EnlargePhotoActivity target;

  public EnlargePhotoActivity_ViewBinding(EnlargePhotoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public EnlargePhotoActivity_ViewBinding(EnlargePhotoActivity target, View source) {
    this.target = target;

    // If the id is missing or the view is not a PreviewViewPager, the lookup fails with an error
    // that names previewPager, instead of leaving the field null.
    target.previewPager = Utils.findRequiredViewAsType(source, R.id.preview_pager, "field 'previewPager'", PreviewViewPager.class);
  }

  @Override
  public void unbind() {
    EnlargePhotoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.previewPager = null;
  }
}
