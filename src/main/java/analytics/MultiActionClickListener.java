/*
 * Handles a click in one of two ways chosen by the action code: open the settings screen and close
 * a dialog, or pop up the item menu for a download row. The meaning of owner and item changes with
 * the action, so callers must pair the code with matching objects.
 */
package analytics;

/**
 * Action 0 opens the settings screen and closes the dialog; any other action shows the
 * popup menu of a download item.
 */
public final class MultiActionClickListener implements android.view.View.OnClickListener {

    /**
     * For action 0 a Context that starts the settings activity; otherwise the download row's view
     * holder.
     */
    public final Object owner;
    /**
     * For action 0 the Dialog to close; otherwise the DownloadItem the popup menu acts on.
     */
    public final Object item;
    public final int action;

    public MultiActionClickListener(int action, Object owner, Object item) {
        this.action = action;
        this.owner = owner;
        this.item = item;
    }

    @Override
    public void onClick(android.view.View view) {
        switch (action) {
            // Written first but reached only when action is not 0; arrow cases do not fall
            // through.
            default -> {
                final android.content.Context context = view.getContext();
                // The popup is anchored to the clicked view and uses that view's context.
                final menus.CastMenuFactory popupMenu = new menus.CastMenuFactory(context, view);
                popupMenu.inflate(com.cynotia.R.menu.download_item_popup);
                final com.cynotia.ui.downloadmanager.ui.main.DownloadItem item = (com.cynotia.ui.downloadmanager.ui.main.DownloadItem) this.item;
                // The menu listener gets both the row's view holder and its item, so menu choices
                // know which download they target.
                popupMenu.menuItemClickListener = new app.player.actions.DownloadMenuListener((app.player.actions.DownloadAdapter.DownloadItemViewHolder) owner, item);
                popupMenu.show();
            }
            case 0 -> {
                // The dialog is dismissed only after the settings activity has been started.
                android.content.Context context = (android.content.Context) owner;
                context.startActivity(new android.content.Intent(context, com.cynotia.ui.settings.SettingsActivity.class));
                ((android.app.Dialog) item).dismiss();
            }
        }
    }
}
