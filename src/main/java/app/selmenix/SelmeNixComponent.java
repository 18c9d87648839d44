/*
 * Wires the dependency graph behind the customer sheet screen, with the constructor building each
 * provider once, in dependency order, from the application, sheet configuration and optional
 * integer it receives. Providers are chained so that later ones wrap earlier ones: for example,
 * applicationProvider feeds appDataProvider, which feeds repositoryProvider, which feeds
 * dispatcherProvider. Fields keep the providers that other code reads later, while locals such as
 * the data source and the handlers go straight into the graph. Everything ends in
 * viewModelProvider, a ProviderCache wrapper around SheetViewModelFactory.
 */
package app.selmenix;

import android.app.Application;

import com.stripe.android.customersheet.CustomerSheet;

import app.ui.listeners.FixedValue;
import app.ui.listeners.ProviderCache;
import app.ui.listeners.ValueProvider;

import helpers.AppHelper;

import launch.LauncherProvider;

import methods.MethodsHandler;

import payments.PaymentHandler;

import provider.BaseProvider;

import selection.SelectionHandler;

import settings.SettingsProvider;

import sheetdata.SheetDataSource;
import sheetdata.SheetRepository;

import viewmodel.SheetStateFactory;
import viewmodel.SheetViewModelFactory;

public final class SelmeNixComponent {
    /**
     * Field initializers run before the constructor body, so self already points at this component
     * when it is handed to SelmeNixBuilderProvider below.
     */
    public final SelmeNixComponent self = this;
    public final Application application;
    public final FixedValue applicationProvider;
    public final AppDataProvider appDataProvider;
    public final ConfigProvider repositoryProvider;
    public final ViewFactory dispatcherProvider;
    public final StoreProvider sheetViewModelProvider;
    public final FixedValue configurationProvider;
    public final SwitchingProvider paymentOptionsProvider;
    public final RepositoryProvider applicationProvider2;
    public final DispatcherProvider stripeRepositoryProvider;
    public final SheetRepository presenter;
    public final DirectDownloadCallback navigatorProvider;
    public final FixedValue optionalIntegerProvider;
    public final LauncherProvider communicationRepProvider;
    public final SelmeNixBuilderProvider formBuilderProvider;
    public final ValueProvider<com.stripe.android.customersheet.l_2> viewModelProvider;

    public SelmeNixComponent(AppHelper appHelper, Application application, CustomerSheet.Configuration configuration,
                           Integer integer) {
        this.application = application;
        this.applicationProvider = FixedValue.of(application);
        this.appDataProvider = new AppDataProvider(this.applicationProvider, 0);
        this.repositoryProvider = new ConfigProvider(this.appDataProvider, 0);
        this.dispatcherProvider = new ViewFactory(this.repositoryProvider);
        this.sheetViewModelProvider = new StoreProvider(this.applicationProvider, 0);
        this.configurationProvider = FixedValue.of(configuration);
        // Kept only as a local, because it is consumed further down by the payment launcher pair
        // and is not stored on the component.
        FalseConstantProvider validateParamsProvider = FalseConstantProvider.FalseConstantProviderHolder.INSTANCE;
        // The no-argument SwitchingProvider uses id 0 over FalseConstantProvider, so its get
        // yields Mode.Choice.DISABLED.
        this.paymentOptionsProvider = new SwitchingProvider();
        this.applicationProvider2 = new RepositoryProvider(this.applicationProvider, 0);
        this.stripeRepositoryProvider = new DispatcherProvider(this.appDataProvider, 0);
        // This one shared set provider feeds the data source, the repository and the launcher
        // pair, and its get returns a set holding "CustomerSheet".
        SelmeNixSetProvider setProvider = SelmeNixSetProvider.SelmeNixSetProviderHolder.INSTANCE;
        SheetDataSource dataSource = new SheetDataSource(this.applicationProvider2, this.stripeRepositoryProvider, setProvider);
        SharedDependencyProvider sharedProvider = SharedDependencyProvider.SharedDependencyProviderHolder.INSTANCE;
        SettingsProvider settingsProvider = new SettingsProvider(this.paymentOptionsProvider, sharedProvider);
        // The repository gets the same applicationProvider2 and stripeRepositoryProvider instances
        // as the data source it also receives, so both sit on one set of providers.
        this.presenter = new SheetRepository(this.applicationProvider2, this.stripeRepositoryProvider, sharedProvider,
                setProvider, dataSource, (BaseProvider) settingsProvider, this.paymentOptionsProvider);
        this.navigatorProvider = new DirectDownloadCallback(this.sheetViewModelProvider, 0);
        // A null integer maps to FixedValue.EMPTY, so no FixedValue is ever built around null.
        this.optionalIntegerProvider = integer == null ? FixedValue.EMPTY :
                new FixedValue<>(integer);
        CustomersScreenViewFactory screenViewFactory = new CustomersScreenViewFactory(this.applicationProvider, this.appDataProvider);
        this.communicationRepProvider = new LauncherProvider(settingsProvider, screenViewFactory);
        // The builder provider only stores this reference during construction and reads
        // component.self later, when get is called.
        this.formBuilderProvider = new SelmeNixBuilderProvider(this);

        // Built from the false constant and the set provider, then wrapped in a FixedValue so the
        // view-model factory receives the launcher in the same provider shape as its other inputs.
        com.stripe.android.payments.paymentlauncher.i_2 transactionPair = new com.stripe.android.payments.paymentlauncher.i_2(
                validateParamsProvider, setProvider);
        FixedValue launcherProvider = FixedValue.of(
                new com.stripe.android.payments.paymentlauncher.h_2(transactionPair));
        StatusProvider statusProvider = new StatusProvider(this.appDataProvider);
        SelectionHandler selectionHandler = new SelectionHandler(
                this.applicationProvider2,
                this.presenter,
                this.stripeRepositoryProvider,
                statusProvider);
        PaymentHandler paymentHandler = new PaymentHandler(appHelper, this.applicationProvider2, this.paymentOptionsProvider);
        MethodsHandler methodsHandler = new MethodsHandler((BaseProvider) this.presenter, this.appDataProvider,
                sharedProvider);
        SheetStateFactory stateFactory = new SheetStateFactory(this.repositoryProvider, paymentHandler, methodsHandler,
                this.navigatorProvider);
        // Every field is reached from here, either directly or through the presenter and the
        // handlers, and ProviderCache.wrap sits between callers and SheetViewModelFactory.
        this.viewModelProvider =
                ProviderCache.wrap(new SheetViewModelFactory(this.applicationProvider, this.dispatcherProvider,
                        this.appDataProvider, this.sheetViewModelProvider,
                        this.configurationProvider, this.paymentOptionsProvider,
                        this.presenter,
                        this.navigatorProvider, this.optionalIntegerProvider,
                        this.communicationRepProvider, this.repositoryProvider,
                        this.formBuilderProvider,
                        launcherProvider,
                        selectionHandler,
                        stateFactory));

    }


}
