// Stand-in for kotlinx.serialization's Json under its written name: hands on to Json.Default.
package json;

import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.json.Json;

public final class JsonFormat {
    public static final JsonFormat DEFAULT = new JsonFormat();

    public Object decode(String string, DeserializationStrategy deserializer) {
        return Json.Default.decodeFromString(deserializer, string);
    }
}
