package app.selmenix;

import com.stripe.android.paymentsheet.paymentdatacollection.FormArguments;

import forms.FormViewModel;
import injection.FormComponent;
import kotlinx.coroutines.flow.Flow;

/**
 * The form component SelmeNixComponentBuilder builds (generated code, written by hand): a new form
 * view model for the component's application, the form arguments and the hidden identifiers.
 */
public final class SelmeNixFormComponent implements FormComponent {
    public final SelmeNixComponent component;
    public final FormArguments arguments;
    public final Flow<Boolean> hiddenIdentifiers;

    public SelmeNixFormComponent(SelmeNixComponent component, FormArguments arguments, Flow<Boolean> hiddenIdentifiers) {
        this.component = component;
        this.arguments = arguments;
        this.hiddenIdentifiers = hiddenIdentifiers;
    }

    @Override
    public FormViewModel getFormViewModel() {
        return new FormViewModel(component.application, arguments, hiddenIdentifiers);
    }
}
