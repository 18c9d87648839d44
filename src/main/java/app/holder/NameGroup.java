/*
 * Pairs a fixed name with a mutable list of items that starts empty.
 */
package app.holder;

import java.util.ArrayList;

public final class NameGroup {
    public final String name;
    public final ArrayList items;
    
    public NameGroup(String name) {
        this.name = name;
        this.items = new ArrayList();
    }
}
