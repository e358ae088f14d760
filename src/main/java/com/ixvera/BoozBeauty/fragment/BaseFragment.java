/*
 * Base fragment that binds ButterKnife views once the view exists and frees resources in
 * onDestroy. On destroy it cancels any tracked Retrofit calls, clears the RxJava observers
 * gathered through addSubscription, then unbinds the views. addSubscription runs an observable on
 * an IO thread, delivers results on the main thread, and records the observer in a lazily created
 * CompositeDisposable so that onUnsubscribe can drop it. Subclasses also get toast and
 * loading-dialog helpers.
 */
package com.ixvera.BoozBeauty.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.ixvera.BoozBeauty.widgets.CustomProgressDialog;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import retrofit2.Call;

public class BaseFragment extends Fragment
{
    private CompositeDisposable mCompositeSubscription;

    private List<Call> calls;

    private Unbinder unbinder;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState)
    {
        super.onViewCreated(view, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
    }

    @Override
    public void onDestroy()
    {
        callCancel();
        onUnsubscribe();
        super.onDestroy();
        if (unbinder != Unbinder.EMPTY)
        {
            unbinder.unbind();
        }
    }

    /**
     * 这里使用CompositeSubscription，可以很方便的解绑
     * 当然可以使用数组保存起来Subscription解绑
     *
     * @param observable observable
     * @param subscriber subscriber
     */
    public void addSubscription(Observable observable, DisposableObserver subscriber)
    {
        // Created on first use, so a fragment that never subscribes never allocates the container.
        if (mCompositeSubscription == null)
        {
            mCompositeSubscription = new CompositeDisposable();
        }
        // The work runs on the IO scheduler and results are observed on the main thread, so the
        // observer may update views.
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(subscriber);
        mCompositeSubscription.add(subscriber);
    }

    /**
     * Only registers an observer that the caller has already subscribed, so it is cleared with the
     * rest on destroy.
     */
    public void addSubscription(final DisposableObserver subscriber)
    {
        if (mCompositeSubscription == null)
        {
            mCompositeSubscription = new CompositeDisposable();
        }
        mCompositeSubscription.add(subscriber);
    }

    public void onUnsubscribe()
    {
        //取消注册，以避免内存泄露
        if (mCompositeSubscription != null && !mCompositeSubscription.isDisposed())
        {
            // clear disposes every held observer but keeps the container usable, so later
            // addSubscription calls still work.
            mCompositeSubscription.clear();
        }
    }

    public void toastShow(String msg)
    {
        // getActivity returns null once the fragment is detached, and the toast is skipped then.
        if (getActivity() != null)
        {
            Toast.makeText(getActivity(), msg, Toast.LENGTH_SHORT).show();
        }
    }

    private void callCancel()
    {
        if (calls != null && calls.size() > 0)
        {
            for (Call call : calls)
            {
                if (!call.isCanceled())
                {
                    call.cancel();
                }
            }
            // Emptying the list after cancelling means a second call finds nothing to cancel.
            calls.clear();
        }
    }

    public void showProgressDialog()
    {
        CustomProgressDialog.showLoading(getActivity(), "加载中...");
    }

    public void dismissProgressDialog()
    {
        CustomProgressDialog.stopLoading();
    }

}
