/*
 * Chinese display strings for weekdays and phone brand names. The fields are public static but not
 * final, so any code can reassign them at runtime.
 */
package com.yb.ballworld.score.component.constant;

public class ScoreConstantString {


    public static String
            Score_Week_Monday = "星期一",Score_Week_Tuesday = "星期二"
            ,Score_Week_Wednesday = "星期三",Score_Week_Thursday = "星期四"
            ,Score_Week_Friday = "星期五",Score_Week_Saturday = "星期六"
            ,Score_Week_Sunday = "星期天";


    public static String Score_Phone_HuaWei="华为",Score_Phone_XiaoMi="小米",
    Score_Phone_OPPO="OPPO",Score_Phone_MeiZu="魅族",
    Score_Phone_VIVO="VIVO",Score_Phone_FCM="FCM";

}
