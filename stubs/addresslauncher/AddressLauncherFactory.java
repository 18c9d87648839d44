// Compile-only stand-in for a Stripe SDK internal (addresslauncher.AddressLauncherFactory, a renamed PaymentSheet/Link/address component piece) that only the Stripe graph in injection/ and app/selmenix reaches.
package addresslauncher;

public class AddressLauncherFactory implements app.ui.listeners.Factory<Object> {
    @Override
    public Object get() {
        return null;
    }

    public static final class Holder {
        public static final AddressLauncherFactory INSTANCE = new AddressLauncherFactory();
    }
}
