/*
 * Replaces a view's click listener, or a CompoundButton's checked-change listener, with a wrapper
 * around the original. Both methods reach Android's private View and CompoundButton fields through
 * reflection. Each method returns early when the wrapper is already installed, so calling it again
 * does not nest wrappers. Any reflection failure is caught and logged before anything is written,
 * so the view is left unchanged.
 */
package com.belnevio.sports;

import android.view.View;
import android.widget.CompoundButton;

import com.zalmebex.sncomponent.loglib.Logan;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

/**
 * 类描述: 全局点击监听
 */
public class ListenerInterceptor {


    // 用包装类替换 CompoundButton 的选中状态监听
    public static void hookCompoundButton(CompoundButton compoundButton) {
        try {
            Class<?> compoundButtonCls = Class.forName("android.widget.CompoundButton");
            Field checkListenerField = compoundButtonCls.getDeclaredField("mOnCheckedChangeListener");
            checkListenerField.setAccessible(true);
            // This is null when no listener is set; the wrapper is still installed around that
            // null.
            CompoundButton.OnCheckedChangeListener checkChangeListener = (CompoundButton.OnCheckedChangeListener) checkListenerField.get(compoundButton);
            if (checkChangeListener instanceof CheckedChangeWrapper) {
                return;
            } else {
                CheckedChangeWrapper wrapper = new CheckedChangeWrapper(checkChangeListener);
                checkListenerField.set(compoundButton, wrapper);
            }
        } catch (Exception e) {
            Logan.e(" 反射错误  " + e.toString());
        }
    }

    // 用包装类替换 view 的点击监听
    public static void hookViewClick(View v) {
        try {

            // The click listener lives inside View's ListenerInfo object, so that object is
            // fetched first through the hidden getListenerInfo method.
            Method getListenerInfo = View.class.getDeclaredMethod("getListenerInfo");
            getListenerInfo.setAccessible(true);
            Object listenerInfo = getListenerInfo.invoke(v);

            // 设置自定义的 Listener
            Class<?> listenerInfoCls = Class.forName("android.view.View$ListenerInfo");
            Field clickListener = listenerInfoCls.getDeclaredField("mOnClickListener");
            clickListener.setAccessible(true);

            View.OnClickListener origin = (View.OnClickListener) clickListener.get(listenerInfo);
            if (origin instanceof TrackingClickListener) {
                return;
            } else {
                TrackingClickListener listener = new TrackingClickListener(origin);
                clickListener.set(listenerInfo, listener);
            }

        } catch (Exception e) {
            Logan.e(" 反射错误  " + e.toString());
        }
    }
}
