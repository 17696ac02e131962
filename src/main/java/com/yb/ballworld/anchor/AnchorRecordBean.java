/*
 * The outer type only hosts RecordAddrBean, whose single field is a playable url read through its
 * getter.
 */
package com.yb.ballworld.anchor;

import java.io.Serializable;

/**
 * 主播的一场直播录像：播放地址。
 */
public class AnchorRecordBean implements Serializable {
    public static class RecordAddrBean implements Serializable {
        private String canPlayUrl;

        public String getCanPlayUrl() {
            return canPlayUrl;
        }
    }
}
