// Compile-only stand-in for an SDK internal (com.unity3d.mediation.LevelPlayAdError) that only the library branches of merged classes reach.
package com.unity3d.mediation;

public class LevelPlayAdError {
}
