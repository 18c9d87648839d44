// Stands in for appcompat's MenuPopup under its shrunk name: p is setForceShowIcon. Hands on to the popup
// menu's helper.
package o;

import androidx.appcompat.view.menu.MenuPopupHelper;

public final class d_2 extends popup.IconPopup {
    private final MenuPopupHelper helper;

    public d_2(MenuPopupHelper helper) {
        this.helper = helper;
    }

    public void p(boolean forceShowIcon) {
        helper.setForceShowIcon(forceShowIcon);
    }

    @Override
    public void setForceShowIcon(boolean forceShowIcon) {
        helper.setForceShowIcon(forceShowIcon);
    }
}
