// Compile-only stand-in for a Stripe SDK internal (injection.ContextComponentImpl, the PaymentSheet context
// component) that only the Stripe graph in injection/ reaches.
package injection;

import android.content.Context;
import android.content.res.Resources;

import java.util.Locale;

import accounts.LinkAccountManager;
import accounts.PaymentNetworkModule;
import app.ui.listeners.Provider;
import events.EventDispatcher;
import factories.CustomerRepositoryFactory;
import factories.ModeHelperFactory;
import keys.PublishableKeySource;
import kotlin.coroutines.CoroutineContext;
import repository.StripeRepository;

/**
 * No constructor sets these fields, so all but self start null; the real generated component fills
 * its providers when built.
 */
public class ContextComponentImpl {
    public ContextComponentImpl self = this;
    public Context context;
    public Provider<Object> paymentMethodsProvider;
    public Provider<Resources> resourcesProvider;
    public Provider<CoroutineContext> workContextProvider;
    public Provider<StripeRepository> stripeRepositoryProvider;
    public CustomerRepositoryFactory customerRepository;
    public ModeHelperFactory modeHelper;
    public LinkAccountManager linkAccountManager;
    public Provider<Locale> localeProvider;
    public EventDispatcher eventDispatcher;
    public PaymentNetworkModule paymentNetworkModule;
    public Provider<PublishableKeySource> publishableKeyProvider;
}
