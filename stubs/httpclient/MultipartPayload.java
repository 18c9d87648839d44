// Stands in for OkHttp's MultipartBody under an invented name.
package httpclient;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public final class MultipartPayload {
    public static final class Part {
        public static MultipartBody.Part create(RequestBody body) {
            return MultipartBody.Part.create(body);
        }
    }
}
