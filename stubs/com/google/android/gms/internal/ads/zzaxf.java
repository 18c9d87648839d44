// Compile-only stand-in for an SDK internal (com.google.android.gms.internal.ads.zzaxf, a checksum listener) that only the library branches of merged classes reach.
package com.google.android.gms.internal.ads;

import android.content.pm.ApkChecksum;
import android.content.pm.PackageManager;

import java.util.List;

public class zzaxf implements PackageManager.OnChecksumsReadyListener {
    @Override
    public void onChecksumsReady(List<ApkChecksum> checksums) {
    }
}
