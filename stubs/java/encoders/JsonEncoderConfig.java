// Stand-in for firebase-encoders-json's JsonDataEncoderBuilder state (not served): called members only.
package encoders;

import java.util.Map;

public class JsonEncoderConfig {
    public Map objectEncoders;
    public Map valueEncoders;
    public Object fallbackEncoder;
    public boolean ignoreNullValues;
}
