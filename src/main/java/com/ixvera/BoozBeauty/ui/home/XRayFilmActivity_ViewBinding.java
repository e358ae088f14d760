/*
 * Connects the fields of XRayFilmActivity to views in its layout and sends taps on most of them to
 * one method, target.onViewClicked. The constructor finds each ID under a root view and casts it
 * to the field's type. For clickable views it also keeps the uncast view in a private view_*
 * handle and attaches a debouncing listener. Four views (cenTent, rl_back, llyt, title) are only
 * assigned and never get a listener. unbind() is the one teardown call: it nulls every activity
 * field, then uses the handles to detach the listeners, and a second call throws.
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

public class XRayFilmActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind() starts; unbind() reads it once and nulls it, so null
   * here marks that the bindings were already cleared.
   */
  private XRayFilmActivity target;

  /**
   * Each view_* field holds exactly the view that received a listener in the constructor. That
   * lets unbind() call setOnClickListener(null) on it after the activity's own field has been
   * nulled. The handles are declared, bound and cleared in the same order.
   */
  private View view_iv_left_side;

  /**
   * The trio pattern starts here: each region name appears as iv_<region>, <region>_revolve and
   * <region>_amplification, and all three are image views sharing one handler.
   */
  private View view_left_side_revolve;

  private View view_left_side_amplification;

  private View view_iv_reverse;

  private View view_reverse_revolve;

  private View view_reverse_amplification;

  private View view_iv_front;

  private View view_front_revolve;

  private View view_front_amplification;

  private View view_iv_above;

  private View view_above_revolve;

  private View view_above_amplification;

  private View view_iv_mandible;

  private View view_mandible_revolve;

  private View view_mandible_amplification;

  private View view_iv_left_tooth;

  private View view_left_tooth_revolve;

  private View view_left_tooth_amplification;

  private View view_iv_tooth;

  private View view_tooth_revolve;

  private View view_tooth_amplification;

  private View view_iv_right_tooth;

  private View view_right_tooth_revolve;

  private View view_right_tooth_amplification;

  private View view_iv_eyelash;

  private View view_eyelash_revolve;

  private View view_eyelash_amplification;

  private View view_iv_x_offside;

  private View view_x_offside_revolve;

  private View view_x_offside_amplification;

  /**
   * The next nine handles hold non-image views, matching the casts in the constructor: two
   * Buttons, three TextViews, two RadioButtons, the RadioGroup and the right-title TextView.
   */
  private View view_btn_ts;

  private View view_btn_next;

  private View view_tv_cbct;

  private View view_tv_ct;

  private View view_tv_mailbox;

  private View view_rb_yes;

  private View view_rb_no;

  private View view_rg;

  /**
   * Named after the layout ID right_title, while the activity field it backs is called right;
   * search for both names when changing this view.
   */
  private View view_right_title;

  /**
   * The mirror handles come in horizontal/vertical pairs, twenty image views in all, each with the
   * same listener wiring as the trios above.
   */
  private View view_iv_mirror_left_tooth_horizontal;

  private View view_iv_mirror_left_tooth_vertical;

  private View view_iv_mirror_tooth_horizontal;

  private View view_iv_mirror_tooth_vertical;

  private View view_iv_mirror_right_tooth_horizontal;

  private View view_iv_mirror_right_tooth_vertical;

  private View view_iv_mirror_reverse_horizontal;

  private View view_iv_mirror_reverse_vertical;

  private View view_iv_mirror_front_horizontal;

  private View view_iv_mirror_front_vertical;

  /**
   * This pair carries no region word, unlike the other nine mirror pairs; its IDs are
   * iv_mirror_horizontal and iv_mirror_vertical.
   */
  private View view_iv_mirror_horizontal;

  private View view_iv_mirror_vertical;

  private View view_iv_mirror_mandible_horizontal;

  private View view_iv_mirror_mandible_vertical;

  private View view_iv_mirror_above_horizontal;

  private View view_iv_mirror_above_vertical;

  private View view_iv_mirror_x_offside_horizontal;

  private View view_iv_mirror_x_offside_vertical;

  private View view_iv_mirror_eyelash_horizontal;

  private View view_iv_mirror_eyelash_vertical;

  /**
   * Uses the window's decor view as the search root, which covers the whole window. Call it only
   * after the activity's content view is set, because before that the first required lookup cannot
   * find its ID and throws.
   */
  public XRayFilmActivity_ViewBinding(XRayFilmActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Binds everything in one pass with no optional lookups, so every ID below must exist under
   * source. If a lookup or cast throws part way, fields and listeners set before it stay set and
   * later ones stay unset. The caller then gets no binding object to unbind.
   */
  public XRayFilmActivity_ViewBinding(final XRayFilmActivity target, View source) {
    this.target = target;

    // Reused for each clickable view, so the same instance can be cast into the activity field and
    // also stored as a listener handle.
    View view;
    // The ID is center_title but the field is cenTent; this view gets no listener, so unbind()
    // only nulls the field.
    target.cenTent = Utils.findRequiredViewAsType(source, R.id.center_title, "field 'cenTent'", TextView.class);
    // The description names both the field and the click method, so a failed lookup reports both
    // uses of the view. The untyped find is needed because the view is used twice below.
    view = Utils.findRequiredView(source, R.id.iv_left_side, "field 'iv_left_side' and method 'onViewClicked'");
    // castView throws if the found view is not an ImageView, so the element type in the layout has
    // to stay compatible with the field's type.
    target.iv_left_side = Utils.castView(view, R.id.iv_left_side, "field 'iv_left_side'", ImageView.class);
    // Kept separately so unbind() can still reach the view after it nulls target.iv_left_side.
    view_iv_left_side = view;
    // The library's debounce flag is shared by all DebouncingOnClickListener instances. After one
    // click it stays off until a runnable posted to the clicked view runs, so a second tap in
    // between on this or any other view wired here is dropped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Captures the constructor parameter, not this.target, so the listener keeps a reference
        // to the activity until unbind() detaches it. Every clickable view funnels into this one
        // method with the tapped view as argument. onViewClicked therefore has to tell sources
        // apart from that view, for instance by its ID.
        target.onViewClicked(p0);
      }
    });
    // setOnClickListener also makes a view clickable, so image views like this revolve view take
    // taps even if the layout leaves them non-clickable.
    view = Utils.findRequiredView(source, R.id.left_side_revolve, "field 'left_side_revolve' and method 'onViewClicked'");
    target.left_side_revolve = Utils.castView(view, R.id.left_side_revolve, "field 'left_side_revolve'", ImageView.class);
    view_left_side_revolve = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // A view holds only one OnClickListener, so any listener set for this view before this line is
    // replaced. One set afterwards would replace this one, and unbind() would then remove that
    // other listener instead.
    view = Utils.findRequiredView(source, R.id.left_side_amplification, "field 'left_side_amplification' and method 'onViewClicked'");
    target.left_side_amplification = Utils.castView(view, R.id.left_side_amplification, "field 'left_side_amplification'", ImageView.class);
    view_left_side_amplification = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The reverse trio. Its three lookups are independent of the others, so blocks can be
    // reordered as long as unbind() keeps matching field and handle lines.
    view = Utils.findRequiredView(source, R.id.iv_reverse, "field 'iv_reverse' and method 'onViewClicked'");
    target.iv_reverse = Utils.castView(view, R.id.iv_reverse, "field 'iv_reverse'", ImageView.class);
    view_iv_reverse = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Description strings double as error text: if R.id.reverse_revolve is absent, the thrown
    // exception names field 'reverse_revolve' and method 'onViewClicked'.
    view = Utils.findRequiredView(source, R.id.reverse_revolve, "field 'reverse_revolve' and method 'onViewClicked'");
    target.reverse_revolve = Utils.castView(view, R.id.reverse_revolve, "field 'reverse_revolve'", ImageView.class);
    view_reverse_revolve = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.reverse_amplification, "field 'reverse_amplification' and method 'onViewClicked'");
    target.reverse_amplification = Utils.castView(view, R.id.reverse_amplification, "field 'reverse_amplification'", ImageView.class);
    view_reverse_amplification = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The front trio. A companion pair named iv_mirror_front_horizontal and
    // iv_mirror_front_vertical is bound further down with the other mirror views.
    view = Utils.findRequiredView(source, R.id.iv_front, "field 'iv_front' and method 'onViewClicked'");
    target.iv_front = Utils.castView(view, R.id.iv_front, "field 'iv_front'", ImageView.class);
    view_iv_front = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Each block builds its own anonymous listener; these listeners carry no state except the
    // captured activity.
    view = Utils.findRequiredView(source, R.id.front_revolve, "field 'front_revolve' and method 'onViewClicked'");
    target.front_revolve = Utils.castView(view, R.id.front_revolve, "field 'front_revolve'", ImageView.class);
    view_front_revolve = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // An amplification view, like a revolve view, is cast to ImageView, so the layout may use an
    // ImageView or any subclass of it.
    view = Utils.findRequiredView(source, R.id.front_amplification, "field 'front_amplification' and method 'onViewClicked'");
    target.front_amplification = Utils.castView(view, R.id.front_amplification, "field 'front_amplification'", ImageView.class);
    view_front_amplification = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The above trio. Like every entry here it is a required view, and the exception from a failed
    // lookup quotes the field name given in the string.
    view = Utils.findRequiredView(source, R.id.iv_above, "field 'iv_above' and method 'onViewClicked'");
    target.iv_above = Utils.castView(view, R.id.iv_above, "field 'iv_above'", ImageView.class);
    view_iv_above = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.above_revolve, "field 'above_revolve' and method 'onViewClicked'");
    target.above_revolve = Utils.castView(view, R.id.above_revolve, "field 'above_revolve'", ImageView.class);
    view_above_revolve = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Lookups search only the subtree under source, which with the one-argument constructor is the
    // whole window. An ID shared by two views therefore resolves to whichever one the search meets
    // first.
    view = Utils.findRequiredView(source, R.id.above_amplification, "field 'above_amplification' and method 'onViewClicked'");
    target.above_amplification = Utils.castView(view, R.id.above_amplification, "field 'above_amplification'", ImageView.class);
    view_above_amplification = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The mandible trio. The field names and IDs match for all three, as for most entries, which
    // keeps the error text and the layout ID in step.
    view = Utils.findRequiredView(source, R.id.iv_mandible, "field 'iv_mandible' and method 'onViewClicked'");
    target.iv_mandible = Utils.castView(view, R.id.iv_mandible, "field 'iv_mandible'", ImageView.class);
    view_iv_mandible = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mandible_revolve, "field 'mandible_revolve' and method 'onViewClicked'");
    target.mandible_revolve = Utils.castView(view, R.id.mandible_revolve, "field 'mandible_revolve'", ImageView.class);
    view_mandible_revolve = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mandible_amplification, "field 'mandible_amplification' and method 'onViewClicked'");
    target.mandible_amplification = Utils.castView(view, R.id.mandible_amplification, "field 'mandible_amplification'", ImageView.class);
    view_mandible_amplification = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The left_tooth trio, distinct from the tooth and right_tooth trios that follow; each has its
    // own IDs, fields and handles.
    view = Utils.findRequiredView(source, R.id.iv_left_tooth, "field 'iv_left_tooth' and method 'onViewClicked'");
    target.iv_left_tooth = Utils.castView(view, R.id.iv_left_tooth, "field 'iv_left_tooth'", ImageView.class);
    view_iv_left_tooth = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.left_tooth_revolve, "field 'left_tooth_revolve' and method 'onViewClicked'");
    target.left_tooth_revolve = Utils.castView(view, R.id.left_tooth_revolve, "field 'left_tooth_revolve'", ImageView.class);
    view_left_tooth_revolve = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.left_tooth_amplification, "field 'left_tooth_amplification' and method 'onViewClicked'");
    target.left_tooth_amplification = Utils.castView(view, R.id.left_tooth_amplification, "field 'left_tooth_amplification'", ImageView.class);
    view_left_tooth_amplification = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The tooth trio, whose mirror pair iv_mirror_tooth_* is bound below; do not confuse its IDs
    // with the left_tooth and right_tooth ones.
    view = Utils.findRequiredView(source, R.id.iv_tooth, "field 'iv_tooth' and method 'onViewClicked'");
    target.iv_tooth = Utils.castView(view, R.id.iv_tooth, "field 'iv_tooth'", ImageView.class);
    view_iv_tooth = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tooth_revolve, "field 'tooth_revolve' and method 'onViewClicked'");
    target.tooth_revolve = Utils.castView(view, R.id.tooth_revolve, "field 'tooth_revolve'", ImageView.class);
    view_tooth_revolve = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tooth_amplification, "field 'tooth_amplification' and method 'onViewClicked'");
    target.tooth_amplification = Utils.castView(view, R.id.tooth_amplification, "field 'tooth_amplification'", ImageView.class);
    view_tooth_amplification = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The right_tooth trio. Its handles view_iv_right_tooth, view_right_tooth_revolve and
    // view_right_tooth_amplification are cleared in unbind() in the same order.
    view = Utils.findRequiredView(source, R.id.iv_right_tooth, "field 'iv_right_tooth' and method 'onViewClicked'");
    target.iv_right_tooth = Utils.castView(view, R.id.iv_right_tooth, "field 'iv_right_tooth'", ImageView.class);
    view_iv_right_tooth = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.right_tooth_revolve, "field 'right_tooth_revolve' and method 'onViewClicked'");
    target.right_tooth_revolve = Utils.castView(view, R.id.right_tooth_revolve, "field 'right_tooth_revolve'", ImageView.class);
    view_right_tooth_revolve = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.right_tooth_amplification, "field 'right_tooth_amplification' and method 'onViewClicked'");
    target.right_tooth_amplification = Utils.castView(view, R.id.right_tooth_amplification, "field 'right_tooth_amplification'", ImageView.class);
    view_right_tooth_amplification = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The eyelash trio. As with the others, the cast to ImageView happens before the listener is
    // set, so a type mismatch fails without attaching this listener.
    view = Utils.findRequiredView(source, R.id.iv_eyelash, "field 'iv_eyelash' and method 'onViewClicked'");
    target.iv_eyelash = Utils.castView(view, R.id.iv_eyelash, "field 'iv_eyelash'", ImageView.class);
    view_iv_eyelash = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.eyelash_revolve, "field 'eyelash_revolve' and method 'onViewClicked'");
    target.eyelash_revolve = Utils.castView(view, R.id.eyelash_revolve, "field 'eyelash_revolve'", ImageView.class);
    view_eyelash_revolve = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.eyelash_amplification, "field 'eyelash_amplification' and method 'onViewClicked'");
    target.eyelash_amplification = Utils.castView(view, R.id.eyelash_amplification, "field 'eyelash_amplification'", ImageView.class);
    view_eyelash_amplification = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The x_offside trio closes the image groups; the next bindings are buttons and text views.
    view = Utils.findRequiredView(source, R.id.iv_x_offside, "field 'iv_x_offside' and method 'onViewClicked'");
    target.iv_x_offside = Utils.castView(view, R.id.iv_x_offside, "field 'iv_x_offside'", ImageView.class);
    view_iv_x_offside = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Each handle is written once here and never reassigned until unbind() nulls it.
    view = Utils.findRequiredView(source, R.id.x_offside_revolve, "field 'x_offside_revolve' and method 'onViewClicked'");
    target.x_offside_revolve = Utils.castView(view, R.id.x_offside_revolve, "field 'x_offside_revolve'", ImageView.class);
    view_x_offside_revolve = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.x_offside_amplification, "field 'x_offside_amplification' and method 'onViewClicked'");
    target.x_offside_amplification = Utils.castView(view, R.id.x_offside_amplification, "field 'x_offside_amplification'", ImageView.class);
    view_x_offside_amplification = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Cast to Button rather than ImageView. Buttons are clickable by default, so here
    // setOnClickListener only adds the handler.
    view = Utils.findRequiredView(source, R.id.btn_ts, "field 'btn_ts' and method 'onViewClicked'");
    target.btn_ts = Utils.castView(view, R.id.btn_ts, "field 'btn_ts'", Button.class);
    view_btn_ts = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // btn_next follows the same pattern as btn_ts; both button taps run through onViewClicked with
    // the Button as the argument.
    view = Utils.findRequiredView(source, R.id.btn_next, "field 'btn_next' and method 'onViewClicked'");
    target.btn_next = Utils.castView(view, R.id.btn_next, "field 'btn_next'", Button.class);
    view_btn_next = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Bound with no listener, so there is no view_rl_back handle and unbind() only nulls the
    // field.
    target.rl_back = Utils.findRequiredViewAsType(source, R.id.rl_back, "field 'rl_back'", RelativeLayout.class);
    // Unless the layout marks it clickable, a TextView ignores taps; the setOnClickListener below
    // turns clicking on.
    view = Utils.findRequiredView(source, R.id.tv_cbct, "field 'tv_cbct' and method 'onViewClicked'");
    target.tv_cbct = Utils.castView(view, R.id.tv_cbct, "field 'tv_cbct'", TextView.class);
    view_tv_cbct = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_ct, "field 'tv_ct' and method 'onViewClicked'");
    target.tv_ct = Utils.castView(view, R.id.tv_ct, "field 'tv_ct'", TextView.class);
    view_tv_ct = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_mailbox, "field 'tv_mailbox' and method 'onViewClicked'");
    target.tv_mailbox = Utils.castView(view, R.id.tv_mailbox, "field 'tv_mailbox'", TextView.class);
    view_tv_mailbox = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // llyt is only assigned, like rl_back, and has no handle.
    target.llyt = Utils.findRequiredViewAsType(source, R.id.llyt, "field 'llyt'", LinearLayout.class);
    // For a RadioButton the click first updates its checked state and then calls the listener, so
    // onViewClicked sees the button already checked.
    view = Utils.findRequiredView(source, R.id.rb_yes, "field 'rb_yes' and method 'onViewClicked'");
    target.rb_yes = Utils.castView(view, R.id.rb_yes, "field 'rb_yes'", RadioButton.class);
    view_rb_yes = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Tapping an already checked RadioButton leaves it checked but still calls the listener, so
    // onViewClicked can run for a tap that changes nothing.
    view = Utils.findRequiredView(source, R.id.rb_no, "field 'rb_no' and method 'onViewClicked'");
    target.rb_no = Utils.castView(view, R.id.rb_no, "field 'rb_no'", RadioButton.class);
    view_rb_no = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // A listener on the RadioGroup fires only for taps on the group itself. Taps that land on a
    // child RadioButton are consumed by that child and reach the handler through the child's own
    // listener.
    view = Utils.findRequiredView(source, R.id.rg, "field 'rg' and method 'onViewClicked'");
    target.rg = Utils.castView(view, R.id.rg, "field 'rg'", RadioGroup.class);
    view_rg = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The description string names the field right, so a lookup failure here reports 'right', not
    // the ID right_title.
    view = Utils.findRequiredView(source, R.id.right_title, "field 'right' and method 'onViewClicked'");
    target.right = Utils.castView(view, R.id.right_title, "field 'right'", TextView.class);
    view_right_title = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // title is a separate view from center_title (cenTent); it is only assigned and gets no
    // listener.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    // Mirror pairs start here: each region gets a horizontal and a vertical image view, bound with
    // the same find, cast, store and listen steps as the trios.
    view = Utils.findRequiredView(source, R.id.iv_mirror_left_tooth_horizontal, "field 'iv_mirror_left_tooth_horizontal' and method 'onViewClicked'");
    target.iv_mirror_left_tooth_horizontal = Utils.castView(view, R.id.iv_mirror_left_tooth_horizontal, "field 'iv_mirror_left_tooth_horizontal'", ImageView.class);
    view_iv_mirror_left_tooth_horizontal = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_mirror_left_tooth_vertical, "field 'iv_mirror_left_tooth_vertical' and method 'onViewClicked'");
    target.iv_mirror_left_tooth_vertical = Utils.castView(view, R.id.iv_mirror_left_tooth_vertical, "field 'iv_mirror_left_tooth_vertical'", ImageView.class);
    view_iv_mirror_left_tooth_vertical = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Each mirror view is cast to ImageView like the trio images; the horizontal and vertical
    // views of a pair have separate IDs and separate handles.
    view = Utils.findRequiredView(source, R.id.iv_mirror_tooth_horizontal, "field 'iv_mirror_tooth_horizontal' and method 'onViewClicked'");
    target.iv_mirror_tooth_horizontal = Utils.castView(view, R.id.iv_mirror_tooth_horizontal, "field 'iv_mirror_tooth_horizontal'", ImageView.class);
    view_iv_mirror_tooth_horizontal = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_mirror_tooth_vertical, "field 'iv_mirror_tooth_vertical' and method 'onViewClicked'");
    target.iv_mirror_tooth_vertical = Utils.castView(view, R.id.iv_mirror_tooth_vertical, "field 'iv_mirror_tooth_vertical'", ImageView.class);
    view_iv_mirror_tooth_vertical = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_mirror_right_tooth_horizontal, "field 'iv_mirror_right_tooth_horizontal' and method 'onViewClicked'");
    target.iv_mirror_right_tooth_horizontal = Utils.castView(view, R.id.iv_mirror_right_tooth_horizontal, "field 'iv_mirror_right_tooth_horizontal'", ImageView.class);
    view_iv_mirror_right_tooth_horizontal = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_mirror_right_tooth_vertical, "field 'iv_mirror_right_tooth_vertical' and method 'onViewClicked'");
    target.iv_mirror_right_tooth_vertical = Utils.castView(view, R.id.iv_mirror_right_tooth_vertical, "field 'iv_mirror_right_tooth_vertical'", ImageView.class);
    view_iv_mirror_right_tooth_vertical = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The reverse pair. The mirror pairs are bound in a different order from the trios above,
    // starting with the tooth regions, and unbind() follows this mirror order, not the trio order.
    view = Utils.findRequiredView(source, R.id.iv_mirror_reverse_horizontal, "field 'iv_mirror_reverse_horizontal' and method 'onViewClicked'");
    target.iv_mirror_reverse_horizontal = Utils.castView(view, R.id.iv_mirror_reverse_horizontal, "field 'iv_mirror_reverse_horizontal'", ImageView.class);
    view_iv_mirror_reverse_horizontal = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_mirror_reverse_vertical, "field 'iv_mirror_reverse_vertical' and method 'onViewClicked'");
    target.iv_mirror_reverse_vertical = Utils.castView(view, R.id.iv_mirror_reverse_vertical, "field 'iv_mirror_reverse_vertical'", ImageView.class);
    view_iv_mirror_reverse_vertical = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_mirror_front_horizontal, "field 'iv_mirror_front_horizontal' and method 'onViewClicked'");
    target.iv_mirror_front_horizontal = Utils.castView(view, R.id.iv_mirror_front_horizontal, "field 'iv_mirror_front_horizontal'", ImageView.class);
    view_iv_mirror_front_horizontal = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The horizontal and vertical variants of one region are adjacent, and the horizontal one is
    // bound first.
    view = Utils.findRequiredView(source, R.id.iv_mirror_front_vertical, "field 'iv_mirror_front_vertical' and method 'onViewClicked'");
    target.iv_mirror_front_vertical = Utils.castView(view, R.id.iv_mirror_front_vertical, "field 'iv_mirror_front_vertical'", ImageView.class);
    view_iv_mirror_front_vertical = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The unprefixed pair sits between front and mandible in bind order, and unbind() clears it at
    // the same position.
    view = Utils.findRequiredView(source, R.id.iv_mirror_horizontal, "field 'iv_mirror_horizontal' and method 'onViewClicked'");
    target.iv_mirror_horizontal = Utils.castView(view, R.id.iv_mirror_horizontal, "field 'iv_mirror_horizontal'", ImageView.class);
    view_iv_mirror_horizontal = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_mirror_vertical, "field 'iv_mirror_vertical' and method 'onViewClicked'");
    target.iv_mirror_vertical = Utils.castView(view, R.id.iv_mirror_vertical, "field 'iv_mirror_vertical'", ImageView.class);
    view_iv_mirror_vertical = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_mirror_mandible_horizontal, "field 'iv_mirror_mandible_horizontal' and method 'onViewClicked'");
    target.iv_mirror_mandible_horizontal = Utils.castView(view, R.id.iv_mirror_mandible_horizontal, "field 'iv_mirror_mandible_horizontal'", ImageView.class);
    view_iv_mirror_mandible_horizontal = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_mirror_mandible_vertical, "field 'iv_mirror_mandible_vertical' and method 'onViewClicked'");
    target.iv_mirror_mandible_vertical = Utils.castView(view, R.id.iv_mirror_mandible_vertical, "field 'iv_mirror_mandible_vertical'", ImageView.class);
    view_iv_mirror_mandible_vertical = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The above pair comes after the mandible pair here, the reverse of the trio order, where
    // above precedes mandible.
    view = Utils.findRequiredView(source, R.id.iv_mirror_above_horizontal, "field 'iv_mirror_above_horizontal' and method 'onViewClicked'");
    target.iv_mirror_above_horizontal = Utils.castView(view, R.id.iv_mirror_above_horizontal, "field 'iv_mirror_above_horizontal'", ImageView.class);
    view_iv_mirror_above_horizontal = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_mirror_above_vertical, "field 'iv_mirror_above_vertical' and method 'onViewClicked'");
    target.iv_mirror_above_vertical = Utils.castView(view, R.id.iv_mirror_above_vertical, "field 'iv_mirror_above_vertical'", ImageView.class);
    view_iv_mirror_above_vertical = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_mirror_x_offside_horizontal, "field 'iv_mirror_x_offside_horizontal' and method 'onViewClicked'");
    target.iv_mirror_x_offside_horizontal = Utils.castView(view, R.id.iv_mirror_x_offside_horizontal, "field 'iv_mirror_x_offside_horizontal'", ImageView.class);
    view_iv_mirror_x_offside_horizontal = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_mirror_x_offside_vertical, "field 'iv_mirror_x_offside_vertical' and method 'onViewClicked'");
    target.iv_mirror_x_offside_vertical = Utils.castView(view, R.id.iv_mirror_x_offside_vertical, "field 'iv_mirror_x_offside_vertical'", ImageView.class);
    view_iv_mirror_x_offside_vertical = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The eyelash pair follows x_offside here, while among the trios eyelash came before
    // x_offside.
    view = Utils.findRequiredView(source, R.id.iv_mirror_eyelash_horizontal, "field 'iv_mirror_eyelash_horizontal' and method 'onViewClicked'");
    target.iv_mirror_eyelash_horizontal = Utils.castView(view, R.id.iv_mirror_eyelash_horizontal, "field 'iv_mirror_eyelash_horizontal'", ImageView.class);
    view_iv_mirror_eyelash_horizontal = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Last binding. Adding a clickable view means a handle field, a block like this one, and two
    // matching places in unbind(): the field null and the listener removal.
    view = Utils.findRequiredView(source, R.id.iv_mirror_eyelash_vertical, "field 'iv_mirror_eyelash_vertical' and method 'onViewClicked'");
    target.iv_mirror_eyelash_vertical = Utils.castView(view, R.id.iv_mirror_eyelash_vertical, "field 'iv_mirror_eyelash_vertical'", ImageView.class);
    view_iv_mirror_eyelash_vertical = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Tears down in two passes: first every activity field, then every listener handle. The second
   * pass still works after the first because the handles, not the activity fields, hold the views.
   */
  @Override
  public void unbind() {
    XRayFilmActivity target = this.target;
    // A second unbind() finds target null and throws here, instead of calling setOnClickListener
    // on handles that were already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before any other step, so if a later line throws, a repeat call is still rejected by
    // the check above.
    this.target = null;

    // After these assignments the activity's view fields read null, so any activity code that runs
    // after unbind() and touches them must handle null.
    target.cenTent = null;
    // The trio fields are nulled in the same order they were bound.
    target.iv_left_side = null;
    target.left_side_revolve = null;
    target.left_side_amplification = null;
    target.iv_reverse = null;
    target.reverse_revolve = null;
    target.reverse_amplification = null;
    target.iv_front = null;
    target.front_revolve = null;
    target.front_amplification = null;
    target.iv_above = null;
    target.above_revolve = null;
    target.above_amplification = null;
    target.iv_mandible = null;
    target.mandible_revolve = null;
    target.mandible_amplification = null;
    target.iv_left_tooth = null;
    target.left_tooth_revolve = null;
    target.left_tooth_amplification = null;
    target.iv_tooth = null;
    target.tooth_revolve = null;
    target.tooth_amplification = null;
    target.iv_right_tooth = null;
    target.right_tooth_revolve = null;
    target.right_tooth_amplification = null;
    target.iv_eyelash = null;
    target.eyelash_revolve = null;
    target.eyelash_amplification = null;
    target.iv_x_offside = null;
    target.x_offside_revolve = null;
    target.x_offside_amplification = null;
    target.btn_ts = null;
    target.btn_next = null;
    // rl_back, like cenTent, llyt and title, has no handle, so it appears only in this first pass.
    target.rl_back = null;
    target.tv_cbct = null;
    target.tv_ct = null;
    target.tv_mailbox = null;
    target.llyt = null;
    target.rb_yes = null;
    target.rb_no = null;
    target.rg = null;
    // The field right pairs with the handle view_right_title in the second pass.
    target.right = null;
    target.title = null;
    // Mirror fields come last, still in bind order. Nulling them does not detach their listeners;
    // the second pass does that.
    target.iv_mirror_left_tooth_horizontal = null;
    target.iv_mirror_left_tooth_vertical = null;
    target.iv_mirror_tooth_horizontal = null;
    target.iv_mirror_tooth_vertical = null;
    target.iv_mirror_right_tooth_horizontal = null;
    target.iv_mirror_right_tooth_vertical = null;
    target.iv_mirror_reverse_horizontal = null;
    target.iv_mirror_reverse_vertical = null;
    target.iv_mirror_front_horizontal = null;
    target.iv_mirror_front_vertical = null;
    target.iv_mirror_horizontal = null;
    target.iv_mirror_vertical = null;
    target.iv_mirror_mandible_horizontal = null;
    target.iv_mirror_mandible_vertical = null;
    target.iv_mirror_above_horizontal = null;
    target.iv_mirror_above_vertical = null;
    target.iv_mirror_x_offside_horizontal = null;
    target.iv_mirror_x_offside_vertical = null;
    target.iv_mirror_eyelash_horizontal = null;
    target.iv_mirror_eyelash_vertical = null;
    // Detaching before dropping the handle matters: the listener holds the activity, so a view
    // that outlives the activity would otherwise keep it reachable. setOnClickListener(null)
    // removes the handler but leaves the view clickable.
    view_iv_left_side.setOnClickListener(null);
    view_iv_left_side = null;
    view_left_side_revolve.setOnClickListener(null);
    view_left_side_revolve = null;
    view_left_side_amplification.setOnClickListener(null);
    view_left_side_amplification = null;
    view_iv_reverse.setOnClickListener(null);
    view_iv_reverse = null;
    view_reverse_revolve.setOnClickListener(null);
    view_reverse_revolve = null;
    view_reverse_amplification.setOnClickListener(null);
    view_reverse_amplification = null;
    view_iv_front.setOnClickListener(null);
    view_iv_front = null;
    view_front_revolve.setOnClickListener(null);
    view_front_revolve = null;
    view_front_amplification.setOnClickListener(null);
    view_front_amplification = null;
    view_iv_above.setOnClickListener(null);
    view_iv_above = null;
    view_above_revolve.setOnClickListener(null);
    view_above_revolve = null;
    view_above_amplification.setOnClickListener(null);
    view_above_amplification = null;
    // Each handle is nulled right after its listener is detached, so the binding drops its own
    // reference to each view as it goes.
    view_iv_mandible.setOnClickListener(null);
    view_iv_mandible = null;
    view_mandible_revolve.setOnClickListener(null);
    view_mandible_revolve = null;
    view_mandible_amplification.setOnClickListener(null);
    view_mandible_amplification = null;
    view_iv_left_tooth.setOnClickListener(null);
    view_iv_left_tooth = null;
    view_left_tooth_revolve.setOnClickListener(null);
    view_left_tooth_revolve = null;
    view_left_tooth_amplification.setOnClickListener(null);
    view_left_tooth_amplification = null;
    view_iv_tooth.setOnClickListener(null);
    view_iv_tooth = null;
    view_tooth_revolve.setOnClickListener(null);
    view_tooth_revolve = null;
    view_tooth_amplification.setOnClickListener(null);
    view_tooth_amplification = null;
    view_iv_right_tooth.setOnClickListener(null);
    view_iv_right_tooth = null;
    view_right_tooth_revolve.setOnClickListener(null);
    view_right_tooth_revolve = null;
    view_right_tooth_amplification.setOnClickListener(null);
    view_right_tooth_amplification = null;
    view_iv_eyelash.setOnClickListener(null);
    view_iv_eyelash = null;
    view_eyelash_revolve.setOnClickListener(null);
    view_eyelash_revolve = null;
    view_eyelash_amplification.setOnClickListener(null);
    view_eyelash_amplification = null;
    view_iv_x_offside.setOnClickListener(null);
    view_iv_x_offside = null;
    view_x_offside_revolve.setOnClickListener(null);
    view_x_offside_revolve = null;
    view_x_offside_amplification.setOnClickListener(null);
    view_x_offside_amplification = null;
    // From here the handles for the buttons, text views, radio views and the right-title view are
    // detached, in constructor order.
    view_btn_ts.setOnClickListener(null);
    view_btn_ts = null;
    view_btn_next.setOnClickListener(null);
    view_btn_next = null;
    view_tv_cbct.setOnClickListener(null);
    view_tv_cbct = null;
    view_tv_ct.setOnClickListener(null);
    view_tv_ct = null;
    view_tv_mailbox.setOnClickListener(null);
    view_tv_mailbox = null;
    view_rb_yes.setOnClickListener(null);
    view_rb_yes = null;
    view_rb_no.setOnClickListener(null);
    view_rb_no = null;
    // Only the RadioGroup's click handler is removed here; its checked-change listener is a
    // separate listener and is not touched.
    view_rg.setOnClickListener(null);
    view_rg = null;
    view_right_title.setOnClickListener(null);
    view_right_title = null;
    // The mirror pairs are detached last, each horizontal handle before its vertical partner.
    view_iv_mirror_left_tooth_horizontal.setOnClickListener(null);
    view_iv_mirror_left_tooth_horizontal = null;
    view_iv_mirror_left_tooth_vertical.setOnClickListener(null);
    view_iv_mirror_left_tooth_vertical = null;
    view_iv_mirror_tooth_horizontal.setOnClickListener(null);
    view_iv_mirror_tooth_horizontal = null;
    view_iv_mirror_tooth_vertical.setOnClickListener(null);
    view_iv_mirror_tooth_vertical = null;
    view_iv_mirror_right_tooth_horizontal.setOnClickListener(null);
    view_iv_mirror_right_tooth_horizontal = null;
    view_iv_mirror_right_tooth_vertical.setOnClickListener(null);
    view_iv_mirror_right_tooth_vertical = null;
    view_iv_mirror_reverse_horizontal.setOnClickListener(null);
    view_iv_mirror_reverse_horizontal = null;
    view_iv_mirror_reverse_vertical.setOnClickListener(null);
    view_iv_mirror_reverse_vertical = null;
    view_iv_mirror_front_horizontal.setOnClickListener(null);
    view_iv_mirror_front_horizontal = null;
    view_iv_mirror_front_vertical.setOnClickListener(null);
    view_iv_mirror_front_vertical = null;
    view_iv_mirror_horizontal.setOnClickListener(null);
    view_iv_mirror_horizontal = null;
    view_iv_mirror_vertical.setOnClickListener(null);
    view_iv_mirror_vertical = null;
    // The removal order has no effect on behaviour; it only follows the constructor so the two
    // lists are easy to compare.
    view_iv_mirror_mandible_horizontal.setOnClickListener(null);
    view_iv_mirror_mandible_horizontal = null;
    view_iv_mirror_mandible_vertical.setOnClickListener(null);
    view_iv_mirror_mandible_vertical = null;
    view_iv_mirror_above_horizontal.setOnClickListener(null);
    view_iv_mirror_above_horizontal = null;
    view_iv_mirror_above_vertical.setOnClickListener(null);
    view_iv_mirror_above_vertical = null;
    view_iv_mirror_x_offside_horizontal.setOnClickListener(null);
    view_iv_mirror_x_offside_horizontal = null;
    view_iv_mirror_x_offside_vertical.setOnClickListener(null);
    view_iv_mirror_x_offside_vertical = null;
    view_iv_mirror_eyelash_horizontal.setOnClickListener(null);
    view_iv_mirror_eyelash_horizontal = null;
    // The final handle; after this the binding holds no views, no activity and no listeners.
    view_iv_mirror_eyelash_vertical.setOnClickListener(null);
    view_iv_mirror_eyelash_vertical = null;
  }
}
