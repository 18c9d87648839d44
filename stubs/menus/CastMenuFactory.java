// Stands in for appcompat's PopupMenu under an invented name: menu is its menu, popupHelper its helper, and
// whichever click-listener field is set receives the clicks when show() is called.
package menus;

import android.content.Context;
import android.view.Menu;
import android.view.View;

import androidx.appcompat.view.menu.i_2;
import androidx.appcompat.widget.PopupMenu;

public class CastMenuFactory extends PopupMenu {
    public final Menu menu;
    public final i_2 popupHelper;
    public PopupMenu.OnMenuItemClickListener menuItemClickListener;
    public PopupMenu.OnMenuItemClickListener itemClickListener;
    public PopupMenu.OnMenuItemClickListener onMenuItemClickListener;
    public PopupMenu.OnMenuItemClickListener listener;

    public CastMenuFactory(Context context, View anchor) {
        super(context, anchor);
        menu = getMenu();
        popupHelper = new i_2(this);
    }

    @Override
    public void show() {
        popupHelper.apply();
        for (PopupMenu.OnMenuItemClickListener l : new PopupMenu.OnMenuItemClickListener[] {
                menuItemClickListener, itemClickListener, onMenuItemClickListener, listener}) {
            if (l != null) {
                setOnMenuItemClickListener(l);
            }
        }
        super.show();
    }

    public interface MenuItemClickListener extends PopupMenu.OnMenuItemClickListener {
    }

    public interface OnMenuItemClickListener extends PopupMenu.OnMenuItemClickListener {
    }
}
