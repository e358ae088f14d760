package com.ixvera.commoncore.utils;

import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.parser.Feature;

import java.util.List;

/**
 * fastjson helpers. Parsing never throws: null or unparsable input gives null.
 */
public class JSONUtils {
    private static final String TAG = "JSONUtils";

    public static <T> T jsonString2Bean(String json, Class<T> clazz) {
        if (json == null || json.trim().isEmpty()) {
            return null;
        }
        try {
            return JSON.parseObject(json, clazz);
        } catch (Exception e) {
            Log.e(TAG, "jsonString2Bean: " + e.getMessage());
            return null;
        }
    }

    public static <T> List<T> jsonString2Beans(String json, Class<T> clazz) {
        if (json == null || json.trim().isEmpty()) {
            return null;
        }
        try {
            return JSON.parseArray(json, clazz);
        } catch (Exception e) {
            Log.e(TAG, "jsonString2Beans: " + e.getMessage());
            return null;
        }
    }

    /**
     * Value of a top-level key as text: a string as it is, an object or array as JSON text, a
     * number or boolean as its literal. "" when the key is absent or null, or the input is not a
     * JSON object.
     */
    public static String getNoteJson(String json, String key) {
        if (json == null || key == null || json.trim().isEmpty()) {
            return "";
        }
        try {
            JSONObject object = JSON.parseObject(json, Feature.OrderedField);
            if (object == null) {
                return "";
            }
            Object value = object.get(key);
            if (value == null) {
                return "";
            }
            return value instanceof String ? (String) value : JSON.toJSONString(value);
        } catch (Exception e) {
            Log.e(TAG, "getNoteJson(" + key + "): " + e.getMessage());
            return "";
        }
    }

    public static String toJsonString(Object object) {
        return JSON.toJSONString(object);
    }
}
