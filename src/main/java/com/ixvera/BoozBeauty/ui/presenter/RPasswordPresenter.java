/*
 * Sends the two password-reset requests, first asking the server for a verification code for a
 * phone number, then submitting that code with the passwords, and hands the results back through
 * listener interfaces. Each constructor stores the activity and just one of the two listeners, so
 * an instance should be used only for the request whose listener it was given. Both requests are
 * posted asynchronously through BaseOkHttpClient, and the outcome arrives in BaseCallBack's
 * onSuccess, onError or onFailure.
 */
package com.ixvera.BoozBeauty.ui.presenter;

import android.app.Activity;

import com.ixvera.BoozBeauty.api.NetUrlUtils;
import com.ixvera.BoozBeauty.http.BaseCallBack;
import com.ixvera.BoozBeauty.http.BaseOkHttpClient;
import com.ixvera.commoncore.utils.ToastUtils;

import java.io.IOException;

import okhttp3.Call;

public class RPasswordPresenter {
    private Activity mContext;
    /**
     * Set only by the first constructor; passGetCode reports to it.
     */
    private onPassgetCodeListener onPassgetCodeListener;
    /**
     * Set only by the second constructor; updatePSW reports to it.
     */
    private onUpdatePSWListener onUpdatePSWListener;



    public RPasswordPresenter(Activity mContext, onPassgetCodeListener onPassgetCodeListener) {
        this.mContext = mContext;
        this.onPassgetCodeListener = onPassgetCodeListener;
    }


    public RPasswordPresenter(Activity mContext, onUpdatePSWListener onUpdatePSWListener) {
        this.mContext = mContext;
        this.onUpdatePSWListener = onUpdatePSWListener;
    }


    /**
     * 获取验证码
     */
    public void passGetCode(final String phone) {
        // The phone number is posted as the "username" parameter; server errors are only toasted,
        // so the listener hears about success alone.
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.GETPSWCAPTCHA)
                .addParam("username", phone)
                .post()
                .build()
                .enqueue(false, mContext, new BaseCallBack<String>() {
                    @Override
                    public void onSuccess(String result, String data) {
                        // Only the data part of the response is passed on, not the full result
                        // string.
                        onPassgetCodeListener.getCodeSuccess(data);
                    }

                    @Override
                    public void onError(int errorCode, String message) {
                        ToastUtils.show(mContext, message);
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {
                        ToastUtils.show(mContext, "网络请求失败，请检查您的网络！");
                    }
                });
    }

    /**
     * 提交重置密码
     *
     */
    public void updatePSW(String phone, String code, String psw, String newPsw) {
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.UPDATEPSW)
                .addParam("username", phone)
                .addParam("captcha", code)
                .addParam("password", psw)
                .addParam("new_password", newPsw)
                .post()
                .build()
                .enqueue(false, mContext, new BaseCallBack<String>() {
                    @Override
                    public void onSuccess(String result, String data) {
                        onUpdatePSWListener.updatePSWSuccess(data);
                    }
                    @Override
                    public void onError(int errorCode, String message) {
                        // Unlike passGetCode, server errors here go to the listener so the caller
                        // can react to a rejected code or password; network failures are still
                        // only toasted.
                        onUpdatePSWListener.updatePSWError(message);
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {
                        ToastUtils.show(mContext, "网络请求失败，请检查您的网络！");
                    }
                });
    }



    public interface onPassgetCodeListener {
        void getCodeSuccess(String msg);
    }

    public interface onUpdatePSWListener {
        void updatePSWSuccess(String msg);
        void updatePSWError(String msg);
    }
}
