/*
 * Singleton map of DomainEntity keyed by getUrl, with all access synchronized on the instance.
 */
package com.belnevio.sports;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * 已登记的可用域名：按 getUrl() 去重，后登记的覆盖先前同地址的条目。
 */
public final class DomainRegistry {
    private static final DomainRegistry INSTANCE = new DomainRegistry();

    /**
     * LinkedHashMap keeps first-insertion order: replacing an existing URL updates the value but
     * not its position.
     */
    private final Map<String, DomainEntity> domains = new LinkedHashMap<>();

    private DomainRegistry() {
    }

    public static DomainRegistry getInstance() {
        return INSTANCE;
    }

    public synchronized void register(DomainEntity domain) {
        if (domain != null) {
            domains.put(domain.getUrl(), domain);
        }
    }

    public synchronized void addAll(List<DomainEntity> list) {
        if (list != null) {
            for (DomainEntity domain : list) {
                // register re-enters the same monitor, which Java allows; it skips null elements.
                register(domain);
            }
        }
    }
}
