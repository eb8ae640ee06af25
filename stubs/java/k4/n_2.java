// Stand-in for kotlinx.coroutines' ConflatedBufferedChannel (R8 name k4.n): overflow 1..3 = BufferOverflow SUSPEND, DROP_OLDEST, DROP_LATEST.
package k4;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.channels.ChannelKt;

public final class n_2 extends e_2 {
    public n_2(int capacity, int onBufferOverflow) {
        super(ChannelKt.Channel(capacity, BufferOverflow.values()[onBufferOverflow - 1], null));
    }
}
