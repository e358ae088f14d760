/*
 * Bundles an int type code, a generic payload and a position with optional view and context
 * references into one event object. Each of the three constructors fills a different subset and
 * leaves the others null, so readers must know which constructor built the event.
 */
package com.ixvera.BoozBeauty.bean;

import android.app.Activity;
import android.widget.ImageView;
import android.widget.TextView;

public class EventMessageBean<T> {
    private int type;
    private T data;
    private ImageView iv;
    private TextView tv;
    private int pos;

    /**
     * Returns Object because the third constructor accepts any object as context, so callers cast
     * the result.
     */
    public Object getContext() {
        return context;
    }

    /**
     * Accepts only an Activity, which is narrower than what the third constructor allows.
     */
    public void setContext(Activity context) {
        this.context = context;
    }

    private Object context;

    /**
     * Leaves context null; use setContext to add one.
     */
    public EventMessageBean(int type, T data, int pos, ImageView iv, TextView tv) {
        this.type = type;
        this.data = data;
        this.iv = iv;
        this.tv = tv;
        this.pos = pos;
    }

    public EventMessageBean(int type, T data, int pos, TextView tv, Activity context) {
        this.type = type;
        this.data = data;
        this.pos = pos;
        this.tv = tv;
        this.context = context;
    }

    public EventMessageBean(int type, T data, int pos, Object context) {
        this.type = type;
        this.data = data;
        this.pos = pos;
        this.context = context;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }

    public ImageView getIv() {
        return iv;
    }

    public void setIv(ImageView iv) {
        this.iv = iv;
    }

    public TextView getTv() {
        return tv;
    }

    public void setTv(TextView tv) {
        this.tv = tv;
    }

    public int getPos() {
        return pos;
    }

    public void setPos(int pos) {
        this.pos = pos;
    }
}
