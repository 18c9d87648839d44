// Stands in for Glide's RequestOptions under its shrunk name: I is transform (required or optional).
package k9;

import android.graphics.Bitmap;

import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.request.RequestOptions;

public class g_2 extends RequestOptions {
    public RequestOptions I(Transformation<Bitmap> transformation, boolean isRequired) {
        return isRequired ? transform(transformation) : optionalTransform(transformation);
    }
}
