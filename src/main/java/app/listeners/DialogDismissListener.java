/*
 * Closes the dialog it was built with when the attached view is clicked; every branch of the
 * switch, the default included, calls dismiss.
 */
package app.listeners;

import android.app.Dialog;
import android.view.View;

import org.jetbrains.annotations.NotNull;

public final class DialogDismissListener implements View.OnClickListener
{
    public final Dialog dialog;
    
    /**
     * Only the switch in onClick reads kind, and any int value is accepted.
     */
    public final int kind;

    public DialogDismissListener(@NotNull Dialog dialog, int kind) {
        this.kind = kind;
        this.dialog = dialog;
    }
    
    public final void onClick(View it) {
    	
    	switch (this.kind) {
        case 0:
            
            this.dialog.dismiss();
            
            return;
            
        case 1:
            
            this.dialog.dismiss();
            
            return;

        default:

        	this.dialog.dismiss();

            
        }
        
       
    }


}
