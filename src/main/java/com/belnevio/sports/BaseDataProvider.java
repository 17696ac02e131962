/*
 * Base for providers that hand out domain entries, taken first from the shared DomainStore and
 * then from the preset list in DomainCache. The constructor requires a config and queues
 * refreshStore on TaskRunner, which refills the store from the config's domain list and marks the
 * provider loaded. loadItems reads the store, may ask it to refresh when it is empty and
 * TaskRunner reports no tasks, and tops up with shuffled presets. disconnect sets a domain's
 * state, net state and tested flags to true, creating its store entry if needed.
 */
package com.belnevio.sports;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public abstract  class BaseDataProvider implements ServiceController {

    protected Gson gson = new Gson();

    protected   DomainConfig config;

    protected DomainStore store;

    protected String[] hosts = {"www.baidu.com", "www.sina.com", "www.163.com"};

    public BaseDataProvider(DomainConfig config) {
        this.config = config;
        // The field is assigned before the check, but a null config still aborts construction
        // before the store is fetched or loading starts.
        if (config == null){
            throw new RuntimeException();
        }
        this.store = DomainStore.getInstance();
        startLoading();
    }

    @Override
    public void disconnect(DomainBean domain) {
        if (domain != null) {
            DomainEntity entity = store.find(domain);
            if (entity != null) {
                entity.setState(true);
                entity.setNetState(true);
                entity.setTested(true);
            } else {
                // With no store entry, the domain must be known to DomainCache; otherwise the call
                // does nothing.
                DomainBean result = DomainCache.findDomainBean(domain);
                if (result == null) {
                    return;
                }
                DomainEntity temp = new DomainEntity(result);
                temp.setState(true);
                temp.setNetState(true);
                temp.setTested(true);
                store.add(temp);
            }
        }
    }

    protected String getHost(int idx) {
        // Cycles through the three hosts, e.g. idx 4 gives index 1; a negative idx leaves a
        // negative remainder and falls through to the empty string.
        int x = idx % 3;
        try {
            if (x >= 0 && x < hosts.length) {
                return hosts[x];
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return "";
    }

    public List<DomainEntity> getItems(int count) {
        return loadItems(count, false);
    }

    @Override
    public DomainConfig getConfig(){
        return config;
    }

    public List<DomainEntity> loadItems(int count, boolean loadAll) {
        List<DomainEntity> result = new ArrayList<DomainEntity>();
        //从缓存目录获取域名
        if (store.size() > 0) {
            int region = count;

            // Takes at most count entries in store order, skipping null slots, so fewer than count
            // may come back from this branch.
            for (int i = 0; i < store.size() && i < region; i++) {
                DomainEntity item = store.get(i);
                if (item != null) {
                    result.add(item);
                }
            }
        } else {
            // 从接口获取域名
            if (!loadAll) { // 注意要从接口获取域名，第一要求cache为空,第二是TaskRunner任务数要为0
                if (TaskRunner.getInstance().getTaskCount() == 0) {
                    for (int i = 0; i < store.size() && i < count; i++) {
                        DomainEntity item = store.get(i);
                        if (item != null) {
                            result.add(item);
                        }
                    }
                    // loadAll true skips this refresh; that is the only effect of the flag in this
                    // method.
                    store.refresh();
                }
            }
        }
        // 从预置域名获取
        if (result.size() < count) {
            List<DomainBean> list = DomainCache.loadDomainBeanList();
            if (list != null) {
                Collections.shuffle(list);
                // Example: count 5 with 2 entries already taken asks for 3 presets, or fewer if
                // the preset list is shorter.
                int size = count - result.size();
                size = Math.min(list.size(), size);
                for (int i = 0; i < size; i++) {
                    DomainEntity domain = new DomainEntity(list.get(i));
                    result.add(domain);
                }
            }

        }

        return result;

    }

    public void startLoading() {
        TaskRunner.getInstance().execute(new Runnable() {
            @Override
            public void run() {
                refreshStore();
            }
        });
    }

    /**
     * Set only by refreshStore, even when the config list is null, and never reset to false.
     */
    private boolean initialized  = false;

    /**
     * Synchronized together with isLoaded. Direct mode with exactly one domain skips
     * beginUpdate/endUpdate and still sets initialized.
     */
    protected synchronized void refreshStore() {
        // The store is emptied first, so each refresh replaces its contents rather than merging.
        store.reset();
        List<DomainBean> res = config.getDomainList();
        if (!config.isDirectMode() || res == null || res.size() != 1) {
            store.beginUpdate();
            if (res != null) { //测速
                for (DomainBean item : res) {
                    store.add(new DomainEntity(item));
                    // The tracker gets its own DomainEntity instance, separate from the one placed
                    // in the store.
                    DomainTracker.getInstance().add(new DomainEntity(item));
                }
            }
            store.endUpdate();
            initialized = true;
        } else {  //不测试，直接填进去
            for (DomainBean item : res) {
                store.add(new DomainEntity(item));
                DomainTracker.getInstance().add(new DomainEntity(item));
            }
            initialized = true;
        }
    }

    public synchronized  boolean isLoaded(){
        return initialized;
    }
}
