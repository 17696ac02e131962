/*
 * Routed service implementing InfoHttpApi. follow and unfollow turn the integer author id into a
 * string and pass it, with the callback, to a UserRepository, returning that call's Disposable.
 * registerCallback and unregisterCallback keep a callback list per id in a SparseArray. init does
 * nothing.
 */
package com.belnevio.sports;

import android.content.Context;
import android.util.SparseArray;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.yb.ballworld.common.callback.OwnedCallback;

import java.util.ArrayList;
import java.util.List;

/**
 * 资讯模块对外的服务（路由 /INFORMATION/info_http_api_provider）：关注、取消关注作者（主播也是作者），
 * 请求直接发往服务器，结果交给传入的回调；另按 id 登记回调。
 */
@Route(path = "/INFORMATION/info_http_api_provider")
public class InfoHttpApiProvider implements InfoHttpApi {
    private final UserRepository httpApi = new UserRepository();
    /**
     * Each list is created on the first registration for its id and stays in place, even when
     * empty, after unregistering.
     */
    private final SparseArray<List<OwnedCallback>> callbacks = new SparseArray<>();

    @Override
    public void init(Context context) {
    }

    @Override
    public void registerCallback(int id, OwnedCallback callback) {
        List<OwnedCallback> list = callbacks.get(id);
        if (list == null) {
            list = new ArrayList<>();
            callbacks.put(id, list);
        }
        // Registering the same callback twice for one id is ignored, so each callback appears at
        // most once per list.
        if (!list.contains(callback)) {
            list.add(callback);
        }
    }

    @Override
    public void unregisterCallback(int id, OwnedCallback callback) {
        List<OwnedCallback> list = callbacks.get(id);
        if (list != null) {
            list.remove(callback);
        }
    }

    @Override
    public Disposable follow(int authorId, OwnedCallback callback) {
        // An id such as 15 is sent as "15".
        return httpApi.followAuthor(String.valueOf(authorId), callback);
    }

    @Override
    public Disposable unfollow(int authorId, OwnedCallback callback) {
        return httpApi.unfollowAuthor(String.valueOf(authorId), callback);
    }
}
