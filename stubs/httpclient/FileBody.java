// Stands in for OkHttp's file RequestBody under an invented name.
package httpclient;

import java.io.File;
import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okio.BufferedSink;

/**
 * Wraps an OkHttp file body created with a null media type, so contentType() returns null.
 */
public final class FileBody extends RequestBody {
    private final RequestBody body;

    public FileBody(File file) {
        this.body = RequestBody.Companion.create(file, (MediaType) null);
    }

    @Override
    public MediaType contentType() {
        return body.contentType();
    }

    @Override
    public long contentLength() throws IOException {
        return body.contentLength();
    }

    @Override
    public void writeTo(BufferedSink sink) throws IOException {
        body.writeTo(sink);
    }
}
