package stubserver;

import com.google.gson.JsonObject;

import java.util.List;

/** Stand-in back end (stubs/server): paging of computed lists (page numbers start at 1). */
public final class Paging {
    private Paging() {
    }

    /** The request's page of a list. */
    public static <T> List<T> slice(List<T> all, Req r, int defSize) {
        int size = r.size(defSize);
        int from = Math.min(all.size(), (r.page() - 1) * size);
        return all.subList(from, Math.min(all.size(), from + size));
    }

    /**
     * The page object the app's page beans read: pageNum, pageSize, totalCount, totalPage and the
     * items under listKey (the same counts also as current, total and pages).
     */
    public static JsonObject page(List<?> all, Req r, int defSize, String listKey) {
        int size = r.size(defSize);
        int pages = (all.size() + size - 1) / size;
        return J.obj("pageNum", r.page(), "pageSize", size, "totalCount", all.size(), "totalPage", pages,
                "current", r.page(), "total", all.size(), "pages", pages,
                listKey, J.arr(slice(all, r, defSize)));
    }

    public static JsonObject page(List<?> all, Req r, int defSize) {
        return page(all, r, defSize, "list");
    }
}
