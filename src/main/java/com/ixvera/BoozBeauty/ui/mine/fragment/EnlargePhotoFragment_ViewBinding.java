/*
 * Looks up EnlargePhotoFragment's image view and save label in the given source view and assigns
 * them to its fields. No click handlers are set, so unbind only nulls the two fields, and it
 * throws on a second call.
 */
package com.ixvera.BoozBeauty.ui.mine.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvera.BoozBeauty.R;

public class EnlargePhotoFragment_ViewBinding implements Unbinder {
  private EnlargePhotoFragment target;

  public EnlargePhotoFragment_ViewBinding(EnlargePhotoFragment target, View source) {
    this.target = target;

    target.ivImage = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'ivImage'", ImageView.class);
    target.tvSave = Utils.findRequiredViewAsType(source, R.id.tv_save, "field 'tvSave'", TextView.class);
  }

  @Override
  public void unbind() {
    EnlargePhotoFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivImage = null;
    target.tvSave = null;
  }
}
