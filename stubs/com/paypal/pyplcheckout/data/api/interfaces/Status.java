// Compile-only stand-in for an SDK internal (com.paypal.pyplcheckout.data.api.interfaces.Status) that only the library branches of merged classes reach.
package com.paypal.pyplcheckout.data.api.interfaces;

public class Status {
}
