/*
 * Holds a list of boxes, a next and a current box, and two counts; only boxes and next have
 * getters.
 */
package com.yb.ballworld.baselib.data.live.data.entity;

import java.io.Serializable;
import java.util.List;

/**
 * 直播间宝箱分组：全部宝箱、下一个待开启的、当前的，以及已开启与可领取的个数。
 */
public class LuckyBoxGroup implements Serializable {
    private List<LuckyBox> boxes;
    private LuckyBox next;
    /**
     * current and next are separate references that may point at the same LuckyBox or into boxes;
     * nothing here keeps them in step.
     */
    private LuckyBox current;
    private int enableCount;
    private int opentCount;

    public List<LuckyBox> getBoxes() {
        return boxes;
    }

    public void setBoxes(List<LuckyBox> boxes) {
        this.boxes = boxes;
    }

    public LuckyBox getNext() {
        return next;
    }

    public void setNext(LuckyBox next) {
        this.next = next;
    }

    public void setCurrent(LuckyBox current) {
        this.current = current;
    }

    public void setEnableCount(int enableCount) {
        this.enableCount = enableCount;
    }

    public void setOpentCount(int opentCount) {
        this.opentCount = opentCount;
    }
}
