// Compile-only stand-in for an SDK internal (com.paypal.pyplcheckout.ui.feature.useragreement.view.UserAgreementNavigationEvent) that only the library branches of merged classes reach.
package com.paypal.pyplcheckout.ui.feature.useragreement.view;

public class UserAgreementNavigationEvent {
}
