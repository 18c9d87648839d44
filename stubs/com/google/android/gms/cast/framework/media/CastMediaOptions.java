// Stand-in for the Cast framework's media options.
package com.google.android.gms.cast.framework.media;

/**
 * Unlike the real builder, build() hands back the builder's one instance, so later setter calls
 * change options already built.
 */
public class CastMediaOptions {
    private NotificationOptions notificationOptions;
    private String expandedControllerActivityClassName;
    private ImagePicker imagePicker;

    public NotificationOptions getNotificationOptions() { return notificationOptions; }

    public String getExpandedControllerActivityClassName() { return expandedControllerActivityClassName; }

    public ImagePicker getImagePicker() { return imagePicker; }

    public static class Builder {
        private final CastMediaOptions options = new CastMediaOptions();

        public Builder setNotificationOptions(NotificationOptions n) { options.notificationOptions = n; return this; }

        public Builder setExpandedControllerActivityClassName(String className) { options.expandedControllerActivityClassName = className; return this; }

        public Builder setImagePicker(ImagePicker picker) { options.imagePicker = picker; return this; }

        public CastMediaOptions build() { return options; }
    }
}
