// Stands in for an AppLovin internal value type (com.applovin.impl.tl_2) that app code passes to AppLovin's transform functions.
package com.applovin.impl;

public class tl_2 {
}
