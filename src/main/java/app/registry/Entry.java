package app.registry;

/** Something a {@link Registry} holds. */
public class Entry {
}
