// Stand-in for stringcare (com.stringcare.library.SC): decodes nothing; reveal hands back what it is given.
// a = the context holder set at start, b = listeners waiting for it.
package com.stringcare.library;

import java.util.ArrayList;

public final class SC {
    public static a_2 a;
    public static ArrayList<pj.a_2> b = new ArrayList<>();

    private SC() {}

    public static String reveal(String value) { return value; }
}
