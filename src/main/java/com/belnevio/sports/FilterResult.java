package com.belnevio.sports;

/**
 * {@link ImApi#checkContentFilterRx} 解析出的敏感词检查结果；它同时是比赛聊天室
 * （{@link CheckMsgResult}）和直播间（{@link ChatCheckResult}）回调所要的类型。
 */
public class FilterResult extends CheckMsgResult {
}
