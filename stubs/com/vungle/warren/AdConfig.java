// Stand-in for Vungle's ad configuration.
package com.vungle.warren;

public class AdConfig {
}
