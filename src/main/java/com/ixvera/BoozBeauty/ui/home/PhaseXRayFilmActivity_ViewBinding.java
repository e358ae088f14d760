/*
 * Connects PhaseXRayFilmActivity to its layout through ButterKnife. The constructor looks up 63
 * views by resource id inside a root view and stores each one in a field of the activity. It gives
 * 59 of them a debounced click listener that sends every click to the activity's single
 * onViewClicked(View) method. Each listening view is also kept in a private field here, so
 * unbind() can later null all 63 activity fields and then remove the 59 listeners. The binding
 * must be created after the layout exists, and unbind() may run only once because a second call
 * throws.
 */
package com.ixvera.BoozBeauty.ui.home;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvera.BoozBeauty.R;

/**
 * Holds the bound activity plus one reference per clickable view. It lives from construction until
 * unbind() and is the only place that can detach the listeners it installed, because the activity
 * fields it fills are nulled before those listeners are removed.
 */
public class PhaseXRayFilmActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled at the start of unbind(). A null value marks the binding as
   * already cleared, which is how a second unbind() call is detected.
   */
  private PhaseXRayFilmActivity target;

  /**
   * Each ...ClickView field keeps the exact view that received a listener. unbind() nulls the
   * matching activity field first, so these private copies are what it then uses to call
   * setOnClickListener(null). Without them the listeners, which capture the activity, would stay
   * attached to the views.
   */
  private View rightTitleClickView;

  /**
   * The next five fields belong to the left_side row: iv_left_side, iv_mirror_vertical,
   * iv_mirror_horizontal, left_side_revolve and left_side_amplification, in the order the
   * constructor binds them.
   */
  private View ivLeftSideClickView;

  private View ivMirrorVerticalClickView;

  private View ivMirrorHorizontalClickView;

  private View leftSideRevolveClickView;

  private View leftSideAmplificationClickView;

  /**
   * Reverse row: iv_reverse, its revolve and amplification views, then its vertical and horizontal
   * mirror views. This five-field order repeats for every row down to x_offside.
   */
  private View ivReverseClickView;

  private View reverseRevolveClickView;

  private View reverseAmplificationClickView;

  private View ivMirrorReverseVerticalClickView;

  private View ivMirrorReverseHorizontalClickView;

  /**
   * Front row, five fields in the same order as the reverse row.
   */
  private View ivFrontClickView;

  private View frontRevolveClickView;

  private View frontAmplificationClickView;

  private View ivMirrorFrontVerticalClickView;

  private View ivMirrorFrontHorizontalClickView;

  /**
   * Above row, same five-field layout.
   */
  private View ivAboveClickView;

  private View aboveRevolveClickView;

  private View aboveAmplificationClickView;

  private View ivMirrorAboveVerticalClickView;

  private View ivMirrorAboveHorizontalClickView;

  /**
   * Mandible row, same five-field layout.
   */
  private View ivMandibleClickView;

  private View mandibleRevolveClickView;

  private View mandibleAmplificationClickView;

  private View ivMirrorMandibleVerticalClickView;

  private View ivMirrorMandibleHorizontalClickView;

  /**
   * Left tooth row. This row and the tooth and right_tooth rows that follow differ only in their
   * prefixes.
   */
  private View ivLeftToothClickView;

  private View leftToothRevolveClickView;

  private View leftToothAmplificationClickView;

  private View ivMirrorLeftToothVerticalClickView;

  private View ivMirrorLeftToothHorizontalClickView;

  private View ivToothClickView;

  private View toothRevolveClickView;

  private View toothAmplificationClickView;

  private View ivMirrorToothVerticalClickView;

  private View ivMirrorToothHorizontalClickView;

  private View ivRightToothClickView;

  private View rightToothRevolveClickView;

  private View rightToothAmplificationClickView;

  private View ivMirrorRightToothVerticalClickView;

  private View ivMirrorRightToothHorizontalClickView;

  /**
   * Eyelash row, same five fields.
   */
  private View ivEyelashClickView;

  private View eyelashRevolveClickView;

  private View eyelashAmplificationClickView;

  private View ivMirrorEyelashVerticalClickView;

  private View ivMirrorEyelashHorizontalClickView;

  /**
   * x_offside row, the tenth and last image row. Ten rows of five means 50 of the 59 listener
   * fields belong to these rows.
   */
  private View ivXOffsideClickView;

  private View xOffsideRevolveClickView;

  private View xOffsideAmplificationClickView;

  private View ivMirrorXOffsideVerticalClickView;

  private View ivMirrorXOffsideHorizontalClickView;

  /**
   * tv_cbct and tv_ct get listeners like the image rows, but the activity fields they fill are
   * TextView rather than ImageView.
   */
  private View tvCbctClickView;

  private View tvCtClickView;

  /**
   * rg holds the RadioGroup itself, and the two fields after it hold its no and yes buttons. All
   * three get their own listener and their own entry here.
   */
  private View rgClickView;

  private View rbNoClickView;

  private View rbYesClickView;

  private View tvMailboxClickView;

  /**
   * btn_ts and btn_next are the only Button views bound. btnNextClickView matches the last
   * listener attached in the constructor and the last one removed in unbind().
   */
  private View btnTsClickView;

  private View btnNextClickView;

  /**
   * Binds against the activity's whole window. Lookup starts at the decor view, so every id must
   * already be in the hierarchy. This constructor therefore has to run after the activity has set
   * its content view; otherwise the first lookup, right_title, throws.
   */
  public PhaseXRayFilmActivity_ViewBinding(PhaseXRayFilmActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Does all lookups and wiring in one fixed order. For each clickable id it finds the view, casts
   * it into the activity field, remembers it and attaches a listener; the four display-only views
   * come last. If any id is missing or has the wrong type, the ButterKnife helpers throw at that
   * point. The views bound before it keep their fields and listeners, and no binding object is
   * returned to unbind them.
   */
  public PhaseXRayFilmActivity_ViewBinding(final PhaseXRayFilmActivity target, View source) {
    // Stored so unbind() can clear the activity later. The listeners below use the final parameter
    // instead, so they keep calling the activity even after this field is nulled, until unbind()
    // removes them.
    this.target = target;

    // One local is reused for every lookup. Each block overwrites it, so the view must be copied
    // into its ...ClickView field before the next block runs.
    View view;
    // findRequiredView throws IllegalStateException when the id is absent from source. The third
    // argument only names the field and method for that error message.
    view = Utils.findRequiredView(source, R.id.right_title, "field 'right' and method 'onViewClicked'");
    // castView checks the view against TextView. A layout that puts an incompatible widget under
    // right_title fails here with an IllegalStateException rather than a bare ClassCastException
    // later.
    target.right = Utils.castView(view, R.id.right_title, "field 'right'", TextView.class);
    // Saved for unbind(), which must still reach this view after target.right has been set to
    // null.
    rightTitleClickView = view;
    // DebouncingOnClickListener drops a click that arrives before the re-enable it posted after
    // the previous debounced click has run. Two very quick taps on bound views, even different
    // ones, can therefore yield a single onViewClicked call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every listener in this constructor calls the same handler with the clicked view.
        // onViewClicked therefore has to tell the 59 views apart itself, for example by the view's
        // id.
        target.onViewClicked(v);
      }
    });
    // First view of the left_side row. Unlike the nine rows after it, this row binds its two
    // mirror views before its revolve and amplification views.
    view = Utils.findRequiredView(source, R.id.iv_left_side, "field 'iv_left_side' and method 'onViewClicked'");
    target.iv_left_side = Utils.castView(view, R.id.iv_left_side, "field 'iv_left_side'", ImageView.class);
    ivLeftSideClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // iv_mirror_vertical and iv_mirror_horizontal carry no row prefix. Their field names are
    // written into the activity and their ids into the layout, so renaming them means changing
    // both places as well as unbind().
    view = Utils.findRequiredView(source, R.id.iv_mirror_vertical, "field 'iv_mirror_vertical' and method 'onViewClicked'");
    target.iv_mirror_vertical = Utils.castView(view, R.id.iv_mirror_vertical, "field 'iv_mirror_vertical'", ImageView.class);
    ivMirrorVerticalClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_mirror_horizontal, "field 'iv_mirror_horizontal' and method 'onViewClicked'");
    target.iv_mirror_horizontal = Utils.castView(view, R.id.iv_mirror_horizontal, "field 'iv_mirror_horizontal'", ImageView.class);
    ivMirrorHorizontalClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Revolve and amplification views of the left_side row, wired with the same find, cast, store
    // and listen steps as above. With them, six listeners are attached.
    view = Utils.findRequiredView(source, R.id.left_side_revolve, "field 'left_side_revolve' and method 'onViewClicked'");
    target.left_side_revolve = Utils.castView(view, R.id.left_side_revolve, "field 'left_side_revolve'", ImageView.class);
    leftSideRevolveClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.left_side_amplification, "field 'left_side_amplification' and method 'onViewClicked'");
    target.left_side_amplification = Utils.castView(view, R.id.left_side_amplification, "field 'left_side_amplification'", ImageView.class);
    leftSideAmplificationClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Reverse row. From here every row binds its image, revolve, amplification, vertical mirror
    // and horizontal mirror in that order. A new row needs these five blocks, five field
    // declarations, and matching null and listener-removal lines in unbind(). After this row, 11
    // listeners are attached.
    view = Utils.findRequiredView(source, R.id.iv_reverse, "field 'iv_reverse' and method 'onViewClicked'");
    target.iv_reverse = Utils.castView(view, R.id.iv_reverse, "field 'iv_reverse'", ImageView.class);
    ivReverseClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Revolve and amplification views are cast to ImageView like the row's main image, so all five
    // ids in a row must be ImageView-compatible in the layout.
    view = Utils.findRequiredView(source, R.id.reverse_revolve, "field 'reverse_revolve' and method 'onViewClicked'");
    target.reverse_revolve = Utils.castView(view, R.id.reverse_revolve, "field 'reverse_revolve'", ImageView.class);
    reverseRevolveClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.reverse_amplification, "field 'reverse_amplification' and method 'onViewClicked'");
    target.reverse_amplification = Utils.castView(view, R.id.reverse_amplification, "field 'reverse_amplification'", ImageView.class);
    reverseAmplificationClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_mirror_reverse_vertical, "field 'iv_mirror_reverse_vertical' and method 'onViewClicked'");
    target.iv_mirror_reverse_vertical = Utils.castView(view, R.id.iv_mirror_reverse_vertical, "field 'iv_mirror_reverse_vertical'", ImageView.class);
    ivMirrorReverseVerticalClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_mirror_reverse_horizontal, "field 'iv_mirror_reverse_horizontal' and method 'onViewClicked'");
    target.iv_mirror_reverse_horizontal = Utils.castView(view, R.id.iv_mirror_reverse_horizontal, "field 'iv_mirror_reverse_horizontal'", ImageView.class);
    ivMirrorReverseHorizontalClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Front row. With it, 16 listeners are attached, counting right_title and the two earlier
    // rows.
    view = Utils.findRequiredView(source, R.id.iv_front, "field 'iv_front' and method 'onViewClicked'");
    target.iv_front = Utils.castView(view, R.id.iv_front, "field 'iv_front'", ImageView.class);
    ivFrontClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.front_revolve, "field 'front_revolve' and method 'onViewClicked'");
    target.front_revolve = Utils.castView(view, R.id.front_revolve, "field 'front_revolve'", ImageView.class);
    frontRevolveClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.front_amplification, "field 'front_amplification' and method 'onViewClicked'");
    target.front_amplification = Utils.castView(view, R.id.front_amplification, "field 'front_amplification'", ImageView.class);
    frontAmplificationClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_mirror_front_vertical, "field 'iv_mirror_front_vertical' and method 'onViewClicked'");
    target.iv_mirror_front_vertical = Utils.castView(view, R.id.iv_mirror_front_vertical, "field 'iv_mirror_front_vertical'", ImageView.class);
    ivMirrorFrontVerticalClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_mirror_front_horizontal, "field 'iv_mirror_front_horizontal' and method 'onViewClicked'");
    target.iv_mirror_front_horizontal = Utils.castView(view, R.id.iv_mirror_front_horizontal, "field 'iv_mirror_front_horizontal'", ImageView.class);
    ivMirrorFrontHorizontalClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Above row, bringing the count of attached listeners to 21.
    view = Utils.findRequiredView(source, R.id.iv_above, "field 'iv_above' and method 'onViewClicked'");
    target.iv_above = Utils.castView(view, R.id.iv_above, "field 'iv_above'", ImageView.class);
    ivAboveClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.above_revolve, "field 'above_revolve' and method 'onViewClicked'");
    target.above_revolve = Utils.castView(view, R.id.above_revolve, "field 'above_revolve'", ImageView.class);
    aboveRevolveClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.above_amplification, "field 'above_amplification' and method 'onViewClicked'");
    target.above_amplification = Utils.castView(view, R.id.above_amplification, "field 'above_amplification'", ImageView.class);
    aboveAmplificationClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_mirror_above_vertical, "field 'iv_mirror_above_vertical' and method 'onViewClicked'");
    target.iv_mirror_above_vertical = Utils.castView(view, R.id.iv_mirror_above_vertical, "field 'iv_mirror_above_vertical'", ImageView.class);
    ivMirrorAboveVerticalClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_mirror_above_horizontal, "field 'iv_mirror_above_horizontal' and method 'onViewClicked'");
    target.iv_mirror_above_horizontal = Utils.castView(view, R.id.iv_mirror_above_horizontal, "field 'iv_mirror_above_horizontal'", ImageView.class);
    ivMirrorAboveHorizontalClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Mandible row, after which 26 listeners are attached.
    view = Utils.findRequiredView(source, R.id.iv_mandible, "field 'iv_mandible' and method 'onViewClicked'");
    target.iv_mandible = Utils.castView(view, R.id.iv_mandible, "field 'iv_mandible'", ImageView.class);
    ivMandibleClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.mandible_revolve, "field 'mandible_revolve' and method 'onViewClicked'");
    target.mandible_revolve = Utils.castView(view, R.id.mandible_revolve, "field 'mandible_revolve'", ImageView.class);
    mandibleRevolveClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.mandible_amplification, "field 'mandible_amplification' and method 'onViewClicked'");
    target.mandible_amplification = Utils.castView(view, R.id.mandible_amplification, "field 'mandible_amplification'", ImageView.class);
    mandibleAmplificationClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_mirror_mandible_vertical, "field 'iv_mirror_mandible_vertical' and method 'onViewClicked'");
    target.iv_mirror_mandible_vertical = Utils.castView(view, R.id.iv_mirror_mandible_vertical, "field 'iv_mirror_mandible_vertical'", ImageView.class);
    ivMirrorMandibleVerticalClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_mirror_mandible_horizontal, "field 'iv_mirror_mandible_horizontal' and method 'onViewClicked'");
    target.iv_mirror_mandible_horizontal = Utils.castView(view, R.id.iv_mirror_mandible_horizontal, "field 'iv_mirror_mandible_horizontal'", ImageView.class);
    ivMirrorMandibleHorizontalClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // left_tooth row, with 31 listeners after it. This row and the next two use the prefixes
    // left_tooth, tooth and right_tooth with otherwise identical ids.
    view = Utils.findRequiredView(source, R.id.iv_left_tooth, "field 'iv_left_tooth' and method 'onViewClicked'");
    target.iv_left_tooth = Utils.castView(view, R.id.iv_left_tooth, "field 'iv_left_tooth'", ImageView.class);
    ivLeftToothClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.left_tooth_revolve, "field 'left_tooth_revolve' and method 'onViewClicked'");
    target.left_tooth_revolve = Utils.castView(view, R.id.left_tooth_revolve, "field 'left_tooth_revolve'", ImageView.class);
    leftToothRevolveClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.left_tooth_amplification, "field 'left_tooth_amplification' and method 'onViewClicked'");
    target.left_tooth_amplification = Utils.castView(view, R.id.left_tooth_amplification, "field 'left_tooth_amplification'", ImageView.class);
    leftToothAmplificationClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_mirror_left_tooth_vertical, "field 'iv_mirror_left_tooth_vertical' and method 'onViewClicked'");
    target.iv_mirror_left_tooth_vertical = Utils.castView(view, R.id.iv_mirror_left_tooth_vertical, "field 'iv_mirror_left_tooth_vertical'", ImageView.class);
    ivMirrorLeftToothVerticalClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_mirror_left_tooth_horizontal, "field 'iv_mirror_left_tooth_horizontal' and method 'onViewClicked'");
    target.iv_mirror_left_tooth_horizontal = Utils.castView(view, R.id.iv_mirror_left_tooth_horizontal, "field 'iv_mirror_left_tooth_horizontal'", ImageView.class);
    ivMirrorLeftToothHorizontalClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // tooth row, with 36 listeners after it.
    view = Utils.findRequiredView(source, R.id.iv_tooth, "field 'iv_tooth' and method 'onViewClicked'");
    target.iv_tooth = Utils.castView(view, R.id.iv_tooth, "field 'iv_tooth'", ImageView.class);
    ivToothClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tooth_revolve, "field 'tooth_revolve' and method 'onViewClicked'");
    target.tooth_revolve = Utils.castView(view, R.id.tooth_revolve, "field 'tooth_revolve'", ImageView.class);
    toothRevolveClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tooth_amplification, "field 'tooth_amplification' and method 'onViewClicked'");
    target.tooth_amplification = Utils.castView(view, R.id.tooth_amplification, "field 'tooth_amplification'", ImageView.class);
    toothAmplificationClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_mirror_tooth_vertical, "field 'iv_mirror_tooth_vertical' and method 'onViewClicked'");
    target.iv_mirror_tooth_vertical = Utils.castView(view, R.id.iv_mirror_tooth_vertical, "field 'iv_mirror_tooth_vertical'", ImageView.class);
    ivMirrorToothVerticalClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_mirror_tooth_horizontal, "field 'iv_mirror_tooth_horizontal' and method 'onViewClicked'");
    target.iv_mirror_tooth_horizontal = Utils.castView(view, R.id.iv_mirror_tooth_horizontal, "field 'iv_mirror_tooth_horizontal'", ImageView.class);
    ivMirrorToothHorizontalClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // right_tooth row, with 41 listeners after it.
    view = Utils.findRequiredView(source, R.id.iv_right_tooth, "field 'iv_right_tooth' and method 'onViewClicked'");
    target.iv_right_tooth = Utils.castView(view, R.id.iv_right_tooth, "field 'iv_right_tooth'", ImageView.class);
    ivRightToothClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.right_tooth_revolve, "field 'right_tooth_revolve' and method 'onViewClicked'");
    target.right_tooth_revolve = Utils.castView(view, R.id.right_tooth_revolve, "field 'right_tooth_revolve'", ImageView.class);
    rightToothRevolveClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.right_tooth_amplification, "field 'right_tooth_amplification' and method 'onViewClicked'");
    target.right_tooth_amplification = Utils.castView(view, R.id.right_tooth_amplification, "field 'right_tooth_amplification'", ImageView.class);
    rightToothAmplificationClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_mirror_right_tooth_vertical, "field 'iv_mirror_right_tooth_vertical' and method 'onViewClicked'");
    target.iv_mirror_right_tooth_vertical = Utils.castView(view, R.id.iv_mirror_right_tooth_vertical, "field 'iv_mirror_right_tooth_vertical'", ImageView.class);
    ivMirrorRightToothVerticalClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_mirror_right_tooth_horizontal, "field 'iv_mirror_right_tooth_horizontal' and method 'onViewClicked'");
    target.iv_mirror_right_tooth_horizontal = Utils.castView(view, R.id.iv_mirror_right_tooth_horizontal, "field 'iv_mirror_right_tooth_horizontal'", ImageView.class);
    ivMirrorRightToothHorizontalClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // eyelash row, with 46 listeners after it.
    view = Utils.findRequiredView(source, R.id.iv_eyelash, "field 'iv_eyelash' and method 'onViewClicked'");
    target.iv_eyelash = Utils.castView(view, R.id.iv_eyelash, "field 'iv_eyelash'", ImageView.class);
    ivEyelashClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.eyelash_revolve, "field 'eyelash_revolve' and method 'onViewClicked'");
    target.eyelash_revolve = Utils.castView(view, R.id.eyelash_revolve, "field 'eyelash_revolve'", ImageView.class);
    eyelashRevolveClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.eyelash_amplification, "field 'eyelash_amplification' and method 'onViewClicked'");
    target.eyelash_amplification = Utils.castView(view, R.id.eyelash_amplification, "field 'eyelash_amplification'", ImageView.class);
    eyelashAmplificationClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_mirror_eyelash_vertical, "field 'iv_mirror_eyelash_vertical' and method 'onViewClicked'");
    target.iv_mirror_eyelash_vertical = Utils.castView(view, R.id.iv_mirror_eyelash_vertical, "field 'iv_mirror_eyelash_vertical'", ImageView.class);
    ivMirrorEyelashVerticalClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_mirror_eyelash_horizontal, "field 'iv_mirror_eyelash_horizontal' and method 'onViewClicked'");
    target.iv_mirror_eyelash_horizontal = Utils.castView(view, R.id.iv_mirror_eyelash_horizontal, "field 'iv_mirror_eyelash_horizontal'", ImageView.class);
    ivMirrorEyelashHorizontalClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // x_offside row. Its final block, the horizontal mirror, makes 51 attached listeners.
    view = Utils.findRequiredView(source, R.id.iv_x_offside, "field 'iv_x_offside' and method 'onViewClicked'");
    target.iv_x_offside = Utils.castView(view, R.id.iv_x_offside, "field 'iv_x_offside'", ImageView.class);
    ivXOffsideClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.x_offside_revolve, "field 'x_offside_revolve' and method 'onViewClicked'");
    target.x_offside_revolve = Utils.castView(view, R.id.x_offside_revolve, "field 'x_offside_revolve'", ImageView.class);
    xOffsideRevolveClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.x_offside_amplification, "field 'x_offside_amplification' and method 'onViewClicked'");
    target.x_offside_amplification = Utils.castView(view, R.id.x_offside_amplification, "field 'x_offside_amplification'", ImageView.class);
    xOffsideAmplificationClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_mirror_x_offside_vertical, "field 'iv_mirror_x_offside_vertical' and method 'onViewClicked'");
    target.iv_mirror_x_offside_vertical = Utils.castView(view, R.id.iv_mirror_x_offside_vertical, "field 'iv_mirror_x_offside_vertical'", ImageView.class);
    ivMirrorXOffsideVerticalClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_mirror_x_offside_horizontal, "field 'iv_mirror_x_offside_horizontal' and method 'onViewClicked'");
    target.iv_mirror_x_offside_horizontal = Utils.castView(view, R.id.iv_mirror_x_offside_horizontal, "field 'iv_mirror_x_offside_horizontal'", ImageView.class);
    ivMirrorXOffsideHorizontalClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // tv_cbct and tv_ct bring the count from 51 to 53, and both are cast to TextView.
    view = Utils.findRequiredView(source, R.id.tv_cbct, "field 'tv_cbct' and method 'onViewClicked'");
    target.tv_cbct = Utils.castView(view, R.id.tv_cbct, "field 'tv_cbct'", TextView.class);
    tvCbctClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_ct, "field 'tv_ct' and method 'onViewClicked'");
    target.tv_ct = Utils.castView(view, R.id.tv_ct, "field 'tv_ct'", TextView.class);
    tvCtClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The RadioGroup itself is registered with onViewClicked, in addition to rb_no and rb_yes. The
    // handler's argument can therefore be any of these three views.
    view = Utils.findRequiredView(source, R.id.rg, "field 'rg' and method 'onViewClicked'");
    target.rg = Utils.castView(view, R.id.rg, "field 'rg'", RadioGroup.class);
    rgClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // rb_no and rb_yes use a plain click listener, not a checked-change listener. The handler sees
    // taps, not state changes made by calls such as check().
    view = Utils.findRequiredView(source, R.id.rb_no, "field 'rb_no' and method 'onViewClicked'");
    target.rb_no = Utils.castView(view, R.id.rb_no, "field 'rb_no'", RadioButton.class);
    rbNoClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_yes, "field 'rb_yes' and method 'onViewClicked'");
    target.rb_yes = Utils.castView(view, R.id.rb_yes, "field 'rb_yes'", RadioButton.class);
    rbYesClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // tv_mailbox is the third TextView with a listener and the 57th listener overall.
    view = Utils.findRequiredView(source, R.id.tv_mailbox, "field 'tv_mailbox' and method 'onViewClicked'");
    target.tv_mailbox = Utils.castView(view, R.id.tv_mailbox, "field 'tv_mailbox'", TextView.class);
    tvMailboxClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // btn_ts is the 58th listener, cast to Button.
    view = Utils.findRequiredView(source, R.id.btn_ts, "field 'btn_ts' and method 'onViewClicked'");
    target.btn_ts = Utils.castView(view, R.id.btn_ts, "field 'btn_ts'", Button.class);
    btnTsClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // btn_next is the 59th and last view given a listener. Its ClickView field is likewise the
    // last one cleared in unbind().
    view = Utils.findRequiredView(source, R.id.btn_next, "field 'btn_next' and method 'onViewClicked'");
    target.btn_next = Utils.castView(view, R.id.btn_next, "field 'btn_next'", Button.class);
    btnNextClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The last four views are looked up and type-checked in one step by findRequiredViewAsType.
    // They get no listener and so have no ClickView field; unbind() only nulls their activity
    // fields.
    target.cenTent = Utils.findRequiredViewAsType(source, R.id.center_title, "field 'cenTent'", TextView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    // The field llyt is bound to the id llyt2, and cenTent above to center_title. Field names and
    // ids differ here, so search by id when changing the layout.
    target.llyt = Utils.findRequiredViewAsType(source, R.id.llyt2, "field 'llyt'", LinearLayout.class);
    target.rl_back = Utils.findRequiredViewAsType(source, R.id.rl_back, "field 'rl_back'", RelativeLayout.class);
  }

  /**
   * Releases the activity. It checks the binding is still live, forgets the activity, nulls every
   * view field the constructor set, then removes each listener. Call it at most once per binding.
   * The listener views stay reachable through this object's own fields while the activity fields
   * are cleared.
   */
  @Override
  public void unbind() {
    // A local copy is needed because the field is nulled just below, while the field clearing
    // still needs the activity.
    PhaseXRayFilmActivity target = this.target;
    // A null target means unbind() has already run. A second call then fails with
    // IllegalStateException before reaching setOnClickListener on ClickView fields that are by now
    // null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the rest of the work, so once unbind() has started the binding counts as
    // released.
    this.target = null;

    // All 63 fields set by the constructor are nulled, in the order they were bound. Activity code
    // that reads these fields after unbind() will see null.
    target.right = null;
    target.iv_left_side = null;
    target.iv_mirror_vertical = null;
    target.iv_mirror_horizontal = null;
    target.left_side_revolve = null;
    target.left_side_amplification = null;
    // Reverse row fields, then the front, above, mandible, three tooth, eyelash and x_offside
    // rows, each five fields long.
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
    // Non-image views from the end of the constructor: two TextViews, the RadioGroup and its two
    // buttons, the mailbox TextView and two Buttons.
    target.tv_cbct = null;
    target.tv_ct = null;
    target.rg = null;
    target.rb_no = null;
    target.rb_yes = null;
    target.tv_mailbox = null;
    target.btn_ts = null;
    target.btn_next = null;
    // These four came from findRequiredViewAsType and have no listener to remove below.
    target.cenTent = null;
    target.title = null;
    target.llyt = null;
    target.rl_back = null;

    // Listener removal uses the private ClickView copies, because the activity fields above are
    // already null. Each view loses its listener before the reference is dropped, so the anonymous
    // listeners no longer hold the activity through the views.
    rightTitleClickView.setOnClickListener(null);
    rightTitleClickView = null;
    ivLeftSideClickView.setOnClickListener(null);
    ivLeftSideClickView = null;
    ivMirrorVerticalClickView.setOnClickListener(null);
    ivMirrorVerticalClickView = null;
    ivMirrorHorizontalClickView.setOnClickListener(null);
    ivMirrorHorizontalClickView = null;
    leftSideRevolveClickView.setOnClickListener(null);
    leftSideRevolveClickView = null;
    leftSideAmplificationClickView.setOnClickListener(null);
    leftSideAmplificationClickView = null;
    ivReverseClickView.setOnClickListener(null);
    ivReverseClickView = null;
    reverseRevolveClickView.setOnClickListener(null);
    reverseRevolveClickView = null;
    reverseAmplificationClickView.setOnClickListener(null);
    reverseAmplificationClickView = null;
    ivMirrorReverseVerticalClickView.setOnClickListener(null);
    ivMirrorReverseVerticalClickView = null;
    ivMirrorReverseHorizontalClickView.setOnClickListener(null);
    ivMirrorReverseHorizontalClickView = null;
    ivFrontClickView.setOnClickListener(null);
    ivFrontClickView = null;
    frontRevolveClickView.setOnClickListener(null);
    frontRevolveClickView = null;
    frontAmplificationClickView.setOnClickListener(null);
    frontAmplificationClickView = null;
    ivMirrorFrontVerticalClickView.setOnClickListener(null);
    ivMirrorFrontVerticalClickView = null;
    ivMirrorFrontHorizontalClickView.setOnClickListener(null);
    ivMirrorFrontHorizontalClickView = null;
    ivAboveClickView.setOnClickListener(null);
    ivAboveClickView = null;
    aboveRevolveClickView.setOnClickListener(null);
    aboveRevolveClickView = null;
    aboveAmplificationClickView.setOnClickListener(null);
    aboveAmplificationClickView = null;
    ivMirrorAboveVerticalClickView.setOnClickListener(null);
    ivMirrorAboveVerticalClickView = null;
    ivMirrorAboveHorizontalClickView.setOnClickListener(null);
    ivMirrorAboveHorizontalClickView = null;
    ivMandibleClickView.setOnClickListener(null);
    ivMandibleClickView = null;
    mandibleRevolveClickView.setOnClickListener(null);
    mandibleRevolveClickView = null;
    mandibleAmplificationClickView.setOnClickListener(null);
    mandibleAmplificationClickView = null;
    ivMirrorMandibleVerticalClickView.setOnClickListener(null);
    ivMirrorMandibleVerticalClickView = null;
    ivMirrorMandibleHorizontalClickView.setOnClickListener(null);
    ivMirrorMandibleHorizontalClickView = null;
    // The three tooth rows are detached in the same left_tooth, tooth, right_tooth order used for
    // binding, with two lines per view.
    ivLeftToothClickView.setOnClickListener(null);
    ivLeftToothClickView = null;
    leftToothRevolveClickView.setOnClickListener(null);
    leftToothRevolveClickView = null;
    leftToothAmplificationClickView.setOnClickListener(null);
    leftToothAmplificationClickView = null;
    ivMirrorLeftToothVerticalClickView.setOnClickListener(null);
    ivMirrorLeftToothVerticalClickView = null;
    ivMirrorLeftToothHorizontalClickView.setOnClickListener(null);
    ivMirrorLeftToothHorizontalClickView = null;
    ivToothClickView.setOnClickListener(null);
    ivToothClickView = null;
    toothRevolveClickView.setOnClickListener(null);
    toothRevolveClickView = null;
    toothAmplificationClickView.setOnClickListener(null);
    toothAmplificationClickView = null;
    ivMirrorToothVerticalClickView.setOnClickListener(null);
    ivMirrorToothVerticalClickView = null;
    ivMirrorToothHorizontalClickView.setOnClickListener(null);
    ivMirrorToothHorizontalClickView = null;
    ivRightToothClickView.setOnClickListener(null);
    ivRightToothClickView = null;
    rightToothRevolveClickView.setOnClickListener(null);
    rightToothRevolveClickView = null;
    rightToothAmplificationClickView.setOnClickListener(null);
    rightToothAmplificationClickView = null;
    ivMirrorRightToothVerticalClickView.setOnClickListener(null);
    ivMirrorRightToothVerticalClickView = null;
    ivMirrorRightToothHorizontalClickView.setOnClickListener(null);
    ivMirrorRightToothHorizontalClickView = null;
    ivEyelashClickView.setOnClickListener(null);
    ivEyelashClickView = null;
    eyelashRevolveClickView.setOnClickListener(null);
    eyelashRevolveClickView = null;
    eyelashAmplificationClickView.setOnClickListener(null);
    eyelashAmplificationClickView = null;
    ivMirrorEyelashVerticalClickView.setOnClickListener(null);
    ivMirrorEyelashVerticalClickView = null;
    ivMirrorEyelashHorizontalClickView.setOnClickListener(null);
    ivMirrorEyelashHorizontalClickView = null;
    ivXOffsideClickView.setOnClickListener(null);
    ivXOffsideClickView = null;
    xOffsideRevolveClickView.setOnClickListener(null);
    xOffsideRevolveClickView = null;
    xOffsideAmplificationClickView.setOnClickListener(null);
    xOffsideAmplificationClickView = null;
    ivMirrorXOffsideVerticalClickView.setOnClickListener(null);
    ivMirrorXOffsideVerticalClickView = null;
    ivMirrorXOffsideHorizontalClickView.setOnClickListener(null);
    ivMirrorXOffsideHorizontalClickView = null;
    // The eight non-image views are detached last, ending with btn_next, in the same order as the
    // constructor.
    tvCbctClickView.setOnClickListener(null);
    tvCbctClickView = null;
    tvCtClickView.setOnClickListener(null);
    tvCtClickView = null;
    rgClickView.setOnClickListener(null);
    rgClickView = null;
    rbNoClickView.setOnClickListener(null);
    rbNoClickView = null;
    rbYesClickView.setOnClickListener(null);
    rbYesClickView = null;
    tvMailboxClickView.setOnClickListener(null);
    tvMailboxClickView = null;
    btnTsClickView.setOnClickListener(null);
    btnTsClickView = null;
    // After these two lines every ClickView field is null. Together with the null target, nothing
    // in this object still points at the activity or its views.
    btnNextClickView.setOnClickListener(null);
    btnNextClickView = null;
  }
}
