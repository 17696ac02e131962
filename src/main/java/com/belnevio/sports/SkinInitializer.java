/*
 * Installs one ActivityLifecycleCallbacks for the whole application; the initialized flag, checked
 * inside the synchronized init, makes later calls no-ops. On create, a Skinnable activity gets a
 * SkinUpdatable that calls its applySkin, and that observer is added to SkinManager; on destroy,
 * the same instance is looked up and removed.
 */
package com.belnevio.sports;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Map;
import java.util.WeakHashMap;

/**
 * 换肤的页面部分：每个实现 Skinnable 的页面在创建时登记为换肤的观察者，换肤完成后它的 applySkin 被调用，
 * 销毁时注销。SkinManager.init 调用 init。
 */
public final class SkinInitializer {
    private static volatile boolean initialized;

    private SkinInitializer() {
    }

    public static synchronized void init(Application application) {
        if (initialized) {
            return;
        }
        initialized = true;
        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            // Maps each activity to the observer made for it, so onActivityDestroyed can delete
            // the exact instance that was added; a fresh lambda would not be equal to it.
            private final Map<Activity, SkinUpdatable> observers = new WeakHashMap<>();

            @Override
            public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {
                // If SkinManager has no instance yet, this activity is not registered now and is
                // never registered later.
                if (activity instanceof Skinnable && SkinManager.getInstance() != null) {
                    // The lambda ignores the manager and argument it receives.
                    SkinUpdatable observer = (manager, arg) -> ((Skinnable) activity).applySkin();
                    observers.put(activity, observer);
                    SkinManager.getInstance().addObserver(observer);
                }
            }

            @Override
            public void onActivityDestroyed(@NonNull Activity activity) {
                SkinUpdatable observer = observers.remove(activity);
                if (observer != null && SkinManager.getInstance() != null) {
                    SkinManager.getInstance().deleteObserver(observer);
                }
            }

            @Override
            public void onActivityStarted(@NonNull Activity activity) {
            }

            @Override
            public void onActivityResumed(@NonNull Activity activity) {
            }

            @Override
            public void onActivityPaused(@NonNull Activity activity) {
            }

            @Override
            public void onActivityStopped(@NonNull Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {
            }
        });
    }
}
