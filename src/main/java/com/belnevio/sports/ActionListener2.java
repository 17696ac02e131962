/*
 * Event listener interface declaring two callbacks, onStart and onFinish.
 */
package com.belnevio.sports;

import java.util.EventListener;

public abstract interface ActionListener2  extends EventListener {
	
	public void onStart();
	
	public void onFinish();
}
