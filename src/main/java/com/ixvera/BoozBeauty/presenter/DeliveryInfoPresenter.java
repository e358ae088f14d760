package com.ixvera.BoozBeauty.presenter;

import com.google.gson.Gson;
import com.ixvera.BoozBeauty.MyApplication;
import com.ixvera.BoozBeauty.bean.IHttpActionResult;
import com.ixvera.BoozBeauty.presenter.contract.DeliveryInfoContract;

import io.reactivex.observers.DisposableObserver;

/**
 * Order tracking: the result's data (JSON text, or an object turned into JSON text) goes to
 * DeliveryCallBack on code 200, anything else to showError.
 */
public class DeliveryInfoPresenter extends BasePresenter<DeliveryInfoContract.IView> {

    public DeliveryInfoPresenter(DeliveryInfoContract.IView view) {
        super(view);
    }

    public void deliveryInfo(String orderId) {
        String token = MyApplication.mPreferenceProvider.getToken();
        addSubscription(mApiService.deliveryInfo(token, orderId), new DisposableObserver<IHttpActionResult<Object>>() {
            @Override
            public void onNext(IHttpActionResult<Object> result) {
                if (mView == null) {
                    return;
                }
                if (result.getCode() != 200) {
                    mView.showError(result.getMsg());
                    return;
                }
                Object data = result.getData();
                IHttpActionResult<String> text = new IHttpActionResult<>();
                text.setCode(result.getCode());
                text.setMsg(result.getMsg());
                text.setData(data == null || data instanceof String ? (String) data : new Gson().toJson(data));
                mView.DeliveryCallBack(text);
            }

            @Override
            public void onError(Throwable e) {
                if (mView != null) {
                    mView.showError("服务器异常");
                }
            }

            @Override
            public void onComplete() {
            }
        });
    }
}
