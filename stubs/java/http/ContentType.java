// Stand-in for OkHttp's MediaType under the name ServiceProvider uses: holds the parsed type.
package http;

import java.util.regex.Pattern;

import okhttp3.MediaType;

public final class ContentType {
    /** OkHttp's type/subtype pattern. */
    public static final Pattern pattern =
            Pattern.compile("([a-zA-Z0-9-!#$%&'*+.^_`{|}~]+)/([a-zA-Z0-9-!#$%&'*+.^_`{|}~]+)");

    public final MediaType mediaType;

    public ContentType(MediaType mediaType) {
        this.mediaType = mediaType;
    }
}
