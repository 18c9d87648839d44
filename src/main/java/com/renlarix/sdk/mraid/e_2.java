/*
 * Actions 0 and 1 forward the click to static handlers on MraidAdRenderer and DialogMaker. Action
 * 2 dismisses a stored Dialog. Any other code closes the player's overlay and then makes sure
 * overlayLayout is hidden.
 */
package com.renlarix.sdk.mraid;

import android.app.Dialog;
import android.view.View;

import com.paypal.pyplcheckout.ui.utils.DialogMaker;
import com.cynotia.ui.player.activities.EasyPlexMainPlayer;

// Click listener that dispatches to one of several handlers, chosen by action.
public final class e_2
        implements View.OnClickListener {

    public final Object target;
    public final int action;

    public e_2(Object target, int action) {
        this.action = action;
        this.target = target;
    }


    @Override
    public final void onClick(View view) {
        Object target = this.target;
        switch (this.action) {
            case 0:

                MraidAdRenderer.c((MraidAdRenderer) target, view);
                return;
            case 1:
                DialogMaker.l(((DialogMaker) target), view);
                return;
            case 2:
                ((Dialog) target).dismiss();
                break;
            default:
                ((EasyPlexMainPlayer) target).closeOverlay();
                // The check runs after closeOverlay(), so overlayLayout is set to GONE only if it
                // is still VISIBLE at that point; an INVISIBLE layout is left as it is.
                if ((((EasyPlexMainPlayer) target).binding.overlayLayout.getVisibility()) == View.VISIBLE) {
                    ((EasyPlexMainPlayer) target).binding.overlayLayout.setVisibility(View.GONE);
                }
        }
    }
}
