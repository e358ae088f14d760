package com.ixvera.BoozBeauty.presenter;

import com.ixvera.BoozBeauty.presenter.contract.LogContract;

/**
 * Presenter of the review log screen (the screen loads its list itself).
 */
public class LogPresenter extends BasePresenter<LogContract.IVew> {

    public LogPresenter(LogContract.IVew view) {
        super(view);
    }
}
