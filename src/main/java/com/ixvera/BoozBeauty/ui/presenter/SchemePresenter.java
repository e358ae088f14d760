/*
 * Fetches the details of one design scheme for the item described by a ClassListBean and passes
 * the parsed SchemeBean to a listener. The request is posted asynchronously; on a server error or
 * a network failure a toast is shown and the listener is not called.
 */
package com.ixvera.BoozBeauty.ui.presenter;

import android.app.Activity;

import com.ixvera.BoozBeauty.R;
import com.ixvera.BoozBeauty.api.NetUrlUtils;
import com.ixvera.BoozBeauty.bean.ClassListBean;
import com.ixvera.BoozBeauty.bean.SchemeBean;
import com.ixvera.BoozBeauty.http.BaseCallBack;
import com.ixvera.BoozBeauty.http.BaseOkHttpClient;
import com.ixvera.commoncore.utils.JSONUtils;
import com.ixvera.commoncore.utils.ToastUtils;

import java.io.IOException;

import okhttp3.Call;

public class SchemePresenter {
    private Activity mContext;
    private onSchemeInformationListener onSchemeInformationListener;

    public SchemePresenter(Activity mContext, SchemePresenter.onSchemeInformationListener onSchemeInformationListener) {
        this.mContext = mContext;
        this.onSchemeInformationListener = onSchemeInformationListener;
    }

    /**
     * 获取方案信息
     *
     */
    public void getDate(String id, ClassListBean list) {
        // All three parameters are read from list, so list must be non-null; "case_id" carries the
        // value of getCase_no.
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.SCHEME_INFORMATION)
                .addParam("case_id",list.getCase_no())
                .addParam("designer_id",list.getDesigner_id())
                .addParam("design",list.getDesign())
                .post()
                .build()
                .enqueue(false, mContext, new BaseCallBack<String>() {
                    @Override
                    public void onSuccess(String result, String data) {
                        // Parses the whole result string, not the data part, into SchemeBean.
                        SchemeBean s=JSONUtils.jsonString2Bean(result,SchemeBean.class);
                        onSchemeInformationListener.onSchemeInformationSuccess(s);
                    }

                    @Override
                    public void onError(int errorCode, String message) {
                        ToastUtils.show(mContext, message);
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {
                        // Network failures show the app's generic error string resource.
                        ToastUtils.show(mContext, mContext.getResources().getString(R.string.error));
                    }
                });


    }

    /**
     * Implemented by the caller to receive the parsed scheme; it has no error callback.
     */
    public interface onSchemeInformationListener {
        void onSchemeInformationSuccess(SchemeBean s);
    }
}
