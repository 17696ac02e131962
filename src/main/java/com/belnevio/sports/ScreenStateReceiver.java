/*
 * Relays screen-on, screen-off and user-present broadcasts to an optional ScreenStateListener. The
 * filter is built in the constructor. register adds the inner receiver to the context and
 * unregister removes it; exceptions from either call are printed and swallowed.
 */
package com.belnevio.sports;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

public class ScreenStateReceiver{

	private Context context;
	private IntentFilter intentFilter = null;
	private ScreenStateListener listener = null;
	
	public ScreenStateReceiver(Context context){
		this.context = context;
		intentFilter = new IntentFilter();
		intentFilter.addAction(Intent.ACTION_SCREEN_ON);  
		intentFilter.addAction(Intent.ACTION_SCREEN_OFF);
		intentFilter.addAction(Intent.ACTION_USER_PRESENT);
	}
	
	public void setListener(ScreenStateListener listener){
		this.listener = listener;
	}

	private BroadcastReceiver receiver = new BroadcastReceiver() {
		@Override
		public void onReceive(Context context, Intent intent) {
			// The listener is read on each broadcast, so it can be set or replaced after register.
			// With no listener set, events are dropped.
			String action = intent.getAction();
			if(Intent.ACTION_SCREEN_ON.equals(action)){
				if(listener!=null){
					listener.onScreenOn();
				}
			} else if(Intent.ACTION_SCREEN_OFF.equals(action)){
				if(listener!=null){
					listener.onScreenOff();
				}
			} else if(Intent.ACTION_USER_PRESENT.equals(action)){
				if(listener!=null){
					listener.userPresent();
				}
			}
		}
	};
	public void register(){
		try{
			if(context!=null){
				context.registerReceiver(receiver, intentFilter);
			}
		}catch(Exception e){
			e.printStackTrace();
		}
	}

	public void unregister(){
		if(context!=null){
			try {
				// Android throws when unregistering a receiver that was never registered; the
				// catch turns that into a printed stack trace.
				context.unregisterReceiver(receiver);
			}catch (Exception e){
				e.printStackTrace();
			}
		}
	}
}
