/*
 * Holds one shared, mutable Compat instance, restricted to API 18 and above.
 */
package compat;

import androidx.annotation.RequiresApi;

@RequiresApi(18)
public final class CompatHolder {
    public static Compat _instance;
}
