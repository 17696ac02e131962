/*
 * Network helpers: a host check through the system ping command, a hostname verifier and an X509
 * trust manager that pass every decision to the platform defaults, and a network-type label for
 * reporting. trustAllCertificates installs an SSLContext built on TrustAllManager as the default
 * socket factory, so it must run before the HTTPS connections it should affect are created.
 */
package com.belnevio.sports;

import java.io.IOException;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSession;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

/**
 * <p>网络工具类
 */
public class NetworkUtils {
    /**
     * Captured once at class load, so a default verifier set later through
     * HttpsURLConnection.setDefaultHostnameVerifier is not used here.
     */
    private static final HostnameVerifier platformVerifier = HttpsURLConnection.getDefaultHostnameVerifier();

    /**
     * 创建校验主机名的 HostnameVerifier 实例
     * 
     * 注意：主机名校验交由平台默认实现。
     */
    private static HostnameVerifier trustAllVerifier = new HostnameVerifier() {
        // The result is the platform verifier's answer for this host and session, unchanged.
        @Override
        public boolean verify(String hostname, SSLSession session) {
            return platformVerifier.verify(hostname, session);
        }
    };
    
    /**
     * 获取校验主机名的 HostnameVerifier 实例
     * 
     * @return HostnameVerifier 实例
     */
    public static HostnameVerifier getTrustAllVerifier() {
        return trustAllVerifier;
    }
    /**
     * Runs one ping with a 5-second reply timeout and blocks until the process exits. Returns true
     * only on exit status 0, and false on any exception or nonzero exit.
     */
    public static boolean ping(String host) {
        boolean result = false;
        Process process = null;
        try {
            process = Runtime.getRuntime().exec(new String[]{"ping", "-c", "1", "-W", "5", host});
            result = process.waitFor() == 0;
        } catch (IOException e) {
            // Ping 命令不可用或失败时返回 false
        } catch (Exception e) {
        } finally {
            // The process is destroyed on every path, including after a normal exit.
            if (process != null) {
                try {
                    process.destroy();
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        }
        return result;
    }

    /**
     * 调用该方法后使用系统信任库校验ssl证书
     *
     * @throws Exception
     */
    public static void trustAllCertificates() throws Exception {
        TrustManager[] trustAllCerts = new TrustManager[1];
        TrustManager tm = new TrustAllManager();
        trustAllCerts[0] = tm;
        SSLContext sc = SSLContext.getInstance("SSL");
        sc.init(null, trustAllCerts, null);
        // This is a process-wide side effect: every HttpsURLConnection created afterwards uses
        // this factory unless it is given its own.
        HttpsURLConnection.setDefaultSSLSocketFactory(sc.getSocketFactory());
    }

    /**
     * 使用系统信任库校验证书的管理类
     */
    public static class TrustAllManager implements TrustManager,
            X509TrustManager {
        /**
         * Initialising the default factory with a null KeyStore loads the platform's default CA
         * store. The first X509TrustManager found is returned. This runs again on every check, and
         * failures are wrapped as CertificateException.
         */
        private static X509TrustManager platformTrustManager() throws CertificateException {
            try {
                TrustManagerFactory tmf = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
                tmf.init((KeyStore) null);
                for (TrustManager m : tmf.getTrustManagers()) {
                    if (m instanceof X509TrustManager) {
                        return (X509TrustManager) m;
                    }
                }
            } catch (GeneralSecurityException e) {
                throw new CertificateException(e);
            }
            throw new CertificateException("No X509TrustManager available");
        }

        @Override
        public X509Certificate[] getAcceptedIssuers() {
            try {
                return platformTrustManager().getAcceptedIssuers();
            } catch (CertificateException e) {
                // If no platform trust manager can be built, an empty issuer array is returned
                // instead of throwing.
                return new X509Certificate[0];
            }
        }

        /*
         * @see
         * javax.net.ssl.X509TrustManager#checkServerTrusted(java.security.cert.
         * X509Certificate[], java.lang.String)
         */
        @Override
        public void checkServerTrusted(X509Certificate[] certs, String authType)
                throws CertificateException {
            // Acceptance is whatever the platform manager decides, and its CertificateException
            // propagates to the caller.
            platformTrustManager().checkServerTrusted(certs, authType);
        }

        /*
         * @see
         * javax.net.ssl.X509TrustManager#checkClientTrusted(java.security.cert
         * .X509Certificate[], java.lang.String)
         */
        @Override
        public void checkClientTrusted(X509Certificate[] certs, String authType)
                throws CertificateException {
            platformTrustManager().checkClientTrusted(certs, authType);
        }
    }

    /** 上报用的网络类型：wifi、mobile，没有网络时 none。 */
    public static String getNetworkType(android.content.Context context) {
        // A disconnected state is checked first. Any connected state that is not wifi is labelled
        // mobile.
        if (!NetworkUtils2.isNetworkConnected(context)) {
            return "none";
        }
        return NetworkUtils2.isWifiConnected(context) ? "wifi" : "mobile";
    }
}
