package com.belnevio.sports;

import com.alibaba.android.arouter.facade.template.IProvider;
import com.yb.ballworld.common.callback.OwnedCallback;

public interface InfoHttpApi extends IProvider {

    /**
     * Callbacks are keyed by an int id; unregister takes the same id and callback.
     */
    void registerCallback(int id, OwnedCallback callback);

    void unregisterCallback(int id, OwnedCallback callback);

    /** Follows an author (an anchor is one): the server's answer goes to callback. */
    Disposable follow(int authorId, OwnedCallback callback);

    Disposable unfollow(int authorId, OwnedCallback callback);
}
