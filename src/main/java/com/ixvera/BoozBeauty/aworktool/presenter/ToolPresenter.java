/*
 * Sends a tool request with the stored token and the given value, then routes the reply to the
 * view. A code of 200 goes to ToolCallBack, any other code shows the reply's message, and a stream
 * error shows a generic server message.
 */
package com.ixvera.BoozBeauty.aworktool.presenter;

import com.ixvera.BoozBeauty.MyApplication;
import com.ixvera.BoozBeauty.aworktool.presenter.contract.ToolContract;
import com.ixvera.BoozBeauty.bean.IHttpActionResult;
import com.ixvera.BoozBeauty.presenter.BasePresenter;

import io.reactivex.observers.DisposableObserver;

public class ToolPresenter extends BasePresenter<ToolContract.IVew> {
    public ToolPresenter(ToolContract.IVew view) {
        super(view);
    }

    /**
     * Keeps the last onNext result so that onComplete can check it once the stream ends.
     */
    private IHttpActionResult<Object> bean;

    public void tool(String value) {
        String token = MyApplication.mPreferenceProvider.getToken();
        addSubscription(mApiService.tool(token, value), new DisposableObserver<IHttpActionResult<Object>>() {
            @Override
            public void onNext(IHttpActionResult<Object> result) {
                bean = result;
            }

            @Override
            public void onError(Throwable e) {
                // RxJava calls either onError or onComplete, never both, so a failure shows only
                // this message.
                mView.showError("服务器异常");
            }

            @Override
            public void onComplete() {
                if (bean.getCode() == 200) {
                    mView.ToolCallBack(bean);
                } else {
                    mView.showError(bean.getMsg());
                }
            }
        });
    }

}
