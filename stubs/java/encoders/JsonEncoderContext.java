// Stand-in for firebase-encoders-json's JsonValueObjectEncoderContext (not served): with no
// encoders here, a value is written as its string form.
package encoders;

import android.util.JsonWriter;

import java.io.IOException;
import java.io.Writer;
import java.util.Map;

public class JsonEncoderContext {
    public final JsonWriter jsonWriter;

    public JsonEncoderContext(Writer writer, Map objectEncoders, Map valueEncoders, Object fallbackEncoder,
            boolean ignoreNullValues) {
        this.jsonWriter = new JsonWriter(writer);
    }

    public JsonEncoderContext add(Object value) throws IOException {
        jsonWriter.value(String.valueOf(value));
        return this;
    }

    public void close() throws IOException {
        jsonWriter.flush();
    }
}
