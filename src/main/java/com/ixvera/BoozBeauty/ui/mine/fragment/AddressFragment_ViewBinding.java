/*
 * Binds the address item's views into AddressFragment fields and sends taps on the set-default,
 * delete and edit views to its single onViewClicked, which must tell them apart by view id. The
 * constructor does every lookup against the given source view and keeps the three clickable views
 * so that unbind can detach their listeners. unbind then nulls every field. The binding is
 * one-shot: it is constructed once and unbound once, and a second unbind throws.
 */
package com.ixvera.BoozBeauty.ui.mine.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvera.BoozBeauty.R;

public class AddressFragment_ViewBinding implements Unbinder {
  private AddressFragment target;

  /**
   * Kept only so unbind can remove the click listener set on it; the two fields below serve the
   * same purpose.
   */
  private View view7f090620;

  private View view7f09058e;

  private View view7f0905a2;

  /**
   * Each lookup uses ButterKnife's required-view helpers, which fail when the id is missing from
   * source or the view is not a TextView, and the quoted description names the field in the error.
   */
  public AddressFragment_ViewBinding(final AddressFragment target, View source) {
    this.target = target;

    View view;
    target.tvReceiverName = Utils.findRequiredViewAsType(source, R.id.tv_receiver_name, "field 'tvReceiverName'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.tvDetailAddress = Utils.findRequiredViewAsType(source, R.id.tv_detail_address, "field 'tvDetailAddress'", TextView.class);
    target.tvZipCode = Utils.findRequiredViewAsType(source, R.id.tv_zip_code, "field 'tvZipCode'", TextView.class);
    target.tvArea = Utils.findRequiredViewAsType(source, R.id.tv_area, "field 'tvArea'", TextView.class);
    target.tvState = Utils.findRequiredViewAsType(source, R.id.tv_state, "field 'tvState'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_setting_default, "field 'tvSettingDefault' and method 'onViewClicked'");
    target.tvSettingDefault = Utils.castView(view, R.id.tv_setting_default, "field 'tvSettingDefault'", TextView.class);
    view7f090620 = view;
    // ButterKnife's debouncing listener ignores further taps until a re-enable step posted after
    // the first tap has run on the main thread, so a burst of quick taps is not forwarded once per
    // tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_delete, "field 'tvDelete' and method 'onViewClicked'");
    target.tvDelete = Utils.castView(view, R.id.tv_delete, "field 'tvDelete'", TextView.class);
    view7f09058e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_editor, "field 'tvEditor' and method 'onViewClicked'");
    target.tvEditor = Utils.castView(view, R.id.tv_editor, "field 'tvEditor'", TextView.class);
    view7f0905a2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Clearing this.target first makes any repeated call hit the exception. Nulling the fields and
   * removing the listeners drops the references between the views and the fragment.
   */
  @Override
  public void unbind() {
    AddressFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvReceiverName = null;
    target.tvPhone = null;
    target.tvDetailAddress = null;
    target.tvZipCode = null;
    target.tvArea = null;
    target.tvState = null;
    target.tvSettingDefault = null;
    target.tvDelete = null;
    target.tvEditor = null;

    view7f090620.setOnClickListener(null);
    view7f090620 = null;
    view7f09058e.setOnClickListener(null);
    view7f09058e = null;
    view7f0905a2.setOnClickListener(null);
    view7f0905a2 = null;
  }
}
