// Compile-only stand-in for a Stripe SDK internal (sheetdata.SheetDataSource, a renamed PaymentSheet/Link/address component piece) that only the Stripe graph in injection/ and app/selmenix reaches.
package sheetdata;

public class SheetDataSource {
    public SheetDataSource(Object... args) {
    }
}
