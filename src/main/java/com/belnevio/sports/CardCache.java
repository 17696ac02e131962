/*
 * Process-wide cache of DomainEntity records, where an entry equal to one already present is
 * merged into the cached instance by copyFields and any other is appended. reloadAll fills it from
 * DomainCache and saveToDisk writes it back; sortItems orders it by test result, state and delay.
 * The selected entry is held apart from the list.
 */
package com.belnevio.sports;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class CardCache {

    private volatile CopyOnWriteArrayList<DomainEntity> items = null;
    private static CardCache instance;

    public static CardCache getInstance() {
        if (instance == null) {
            synchronized (CardCache.class) {
                if (instance == null) {
                    instance = new CardCache();
                }
            }
        }
        return instance;
    }

    private CardCache() {
        items = new CopyOnWriteArrayList<>();
    }

    /**
     * Updates the cached instance in place so references held elsewhere see the change: test flag,
     * token, delay, weight, sign type, cdn and open flag are overwritten, while netState and state
     * only go from false to true and are never cleared here.
     */
    private void copyFields(DomainEntity target, DomainEntity source) {
        if (target == null || source == null) return;
        target.setTested(source.isTested());
        target.setToken(source.getToken());
        target.setDelayTime(source.getDelayTime());
        target.setWeight(source.getWeight());
        target.setSignType(source.getSignType());
        target.setCdn(source.getCdn());
        target.setOpenFlag(source.isOpenFlag());
        if (!target.isNetState()) {
            target.setNetState(source.isNetState());
        }
        if (!target.isState()) {
            target.setState(source.isState());
        }
    }

    private Comparator<DomainEntity> getComparator() {
        return new Comparator<DomainEntity>() {
            @Override
            public int compare(DomainEntity o1, DomainEntity o2) {
                if (o1 == null || o2 == null) {
                    return 0;
                }
                // Tested entries come before untested ones; between two tested entries a true
                // state comes first, then the larger delay time, so delays 120 and 80 sort as 120,
                // 80. Untested pairs, or a null on either side, compare equal and keep their
                // order, since Collections.sort is stable.
                if (o1.isTested() && o2.isTested()) {
                    if (o1.isState() && !o2.isState()) {
                        return -1;
                    }
                    if (!o1.isState() && o2.isState()) {
                        return 1;
                    }
                    if (o1.getDelayTime() - o2.getDelayTime() > 0) {
                        return -1;
                    }
                    if (o1.getDelayTime() - o2.getDelayTime() < 0) {
                        return 1;
                    }
                } else if (o1.isTested() && !o2.isTested()) {
                    return -1;
                } else if (!o1.isTested() && o2.isTested()) {
                    return 1;
                }
                return 0;
            }
        };
    }

    public synchronized void addOrUpdate(DomainEntity domain) {
        try {
            // Matching is by equals; any exception is printed and swallowed, so the caller can't
            // tell whether the update happened.
            int index = items.indexOf(domain);
            if (index >= 0 && index < items.size()) {
                DomainEntity original = items.get(index);
                copyFields(original, domain);
            } else {
                items.add(domain);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    public void addOrUpdateAll(List<DomainEntity> domains) {
        if (domains == null) return;
        // Each element takes the lock on its own, so other threads may interleave within a batch.
        for (DomainEntity domain : domains) {
            addOrUpdate(domain);
        }
    }

    public synchronized void upsert(DomainEntity domain) {
        try {
            int index = items.indexOf(domain);
            if (index >= 0 && index < items.size()) {
                DomainEntity original = items.get(index);
                copyFields(original, domain);
            } else {
                items.add(domain);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    public void saveToDisk() {
        DomainCache.saveValidDomains(items);
    }

    public synchronized void clearItems() {
        if (items != null) {
            items.clear();
        }
    }


    /**
     * clearItems and remove leave this untouched, so it can refer to an entry no longer in the
     * list.
     */
    private DomainEntity selectedItem = null;

    public synchronized DomainEntity getSelected() {
        return selectedItem;
    }

    public DomainEntity getAt(int index) {
        try {
            // A negative index, or an entry removed after the size check, throws inside the try
            // and ends as null.
            if (index < items.size()) {
                return items.get(index);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    public int size() {
        return items.size();
    }

    // 线程安全的getter
    public CopyOnWriteArrayList<DomainEntity> getItems() {
        // Returns the live list, so writes made through it skip the lock and the merging used
        // here.
        return items;
    }

    public void reloadAll() {
        // This local shadows the field, so all three calls get the loaded list, which is merged
        // into the cache before DomainRegistry and UrlSigner receive it.
        List<DomainEntity> items = DomainCache.loadValidDomains();
        if (items != null) {
            addOrUpdateAll(items);
            DomainRegistry.getInstance().addAll(items);
            UrlSigner.getInstance().convertAndApply(items);
        }

    }

    public synchronized void remove(DomainEntity it) {
        if (items.contains(it)) {
            items.remove(it);
        }
    }

    public synchronized void setSelected(DomainEntity selected) {
        selectedItem = selected;
    }

    public void sortItems() {
        try {
            java.util.Collections.sort((java.util.List<DomainEntity>) this.items, getComparator());
        } catch (Exception e) {
            e.printStackTrace();
            // Fallback when the in-place sort throws: sorts a plain copy under the lock, then
            // replaces the contents with clear and addAll.
            synchronized (this) {
                // 降级为拷贝到普通list排序（此时不会被并发修改影响）
                ArrayList<DomainEntity> copy = new ArrayList<>(items);
                java.util.Collections.sort(copy, getComparator());
                // 写回
                items.clear();
                items.addAll(copy);
            }
        }
    }

    public void mergeItem(DomainEntity it) {
        // Same merge as addOrUpdate but without the lock or the catch, so exceptions from indexOf
        // or copyFields reach the caller.
        int index = items.indexOf(it);
        if (index >= 0 && items != null && index < items.size()) {
            DomainEntity original = items.get(index);
            copyFields(original, it);
        } else {
            items.add(it);
        }
    }

    public synchronized DomainEntity findByKey(DomainBean b) {
        // The new entity serves only as a probe for equals; the cached instance is returned, with
        // its merged fields, or null when none matches.
        DomainEntity e = new DomainEntity(b);
        int index = items.indexOf(e);
        if (index >= 0 && index < items.size()) {
            return items.get(index);
        }
        return null;
    }
}
