// Stand-in for stringcare's context holder (obfuscated a_2).
package com.stringcare.library;

import android.content.Context;

public final class a_2 {
    public final Context context;

    public a_2(Context context) { this.context = context; }
}
