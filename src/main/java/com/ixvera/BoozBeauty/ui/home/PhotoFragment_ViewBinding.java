/*
 * Wires a PhotoFragment to the views under a given root View in the ButterKnife style. The
 * constructor looks up each required view by id and assigns it to the fragment's fields. For
 * sixteen of those views it also installs a debouncing click listener that forwards the clicked
 * View to target.onClick. Each view with a listener is also kept in a private field here, because
 * unbind needs those references to detach the listeners after it has nulled the fragment's fields.
 * unbind may run only once; a second call throws.
 */
package com.ixvera.BoozBeauty.ui.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvera.BoozBeauty.R;

public class PhotoFragment_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared first by unbind, so a null here also marks the binder as
   * already unbound.
   */
  private PhotoFragment target;

  /**
   * This field and the fifteen like it below hold only views that received a click listener, one
   * field per listener, so unbind can reach each view again and call setOnClickListener(null).
   */
  private View view7f090330;

  private View view7f090450;

  private View view7f0901de;

  private View view7f090026;

  private View view7f090396;

  private View view7f090335;

  private View view7f090532;

  private View view7f09045e;

  private View view7f0901bd;

  private View view7f0906a8;

  private View view7f090303;

  private View view7f090305;

  private View view7f090307;

  private View view7f090309;

  private View view7f090296;

  private View view7f090298;

  /**
   * There is no single-argument form here, so the caller supplies the root View that contains
   * every id used below. A missing id or a view of the wrong type makes the Utils calls throw, and
   * fields assigned before that point stay set on the fragment.
   */
  public PhotoFragment_ViewBinding(final PhotoFragment target, View source) {
    this.target = target;

    // One local reused for every view that needs both a field and a listener; its value is copied
    // into a private field before the next lookup overwrites it.
    View view;
    // Looks up and casts in one step; this form is used for views that get no listener.
    target.iv_left_side = Utils.findRequiredViewAsType(source, R.id.iv_left_side, "field 'iv_left_side'", ImageView.class);
    // The description names both the field and the method, so an error for this id reports both
    // uses that depend on it.
    view = Utils.findRequiredView(source, R.id.left_side_amplification, "field 'left_side_amplification' and method 'onClick'");
    target.left_side_amplification = Utils.castView(view, R.id.left_side_amplification, "field 'left_side_amplification'", ImageView.class);
    view7f090330 = view;
    // The anonymous listener captures the final target, which is why unbind later detaches it from
    // the view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All sixteen listeners call the same onClick(View) and pass the clicked view, which is
        // the only input the handler receives to tell the sources apart.
        target.onClick(p0);
      }
    });
    target.iv_reverse = Utils.findRequiredViewAsType(source, R.id.iv_reverse, "field 'iv_reverse'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.reverse_amplification, "field 'reverse_amplification' and method 'onClick'");
    target.reverse_amplification = Utils.castView(view, R.id.reverse_amplification, "field 'reverse_amplification'", ImageView.class);
    view7f090450 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.iv_front = Utils.findRequiredViewAsType(source, R.id.iv_front, "field 'iv_front'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.front_amplification, "field 'front_amplification' and method 'onClick'");
    target.front_amplification = Utils.castView(view, R.id.front_amplification, "field 'front_amplification'", ImageView.class);
    view7f0901de = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.iv_above = Utils.findRequiredViewAsType(source, R.id.iv_above, "field 'iv_above'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.above_amplification, "field 'above_amplification' and method 'onClick'");
    target.above_amplification = Utils.castView(view, R.id.above_amplification, "field 'above_amplification'", ImageView.class);
    view7f090026 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.iv_mandible = Utils.findRequiredViewAsType(source, R.id.iv_mandible, "field 'iv_mandible'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.mandible_amplification, "field 'mandible_amplification' and method 'onClick'");
    target.mandible_amplification = Utils.castView(view, R.id.mandible_amplification, "field 'mandible_amplification'", ImageView.class);
    view7f090396 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.iv_left_tooth = Utils.findRequiredViewAsType(source, R.id.iv_left_tooth, "field 'iv_left_tooth'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.left_tooth_amplification, "field 'left_tooth_amplification' and method 'onClick'");
    target.left_tooth_amplification = Utils.castView(view, R.id.left_tooth_amplification, "field 'left_tooth_amplification'", ImageView.class);
    view7f090335 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.iv_tooth = Utils.findRequiredViewAsType(source, R.id.iv_tooth, "field 'iv_tooth'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tooth_amplification, "field 'tooth_amplification' and method 'onClick'");
    target.tooth_amplification = Utils.castView(view, R.id.tooth_amplification, "field 'tooth_amplification'", ImageView.class);
    view7f090532 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.iv_right_tooth = Utils.findRequiredViewAsType(source, R.id.iv_right_tooth, "field 'iv_right_tooth'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.right_tooth_amplification, "field 'right_tooth_amplification' and method 'onClick'");
    target.right_tooth_amplification = Utils.castView(view, R.id.right_tooth_amplification, "field 'right_tooth_amplification'", ImageView.class);
    view7f09045e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.iv_eyelash = Utils.findRequiredViewAsType(source, R.id.iv_eyelash, "field 'iv_eyelash'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.eyelash_amplification, "field 'eyelash_amplification' and method 'onClick'");
    target.eyelash_amplification = Utils.castView(view, R.id.eyelash_amplification, "field 'eyelash_amplification'", ImageView.class);
    view7f0901bd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.iv_x_offside = Utils.findRequiredViewAsType(source, R.id.iv_x_offside, "field 'iv_x_offside'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.x_offside_amplification, "field 'x_offside_amplification' and method 'onClick'");
    target.x_offside_amplification = Utils.castView(view, R.id.x_offside_amplification, "field 'x_offside_amplification'", ImageView.class);
    view7f0906a8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // iv_correct1 and iv_correct2 are bound as fields only, with no listener; clicks on this pair
    // come from the separate *_large views bound further down.
    target.iv_correct1 = Utils.findRequiredViewAsType(source, R.id.iv_correct1, "field 'iv_correct1'", ImageView.class);
    target.iv_correct2 = Utils.findRequiredViewAsType(source, R.id.iv_correct2, "field 'iv_correct2'", ImageView.class);
    // Each of the four unfit views is both a fragment field and a click source, unlike the correct
    // images above.
    view = Utils.findRequiredView(source, R.id.iv_unfit1, "field 'iv_unfit1' and method 'onClick'");
    target.iv_unfit1 = Utils.castView(view, R.id.iv_unfit1, "field 'iv_unfit1'", ImageView.class);
    view7f090303 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_unfit2, "field 'iv_unfit2' and method 'onClick'");
    target.iv_unfit2 = Utils.castView(view, R.id.iv_unfit2, "field 'iv_unfit2'", ImageView.class);
    view7f090305 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_unfit3, "field 'iv_unfit3' and method 'onClick'");
    target.iv_unfit3 = Utils.castView(view, R.id.iv_unfit3, "field 'iv_unfit3'", ImageView.class);
    view7f090307 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_unfit4, "field 'iv_unfit4' and method 'onClick'");
    target.iv_unfit4 = Utils.castView(view, R.id.iv_unfit4, "field 'iv_unfit4'", ImageView.class);
    view7f090309 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The only field bound as a LinearLayout; every other field in this binder is an ImageView.
    target.restart_photos = Utils.findRequiredViewAsType(source, R.id.restart_photos, "field 'restart_photos'", LinearLayout.class);
    // Bound for its click only: the description names just the method, and no fragment field
    // receives this view, so the private field is its sole reference.
    view = Utils.findRequiredView(source, R.id.iv_correct1_large, "method 'onClick'");
    view7f090296 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The same click-only binding as above, for the second large view.
    view = Utils.findRequiredView(source, R.id.iv_correct2_large, "method 'onClick'");
    view7f090298 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Copies the reference into a local before clearing this.target, so the fields below can still
    // be nulled through it.
    PhotoFragment target = this.target;
    // A second unbind finds target already null and fails at this point instead of touching the
    // views again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls all 27 fragment fields set by the constructor so the fragment keeps no references to
    // these views.
    target.iv_left_side = null;
    target.left_side_amplification = null;
    target.iv_reverse = null;
    target.reverse_amplification = null;
    target.iv_front = null;
    target.front_amplification = null;
    target.iv_above = null;
    target.above_amplification = null;
    target.iv_mandible = null;
    target.mandible_amplification = null;
    target.iv_left_tooth = null;
    target.left_tooth_amplification = null;
    target.iv_tooth = null;
    target.tooth_amplification = null;
    target.iv_right_tooth = null;
    target.right_tooth_amplification = null;
    target.iv_eyelash = null;
    target.eyelash_amplification = null;
    target.iv_x_offside = null;
    target.x_offside_amplification = null;
    target.iv_correct1 = null;
    target.iv_correct2 = null;
    target.iv_unfit1 = null;
    target.iv_unfit2 = null;
    target.iv_unfit3 = null;
    target.iv_unfit4 = null;
    target.restart_photos = null;

    // Removing each listener breaks the view -> listener -> fragment chain created by the captured
    // target, and then this binder's own view reference is dropped.
    view7f090330.setOnClickListener(null);
    view7f090330 = null;
    view7f090450.setOnClickListener(null);
    view7f090450 = null;
    view7f0901de.setOnClickListener(null);
    view7f0901de = null;
    view7f090026.setOnClickListener(null);
    view7f090026 = null;
    view7f090396.setOnClickListener(null);
    view7f090396 = null;
    view7f090335.setOnClickListener(null);
    view7f090335 = null;
    view7f090532.setOnClickListener(null);
    view7f090532 = null;
    view7f09045e.setOnClickListener(null);
    view7f09045e = null;
    view7f0901bd.setOnClickListener(null);
    view7f0901bd = null;
    view7f0906a8.setOnClickListener(null);
    view7f0906a8 = null;
    view7f090303.setOnClickListener(null);
    view7f090303 = null;
    view7f090305.setOnClickListener(null);
    view7f090305 = null;
    view7f090307.setOnClickListener(null);
    view7f090307 = null;
    view7f090309.setOnClickListener(null);
    view7f090309 = null;
    view7f090296.setOnClickListener(null);
    view7f090296 = null;
    view7f090298.setOnClickListener(null);
    view7f090298 = null;
  }
}
