/*
 * Keeps one shared, lazily created set of state for the match home screen. This covers the current
 * sport type, status and date inside a CurrMatchBean, and the football and basketball filter
 * configs, each stored with the time it was set. It also holds a score-click flag and a preload
 * id. The selected score tab is written and read back through PreferenceUtils under a single key,
 * with separate mappings on the way in and on the way out.
 */
package com.yb.ballworld.score.ui.match.manager;

import com.belnevio.sports.PreferenceUtils;
import com.belnevio.sports.DateUtils2;
import com.yb.ballworld.baselib.data.match.MatchFilterConfig;

public class MatchHomeDataManager {

    /**
     * volatile so the unlocked first check in getInstance never sees a half-built instance.
     */
    private static volatile MatchHomeDataManager instance;

    private CurrMatchBean currMatchBean;

    private MatchFilterConfig footAllFilterConfig;
    private MatchFilterConfig basketAllFilterConfig;

    private long footAllLastUpdateTime;
    private long basketAllLastUpdateTime;

    private boolean isClickScore = false;

    private int preloadId = 0;

    /**
     * The second null check inside the lock stops two threads that both passed the first check
     * from each creating an instance.
     */
    public static MatchHomeDataManager getInstance() {
        if (instance == null) {
            synchronized (MatchHomeDataManager.class) {
                if (instance == null) {
                    instance = new MatchHomeDataManager();
                }
            }
        }
        return instance;
    }

    /**
     * Starts on sport type 1, status 0 and the current date from DateUtils2, so the getters return
     * these until a setter runs.
     */
    private MatchHomeDataManager() {
        currMatchBean = new CurrMatchBean();
        currMatchBean.sportType = 1;
        currMatchBean.sportStatus = 0;
        currMatchBean.matchDate = DateUtils2.getCurrentDate();
    }

    public MatchFilterConfig getFootAllFilterConfig() {
        return footAllFilterConfig;
    }

    public MatchFilterConfig getBasketAllFilterConfig() {
        return basketAllFilterConfig;
    }

    public CurrMatchBean getCurrMatchBean() {
        return currMatchBean;
    }

    /**
     * The config and its update time are set in one call so the stored time always belongs to the
     * config held.
     */
    public void setFootAllFilterConfig(MatchFilterConfig footAllFilterConfig, long footAllLastUpdateTime) {
        this.footAllFilterConfig = footAllFilterConfig;
        this.footAllLastUpdateTime = footAllLastUpdateTime;
    }

    public void setBasketAllFilterConfig(MatchFilterConfig basketAllFilterConfig, long basketAllLastUpdateTime) {
        this.basketAllFilterConfig = basketAllFilterConfig;
        this.basketAllLastUpdateTime = basketAllLastUpdateTime;
    }

    public long getFootAllLastUpdateTime() {
        return footAllLastUpdateTime;
    }

    public long getBasketAllLastUpdateTime() {
        return basketAllLastUpdateTime;
    }

    public void setSportType(int sportType) {
        currMatchBean.sportType = sportType;
    }

    public int getSportType() {
        return currMatchBean.sportType;
    }

    public void setSportStatus(int sportStatus) {
        currMatchBean.sportStatus = sportStatus;
    }

    public int getSportStatus() {
        return currMatchBean.sportStatus;
    }

    public void setMatchDate(String matchDate) {
        currMatchBean.matchDate = matchDate;
    }

    public void setClickScore(boolean clickScore) {
        isClickScore = clickScore;
    }

    public boolean isClickScore() {
        return isClickScore;
    }

    public void setPreloadId(int preloadId) {
        this.preloadId = preloadId;
    }

    public int getPreloadId() {
        return preloadId;
    }

    /**
     * 首页的比分当前停留的页签变化查找
     * 对应的映射值功能更新
     *
     */
    public static void setSocreCurrPage(String s){
        int FOOTBALL = 0; // 足球
        int E_SPORTS = 1; // 电竞
        int BAS_KET = 2; // 篮球
        int n;
        if ("足球".equals(s)) {
            n = FOOTBALL;
        } else if ("电竞".equals(s)) {
            n = E_SPORTS;
        } else if ("篮球".equals(s)) {
            n = BAS_KET;
        } else {
            // Any label other than the three known ones is stored as -1.
            n = -1;
        }
        // Static, so the tab can be saved without the shared instance; it overwrites the previous
        // value under the same key.
        PreferenceUtils.putInt( "KEY_MAIN_SCORE_TBA_SELECTED", n);
    }

    /**
     * 读取首页比分当前停留的页签，
     * 并映射为对应的运动类型值
     *
     */
    public int getSocreCurrPage(){
        int FOOTBALL = 0; // 足球
        int E_SPORTS = 1; // 电竞
        int BAS_KET = 2; // 篮球

        // A missing key reads as 0, the football index.
        int n1 = PreferenceUtils.getInt("KEY_MAIN_SCORE_TBA_SELECTED", FOOTBALL);

        // Converts the stored tab index to a sport type: 0 gives 1, 1 gives -2, 2 gives 2, and any
        // other stored value, such as -1, is returned unchanged. Example: nothing saved reads as 0
        // and returns 1.
        int n;
        if (n1 == FOOTBALL) { // 足球
            n = 1;
        } else {
            if (n1 == E_SPORTS) { // 电竞
                n = -2;
            } else {
                if (n1 == BAS_KET) { // 篮球

                    n = 2;
                }else{
                    n = n1;
                }
            }
        }

        return n;
    }
}
