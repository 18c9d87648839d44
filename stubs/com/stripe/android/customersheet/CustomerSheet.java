// Compile-only stand-in for an SDK internal (com.stripe.android.customersheet.CustomerSheet) that only the library branches of merged classes reach.
package com.stripe.android.customersheet;

public class CustomerSheet {
    public static class Configuration {
    }
}
