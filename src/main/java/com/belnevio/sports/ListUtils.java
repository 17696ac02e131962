/*
 * Null-tolerant list helpers. Both chunkers return subList views backed by the source list, so
 * changing the source's size afterwards invalidates the chunks.
 */
package com.belnevio.sports;

import java.util.ArrayList;
import java.util.List;

public class ListUtils {

    public static <T> boolean isEmpty(List<T> list) {
        return list == null || list.size() == 0;
    }

    public static <T> T getOrNull(List<T> list, int index) {
        if (isEmpty(list)) {
            return null;
        }
        // Only the upper bound is checked; a negative index still reaches list.get.
        if (list.size() <= index) {
            return null;
        }
        return list.get(index);
    }

    // 按固定大小分块（最后一个块可能小于 size）
    public static <T> List<List<T>> splitIntoChunks(List<T> list, int size) {
        if (isEmpty(list)) return new ArrayList<>();

        int total = list.size();
        // size must be positive. For example, 10 items with size 3 give (10+2)/3 = 4 chunks of 3,
        // 3, 3 and 1.
        int chunkCount = (total + size - 1) / size; // 向上取整
        List<List<T>> result = new ArrayList<>(chunkCount);

        for (int i = 0; i < chunkCount; i++) {
            int from = i * size;
            int to = Math.min(from + size, total);
            result.add(list.subList(from, to));
        }
        return result;
    }

    // 先按固定大小切出完整块，剩余元素单独成块
    public static <T> List<List<T>> splitExact(List<T> list, int size) {
        if (null == list) return new ArrayList<List<T>>();
        if (0 == size) return new ArrayList<List<T>>();
        List<List<T>> splitted = new ArrayList<List<T>>();
        int total = list.size();
        // Full chunks come first, then the tail. For example, 10 items with size 3 give 3 full
        // chunks plus a one-item chunk, and an empty list gives no chunks.
        int remainder = total % size;
        int fullChunks = total / size;
        for (int i = 0; i < fullChunks; i++) {
            splitted.add(list.subList(size * i, size * (i + 1)));
        }
        if (remainder > 0) {
            splitted.add(list.subList(total - remainder, total));
        }
        return splitted;
    }


}
