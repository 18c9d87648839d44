// Compile-only stand-in for a Stripe SDK internal (injection.PaymentSheetLinkComponentBuilder, a renamed PaymentSheet/Link/address component piece) that only the Stripe graph in injection/ and app/selmenix reaches.
package injection;

public class PaymentSheetLinkComponentBuilder {
    public final Object parent;

    public PaymentSheetLinkComponentBuilder(Object parent) {
        this.parent = parent;
    }
}
