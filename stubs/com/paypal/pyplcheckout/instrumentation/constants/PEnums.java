// Compile-only stand-in for an SDK internal (com.paypal.pyplcheckout.instrumentation.constants.PEnums) that only the library branches of merged classes reach.
package com.paypal.pyplcheckout.instrumentation.constants;

public class PEnums {
    public static class EventCode {
    }

    public static class TransitionName {
    }
}
