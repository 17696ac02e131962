/*
 * Abstract serializable base type carrying a single public enabled flag.
 */
package com.belnevio.sports;

import java.io.Serializable;

public abstract class BaseBean<T> implements Serializable {
   public boolean enabled;
}
