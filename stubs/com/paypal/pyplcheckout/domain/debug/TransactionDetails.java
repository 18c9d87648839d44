// Compile-only stand-in for an SDK internal (com.paypal.pyplcheckout.domain.debug.TransactionDetails) that only the library branches of merged classes reach.
package com.paypal.pyplcheckout.domain.debug;

public class TransactionDetails {
}
