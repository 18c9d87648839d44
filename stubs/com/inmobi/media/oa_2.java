// Compile-only stand-in for an SDK internal (com.inmobi.media.oa_2) that only the library branches of merged classes reach.
package com.inmobi.media;

import kotlin.jvm.internal.Ref;

public class oa_2 {
    public static void a(Ref.BooleanRef finished, oa_2 owner, int copyResult) {
    }
}
