package com.ixvera.BoozBeauty.bean;

/**
 * EventBus event: a type code and its payload (type 1 carries an IssueBean).
 */
public class MessageEvent {

    private int type;
    private Object data;

    public MessageEvent(int type, Object data) {
        this.type = type;
        this.data = data;
    }

    public int getType() {
        return type;
    }

    public Object getData() {
        return data;
    }
}
