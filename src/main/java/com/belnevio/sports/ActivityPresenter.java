/*
 * Presenter contract: attach binds an Activity, a model and a response callback, and onDestroy is
 * the teardown hook.
 */
package com.belnevio.sports;

import android.app.Activity;

/**
 * 类描述: 界面presenter
 */
public interface ActivityPresenter {

    void attach(Activity activity, ModelBase model, ResultCallback4 responseCallback);
    void  onDestroy();
}
