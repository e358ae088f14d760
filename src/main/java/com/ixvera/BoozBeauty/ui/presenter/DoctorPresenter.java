/*
 * Requests the doctor record from the DOCTOR endpoint and hands the parsed DoctorBean to
 * onDoctorListListener. Only a successfully parsed, non-null bean reaches the listener.
 */
package com.ixvera.BoozBeauty.ui.presenter;

import android.app.Activity;

import com.ixvera.BoozBeauty.api.NetUrlUtils;
import com.ixvera.BoozBeauty.bean.DoctorBean;
import com.ixvera.BoozBeauty.http.BaseCallBack;
import com.ixvera.BoozBeauty.http.BaseOkHttpClient;
import com.ixvera.commoncore.utils.JSONUtils;

import java.io.IOException;

import okhttp3.Call;

public class DoctorPresenter {
    private Activity mContext;
    private onDoctorListListener onDoctorListListener;

    public DoctorPresenter(Activity context, onDoctorListListener listener) {
        this.mContext = context;
        this.onDoctorListListener = listener;
    }

    //获取医生信息
    public void getDoctorInfo() {
        BaseOkHttpClient.newBuilder().url(NetUrlUtils.DOCTOR).build().enqueue(false, mContext, new BaseCallBack<String>() {
            @Override
            public void onSuccess(String retnundDate, String msg) {
                // When parsing yields null, the listener is simply not called.
                DoctorBean bean = JSONUtils.jsonString2Bean(retnundDate, DoctorBean.class);
                if (bean != null) {
                    onDoctorListListener.showUserInfo(bean);
                }
            }

            // Server errors and network failures are both ignored, so the caller gets no signal at
            // all unless a bean arrives.
            @Override
            public void onError(int errorCode, String error) {

            }

            @Override
            public void onFailure(Call call, IOException e) {

            }
        });
    }

    public interface onDoctorListListener {
        void showUserInfo(DoctorBean doctorBean);
    }
}
