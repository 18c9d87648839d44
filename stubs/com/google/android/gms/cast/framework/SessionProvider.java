// Stand-in for the Cast framework's session provider.
package com.google.android.gms.cast.framework;

public abstract class SessionProvider {
}
