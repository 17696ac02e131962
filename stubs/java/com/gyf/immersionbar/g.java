// Stand-in for ImmersionBar (served version lacks the shrunk names): g is the shrunk build's name for ImmersionBar; g.r0(activity) starts the same chain.
package com.gyf.immersionbar;

import android.app.Activity;

public final class g extends ImmersionBar {

    private g(Activity activity) {
        super(activity);
    }
}
