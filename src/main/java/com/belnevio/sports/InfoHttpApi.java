package com.belnevio.sports;

import android.content.Context;

import com.alibaba.android.arouter.facade.template.IProvider;
import com.yb.ballworld.common.callback.OwnedCallback;

public interface InfoHttpApi extends IProvider {

    /**
     * Callbacks are keyed by an int id; unregister takes the same id and callback.
     */
    void registerCallback(int id, OwnedCallback callback);

    void unregisterCallback(int id, OwnedCallback callback);

    /** Follows an author (an anchor is one): the server's answer goes to callback. */
    default Disposable follow(int authorId, OwnedCallback callback) {
        return new UserRepository().followAuthor(String.valueOf(authorId), callback);
    }

    default Disposable unfollow(int authorId, OwnedCallback callback) {
        return new UserRepository().unfollowAuthor(String.valueOf(authorId), callback);
    }

    /** Follow and unfollow straight to the server, with no callback registry. */
    InfoHttpApi DIRECT = new InfoHttpApi() {
        @Override
        public void registerCallback(int id, OwnedCallback callback) {
        }

        @Override
        public void unregisterCallback(int id, OwnedCallback callback) {
        }

        @Override
        public void init(Context context) {
        }
    };
}
