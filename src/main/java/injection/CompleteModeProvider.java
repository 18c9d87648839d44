/*
 * Factory that supplies EventReporter.Mode.Complete after passing it through
 * Checks.requireProvided. PaymentSheetComponentImpl wraps Holder.INSTANCE as its event reporter
 * mode, which is then the first input of the analytics b_2 factory.
 */
package injection;

import checks.Checks;

import com.stripe.android.paymentsheet.analytics.EventReporter;

import app.ui.listeners.Factory;

public final class CompleteModeProvider implements Factory {
    public static final class Holder {
        public static final CompleteModeProvider INSTANCE;

        static {
            INSTANCE = new CompleteModeProvider();
        }
    }

    @Override
    public final Object get() {
        final EventReporter.Mode complete = EventReporter.Mode.Complete;
        Checks.requireProvided(complete);
        return complete;
    }
}
