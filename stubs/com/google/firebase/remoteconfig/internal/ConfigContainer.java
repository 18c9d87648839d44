// Stand-in for Remote Config's activated container (d = the A/B experiments).
package com.google.firebase.remoteconfig.internal;

import org.json.JSONArray;

public class ConfigContainer {
    public JSONArray d = new JSONArray();
}
