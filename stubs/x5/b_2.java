// Stands in for the app's Application base class (MultiDexApplication-like) under its shrunk name.
package x5;

public class b_2 extends android.app.Application {
}
