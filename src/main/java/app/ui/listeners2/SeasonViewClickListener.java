/*
 * Turns a tap on the season header into a simulated click on the season spinner, which opens the
 * spinner's own dropdown.
 */
package app.ui.listeners2;

import android.view.View;

/** The season header opens the season picker. */
public final class SeasonViewClickListener implements View.OnClickListener {
    public final SeasonSelectedListener listener;
    public final int kind;

    public SeasonViewClickListener(SeasonSelectedListener listener, int kind) {
        this.listener = listener;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        listener.activity.binding.seasonSpinner.performClick();
    }
}
