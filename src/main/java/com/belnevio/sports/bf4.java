package com.belnevio.sports;

import java.util.ArrayList;
import java.util.List;

/**
 * 一行的侧滑菜单（左或右）：a(item) 加一项，按加入顺序从内向外排。
 */
public class bf4 {
    private final List<df4> items = new ArrayList<>();

    public void a(df4 item) {
        items.add(item);
    }

    public List<df4> getItems() {
        return items;
    }
}
