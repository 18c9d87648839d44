// Compile-only stand-in for an SDK internal (com.stripe.android.uicore.elements.IdentifierSpec) that only the library branches of merged classes reach.
package com.stripe.android.uicore.elements;

public class IdentifierSpec {
}
