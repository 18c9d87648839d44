/*
 * Finds the upcoming-title views by id: title, poster, runtime, air date, media type, rating,
 * description, genres and trailer. The trailer is typed as a plain View, so any widget type under
 * that id is accepted. Each field is filled once when the binding is built; nothing is set or
 * listened to here.
 */
package bindings;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.cynotia.R;

/** Binding of layout upcoming_titles_overview (an upcoming title before its trailer plays; also the
 * trailer preview screen, TrailerPreviewActivity). */
public class UpcomingTitlesOverviewBinding extends ViewDataBinding {
    public final TextView titleView;
    public final ImageView imageView;
    public final TextView runtimeView;
    public final TextView airDateView;
    public final TextView mediaType;
    public final TextView rating;
    public final TextView desc;
    public final TextView genres;
    public final View trailer;

    public UpcomingTitlesOverviewBinding(View root) {
        super(root);
        titleView = root.findViewById(R.id.upcoming_title);
        imageView = root.findViewById(R.id.upcoming_poster);
        runtimeView = root.findViewById(R.id.upcoming_runtime);
        airDateView = root.findViewById(R.id.upcoming_air_date);
        mediaType = root.findViewById(R.id.upcoming_media_type);
        rating = root.findViewById(R.id.upcoming_rating);
        desc = root.findViewById(R.id.upcoming_desc);
        genres = root.findViewById(R.id.upcoming_genres);
        trailer = root.findViewById(R.id.upcoming_trailer);
    }
}
