// Compile-only stand-in for an SDK internal (com.stripe.android.link.LinkConfiguration) that only the library branches of merged classes reach.
package com.stripe.android.link;

public class LinkConfiguration {
}
