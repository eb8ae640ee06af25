/*
 * Element-wise writer for a structure described by g; writeValue writes one element at an index
 * through a serializer.
 */
package codec.io;

import v4.g;

public interface Encoder {
    void endStructure(g descriptor);
    boolean isEmpty(g descriptor);
    void writeValue(g descriptor, int index, t4.a_2 serializer, Object value);
}
