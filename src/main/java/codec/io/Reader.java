/*
 * Reads single values; beginStructure returns a Decoder for element-wise reading, and inline
 * returns another Reader.
 */
package codec.io;

import v4.g;

public interface Reader {
    double readDouble();
    Object decodeSerializableValue(t4.a_2 deserializer);
    Decoder beginStructure(g descriptor);
    int elementIndex(g descriptor);
    long readLong();
    boolean isSet();
    int count();
    boolean isNull();
    Reader inline(g descriptor);
    char readChar();
    byte readByte();
    short readShort();
    String readString();
    float readFloat();
}
