package com.ixvera.commoncore.utils;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * A plain list of activities. remove() accepts any object and ignores what is not a listed
 * activity (BaseActivity passes a click listener).
 */
public class ActivityManagerUtils {
    private static final List<Activity> activities = new ArrayList<>();

    public static synchronized void remove(Object activity) {
        if (activity instanceof Activity) {
            activities.remove(activity);
        }
    }
}
