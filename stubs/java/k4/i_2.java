// Stand-in for kotlinx.coroutines' Channel.Factory object (R8 name k4.i): hands on to the real Factory.
package k4;

import kotlinx.coroutines.channels.Channel;

public final class i_2 {
    public static final Channel.Factory k = Channel.Factory;
}
