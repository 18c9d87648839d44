/*
 * Holds the form arguments and the hidden-identifier flow, and combines them with dependencies
 * from the parent context component to create view models.
 */
package injection;

import com.stripe.android.paymentsheet.paymentdatacollection.FormArguments;

import formhelpers.FormHelper;

import forms.FormViewModel;

import kotlinx.coroutines.flow.Flow;

public final class FormComponentImpl implements FormComponent {
    public final ContextComponentImpl parent;
    public final FormArguments formArguments;
    public final Flow<Boolean> hiddenIdentifiers;

    public FormComponentImpl(final ContextComponentImpl parent, final FormArguments formArguments, final Flow<Boolean> hiddenIdentifiers) {
        this.parent = parent;
        this.formArguments = formArguments;
        this.hiddenIdentifiers = hiddenIdentifiers;
    }

    /**
     * Each call builds a new FormViewModel and a new FormHelper, calling get on the parent's
     * payment methods, resources and work-context providers at that moment; the FormHelper
     * receives the resources and work-context values.
     */
    @Override
    public final FormViewModel getFormViewModel() {
        return new FormViewModel(this.parent.context, this.formArguments, this.parent.paymentMethodsProvider.get(), new FormHelper(this.parent.resourcesProvider.get(), this.parent.workContextProvider.get()), this.hiddenIdentifiers);
    }
}
