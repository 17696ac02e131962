/*
 * Singleton that rewrites playback URLs into signed ones. signUrl first looks up a domain entry
 * for the URL host through DomainManager and signs with SignatureHelper. If that yields nothing,
 * it falls back to resolveUrl, which takes the URL and extra headers from CdnConfigManager's auth
 * data. initSigning registers four signing strategies with CdnConfigManager, and convertAndApply
 * and applyConfigs rebuild the per-domain map in urlConfigs and push it to CdnConfigManager.
 */
package com.belnevio.sports;

import android.text.TextUtils;

import java.net.URI;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class UrlSigner {
    /**
     * Maps a domain, with any scheme removed, to a cdn-to-token header map. The values are typed
     * Object, but updateConfigs only stores maps here.
     */
    Map<String, Object> urlConfigs;

    /**
     * Keeps only items whose cdn and token are both non-empty, keyed by cdn. A later item with the
     * same cdn overwrites the earlier token.
     */
    private Map<String, String> toHeaderMap(List<StreamItem> list) {
        Map<String, String> headers = new HashMap<>();
        for (StreamItem item : list) {
            if (!StringUtils4.isEmpty(item.getCdn()) && !StringUtils4.isEmpty(item.getToken())) {
                headers.put(item.getCdn(), item.getToken());
            }
        }
        return headers;
    }

    /**
     * Synchronized on the singleton, so concurrent fallback resolutions run one at a time.
     */
    private synchronized String resolveUrl(String playUrl, Map<String, String> headers, String payload) {
        Map<String, Object> auth = CdnConfigManager.getInstance().getCdnAuth(playUrl);
        // With no auth entry for the URL, the URL is returned unchanged.
        if (auth == null) {
            return playUrl;
        }
        String signedUrl = (String) auth.get("url");
        if (headers != null) {
            Map<String, String> authHeaders = null;
            try {
                // If the headers value is not a Map, the cast throws, the error is printed, and
                // authHeaders stays null.
                authHeaders = (Map) auth.get("headers");
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Auth headers are copied into the caller's map only when both key and value are
            // non-empty, and they overwrite existing keys. The caller sees them because its map is
            // changed in place.
            if (!StringUtils4.isEmpty(authHeaders)) {
                for (Map.Entry<String, String> entry : authHeaders.entrySet()) {
                    if (entry != null) {
                        String key = entry.getKey();
                        String value = entry.getValue();
                        if (!StringUtils4.isEmpty(key) && !StringUtils4.isEmpty(value)) {
                            headers.put(key, value);
                        }
                    }
                }
            }
        }
        // An empty signed url falls back to the original. An auth entry without a url still adds
        // its headers but returns playUrl.
        if (!TextUtils.isEmpty(signedUrl)) {
            return signedUrl;
        }
        return playUrl;
    }

    public static UrlSigner getInstance() {
        return SingletonHolder.instance;
    }

    /**
     * Builds a fresh map from the new list, then copies over old domains that the list lacks. New
     * entries win on a clash, and domains missing from the list are kept. A null list returns
     * before anything changes.
     */
    private void updateConfigs(List<DomainBean> list) {
        Map<String, Object> mergedConfigs = new HashMap<>();
        if (list == null) {
            return;
        }
        for (DomainBean item : list) {
            if (!StringUtils4.isEmpty(item.getDomain())) {
                String domain = item.getDomain();
                if (domain.startsWith("https://")) {
                    domain = domain.replaceFirst("https://", "");
                } else if (domain.startsWith("http://")) {
                    domain = domain.replaceFirst("http://", "");
                }
                if (item.getCdn() != null) {
                    String cdn = item.getCdn();
                    String token = item.getToken();
                    // Each domain maps to a header map with at most one cdn-to-token entry. An
                    // empty cdn or token gives an empty map, and a later item for the same domain
                    // replaces the earlier one.
                    mergedConfigs.put(domain, toHeaderMap(new ArrayList<StreamItem>() {
                        {
                            StreamItem streamItem = new StreamItem(cdn, token);
                            add(streamItem);
                        }
                    }));
                }
            }
        }
        if (this.urlConfigs != null) {
            for (Map.Entry<String, Object> entry : this.urlConfigs.entrySet()) {
                if (!mergedConfigs.containsKey(entry.getKey())) {
                    mergedConfigs.put(entry.getKey(), entry.getValue());
                }
            }
        }
        // The merged map replaces urlConfigs as a whole and is then handed to CdnConfigManager as
        // the main host set.
        this.urlConfigs = mergedConfigs;
        CdnConfigManager.getInstance().updateMainHost(this.urlConfigs);
    }

    public String signUrl(String url, Map<String, String> headers, String signData) {
        if (TextUtils.isEmpty(url)) {
            // Both null and empty input return an empty string.
            return url == null ? "" : url;
        }
        try {
            // A malformed URL throws URISyntaxException, which is printed and leads to the
            // resolveUrl fallback. A URL without a host passes null to findDomain.
            DomainEntity domainEntity = DomainManager.getInstance().findDomain(new URI(url).getHost());
            if (domainEntity != null && domainEntity.getCdn() != null) {
                String signedUrl = SignatureHelper.sign(url, headers, signData, domainEntity.getCdn(), domainEntity.getToken(), domainEntity.getSignType());
                DpLogger.debug("signUrl=" + signedUrl);
                // An empty signing result counts as a miss and also falls through to resolveUrl.
                if (!TextUtils.isEmpty(signedUrl)) {
                    return signedUrl;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return resolveUrl(url, headers, signData);
    }

    /**
     * Takes the current time in whole seconds and passes it to CdnConfigManager.init, along with
     * the four strategies in this order and the constant 1800. Returns this for chaining.
     */
    public UrlSigner initSigning() {
        long time = System.currentTimeMillis() / 1000;
        DpLogger.debugWithTag("signature", "onSuccess time:" + time);
        RequestSigner3[] signers = {new SignStrategyA(), new SignStrategyB(), new SignStrategyC(), new ChuangyuSignStrategy()};
        CdnConfigManager.getInstance().init(signers, time, 1800L);
        return this;
    }

    /**
     * Copies each DomainEntity into a DomainBean. A null or empty list produces an empty configs
     * list, which applyConfigs then ignores.
     */
    public void convertAndApply(List<DomainEntity> list) {
        List<DomainBean> configs = new ArrayList<>();
        if (list != null && list.size() > 0) {
            for (DomainEntity entity : list) {
                DomainBean bean = new DomainBean(entity.getUrl(), entity.getSignType(), entity.getCdn(), entity.getToken(), entity.getWeight(), entity.isOpenFlag());
                bean.setSignType(entity.getSignType());
                configs.add(bean);
            }
        }
        applyConfigs(configs);
    }

    /**
     * A null or empty list leaves urlConfigs untouched, so an empty update never clears the
     * domains already stored.
     */
    public void applyConfigs(List<DomainBean> list) {
        if (list != null && list.size() != 0) {
            updateConfigs(list);
        }
    }

    /**
     * Holder-class idiom: the instance is created on the first getInstance call, and JVM class
     * initialization makes that creation thread-safe.
     */
    private static final class SingletonHolder {
        private static final UrlSigner instance = new UrlSigner();
    }
}
