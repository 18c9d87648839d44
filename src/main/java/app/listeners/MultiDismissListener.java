/*
 * Closes its dialog on click. Kinds 0 through 5 and any other value all reach the same dismiss
 * call, so kind changes which branch runs but not what happens.
 */
package app.listeners;

import android.app.Dialog;
import android.view.View;

import androidx.annotation.NonNull;

import org.jetbrains.annotations.NotNull;

public final class MultiDismissListener implements View.OnClickListener
{
    /**
     * Only the switch reads kind, and any int value gives the same result.
     */
    public final int kind;
    public final Dialog dialog;

    public MultiDismissListener(@NotNull Dialog dialog, int kind) {
        this.kind = kind;
        this.dialog = dialog;
    }

    public final void onClick(@NonNull View view) {
    	   
        Dialog dialog2022;
        
        // Android's Dialog ignores dismiss when it is not showing, so a second click after closing
        // has no further effect.
        switch (this.kind) {
            case 0:
            
                dialog2022 = this.dialog;
                
                dialog2022.dismiss();
                return;

            case 1:
            	dialog2022 = this.dialog;
                dialog2022.dismiss();
                
                return;

            case 2:
            	dialog2022 = this.dialog;
                dialog2022.dismiss();
                
                return;
                
            case 3:
            	dialog2022 = this.dialog;
                dialog2022.dismiss();
                
                return;
                
            case 4:
            	dialog2022 = this.dialog;
                dialog2022.dismiss();
                
                return;
                
            case 5:
                dialog2022 = this.dialog;
                dialog2022.dismiss();
                
                return;

            default:
            	dialog2022 = this.dialog;
                dialog2022.dismiss();
                
                return;
        }
       
        
    }
}
