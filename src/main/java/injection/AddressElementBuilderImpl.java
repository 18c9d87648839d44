/*
 * Collects the values for an address-element scope and turns them into an
 * AddressElementComponentHolder2 bound to the parent AddressElementComponentImpl. Callers assign
 * the public fields directly, or call setCoroutineScope for the scope, and then call build, which
 * runs each required value through Checks.requireBuilderValue before it creates the holder.
 */
package injection;

import builders.ScopedComponentBuilder;

import checks.Checks;

import com.stripe.android.model.StripeIntent;
import com.stripe.android.uicore.elements.IdentifierSpec;

import elements.AddressCache;

import java.util.Map;

import kotlinx.coroutines.CoroutineScope;

import app.viewmodel.CloseableCoroutineScope;

public final class AddressElementBuilderImpl implements ScopedComponentBuilder {
    public final AddressElementComponentImpl parent;
    public AddressCache addressCache;
    public Map<IdentifierSpec, String> fieldValuesA;
    public Map<IdentifierSpec, String> fieldValuesB;
    public CoroutineScope coroutineScope;
    public StripeIntent stripeIntent;
    public String clientSecret;

    public AddressElementBuilderImpl(final AddressElementComponentImpl parent) {
        this.parent = parent;
    }

    /**
     * Stores the scope in the CoroutineScope-typed field and returns this builder, so calls can be
     * chained before build.
     */
    @Override
    public final AddressElementBuilderImpl setCoroutineScope(final CloseableCoroutineScope coroutineScope) {
        this.coroutineScope = coroutineScope;
        return this;
    }

    /**
     * Checks the address cache, fieldValuesA, the coroutine scope and the client secret in that
     * order. It then passes the parent, cache, fieldValuesA and client secret to a new holder on
     * each call. No setter exists here for the cache, map or secret, so those must be assigned on
     * the public fields before build.
     */
    public final AddressElementComponentHolder2 build() {
        Checks.requireBuilderValue(AddressCache.class, this.addressCache);
        Checks.requireBuilderValue(Map.class, this.fieldValuesA);
        Checks.requireBuilderValue(CoroutineScope.class, this.coroutineScope);
        Checks.requireBuilderValue(String.class, this.clientSecret);
        return new AddressElementComponentHolder2(this.parent, this.addressCache, this.fieldValuesA, this.clientSecret);
    }
}
