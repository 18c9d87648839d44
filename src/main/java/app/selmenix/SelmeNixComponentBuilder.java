/*
 * Collects form arguments and a Boolean flow, then builds a SelmeNixFormComponent tied to the
 * parent component, so both setters must be called before build. The setters reject null at once,
 * and build checks both values again through DependencyChecks.
 */
package app.selmenix;

import com.stripe.android.paymentsheet.paymentdatacollection.FormArguments;

import injection.FormComponent;

import inject.DependencyChecks;

import java.util.Objects;

import kotlinx.coroutines.flow.Flow;

public final class SelmeNixComponentBuilder implements FormComponent.Builder {

    public final SelmeNixComponent component;

    public FormArguments arguments;

    public Flow<Boolean> flow;

    public SelmeNixComponentBuilder(SelmeNixComponent transactionSecondComponent) {
        component = transactionSecondComponent;
    }

    @Override
    public FormComponent.Builder setFormArguments(FormArguments formArguments) {
        arguments = Objects.requireNonNull(formArguments);
        return this;
    }

    @Override
    public FormComponent.Builder setHiddenIdentifiers(Flow flow) {
        this.flow = Objects.requireNonNull(flow);
        return this;
    }


    @Override
    public FormComponent build() {
        // These checks catch a build call made before either setter has run, while the field is
        // still null.
        DependencyChecks.checkBuilderValue(FormArguments.class, arguments);
        DependencyChecks.checkBuilderValue(Flow.class, flow);
        return new SelmeNixFormComponent(component, arguments, flow);
    }
}
