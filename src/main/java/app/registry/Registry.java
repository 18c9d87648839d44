package app.registry;

import java.util.LinkedHashMap;
import java.util.Map;

/** Entries registered with a count of how many times each was added. */
public class Registry {

    public final Map<Entry, Integer> entries = new LinkedHashMap<>();

    public void register(Entry entry, int count) {
        Integer previous = entries.get(entry);
        entries.put(entry, previous == null ? count : previous + count);
    }
}
