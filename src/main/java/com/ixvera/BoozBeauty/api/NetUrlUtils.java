/*
 * Builds the absolute server URLs the app calls and turns relative photo paths into full URLs; all
 * of these are static strings fixed when the class is loaded. Most endpoints are BASEURL plus a
 * PHP script and an act query parameter, while a few use BASEURL1 or their own default host.
 * RetrofitHelper uses BASEURL as the Retrofit base, so the paths in ApiService resolve under the
 * same pc/ prefix.
 */
package com.ixvera.BoozBeauty.api;

import com.ixvera.commoncore.utils.StringUtils;

public class NetUrlUtils {
    /**
     * 拼接访问外网的尾巴
     */
    public static String createPhotoUrl(String str) {
        // Empty input yields an empty string rather than the bare base URL.
        if (StringUtils.isEmpty(str) || str == null) {
            return "";
        }
        // Any value that already starts with http, which covers https too, is treated as absolute
        // and returned unchanged.
        if (str.startsWith("http")) {
            return str;
        }
        return BASEURL + str;
    }

    /**
     * The boozbeauty.server system property overrides the default host, and its value is
     * concatenated as is, so it must end with a slash for pc/ and the paths below to form a valid
     * URL.
     */
    public static String BASEURL = System.getProperty("boozbeauty.server", "https://sys.clinic-portal.example/") + "pc/";
    /**
     * Same host without the pc/ suffix, used by the version check and the consent PDF.
     */
    public static String BASEURL1 = System.getProperty("boozbeauty.server", "https://sys.clinic-portal.example/");
    /**
     * Each constant below is concatenated once during class initialization, so reassigning BASEURL
     * afterwards does not change them.
     */
    public static String LOGIN = BASEURL + "newLogin.php?act=doLogin";
    public static String IS_REGISTER = BASEURL + "new_account.php?act=getUsername";
    public static String CODE = BASEURL + "new_account.php?act=get_registered_code";
    public static String IS_CODE = BASEURL + "new_account.php?act=VerificationCodeVerification";
    public static String DO_Register = BASEURL + "new_account.php?act=doRegister";
    public static String CASE_LIST = BASEURL + "new_case.php?act=get_list";
    public static String CASE_HOME_DATE = BASEURL + "new_case.php?act=get_case";
    public static String GETUSER = BASEURL + "new_account.php?act=getUser";
    public static String UPDATEEMAIL = BASEURL + "new_account.php?act=updateEmail";
    public static String UPDATEPASS = BASEURL + "new_account.php?act=updatePSWA_PSW";
    public static String ADDADDRESS = BASEURL + "new_account.php?act=addAddress";
    public static String UPDATEADDRESS = BASEURL + "new_account.php?act=updateAddress";
    public static String UPDATELICENSE = BASEURL + "new_account.php?act=updateLicense";
    public static String ORDER_LIST = BASEURL + "new_order.php?act=get_order_list";
    public static String ORDER_DETAILS = BASEURL + "new_order.php?act=getOrder";
    public static String CASE_MESSAGE = BASEURL + "new_case.php?act=get_caseAll";
    public static String CASE_MESSAGE_RESTART = BASEURL + "new_case_restart.php?act=getRestart";
    public static String DESIGN_SCHEME = BASEURL + "new_case.php?act=get_Scheme_list";
    public static String UPDATEPHONE = BASEURL + "new_account.php?act=updateMB";
    public static String SEND_MESSAGE = BASEURL + "new_account.php?act=getMBCaptcha";
    public static String ADD_LEAVE = BASEURL + "case_discuss.php?act=addInfo";
    public static String LEAVE = BASEURL + "new_case_discuss.php?act=getDiscussList";
    public static String TERMINATION = BASEURL + "new_case.php?act=processCaseStatusstop";
    public static String UPDATEREMARK = BASEURL + "new_case.php?act=UpdateNotes";
    public static String FOllUPADDRESS = BASEURL + "case.php?act=memoQuery";
    public static String FOLLOWUP = BASEURL + "case.php?act=Followup";
    public static String PHASEUPDATE = BASEURL + "new_case_restart.php?act=restart";
    public static String LOGINOUT = BASEURL + "newLogin.php?act=loginOut";
    public static String GETPSWCAPTCHA = BASEURL + "new_account.php?act=no_Sign_getPSWCaptcha";
    public static String UPDATEPSW = BASEURL + "new_account.php?act=no_Sign_updatePSW";
    public static String GETCASETYPE = BASEURL + "new_case.php?act=GetCaseType";
    /**
     * Upload has a different default host and an api/ path outside pc/. With the property unset it
     * targets another server than BASEURL, and when the property is set both share that host.
     */
    public static String UPLOAD = System.getProperty("boozbeauty.server", "https://systest.clinic-portal.example/") + "api/oss.php?act=upImg";
    public static String ADD_CASE = BASEURL + "new_case.php?act=add_case";
    public static String SELL_CASE_LIST = BASEURL + "new_sale.php?act=saleGetCaseList";
    public static String DELETE_DRAFT = BASEURL + "new_case.php?act=delete";
    public static String SELL_ORDER = BASEURL + "new_sale.php?act=saleGetOrder";
    public static String SCHEME_INFORMATION = BASEURL + "new_3Dapi.php?act=getCase";
    public static String VERSION_UPDATING = BASEURL1 + "api/APP.php?act=AppVersion";
    public static String SOLUTION_STATE = BASEURL + "new_3Dapi.php?act=get_design_status";
    public static String SOLUTION_CONFIG = BASEURL + "new_3Dapi.php?act=PlanConfirmation";
    public static String QUERY_DEAL = BASEURL + "new_3Dapi.php?act=showUploadAgreement";
    public static String SIGN_DEAL = BASEURL + "case.php?act=uploadAgreement";
    public static String DOCTOR = BASEURL + "new_case.php?act=addCase";
    public static String WE_CHAT_BIND = BASEURL + "newLogin.php?act=WXBind";
    public static String WE_CHAT_LOGIN = BASEURL + "newLogin.php?act=WXLogIN";
    /**
     * The file name is already percent-encoded and is used as is.
     */
    public static String SPECIFY = BASEURL1 + "new_case/3D/%E7%9F%A5%E6%83%85%E5%90%8C%E6%84%8F%E4%B9%A6.pdf";
    public static String MESSAGE_LIST = BASEURL + "message.php?act=getMessageList";
    public static String SET_SINGLE_MESSAGE_READ = BASEURL + "message.php?act=MessageRead";
    public static String SET_ALL_MESSAGE_READ = BASEURL + "message.php?act=MessageReadALL";
    /**
     * NAME_REPEAT and CHECK_NAME resolve to the same URL.
     */
    public static String NAME_REPEAT = BASEURL + "case.php?act=patientName";

    /**
     * This is the same endpoint that ApiService.unreadMessage reaches by a relative path.
     */
    public static String UNREAD_MESSAGE = BASEURL + "case_discuss.php?act=getUnreadMessageAPP";
    /**
     * The two agreement pages default to plain http on the test host, but when the property is set
     * they follow it like the others.
     */
    public static String AGREE_REGISTER = System.getProperty("boozbeauty.server", "http://systest.clinic-portal.example/") + "agreement.html";
    public static String PRIVACY_AGREEMENT = System.getProperty("boozbeauty.server", "http://systest.clinic-portal.example/") + "privacy.html";
    public static String TIME_UPGRADE = BASEURL + "new_case.php?act=EscalatedCases";
    public static String RESTART_CASE = BASEURL + "new_case_restart.php?act=getCase";
    public static String COMPLETE_CASE = BASEURL + "new_case.php?act=CompleteCase";
    public static String ISCOMPLETE_CASE = BASEURL + "new_case.php?act=getCaseProtocol";
    public static String CHECK_NAME = BASEURL + "case.php?act=patientName";
    public static String CHECK_LIST = BASEURL + "Circumference.php?act=PickUpList";
    public static String INSPECTION = BASEURL + "Circumference.php?act=CheckBack";
    /**
     * Matches the relative path of ApiService.getLog.
     */
    public static String LOG = BASEURL + "Circumference.php?act=getLog";

}
