/*
 * Link component scoped to one LinkConfiguration under a ContextComponentImpl. Its constructor
 * reads the StripeRepository, work-context, customer repository, mode helper, link account
 * manager, locale, dispatcher, network module and publishable key from the parent. From these it
 * builds, in order, the analytics repository, the interactor factory, the link account store and
 * the presenter. Each later provider takes earlier ones, so the presenter must come last.
 * createLinkInteractor and the getters draw on these providers, and the interactor also gets the
 * parent's StripeRepository.
 */
package injection;

import accounts.LinkAccountManager;
import accounts.PaymentNetworkModule;

import analytics.AnalyticsRepository;

import com.stripe.android.link.LinkConfiguration;

import app.ui.listeners.CachingProvider;
import app.ui.listeners.InstanceProvider;
import app.ui.listeners.Provider;

import events.EventDispatcher;

import factories.AnalyticsRepositoryFactory;
import factories.CustomerRepositoryFactory;
import factories.ModeHelperFactory;

import inject.BaseProvider;

import interactors.InteractorFactoryProvider;

import java.util.Locale;

import keys.PublishableKeySource;

import kotlin.coroutines.CoroutineContext;

import linkaccount.LinkAccountStore;
import linkaccount.LinkAccountStoreFactory;

import linkcomponents.LinkComponent;

import linkflow.InteractorFactory;

import linkinteraction.LinkInteractor;

import presenters.LinkPresenter;
import presenters.LinkPresenterFactory;

import repository.StripeRepository;

public final class LinkSubcomponentImpl2 extends LinkComponent {
    public final ContextComponentImpl parent;
    public final LinkConfiguration linkConfiguration;
    public final InstanceProvider configurationHolder;
    public final Provider<AnalyticsRepository> analyticsRepository;
    public final Provider<InteractorFactory> interactorFactory;
    public final Provider<LinkAccountStore> linkAccountProvider;
    public final Provider<LinkPresenter> linkPresenter;

    public LinkSubcomponentImpl2(final ContextComponentImpl parent, final LinkConfiguration linkConfiguration) {
        this.parent = parent;
        this.linkConfiguration = linkConfiguration;
        // Wrapping the configuration lets the presenter factory take it in the same provider form
        // as its other inputs.
        this.configurationHolder = InstanceProvider.of(linkConfiguration);
        final Provider<StripeRepository> stripeRepositoryProvider = parent.stripeRepositoryProvider;
        final Provider<CoroutineContext> workContext = parent.workContextProvider;
        this.analyticsRepository = CachingProvider.wrap(new AnalyticsRepositoryFactory(stripeRepositoryProvider, workContext));
        final CustomerRepositoryFactory customerRepository = parent.customerRepository;
        final ModeHelperFactory modeHelper = parent.modeHelper;
        final LinkAccountManager linkAccountManager = parent.linkAccountManager;
        // The three work-context locals all read the same parent provider.
        final Provider<CoroutineContext> workContextB = parent.workContextProvider;
        final Provider<Locale> localeProvider = parent.localeProvider;
        // Takes the analyticsRepository field assigned two statements above; reordering would pass
        // null.
        this.interactorFactory = CachingProvider.wrap(new InteractorFactoryProvider(customerRepository, modeHelper, linkAccountManager, this.analyticsRepository, workContextB, localeProvider, 1));
        final EventDispatcher eventDispatcher = parent.eventDispatcher;
        final PaymentNetworkModule paymentNetworkModule = parent.paymentNetworkModule;
        final Provider<CoroutineContext> workContextC = parent.workContextProvider;
        final Provider<StripeRepository> stripeRepositoryProvider2 = parent.stripeRepositoryProvider;
        final Provider<PublishableKeySource> publishableKeyProvider = parent.publishableKeyProvider;
        // The cast to BaseProvider throws ClassCastException while the constructor runs if the
        // parent's dispatcher is not a BaseProvider.
        this.linkAccountProvider = CachingProvider.wrap(new LinkAccountStoreFactory((BaseProvider) eventDispatcher, paymentNetworkModule, workContextC, stripeRepositoryProvider2, publishableKeyProvider));
        // Needs the configuration holder, the interactor factory and the account store, all of
        // which are assigned above.
        this.linkPresenter = CachingProvider.wrap(new LinkPresenterFactory(this.configurationHolder, this.interactorFactory, this.linkAccountProvider));
    }

    @Override
    public final LinkConfiguration getLinkConfiguration() {
        return this.linkConfiguration;
    }

    /**
     * Builds a new interactor on every call; the presenter and account store come from their
     * providers at the moment of the call.
     */
    @Override
    public final LinkInteractor createLinkInteractor() {
        return new LinkInteractor(this.linkConfiguration, this.linkPresenter.get(), this.linkAccountProvider.get(), this.parent.stripeRepositoryProvider.get());
    }

    @Override
    public final LinkPresenter getLinkPresenter() {
        return this.linkPresenter.get();
    }
}
