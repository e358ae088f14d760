/*
 * Issues the requests behind the personal profile screens: fetching the user record and address
 * list, changing email, password and bound phone, adding or editing a shipping address, and
 * updating licence data. Each constructor stores the activity and one listener, leaving the other
 * seven listener fields null, so an instance should only run the method whose success callback
 * uses that listener. Each request is posted through BaseOkHttpClient; success goes to the
 * listener, a server error shows its returned message as a toast, and a network failure shows a
 * fixed message.
 */
package com.ixvera.BoozBeauty.ui.presenter;

import android.app.Activity;

import com.ixvera.BoozBeauty.R;
import com.ixvera.BoozBeauty.api.NetUrlUtils;
import com.ixvera.BoozBeauty.http.BaseCallBack;
import com.ixvera.BoozBeauty.http.BaseOkHttpClient;
import com.ixvera.BoozBeauty.ui.mine.bean.AddressInfo;
import com.ixvera.BoozBeauty.ui.mine.bean.PersonalInfo;
import com.ixvera.BoozBeauty.ui.mine.bean.PersonalUserInfo;
import com.ixvera.commoncore.utils.InputCheckUtil;
import com.ixvera.commoncore.utils.JSONUtils;
import com.ixvera.commoncore.utils.StringUtils;
import com.ixvera.commoncore.utils.ToastUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class PersonalPresenter {
    private Activity mContext;
    private onPersonalUserListener personalUserListener;
    private onPersonalAddressListener personalAddressListener;
    private onUpdateEmailListener updateEmailListener;
    private onUpdatePassListener updatePassListener;
    private onAddressListener addressListener;

    /**
     * Pairs with getUserInfo, the only method that calls personalUserListener.
     */
    public PersonalPresenter(Activity context, onPersonalUserListener onPersonalUserListener) {
        this.mContext = context;
        this.personalUserListener = onPersonalUserListener;
    }

    /**
     * Pairs with getAddressList, the only method that calls personalAddressListener.
     */
    public PersonalPresenter(Activity context, onPersonalAddressListener onPersonalAddressListener) {
        this.mContext = context;
        this.personalAddressListener = onPersonalAddressListener;
    }

    /**
     * Pairs with updateEmail; calling another method on this instance reaches a null listener on
     * success.
     */
    public PersonalPresenter(Activity context, onUpdateEmailListener onUpdateEmailListener) {
        this.mContext = context;
        this.updateEmailListener = onUpdateEmailListener;
    }

    /**
     * Pairs with updatePass.
     */
    public PersonalPresenter(Activity context, onUpdatePassListener onUpdatePassListener) {
        this.mContext = context;
        this.updatePassListener = onUpdatePassListener;
    }

    /**
     * Pairs with addAddress.
     */
    public PersonalPresenter(Activity context, onAddressListener onAddressListener) {
        this.mContext = context;
        this.addressListener = onAddressListener;
    }

    /**
     * Pairs with updateAddress.
     */
    public PersonalPresenter(Activity mContext, onUpdateAddressListener onUpdateAddressListener) {
        this.mContext = mContext;
        this.updateAddressListener = onUpdateAddressListener;
    }

    /**
     * Pairs with updateLicense.
     */
    public PersonalPresenter(Activity mContext, onUpdateLicenseListener onUpdateLicenseListener) {
        this.mContext = mContext;
        this.updateLicenseListener = onUpdateLicenseListener;
    }

    /**
     * Pairs with updateBindPhone.
     */
    public PersonalPresenter(Activity mContext, onUpdateBindPhoneListener onUpdateBindPhoneListener) {
        this.mContext = mContext;
        this.updateBindPhoneListener = onUpdateBindPhoneListener;
    }

    //获取个人基本信息
    public void getUserInfo() {
        // The same GETUSER request is reused by getAddressList, which reads a different part of
        // the parsed response.
        BaseOkHttpClient.newBuilder().url(NetUrlUtils.GETUSER).addParam("Welleno-Format", "json").post().build().enqueue(false, mContext, new BaseCallBack<String>() {
            @Override
            public void onSuccess(String retnundDate, String msg) {
                try {
                    PersonalInfo infoList = JSONUtils.jsonString2Bean(retnundDate, PersonalInfo.class);
                    // A missing user counts as bad data; if infoList itself is null, reading user
                    // throws and the catch below shows the same toast.
                    if (infoList.user == null) {
                        ToastUtils.show(mContext, "返回数据错误");
                        return;
                    }
                    personalUserListener.showUserInfo(infoList.user);
                } catch (Exception e) {
                    ToastUtils.show(mContext, "返回数据错误");
                }
            }

            @Override
            public void onError(int errorCode, String error) {
               // The server's error text is shown as-is.
               ToastUtils.show(mContext,error);
            }

            @Override
            public void onFailure(Call call, IOException e) {
                ToastUtils.show(mContext,"网络请求失败，请检查您的网络！");
            }

        });
    }

    //获取个人地址列表
    public void getAddressList() {
        // Same request and parsing as getUserInfo; only the field handed on differs.
        BaseOkHttpClient.newBuilder().url(NetUrlUtils.GETUSER).addParam("Welleno-Format","json").post().build().enqueue(false, mContext, new BaseCallBack<String>() {
            @Override
            public void onSuccess(String retnundDate, String msg) {
                try {
                    PersonalInfo infoList = JSONUtils.jsonString2Bean(retnundDate, PersonalInfo.class);
                    // The reply is accepted only when user is present, even though address is what
                    // gets delivered.
                    if (infoList.user == null) {
                        ToastUtils.show(mContext, "返回数据错误");
                        return;
                    }
                    // The address list is passed on exactly as parsed, without checks on its
                    // contents.
                    personalAddressListener.showAddressInfo(infoList.address);
                } catch (Exception e) {
                    ToastUtils.show(mContext, "返回数据错误");
                }
            }

            @Override
            public void onError(int errorCode, String error) {
               ToastUtils.show(mContext,error);
            }

            @Override
            public void onFailure(Call call, IOException e) {
                ToastUtils.show(mContext,"网络请求失败，请检查您的网络！");
            }
        });
    }

    //修改邮箱
    public void updateEmail(String email) {
        BaseOkHttpClient.newBuilder().url(NetUrlUtils.UPDATEEMAIL).addParam("email", email).post().build().enqueue(false, mContext, new BaseCallBack<String>() {
            @Override
            public void onSuccess(String retnundDate, String msg) {
                // The server's message is forwarded rather than a local text.
                updateEmailListener.updateEmailSuccess(msg);//邮箱修改成功
            }

            @Override
            public void onError(int errorCode, String error) {
                ToastUtils.show(mContext,error);
            }

            @Override
            public void onFailure(Call call, IOException e) {
                ToastUtils.show(mContext,"网络请求失败，请检查您的网络！");
            }
        });
    }


    //修改绑定手机号
    private onUpdateBindPhoneListener updateBindPhoneListener;//修改绑定手机号接口

    /**
     * Checks run in order: empty mobile, phone format, empty captcha; the first to fail shows its
     * toast and returns before any request is made. Both arguments must be non-null because
     * isEmpty is called on them directly.
     */
    public void updateBindPhone(String mobile, String captcha) {

        if(mobile.isEmpty()){
            ToastUtils.show(mContext,"请输入手机号");
            return;
        }
        if(!InputCheckUtil.checkPhoneNum(mobile)){
            ToastUtils.show(mContext, "手机号格式错误");
            return;
        }
        if(captcha.isEmpty()){
            ToastUtils.show(mContext,"请输入验证码");
            return;
        }
        BaseOkHttpClient.newBuilder().url(NetUrlUtils.UPDATEPHONE)
                .addParam("mobile", mobile)
                .addParam("captcha", captcha)
                .post().build()
                .enqueue(false, mContext, new BaseCallBack<String>() {

                    @Override
                    public void onSuccess(String retnundDate, String msg) {
                        // Like updateEmail, the server's message is passed to the listener.
                        updateBindPhoneListener.updateBindPhoneSuccess(msg);//手机号修改成功
                    }

                    @Override
                    public void onError(int errorCode, String error) {
                        ToastUtils.show(mContext,error);
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {
                        // The network failure text comes from the error string resource instead of
                        // an inline literal.
                        ToastUtils.show(mContext, mContext.getResources().getString(R.string.error));
                    }
                });
    }

    //修改绑定手机号接口声明
    public interface onUpdateBindPhoneListener {
        void updateBindPhoneSuccess(String msg);
    }

    //修改密码
    public void updatePass(String oldPwd, String pwd, String confim_pwd) {
        // The old, new and confirmation passwords are sent as given; nothing here compares pwd
        // with confim_pwd, so the server decides whether they match.
        BaseOkHttpClient.newBuilder().url(NetUrlUtils.UPDATEPASS)
                .addParam("password", oldPwd)
                .addParam("new_password", pwd)
                .addParam("new_password_", confim_pwd)
                .post().build().enqueue(false, mContext, new BaseCallBack<String>() {

            @Override
            public void onSuccess(String retnundDate, String msg) {
                // Forwards the server's message on success.
                updatePassListener.updatePassSuccess(msg);//密码修改成功
            }

            @Override
            public void onError(int errorCode, String error) {
                ToastUtils.show(mContext,error);
            }

            @Override
            public void onFailure(Call call, IOException e) {
                ToastUtils.show(mContext,"网络请求失败，请检查您的网络！");
            }
        });
    }

    //新增收货地址
    public void addAddress(String province, String city, String area, String address, String name, String mobile) {
        // All six fields are sent without local checks.
        BaseOkHttpClient.newBuilder().url(NetUrlUtils.ADDADDRESS)
                .addParam("province", province)
                .addParam("city", city)
                .addParam("area", area)
                .addParam("address", address)
                .addParam("name", name)
                .addParam("mobile", mobile)
                .post().build()
                .enqueue(false, mContext, new BaseCallBack<String>() {

                    @Override
                    public void onSuccess(String retnundDate, String msg) {
                        // The success callback carries no message, unlike the email and password
                        // ones.
                        addressListener.addAddressSuccess();//新增地址成功
                    }

                    @Override
                    public void onError(int errorCode, String error) {
                        ToastUtils.show(mContext,error);
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {
                        ToastUtils.show(mContext,"网络请求失败，请检查您的网络！");
                    }
                });

    }

    //添加地址接口声明
    public interface onAddressListener {
        void addAddressSuccess();
    }

    //修改收货地址
    private onUpdateAddressListener updateAddressListener;

    public void updateAddress(String address_id, String province, String city, String area, String address, String name, String mobile) {
        // Same fields as addAddress plus address_id, which identifies the record to change.
        BaseOkHttpClient.newBuilder().url(NetUrlUtils.UPDATEADDRESS)
                .addParam("address_id", address_id)
                .addParam("province", province)
                .addParam("city", city)
                .addParam("area", area)
                .addParam("address", address)
                .addParam("name", name)
                .addParam("mobile", mobile)
                .post().build()
                .enqueue(false, mContext, new BaseCallBack<String>() {

                    @Override
                    public void onSuccess(String retnundDate, String msg) {
                        // Success is signalled without passing the server's message.
                        updateAddressListener.updateAddressSuccess();//地址修改成功
                    }

                    @Override
                    public void onError(int errorCode, String error) {
                        ToastUtils.show(mContext,error);
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {
                        ToastUtils.show(mContext,"网络请求失败，请检查您的网络！");
                    }
                });
    }

    //修改收货地址接口声明
    public interface onUpdateAddressListener {
        /**
         * No arguments; the caller only learns that the update succeeded.
         */
        void updateAddressSuccess();
    }



    //修改邮箱接口声明
    public interface onUpdateEmailListener {
        void updateEmailSuccess(String msg);
    }

    //修改密码接口声明
    public interface onUpdatePassListener {
        void updatePassSuccess(String msg);
    }

    //修改执业证接口声明
    public interface onUpdateLicenseListener {
        /**
         * Receives the server's message after updateLicense succeeds.
         */
        void updateLicenseSuccess(String msg);
    }

    //修改执业证信息
    private onUpdateLicenseListener updateLicenseListener;
    /**
     * Every field is optional, so the request may carry none of them and still be posted.
     */
    public void updateLicense(String business_license,ArrayList<String> doctor_licence,String image) {
        // The builder is kept in a variable so each optional parameter can be added conditionally.
        BaseOkHttpClient.Builder builder = BaseOkHttpClient.newBuilder();
        builder.url(NetUrlUtils.UPDATELICENSE);
        // Values that StringUtils.isEmpty treats as empty are left out instead of being sent
        // blank.
        if (!StringUtils.isEmpty(business_license)) {
            builder.addParam("business_license", business_license);
        }
        // Only the first two entries are sent, under doctor_licence[0] and doctor_licence[1]; e.g.
        // a three-item list sends two and drops the third, while null or an empty list sends
        // neither.
        if(doctor_licence != null && doctor_licence.size() > 0){
            builder.addParam("doctor_licence[0]", doctor_licence.get(0));
            if (doctor_licence.size() > 1) {
                builder.addParam("doctor_licence[1]", doctor_licence.get(1));
            }
        }
        // The image parameter follows the same omit-when-empty rule as business_license.
        if (!StringUtils.isEmpty(image)) {
            builder.addParam("image", image);
        }

        builder.post().build().enqueue(false, mContext, new BaseCallBack<String>() {

                    @Override
                    public void onSuccess(String retnundDate, String msg) {
                        updateLicenseListener.updateLicenseSuccess(msg);//修改执业证成功
                    }

                    @Override
                    public void onError(int errorCode, String error) {
                        ToastUtils.show(mContext,error);
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {
                        ToastUtils.show(mContext, "网络请求失败，请检查您的网络！");
                    }
                });
    }

    //获取个人基本信息接口声明
    public interface onPersonalUserListener {
        /**
         * Receives PersonalInfo.user, which getUserInfo only delivers when it is non-null.
         */
        void showUserInfo(PersonalUserInfo personalUserInfo);
    }

    //获取个人地址接口声明
    public interface onPersonalAddressListener {
        /**
         * Receives PersonalInfo.address as parsed from the GETUSER reply.
         */
        void showAddressInfo(List<AddressInfo> addressList);
    }
}
