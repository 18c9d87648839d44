package pages;

/** The paged list under the name some callers use; see lists.AdDefaults. */
public class AdDefaults<T> extends lists.AdDefaults<T> {
}
