/*
 * Base for screens that own a presenter: the subclass supplies it, and it is attached to this view
 * on create and detached on destroy.
 */
package com.ixvera.BoozBeauty.ui;

import android.os.Bundle;

import com.ixvera.BoozBeauty.base.BaseActivity;
import com.ixvera.BoozBeauty.presenter.BasePresenter;

/**
 * MvpActivity基类
 */
public abstract class MActivity<P extends BasePresenter> extends BaseActivity implements BaseView {

    protected P mvpPresenter; // mvp的P层

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The presenter is created before super.onCreate so it already exists for anything the
        // base setup calls, and it is attached after that setup.
        mvpPresenter = createPresenter();
        super.onCreate(savedInstanceState);
        mvpPresenter.attachView(this);
    }

    protected abstract P createPresenter();

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mvpPresenter != null) {
            mvpPresenter.detachView();
        }
    }


}
