// Stand-in for Firebase's component factory; callers implement it as create(...) or under its
// obfuscated name a(...), so each hands on to the other.
package com.google.firebase.components;

public interface ComponentFactory {
    default Object create(ComponentContainer container) { return a(container); }

    default Object a(ComponentContainer container) { return create(container); }
}
