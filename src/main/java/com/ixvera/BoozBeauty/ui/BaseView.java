/*
 * Callback a view exposes so its presenter can pass an error message to it.
 */
package com.ixvera.BoozBeauty.ui;

public interface BaseView {
    /**
     * 错误信息通知
     */
    void showError(String msg);
}
