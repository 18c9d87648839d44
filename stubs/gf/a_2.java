// Stand-in for the no-op AdMob initialisation listener (obfuscated gf.a_2) that EasyPlexApp passes to MobileAds.
package gf;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public final class a_2 implements OnInitializationCompleteListener {
    @Override
    public void onInitializationComplete(InitializationStatus status) {
    }
}
