// Stand-in for Aliyun HTTPDNS (not served): resolves hosts in the background through the system resolver
// and answers from what it has resolved; a host not resolved yet gives null (the caller then asks the
// system itself) and is resolved for next time.
package com.alibaba.sdk.android.httpdns;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class HttpDnsService {

    private final Map<String, String> resolved = new ConcurrentHashMap<>();
    private final Set<String> pending = ConcurrentHashMap.newKeySet();
    private final ExecutorService resolver = Executors.newSingleThreadExecutor(r -> {
        Thread t = new Thread(r, "httpdns");
        t.setDaemon(true);
        return t;
    });

    HttpDnsService() {
    }

    /** The stand-in writes no log. */
    public void setLogEnabled(boolean enabled) {
    }

    /** Answers are kept in memory only, whatever this says. */
    public void setCachedIPEnabled(boolean enabled) {
    }

    /** The system resolver keeps its own time limit. */
    public void setTimeoutInterval(int millis) {
    }

    public void setPreResolveHosts(ArrayList<String> hosts) {
        for (String host : hosts) {
            resolve(host);
        }
    }

    public String getIpByHostAsync(String host) {
        String ip = resolved.get(host);
        if (ip == null) {
            resolve(host);
        }
        return ip;
    }

    private void resolve(String host) {
        if (host == null || resolved.containsKey(host) || !pending.add(host)) {
            return;
        }
        resolver.execute(() -> {
            try {
                resolved.put(host, InetAddress.getByName(host).getHostAddress());
            } catch (UnknownHostException e) {
                // unknown host: asked again on the next lookup
            } finally {
                pending.remove(host);
            }
        });
    }
}
