/*
 * An empty base class that makes every subclass Serializable.
 */
package com.ixvera.BoozBeauty.base;

import java.io.Serializable;

public class BasicBean implements Serializable {

}
