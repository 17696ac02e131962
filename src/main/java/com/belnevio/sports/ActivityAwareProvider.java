/*
 * Contract for ARouter providers that receive named events with an id, an attached Activity, and
 * destruction.
 */
package com.belnevio.sports;

import android.app.Activity;

import com.alibaba.android.arouter.facade.template.IProvider;

public interface ActivityAwareProvider extends IProvider {
    void handleEvent(String eventName, int id);

    void attachActivity(Activity context);

    void onDestroy();
}
