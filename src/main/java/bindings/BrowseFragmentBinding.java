/*
 * Finds the My List screen's tab strip and pager by id, and groups the included toolbar's three
 * views in a nested ToolbarLayout. Both the binding and ToolbarLayout search the same root view,
 * so the toolbar ids are matched anywhere in the layout.
 */
package bindings;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.cynotia.R;
import com.google.android.material.tabs.TabLayout;

/** Binding of layout browse_fragment (My List: its toolbar, tabs and pages). */
public class BrowseFragmentBinding extends ViewDataBinding {
    public final ToolbarLayout toolbarLayout;
    public final TabLayout tabLayout;
    public final ViewPager2 viewPager;

    public BrowseFragmentBinding(View root) {
        super(root);
        // This is built from the whole root, not from a child view.
        toolbarLayout = new ToolbarLayout(root);
        tabLayout = root.findViewById(R.id.browse_tabs);
        viewPager = root.findViewById(R.id.browse_pager);
    }

    /** The included toolbar. */
    public static final class ToolbarLayout {
        public final Toolbar toolbar;
        public final ImageView toolbarIcon;
        public final ImageView navigationView;

        ToolbarLayout(View root) {
            toolbar = root.findViewById(R.id.browse_toolbar);
            toolbarIcon = root.findViewById(R.id.browse_toolbar_icon);
            navigationView = root.findViewById(R.id.browse_navigation);
        }
    }
}
