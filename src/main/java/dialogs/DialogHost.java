package dialogs;

/** A screen that opens one of its dialogs by its tag. */
public interface DialogHost {
    void showDialog(String tag);
}
