// Stand-in for Firebase's component (f = its factory).
package com.google.firebase.components;

public class Component {
    public final ComponentFactory f;

    public Component(ComponentFactory f) { this.f = f; }
}
