/*
 * Holds three mutable strings, label, link and subtitle; each starts as null.
 */
package app.holder;

public final class TextTriple {
    public String label;
    public String link;
    public String subtitle;
}
