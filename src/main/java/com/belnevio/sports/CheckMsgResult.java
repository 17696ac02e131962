package com.belnevio.sports;

/**
 * 比赛聊天室发送前的内容检查结果，与直播间的 {@link ChatCheckResult} 是同一份应答。
 */
public class CheckMsgResult extends ChatCheckResult {

    public boolean isPass() {
        return pass;
    }
}
