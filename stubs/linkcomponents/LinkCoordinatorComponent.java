// Compile-only stand-in for a Stripe SDK internal (linkcomponents.LinkCoordinatorComponent, a renamed PaymentSheet/Link/address component piece) that only the Stripe graph in injection/ and app/selmenix reaches.
package linkcomponents;

import linkaccount.LinkConfigurationCoordinator;

public interface LinkCoordinatorComponent {
    LinkConfigurationCoordinator getLinkConfigurationCoordinator();

    interface Builder {
        LinkCoordinatorComponent build();
    }
}
