/*
 * Connects OrderActivity to its order-detail layout: each of eighteen views is looked up in the
 * given root and stored in the matching activity field. Sixteen TextViews get plain long-click
 * listeners that forward to onViewClicked(View) and pass its boolean back. tv_deliveryInfo, a
 * LinearLayout, gets a debounced click that forwards to onClick(View), and
 * tv_delivery_instructions is bound with no listener. unbind() nulls all eighteen fields, detaches
 * all seventeen listeners and may be called only once.
 */
package com.ixvera.BoozBeauty.ui.mine.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvera.BoozBeauty.R;

public class OrderActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind(); unbind() uses null here to detect a repeat call.
   */
  private OrderActivity target;

  /**
   * Each view_ field keeps a view that carries a listener so unbind() can detach it;
   * tv_delivery_instructions has no such field because nothing is attached to it.
   */
  private View view_tv_name;

  private View view_tv_scheme_num;

  private View view_tv_order_number;

  private View view_tv_batch_number;

  private View view_tv_case_number;

  private View view_tv_time;

  private View view_tv_company;

  private View view_tv_odd;

  private View view_tv_doctor_name;

  private View view_tv_doctor_number;

  private View view_tv_doctor_goods;

  private View view_tv_vice;

  private View view_tv_is_accessory;

  private View view_tv_is_retaining;

  private View view_tv_site;

  private View view_tv_shipments_explain;

  private View view_tv_deliveryInfo;

  /**
   * The one-argument form roots the lookups at the window's decor view, which holds the activity's
   * content only after its layout is set.
   */
  public OrderActivity_ViewBinding(OrderActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each block below follows the same order: find the view, cast and assign it to the activity
   * field, remember it, then attach the listener. A missing id or wrong type throws at that step
   * and leaves all later fields unbound.
   */
  public OrderActivity_ViewBinding(final OrderActivity target, View source) {
    this.target = target;

    View view;
    // The description string only feeds the exception message raised when the id is missing or the
    // type is wrong.
    view = Utils.findRequiredView(source, R.id.tv_name, "field 'tv_name' and method 'onViewClicked'");
    target.tv_name = Utils.castView(view, R.id.tv_name, "field 'tv_name'", TextView.class);
    view_tv_name = view;
    // Long clicks are not debounced, unlike the click on tv_deliveryInfo, so every long press
    // reaches the handler.
    view.setOnLongClickListener(new View.OnLongClickListener() {
      @Override
      public boolean onLongClick(View p0) {
        // The handler's boolean goes back to Android: true marks the long press as consumed, false
        // leaves it unhandled for the view's normal processing.
        return target.onViewClicked(p0);
      }
    });
    // Every TextView from here through tv_shipments_explain shares this same onViewClicked
    // handler, so the activity must branch on the view it receives.
    view = Utils.findRequiredView(source, R.id.tv_scheme_num, "field 'tv_scheme_num' and method 'onViewClicked'");
    target.tv_scheme_num = Utils.castView(view, R.id.tv_scheme_num, "field 'tv_scheme_num'", TextView.class);
    view_tv_scheme_num = view;
    view.setOnLongClickListener(new View.OnLongClickListener() {
      @Override
      public boolean onLongClick(View p0) {
        return target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_order_number, "field 'tv_order_number' and method 'onViewClicked'");
    target.tv_order_number = Utils.castView(view, R.id.tv_order_number, "field 'tv_order_number'", TextView.class);
    view_tv_order_number = view;
    view.setOnLongClickListener(new View.OnLongClickListener() {
      @Override
      public boolean onLongClick(View p0) {
        return target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_batch_number, "field 'tv_batch_number' and method 'onViewClicked'");
    target.tv_batch_number = Utils.castView(view, R.id.tv_batch_number, "field 'tv_batch_number'", TextView.class);
    view_tv_batch_number = view;
    view.setOnLongClickListener(new View.OnLongClickListener() {
      @Override
      public boolean onLongClick(View p0) {
        return target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_case_number, "field 'tv_case_number' and method 'onViewClicked'");
    target.tv_case_number = Utils.castView(view, R.id.tv_case_number, "field 'tv_case_number'", TextView.class);
    view_tv_case_number = view;
    view.setOnLongClickListener(new View.OnLongClickListener() {
      @Override
      public boolean onLongClick(View p0) {
        return target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_time, "field 'tv_time' and method 'onViewClicked'");
    target.tv_time = Utils.castView(view, R.id.tv_time, "field 'tv_time'", TextView.class);
    view_tv_time = view;
    view.setOnLongClickListener(new View.OnLongClickListener() {
      @Override
      public boolean onLongClick(View p0) {
        return target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_company, "field 'tv_company' and method 'onViewClicked'");
    target.tv_company = Utils.castView(view, R.id.tv_company, "field 'tv_company'", TextView.class);
    view_tv_company = view;
    view.setOnLongClickListener(new View.OnLongClickListener() {
      @Override
      public boolean onLongClick(View p0) {
        return target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_odd, "field 'tv_odd' and method 'onViewClicked'");
    target.tv_odd = Utils.castView(view, R.id.tv_odd, "field 'tv_odd'", TextView.class);
    view_tv_odd = view;
    view.setOnLongClickListener(new View.OnLongClickListener() {
      @Override
      public boolean onLongClick(View p0) {
        return target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_doctor_name, "field 'tv_doctor_name' and method 'onViewClicked'");
    target.tv_doctor_name = Utils.castView(view, R.id.tv_doctor_name, "field 'tv_doctor_name'", TextView.class);
    view_tv_doctor_name = view;
    view.setOnLongClickListener(new View.OnLongClickListener() {
      @Override
      public boolean onLongClick(View p0) {
        return target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_doctor_number, "field 'tv_doctor_number' and method 'onViewClicked'");
    target.tv_doctor_number = Utils.castView(view, R.id.tv_doctor_number, "field 'tv_doctor_number'", TextView.class);
    view_tv_doctor_number = view;
    view.setOnLongClickListener(new View.OnLongClickListener() {
      @Override
      public boolean onLongClick(View p0) {
        return target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_doctor_goods, "field 'tv_doctor_goods' and method 'onViewClicked'");
    target.tv_doctor_goods = Utils.castView(view, R.id.tv_doctor_goods, "field 'tv_doctor_goods'", TextView.class);
    view_tv_doctor_goods = view;
    view.setOnLongClickListener(new View.OnLongClickListener() {
      @Override
      public boolean onLongClick(View p0) {
        return target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_vice, "field 'tv_vice' and method 'onViewClicked'");
    target.tv_vice = Utils.castView(view, R.id.tv_vice, "field 'tv_vice'", TextView.class);
    view_tv_vice = view;
    view.setOnLongClickListener(new View.OnLongClickListener() {
      @Override
      public boolean onLongClick(View p0) {
        return target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_is_accessory, "field 'tv_is_accessory' and method 'onViewClicked'");
    target.tv_is_accessory = Utils.castView(view, R.id.tv_is_accessory, "field 'tv_is_accessory'", TextView.class);
    view_tv_is_accessory = view;
    view.setOnLongClickListener(new View.OnLongClickListener() {
      @Override
      public boolean onLongClick(View p0) {
        return target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_is_retaining, "field 'tv_is_retaining' and method 'onViewClicked'");
    target.tv_is_retaining = Utils.castView(view, R.id.tv_is_retaining, "field 'tv_is_retaining'", TextView.class);
    view_tv_is_retaining = view;
    view.setOnLongClickListener(new View.OnLongClickListener() {
      @Override
      public boolean onLongClick(View p0) {
        return target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_site, "field 'tv_site' and method 'onViewClicked'");
    target.tv_site = Utils.castView(view, R.id.tv_site, "field 'tv_site'", TextView.class);
    view_tv_site = view;
    view.setOnLongClickListener(new View.OnLongClickListener() {
      @Override
      public boolean onLongClick(View p0) {
        return target.onViewClicked(p0);
      }
    });
    // Bound only so the activity can use the view; with no listener it needs no view_ field, and
    // unbind() only nulls the activity field.
    target.tv_delivery_instructions = Utils.findRequiredViewAsType(source, R.id.tv_delivery_instructions, "field 'tv_delivery_instructions'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_shipments_explain, "field 'tv_shipments_explain' and method 'onViewClicked'");
    target.tv_shipments_explain = Utils.castView(view, R.id.tv_shipments_explain, "field 'tv_shipments_explain'", TextView.class);
    view_tv_shipments_explain = view;
    view.setOnLongClickListener(new View.OnLongClickListener() {
      @Override
      public boolean onLongClick(View p0) {
        return target.onViewClicked(p0);
      }
    });
    // This is the only LinearLayout here and the only view routed to onClick rather than
    // onViewClicked.
    view = Utils.findRequiredView(source, R.id.tv_deliveryInfo, "field 'tv_deliveryInfo' and method 'onClick'");
    target.tv_deliveryInfo = Utils.castView(view, R.id.tv_deliveryInfo, "field 'tv_deliveryInfo'", LinearLayout.class);
    view_tv_deliveryInfo = view;
    // DebouncingOnClickListener ignores a click arriving too soon after a previous debounced
    // click, so a quick double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    OrderActivity target = this.target;
    // target is cleared before anything else, so a second unbind() throws here instead of touching
    // already-nulled views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity fields drops its references to the views; any activity code that uses
    // them after unbinding will find null.
    target.tv_name = null;
    target.tv_scheme_num = null;
    target.tv_order_number = null;
    target.tv_batch_number = null;
    target.tv_case_number = null;
    target.tv_time = null;
    target.tv_company = null;
    target.tv_odd = null;
    target.tv_doctor_name = null;
    target.tv_doctor_number = null;
    target.tv_doctor_goods = null;
    target.tv_vice = null;
    target.tv_is_accessory = null;
    target.tv_is_retaining = null;
    target.tv_site = null;
    target.tv_delivery_instructions = null;
    target.tv_shipments_explain = null;
    target.tv_deliveryInfo = null;
    // Removing each listener drops the anonymous handler, which holds the activity through target.
    view_tv_name.setOnLongClickListener(null);
    view_tv_name = null;
    view_tv_scheme_num.setOnLongClickListener(null);
    view_tv_scheme_num = null;
    view_tv_order_number.setOnLongClickListener(null);
    view_tv_order_number = null;
    view_tv_batch_number.setOnLongClickListener(null);
    view_tv_batch_number = null;
    view_tv_case_number.setOnLongClickListener(null);
    view_tv_case_number = null;
    view_tv_time.setOnLongClickListener(null);
    view_tv_time = null;
    view_tv_company.setOnLongClickListener(null);
    view_tv_company = null;
    view_tv_odd.setOnLongClickListener(null);
    view_tv_odd = null;
    view_tv_doctor_name.setOnLongClickListener(null);
    view_tv_doctor_name = null;
    view_tv_doctor_number.setOnLongClickListener(null);
    view_tv_doctor_number = null;
    view_tv_doctor_goods.setOnLongClickListener(null);
    view_tv_doctor_goods = null;
    view_tv_vice.setOnLongClickListener(null);
    view_tv_vice = null;
    view_tv_is_accessory.setOnLongClickListener(null);
    view_tv_is_accessory = null;
    view_tv_is_retaining.setOnLongClickListener(null);
    view_tv_is_retaining = null;
    view_tv_site.setOnLongClickListener(null);
    view_tv_site = null;
    view_tv_shipments_explain.setOnLongClickListener(null);
    view_tv_shipments_explain = null;
    // tv_deliveryInfo had a click listener, not a long-click one, so the click setter is the one
    // cleared here.
    view_tv_deliveryInfo.setOnClickListener(null);
    view_tv_deliveryInfo = null;
  }
}
