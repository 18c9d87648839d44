/*
 * Contract for a form component: the Builder takes form arguments and a Flow of hidden-identifier
 * flags, and build yields a component whose getFormViewModel produces the FormViewModel.
 */
package injection;

import com.stripe.android.paymentsheet.paymentdatacollection.FormArguments;

import forms.FormViewModel;

import kotlinx.coroutines.flow.Flow;

import org.jetbrains.annotations.NotNull;

public interface FormComponent {
    @NotNull
    FormViewModel getFormViewModel();

    public interface Builder {
        @NotNull
        Builder setFormArguments(@NotNull final FormArguments formArguments);

        @NotNull
        Builder setHiddenIdentifiers(@NotNull final Flow<Boolean> hiddenIdentifiers);

        @NotNull
        FormComponent build();
    }
}
