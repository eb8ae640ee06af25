// Stand-in for kotlin.text.Charsets.UTF_8 under the name ServiceProvider uses.
package text;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

public final class TextEncoding {
    public static final Charset charset = StandardCharsets.UTF_8;
}
