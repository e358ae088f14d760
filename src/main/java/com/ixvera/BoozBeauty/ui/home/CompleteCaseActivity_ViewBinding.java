/*
 * Connects the views of CompleteCaseActivity's layout to the activity and routes their clicks to
 * it, following Butter Knife's Unbinder contract. The constructor looks up one title TextView and
 * 56 ImageViews by resource id and stores each in a field of the activity. It also keeps its own
 * reference to those 56 ImageViews and to three more clickable views that the activity has no
 * field for. Each of those 59 views gets a debouncing listener that calls the activity's single
 * onViewClicked(View). unbind() undoes this exactly once: it clears the activity's fields,
 * detaches every listener and drops its own references, and a second call throws.
 */
package com.ixvera.BoozBeauty.ui.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvera.BoozBeauty.R;

public class CompleteCaseActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled and whose click handler is called. unbind() sets it to
   * null, which is how a second unbind() call is detected.
   */
  private CompleteCaseActivity target;

  /**
   * Each private View field keeps a view that received a click listener, so that unbind() can
   * detach exactly that listener later. unbind() relies on these fields rather than on the
   * activity's own fields, which it clears separately.
   */
  private View ivLeftSideView;

  private View ivMirrorVerticalView;

  private View ivMirrorHorizontalView;

  private View leftSideRevolveView;

  private View leftSideAmplificationView;

  private View ivReverseView;

  private View reverseRevolveView;

  private View reverseAmplificationView;

  private View ivMirrorReverseVerticalView;

  private View ivMirrorReverseHorizontalView;

  private View ivFrontView;

  private View frontRevolveView;

  private View frontAmplificationView;

  private View ivMirrorFrontVerticalView;

  private View ivMirrorFrontHorizontalView;

  private View ivAboveView;

  private View aboveRevolveView;

  private View aboveAmplificationView;

  private View ivMirrorAboveVerticalView;

  private View ivMirrorAboveHorizontalView;

  private View ivMandibleView;

  private View mandibleRevolveView;

  private View mandibleAmplificationView;

  private View ivMirrorMandibleVerticalView;

  private View ivMirrorMandibleHorizontalView;

  private View ivLeftToothView;

  private View leftToothRevolveView;

  private View leftToothAmplificationView;

  private View ivMirrorLeftToothVerticalView;

  private View ivMirrorLeftToothHorizontalView;

  private View ivToothView;

  private View toothRevolveView;

  private View toothAmplificationView;

  private View ivMirrorToothVerticalView;

  private View ivMirrorToothHorizontalView;

  private View ivRightToothView;

  private View rightToothRevolveView;

  private View rightToothAmplificationView;

  private View ivMirrorRightToothVerticalView;

  private View ivMirrorRightToothHorizontalView;

  private View ivEyelashView;

  private View eyelashRevolveView;

  private View eyelashAmplificationView;

  private View ivMirrorEyelashVerticalView;

  private View ivMirrorEyelashHorizontalView;

  private View ivXOffsideView;

  private View xOffsideRevolveView;

  private View xOffsideAmplificationView;

  private View ivMirrorXOffsideVerticalView;

  private View ivMirrorXOffsideHorizontalView;

  private View imgUploadView;

  private View imgLeftUpView;

  private View imgRightUpView;

  private View imgLeftDownView;

  private View imgRightDownView;

  private View imgDownloadView;

  /**
   * The last three fields hold views that only carry a click listener. The activity gets no field
   * for right_title, btn_submit or rl_back, so these are the only references unbind() has for
   * detaching their listeners.
   */
  private View rightTitleView;

  private View btnSubmitView;

  private View rlBackView;

  /**
   * Uses the activity window's decor view as the search root, so the activity's content must
   * already be in place. Otherwise the first required lookup, the title, fails with an exception.
   */
  public CompleteCaseActivity_ViewBinding(CompleteCaseActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Looks up each id under source, which can be any view containing the layout. The lookups run in
   * a fixed order. The first missing id or wrong view type stops the constructor with an
   * exception, and any fields and listeners set before that point stay set.
   */
  public CompleteCaseActivity_ViewBinding(final CompleteCaseActivity target, View source) {
    // Stored so that unbind() can find the activity later. The listeners below use the final
    // parameter, not this field, so clearing the field does not stop a listener that is still
    // attached. That is why unbind() detaches every listener explicitly.
    this.target = target;

    // The title is bound as a plain TextView with no click listener. unbind() therefore only
    // clears the activity's field for it and has no retained view of its own to reset. The
    // description string appears only in the exception message when the id is absent or is not a
    // TextView.
    target.cenTent = Utils.findRequiredViewAsType(source, R.id.center_title, "field 'cenTent'", TextView.class);
    // One reused local holds each found view just long enough to cast it, remember it and attach
    // its listener.
    View view;
    // findRequiredView throws instead of returning null when the id is missing, so the following
    // lines use view without a null check. The description names both the field and the handler,
    // so the error message says what the view was needed for.
    view = Utils.findRequiredView(source, R.id.iv_left_side, "field 'iv_left_side' and method 'onViewClicked'");
    // castView checks the type and throws if the view under this id is not an ImageView, for
    // example if the layout places a TextView there.
    target.iv_left_side = Utils.castView(view, R.id.iv_left_side, "field 'iv_left_side'", ImageView.class);
    // Kept here as well as on the activity so that unbind() can remove the listener attached
    // below, even though it clears the activity's field first.
    ivLeftSideView = view;
    // DebouncingOnClickListener passes a click on only when no other debounced click is pending.
    // It turns off a flag shared by all such listeners, posts a task to turn the flag back on, and
    // then calls doClick. Two taps that land before that task runs, even on different controls of
    // this screen, reach the activity only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      // The listener overrides doClick, not onClick, so the debounce check always runs before the
      // activity is called.
      @Override
      public void doClick(View v) {
        // Every click on this screen ends in this one activity method. The View argument is its
        // only way to tell which control was pressed.
        target.onViewClicked(v);
      }
    });
    // The vertical and horizontal mirror controls of the first group go through the same steps as
    // the view above: find, cast, remember, then attach a listener.
    view = Utils.findRequiredView(source, R.id.iv_mirror_vertical, "field 'iv_mirror_vertical' and method 'onViewClicked'");
    target.iv_mirror_vertical = Utils.castView(view, R.id.iv_mirror_vertical, "field 'iv_mirror_vertical'", ImageView.class);
    ivMirrorVerticalView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_mirror_horizontal, "field 'iv_mirror_horizontal' and method 'onViewClicked'");
    target.iv_mirror_horizontal = Utils.castView(view, R.id.iv_mirror_horizontal, "field 'iv_mirror_horizontal'", ImageView.class);
    ivMirrorHorizontalView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The revolve and amplification controls are bound exactly like the other ImageViews. Nothing
    // here tells them apart, so any difference in behaviour depends on how onViewClicked handles
    // the view it receives.
    view = Utils.findRequiredView(source, R.id.left_side_revolve, "field 'left_side_revolve' and method 'onViewClicked'");
    target.left_side_revolve = Utils.castView(view, R.id.left_side_revolve, "field 'left_side_revolve'", ImageView.class);
    leftSideRevolveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.left_side_amplification, "field 'left_side_amplification' and method 'onViewClicked'");
    target.left_side_amplification = Utils.castView(view, R.id.left_side_amplification, "field 'left_side_amplification'", ImageView.class);
    leftSideAmplificationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The iv_reverse group repeats the five-view pattern of the iv_left_side group: an image, its
    // revolve and amplification controls, then its vertical and horizontal mirror controls.
    view = Utils.findRequiredView(source, R.id.iv_reverse, "field 'iv_reverse' and method 'onViewClicked'");
    target.iv_reverse = Utils.castView(view, R.id.iv_reverse, "field 'iv_reverse'", ImageView.class);
    ivReverseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.reverse_revolve, "field 'reverse_revolve' and method 'onViewClicked'");
    target.reverse_revolve = Utils.castView(view, R.id.reverse_revolve, "field 'reverse_revolve'", ImageView.class);
    reverseRevolveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.reverse_amplification, "field 'reverse_amplification' and method 'onViewClicked'");
    target.reverse_amplification = Utils.castView(view, R.id.reverse_amplification, "field 'reverse_amplification'", ImageView.class);
    reverseAmplificationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_mirror_reverse_vertical, "field 'iv_mirror_reverse_vertical' and method 'onViewClicked'");
    target.iv_mirror_reverse_vertical = Utils.castView(view, R.id.iv_mirror_reverse_vertical, "field 'iv_mirror_reverse_vertical'", ImageView.class);
    ivMirrorReverseVerticalView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_mirror_reverse_horizontal, "field 'iv_mirror_reverse_horizontal' and method 'onViewClicked'");
    target.iv_mirror_reverse_horizontal = Utils.castView(view, R.id.iv_mirror_reverse_horizontal, "field 'iv_mirror_reverse_horizontal'", ImageView.class);
    ivMirrorReverseHorizontalView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The front group is the third of ten five-view groups. Adding a view means adding a field, a
    // block here and both clean-up steps in unbind(). If the detach step is left out, the new view
    // keeps its listener, and through it the activity, after unbind().
    view = Utils.findRequiredView(source, R.id.iv_front, "field 'iv_front' and method 'onViewClicked'");
    target.iv_front = Utils.castView(view, R.id.iv_front, "field 'iv_front'", ImageView.class);
    ivFrontView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.front_revolve, "field 'front_revolve' and method 'onViewClicked'");
    target.front_revolve = Utils.castView(view, R.id.front_revolve, "field 'front_revolve'", ImageView.class);
    frontRevolveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.front_amplification, "field 'front_amplification' and method 'onViewClicked'");
    target.front_amplification = Utils.castView(view, R.id.front_amplification, "field 'front_amplification'", ImageView.class);
    frontAmplificationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_mirror_front_vertical, "field 'iv_mirror_front_vertical' and method 'onViewClicked'");
    target.iv_mirror_front_vertical = Utils.castView(view, R.id.iv_mirror_front_vertical, "field 'iv_mirror_front_vertical'", ImageView.class);
    ivMirrorFrontVerticalView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_mirror_front_horizontal, "field 'iv_mirror_front_horizontal' and method 'onViewClicked'");
    target.iv_mirror_front_horizontal = Utils.castView(view, R.id.iv_mirror_front_horizontal, "field 'iv_mirror_front_horizontal'", ImageView.class);
    ivMirrorFrontHorizontalView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The above group follows the same order as the others. The order only decides which missing
    // id is reported first when the layout is incomplete, because the first failing lookup ends
    // the constructor.
    view = Utils.findRequiredView(source, R.id.iv_above, "field 'iv_above' and method 'onViewClicked'");
    target.iv_above = Utils.castView(view, R.id.iv_above, "field 'iv_above'", ImageView.class);
    ivAboveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.above_revolve, "field 'above_revolve' and method 'onViewClicked'");
    target.above_revolve = Utils.castView(view, R.id.above_revolve, "field 'above_revolve'", ImageView.class);
    aboveRevolveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.above_amplification, "field 'above_amplification' and method 'onViewClicked'");
    target.above_amplification = Utils.castView(view, R.id.above_amplification, "field 'above_amplification'", ImageView.class);
    aboveAmplificationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_mirror_above_vertical, "field 'iv_mirror_above_vertical' and method 'onViewClicked'");
    target.iv_mirror_above_vertical = Utils.castView(view, R.id.iv_mirror_above_vertical, "field 'iv_mirror_above_vertical'", ImageView.class);
    ivMirrorAboveVerticalView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_mirror_above_horizontal, "field 'iv_mirror_above_horizontal' and method 'onViewClicked'");
    target.iv_mirror_above_horizontal = Utils.castView(view, R.id.iv_mirror_above_horizontal, "field 'iv_mirror_above_horizontal'", ImageView.class);
    ivMirrorAboveHorizontalView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The mandible views, like every ImageView here, are both set on the activity and kept in this
    // object. unbind() clears them in two separate passes: first the activity fields, then the
    // listener and reference kept here.
    view = Utils.findRequiredView(source, R.id.iv_mandible, "field 'iv_mandible' and method 'onViewClicked'");
    target.iv_mandible = Utils.castView(view, R.id.iv_mandible, "field 'iv_mandible'", ImageView.class);
    ivMandibleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.mandible_revolve, "field 'mandible_revolve' and method 'onViewClicked'");
    target.mandible_revolve = Utils.castView(view, R.id.mandible_revolve, "field 'mandible_revolve'", ImageView.class);
    mandibleRevolveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.mandible_amplification, "field 'mandible_amplification' and method 'onViewClicked'");
    target.mandible_amplification = Utils.castView(view, R.id.mandible_amplification, "field 'mandible_amplification'", ImageView.class);
    mandibleAmplificationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_mirror_mandible_vertical, "field 'iv_mirror_mandible_vertical' and method 'onViewClicked'");
    target.iv_mirror_mandible_vertical = Utils.castView(view, R.id.iv_mirror_mandible_vertical, "field 'iv_mirror_mandible_vertical'", ImageView.class);
    ivMirrorMandibleVerticalView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_mirror_mandible_horizontal, "field 'iv_mirror_mandible_horizontal' and method 'onViewClicked'");
    target.iv_mirror_mandible_horizontal = Utils.castView(view, R.id.iv_mirror_mandible_horizontal, "field 'iv_mirror_mandible_horizontal'", ImageView.class);
    ivMirrorMandibleHorizontalView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The left_tooth, tooth and right_tooth groups use the same five-control pattern as the rest.
    // Each control still has its own id, its own field and its own listener instance, and none of
    // these is shared.
    view = Utils.findRequiredView(source, R.id.iv_left_tooth, "field 'iv_left_tooth' and method 'onViewClicked'");
    target.iv_left_tooth = Utils.castView(view, R.id.iv_left_tooth, "field 'iv_left_tooth'", ImageView.class);
    ivLeftToothView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.left_tooth_revolve, "field 'left_tooth_revolve' and method 'onViewClicked'");
    target.left_tooth_revolve = Utils.castView(view, R.id.left_tooth_revolve, "field 'left_tooth_revolve'", ImageView.class);
    leftToothRevolveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.left_tooth_amplification, "field 'left_tooth_amplification' and method 'onViewClicked'");
    target.left_tooth_amplification = Utils.castView(view, R.id.left_tooth_amplification, "field 'left_tooth_amplification'", ImageView.class);
    leftToothAmplificationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_mirror_left_tooth_vertical, "field 'iv_mirror_left_tooth_vertical' and method 'onViewClicked'");
    target.iv_mirror_left_tooth_vertical = Utils.castView(view, R.id.iv_mirror_left_tooth_vertical, "field 'iv_mirror_left_tooth_vertical'", ImageView.class);
    ivMirrorLeftToothVerticalView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_mirror_left_tooth_horizontal, "field 'iv_mirror_left_tooth_horizontal' and method 'onViewClicked'");
    target.iv_mirror_left_tooth_horizontal = Utils.castView(view, R.id.iv_mirror_left_tooth_horizontal, "field 'iv_mirror_left_tooth_horizontal'", ImageView.class);
    ivMirrorLeftToothHorizontalView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Each block creates a separate anonymous listener, but every one of them calls the same
    // activity method with the view that was clicked.
    view = Utils.findRequiredView(source, R.id.iv_tooth, "field 'iv_tooth' and method 'onViewClicked'");
    target.iv_tooth = Utils.castView(view, R.id.iv_tooth, "field 'iv_tooth'", ImageView.class);
    ivToothView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tooth_revolve, "field 'tooth_revolve' and method 'onViewClicked'");
    target.tooth_revolve = Utils.castView(view, R.id.tooth_revolve, "field 'tooth_revolve'", ImageView.class);
    toothRevolveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tooth_amplification, "field 'tooth_amplification' and method 'onViewClicked'");
    target.tooth_amplification = Utils.castView(view, R.id.tooth_amplification, "field 'tooth_amplification'", ImageView.class);
    toothAmplificationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_mirror_tooth_vertical, "field 'iv_mirror_tooth_vertical' and method 'onViewClicked'");
    target.iv_mirror_tooth_vertical = Utils.castView(view, R.id.iv_mirror_tooth_vertical, "field 'iv_mirror_tooth_vertical'", ImageView.class);
    ivMirrorToothVerticalView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_mirror_tooth_horizontal, "field 'iv_mirror_tooth_horizontal' and method 'onViewClicked'");
    target.iv_mirror_tooth_horizontal = Utils.castView(view, R.id.iv_mirror_tooth_horizontal, "field 'iv_mirror_tooth_horizontal'", ImageView.class);
    ivMirrorToothHorizontalView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_right_tooth, "field 'iv_right_tooth' and method 'onViewClicked'");
    target.iv_right_tooth = Utils.castView(view, R.id.iv_right_tooth, "field 'iv_right_tooth'", ImageView.class);
    ivRightToothView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.right_tooth_revolve, "field 'right_tooth_revolve' and method 'onViewClicked'");
    target.right_tooth_revolve = Utils.castView(view, R.id.right_tooth_revolve, "field 'right_tooth_revolve'", ImageView.class);
    rightToothRevolveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.right_tooth_amplification, "field 'right_tooth_amplification' and method 'onViewClicked'");
    target.right_tooth_amplification = Utils.castView(view, R.id.right_tooth_amplification, "field 'right_tooth_amplification'", ImageView.class);
    rightToothAmplificationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_mirror_right_tooth_vertical, "field 'iv_mirror_right_tooth_vertical' and method 'onViewClicked'");
    target.iv_mirror_right_tooth_vertical = Utils.castView(view, R.id.iv_mirror_right_tooth_vertical, "field 'iv_mirror_right_tooth_vertical'", ImageView.class);
    ivMirrorRightToothVerticalView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_mirror_right_tooth_horizontal, "field 'iv_mirror_right_tooth_horizontal' and method 'onViewClicked'");
    target.iv_mirror_right_tooth_horizontal = Utils.castView(view, R.id.iv_mirror_right_tooth_horizontal, "field 'iv_mirror_right_tooth_horizontal'", ImageView.class);
    ivMirrorRightToothHorizontalView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The eyelash group is bound the same way. Its mirror ids use the iv_mirror_ prefix that every
    // mirror control on this screen follows.
    view = Utils.findRequiredView(source, R.id.iv_eyelash, "field 'iv_eyelash' and method 'onViewClicked'");
    target.iv_eyelash = Utils.castView(view, R.id.iv_eyelash, "field 'iv_eyelash'", ImageView.class);
    ivEyelashView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.eyelash_revolve, "field 'eyelash_revolve' and method 'onViewClicked'");
    target.eyelash_revolve = Utils.castView(view, R.id.eyelash_revolve, "field 'eyelash_revolve'", ImageView.class);
    eyelashRevolveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.eyelash_amplification, "field 'eyelash_amplification' and method 'onViewClicked'");
    target.eyelash_amplification = Utils.castView(view, R.id.eyelash_amplification, "field 'eyelash_amplification'", ImageView.class);
    eyelashAmplificationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_mirror_eyelash_vertical, "field 'iv_mirror_eyelash_vertical' and method 'onViewClicked'");
    target.iv_mirror_eyelash_vertical = Utils.castView(view, R.id.iv_mirror_eyelash_vertical, "field 'iv_mirror_eyelash_vertical'", ImageView.class);
    ivMirrorEyelashVerticalView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_mirror_eyelash_horizontal, "field 'iv_mirror_eyelash_horizontal' and method 'onViewClicked'");
    target.iv_mirror_eyelash_horizontal = Utils.castView(view, R.id.iv_mirror_eyelash_horizontal, "field 'iv_mirror_eyelash_horizontal'", ImageView.class);
    ivMirrorEyelashHorizontalView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The x_offside group is the tenth and last five-view group, which makes 50 grouped ImageViews
    // before the six img_ controls.
    view = Utils.findRequiredView(source, R.id.iv_x_offside, "field 'iv_x_offside' and method 'onViewClicked'");
    target.iv_x_offside = Utils.castView(view, R.id.iv_x_offside, "field 'iv_x_offside'", ImageView.class);
    ivXOffsideView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.x_offside_revolve, "field 'x_offside_revolve' and method 'onViewClicked'");
    target.x_offside_revolve = Utils.castView(view, R.id.x_offside_revolve, "field 'x_offside_revolve'", ImageView.class);
    xOffsideRevolveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.x_offside_amplification, "field 'x_offside_amplification' and method 'onViewClicked'");
    target.x_offside_amplification = Utils.castView(view, R.id.x_offside_amplification, "field 'x_offside_amplification'", ImageView.class);
    xOffsideAmplificationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_mirror_x_offside_vertical, "field 'iv_mirror_x_offside_vertical' and method 'onViewClicked'");
    target.iv_mirror_x_offside_vertical = Utils.castView(view, R.id.iv_mirror_x_offside_vertical, "field 'iv_mirror_x_offside_vertical'", ImageView.class);
    ivMirrorXOffsideVerticalView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_mirror_x_offside_horizontal, "field 'iv_mirror_x_offside_horizontal' and method 'onViewClicked'");
    target.iv_mirror_x_offside_horizontal = Utils.castView(view, R.id.iv_mirror_x_offside_horizontal, "field 'iv_mirror_x_offside_horizontal'", ImageView.class);
    ivMirrorXOffsideHorizontalView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The six img_ views that follow are single controls outside the groups but are bound the same
    // way. They bring the ImageViews stored on the activity to 56.
    view = Utils.findRequiredView(source, R.id.img_upload, "field 'img_upload' and method 'onViewClicked'");
    target.img_upload = Utils.castView(view, R.id.img_upload, "field 'img_upload'", ImageView.class);
    imgUploadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // img_leftUp, img_rightUp, img_leftDown and img_rightDown are bound identically. onViewClicked
    // can tell them apart only through the View it receives.
    view = Utils.findRequiredView(source, R.id.img_leftUp, "field 'img_leftUp' and method 'onViewClicked'");
    target.img_leftUp = Utils.castView(view, R.id.img_leftUp, "field 'img_leftUp'", ImageView.class);
    imgLeftUpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_rightUp, "field 'img_rightUp' and method 'onViewClicked'");
    target.img_rightUp = Utils.castView(view, R.id.img_rightUp, "field 'img_rightUp'", ImageView.class);
    imgRightUpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_leftDown, "field 'img_leftDown' and method 'onViewClicked'");
    target.img_leftDown = Utils.castView(view, R.id.img_leftDown, "field 'img_leftDown'", ImageView.class);
    imgLeftDownView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_rightDown, "field 'img_rightDown' and method 'onViewClicked'");
    target.img_rightDown = Utils.castView(view, R.id.img_rightDown, "field 'img_rightDown'", ImageView.class);
    imgRightDownView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // img_download is the last view stored on the activity. Every lookup after it exists only to
    // attach a click listener.
    view = Utils.findRequiredView(source, R.id.img_download, "field 'img_download' and method 'onViewClicked'");
    target.img_download = Utils.castView(view, R.id.img_download, "field 'img_download'", ImageView.class);
    imgDownloadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // From here on, views are looked up only for their clicks. The description names only the
    // method and no cast is made, so these ids can belong to any View type.
    view = Utils.findRequiredView(source, R.id.right_title, "method 'onViewClicked'");
    rightTitleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Because the debounce flag is shared with the other listeners, a submit tap that arrives
    // before an earlier tap's re-enable task has run is dropped, even if that earlier tap was on a
    // different control.
    view = Utils.findRequiredView(source, R.id.btn_submit, "method 'onViewClicked'");
    btnSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // rl_back is bound last. A missing rl_back id therefore fails only after every other field and
    // listener above has already been set.
    view = Utils.findRequiredView(source, R.id.rl_back, "method 'onViewClicked'");
    rlBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  /**
   * Clears everything the constructor set. It must be called at most once per binding.
   */
  @Override
  public void unbind() {
    // Copied into a local so the field can be cleared before any of the other clearing work
    // begins.
    CompleteCaseActivity target = this.target;
    // A second call fails here with a clear message. Without this check, a second call would
    // instead fail with a NullPointerException on the first retained view field, which the first
    // call had already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the other fields, so that if a later step threw, calling unbind() again would
    // stop at the check above.
    this.target = null;

    // Resets the 57 view fields the constructor set on the activity: the title TextView and the 56
    // ImageViews. After this the activity no longer reaches the bound layout through those fields.
    target.cenTent = null;
    target.iv_left_side = null;
    target.iv_mirror_vertical = null;
    target.iv_mirror_horizontal = null;
    target.left_side_revolve = null;
    target.left_side_amplification = null;
    target.iv_reverse = null;
    target.reverse_revolve = null;
    target.reverse_amplification = null;
    target.iv_mirror_reverse_vertical = null;
    target.iv_mirror_reverse_horizontal = null;
    target.iv_front = null;
    target.front_revolve = null;
    target.front_amplification = null;
    target.iv_mirror_front_vertical = null;
    target.iv_mirror_front_horizontal = null;
    target.iv_above = null;
    target.above_revolve = null;
    target.above_amplification = null;
    target.iv_mirror_above_vertical = null;
    target.iv_mirror_above_horizontal = null;
    target.iv_mandible = null;
    target.mandible_revolve = null;
    target.mandible_amplification = null;
    target.iv_mirror_mandible_vertical = null;
    target.iv_mirror_mandible_horizontal = null;
    target.iv_left_tooth = null;
    target.left_tooth_revolve = null;
    target.left_tooth_amplification = null;
    target.iv_mirror_left_tooth_vertical = null;
    target.iv_mirror_left_tooth_horizontal = null;
    target.iv_tooth = null;
    target.tooth_revolve = null;
    target.tooth_amplification = null;
    target.iv_mirror_tooth_vertical = null;
    target.iv_mirror_tooth_horizontal = null;
    target.iv_right_tooth = null;
    target.right_tooth_revolve = null;
    target.right_tooth_amplification = null;
    target.iv_mirror_right_tooth_vertical = null;
    target.iv_mirror_right_tooth_horizontal = null;
    target.iv_eyelash = null;
    target.eyelash_revolve = null;
    target.eyelash_amplification = null;
    target.iv_mirror_eyelash_vertical = null;
    target.iv_mirror_eyelash_horizontal = null;
    target.iv_x_offside = null;
    target.x_offside_revolve = null;
    target.x_offside_amplification = null;
    target.iv_mirror_x_offside_vertical = null;
    target.iv_mirror_x_offside_horizontal = null;
    target.img_upload = null;
    target.img_leftUp = null;
    target.img_rightUp = null;
    target.img_leftDown = null;
    target.img_rightDown = null;
    // img_download is the last activity field cleared. right_title, btn_submit and rl_back have no
    // activity fields, so they appear only in the next pass.
    target.img_download = null;

    // Each retained view loses its listener, then its reference. Removing the listener breaks the
    // link from the view back to the activity that the anonymous listener holds. The same two
    // steps follow for all 59 retained views.
    ivLeftSideView.setOnClickListener(null);
    // Setting the field to null after detaching means this binding no longer holds the view
    // either. It also means a repeated unbind() could not detach again, which the check at the top
    // prevents.
    ivLeftSideView = null;
    ivMirrorVerticalView.setOnClickListener(null);
    ivMirrorVerticalView = null;
    ivMirrorHorizontalView.setOnClickListener(null);
    ivMirrorHorizontalView = null;
    leftSideRevolveView.setOnClickListener(null);
    leftSideRevolveView = null;
    leftSideAmplificationView.setOnClickListener(null);
    leftSideAmplificationView = null;
    ivReverseView.setOnClickListener(null);
    ivReverseView = null;
    reverseRevolveView.setOnClickListener(null);
    reverseRevolveView = null;
    reverseAmplificationView.setOnClickListener(null);
    reverseAmplificationView = null;
    ivMirrorReverseVerticalView.setOnClickListener(null);
    ivMirrorReverseVerticalView = null;
    ivMirrorReverseHorizontalView.setOnClickListener(null);
    ivMirrorReverseHorizontalView = null;
    ivFrontView.setOnClickListener(null);
    ivFrontView = null;
    frontRevolveView.setOnClickListener(null);
    frontRevolveView = null;
    frontAmplificationView.setOnClickListener(null);
    frontAmplificationView = null;
    ivMirrorFrontVerticalView.setOnClickListener(null);
    ivMirrorFrontVerticalView = null;
    ivMirrorFrontHorizontalView.setOnClickListener(null);
    ivMirrorFrontHorizontalView = null;
    ivAboveView.setOnClickListener(null);
    ivAboveView = null;
    aboveRevolveView.setOnClickListener(null);
    aboveRevolveView = null;
    aboveAmplificationView.setOnClickListener(null);
    aboveAmplificationView = null;
    ivMirrorAboveVerticalView.setOnClickListener(null);
    ivMirrorAboveVerticalView = null;
    ivMirrorAboveHorizontalView.setOnClickListener(null);
    ivMirrorAboveHorizontalView = null;
    ivMandibleView.setOnClickListener(null);
    ivMandibleView = null;
    mandibleRevolveView.setOnClickListener(null);
    mandibleRevolveView = null;
    mandibleAmplificationView.setOnClickListener(null);
    mandibleAmplificationView = null;
    ivMirrorMandibleVerticalView.setOnClickListener(null);
    ivMirrorMandibleVerticalView = null;
    ivMirrorMandibleHorizontalView.setOnClickListener(null);
    ivMirrorMandibleHorizontalView = null;
    ivLeftToothView.setOnClickListener(null);
    ivLeftToothView = null;
    leftToothRevolveView.setOnClickListener(null);
    leftToothRevolveView = null;
    leftToothAmplificationView.setOnClickListener(null);
    leftToothAmplificationView = null;
    ivMirrorLeftToothVerticalView.setOnClickListener(null);
    ivMirrorLeftToothVerticalView = null;
    ivMirrorLeftToothHorizontalView.setOnClickListener(null);
    ivMirrorLeftToothHorizontalView = null;
    ivToothView.setOnClickListener(null);
    ivToothView = null;
    toothRevolveView.setOnClickListener(null);
    toothRevolveView = null;
    toothAmplificationView.setOnClickListener(null);
    toothAmplificationView = null;
    ivMirrorToothVerticalView.setOnClickListener(null);
    ivMirrorToothVerticalView = null;
    ivMirrorToothHorizontalView.setOnClickListener(null);
    ivMirrorToothHorizontalView = null;
    ivRightToothView.setOnClickListener(null);
    ivRightToothView = null;
    rightToothRevolveView.setOnClickListener(null);
    rightToothRevolveView = null;
    rightToothAmplificationView.setOnClickListener(null);
    rightToothAmplificationView = null;
    ivMirrorRightToothVerticalView.setOnClickListener(null);
    ivMirrorRightToothVerticalView = null;
    ivMirrorRightToothHorizontalView.setOnClickListener(null);
    ivMirrorRightToothHorizontalView = null;
    ivEyelashView.setOnClickListener(null);
    ivEyelashView = null;
    eyelashRevolveView.setOnClickListener(null);
    eyelashRevolveView = null;
    eyelashAmplificationView.setOnClickListener(null);
    eyelashAmplificationView = null;
    ivMirrorEyelashVerticalView.setOnClickListener(null);
    ivMirrorEyelashVerticalView = null;
    ivMirrorEyelashHorizontalView.setOnClickListener(null);
    ivMirrorEyelashHorizontalView = null;
    ivXOffsideView.setOnClickListener(null);
    ivXOffsideView = null;
    xOffsideRevolveView.setOnClickListener(null);
    xOffsideRevolveView = null;
    xOffsideAmplificationView.setOnClickListener(null);
    xOffsideAmplificationView = null;
    ivMirrorXOffsideVerticalView.setOnClickListener(null);
    ivMirrorXOffsideVerticalView = null;
    ivMirrorXOffsideHorizontalView.setOnClickListener(null);
    ivMirrorXOffsideHorizontalView = null;
    imgUploadView.setOnClickListener(null);
    imgUploadView = null;
    imgLeftUpView.setOnClickListener(null);
    imgLeftUpView = null;
    imgRightUpView.setOnClickListener(null);
    imgRightUpView = null;
    imgLeftDownView.setOnClickListener(null);
    imgLeftDownView = null;
    imgRightDownView.setOnClickListener(null);
    imgRightDownView = null;
    imgDownloadView.setOnClickListener(null);
    imgDownloadView = null;
    // These three views were never set on the activity, so this is the only place their listeners
    // are removed.
    rightTitleView.setOnClickListener(null);
    rightTitleView = null;
    btnSubmitView.setOnClickListener(null);
    btnSubmitView = null;
    // rl_back is detached last, matching the order in which the constructor bound it.
    rlBackView.setOnClickListener(null);
    rlBackView = null;
  }
}
