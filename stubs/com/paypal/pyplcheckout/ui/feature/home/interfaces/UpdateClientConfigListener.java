// Compile-only stand-in for an SDK internal (com.paypal.pyplcheckout.ui.feature.home.interfaces.UpdateClientConfigListener) that only the library branches of merged classes reach.
package com.paypal.pyplcheckout.ui.feature.home.interfaces;

public class UpdateClientConfigListener {
}
