// Compile-only stand-in for an SDK internal (com.paypal.pyplcheckout.common.events.ResultData) that only the library branches of merged classes reach.
package com.paypal.pyplcheckout.common.events;

public class ResultData {
}
