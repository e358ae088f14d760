/*
 * String constants shared across the app for sort order (desc or asc) and case-type filter values
 * (all, pending, bring_submission).
 */
package com.ixvera.BoozBeauty.config;

public class CommonConfig

{
    public static String ORDER_DESC = "desc";//降序
    public static String ORDER_ASC = "asc";//升序

    public static String CASE_TYPE_ALL = "all";
    public static String CASE_TYPE_PENDING = "pending";
    public static String CASE_TYPE_BRING_SUBMISSION = "bring_submission";
}
