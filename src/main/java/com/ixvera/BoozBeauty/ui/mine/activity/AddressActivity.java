/*
 * Lists, adds and edits delivery addresses on one screen. listPresenter supplies the list, which
 * is drawn as one AddressFragment per address. Tapping add, or an entry's edit, opens the shared
 * form, and editingId decides whether save() goes to addPresenter or updatePresenter. The area
 * text opens a CityPresenter picker whose choice fills province, city and area. After a successful
 * add or update, the form is hidden and the list is requested again, so the screen redraws from
 * the returned data.
 */
package com.ixvera.BoozBeauty.ui.mine.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.ixvera.BoozBeauty.R;
import com.ixvera.BoozBeauty.base.AppContext;
import com.ixvera.BoozBeauty.base.BaseActivity;
import com.ixvera.BoozBeauty.ui.mine.bean.AddressInfo;
import com.ixvera.BoozBeauty.ui.mine.fragment.AddressFragment;
import com.ixvera.BoozBeauty.ui.presenter.CityPresenter;
import com.ixvera.BoozBeauty.ui.presenter.PersonalPresenter;
import com.ixvera.commoncore.utils.InputCheckUtil;
import com.ixvera.commoncore.utils.ToastUtils;

import java.util.List;

/**
 * 收货地址：列表（每条一个 AddressFragment）、新增和编辑。
 */
public class AddressActivity extends BaseActivity implements PersonalPresenter.onPersonalAddressListener,
        PersonalPresenter.onAddressListener, PersonalPresenter.onUpdateAddressListener,
        CityPresenter.onCitySelectListener, AddressFragment.OnAddressEditListener, View.OnClickListener {

    /**
     * Three presenters of one class, each built with a different listener interface so each
     * reports only its own result.
     */
    private PersonalPresenter listPresenter;
    private PersonalPresenter addPresenter;
    private PersonalPresenter updatePresenter;
    private CityPresenter cityPresenter;
    private LinearLayout llytForm;
    private TextView tvEmpty;
    private TextView tvFormTitle;
    private EditText edtName;
    private EditText edtMobile;
    private TextView tvArea;
    private EditText edtDetail;
    /**
     * Id of the address being edited; null while adding a new one.
     */
    private String editingId;
    /**
     * The region currently picked for the form. An empty string means none, and save() rejects
     * that through the province check.
     */
    private String province = "";
    private String city = "";
    private String area = "";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_address;
    }

    @Override
    protected void initData() {
        initTitle("收货地址");
        listPresenter = new PersonalPresenter(this, (PersonalPresenter.onPersonalAddressListener) this);
        addPresenter = new PersonalPresenter(this, (PersonalPresenter.onAddressListener) this);
        updatePresenter = new PersonalPresenter(this, (PersonalPresenter.onUpdateAddressListener) this);
        llytForm = findViewById(R.id.llyt_mine_address_form);
        tvEmpty = findViewById(R.id.tv_mine_address_empty);
        tvFormTitle = findViewById(R.id.tv_mine_address_form_title);
        edtName = findViewById(R.id.edt_mine_address_name);
        edtMobile = findViewById(R.id.edt_mine_address_mobile);
        tvArea = findViewById(R.id.tv_mine_address_area);
        edtDetail = findViewById(R.id.edt_mine_address_detail);
        tvArea.setOnClickListener(this);
        findViewById(R.id.btn_mine_address_add).setOnClickListener(this);
        findViewById(R.id.btn_mine_address_save).setOnClickListener(this);
        findViewById(R.id.btn_mine_address_cancel).setOnClickListener(this);
        // First load; showAddressInfo draws the result.
        listPresenter.getAddressList();
    }

    @Override
    public void onClick(View v) {
        if (AppContext.isFastClick()) {
            return;
        }
        switch (v.getId()) {
            case R.id.btn_mine_address_add:
                showForm(null);
                break;
            case R.id.tv_mine_address_area:
                clearFocus();
                // Created on first use only, then reused for later picks.
                if (cityPresenter == null) {
                    cityPresenter = new CityPresenter(this, this);
                }
                cityPresenter.showSelectAddress();
                break;
            case R.id.btn_mine_address_cancel:
                // Hides the form without clearing it; showForm overwrites every field the next
                // time it opens.
                llytForm.setVisibility(View.GONE);
                break;
            case R.id.btn_mine_address_save:
                save();
                break;
        }
    }

    /**
     * Fills the form from an address, or blanks it for a new one (null), and sets editingId to
     * match. Null region parts become empty strings so the joined text never shows "null". For
     * example, province "P", city "C" and area null give "P C " trimmed to "P C".
     */
    private void showForm(AddressInfo address) {
        editingId = address == null ? null : address.getId();
        tvFormTitle.setText(address == null ? "新增地址" : "编辑地址");
        edtName.setText(address == null ? "" : address.getName());
        edtMobile.setText(address == null ? "" : address.getMobile());
        edtDetail.setText(address == null ? "" : address.getAddress());
        province = address == null || address.getProvince() == null ? "" : address.getProvince();
        city = address == null || address.getCity() == null ? "" : address.getCity();
        area = address == null || address.getArea() == null ? "" : address.getArea();
        tvArea.setText((province + " " + city + " " + area).trim());
        llytForm.setVisibility(View.VISIBLE);
    }

    /**
     * Validates in this order: name, mobile present, mobile format, region, detail. The first
     * failure shows its toast and nothing is sent. Only province is checked for the region, so an
     * empty city or area passes.
     */
    private void save() {
        String name = edtName.getText().toString().trim();
        String mobile = edtMobile.getText().toString().trim();
        String detail = edtDetail.getText().toString().trim();
        if (name.isEmpty()) {
            ToastUtils.show(mContext, "请输入收货人");
            return;
        }
        if (mobile.isEmpty()) {
            ToastUtils.show(mContext, "请输入手机号");
            return;
        }
        if (!InputCheckUtil.checkPhoneNum(mobile)) {
            ToastUtils.show(mContext, "手机号格式错误");
            return;
        }
        if (province.isEmpty()) {
            ToastUtils.show(mContext, "请选择所在地区");
            return;
        }
        if (detail.isEmpty()) {
            ToastUtils.show(mContext, "请输入详细地址");
            return;
        }
        if (editingId == null) {
            addPresenter.addAddress(province, city, area, detail, name, mobile);
        } else {
            updatePresenter.updateAddress(editingId, province, city, area, detail, name, mobile);
        }
    }

    @Override
    public void showAddressInfo(List<AddressInfo> addressList) {
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        for (Fragment f : fm.getFragments()) {
            if (f instanceof AddressFragment) {
                ft.remove(f);
            }
        }
        boolean empty = addressList == null || addressList.isEmpty();
        if (!empty) {
            for (AddressInfo info : addressList) {
                ft.add(R.id.llyt_mine_address_list, AddressFragment.newInstance(info));
            }
        }
        // Unlike commit(), this does not throw if the response arrives after the activity's state
        // was saved, though the change may then be lost on restore.
        ft.commitAllowingStateLoss();
        // A null list shows the empty message just like an empty one.
        tvEmpty.setVisibility(empty ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onEditAddress(AddressInfo address) {
        showForm(address);
    }

    /**
     * The picker result: the three parts become the region sent on save, and site is only
     * displayed. city_id is not used here.
     */
    @Override
    public void clickConmit(String txt_1, String txt_2, String txt_3, String site, String city_id) {
        province = txt_1;
        city = txt_2;
        area = txt_3;
        tvArea.setText(site.trim());
    }

    @Override
    public void addAddressSuccess() {
        ToastUtils.show(mContext, "地址添加成功");
        afterSave();
    }

    @Override
    public void updateAddressSuccess() {
        ToastUtils.show(mContext, "地址修改成功");
        afterSave();
    }

    /**
     * Shared by add and update success; reloading the list is what makes the saved change appear.
     */
    private void afterSave() {
        llytForm.setVisibility(View.GONE);
        clearFocus();
        listPresenter.getAddressList();
    }
}
