// Stands in for appcompat's MenuPopupHelper under its shrunk name: h is the force-show-icon flag, j the popup.
package androidx.appcompat.view.menu;

import androidx.appcompat.widget.PopupMenu;

import java.lang.reflect.Field;

public final class i_2 {
    public boolean h;
    public final o.d_2 j;
    final MenuPopupHelper helper;

    public i_2(PopupMenu menu) {
        try {
            Field popup = PopupMenu.class.getDeclaredField("mPopup");
            popup.setAccessible(true);
            helper = (MenuPopupHelper) popup.get(menu);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        j = new o.d_2(helper);
    }

    /** Applies the force-show-icon flag before the menu shows. */
    public void apply() {
        if (h) {
            helper.setForceShowIcon(true);
        }
    }
}
