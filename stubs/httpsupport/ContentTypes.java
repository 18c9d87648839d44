// Stands in for OkHttp's MediaType parsing under an invented name.
package httpsupport;

import okhttp3.MediaType;

public final class ContentTypes {
    public static MediaType parse(String value) {
        return MediaType.get(value);
    }
}
