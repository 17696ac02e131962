/*
 * Maps a match detail tab label to an analytics event id and display name and reports the click
 * through UmengUtil. Labels outside the six cases leave the name empty, so nothing is sent, and a
 * null label makes the String switch throw.
 */
package com.yb.ballworld.score.common.utils;

import android.content.Context;
import android.text.TextUtils;

import com.yb.ballworld.common.thirdparty.umeng.UmengUtil;

public class MatchDetailUtils {


    /**
     * 赛事详情
     */
    public static void sendDetailClickEvent(Context context, String eventKey, int playType, int flowType) {
        String buryName = "";
        String fEvent = "";
        switch (eventKey) {
            case "阵容":
                fEvent = "AJ_match_squad";
                buryName = "比赛-阵容";
                break;
            case "指数":
                fEvent = "AJ_match_index";
                buryName = "比赛-指数";
                break;
            case "分析":
                fEvent = "AJ_match_analyze";
                buryName = "比赛-分析";
                break;
            case "赛况":
                fEvent = "AJ_match_action";
                buryName = "比赛-赛况";
                break;
            case "聊天":
                fEvent = "AJ_match_chat";
                buryName = "比赛-聊天";
                break;
            case "有料":
                fEvent = "AJ_match_material";
                buryName = "比赛-有料";
                break;
        }
        // Only recognised labels reach here; playType is sent inside a "match id" text and the
        // second argument passed is always empty.
        if (!TextUtils.isEmpty(buryName)) {
            String playName = "比赛id: " + playType;
            UmengUtil.clickEvent(context, "", playName, flowType, fEvent, buryName);
        }
    }


}
