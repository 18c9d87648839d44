/*
 * Dismisses the dialog it was built with when its view is clicked.
 */
package app.ui.listeners;

import android.app.Dialog;
import android.view.View;

public final class AnimeDialogClickListener implements View.OnClickListener {
   public final Dialog dialog;
   public final int action;

   public AnimeDialogClickListener(Dialog dialog, int action) {
      this.action = action;
      this.dialog = dialog;
   }

   @Override
   public final void onClick(View v) {
      Dialog dialog = this.dialog;
      // The 0 case and the default both call dismiss, so every action value gives the same result.
      switch (this.action) {
         case 0:
            dialog.dismiss();
            break;
         default:
            dialog.dismiss();
      }

   }
}
