/*
 * Loads a result through an OaidHelper on whatever thread runs this Callable. It first publishes
 * any cached result, then fetches a fresh one, saves it as JSON in the cache preferences under the
 * key "oaid" and publishes it. On any exception it records the message on the last published
 * result and returns null.
 */
package com.belnevio.sports;

import java.util.concurrent.Callable;

public class OaidFetchTask implements Callable {
    public final OaidHelper helper;

    public OaidFetchTask(OaidHelper helper) {
        this.helper = helper;
    }

    @Override
    public Object call() {
        OaidHelper helper = this.helper;
        OaidResult result;
        try {
            OaidResult cached = helper.cache.read();
            if (cached != null) {
                helper.lastResult = cached;
            }
            // The cached result, possibly null, is passed to fetch; a null fetch result leaves
            // both the stored value and lastResult as they were.
            result = helper.fetch(helper.context, cached);
            if (result != null) {
                OaidCache cache = helper.cache;
                cache.preferences.edit().putString("oaid", result.toJson().toString()).apply();
            }
            if (result != null) {
                helper.lastResult = result;
            }
        } catch (Exception e) {
            OaidResult last = helper.lastResult;
            if (last != null) {
                last.errorMessage = e.getMessage();
            }
            result = null;
        }
        return result;
    }
}
