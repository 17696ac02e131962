/*
 * One shared instance holds the label list in a volatile field, so a list set on one thread is
 * seen by readers on any thread.
 */
package com.belnevio.sports;

import com.yb.ballworld.common.api.bean.NewLableBean;

import java.util.Collections;
import java.util.List;

/**
 * 启动时取到的资讯"新"标签列表；没有数据时为 null（读取方不会拿到空列表）。
 */
public final class NewLabelManager {

    private static final NewLabelManager INSTANCE = new NewLabelManager();

    private volatile List<NewLableBean> labels;

    private NewLabelManager() {
    }

    public static NewLabelManager getInstance() {
        return INSTANCE;
    }

    public void setLabels(List<NewLableBean> labels) {
        // The list is wrapped read-only, so callers can't change it through getLabels.
        this.labels = labels == null || labels.isEmpty() ? null : Collections.unmodifiableList(labels);
    }

    public List<NewLableBean> getLabels() {
        return labels;
    }
}
