/*
 * Writes single primitive or serializable values. beginStructure returns an Encoder for
 * element-wise writing, and encodeInline returns another Writer, mirroring how Reader hands out a
 * Decoder.
 */
package codec.io;

import T2.f_2;

import v4.g;

public interface Writer {
    f_2 serializersModule();
    Encoder beginStructure(g descriptor);
    void writeInt(int value);
    void writeFloat(float value);
    void reset();
    Writer encodeInline(g descriptor);
    void encodeSerializableValue(t4.a_2 serializer, Object value);
    void writeLong(long value);
    void writeDouble(double value);
    void writeShort(short value);
    void writeChar(char value);
    void writeByte(byte value);
    void writeBoolean(boolean value);
    void encodeElement(g descriptor, int index);
    void writeString(String value);
}
