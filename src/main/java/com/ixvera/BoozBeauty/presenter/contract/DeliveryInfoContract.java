package com.ixvera.BoozBeauty.presenter.contract;

import com.ixvera.BoozBeauty.bean.IHttpActionResult;
import com.ixvera.BoozBeauty.ui.BaseView;

public interface DeliveryInfoContract {
    interface IView extends BaseView {

        /**
         * Called only for code 200; data is the tracking info as JSON text.
         */
        void DeliveryCallBack(IHttpActionResult<String> result);
    }
}
