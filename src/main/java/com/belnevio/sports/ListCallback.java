package com.belnevio.sports;

/**
 * 提供一个值的回调：实现 provide 或 load 之一（另一个转给它），call 取值。
 */
public interface ListCallback<E> {

    default E provide() {
        return load();
    }

    default E load() {
        return provide();
    }

    default E call() {
        return provide();
    }
}
