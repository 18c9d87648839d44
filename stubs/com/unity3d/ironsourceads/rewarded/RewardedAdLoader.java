// Compile-only stand-in for an SDK internal (com.unity3d.ironsourceads.rewarded.RewardedAdLoader) that only the library branches of merged classes reach.
package com.unity3d.ironsourceads.rewarded;

public class RewardedAdLoader {
    public static void b(Object a0) {
    }
}
