/*
 * Turns a LiveSearch's news list into the rows to show. Entries whose category is hidden in
 * NewsCategoryPrefs are removed. Each remaining entry then gets a shadow type from its place among
 * neighbours with the same editor flag. filterNews is the entry point, and getNewsList forwards to
 * it. Both steps change the search's own list and its items in place.
 */
package com.belnevio.sports;

import com.yb.ballworld.baselib.data.live.data.entity.LiveSearch;
import com.yb.ballworld.information.data.InfoNews;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class NewsFeedFilter implements NewsSearchProvider {

    /**
     * Removes entries in place through the iterator and keeps null entries. If removal throws, for
     * example on a list that cannot be changed, the error is printed and the list is returned as
     * filtered so far.
     */
    private List<InfoNews> removeUnwanted(List<InfoNews> newsList) {
        try {
            Iterator<InfoNews> iterator = newsList.iterator();
            while (iterator.hasNext()) {
                InfoNews news = iterator.next();
                if (news != null) {
                    if (!isCategoryVisible(news)) {
                       iterator.remove();
                    }
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

        return newsList;
    }

    /**
     * 分配indexRowView 不同的投影效果
     */
    private List<InfoNews> assignShadowTypes(List<InfoNews> newsList) {
        // Traced values: editor flags [0,0,0,1] end as [1,2,3,0], [0,0] as [1,3], and a single
        // entry as [0]. Among non-editor entries, 1 starts a run of equal editor flags, 2
        // continues it, 3 ends it and 0 stands alone. pre is the last non-null entry, so null
        // entries do not break a run.
        InfoNews pre = null;
        for (int i = 0; i < newsList.size(); i++) {

            InfoNews bean = newsList.get(i);
            if (bean != null) {
                if (pre == null) {
                    bean.setShadowType(1);
                } else if (bean.getUser().getIsEditor() == pre.getUser().getIsEditor()) {
                    bean.setShadowType(2);
                } else {
                    bean.setShadowType(1);

                    // When the flag changes, the previous entry is closed off: a middle entry
                    // becomes an end, and a lone start becomes standalone.
                    if (pre.getShadowType() == 2) {
                        pre.setShadowType(3);

                    } else if (pre.getShadowType() == 1) {
                        pre.setShadowType(0);
                    }
                }


                // The last entry is set by the previous entry instead of the rule above. It ends
                // the run when the previous entry is a start or middle; otherwise it stands alone.
                if (i == newsList.size() - 1) {

                    if (pre != null && (pre.getShadowType() == 1||pre.getShadowType() == 2)) {
                        bean.setShadowType(3);
                    } else {
                        bean.setShadowType(0);
                    }
                }
                // Editor entries (flag 1) always end as 0 but still become pre, so the next entry
                // compares against their type 0.
                if (bean.getUser().getIsEditor() == 1) {
                    bean.setShadowType(0);
                }


                pre = bean;
            }


        }
        return newsList;

    }

    private boolean isCategoryVisible(InfoNews bean) {
        String name = bean.getCategoryName();

        // Only these named categories can be hidden; any other name, null included, is kept.
        if ("英超".equals(name)) {
            return NewsCategoryPrefs.isPremierLeagueVisible();
        }
        if ("意甲".equals(name)) {
            return NewsCategoryPrefs.isSerieAVisible();
        }
        if ("德甲".equals(name)) {
            return NewsCategoryPrefs.isBundesligaVisible();
        }
        if ("法甲".equals(name)) {
            return NewsCategoryPrefs.isLigue1Visible();
        }
        if ("国内".equals(name)) {
            return NewsCategoryPrefs.isDomesticVisible();
        }
        if ("西甲".equals(name)) {
            return NewsCategoryPrefs.isLaLigaVisible();
        }
        if ("国际".equals(name)) {
            return NewsCategoryPrefs.isInternationalVisible();
        }
        if ("篮球".equals(name)) {
            return NewsCategoryPrefs.isBasketballVisible();
        }
        if ("有料".equals(name)) {
            return NewsCategoryPrefs.isInsiderVisible();
        }
        if ("精选".equals(name)) {
            return NewsCategoryPrefs.isFeaturedVisible();
        }
        return true;
    }


    /**
     * A null search or an empty list gives a new empty list. Otherwise the search's own list is
     * returned filtered and typed, or an empty list if filtering removed everything.
     */
    public List<InfoNews> filterNews(LiveSearch searchInfo) {
        List<InfoNews> resultInfoNews = new ArrayList<>();
        if (searchInfo != null) {
            List<InfoNews> newsList = searchInfo.getNewsList();
            if (newsList != null && newsList.size() > 0) {

                List<InfoNews> newsList2 = removeUnwanted(newsList);

                if (newsList2.size() > 0) {
                    resultInfoNews = assignShadowTypes(newsList2);
                }


            }
        }
        return resultInfoNews;
    }

    @Override
    public List<InfoNews> getNewsList(LiveSearch search) {
        return filterNews(search);
    }
}
