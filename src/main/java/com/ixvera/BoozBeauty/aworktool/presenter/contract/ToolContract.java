/*
 * Declares the view callback that ToolPresenter uses to deliver a successful tool reply.
 */
package com.ixvera.BoozBeauty.aworktool.presenter.contract;

import com.ixvera.BoozBeauty.bean.IHttpActionResult;
import com.ixvera.BoozBeauty.ui.BaseView;

public interface ToolContract {
    interface IVew extends BaseView {

        void ToolCallBack(IHttpActionResult<Object> bean);
    }
}
