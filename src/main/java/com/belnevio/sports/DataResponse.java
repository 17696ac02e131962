/*
 * Plain holder for a paged response: status code, total, page, and a single Detail record of text,
 * numbers and two string lists.
 */
package com.belnevio.sports;

import java.util.List;

public class DataResponse {
    public int code;
    public int total;
    public int page;
    public Detail data;

    public static class Detail {
        public String label;
        public String cover;
        public int amount;
        public String remark;
        public int index;
        public List<String> items;
        public List<String> tags;
    }
}
