package databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.cynotia.R;

/** Binding of layout profile_header (home's top bar: the user's avatar opens the drawer); its root is the profile group. */
public class ProfileHeaderBinding extends ViewDataBinding {
    public final LinearLayout profileGroup;
    public final ImageView profileImage;

    public ProfileHeaderBinding(View root) {
        super(root);
        profileGroup = (LinearLayout) root;
        profileImage = root.findViewById(R.id.profile_image);
    }
}
