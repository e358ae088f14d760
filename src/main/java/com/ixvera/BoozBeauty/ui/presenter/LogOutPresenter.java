/*
 * Posts a logout request to LOGINOUT and tells onLogOutListener when the server reports success;
 * network failures show a toast instead.
 */
package com.ixvera.BoozBeauty.ui.presenter;

import android.app.Activity;

import com.ixvera.BoozBeauty.api.NetUrlUtils;
import com.ixvera.BoozBeauty.http.BaseCallBack;
import com.ixvera.BoozBeauty.http.BaseOkHttpClient;
import com.ixvera.commoncore.utils.ToastUtils;

import java.io.IOException;

import okhttp3.Call;

public class LogOutPresenter {

    private Activity mContext;
    private onLogOutListener onLogOutListener;

    public LogOutPresenter(Activity context, onLogOutListener listener) {
        this.mContext = context;
        this.onLogOutListener = listener;
    }

    //用户登出
    public void loginOut() {
        // The format parameter asks the server for a json reply; no other data is sent.
        BaseOkHttpClient.newBuilder().url(NetUrlUtils.LOGINOUT).addParam("Welleno-Format","json").post().build().enqueue(false, mContext, new BaseCallBack<String>() {
            @Override
            public void onSuccess(String retnundDate, String msg) {
                // The server's msg is ignored; the listener always receives the same fixed success
                // text.
                onLogOutListener.logOutSuccess("退出成功");
            }

            // Server-side errors are swallowed without a toast, unlike network failures below.
            @Override
            public void onError(int errorCode, String error) {
            }

            @Override
            public void onFailure(Call call, IOException e) {
                ToastUtils.show(mContext,"网络请求失败，请检查您的网络！");
            }
        });
    }

    public interface onLogOutListener {
        void logOutSuccess(String msg);//退出成功
    }
}
