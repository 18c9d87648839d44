// Compile-only stand-in for an SDK internal (com.paypal.pyplcheckout.common.events.model.ContingencyEventsModel) that only the library branches of merged classes reach.
package com.paypal.pyplcheckout.common.events.model;

public class ContingencyEventsModel {
}
