package ui.fragments;

/** The sort spinner of a genres screen (ListHolder). */
public final class BindingHolder extends ListHolder {
    /** The grid screen this spinner belongs to: a page of titles goes to its adapter (LiveDataObserver). */
    public final GenresGridFragment binding;

    public BindingHolder(GenresGridFragment fragment) {
        super(fragment);
        this.binding = fragment;
    }
}
