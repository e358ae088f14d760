package com.ixvera.BoozBeauty.presenter;

import com.ixvera.BoozBeauty.api.ApiService;
import com.ixvera.BoozBeauty.api.RetrofitHelper;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

/**
 * MVP presenter base: holds the view and the Retrofit service; requests run on the io scheduler,
 * results arrive on the main thread and are disposed when the view detaches.
 */
public class BasePresenter<V> {

    protected V mView;
    protected ApiService mApiService;
    private CompositeDisposable mCompositeDisposable;

    public BasePresenter(V view) {
        attachView(view);
    }

    public void attachView(V view) {
        mView = view;
        mApiService = RetrofitHelper.getInstance().getServer();
    }

    public void detachView() {
        mView = null;
        if (mCompositeDisposable != null) {
            mCompositeDisposable.dispose();
            mCompositeDisposable = null;
        }
    }

    public void addSubscription(Observable observable, DisposableObserver observer) {
        if (mCompositeDisposable == null) {
            mCompositeDisposable = new CompositeDisposable();
        }
        mCompositeDisposable.add(observer);
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(observer);
    }
}
