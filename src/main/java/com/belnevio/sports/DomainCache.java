/*
 * Keeps two lists in an SpCache store as Gson JSON. DomainBean entries are also held in a static
 * field for reuse; DomainEntity valid domains are read from storage on every call. init must run
 * first, because every path that touches the store dereferences the static cache field. JSON
 * parsing or writing errors are printed and become a null result or a skipped save.
 */
package com.belnevio.sports;

import android.content.Context;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.List;

public class DomainCache {
    private static List<DomainBean> domainBeanList;
    private static SpCache cache;
    private  static Gson gson = new Gson();
    /**
     * Empties the whole store, valid domains included, and drops the in-memory list, so a later
     * load finds nothing and returns null.
     */
    public static synchronized void clearCache(){
        cache.clear();
        domainBeanList = null;
    }
    /**
     * Searches only the in-memory list, so call loadDomainBeanList or saveDomainBeanList first.
     * The match uses DomainBean.equals through indexOf and returns the stored element, not the
     * argument.
     */
    public static DomainBean findDomainBean(DomainBean bean){
        try {
            if (bean == null){
                return  null;
            }

            if (domainBeanList !=null&&domainBeanList.size()>0){
                int index = domainBeanList.indexOf(bean);
                if (index != -1&&index< domainBeanList.size())
                    return domainBeanList.get(index);
            }
            return  null;
        }catch (Exception e){
            e.printStackTrace();
        }
       return  null;
    }

    public static List<DomainBean> loadDomainBeanList(){
        try {
            // Storage is read only when the in-memory list is null or empty. Returns null when
            // nothing was ever saved.
            if (domainBeanList==null||domainBeanList.size()<=0){
                String json = cache.getString("last_cache_domainbean_list", "");
                if (!TextUtils.isEmpty(json)){
                    Type type = new TypeToken<List<DomainBean>>(){}.getType();
                    domainBeanList = gson.fromJson(json,type);

                }
            }
        }catch (Exception e){
            e.printStackTrace();
        }

        return domainBeanList;
    }
    public static void saveDomainBeanList(List<DomainBean> beanList){
        try {
            // The caller's list reference is kept, so later changes to that list show in
            // findDomainBean until the next save.
            domainBeanList = beanList;
            String json = gson.toJson(beanList);
            cache.putString("last_cache_domainbean_list", json);

        }catch (Exception e){
            e.printStackTrace();
        }

    }
    public static void init(Context context){

        cache = new SpCache("domain_cache_06", context);

    }
    public static synchronized List<DomainEntity> loadValidDomains(){

        try {

            String json = cache.getString("domain_valid_domain","");

            if (!TextUtils.isEmpty(json)){
                Type type = new TypeToken<List<DomainEntity>>(){}.getType();
                return gson.fromJson(json,type);
            }


        }catch (Exception e){
            e.printStackTrace();
        }
        return null;

    }

    public static synchronized void saveValidDomains(List<DomainEntity> validDomains){
        try {
            String json = gson.toJson(validDomains);
            cache.putString("domain_valid_domain", json);
        }catch (Exception e){
            e.printStackTrace();
        }

    }
}
