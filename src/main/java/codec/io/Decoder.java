/*
 * Reads a structure element by element against a descriptor: decodeElementIndex returns an int
 * index, and the typed methods read the value at an index. The serializable reads also take a
 * deserializer and a previous value. Some methods take a g descriptor and others an X_2 one, and
 * decodeInlineElement returns a Reader for a single element.
 */
package codec.io;

import T2.f_2;

import v4.g;

import x4.X_2;

public interface Decoder {
    Object decodeSerializableElement(g descriptor, int index, t4.a_2 deserializer, Object previousValue);
    void flush(g descriptor);
    f_2 serializersModule();
    double decodeDoubleElement(X_2 descriptor, int index);
    char decodeCharElement(X_2 descriptor, int index);
    short decodeShortElement(X_2 descriptor, int index);
    float decodeFloatElement(X_2 descriptor, int index);
    int readInt(g descriptor, int index);
    byte decodeByteElement(X_2 descriptor, int index);
    boolean readBoolean(g descriptor, int index);
    Object decodeNullableSerializableElement(g descriptor, int index, t4.a_2 deserializer, Object previousValue);
    String readString(g descriptor, int index);
    Reader decodeInlineElement(X_2 descriptor, int index);
    long readLong(g descriptor, int index);
    int decodeElementIndex(g descriptor);
}
