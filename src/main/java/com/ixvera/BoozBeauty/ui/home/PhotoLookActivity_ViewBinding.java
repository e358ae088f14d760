/*
 * Binds PhotoLookActivity's photo view and its click handler in the ButterKnife style. The
 * constructor finds iv_photo, stores it in the activity, and attaches a debouncing listener that
 * calls onClick(). unbind clears the field and detaches the listener, and may run only once.
 */
package com.ixvera.BoozBeauty.ui.home;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvera.BoozBeauty.R;

public class PhotoLookActivity_ViewBinding implements Unbinder {
  private PhotoLookActivity target;

  /**
   * Keeps the view that received the listener so unbind can detach it.
   */
  private View view2131297000;

  /**
   * For activities the root is the window's decor view, which contains the whole inflated layout.
   */
  public PhotoLookActivity_ViewBinding(PhotoLookActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PhotoLookActivity_ViewBinding(final PhotoLookActivity target, View source) {
    this.target = target;

    View view;
    // One lookup serves both the field and the click binding; if iv_photo is missing or not an
    // ImageView, Utils throws with this description in the message.
    view = Utils.findRequiredView(source, R.id.iv_photo, "field 'ivPhoto' and method 'onClick'");
    target.ivPhoto = Utils.castView(view, R.id.iv_photo, "field 'ivPhoto'", ImageView.class);
    view2131297000 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Calls the no-argument onClick, so the handler does not receive the clicked View.
        target.onClick();
      }
    });
  }

  @Override
  public void unbind() {
    PhotoLookActivity target = this.target;
    // Calling unbind a second time throws, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivPhoto = null;

    // Detaching the listener drops the view's hold on the captured activity.
    view2131297000.setOnClickListener(null);
    view2131297000 = null;
  }
}
