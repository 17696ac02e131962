/*
 * One page of InfoNews results, with its page number and the total number of pages.
 */
package com.belnevio.sports;

import com.yb.ballworld.information.data.InfoNews;
import java.util.List;

/**
 * 资讯分页
 */
public class InfoNewsPage {
    public int pageNum;
    public int totalPage;
    public List<InfoNews> list;
}
