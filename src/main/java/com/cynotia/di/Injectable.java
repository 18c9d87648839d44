package com.cynotia.di;

/** Marks an activity or fragment that is injected from the app's Dagger graph. */
public interface Injectable {
}
