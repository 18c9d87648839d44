/*
 * Closes its dialog on click; kinds 0 and 1 and any other value all call dismiss. The movie report
 * dialog sets it on its close button before that button's listener is replaced.
 */
package app.listeners;

import android.app.Dialog;
import android.view.View;

import androidx.annotation.NonNull;

import org.jetbrains.annotations.NotNull;

public final class SimpleDismissListener implements View.OnClickListener
{
    public final int kind;
    public final Dialog dialog;

    public SimpleDismissListener(@NotNull Dialog dialog, int kind) {
        this.kind = kind;
        this.dialog = dialog;
    }

    public final void onClick(@NonNull View it) {
    	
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
