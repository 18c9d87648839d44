// Stand-in for the no-op AppLovin init listener (obfuscated g2.n0_2) that EasyPlexApp passes to initializeSdk.
package g2;

import com.applovin.sdk.AppLovinSdk;
import com.applovin.sdk.AppLovinSdkConfiguration;

public final class n0_2 implements AppLovinSdk.SdkInitializationListener {
    @Override
    public void onSdkInitialized(AppLovinSdkConfiguration configuration) {
    }
}
