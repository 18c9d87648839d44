// Stand-in for LevelPlay's ad info.
package com.ironsource.mediationsdk.adunit.adapter.utility;

public class AdInfo {
    public String getAdNetwork() { return "ironSource"; }
}
