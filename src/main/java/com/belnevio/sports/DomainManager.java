/*
 * Fetches, filters and caches a list of domain entries, and pings and reports domains, using the
 * inherited request configuration. loadListData pulls from the known domain; it falls back to the
 * configured default source on error or when no domain is given. A type 1 source holds Base64
 * JSON; any other type is package metadata whose latest tarball is unpacked to read an encoded
 * index.js, and both routes end in parseDomainResponse. That step drops entries whose cdn fails
 * the whitelist, caches non-empty lists and calls back. A failing source is removed from urlBeans
 * and another remaining one is tried until none are left.
 */
package com.belnevio.sports;

import android.text.TextUtils;
import android.util.Base64;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONObject;

public class DomainManager extends BaseApiRequest {
    /**
     * Candidate sources still to try: loaded from the configuration while empty, and shrunk by
     * tryNextUrl. As a HashSet its iteration order is unspecified, and so is the choice of the
     * next source.
     */
    private Set<UrlBean> urlBeans = new HashSet<>();
    private boolean requesting = false;

    public DomainManager(RequestConfig config) {
        super(config);
    }

    /**
     * A missing config or whitelist counts as not listed; otherwise the answer is the whitelist's
     * contains check on the given string.
     */
    private boolean isWhitelisted(String url) {
        return getRequestConfig() != null
                && getRequestConfig().getWhitelist() != null
                && getRequestConfig().getWhitelist().contains(url);
    }

    /**
     * Copies into a new map, skipping null or empty keys and turning null values into empty
     * strings. A null input gives an empty map, and an exception partway through returns the
     * entries gathered so far.
     */
    private Map<String, String> filterParams(Map<String, String> rawParams) {
        Map<String, String> nonEmptyParams = new HashMap<>();
        try {
            if (rawParams != null) {
                for (String key : rawParams.keySet()) {
                    if (!TextUtils.isEmpty(key)) {
                        String value = rawParams.get(key);
                        if (value == null) value = "";
                        nonEmptyParams.put(key, value);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return nonEmptyParams;
    }

    /**
     * Returns false only when the entry must be dropped. A null entry or empty cdn passes.
     * Otherwise the Base64-decoded cdn is kept if whitelisted, else the raw cdn if it is
     * whitelisted, else the entry fails. If decoding throws, the entry passes with its cdn
     * unchanged.
     */
    private boolean decodeAndVerifyDomain(DomainBean bean) {
        if (bean == null || TextUtils.isEmpty(bean.getCdn())) {
            return true;
        }
        try {
            byte[] decodedBytes = Base64.decode(bean.getCdn(), Base64.DEFAULT);
            String decodedUrl = new String(decodedBytes);
            if (!isWhitelisted(decodedUrl)) {
                if (!isWhitelisted(bean.getCdn())) {
                    return false;
                }
                decodedUrl = bean.getCdn();
            }
            bean.setCdn(decodedUrl);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return true;
    }

    /**
     * Failing entries are collected first and removed afterwards, because removing during the
     * for-each loop would throw ConcurrentModificationException.
     */
    private void removeInvalidDomains(List<DomainBean> domainList) {
        if (domainList == null || domainList.isEmpty()) {
            return;
        }
        List<DomainBean> invalidList = new ArrayList<>();
        for (DomainBean bean : domainList) {
            if (!decodeAndVerifyDomain(bean)) {
                invalidList.add(bean);
            }
        }
        domainList.removeAll(invalidList);
    }

    /**
     * On a successful envelope the list is filtered, cached only if it is still non-empty, and
     * passed to the callback, so the callback may receive an empty list or null data. An empty
     * body, an unsuccessful response or a parse exception leaves the callback uncalled.
     */
    private void parseDomainResponse(String responseBody, Gson gson, ValueCallback3<List<DomainBean>> callback) {
        DpLogger.debug("requestDomains, response:" + responseBody);
        if (responseBody == null || TextUtils.isEmpty(responseBody)) {
            return;
        }
        try {
            ApiResponse<List<DomainBean>> apiResponse = gson.fromJson(
                    responseBody, new TypeToken<ApiResponse<List<DomainBean>>>() {}.getType());
            if (apiResponse.isSuccess()) {
                List<DomainBean> domainList = apiResponse.getData();
                removeInvalidDomains(domainList);
                if (domainList != null && domainList.size() > 0) {
                    DomainCache.saveDomainBeanList(domainList);
                }
                if (callback != null) {
                    callback.onValue(domainList);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Takes the latest version from dist-tags, downloads that version's dist tarball into the
     * files directory, unzips it and decodes package/index.js. A failed download, or an unreadable
     * or empty script, throws so the caller tries the next source. Empty content, an absent
     * versions or dist object, or an empty tarball returns quietly.
     */
    private void parseNpmDomains(String content, ValueCallback3<List<DomainBean>> callback) throws Exception {
        if (TextUtils.isEmpty(content)) return;
        JSONObject root = new JSONObject(content);
        String latestVersion = "";
        if (root.has("dist-tags")) {
            JSONObject distTags = root.getJSONObject("dist-tags");
            if (distTags.has("latest")) {
                latestVersion = distTags.getString("latest");
            }
        }

        if (root.has("versions")) {
            JSONObject versions = root.getJSONObject("versions");
            JSONObject latestVersionInfo = versions.getJSONObject(latestVersion);
            if (latestVersionInfo.has("dist")) {
                JSONObject dist = latestVersionInfo.getJSONObject("dist");
                String tarball = dist.getString("tarball");
                if (!TextUtils.isEmpty(tarball)) {
                    // 下载压缩包解压获取js中的域名
                    File packagePath = HttpUtils.downloadFile(tarball, getRequestConfig().getContext().getFilesDir());
                    if (packagePath == null) {
                        throw new Exception();
                    }
                    String pathName = packagePath.getAbsolutePath();
                    String unzipPath = getRequestConfig().getContext().getFilesDir() + "cdns" + File.separator + "cnpm";
                    try {
                        ZipUtils.unzip(new File(pathName), unzipPath);
                        File jsFile = new File(unzipPath + File.separator + "package/index.js");
                        String jsContent = FileUtils.readText(jsFile, "utf-8");
                        if (!TextUtils.isEmpty(jsContent)) {
                            parseEncodedDomains(jsContent, callback);
                            return;
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // Reached when unzipping, reading or decoding failed, or when the script was
                    // empty.
                    throw new Exception();
                }
            }
        }
    }

    /**
     * A decoded bare array such as [{...}] is wrapped as an object with data set to the array and
     * code set to 200, matching the envelope parseDomainResponse reads; any other text must parse
     * as a JSON object. Decode and JSON errors propagate to the caller, and with a null callback
     * nothing is passed on.
     */
    private void parseEncodedDomains(String encodedJson, ValueCallback3<List<DomainBean>> callback) throws Exception {
        byte[] decodedBytes = Base64.decode(encodedJson, Base64.DEFAULT);
        String decodedJson = new String(decodedBytes);
        if (!TextUtils.isEmpty(decodedJson)) {
            String result;
            if (decodedJson.trim().startsWith("[") && decodedJson.trim().endsWith("]")) {
                JSONArray jsonArray = new JSONArray(decodedJson);
                JSONObject jsonObj = new JSONObject();
                jsonObj.put("data", jsonArray);
                jsonObj.put("code", 200);
                result = jsonObj.toString();
            } else {
                JSONObject jsonObj = new JSONObject(decodedJson);
                result = jsonObj.toString();
            }
            if (callback != null) {
                parseDomainResponse(result, gson, callback);
            }
        }
    }

    /**
     * The default source is always built as type 1; a missing config, source or URL returns
     * without calling back.
     */
    private void requestDefaultDomains(ValueCallback3<List<DomainBean>> callback) {
        if (getRequestConfig() == null || getRequestConfig().getDefaultSource() == null) {
            return;
        }
        String defaultUrl = getRequestConfig().getDefaultSource().getUrl();
        if (TextUtils.isEmpty(defaultUrl)) {
            return;
        }
        UrlBean defaultUrlBean = new UrlBean(defaultUrl, 1);
        requestDomainList(defaultUrlBean, callback);
    }

    /**
     * Type 1 goes to parseEncodedDomains and any other type to parseNpmDomains. A null result,
     * empty body or exception falls through to tryNextUrl, which calls back here with another
     * source, so failures walk the set recursively.
     */
    private void requestDomainList(UrlBean urlBean, ValueCallback3<List<DomainBean>> callback) {
        DpLogger.debug("requestDomains, urlBean:" + urlBean);
        ResultWrapper result = HttpUtils.requestGet(urlBean.getUrl(), null, null);
        if (result != null) {
            String response = result.getMessage();
            if (!TextUtils.isEmpty(response)) {
                try {
                    if (urlBean.getType() == 1) {
                        // Base64 编码的内容
                        parseEncodedDomains(response, callback);
                    } else {
                        // 这里是npm
                        parseNpmDomains(response, callback);
                    }
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        tryNextUrl(urlBean, callback);
    }

    /**
     * Removes the failed source, matched by case-insensitive URL or else by set equality, then
     * tries the first remaining one. Example: with sources A, B and C and A failing, B and C are
     * left and one of them is requested. When none remain the callback gets null; a set that is
     * empty on entry returns without calling back.
     */
    private void tryNextUrl(UrlBean failedUrlBean, ValueCallback3<List<DomainBean>> callback) {
        if (urlBeans == null || urlBeans.size() <= 0) {
            return;
        }

        UrlBean foundBean = null;
        for (UrlBean bean : urlBeans) {
            try {
                if (bean.getUrl().equalsIgnoreCase(failedUrlBean.getUrl())) {
                    foundBean = bean;
                    break;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        if (foundBean != null) {
            urlBeans.remove(foundBean);
        } else {
            urlBeans.remove(failedUrlBean);
        }

        if (urlBeans.size() > 0) {
            List<UrlBean> urlList = new ArrayList<>(urlBeans);
            if (urlList.size() > 0) {
                requestDomainList(urlList.get(0), callback);
            } else {
                if (callback != null) {
                    callback.onValue(null);
                }
            }
        } else if (callback != null) {
            callback.onValue(null);
        }
    }

    /**
     * Pings the normalized cdnUrl plus the configured ping path, or ping when none is set, sending
     * the filtered common params and the configured headers.
     */
    @Override
    public boolean verifyRequest(String cdnUrl, String accessToken) {
        ApiRequestInfo pingInfo = getRequestConfig() != null
                ? getRequestConfig().getPingConfig()
                : null;
        String api = "ping";
        Map<String, String> headers = null;
        if (pingInfo != null) {
            // An empty configured path falls back to ping; headers are used as given, even when
            // null.
            api = TextUtils.isEmpty(pingInfo.getApiPath()) ? "ping" : pingInfo.getApiPath();
            headers = pingInfo.getParams();
        }

        DpLogger.debug("--------pingDomain=" + cdnUrl + ", api=" + api);
        return HttpUtils.checkApiStatus(getRequestConfig().getContext(),
                HttpUtils.normalizeUrl(cdnUrl) + api,
                accessToken, filterParams(getCommonParams()), headers);
    }

    /**
     * The host is the report base URL when set, otherwise currentDomain, with a trailing slash
     * added; the path has a default. Configured params are merged over those from
     * buildSignedParams, replacing equal keys. The response is only logged.
     */
    @Override
    public void postRequest(String currentDomain, List<DomainEntity> invalidDomains, List<DomainEntity> latestDomains) {
        ApiRequestInfo reportInfo = getRequestConfig() != null
                ? getRequestConfig().getReportConfig()
                : null;
        String domain = currentDomain;
        if (reportInfo != null && !TextUtils.isEmpty(reportInfo.getBaseUrl())) {
            domain = reportInfo.getBaseUrl();
        }
        if (!domain.endsWith("/")) {
            domain = domain + "/";
        }
        String reportApi = reportInfo != null && !TextUtils.isEmpty(reportInfo.getApiPath())
                ? reportInfo.getApiPath()
                : "qiutx-support/reportDomain";
        Map<String, String> params = buildSignedParams(invalidDomains, latestDomains);
        if (reportInfo != null && reportInfo.getParams() != null) {
            params.putAll(reportInfo.getParams());
        }
        DpLogger.debug("--------currHost=" + currentDomain + ", reportInvalidDomain, reportHost=" + domain + ",api=" + reportApi);
        if (domain == null || domain.isEmpty()){
            return;
        }
        HttpUtils.postForm(domain + reportApi, filterParams(getCommonParams()), params, new StringResultListener() {
            @Override
            public void onResult(String data) {
                DpLogger.debug("reportDomain:" + data);
                if (data != null) {
                    TextUtils.isEmpty(data);
                }
            }

            @Override
            public void onError(Exception e) {
                DpLogger.error(e.toString());
            }
        });
    }

    /**
     * Synchronized, so calls on one instance run one after another. urlBeans is refilled from the
     * configuration only when it is empty, such as on first use or after every source failed, so
     * partial retry progress carries over.
     */
    @Override
    public synchronized void loadListData(String latestDomain, String accessToken,
                                          ValueCallback3<List<DomainBean>> callback) {
        if (requesting) {
            return;
        }
        requesting = true;
        DpLogger.debug("--------requestDomains, currToken=" + latestDomain + ", currToken=" + accessToken);
        if (getRequestConfig().getUrlBeans() != null && urlBeans.size() == 0) {
            urlBeans.clear();
            urlBeans.addAll(getRequestConfig().getUrlBeans());
        }
        if (TextUtils.isEmpty(latestDomain)) {
            requestDefaultDomains(callback);
        } else {
            HashMap<String, String> headers = new HashMap<>();
            // Built the same way as the ping URL, by appending a fixed path to the normalized
            // domain.
            String fullUrl = HttpUtils.normalizeUrl(latestDomain) + "qiutx-support/domains/v2/pull";
            DpLogger.debug("requestDomains, url:" + fullUrl);
            HttpUtils.requestApi(getRequestConfig(), getRequestConfig().getContext(), fullUrl, accessToken, filterParams(getCommonParams()), headers, new StringResultListener() {
                @Override
                public void onResult(String response) {
                    parseDomainResponse(response, gson, callback);
                }

                @Override
                public void onError(Exception e) {
                    requestDefaultDomains(callback);
                }
            });
        }
        requesting = false;
    }
}
