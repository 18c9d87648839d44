/*
 * Reads the app's own package info with its signing data, hashes the first certificate with
 * SHA-256 and returns the digest as lowercase hex. Lookup and digest setup failures are logged and
 * reported as null.
 */
package analytics;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import logging.AppLogger;

/**
 * Computes the SHA-256 fingerprint of the APK's signing certificate, or returns null on failure.
 */
public final class SignatureHasher {

    /**
     * Passed as the tag for the error log line in the catch block.
     */
    private static final String TAG = "TAG";

    @SuppressLint("PackageManagerGetSignatures")
    public static String getSignatureHash(final Context context) {
        try {
            final String packageName = context.getPackageName();
            @SuppressLint("PackageManagerGetSignatures") final PackageInfo packageInfo = context.getPackageManager()
                    .getPackageInfo(packageName, PackageManager.GET_SIGNATURES);

            final android.content.pm.Signature[] signatures = packageInfo.signatures;
            // Only the first entry of the signature array is hashed; any further certificates are
            // ignored.
            final byte[] signatureBytes = signatures[0].toByteArray();
            final java.security.MessageDigest messageDigest = java.security.MessageDigest.getInstance("SHA-256");
            messageDigest.update(signatureBytes);
            // SHA-256 always yields 32 bytes, so the hex string is 64 characters long.
            final byte[] digest = messageDigest.digest();
            StringBuilder hexString = new StringBuilder();
            for (byte b : digest) {
                // %02x prints each byte as two lowercase digits with a leading zero: byte 10 gives
                // "0a", and byte -1 gives "ff" because negative bytes are formatted as unsigned.
                hexString.append(String.format("%02x", b));
            }
            return hexString.toString();
        } catch (final PackageManager.NameNotFoundException | java.security.NoSuchAlgorithmException exception) {
            AppLogger.tag(TAG).e(exception, "Error retrieving APK signature SHA-256 hash");
            return null;
        }
    }
}
