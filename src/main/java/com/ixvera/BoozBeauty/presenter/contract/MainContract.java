package com.ixvera.BoozBeauty.presenter.contract;

import com.ixvera.BoozBeauty.ui.BaseView;

public interface MainContract {
    interface IVew extends BaseView {

        /**
         * Number of unread case messages.
         */
        void MainCallBack(int count);

        /**
         * Number of cases with unread discussion messages.
         */
        void unreadMessage(int count);
    }
}
