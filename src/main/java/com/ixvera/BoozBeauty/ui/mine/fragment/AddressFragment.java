/*
 * Shows one address from the fragment arguments. newInstance stores the address under the
 * "address" key, initView reads it back and fills the name, phone, region and street fields, and
 * hides the zip, state, default and delete views. A click on edit is passed to the host activity,
 * so this fragment never changes the address itself.
 */
package com.ixvera.BoozBeauty.ui.mine.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvera.BoozBeauty.R;
import com.ixvera.BoozBeauty.base.LazyBaseFragments;
import com.ixvera.BoozBeauty.ui.mine.bean.AddressInfo;

/**
 * 一条收货地址。编辑交给宿主 Activity（须实现 {@link OnAddressEditListener}）。
 * 服务端没有删除和默认地址接口，这两个按钮隐藏。
 */
public class AddressFragment extends LazyBaseFragments {

    @BindView(R.id.tv_receiver_name)
    TextView tvReceiverName;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.tv_detail_address)
    TextView tvDetailAddress;
    @BindView(R.id.tv_zip_code)
    TextView tvZipCode;
    @BindView(R.id.tv_area)
    TextView tvArea;
    @BindView(R.id.tv_state)
    TextView tvState;
    @BindView(R.id.tv_setting_default)
    TextView tvSettingDefault;
    @BindView(R.id.tv_delete)
    TextView tvDelete;
    @BindView(R.id.tv_editor)
    TextView tvEditor;
    /**
     * This stays null when no address was passed; the edit click then does nothing.
     */
    private AddressInfo address;

    public static AddressFragment newInstance(AddressInfo address) {
        AddressFragment fragment = new AddressFragment();
        Bundle args = new Bundle();
        // The key must match the one initView reads, or the fragment shows nothing.
        args.putSerializable("address", address);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View bindLayout(LayoutInflater inflater) {
        mRootView = inflater.inflate(R.layout.fragment_address, null);
        return mRootView;
    }

    @Override
    public void initView() {
        // Missing arguments or a missing entry leave address as null. initView then returns early,
        // and every view keeps its layout default, including the views that would otherwise be
        // hidden.
        address = getArguments() == null ? null : (AddressInfo) getArguments().getSerializable("address");
        if (address == null) {
            return;
        }
        tvReceiverName.setText(text(address.getName()));
        tvPhone.setText(text(address.getMobile()));
        // Missing parts become empty text but the spaces stay. For example, province "A", city
        // null and area "C" gives "A  C" with two spaces.
        tvArea.setText(text(address.getProvince()) + " " + text(address.getCity()) + " " + text(address.getArea()));
        tvDetailAddress.setText(text(address.getAddress()));
        tvZipCode.setVisibility(View.GONE);
        tvState.setVisibility(View.GONE);
        tvSettingDefault.setVisibility(View.GONE);
        tvDelete.setVisibility(View.GONE);
    }

    @Override
    public void initData() {
    }

    private static String text(String s) {
        return s == null ? "" : s;
    }

    /**
     * Three buttons are bound, but only edit acts. Default and delete are hidden in initView.
     */
    @OnClick({R.id.tv_setting_default, R.id.tv_delete, R.id.tv_editor})
    public void onViewClicked(View view) {
        // If the host activity does not implement OnAddressEditListener, the click is ignored
        // without any message.
        if (view.getId() == R.id.tv_editor && address != null && getActivity() instanceof OnAddressEditListener) {
            ((OnAddressEditListener) getActivity()).onEditAddress(address);
        }
    }

    public interface OnAddressEditListener {
        void onEditAddress(AddressInfo address);
    }
}
