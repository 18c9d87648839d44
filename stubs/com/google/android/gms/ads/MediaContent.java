// Stand-in for Google Mobile Ads' native media content.
package com.google.android.gms.ads;

public class MediaContent {
}
