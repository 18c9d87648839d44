package analytics;

import android.content.Context;
import android.content.DialogInterface;

import java.util.ArrayList;

import app.hosts.models.QualityOption;

/**
 * Hands the url of the quality chosen in a list dialog to the download app named by category
 * ({@link AppUtils#downloadWithApp}), saving it under value.
 */
public final class ItemSelectionListener implements DialogInterface.OnClickListener {

    public final Context context;
    public final String category;
    public final ArrayList items;
    public final String value;

    public ItemSelectionListener(Context context, String category, ArrayList items, String value) {
        this.context = context;
        this.category = category;
        this.items = items;
        this.value = value;
    }

    @Override
    public void onClick(android.content.DialogInterface dialogInterface, int i) {
        // i is the index of the tapped row. Each position in items must hold a QualityOption, or
        // the cast fails.
        QualityOption selectedQuality = (QualityOption) items.get(i);
        // The chosen option's url is passed on together with the category and value that were
        // fixed when the listener was built.
        AppUtils.downloadWithApp(
                context,
                category,
                selectedQuality.url,
                value);
    }
}
