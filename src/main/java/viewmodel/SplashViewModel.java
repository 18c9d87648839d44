package viewmodel;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.p0_2;

/** The splash screen's state: done holds whether the splash is shown. */
public class SplashViewModel extends ViewModel {
    public final p0_2<Boolean> done = new p0_2<>();
}
