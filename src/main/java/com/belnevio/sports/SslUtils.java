/*
 * Provides the platform default SSL socket factory. It also keeps a hostname verifier that passes
 * each check to HttpsURLConnection's default verifier at the time of the call.
 */
package com.belnevio.sports;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSession;
import javax.net.ssl.SSLSocketFactory;

public class SslUtils {
    private static final HostnameVerifier HOSTNAME_VERIFIER = new HostnameVerifier() {
        @Override
        public boolean verify(String hostname, SSLSession session) {
            return HttpsURLConnection.getDefaultHostnameVerifier().verify(hostname, session);
        }
    };

    public static SSLSocketFactory createSocketFactory() {
        return (SSLSocketFactory) SSLSocketFactory.getDefault();
    }
}
