// Stand-in for Vungle's init callback (obfuscated name z_2): a = error, b = placement updated, onSuccess.
package com.vungle.warren;

import com.vungle.warren.error.VungleException;

public interface z_2 {
    void a(VungleException exception);

    void b(String placementId);

    void onSuccess();
}
