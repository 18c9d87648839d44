/*
 * Orders two DownloadItem objects by looking up a column from the held sorting's column name and
 * letting that column compare them in the held direction.
 */
package app.sorting;

import androidx.annotation.NonNull;

import com.cynotia.ui.downloadmanager.ui.main.DownloadItem;

import java.util.Comparator;

public final class DownloadItemComparator implements Comparator {
    public final DownloadSorting sorting;

    public DownloadItemComparator(@NonNull DownloadSorting sorting) {
        this.sorting = sorting;
    }

    @Override
    public final int compare(Object item1, Object item2) {
        // Both arguments are cast without checks, so comparing anything other than DownloadItem
        // objects throws ClassCastException.
        DownloadItem a = (DownloadItem) item1;
        DownloadItem b = (DownloadItem) item2;
        return DownloadSorting.SortingColumns.fromValue(this.sorting.columnName).compare(a, b, this.sorting.direction);
    }
}
