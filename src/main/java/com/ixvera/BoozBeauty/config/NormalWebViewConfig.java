/*
 * String constants naming web-view parameters for the page title, the address, whether to show the
 * title, and whether the content is HTML text.
 */
package com.ixvera.BoozBeauty.config;

public class NormalWebViewConfig
{
    /**
     * 标题
     */
    public static final String TITLE = "title";
    /**
     * url
     */
    public static final String URL= "url";

    /**
     * 是否显示标题
     */
    public static final String IS_SHOW_TITLE = "isShowTitle";

    /**
     * 是否为HTML文本
     */
    public static final String IS_HTML_TEXT = "isHtmlText";
}
