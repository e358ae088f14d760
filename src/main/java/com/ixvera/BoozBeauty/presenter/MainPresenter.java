package com.ixvera.BoozBeauty.presenter;

import com.ixvera.BoozBeauty.MyApplication;
import com.ixvera.BoozBeauty.bean.IHttpActionResult;
import com.ixvera.BoozBeauty.presenter.contract.MainContract;

import java.util.List;
import java.util.Map;

import io.reactivex.observers.DisposableObserver;

/**
 * Unread counters of the main screen: unread case messages and cases with unread discussion.
 */
public class MainPresenter extends BasePresenter<MainContract.IVew> {

    public MainPresenter(MainContract.IVew view) {
        super(view);
    }

    public void getMessageList(int page, int limit) {
        String token = MyApplication.mPreferenceProvider.getToken();
        addSubscription(mApiService.getMessageList(token, page, limit), new ResultObserver() {
            @Override
            void onResult(Object data) {
                Object count = data instanceof Map ? ((Map) data).get("unread_count") : null;
                mView.MainCallBack(toInt(count));
            }
        });
    }

    public void unreadMessage() {
        String token = MyApplication.mPreferenceProvider.getToken();
        addSubscription(mApiService.unreadMessage(token), new ResultObserver() {
            @Override
            void onResult(Object data) {
                Object cases = data instanceof Map ? ((Map) data).get("case") : null;
                mView.unreadMessage(cases instanceof List ? ((List) cases).size() : 0);
            }
        });
    }

    private static int toInt(Object value) {
        if (value instanceof Number) {
            return ((Number) value).intValue();
        }
        try {
            return value == null ? 0 : (int) Double.parseDouble(value.toString().trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /**
     * Passes data of a code-200 result to onResult while the view is attached; other codes and
     * failures go to showError.
     */
    private abstract class ResultObserver extends DisposableObserver<IHttpActionResult<Object>> {
        abstract void onResult(Object data);

        @Override
        public void onNext(IHttpActionResult<Object> result) {
            if (mView == null) {
                return;
            }
            if (result.getCode() == 200) {
                onResult(result.getData());
            } else {
                mView.showError(result.getMsg());
            }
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
    }
}
