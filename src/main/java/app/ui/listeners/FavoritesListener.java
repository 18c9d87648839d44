/*
 * Single-method callback; onDeleteRequested takes no arguments and returns nothing.
 */
package app.ui.listeners;

public interface FavoritesListener {
    void onDeleteRequested();
}
