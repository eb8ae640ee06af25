// Stand-in for kotlinx.coroutines' BufferedChannel (R8 name k4.e): holds a real channel made by ChannelKt.Channel.
package k4;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.channels.Channel;
import kotlinx.coroutines.channels.ChannelKt;

public class e_2 {
    // Read once before a default-capacity channel is built; only its class initialisation matters.
    public static final Object m = new Object();

    public final Channel channel;

    public e_2(int capacity) {
        this(ChannelKt.Channel(capacity, BufferOverflow.SUSPEND, null));
    }

    protected e_2(Channel channel) {
        this.channel = channel;
    }
}
