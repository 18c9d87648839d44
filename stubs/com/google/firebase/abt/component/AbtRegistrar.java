// Stand-in for Firebase A/B testing's component registrar (a = the component factory).
package com.google.firebase.abt.component;

import com.google.firebase.abt.FirebaseABTesting;
import com.google.firebase.components.ComponentContainer;

public class AbtRegistrar {
    public static Object a(ComponentContainer container) { return new FirebaseABTesting(); }
}
