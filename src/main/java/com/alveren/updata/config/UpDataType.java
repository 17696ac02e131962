package com.alveren.updata.config;

/**
 * Upload channel selector; OTHER covers any channel not listed by name.
 */
public enum UpDataType {
    XIAOMI,//：小米
    VIVO,//：vivo
    OPPO,//：oppo
    WEIBO,// 微博
    TOUTIAO_DOUYIN,// 抖音
    KUAISHOU,// KUAISHOU
    KUAISHOU_API,// KUAISHOU_API
    UC_HUICHUAN,// UC_HUICHUAN
    UC_HUICHUAN_SDK,// UC_HUICHUAN_SDK
    YIXIAO_WANGYI,// 网易易效
    RONGYAO_HONOR,// 荣耀
    YOUDAO,// 有道
    YOU_KU,// youku 优酷
    XI_MA_LA_YA,// Ximalaya 喜马拉雅
    AI_QI_YI,// iqiyi 爱奇艺
    DIAN_JING_360,// 点睛360
    BAIDU,// 百度渠道
    OTHER,//其它渠道
}
