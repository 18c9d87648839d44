// Compile-only stand-in for an SDK internal (com.facebook.login.widget.ToolTipPopup) that only the library branches of merged classes reach.
package com.facebook.login.widget;

public class ToolTipPopup {
    public static void b(Object a0) {
    }
}
