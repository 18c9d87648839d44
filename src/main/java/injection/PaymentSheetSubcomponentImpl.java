/*
 * Link coordinator component built from a ContextComponentImpl. The constructor wires one
 * LinkAccountStore provider from the component's dispatcher, network module, work context,
 * StripeRepository and publishable key, and the coordinator getter wraps what that provider
 * returns.
 */
package injection;

import app.ui.listeners.CachingProvider;
import app.ui.listeners.Provider;

import inject.BaseProvider;

import linkaccount.LinkAccountStore;
import linkaccount.LinkAccountStoreFactory;
import linkaccount.LinkConfigurationCoordinator;

import linkcomponents.LinkCoordinatorComponent;

public final class PaymentSheetSubcomponentImpl implements LinkCoordinatorComponent {
    public final Provider<LinkAccountStore> viewModelProvider;

    public PaymentSheetSubcomponentImpl(final ContextComponentImpl component) {
        super();
        // The cast throws ClassCastException during construction if the dispatcher is not a
        // BaseProvider; the component itself is not stored after this line.
        this.viewModelProvider = CachingProvider.wrap(new LinkAccountStoreFactory((BaseProvider) component.eventDispatcher, component.paymentNetworkModule, component.workContextProvider, component.stripeRepositoryProvider, component.publishableKeyProvider));
    }

    /**
     * Each call returns a new LinkConfigurationCoordinator around the value from
     * viewModelProvider.get().
     */
    @Override
    public final LinkConfigurationCoordinator getLinkConfigurationCoordinator() {
        return new LinkConfigurationCoordinator(this.viewModelProvider.get());
    }
}
