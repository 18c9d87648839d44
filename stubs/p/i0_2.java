// Stands in for appcompat's PopupMenu under its shrunk name: b is the menu and b(res) inflates, d the helper,
// e the click listener, c() shows; a_2 is its click-listener interface.
package p;

import android.content.Context;
import android.view.Menu;
import android.view.View;

import androidx.appcompat.view.menu.i_2;

public class i0_2 extends menus.CastMenuFactory {
    public final Menu b;
    public final i_2 d;
    public a_2 e;

    public i0_2(Context context, View anchor) {
        super(context, anchor);
        b = menu;
        d = popupHelper;
    }

    public void b(int menuRes) {
        inflate(menuRes);
    }

    public void c() {
        listener = e;
        show();
    }

    public interface a_2 extends androidx.appcompat.widget.PopupMenu.OnMenuItemClickListener {
    }
}
