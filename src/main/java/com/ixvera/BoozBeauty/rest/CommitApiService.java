package com.ixvera.BoozBeauty.rest;

import com.ixvera.BoozBeauty.bean.MessageBean;
import com.ixvera.BoozBeauty.bean.UnBindWeChatBean;

import java.util.Map;

import retrofit2.Call;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Header;
import retrofit2.http.POST;

/**
 * Plain-Call Retrofit routes, relative to NetUrlUtils.BASEURL.
 */
public interface CommitApiService {

    /**
     * Case message list (params page, limit); data.unread_count is the unread total.
     */
    @FormUrlEncoded
    @POST("message.php?act=getMessageList")
    Call<MessageBean> getMessage(@Header("smileToken") String token, @FieldMap Map<String, Integer> params);

    @POST("newLogin.php?act=unBindWeChat")
    Call<UnBindWeChatBean> unBindWeChat(@Header("smileToken") String token);
}
