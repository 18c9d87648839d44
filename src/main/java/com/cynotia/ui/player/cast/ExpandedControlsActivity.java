package com.cynotia.ui.player.cast;

import com.google.android.gms.cast.framework.media.widget.ExpandedControllerActivity;

/** The cast expanded controls: the item the device plays, with play and pause (the Cast SDK's controller screen). */
public class ExpandedControlsActivity extends ExpandedControllerActivity {
}
