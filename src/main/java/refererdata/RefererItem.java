package refererdata;

/** A Referer header value the user can pick for a stream; custom when the user typed it. */
public class RefererItem {

    public final String value;
    public boolean custom;

    public RefererItem(String value) {
        this.value = value;
    }

    @Override
    public String toString() {
        return value;
    }
}
