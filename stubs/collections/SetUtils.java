// Compile-only stand-in for a Stripe SDK internal (collections.SetUtils, a renamed PaymentSheet/Link/address component piece) that only the Stripe graph in injection/ and app/selmenix reaches.
package collections;

public class SetUtils {
    public static <T> T setOf(Object... args) {
        return null;
    }
}
