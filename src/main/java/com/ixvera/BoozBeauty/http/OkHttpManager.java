/*
 * Sends HTTP requests through one shared OkHttpClient and turns each reply into a call on a
 * BaseCallBack. request enqueues the call built by BaseOkHttpClient, and OkHttp answers on a
 * background thread. On that thread the body is read, the session cookie is saved and the JSON
 * "code" field is checked. The outcome is posted through a Handler bound to the main looper, so
 * onSuccess, onError and onFailure run on the UI thread, while toasts go through the Activity
 * passed in. A "401" code calls none of the callback methods and instead sends the user to
 * LoginActivity in a fresh task.
 */
package com.ixvera.BoozBeauty.http;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.alibaba.fastjson.JSON;
import com.ixvera.BoozBeauty.MyApplication;
import com.ixvera.BoozBeauty.ui.login.LoginActivity;
import com.ixvera.BoozBeauty.utils.LoginCheckUtils;
import com.ixvera.commoncore.utils.JSONUtils;
import com.ixvera.commoncore.utils.LogUtils;
import com.ixvera.commoncore.utils.StringUtils;
import com.ixvera.commoncore.utils.ToastUtils;
import com.luck.picture.lib.tools.SPUtils;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Headers;
import okhttp3.OkHttpClient;
import okhttp3.Response;

public class OkHttpManager {

    /**
     * Created lazily by getInstance; because that method is synchronized, two threads cannot build
     * separate clients.
     */
    private static OkHttpManager mInstance;
    private String TAG = "OkHttp";
    private OkHttpClient mClient;
    /**
     * Bound to the main looper in the constructor, so every send*Message helper delivers on the UI
     * thread whichever OkHttp thread calls it.
     */
    private Handler mHandler;

    private OkHttpManager() {
        initOkHttp();
        mHandler = new Handler(Looper.getMainLooper());
    }

    public static synchronized OkHttpManager getInstance() {
        if (null == mInstance) {
            mInstance = new OkHttpManager();
        }
        return mInstance;
    }

    /**
     * 初始化OkHttpClient
     */
    private void initOkHttp() {
        // Connect, read and write timeouts are each 30000 ms (30 seconds), and every request made
        // through this manager shares them.
        mClient = new OkHttpClient().newBuilder()
                .readTimeout(30000, TimeUnit.MILLISECONDS)
                .connectTimeout(30000, TimeUnit.MILLISECONDS)
                .writeTimeout(30000, TimeUnit.MILLISECONDS)
                .build();
    }

    /**
     * 异步请求
     */
    public void request(final boolean isAll, final Activity activity, final BaseOkHttpClient client, final BaseCallBack callBack) {
        // isAll chooses whether onSuccess gets the whole body (true) or only its "data" member
        // (false). activity must be usable from any thread outcome because failures toast through
        // it. A null callBack throws here, before any request is built or sent.
        if (null == callBack) {
            throw new NullPointerException(" callback is null");
        }
        // buildRequest runs on the caller's thread; enqueue returns at once and the methods below
        // run later on an OkHttp worker thread.
        Call call = mClient.newCall(client.buildRequest());
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // Reached on network errors, timeouts or cancellation: the toast is pushed to the
                // activity's UI thread, then onFailure is posted to the callback.
                LogUtils.e(TAG, "************ FailureMessage1 =" + e.getMessage() + client.toString());
                activity.runOnUiThread(() -> ToastUtils.show(activity, "服务器异常，请稍后再试"));
                sendOnFailureMessage(callBack, call, e);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // Only 2xx status codes reach the JSON handling; any other status goes to the
                // final else, which toasts, closes the response and reports onFailure with a new,
                // message-less IOException.
                if (response.isSuccessful()) {
                    //获取到的返回数据
                    String result = response.body().string().trim();
                    // string() has consumed the body, so result is the only copy of the reply from
                    // here on.
                    LogUtils.e(TAG, "************ ResultJson =" + result);

                    Headers headers = response.headers();

                    //根据服务端返回获取到cookies
                    if (!StringUtils.isEmpty(headers.get("Set-Cookie"))) {
                        // Keeps only the text before the first ';'. For example, "SESSION=abc;
                        // Path=/; HttpOnly" stores "SESSION=abc" under the key "Set-Cookie". A
                        // reply without the header leaves the stored value as it was.
                        String str_cookie = headers.get("Set-Cookie");
                        String token = str_cookie.split(";")[0];
                        //将session值分离出来，也可以完整保存服务端的cookie
                        SPUtils.getInstance().put("Set-Cookie", token);
                    }

                    //请求结果处理

                    try {
                        // Both branches match the code as a string. "200" and "400" both go to
                        // onSuccess, so callers tell them apart only through the payload or msg.
                        if (isAll) {
                            if (!StringUtils.isEmpty(result)) {
                                //取出code和msg
                                String code = JSONUtils.getNoteJson(result, "code");

                                String msg = JSONUtils.getNoteJson(result, "msg");

                                // Here the whole trimmed body is passed on. Unlisted codes go to
                                // onError through Integer.parseInt. A missing or non-numeric code
                                // makes parseInt throw, which lands in the catch below and becomes
                                // a toast plus onFailure.
                                if ("200".equals(code)) {
                                    //返回成功
                                    sendOnSuccessMessage(callBack, result, msg);
                                } else if ("400".equals(code)) {
                                    sendOnSuccessMessage(callBack, result, msg);
                                } else if ("401".equals(code)) {
                                    // Clears the stored user info, shows the login dialog, marks
                                    // the token invalid, then starts LoginActivity with NEW_TASK
                                    // and CLEAR_TASK, which wipes the back stack. No callBack
                                    // method runs for this code.
                                    LoginCheckUtils.clearUserInfo(activity);
                                    //没有登陆跳出弹窗
                                    LoginCheckUtils.checkLoginShowDialog(activity);
                                    MyApplication.mPreferenceProvider.setTokenStatus(false);
                                    Intent intent = new Intent(MyApplication.getContext(), LoginActivity.class);
                                    intent.putExtra("msg", "登入过期");
                                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                    MyApplication.getContext().startActivity(intent);
                                } else if ("500".equals(code) || "2".equals(code) || "3".equals(code)) {
                                    // This branch and the else both report through onError with
                                    // the parsed number; for example, code "3" gives onError(3,
                                    // msg).
                                    sendOnErrorMessage(callBack, Integer.parseInt(code), msg);
                                } else {
                                    sendOnErrorMessage(callBack, Integer.parseInt(code), msg);
                                }
                            } else {
                                //没有返回值
                                sendOnErrorMessage(callBack, 1, "数据返回null");
                            }
                        } else {
                            if (!StringUtils.isEmpty(result)) {
                                //取出code和msg
                                String code = JSONUtils.getNoteJson(result, "code");

                                String msg = JSONUtils.getNoteJson(result, "msg");
                                //获取Json中data数据，没有data就是全部
                                String json;
                                // parseObject throws on a body that is not a JSON object, and the
                                // catch below handles that. With "data" present, only that member
                                // is passed on: {"code":"200","msg":"ok","data":{"a":1}} yields
                                // the text of {"a":1}. Otherwise the whole object is
                                // re-serialized.
                                if (JSON.parseObject(result).containsKey("data")) {
                                    json = JSONUtils.getNoteJson(result, "data");
                                } else {

                                    json = JSON.toJSONString(JSON.parseObject(result));
                                }

                                if ("200".equals(code)) {
                                    //返回成功
                                    sendOnSuccessMessage(callBack, json, msg);
                                } else if ("400".equals(code)) {
                                    sendOnSuccessMessage(callBack, json, msg);
                                } else if ("0".equals(code)) {
                                    // Only this path treats "0" as success; with isAll true, "0"
                                    // would fall to onError(0, msg).
                                    sendOnSuccessMessage(callBack, json, msg);
                                } else if ("401".equals(code)) {
                                    LoginCheckUtils.clearUserInfo(activity);
                                    //没有登陆跳出弹窗
                                    LoginCheckUtils.checkLoginShowDialog(activity);
                                    MyApplication.mPreferenceProvider.setTokenStatus(false);
                                    Intent intent = new Intent(MyApplication.getContext(), LoginActivity.class);
                                    intent.putExtra("msg", "登入过期");
                                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                    MyApplication.getContext().startActivity(intent);
                                } else if ("500".equals(code) || "2".equals(code) || "3".equals(code)) {
                                    sendOnErrorMessage(callBack, Integer.parseInt(code), msg);
                                } else {
                                    sendOnErrorMessage(callBack, Integer.parseInt(code), msg);
                                }
                            } else {
                                //没有返回值
                                sendOnErrorMessage(callBack, 1, "数据返回null");
                            }
                        }

                    } catch (Exception e) {
                        // The original exception is only logged; the callback receives a new
                        // IOException with no message.
                        activity.runOnUiThread(() -> ToastUtils.show(activity, "服务器异常，请稍后再试"));
                        LogUtils.e(TAG, "************ FailureMessage2 =" + e.getMessage());
                        sendOnFailureMessage(callBack, call, new IOException());
                    }
                    // Closes the body on the 2xx path once handling is done; the non-2xx path
                    // closes the response in its own else.
                    if (response.body() != null) {
                        response.body().close();
                    }
                } else {
                    activity.runOnUiThread(() -> ToastUtils.show(activity, "服务器异常，请稍后再试"));
                    LogUtils.e(TAG, "************ FailureCode =" + response.code());
                    response.close();
                    sendOnFailureMessage(callBack, call, new IOException());
                }
            }
        });
    }

    /**
     * Each send* helper posts to mHandler, so the callback runs on the main thread after
     * onResponse has returned.
     */
    private void sendOnSuccessMessage(final BaseCallBack callBack, final Object result, final String msg) {
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                callBack.onSuccess(result, msg);
            }
        });
    }

    private void sendOnFailureMessage(final BaseCallBack callBack, final Call call, final IOException e) {
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                callBack.onFailure(call, e);
            }
        });
    }

    private void sendOnErrorMessage(final BaseCallBack callBack, final int code, final String errorMsg) {
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                callBack.onError(code, errorMsg);
            }
        });
    }

}
