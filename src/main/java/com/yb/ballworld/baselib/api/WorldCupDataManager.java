/*
 * Process-wide singleton that caches two lists of WorldCupBean: the full set and the chosen
 * subset. Each getter parses its list from a preference string the first time it is used. Each
 * setter replaces the cached list and writes it back as JSON, so the lists survive restarts.
 * Lookups by league name search only the chosen list.
 */
package com.yb.ballworld.baselib.api;

import android.text.TextUtils;

import com.belnevio.sports.PreferenceUtils;
import com.belnevio.sports.JsonUtils2;
import com.yb.ballworld.baselib.api.data.WorldCupBean;

import java.util.List;

public class WorldCupDataManager {

    /**
     * Created eagerly when the class loads, so getInstance never returns null.
     */
    private static WorldCupDataManager worldCupDataManager = new WorldCupDataManager();
    private List<WorldCupBean> worldCupBeanMaterials;//全部赛事数据
    private List<WorldCupBean> worldCupBeans;//选中的赛事状态

    private WorldCupDataManager() {

    }

    public static WorldCupDataManager getInstance() {
        return worldCupDataManager;
    }

    /**
     * Returns the first chosen bean whose league name equals the label, or null. It reads the
     * field directly, so it finds nothing until getWorldCupBeans or setWorldCupBeans has filled
     * the list.
     */
    public WorldCupBean containsMaterialName(String lableName) {
        if (worldCupBeans != null)
            for (WorldCupBean worldCupBean : worldCupBeans) {
                if (worldCupBean.getLeagueName().equals(lableName)) {
                    return worldCupBean;
                }
            }
        return null;
    }

    /**
     * 标签名是否添加过
     */
    public WorldCupBean containsName(String lableName) {
        if (worldCupBeans != null)
            for (WorldCupBean worldCupBean : worldCupBeans) {
                if (worldCupBean.getLeagueName().equals(lableName)) {
                    return worldCupBean;
                }
            }
        return null;

    }


    public List<WorldCupBean> getWorldCupBeanMaterials() {//全部赛事数据
        // The preference is read only while the cache is null. An empty or unparsable value leaves
        // it null, so the next call reads again and the caller may receive null.
        if (worldCupBeanMaterials == null) {
            String worldCupData = PreferenceUtils.getString("WorldCupDataMaterials");
            try {
                if (!TextUtils.isEmpty(worldCupData)) {
                    worldCupBeanMaterials = JsonUtils2.parseList(worldCupData, WorldCupBean.class);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return worldCupBeanMaterials;
    }

    public List<WorldCupBean> getWorldCupBeans() {
        // Same lazy load as getWorldCupBeanMaterials, but under its own preference key.
        if (worldCupBeans == null) {
            String worldCupData = PreferenceUtils.getString("WorldCupDatas");
            try {
                if (!TextUtils.isEmpty(worldCupData)) {
                    worldCupBeans = JsonUtils2.parseList(worldCupData, WorldCupBean.class);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return worldCupBeans;
    }

    public void setWorldCupBeanMaterials(List<WorldCupBean> worldCupBeanDatas) {//缓存数据
        // The in-memory list is replaced even if writing it to preferences fails.
        worldCupBeanMaterials = worldCupBeanDatas;
        try {
            PreferenceUtils.putString("WorldCupDataMaterials", JsonUtils2.toJson(worldCupBeanMaterials));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void setWorldCupBeans(List<WorldCupBean> worldCupBeanDatas) {//缓存数据
        worldCupBeans = worldCupBeanDatas;
        try {
            PreferenceUtils.putString("WorldCupDatas", JsonUtils2.toJson(worldCupBeans));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


}
