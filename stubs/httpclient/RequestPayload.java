// Stands in for OkHttp's RequestBody factory under an invented name.
package httpclient;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public final class RequestPayload {
    public static final class Factory {
        public static RequestBody create(MediaType type, String content) {
            return RequestBody.Companion.create(content, type);
        }
    }
}
