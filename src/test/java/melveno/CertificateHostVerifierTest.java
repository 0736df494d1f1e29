/*
 * These tests run CertificateHostVerifier against a real certificate. keytool makes that
 * certificate once per class, an EC key with DNS names example.com and *.wild.com and the IP
 * address 127.0.0.1. The tests call verifyHostname directly for DNS and IP matching. They call
 * INSTANCE.verify with proxy SSLSessions, one with a peer certificate and one without.
 */
package melveno;

import static org.junit.Assert.*;

import java.io.File;
import java.io.FileInputStream;
import java.lang.reflect.Proxy;
import java.security.KeyStore;
import java.security.cert.Certificate;
import java.security.cert.X509Certificate;
import javax.net.ssl.SSLPeerUnverifiedException;
import javax.net.ssl.SSLSession;
import org.junit.BeforeClass;
import org.junit.Test;

public class CertificateHostVerifierTest {
    static X509Certificate cert;

    @BeforeClass
    public static void makeCertificate() throws Exception {
        File ks = File.createTempFile("cert", ".p12");
        // Only a fresh path is wanted: keytool refuses to use an existing empty keystore file.
        ks.delete();
        Process p = new ProcessBuilder(System.getProperty("java.home") + "/bin/keytool",
                "-genkeypair", "-alias", "k", "-keyalg", "EC", "-dname", "CN=test",
                "-ext", "SAN=dns:example.com,dns:*.wild.com,ip:127.0.0.1",
                "-keystore", ks.getPath(), "-storetype", "PKCS12", "-storepass", "secret1")
                .inheritIO().start();
        // A non-zero exit from keytool stops the setup before any test reads cert.
        assertEquals(0, p.waitFor());
        KeyStore store = KeyStore.getInstance("PKCS12");
        try (FileInputStream in = new FileInputStream(ks)) {
            store.load(in, "secret1".toCharArray());
        }
        cert = (X509Certificate) store.getCertificate("k");
        ks.delete();
    }

    @Test
    public void matchesDnsNames() {
        // Case and a trailing dot in the host are ignored: EXAMPLE.com. still matches example.com.
        assertTrue(CertificateHostVerifier.verifyHostname("EXAMPLE.com.", cert));
        assertFalse(CertificateHostVerifier.verifyHostname("other.com", cert));
        // A wildcard covers exactly one first label.
        assertTrue(CertificateHostVerifier.verifyHostname("a.wild.com", cert));
        assertFalse(CertificateHostVerifier.verifyHostname("b.a.wild.com", cert));
        // The wildcard does not cover the bare parent domain.
        assertFalse(CertificateHostVerifier.verifyHostname("wild.com", cert));
    }

    @Test
    public void matchesIpOnlyAgainstIpNames() {
        assertTrue(CertificateHostVerifier.verifyHostname("127.0.0.1", cert));
        // An IP host is compared with the IP entry, so a neighbouring address fails.
        assertFalse(CertificateHostVerifier.verifyHostname("127.0.0.2", cert));
    }

    @Test
    public void verifiesSessionPeer() {
        assertTrue(CertificateHostVerifier.INSTANCE.verify("example.com", session(cert)));
        // A session without a verified peer gives false rather than an exception.
        assertFalse(CertificateHostVerifier.INSTANCE.verify("example.com", session(null)));
    }

    /**
     * Every method of the proxy returns the one-certificate array, or throws
     * SSLPeerUnverifiedException when c is null. A call to a session method with any other return
     * type would fail with a ClassCastException.
     */
    static SSLSession session(X509Certificate c) {
        return (SSLSession) Proxy.newProxyInstance(SSLSession.class.getClassLoader(),
                new Class<?>[] {SSLSession.class}, (proxy, m, args) -> {
                    if (c == null) throw new SSLPeerUnverifiedException("none");
                    return new Certificate[] {c};
                });
    }
}
