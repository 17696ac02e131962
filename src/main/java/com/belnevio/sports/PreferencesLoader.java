/*
 * Loads a SharedPreferences file off the calling thread: loadPreferences wraps a PreferencesTask
 * in a FutureTask and queues it on a single-thread executor, so loads run one at a time in
 * submission order. The task opens the file in private mode, hands it to the optional listener,
 * then returns it as the future's result.
 */
package com.belnevio.sports;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.FutureTask;

public class PreferencesLoader {
    private final Executor executor = Executors.newSingleThreadExecutor();

    public PreferencesLoader(){}

    interface Listener{
        void onLoaded(SharedPreferences sharedPreferences);
    }


    public Future loadPreferences(Context context, String name,Listener listener){
        PreferencesTask task = new PreferencesTask(context,name,listener);
        FutureTask<SharedPreferences> future = new FutureTask<SharedPreferences>(task);
        // Callers can block on the returned Future with get(), or cancel it before it starts.
        executor.execute(future);
        return future;
    }

    private static class PreferencesTask implements Callable{
        private final Listener listener;
        private final Context context;
        private final String prefName;

        public PreferencesTask(Context context,String prefName,Listener listener){
            this.context = context;
            this.prefName = prefName;
            this.listener = listener;
        }





        public SharedPreferences load(){
            SharedPreferences preferences = context.getSharedPreferences(prefName,Context.MODE_PRIVATE);
            if (listener != null){
                // The listener runs on the executor's thread, not the caller's, so UI work must be
                // posted elsewhere; an exception here fails the future.
                listener.onLoaded(preferences);
            }
            return preferences;
        }

        @Override
        public Object call() throws Exception {
            return load();
        }
    }



}
