/*
 * Binder callback stub that stores the id-limit flag from a result bundle in a volatile field, so
 * a read from another thread sees the latest write.
 */
package com.belnevio.sports;

import android.os.Bundle;

import java.util.Objects;

public class IdLimitCallback extends IIdLimitCallback.Stub {
    public volatile boolean idLimitState = false;

    @Override
    public void basicTypes(int event, long duration, boolean succ, float fileSize, double speed, String errCode) {

    }

    @Override
    public void onResult(int mainErr, Bundle extra) {
        Objects.toString(extra);
        // Only a zero mainErr with a non-null bundle updates the state; any other result keeps the
        // previous value, which starts false.
        if (mainErr == 0 && extra != null) {
            idLimitState = extra.getBoolean("oa_id_limit_state");
        }
    }
}
