/*
 * Static wrapper that asks the package manager for checksums of an installed package and delivers
 * them to the given callback.
 */
package com.google.android.exoplayer2.analytics;

import android.content.pm.PackageManager;

import com.google.android.gms.internal.ads.zzaxf;

import java.security.cert.CertificateEncodingException;
import java.util.ArrayList;

public final class a1_2 {
    public static void a(
            PackageManager packageManager,
            String packageName,
            ArrayList arrayList,
            zzaxf callback
    ) throws PackageManager.NameNotFoundException, CertificateEncodingException {
        // Passing false leaves split APKs out, and the list supplies the trusted installer
        // certificates; an unknown package name raises NameNotFoundException.
        packageManager.requestChecksums(
                packageName,
                false,
                8,
                arrayList,
                callback
        );
    }
}
