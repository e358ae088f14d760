/*
 * Abstract serializable base; each subclass must supply the two strings returned by getContent and
 * getTit.
 */
package com.ixvera.BoozBeauty.bean;

import java.io.Serializable;

public abstract class PopWindowInfo implements Serializable {
    public abstract String  getContent();
    public abstract String getTit();
}
