// Stand-in for the Cast framework's notification options.
package com.google.android.gms.cast.framework.media;

import java.util.ArrayList;
import java.util.List;

public class NotificationOptions {
    private List<String> actions = new ArrayList<>();
    private int[] compatActionIndices = new int[0];
    private String targetActivityClassName;

    public List<String> getActions() { return actions; }

    public int[] getCompatActionIndices() { return compatActionIndices; }

    public String getTargetActivityClassName() { return targetActivityClassName; }

    public static class Builder {
        private final NotificationOptions options = new NotificationOptions();

        /**
         * There are no checks here, whereas the real setActions throws IllegalArgumentException
         * for more than five actions or bad compat indices.
         */
        public Builder setActions(List<String> actions, int[] compatActionIndices) {
            options.actions = actions;
            options.compatActionIndices = compatActionIndices;
            return this;
        }

        public Builder setTargetActivityClassName(String className) { options.targetActivityClassName = className; return this; }

        public NotificationOptions build() { return options; }
    }
}
