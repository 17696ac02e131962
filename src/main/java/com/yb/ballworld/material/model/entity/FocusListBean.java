package com.yb.ballworld.material.model.entity;

import com.yb.ballworld.baselib.data.PageResponse;

/**
 * Page of FocusBean items (the page the subscription list hands to its paging callback).
 */
public class FocusListBean extends PageResponse<FocusListBean.FocusBean> {

    /**
     * Public fields are read and written directly, with no null defaults. levelLabel uses the same
     * 0 to 3 values as the type of ExpertLabel and LevelLabel.
     */
    public static class FocusBean {
            //等级，0初级专家，1中级专家，2高级专家，3资深专家
            public int levelLabel;
            public int platformLabel;
            public String nickname;
            public int userId;
            public String personalDesc;
            public String headImgUrl;
            public int id;
            public int fansAmount;//粉丝数
            public int informationCount;
            /**
             * The rates are doubles here, while HotPro keeps the same kinds of values as strings.
             */
            public double weekResponseRate;//周回报率
            public double quarterResponseRate;
            public double monthResponseRate;
            public boolean isAttention;//是否关注
            public int weekNum;
            public int continuousRed;//连红
            public int redNumber;//胜场
            public int negativeNumber;//负场
            public int newCount;//更新数量
            public String createTime;//最新创建时间
            public int monthChampionCount;
            public int weekWin;
            public int weekChampionCount;
    }
}
