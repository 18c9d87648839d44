/*
 * Builds the dependency graph for the payment sheet from a download callback, two modules and the
 * Application. The constructor fills every field once, in an order where each factory receives
 * only fields already assigned. The Application, wrapped as an InstanceProvider, is the common
 * root for the HTTP client, network module, customer session, resources and link stores, while the
 * StripeRepository and work-context providers are passed to many of the factories. Small singleton
 * factories supply fixed values: Complete event mode, a false flag, the one-name set and the
 * default publishable key. Link and form subcomponents later read these public fields through
 * their parent reference.
 */
package injection;

import accounts.LinkAccountManager;
import accounts.PaymentNetworkModule;

import android.app.Application;
import android.content.res.Resources;

import callbacks.DirectDownloadCallback;

import clients.CustomerSessionFactory;
import clients.HttpClientFactory;

import com.stripe.android.paymentsheet.PaymentSheet;
import com.stripe.android.paymentsheet.analytics.EventReporter;

import contexts.LocaleFactory;
import contexts.WorkContextFactory;

import core.CoreModule;

import coroutines.CoroutineContextModule;

import customers.CustomerSession;

import app.ui.listeners.CachingProvider;
import app.ui.listeners.InstanceProvider;
import app.ui.listeners.Provider;

import events.EventDispatcher;

import factories.CustomerRepositoryFactory;
import factories.ModeHelperFactory;
import factories.PaymentMethodsRepositoryFactory;

import inject.BaseProvider;

import java.util.Locale;
import java.util.Set;

import keys.PublishableKeySource;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;

import layouts.FormLayoutController;

import linkstate.LinkData;
import linkstate.LinkDataFactory;
import linkstate.LinkStateFactory;

import loaders.FormDependencyFactory;
import loaders.PaymentSheetStateFactory;

import lpm.LinkAccountStatusFactory;
import lpm.LpmRepository;
import lpm.LpmRepositoryFactory;
import lpm.PaymentSelectionHolder;
import lpm.PaymentSelectionHolderFactory;

import paymentmethods.PaymentMethodsRepository;

import paymentoptions.PaymentOptionsFactory;

import presenters.LinkStore;
import presenters.LinkStoreFactory;

import repositories.StripeRepositoryFactory;

import repository.StripeRepository;

import resources.ResourcesFactory;

public final class PaymentSheetComponentImpl {
    public final PaymentSheetComponentImpl self;
    public final Application application;
    public final Provider<EventReporter.Mode> eventReporterMode;
    public final Provider<Boolean> isEnabledProvider;
    public final Provider<StripeRepository> stripeRepositoryProvider;
    public final Provider<CoroutineContext> workContextProvider;
    public final EventDispatcher eventDispatcher;
    public final InstanceProvider fileHandlerHolder;
    public final HttpClientFactory httpClientHolder;
    public final CustomerRepositoryFactory customerRepository;
    public final Provider<Set<String>> allowedCountriesProvider;
    public final PaymentNetworkModule paymentNetworkModule;
    public final Provider<PublishableKeySource> publishableKeyProvider;
    public final Provider<com.stripe.android.paymentsheet.analytics.a_2> eventReporterProvider;
    public final Provider<Function1<PaymentSheet.CustomerConfiguration, CustomerSession>> customerSessionProvider;
    public final PaymentOptionsFactory paymentOptionsFactory;
    public final LinkAccountManager linkAccountManager;
    public final LinkStateFactory linkStateFactory;
    public final Provider<LinkData> linkDataProvider;
    public final Provider<Resources> resourcesProvider;
    public final Provider<PaymentMethodsRepository> paymentMethodsProvider;
    public final Provider<LpmRepository> lpmRepositoryProvider;
    public final FormDependencyFactory formDependencyFactory;
    public final Provider<LinkStore> linkInteractorProvider;
    public final Provider<com.stripe.android.paymentsheet.state.a_2> paymentSheetStateProvider;
    public final Provider<com.stripe.android.paymentsheet.paymentdatacollection.bacs.k_2> bacsComponentProvider;
    public final Provider<PaymentSelectionHolder> paymentSelectionProvider;
    public final Provider<Boolean> booleanFlagProvider;
    public final PaymentSheetFormBuilderProvider formBuilderProvider;
    public final Provider<FormLayoutController.Factory> formLayoutProvider;
    public final ModeHelperFactory modeHelper;
    public final Provider<Locale> localeProvider;

    /**
     * Passing a field before its assignment would hand a factory null, so any new field must go
     * below everything it consumes.
     */
    public PaymentSheetComponentImpl(final DirectDownloadCallback directDownloadCallback, final CoroutineContextModule workContextSource, final CoreModule stripeModule, final Application application) {
        this.self = this;
        this.application = application;
        // Supplies EventReporter.Mode.Complete, which is the first input of the analytics b_2
        // factory below.
        this.eventReporterMode = CachingProvider.wrap(CompleteModeProvider.Holder.INSTANCE);
        // Yields Boolean.FALSE and is the flag input of the StripeRepository factory on the next
        // line.
        this.isEnabledProvider = CachingProvider.wrap(FalseProvider.Holder.INSTANCE);
        this.stripeRepositoryProvider = CachingProvider.wrap(new StripeRepositoryFactory(stripeModule, this.isEnabledProvider, 1));
        this.workContextProvider = CachingProvider.wrap(new WorkContextFactory(workContextSource, 2));
        // Combines the repository and work-context providers; later lines pass it on both as
        // itself and cast to BaseProvider.
        this.eventDispatcher = new EventDispatcher(this.stripeRepositoryProvider, this.workContextProvider);
        // The Application is the single root object. Its wrapper feeds each of the HTTP client,
        // network module, customer session, payment options, link account manager, resources and
        // link store factories.
        this.fileHandlerHolder = InstanceProvider.of(application);
        this.httpClientHolder = new HttpClientFactory(this.fileHandlerHolder, 1);
        this.customerRepository = new CustomerRepositoryFactory(this.httpClientHolder, 1);
        // Supplies the one-element set {"PaymentSheet"}; the same provider reaches the network
        // module, the link account manager and the link data factory.
        this.allowedCountriesProvider = CachingProvider.wrap(PaymentSheetNamesProvider.Holder.INSTANCE);
        this.paymentNetworkModule = new PaymentNetworkModule(this.fileHandlerHolder, this.customerRepository, this.allowedCountriesProvider);
        this.publishableKeyProvider = CachingProvider.wrap(ConfigurationSingletonProvider.Holder.INSTANCE);
        this.eventReporterProvider = CachingProvider.wrap(new com.stripe.android.paymentsheet.analytics.b_2(this.eventReporterMode, this.eventDispatcher, this.paymentNetworkModule, this.publishableKeyProvider, this.workContextProvider));
        this.customerSessionProvider = CachingProvider.wrap(new CustomerSessionFactory(this.fileHandlerHolder, this.workContextProvider, 1));
        this.paymentOptionsFactory = new PaymentOptionsFactory(directDownloadCallback, this.fileHandlerHolder, this.stripeRepositoryProvider);
        // The dispatcher cast throws ClassCastException here during construction if
        // EventDispatcher is not a BaseProvider; the same holds for the linkAccountManager casts
        // below.
        this.linkAccountManager = new LinkAccountManager(this.fileHandlerHolder, this.customerRepository, this.workContextProvider, this.allowedCountriesProvider, this.paymentNetworkModule, (BaseProvider) this.eventDispatcher, this.stripeRepositoryProvider);
        this.linkStateFactory = new LinkStateFactory((BaseProvider) this.linkAccountManager, this.httpClientHolder, this.workContextProvider);
        this.linkDataProvider = CachingProvider.wrap(new LinkDataFactory(this.linkAccountManager, this.httpClientHolder, this.stripeRepositoryProvider, this.workContextProvider, this.allowedCountriesProvider));
        this.resourcesProvider = CachingProvider.wrap(new ResourcesFactory(this.fileHandlerHolder));
        this.paymentMethodsProvider = CachingProvider.wrap(new PaymentMethodsRepositoryFactory(this.resourcesProvider, 1));
        // This builder provider, and the coordinator one below, receive this during construction
        // and create builders from parent.self only when get is called. get must therefore not run
        // before the constructor returns, or fields assigned later will still be null.
        final PaymentSheetLinkComponentBuilderProvider linkComponentBuilderProvider = new PaymentSheetLinkComponentBuilderProvider(this);
        this.lpmRepositoryProvider = CachingProvider.wrap(new LpmRepositoryFactory(linkComponentBuilderProvider));
        this.formDependencyFactory = new FormDependencyFactory(this.lpmRepositoryProvider, 0);
        this.linkInteractorProvider = CachingProvider.wrap(new LinkStoreFactory(this.fileHandlerHolder));
        // Takes ten inputs, all assigned above. The payment options, link state and form
        // dependency factories are passed as they are, and the other seven as
        // CachingProvider-wrapped providers.
        this.paymentSheetStateProvider = CachingProvider.wrap(new PaymentSheetStateFactory(this.customerSessionProvider, this.paymentOptionsFactory, this.linkStateFactory, this.linkDataProvider, this.paymentMethodsProvider, this.stripeRepositoryProvider, this.eventReporterProvider, this.workContextProvider, this.formDependencyFactory, this.linkInteractorProvider));
        this.bacsComponentProvider = CachingProvider.wrap(BacsResultProvider.Holder.INSTANCE);
        final PaymentSheetLinkCoordinatorBuilderProvider linkCoordinatorBuilderProvider = new PaymentSheetLinkCoordinatorBuilderProvider(this);
        final LinkAccountStatusFactory linkAccountStatusFactory = new LinkAccountStatusFactory((BaseProvider) this.linkAccountManager);
        // Combines the link coordinator builder provider, a LinkAccountStatusFactory over the link
        // account manager, and the link store provider.
        this.paymentSelectionProvider = CachingProvider.wrap(new PaymentSelectionHolderFactory(linkCoordinatorBuilderProvider, linkAccountStatusFactory, this.linkInteractorProvider));
        this.booleanFlagProvider = CachingProvider.wrap(FalseProvider2.Holder.INSTANCE);
        // Not wrapped: each get on it returns a new PaymentSheetFormComponentBuilder.
        this.formBuilderProvider = new PaymentSheetFormBuilderProvider(this);
        // Supplies DefaultFormLayoutController.Factory.INSTANCE through AddressRepositoryProvider.
        this.formLayoutProvider = CachingProvider.wrap(AddressRepositoryProvider.Holder.INSTANCE);
        // modeHelper and localeProvider are assigned last, yet LinkSubcomponentImpl reads both
        // from its parent, so a link subcomponent must be built only after this constructor
        // finishes.
        this.modeHelper = new ModeHelperFactory(this.httpClientHolder, 1);
        this.localeProvider = CachingProvider.wrap(new LocaleFactory(stripeModule, 1));
    }
}
