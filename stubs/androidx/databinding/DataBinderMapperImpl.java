// Stands in for the generated androidx.databinding.DataBinderMapperImpl: finds the binding class of a
// layout, first in the table below (layouts whose binding is named otherwise), then by the layout's name
// (activity_splash -> ActivitySplashBinding) in the packages the code keeps bindings in.
package androidx.databinding;

import android.view.View;

import java.util.HashMap;
import java.util.Map;

public class DataBinderMapperImpl {
    private static final String[] PACKAGES = {"com.cynotia.databinding", "databinding", "bindings", "app.databinding", "layouts"};
    private static final Map<String, String> BY_LAYOUT = new HashMap<>();

    static {
        BY_LAYOUT.put("fragment_favourite_movies", "bindings.ContentListBinding");
        BY_LAYOUT.put("activity_firstlaunch", "bindings.AdRequestHolder");
        BY_LAYOUT.put("row_item_category", "bindings.RowCategoryBinding");
        BY_LAYOUT.put("dialog_update_app", "bindings.DialogCloseListener2");
        BY_LAYOUT.put("layout_genres", "bindings.GenresBinding");
        BY_LAYOUT.put("layout_networks", "bindings.NetworksBinding");
        BY_LAYOUT.put("clear_mylist", "app.databinding.ClearMyListBinding");
    }

    /** Names the binding class of a layout whose binding is not named after it. */
    public static void register(String layoutName, String bindingClass) {
        BY_LAYOUT.put(layoutName, bindingClass);
    }

    @SuppressWarnings("unchecked")
    public <T extends ViewDataBinding> T getDataBinder(DataBindingComponent component, View root, int layoutId) {
        String layout = root.getResources().getResourceEntryName(layoutId);
        String mapped = BY_LAYOUT.get(layout);
        if (mapped != null) {
            return (T) create(mapped, root);
        }
        StringBuilder name = new StringBuilder();
        for (String part : layout.split("_")) {
            if (!part.isEmpty()) {
                name.append(Character.toUpperCase(part.charAt(0))).append(part.substring(1));
            }
        }
        name.append("Binding");
        for (String pkg : PACKAGES) {
            ViewDataBinding binding = create(pkg + "." + name, root);
            if (binding != null) {
                return (T) binding;
            }
        }
        throw new IllegalStateException("No binding class for layout " + layout);
    }

    private static ViewDataBinding create(String className, View root) {
        Class<?> type;
        try {
            type = Class.forName(className);
        } catch (ClassNotFoundException e) {
            return null;
        }
        try {
            return (ViewDataBinding) type.getConstructor(View.class).newInstance(root);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Cannot create " + className, e);
        }
    }
}
