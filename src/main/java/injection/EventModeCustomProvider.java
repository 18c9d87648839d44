/*
 * Factory that returns EventReporter.Mode.Custom after passing it through Checks.requireProvided.
 */
package injection;

import checks.Checks;

import com.stripe.android.paymentsheet.analytics.EventReporter;

import app.ui.listeners.Factory;

public final class EventModeCustomProvider implements Factory {
    public final EventReporterModeModule parent;

    public EventModeCustomProvider(final EventReporterModeModule parent) {
        this.parent = parent;
    }

    @Override
    public final Object get() {
        // getClass throws NullPointerException when the module is null, so a null parent fails on
        // each get rather than at construction.
        this.parent.getClass();
        final EventReporter.Mode custom = EventReporter.Mode.Custom;
        Checks.requireProvided(custom);
        return custom;
    }
}
