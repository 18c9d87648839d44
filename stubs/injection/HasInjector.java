// Stands in for dagger.android's HasAndroidInjector under an invented name.
package injection;

public interface HasInjector extends dagger.android.HasAndroidInjector {
}
