/*
 * Indexes CA certificates for OkHttp by subject name and finds the one that signed a given
 * certificate. Lookup goes from the certificate's issuer name to the CAs with that subject, then
 * tries each CA's public key until a signature check passes. Two indexes are equal when their maps
 * are equal.
 */
package tc;

import java.security.cert.Certificate;
import java.security.cert.X509Certificate;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Set;

import javax.security.auth.x500.X500Principal;

import kotlin.jvm.internal.Intrinsics;

public final class b_2 implements okhttp3.internal.tls.TrustRootIndex {
    public final LinkedHashMap a;

    @Override
    public final boolean equals(Object other) {
        return other == this || other instanceof b_2 && Intrinsics.areEqual(((b_2) other).a, this.a);
    }

    @Override
    public final int hashCode() {
        return this.a.hashCode();
    }

    public b_2(X509Certificate... caCerts) {
        Intrinsics.checkNotNullParameter(caCerts, "caCerts");
        // CA certificates grouped by their subject
        LinkedHashMap byIssuer = new LinkedHashMap();
        for (X509Certificate caCert : caCerts) {
            X500Principal subject = caCert.getSubjectX500Principal();
            Intrinsics.checkNotNullExpressionValue(subject, "caCert.subjectX500Principal");
            Object certs = byIssuer.get(subject);
            if (certs == null) {
                // A set per subject keeps same-named CAs together and drops repeated identical
                // certificates.
                certs = new LinkedHashSet();
                byIssuer.put(subject, certs);
            }
            ((Set) certs).add(caCert);
        }
        this.a = byIssuer;
    }

    // Returns the CA certificate whose subject is the issuer of cert and whose key verifies it
    @Override
    public final X509Certificate findByIssuerAndSignature(X509Certificate cert) {
        Intrinsics.checkNotNullParameter(cert, "cert");
        X500Principal issuer = cert.getIssuerX500Principal();
        // The issuer name of cert is matched against CA subject names; no entry means null.
        Set certs = (Set) this.a.get(issuer);
        if (certs == null) {
            return null;
        }
        for (Object candidate : certs) {
            Certificate caCert = (X509Certificate) candidate;
            boolean verified = false;
            try {
                // verify throws when the signature does not match this key, so a failed check
                // moves on to the next candidate, and the first CA that verifies wins.
                cert.verify(caCert.getPublicKey());
                verified = true;
            } catch (Exception e) {
            }
            if (verified) {
                return (X509Certificate) candidate;
            }
        }
        return null;
    }

}
