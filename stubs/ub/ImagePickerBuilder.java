// Stands in for the image picker library's builder (ImagePicker.Builder, not served) under its shrunk name:
// start() asks the system for one image of the given types; the activity gets it in onActivityResult.
// Crop and size limits are kept but not applied.
package ub;

import android.app.Activity;
import android.content.Intent;

import vb.ImageProvider;

public class ImagePickerBuilder {
    public static final int REQUEST_CODE = 2404;

    private final Activity activity;
    public boolean crop;
    public ImageProvider imageProvider = ImageProvider.BOTH;
    public String[] mimeTypes = new String[0];
    public int maxWidth;
    public int maxHeight;
    public float cropX;
    public float cropY;

    public ImagePickerBuilder(Activity activity) {
        this.activity = activity;
    }

    public void start() {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT).setType("image/*").putExtra(Intent.EXTRA_MIME_TYPES, mimeTypes);
        activity.startActivityForResult(intent, REQUEST_CODE);
    }
}
