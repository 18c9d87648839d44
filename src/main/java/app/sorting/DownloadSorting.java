package app.sorting;

import com.cynotia.ui.downloadmanager.ui.main.DownloadItem;

/** How the download manager's list is sorted: a column of DownloadItem and a direction. */
public class DownloadSorting extends BaseSorting {

    public DownloadSorting(SortingColumns column, SortDirection direction) {
        super(column.name(), direction);
    }

    public enum SortingColumns {
        none, name;

        /** Compares two rows by this column; DESC reverses the order, none keeps it. */
        public int compare(DownloadItem item1, DownloadItem item2, SortDirection direction) {
            if (this == none) {
                return 0;
            }
            int result = item1.info.fileName.compareToIgnoreCase(item2.info.fileName);
            return direction == SortDirection.ASC ? result : -result;
        }

        /** An unknown or null column name sorts by none. */
        public static SortingColumns fromValue(String value) {
            for (SortingColumns column : values()) {
                if (column.name().equalsIgnoreCase(value)) {
                    return column;
                }
            }
            return none;
        }
    }
}
