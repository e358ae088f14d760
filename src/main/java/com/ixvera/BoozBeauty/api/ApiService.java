/*
 * Declares the Retrofit endpoints as form-encoded or bare POST requests whose paths resolve
 * against the base URL set in RetrofitHelper. Each one returns an RxJava Observable of
 * IHttpActionResult with untyped data, and the session token travels in a header rather than a
 * form field.
 */
package com.ixvera.BoozBeauty.api;

import com.ixvera.BoozBeauty.bean.IHttpActionResult;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Header;
import retrofit2.http.POST;

public interface ApiService {



    @FormUrlEncoded
    @POST("tool")
  Observable<IHttpActionResult<Object>> tool(@Header("smileToken") String smileToken, @Field("param") String param);

    @FormUrlEncoded
    @POST("Circumference.php?act=getLog")
    Observable<IHttpActionResult<Object>> getLog(@Header("smileToken") String smileToken, @Field("case_no") String case_no, @Field("designer_id") String designer_id);

    /**
     * 获取未读消息
     *
     * @param token
     * @return
     */
    @POST("case_discuss.php?act=getUnreadMessageAPP")
    Observable<IHttpActionResult<Object>> unreadMessage(@Header("SmileToken") String token);

    /**
     * 物流信息查询
     *
     * @param token
     * @return
     */
    @FormUrlEncoded
    @POST("new_case.php?act=SF")
    Observable<IHttpActionResult<Object>> deliveryInfo(@Header("SmileToken") String token, @Field("order_id") String order_id);

    /**
     * 获取消息列表
     *
     * @param token
     * @return
     */
    @FormUrlEncoded
    @POST("message.php?act=getMessageList")
    Observable<IHttpActionResult<Object>> getMessageList(@Header("smileToken") String token, @Field("page") int page, @Field("limit") int limit);
}
