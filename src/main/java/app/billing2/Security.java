/*
 * Verifies Google Play purchase signatures: generatePublicKey turns the embedded base64 key into
 * an RSA PublicKey, and verifyPurchase uses that key to check a base64 signature over the purchase
 * JSON. Malformed input makes the first throw IOException and the second return false, while a
 * missing algorithm is rethrown unchecked by both.
 */
package app.billing2;

import android.util.Base64;

import java.io.IOException;
import java.security.InvalidKeyException;
import java.security.KeyFactory;
import java.security.NoSuchAlgorithmException;
import java.security.PublicKey;
import java.security.Signature;
import java.security.SignatureException;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.X509EncodedKeySpec;

/**
 * Checks that a purchase's JSON was signed by Google Play with the app's licence key (RSA,
 * SHA1withRSA over the base64 X.509 key).
 */
public final class Security {
    /**
     * Read only by generatePublicKey; replacing it changes which signatures verifyPurchase
     * accepts.
     */
    public static final String BASE64_PUBLIC_KEY = "MIIBIjANBgkqhkiG9w0BAQEFAAOCAQ8AMIIBCgKCAQEA+cTOpLm4nFIWt4Z6EeLsdq4gL4VVbWKFDoMIfatzLVWVBT+J2hDIM5LcXwiJxy8HuwrQNTEB5Sp0I6rTq5lPVQ92Bhiq4SSG/0QR/WxvUX6g2nEgHPfdTM1MDfioWywZNPtfA3X9pM1/SzfDSsc+i8lRRB2Z2Jjqt8WsFt4IB0Oo1p2gJkLMoW0sq+jJlQVSoZMzkOjHOUGDb9KqaLUsA0kiFL/gyERSuljcIXjsYEDTHUlOQQB8Md3nrgwT0k6jCMZKVuUDVirUTca+REJK0LrTiHNJhq+gC5lpSRzPKcLTRkD0hEATXnKiPv1ntssF6W0ARVPLnu+KGnskiWtsXwIDAQAB";

    private Security() {
    }

    public static PublicKey generatePublicKey() throws IOException {
        try {
            byte[] decodedKey = Base64.decode(BASE64_PUBLIC_KEY, Base64.DEFAULT);
            // X509EncodedKeySpec expects the DER bytes of a SubjectPublicKeyInfo, which the base64
            // decode above yields.
            return KeyFactory.getInstance("RSA").generatePublic(new X509EncodedKeySpec(decodedKey));
        } catch (NoSuchAlgorithmException e) {
            throw new RuntimeException(e);
        } catch (InvalidKeySpecException | IllegalArgumentException e) {
            // IllegalArgumentException comes from Base64.decode on text that is not valid base64;
            // both cases reach callers as a checked IOException.
            throw new IOException("Invalid key specification: " + e);
        }
    }

    /** True only when signature is a valid signature of signedData under publicKey. */
    public static boolean verifyPurchase(PublicKey publicKey, String signedData, String signature) {
        byte[] signatureBytes;
        try {
            signatureBytes = Base64.decode(signature, Base64.DEFAULT);
        } catch (IllegalArgumentException e) {
            // Signature text that cannot be decoded counts as a failed check, not as an error.
            return false;
        }
        try {
            Signature verifier = Signature.getInstance("SHA1withRSA");
            verifier.initVerify(publicKey);
            verifier.update(signedData.getBytes());
            return verifier.verify(signatureBytes);
        } catch (NoSuchAlgorithmException e) {
            throw new RuntimeException(e);
        } catch (InvalidKeyException | SignatureException e) {
            // A key unfit for RSA or a failing verify also yields false, so callers only ever see
            // true or false here.
            return false;
        }
    }
}
