package com.ixvera.BoozBeauty.presenter.contract;

import com.ixvera.BoozBeauty.bean.LogBean;
import com.ixvera.BoozBeauty.ui.BaseView;

import java.util.List;

public interface LogContract {
    interface IVew extends BaseView {

        void LogCallBack(List<LogBean> list);
    }
}
