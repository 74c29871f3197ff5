/*
 * X509 trust manager that forwards client and server chain checks to the platform's default
 * X509TrustManager, which is found once for each instance when the field initializes. Any
 * CertificateException from the default manager reaches the caller unchanged.
 */
package app.net.client;

import android.annotation.SuppressLint;

import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.cert.CertificateException;

import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

/**
 * 使用系统默认的证书验证
 */
@SuppressLint("CustomX509TrustManager")
public final class TrustAllTrustManager implements X509TrustManager {

    private final X509TrustManager defaultTrustManager = createDefaultTrustManager();

    // 取系统默认 TrustManagerFactory 提供的 X509TrustManager
    private static X509TrustManager createDefaultTrustManager() {
        try {
            TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            // A null KeyStore makes the factory load the platform's default trust store.
            factory.init((KeyStore) null);
            for (TrustManager manager : factory.getTrustManagers()) {
                if (manager instanceof X509TrustManager) {
                    return (X509TrustManager) manager;
                }
            }
        } catch (GeneralSecurityException e) {
            // Factory errors become an IllegalStateException while the field initializes, so
            // creating an instance fails.
            throw new IllegalStateException(e);
        }
        // Reached only when the factory offers no X509TrustManager.
        throw new IllegalStateException("No default X509TrustManager");
    }

    @Override
    public void checkClientTrusted(java.security.cert.X509Certificate[] chain, String authType) throws CertificateException {
        defaultTrustManager.checkClientTrusted(chain, authType);
    }

    @Override
    public void checkServerTrusted(java.security.cert.X509Certificate[] chain, String authType) throws CertificateException {
        defaultTrustManager.checkServerTrusted(chain, authType);
    }

    @Override
    public java.security.cert.X509Certificate[] getAcceptedIssuers() {
        // Returns a new empty array on each call instead of asking the default manager for its
        // issuers.
        return new java.security.cert.X509Certificate[0];
    }
}
