/*
 * Display model for one news row, filled by InfoNews.toInformationItemData. Its counts and flags
 * are copied again into the like, comment and share bar model.
 */
package com.yb.ballworld.information.data;

import com.yb.ballworld.information.data.InfoNewsImags;
import java.util.List;

/**
 * 资讯列表条目的展示数据（由 InfoNews 转换）
 */
public class InformationItemData {
    public String id;
    public String title;
    public String imgUrl;
    public boolean isTop;
    public boolean gray;
    /**
     * Defaults to true, so rows show the author unless a caller switches it off.
     */
    public boolean showUser = true;
    public int likeCount;
    public int commentCount;
    public boolean like;
    public List<InfoNewsImags> newsImgs;
    public UserInfoData userInfoData;

    public InfoFunctionItemData toInfoFunctionItemData() {
        // Copies id, counts, like and top. showDelete is left at false.
        InfoFunctionItemData data = new InfoFunctionItemData();
        data.setId(id);
        data.setLikeCount(likeCount);
        data.setCommentCount(commentCount);
        data.setLike(like);
        data.setTop(isTop);
        return data;
    }
}
