// Compile-only stand-in for a Stripe SDK internal (sheetdata.SheetRepository, a renamed PaymentSheet/Link/address component piece) that only the Stripe graph in injection/ and app/selmenix reaches.
package sheetdata;

public class SheetRepository {
    public SheetRepository(Object... args) {
    }
}
