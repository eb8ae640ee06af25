// Stand-in for kotlinx-serialization's Json under the name ServiceProvider uses: holds the app's Json.
package serialization;

import kotlinx.serialization.json.Json;

public final class JsonFormat {
    public final Json json;

    public JsonFormat(Json json) {
        this.json = json;
    }
}
