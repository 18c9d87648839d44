package com.cynotia.ui.streaming;

import android.view.View;

import com.cynotia.ui.settings.SettingsActivity;

/**
 * Click listener for the streaming screen and the settings back button; {@code kind} selects the action.
 */
public final class NavigationClickListener implements View.OnClickListener {
    public final Object target;
    public final int kind;

    /**
     * Creates a new instance of NavigationClickListener.
     * 
     * @param target the target object (interface, data holder, or display component)
     * @param kind the type/category identifier for this action
     */
    public NavigationClickListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onClick(View v) {
        // Kind 0 needs a StreamingFragment target. Every other value treats the target as a
        // SettingsActivity and performs a back press.
        switch (kind) {
            case 0:
                StreamingFragment.handleClick(((StreamingFragment) target), v);
                break;
            default:
                ((SettingsActivity) target).onBackPressed();
                break;
        }
    }
}
