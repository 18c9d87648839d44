/*
 * Mode picks the action. Modes 0 and 1 both dismiss the target as a Dialog. Any other mode treats
 * it as a SearchController: it clears the search field, refills items from allItems, redraws the
 * list and filters with an empty query.
 */
package app.ui.listeners2;

import android.app.Dialog;
import android.view.View;

import search.SearchController;

public final class SearchResetClickListener implements View.OnClickListener {
    public final int mode;
    public final android.view.View.OnCreateContextMenuListener target;

    public SearchResetClickListener(android.view.View.OnCreateContextMenuListener target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 1:
                ((Dialog) target).dismiss();
                return;
            case 0:
                ((Dialog) target).dismiss();
                break;
            default:
                SearchController controller = (SearchController) target;
                controller.binding.searchField.setText("");
                // Clearing before addAll restores the full list without duplicating entries.
                controller.items.clear();
                controller.items.addAll(controller.allItems);
                controller.adapter.notifyDataSetChanged();
                controller.filter("");
        }
    }
}
