// Stand-in for Firebase A/B testing's exception.
package com.google.firebase.abt;

public class AbtException extends Exception {
    public AbtException(String message) { super(message); }
}
