package com.applovin.impl;

import managers.SessionStore;

/** The premium check: 1 when the signed-in account is subscribed, else 0. */
public final class zw_2 {

    private zw_2() {
    }

    public static int f(SessionStore session) {
        return session.getUserInfo() != null && session.getUserInfo().getPremium() == 1 ? 1 : 0;
    }
}
