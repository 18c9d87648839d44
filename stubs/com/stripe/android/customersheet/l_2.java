// Compile-only stand-in for an SDK internal (com.stripe.android.customersheet.l_2) that only the library branches of merged classes reach.
package com.stripe.android.customersheet;

public class l_2 {
}
