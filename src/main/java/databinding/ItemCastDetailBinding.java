/*
 * Looks up the views of a cast member's page once by id from the given root: the whole layout and
 * its progress bar, the photo, and text fields for name, gender, birthday, views and biography. It
 * also finds the filmography list and two social buttons.
 */
package databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cynotia.R;

/** Binding of layout item_cast_detail (a cast member's page). */
public class ItemCastDetailBinding extends ViewDataBinding {
    public final LinearLayout castDetailLayout;
    public final ProgressBar progressBar;
    public final ImageView imageCast;
    public final TextView textCastName;
    public final TextView textGender;
    public final TextView textBirthday;
    public final TextView textViews;
    public final TextView textBiography;
    public final RecyclerView recyclerFilmography;
    public final Button facebookButton;
    public final Button instagramButton;

    public ItemCastDetailBinding(View root) {
        super(root);
        // Each lookup returns null when the layout lacks that id. Because findViewById is generic,
        // a view of another class than its field throws ClassCastException at the assignment.
        castDetailLayout = root.findViewById(R.id.cast_detail_layout);
        progressBar = root.findViewById(R.id.cast_progress);
        imageCast = root.findViewById(R.id.cast_image);
        textCastName = root.findViewById(R.id.cast_name);
        textGender = root.findViewById(R.id.cast_gender);
        textBirthday = root.findViewById(R.id.cast_birthday);
        textViews = root.findViewById(R.id.cast_views);
        textBiography = root.findViewById(R.id.cast_biography);
        recyclerFilmography = root.findViewById(R.id.cast_filmography);
        facebookButton = root.findViewById(R.id.facebook_button);
        instagramButton = root.findViewById(R.id.instagram_button);
    }
}
