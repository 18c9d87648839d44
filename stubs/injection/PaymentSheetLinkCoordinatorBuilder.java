// Compile-only stand-in for a Stripe SDK internal (injection.PaymentSheetLinkCoordinatorBuilder, a renamed PaymentSheet/Link/address component piece) that only the Stripe graph in injection/ and app/selmenix reaches.
package injection;

public class PaymentSheetLinkCoordinatorBuilder {
    public final Object parent;

    public PaymentSheetLinkCoordinatorBuilder(Object parent) {
        this.parent = parent;
    }
}
