/*
 * Supplies two lazily created SharedPreferences stores from one Context: the app's default
 * preferences and a private store under a fixed name.
 */
package com.criteo.publisher.preferences

import android.content.Context
import android.content.SharedPreferences
import android.preference.PreferenceManager

open class SharedPreferencesProvider(private val context: Context) {

    open val applicationPreferences: SharedPreferences by lazy {
        PreferenceManager.getDefaultSharedPreferences(context)
    }

    open val internalPreferences: SharedPreferences by lazy {
        context.getSharedPreferences("com.criteo.publisher.sdkSharedPreferences", Context.MODE_PRIVATE)
    }

}
