/*
 * Builder for FormComponentImpl. The setters store the form arguments and the hidden-identifier
 * flow, and build checks both with Checks.requireBuilderValue before it creates the component with
 * the parent context component.
 */
package injection;

import checks.Checks;

import com.stripe.android.paymentsheet.paymentdatacollection.FormArguments;

import kotlinx.coroutines.flow.Flow;

public final class FormComponentBuilderImpl implements FormComponent.Builder {
    public final ContextComponentImpl parent;
    public FormArguments formArguments;
    public Flow<Boolean> hiddenIdentifiers;

    public FormComponentBuilderImpl(final ContextComponentImpl parent) {
        this.parent = parent;
    }

    @Override
    public final FormComponent.Builder setFormArguments(final FormArguments formArguments) {
        // getClass throws NullPointerException on a null argument, so a null is rejected at the
        // setter instead of surfacing later.
        formArguments.getClass();
        this.formArguments = formArguments;
        return this;
    }

    @Override
    public final FormComponent.Builder setHiddenIdentifiers(final Flow<Boolean> hiddenIdentifiers) {
        hiddenIdentifiers.getClass();
        this.hiddenIdentifiers = hiddenIdentifiers;
        return this;
    }

    /**
     * Both setters must have been called before build; each call hands the stored values to a new
     * FormComponentImpl.
     */
    @Override
    public final FormComponent build() {
        Checks.requireBuilderValue(FormArguments.class, this.formArguments);
        Checks.requireBuilderValue(Flow.class, this.hiddenIdentifiers);
        return new FormComponentImpl(this.parent, this.formArguments, this.hiddenIdentifiers);
    }
}
