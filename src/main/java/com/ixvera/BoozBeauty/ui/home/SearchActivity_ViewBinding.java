/*
 * Binds SearchActivity's single ImageView by id in the ButterKnife style and nulls it on unbind.
 * unbind may run only once.
 */
package com.ixvera.BoozBeauty.ui.home;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvera.BoozBeauty.R;

public class SearchActivity_ViewBinding implements Unbinder {
  private SearchActivity target;

  /**
   * Looks up the view under the activity's decor view.
   */
  public SearchActivity_ViewBinding(SearchActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SearchActivity_ViewBinding(SearchActivity target, View source) {
    this.target = target;

    // Throws if iv_new is missing from the layout or is not an ImageView.
    target.ivNew = Utils.findRequiredViewAsType(source, R.id.iv_new, "field 'ivNew'", ImageView.class);
  }

  @Override
  public void unbind() {
    SearchActivity target = this.target;
    // A repeated unbind throws instead of clearing the field twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivNew = null;
  }
}
