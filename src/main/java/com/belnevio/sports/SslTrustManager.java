/*
 * Implements the certificate checks by handing every call to the platform's default X509 trust
 * manager, so the system's trusted certificate authorities decide. The constructor looks that
 * manager up once and keeps it. If the lookup fails, every client or server check throws a
 * CertificateException, and the accepted-issuer list is empty.
 */
package com.belnevio.sports;

import java.security.KeyStore;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;

import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

/**
 * Certificate checks for the HTTPS client: the platform's trusted certificate authorities decide
 * (nothing is trusted blindly).
 */
public class SslTrustManager implements X509TrustManager {
    /**
     * The platform manager, or null when the lookup below found none or threw.
     */
    private final X509TrustManager platform;

    public SslTrustManager() {
        this.platform = platformTrustManager();
    }

    /**
     * Uses the first X509 manager the default factory returns; any exception is printed and the
     * result is null.
     */
    private static X509TrustManager platformTrustManager() {
        try {
            TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            // A null KeyStore makes the factory load the platform's default trust store.
            factory.init((KeyStore) null);
            for (TrustManager tm : factory.getTrustManagers()) {
                if (tm instanceof X509TrustManager) {
                    return (X509TrustManager) tm;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    @Override
    public void checkClientTrusted(X509Certificate[] chain, String authType) throws CertificateException {
        // With no platform manager, every chain is rejected.
        if (platform == null) {
            throw new CertificateException("no trust manager");
        }
        platform.checkClientTrusted(chain, authType);
    }

    @Override
    public void checkServerTrusted(X509Certificate[] chain, String authType) throws CertificateException {
        if (platform == null) {
            throw new CertificateException("no trust manager");
        }
        platform.checkServerTrusted(chain, authType);
    }

    @Override
    public X509Certificate[] getAcceptedIssuers() {
        // Returns an empty array rather than null when there is no platform manager.
        return platform == null ? new X509Certificate[0] : platform.getAcceptedIssuers();
    }
}
