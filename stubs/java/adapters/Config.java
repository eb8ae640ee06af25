// Stand-in for two settings ServiceProvider passes under one name: the Json of Retrofit's
// kotlinx-serialization converter, and the keep-alive of OkHttp's connection pool.
package adapters;

import java.util.concurrent.TimeUnit;

import serialization.JsonFormat;

public final class Config {
    public final JsonFormat json;
    public final long keepAlive;
    public final TimeUnit unit;

    public Config(JsonFormat json) {
        this.json = json;
        this.keepAlive = 0;
        this.unit = null;
    }

    public Config(long keepAlive, TimeUnit unit) {
        this.json = null;
        this.keepAlive = keepAlive;
        this.unit = unit;
    }
}
