// Stand-in for OkHttp's MediaType.get under the name ServiceProvider uses.
package request;

import http.ContentType;

import okhttp3.MediaType;

public final class MediaTypeFactory {
    public static ContentType parse(String text) {
        return new ContentType(MediaType.get(text));
    }
}
