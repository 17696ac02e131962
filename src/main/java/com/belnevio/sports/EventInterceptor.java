/*
 * Contract for objects that can intercept a DataListener2 event and be destroyed, each returning a
 * boolean.
 */
package com.belnevio.sports;

public interface EventInterceptor {

	public boolean intercept(DataListener2 event);

	public boolean destroy();

}
