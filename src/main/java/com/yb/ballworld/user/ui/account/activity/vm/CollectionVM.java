/*
 * Builds paged query maps for favourites, history and personal video and post lists. Each map is
 * passed with an endpoint path, a target LiveDataWrap and an entity class to getEntity from the
 * base class. removeConcerns picks a removal path by type and sends an empty body to it through
 * post. pagesize is shared by every query, so changing it changes all page sizes at once.
 */
package com.yb.ballworld.user.ui.account.activity.vm;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LifecycleOwner;

import com.belnevio.sports.UserRepository;
import com.yb.ballworld.common.base.BaseViewModel;
import com.yb.ballworld.common.livedata.LiveDataWrap;
import com.yb.ballworld.user.entity.CollectionNews;
import com.yb.ballworld.user.entity.CommunityPost;
import com.yb.ballworld.user.entity.MicroVideo;

import java.util.HashMap;
import java.util.Map;

public class CollectionVM extends BaseViewModel {
    UserRepository userHttpApi;
    public LiveDataWrap<CollectionNews> news;
    public LiveDataWrap<CommunityPost> post;
    public LiveDataWrap<MicroVideo>microVideo;
    public LiveDataWrap<CollectionNews> recordNews;
    public LiveDataWrap<CommunityPost> recordPost;

    /**
     * This field is public and mutable and is read on each call, so a new value applies to every
     * later query.
     */
    public int pagesize = 10;

    public CollectionVM(@NonNull Application application, LifecycleOwner lifecycleOwner, FragmentManager fragmentManager) {
        super(application);
        userHttpApi = new UserRepository();
        news = new LiveDataWrap<>();
        post = new LiveDataWrap<>();
        microVideo= new LiveDataWrap<>();
        recordNews = new LiveDataWrap<>();
        recordPost = new LiveDataWrap<>();
    }
    /**
     * Adds a fixed "type" of 3 to the usual paging keys. userId is stored even when null, which
     * HashMap allows.
     */
    public void queryMicroVideo(int pagenum, Long userId){
        Map<String,Object> paramter = new HashMap<>();
        paramter.put("pageNum",pagenum);
        paramter.put("pageSize",pagesize);
        paramter.put("authorId",userId);
        paramter.put("type",3);
        getEntity(paramter, "/qiutx-news/app/query/video/personal", microVideo, MicroVideo.class);
    }
    /**
     * The parameter named order is sent under "userId" and is left out when null. Sort order is
     * always "desc" on "createdDate", so the newest items come first.
     */
    public void queryNews(int pagenum, Long order) {
        Map<String, Object> paramter = new HashMap<>();
        paramter.put("pageNum", pagenum);
        paramter.put("pageSize", pagesize);
        paramter.put("order", "desc");
        paramter.put("orderField", "createdDate");
        if (order != null) {
            paramter.put("userId", order);
        }
        getEntity(paramter, "/qiutx-news/app/personal/favorites", news, CollectionNews.class);
    }
    /**
     * The same parameters as queryNews, sent to the footprint path and published into recordNews,
     * so history and favourites never overwrite each other.
     */
    public void queryNewsRecord(int pagenum, Long order) {
        Map<String, Object> paramter = new HashMap<>();
        paramter.put("pageNum", pagenum);
        paramter.put("pageSize", pagesize);
        paramter.put("order", "desc");
        paramter.put("orderField", "createdDate");
        if (order != null) {
            paramter.put("userId", order);
        }
        getEntity(paramter, "/qiutx-news/app/personal/footprint", recordNews, CollectionNews.class);
    }


    /**
     * Unlike the news queries, userId is added without a null check.
     */
    public void queryPostRecord(int pagenum, Long userId) {
        Map<String, Object> paramter = new HashMap<>();
        paramter.put("pageNum", pagenum);
        paramter.put("pageSize", pagesize);
        paramter.put("authorId", userId);
        getEntity(paramter, "/qiutx-news/app/post/space/record", recordPost, CommunityPost.class);

    }

    /**
     * Publishes into post, while queryPostRecord publishes into recordPost, keeping the favourite
     * and history lists apart.
     */
    public void querySpace(int pagenum, Long userId) {
        Map<String, Object> paramter = new HashMap<>();
        paramter.put("pageNum", pagenum);
        paramter.put("pageSize", pagesize);
        paramter.put("authorId", userId);
        getEntity(paramter, "/qiutx-news/app/post/space/favorites", post, CommunityPost.class);
    }

    /**
     * Only types 2 and 4 use the post path. Any other value, including 0 or an unknown number,
     * falls back to the news path. For example, type 1 goes to the news path.
     */
    public void removeConcerns(String id, int type) {
        String url;
        if (type == 2 || type == 4) {
            url = "/qiutx-news/app/post/favorites/removeConcerns/";
        } else {
            url = "/qiutx-news/app/news/favorites/removeConcerns/";
        }


        Map<String, Object> map = new HashMap<>();

        // id is joined to the path as is. For example, "55" gives ".../removeConcerns/55". An
        // empty id leaves the path ending in "/".
        post(map, url + id);
    }
}
