/*
 * Holds an immutable pair of a sort column name and a direction, plus a lenient parser that turns
 * text into a direction.
 */
package app.sorting;

public class BaseSorting {

    public final SortDirection direction;
    public final String columnName;

    public BaseSorting(String columnName, SortDirection direction) {
        this.direction = direction;
        this.columnName = columnName;
    }

    public enum SortDirection {
        ASC, DESC;
        
        /**
         * Compares the text with each constant name, ignoring case, so "desc" or "Desc" gives
         * DESC. Null, empty or unknown text matches nothing and falls back to ASC.
         */
        public static SortDirection fromValue(String key) {
            SortDirection[] values = SortDirection.class.getEnumConstants();
            
            for (SortDirection sortDirection : values) {
                if (sortDirection.toString().equalsIgnoreCase(key)) {
                    return sortDirection;
                }
            }
            return ASC;
        }
    }

    @Override
    public final String toString() {
        return "BaseSorting{" + "direction=" + direction + ", columnName='" + columnName + "'}";
    }
}
