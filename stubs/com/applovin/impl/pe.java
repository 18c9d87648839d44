// Stands in for an AppLovin internal (com.applovin.impl.pe); only the transform app.helpers.AppHelpers calls, which hands the value back.
package com.applovin.impl;

public final class pe {
    private pe() {
    }

    public static Object i(tl_2 item) {
        return item;
    }
}
