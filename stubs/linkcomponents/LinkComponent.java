// Compile-only stand-in for a Stripe SDK internal (linkcomponents.LinkComponent, a renamed PaymentSheet/Link/address component piece) that only the Stripe graph in injection/ and app/selmenix reaches.
package linkcomponents;

public class LinkComponent {
    public static class Builder {
    }
}
