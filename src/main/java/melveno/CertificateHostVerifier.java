/*
 * Checks whether a server certificate names the host being connected to, serving as an HTTPS
 * hostname verifier. verify takes the session's first peer certificate and passes it to
 * verifyHostname. That method compares IP hosts against the certificate's IP alternative names and
 * other hosts against its DNS alternative names, with single-label wildcards.
 * getSubjectAltNamesOfType extracts one kind of alternative name, and getSubjectAltNames joins
 * both kinds.
 */
package melveno;

import java.security.cert.Certificate;
import java.security.cert.CertificateParsingException;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLException;
import javax.net.ssl.SSLSession;

import okhttp3.internal.Util;

public final class CertificateHostVerifier implements HostnameVerifier {

    /**
     * The class has no instance fields, so this one shared object can serve every check.
     */
    public static final CertificateHostVerifier INSTANCE = new CertificateHostVerifier();

    public CertificateHostVerifier() {
    }

    @Override
    public boolean verify(String host, SSLSession session) {
        try {
            // The peer's own certificate comes first in the chain. An SSLException, such as an
            // unverified peer, yields false.
            Certificate[] certs = session.getPeerCertificates();
            X509Certificate x509 = (X509Certificate) certs[0];
            return verifyHostname(host, x509);
        } catch (SSLException ex) {
            return false;
        }
    }

    public static boolean verifyHostname(String hostname, X509Certificate certificate) {
        // IP 주소는 IP 형식의 대체 이름과만 비교한다.
        if (Util.verifyAsIpAddress(hostname)) {
            List<String> ipAltNames = getSubjectAltNamesOfType(certificate, 7);
            for (int i = 0, size = ipAltNames.size(); i < size; i++) {
                String ipAltName = ipAltNames.get(i);
                if (hostname.equalsIgnoreCase(ipAltName)) {
                    return true;
                }
            }
            return false;
        }

        String normalized = hostname.toLowerCase(Locale.US);
        List<String> dnsNames = getSubjectAltNamesOfType(certificate, 2);
        for (String dnsName : dnsNames) {
            String patternSource = normalized;
            // Empty names, names starting with a dot and names ending in two dots are skipped
            // instead of failing the whole check.
            if (patternSource == null || patternSource.isEmpty() || patternSource.startsWith(".") || patternSource.endsWith("..")
                || dnsName == null || dnsName.isEmpty() || dnsName.startsWith(".") || dnsName.endsWith("..")) {
                continue;
            }

            // Both sides get a trailing dot so relative and absolute forms compare equal, for
            // example "a.com" and "a.com.".
            if (!patternSource.endsWith(".")) {
                patternSource = patternSource + ".";
            }
            if (!dnsName.endsWith(".")) {
                dnsName = dnsName + ".";
            }

            dnsName = dnsName.toLowerCase(Locale.US);
            if (!dnsName.contains("*")) {
                if (patternSource.equals(dnsName)) {
                    return true;
                }
                continue;
            }

            // 와일드카드는 맨 앞의 한 레이블에만 허용한다.
            if (dnsName.startsWith("*.") && dnsName.indexOf('*', 1) == -1
                && patternSource.length() >= dnsName.length() && !"*.".equals(dnsName)) {
                String suffix = dnsName.substring(1);
                if (patternSource.endsWith(suffix)) {
                    int suffixStart = patternSource.length() - suffix.length();
                    if (suffixStart <= 0 || patternSource.lastIndexOf('.', suffixStart - 1) == -1) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    /**
     * 인증서의 대체 이름 중 지정한 형식(7: IP 주소, 2: DNS 이름)의 값만 반환한다.
     */
    public static List<String> getSubjectAltNamesOfType(X509Certificate certificate, int type) {
        List<String> altNames = new ArrayList<>();

        try {
            // Entries are [type, value] lists. Missing names or a parse failure return an
            // unmodifiable empty list; otherwise the result is a new ArrayList.
            Collection<List<?>> names = certificate.getSubjectAlternativeNames();
            if (names == null) {
                return Collections.emptyList();
            }

            for (List<?> name : names) {
                // Entries with fewer than two elements, a different type or a null value are
                // skipped.
                if (name == null || name.size() < 2) {
                    continue;
                }
                Integer altNameType = (Integer) name.get(0);
                if (altNameType == null || altNameType != type) {
                    continue;
                }
                String altName = (String) name.get(1);
                if (altName != null) {
                    altNames.add(altName);
                }
            }
            return altNames;
        } catch (CertificateParsingException ex) {
            return Collections.emptyList();
        }
    }

    public static ArrayList<String> getSubjectAltNames(X509Certificate certificate) {
        List<String> ipAltNames = getSubjectAltNamesOfType(certificate, 7);
        List<String> dnsAltNames = getSubjectAltNamesOfType(certificate, 2);
        // IP names come first and DNS names second, each group in certificate order.
        ArrayList<String> altNames = new ArrayList<>(ipAltNames.size() + dnsAltNames.size());
        altNames.addAll(ipAltNames);
        altNames.addAll(dnsAltNames);
        return altNames;
    }
}
