/*
 * Two callbacks; this interface does not fix which thread calls them.
 */
package com.belnevio.sports;

import java.util.List;

/**
 * 聊天室管理的结果：管理员删掉的消息（按消息 uid）与全员禁言状态的变化。
 */
public interface MuteStateListener {
    void onDeleteSuccess(List<String> ids);

    void onMuteStateChanged(boolean muted);
}
