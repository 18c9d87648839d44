// Stands in for an AppLovin internal (com.applovin.impl.ge_2); only the transform app.helpers.AppHelpers calls, which hands the value back.
package com.applovin.impl;

public class ge_2 {
    public static Object A(tl_2 item) {
        return item;
    }
}
