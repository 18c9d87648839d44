/*
 * Holds boolean and text flags as data-binding observable fields for a screen. State changes by
 * calling set on a field, which notifies views bound to it, rather than by replacing the field,
 * since every field is final.
 */
package app.profile;

import androidx.databinding.ObservableField;

import java.util.Observable;

public final class UiState extends Observable {
    /**
     * Every field is created once in the constructor, so code that reads a boolean field before
     * any set sees Boolean.FALSE, not null.
     */
    public final ObservableField<Boolean> active;
    public final ObservableField<Boolean> addEnabled;

    public final ObservableField<Boolean> addVisible;

    public final ObservableField<Boolean> adding;

    public final ObservableField<Boolean> cancelled;

    public final ObservableField<Boolean> checked;

    public final ObservableField<Boolean> deleting;

    public final ObservableField<Boolean> dialogVisible;

    public final ObservableField<Boolean> done;

    public final ObservableField<Boolean> editing;

    public final ObservableField<Boolean> emptyVisible;

    public final ObservableField<Boolean> listShown;

    public final ObservableField<Boolean> listVisible;

    public final ObservableField<Boolean> loading;

    public final ObservableField<Boolean> refreshing;

    public final ObservableField<Boolean> selected;

    public final ObservableField<Boolean> submitting;

    /**
     * The only non-boolean field; bound text views receive its value through the same
     * set-and-notify path.
     */
    public final ObservableField<String> text;

    /**
     * One FALSE instance is shared by all boolean fields, which is harmless because Boolean is
     * immutable and set replaces the value rather than changing it.
     */
    public UiState() {
        Boolean bool = Boolean.FALSE;
        this.loading = new ObservableField<>(bool);
        this.editing = new ObservableField<>(bool);
        new ObservableField<>(bool);
        new ObservableField<>(bool);
        this.emptyVisible = new ObservableField<>(bool);
        this.dialogVisible = new ObservableField<>(bool);
        this.checked = new ObservableField<>(bool);
        this.submitting = new ObservableField<>(bool);
        this.selected = new ObservableField<>(bool);
        this.refreshing = new ObservableField<>(bool);
        this.listVisible = new ObservableField<>(bool);
        this.text = new ObservableField<>("");
        new ObservableField<>(bool);
        this.adding = new ObservableField<>(bool);
        this.deleting = new ObservableField<>(bool);
        this.cancelled = new ObservableField<>(bool);
        this.done = new ObservableField<>(bool);
        this.listShown = new ObservableField<>(bool);
        new ObservableField<>(bool);
        this.addVisible = new ObservableField<>(bool);
        this.addEnabled = new ObservableField<>(bool);
        new ObservableField<>("Add To MyList");
        this.active = new ObservableField<>(bool);
    }
}
