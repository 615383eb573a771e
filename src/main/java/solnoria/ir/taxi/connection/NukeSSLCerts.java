/*
 * Replaces the process-wide default socket factory that HttpsURLConnection uses. The new factory
 * comes from a fresh SSLContext whose trust managers come from the default TrustManagerFactory,
 * initialised without a custom key store. Any failure is logged and leaves the previous default in
 * place.
 */
package solnoria.ir.taxi.connection;

import solnoria.ir.taxi.helper.Helper;

import java.security.KeyStore;
import java.security.SecureRandom;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;

public class NukeSSLCerts {

    public static void nuke() {
        try {
            // installs the platform's default certificate validation as the HTTPS default
            TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            // A null KeyStore makes the factory use the system's installed CA certificates.
            factory.init((KeyStore) null);
            TrustManager[] trustManagers = factory.getTrustManagers();

            SSLContext sc = SSLContext.getInstance("SSL");
            sc.init(null, trustManagers, new SecureRandom());
            HttpsURLConnection.setDefaultSSLSocketFactory(sc.getSocketFactory());
        } catch (Exception e) {
            Helper.logError("NukeSSLCerts", "exception: " + e);
        }
    }

}
