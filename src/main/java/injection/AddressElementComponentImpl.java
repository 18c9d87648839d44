/*
 * Wires the object graph for the address element. The constructor takes three modules, a Context
 * and the activity arguments, and builds its providers in dependency order, each fed only by
 * fields assigned before it. Context and arguments are wrapped as InstanceProviders that feed the
 * locale, network client, address fields and resources factories. A StripeRepository provider and
 * a CoroutineContext provider feed an EventDispatcher; the dispatcher and the network client feed
 * the address repository, which in turn feeds the presenter.
 */
package injection;

import addresses.AddressPresenter;
import addresses.AddressRepository;
import addresses.AddressRepositoryFactory;

import addressfields.AddressFields;

import addresslauncher.AddressLauncherFactory;

import android.content.Context;
import android.content.res.Resources;

import com.stripe.android.paymentsheet.addresselement.AddressElementActivityContract;

import contexts.WorkContextFactory;

import core.CoreModule;

import coroutines.CoroutineContextModule;

import app.ui.listeners.CachingProvider;
import app.ui.listeners.InstanceProvider;
import app.ui.listeners.Provider;

import events.EventDispatcher;

import factories.AddressPresenterFactory;

import kotlin.coroutines.CoroutineContext;

import navigation.NavigatorFactory;
import navigation.NavigatorHolder;
import navigation.ResultNavigator;

import repositories.StripeRepositoryFactory;

import repository.StripeRepository;

import resources.ResourcesFactory;

public final class AddressElementComponentImpl {
    public final AddressElementComponentImpl self;
    public final AddressElementActivityContract.Args addressArguments;
    public final Context context;
    public final Provider<com.stripe.android.paymentsheet.addresselement.l_2> addressLauncherProvider;
    public final NavigatorHolder navigatorHolder;
    public final NavigatorFactory navigatorFactory;
    public final Provider<Boolean> isEnabledProvider;
    public final Provider<StripeRepository> workContextProvider;
    public final Provider<CoroutineContext> contextProvider;
    public final EventDispatcher repositoryBundle;
    public final InstanceProvider contextHolder;
    public final InstanceProvider argumentsHolder;
    public final Provider<String> localeProvider;
    public final Provider<com.stripe.android.core.networking.b_2> networkClientProvider;
    public final Provider<AddressRepository> addressRepositoryProvider;
    public final Provider<AddressPresenter> addressPresenterProvider;
    public final ResultNavigator resultNavigator;
    public final Provider<AddressFields> fieldsProvider;
    public final Provider<Resources> resourcesProvider;

    public AddressElementComponentImpl(final CoroutineContextModule workContextSource, final CoreModule stripeModule, final AddressElementModule moduleHolder, final Context context, final AddressElementActivityContract.Args addressArguments) {
        this.self = this;
        this.addressArguments = addressArguments;
        this.context = context;
        this.addressLauncherProvider = CachingProvider.wrap(AddressLauncherFactory.Holder.INSTANCE);
        // NavigatorHolder, NavigatorFactory and ResultNavigator receive this while the constructor
        // is still running. Any field assigned later is still null at that moment, so they must
        // not read such fields until construction ends.
        this.navigatorHolder = new NavigatorHolder(this, 1);
        this.navigatorFactory = new NavigatorFactory(this, 1);
        // Yields Boolean.FALSE through FalseProvider and is the flag input of the repository
        // factory on the next line.
        this.isEnabledProvider = CachingProvider.wrap(FalseProvider.Holder.INSTANCE);
        this.workContextProvider = CachingProvider.wrap(new StripeRepositoryFactory(stripeModule, this.isEnabledProvider, 1));
        this.contextProvider = CachingProvider.wrap(new WorkContextFactory(workContextSource, 2));
        // Needs both providers above, so it must stay after them; moving it earlier would hand it
        // null.
        this.repositoryBundle = new EventDispatcher(this.workContextProvider, this.contextProvider);
        this.contextHolder = InstanceProvider.of(context);
        this.argumentsHolder = InstanceProvider.of(addressArguments);
        // The locale comes from the module and the activity arguments, and then goes with the
        // context into the network client factory.
        this.localeProvider = CachingProvider.wrap(new AddressLocaleFactory(moduleHolder, this.argumentsHolder));
        this.networkClientProvider = CachingProvider.wrap(new NetworkClientFactory(moduleHolder, this.contextHolder, this.localeProvider));
        // The repository needs the dispatcher, the work context and the network client, and the
        // presenter below needs the repository, so these assignments keep this order.
        this.addressRepositoryProvider = CachingProvider.wrap(new AddressRepositoryFactory(this.repositoryBundle, this.contextProvider, this.networkClientProvider));
        this.addressPresenterProvider = CachingProvider.wrap(new AddressPresenterFactory(moduleHolder, this.addressRepositoryProvider, 1));
        this.resultNavigator = new ResultNavigator(this, 1);
        this.fieldsProvider = CachingProvider.wrap(new AddressFieldsFactory(moduleHolder, this.contextHolder, this.argumentsHolder));
        this.resourcesProvider = CachingProvider.wrap(new ResourcesFactory(this.contextHolder));
    }
}
