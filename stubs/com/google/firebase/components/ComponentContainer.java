// Stand-in for Firebase's component container.
package com.google.firebase.components;

public interface ComponentContainer {
    <T> T get(Class<T> type);
}
