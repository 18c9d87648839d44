/*
 * Immutable record of the parent component, address cache, client secret and fieldValuesA, created
 * by AddressElementBuilderImpl.build.
 */
package injection;

import com.stripe.android.model.StripeIntent;
import com.stripe.android.uicore.elements.IdentifierSpec;

import elements.AddressCache;

import java.util.Map;

public final class AddressElementComponentHolder2 {
    public final AddressElementComponentImpl parent;
    public final AddressCache addressCache;
    public final String clientSecret;
    public final StripeIntent stripeIntent;
    public final Map<IdentifierSpec, String> fieldValuesA;
    public final Map<IdentifierSpec, String> fieldValuesB;

    /**
     * The constructor takes only four values, and it sets stripeIntent and fieldValuesB to null
     * for every instance, so code reading those two fields gets null.
     */
    public AddressElementComponentHolder2(final AddressElementComponentImpl parent, final AddressCache addressCache, final Map<IdentifierSpec, String> fieldValuesA, final String clientSecret) {
        this.parent = parent;
        this.addressCache = addressCache;
        this.clientSecret = clientSecret;
        this.stripeIntent = null;
        this.fieldValuesA = fieldValuesA;
        this.fieldValuesB = null;
    }
}
