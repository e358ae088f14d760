/*
 * Base for HTTP callbacks that records, at construction, the type argument its subclass supplies,
 * then receives one of three outcomes: parsed success, transport failure, or a failing status
 * code.
 */
package com.ixvera.BoozBeauty.http;

import com.google.gson.internal.$Gson$Types;

import java.io.IOException;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import okhttp3.Call;

public abstract class BaseCallBack<T> {
    public Type mType;

    public BaseCallBack() {
        // getClass() is the concrete subclass, e.g. new BaseCallBack<User>(){...} gives mType =
        // User.
        mType = getSuperclassTypeParameter(getClass());
    }

    static Type getSuperclassTypeParameter(Class<?> subclass) {
        Type superclass = subclass.getGenericSuperclass();
        // A subclass extending BaseCallBack without a type argument yields a plain Class, so mType
        // stays null.
        if (superclass instanceof Class) {
            return null;
        }

        ParameterizedType parameterized = (ParameterizedType) superclass;
        return $Gson$Types.canonicalize(parameterized.getActualTypeArguments()[0]);
    }

    /**
     * 请求成功回调
     */
    public abstract void onSuccess(T data, String msg);

    /**
     * 请求失败回调
     */
    public abstract void onFailure(Call call, IOException e);

    /**
     * 请求成功，但是状态码失败
     */
    public abstract void onError(int status, String msg);

}
