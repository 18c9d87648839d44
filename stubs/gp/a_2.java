// Stands in for dagger.android's HasAndroidInjector under its shrunk name: b() is androidInjector().
package gp;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.HasAndroidInjector;

public interface a_2 extends HasAndroidInjector {
    DispatchingAndroidInjector<Object> b();

    @Override
    default AndroidInjector<Object> androidInjector() {
        return b();
    }
}
