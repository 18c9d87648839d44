// Compile-only stand-in for an SDK internal (com.paypal.pyplcheckout.common.events.EventListener) that only the library branches of merged classes reach.
package com.paypal.pyplcheckout.common.events;

public interface EventListener {
    void onEvent(EventType eventType, ResultData resultData);
}
