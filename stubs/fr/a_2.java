// Stands in for javax.inject.Provider under its shrunk name.
package fr;

public interface a_2<T> extends javax.inject.Provider<T> {
}
