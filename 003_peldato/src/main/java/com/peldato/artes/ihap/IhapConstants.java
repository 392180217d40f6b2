package com.peldato.artes.ihap;

/**
 * Settings and constants used by artes to process IHAP requests.
 *
 */
@SuppressWarnings({"PMD.LongVariable"})
public interface IhapConstants {


    /**
     * value representing a null-value.
     */
    byte NULL_VALUE = 0x00;
    /**
     * value representing a boolean false value.
     */
    byte BOOL_VALUE_FALSE = 0x01;
    /**
     * value representing a boolean true value.
     */
    byte BOOL_VALUE_TRUE = 0x02;
    /**
     * Value representing a byte.
     */
    byte BYTE_VALUE = 0x03;
    /**
     * Value representing a char.
     */
    byte CHAR_VALUE = 0x04;
    /**
     * Value representing the double 0.0.
     */
    byte DOUBLE_VALUE_0 = 0x05;
    /**
     * Value representing the double 1.0.
     */
    byte DOUBLE_VALUE_1 = 0x06;
    /**
     * Marker for double-types, that consist only of first byte.
     */
    byte DOUBLE_VALUE_1BYTE = 0x07;
    /**
     * Marker for double-types, that consist only of two bytes.
     */
    byte DOUBLE_VALUE_2BYTE = 0x08;
    /**
     * Marker for double-types, that consist only of four bytes.
     */
    byte DOUBLE_VALUE_4BYTE = 0x09;
    /**
     * marker of doubles that are completely sent.
     */
    byte DOUBLE_VALUE = 0x0A;
    /**
     * Marker for float-types, that consist only of the first byte.
     */
    byte FLOAT_VALUE_1BYTE = 0x0B;
    /**
     * Marker for float-types, that consist only of the first two bytes.
     */
    byte FLOAT_VALUE_2BYTE = 0x0C;
    /**
     * Marker for floats that are completely sent.
     */
    byte FLOAT_VALUE = 0x0D;
    /**
     * Marker for integer values.
     */
    byte INT_VALUE = 0x0E;
    /**
     * Marker for long values, consisting of 4 bytes.
     */
    byte LONG_VALUE_4BYTE = 0x0F;
    /**
     * Marker for long values, completely consisting of 8 bytes.
     */
    byte LONG_VALUE = 0x10;
    /**
     * Value representing a short.
     */
    byte SHORT_VALUE = 0x11;
    /**
     * Value representing a non final string chunk.
     */
    byte STRING_NFINAL_VALUE = 0x12;
    /**
     * Value representing a final string chunk.
     */
    byte STRING_FINAL_VALUE = 0x13;
    /**
     * marker of individual objects.
     */
    byte OBJECT_VALUE = 0x14;
    /**
     * Transport framework type Enum.
     */
    byte ENUM_VALUE = 0x15;
    /**
     * Transport framework type Collection.
     */
    byte COLLECTION_VALUE = 0x16;
    /**
     * Transport framework type Map.
     */
    byte MAP_VALUE = 0x17;
    /**
     * Transport framework type date.
     */
    byte DATE_VALUE = 0x18;
    /**
     * Transport framework type exception.
     */
    byte EXCEPTION_VALUE = 0x19;
    /**
     * Transport framework type booleanarray.
     */
    byte BOOL_ARRAY_VALUE = 0x1A;
    /**
     * Transport framework type bytearray, non final chunk.
     */
    byte BYTE_ARRAY_NFINAL_VALUE = 0x1B;
    /**
     * Transport framework type bytearray, final chunk.
     */
    byte BYTE_ARRAY_FINAL_VALUE = 0x1C;
    /**
     * Transport framework type chararray.
     */
    byte CHAR_ARRAY_VALUE = 0x1D;
    /**
     * Transport framework type doublearray.
     */
    byte DOUBLE_ARRAY_VALUE = 0x1E;
    /**
     * Transport framework type floatarray.
     */
    byte FLOAT_ARRAY_VALUE = 0x1F;
    /**
     * Transport framework type intarray.
     */
    byte INT_ARRAY_VALUE = 0x20;
    /**
     * Transport framework type longarray.
     */
    byte LONG_ARRAY_VALUE = 0x21;
    /**
     * Transport framework type shortarray.
     */
    byte SHORT_ARRAY_VALUE = 0x22;
    /**
     * Transport framework type stringarray.
     */
    byte STRING_ARRAY_VALUE = 0x23;
    /**
     * Transport framework type objectarray.
     */
    byte OBJECT_ARRAY_VALUE = 0x24;
    /**
     * 1 byte index to reference an object already transferred.
     */
    byte REF_VALUE_1BYTE = 0x25;
    /**
     * 2 byte index to reference an object already transferred.
     */
    byte REF_VALUE_2BYTE = 0x26;
    /**
     * 4 byte index to reference an object already transferred.
     */
    byte REF_VALUE_4BYTE = 0x27;
    /**
     * 1 byte index to reference a string already transferred.
     */
    byte REF_STRING_1BYTE = 0x28;
    /**
     * 2 byte index to reference a string already transferred.
     */
    byte REF_STRING_2BYTE = 0x29;
    /**
     * 4 byte index to reference a string already transferred.
     */
    byte REF_STRING_4BYTE = 0x2A;
    /**
     * Tags to reserve byte values.
     */
    byte RESERVED01 = 0x2B;
    /**
     * Tags to reserve byte values.
     */
    byte RESERVED02 = 0x2C;
    /**
     * Tags to reserve byte values.
     */
    byte RESERVED03 = 0x2D;
    /**
     * Tags to reserve byte values.
     */
    byte RESERVED04 = 0x2E;
    /**
     * Tags to reserve byte values.
     */
    byte RESERVED05 = 0x2F;
    /**
     * Tags to reserve byte values.
     */
    byte RESERVED06 = 0x30;
    /**
     * Tags to reserve byte values.
     */
    byte RESERVED07 = 0x31;
    /**
     * Tags to reserve byte values.
     */
    byte RESERVED08 = 0x32;
    /**
     * Tags to reserve byte values.
     */
    byte RESERVED09 = 0x33;
    /**
     * Tags to reserve byte values.
     */
    byte RESERVED10 = 0x34;
    /**
     * Tags to reserve byte values.
     */
    byte RESERVED11 = 0x35;
    /**
     * Tags to reserve byte values.
     */
    byte RESERVED12 = 0x36;
    /**
     * Tags to reserve byte values.
     */
    byte RESERVED13 = 0x37;
    /**
     * Tags to reserve byte values.
     */
    byte RESERVED14 = 0x38;
    /**
     * Tags to reserve byte values.
     */
    byte RESERVED15 = 0x39;
    /**
     * Tags to reserve byte values.
     */
    byte RESERVED16 = 0x3A;
    /**
     * Tags to reserve byte values.
     */
    byte RESERVED17 = 0x3B;
    /**
     * Tags to reserve byte values.
     */
    byte RESERVED18 = 0x3C;
    /**
     * Tags to reserve byte values.
     */
    byte RESERVED19 = 0x3D;
    /**
     * Tags to reserve byte values.
     */
    byte RESERVED20 = 0x3E;
    /**
     * Last of the reserved byte values.
     */
    byte RESERVED21 = 0x3F;

    /**
     * base value for short length values.
     */
    int SHORT_BYTE_ARRAY_LENGTH_BASE = 0x40;
    /**
     * maximum length for short byte arrays.
     */
    int SHORT_BYTE_ARRAY_MAX_LENGTH = 0x0F;
    /**
     * min allowed value for a 1 byte int.
     */
    int INT_1BYTE_MIN = -0x10;
    /**
     * base diff value int 1 byte.
     */
    int INT_1BYTE_BASE = 0x60;
    /**
     * max allowed value for a 1 byte integer.
     */
    int INT_1BYTE_MAX = 0x2F;
    /**
     * min allowed value for a 2 byte int.
     */
    int INT_2BYTE_MIN = -0x800;
    /**
     * base diff value int 2 byte.
     */
    int INT_2BYTE_BASE = 0x98;
    /**
     * max allowed value for a 2 byte integer.
     */
    int INT_2BYTE_MAX = 0x7FF;
    /**
     * min allowed value for a 3 byte int.
     */
    int INT_3BYTE_MIN = -0x040000;
    /**
     * base diff value for int 3 byte.
     */
    int INT_3BYTE_BASE = 0xA4;
    /**
     * max allowed value for a 3 byte integer.
     */
    int INT_3BYTE_MAX = 0x03FFFF;

    /**
     * min allowed value for a 1 byte long.
     */
    long LONG_1BYTE_MIN = -0x08;
    /**
     * base diff value for long 1 byte.
     */
    int LONG_1BYTE_BASE = 0xB0;
    /**
     * max allowed value for a 1 byte long.
     */
    long LONG_1BYTE_MAX = 0x0F;
    /**
     * min allowed value for a 2 byte long.
     */
    long LONG_2BYTE_MIN = -0x00000800;
    /**
     * base diff value for long 2 byte.
     */
    int LONG_2BYTE_BASE = 0xC8;
    /**
     * max allowed value for a 2 byte long.
     */
    long LONG_2BYTE_MAX = 0x00000800 - 1;
    /**
     * min allowed value for a 3 byte long.
     */
    long LONG_3BYTE_MIN = -0x00040000;
    /**
     * base diff value for long 3 byte.
     */
    int LONG_3BYTE_BASE = 0xD4;
    /**
     * max allowed value for a 3 byte long.
     */
    long LONG_3BYTE_MAX = 0x00040000 - 1;
    /**
     * min allowed value for a 4 byte long.
     */
    long LONG_4BYTE_MIN = Integer.MIN_VALUE;
    /**
     * max allowed value for a 4 byte long.
     */
    long LONG_4BYTE_MAX = Integer.MAX_VALUE;


    /**
     * base value for strings  with a maximum length of 39.
     */
    int SHORT_STRING_BASE = 0xD8;
    /**
     * maximum length for strings with SHORT_STRING marshalling.
     */
    int SHORT_STRING_MAX = 0x27;


    /**
     * The min value of the High-surrogates range.
     */
    int HIGH_SURROGATE_BEGIN = 0xD800;
    /**
     * The max value of the High-surrogates range.
     */
    int HIGH_SURROGATE_END = 0xDBFF;


    /**
     * Used in IO streams to transfer stream to frame structure.
     */
    int BLOCK_SIZE = 0xffff;

    /*
        Protocol
     */
    /**
     * Protocol identifier.
     */
    byte PROTOCOL_IDENTIFIER = (byte) 0x69;
    /**
     * Version hash of the transport procedure.
     */
    byte PROTOCOL_VERSION_HASH = 0x01;
    /**
     * Version field of the transport procedure.
     */
    byte PROTOCOL_VERSION_FIELD = 0x11;


    /**
     * indicates a ihap call is following.
     */
    byte RPC_CALL = 0x01;
    /**
     * indicates a reply is following.
     */
    byte RPC_REPLY = 0x02;
    /**
     * indicates a fault reply is following.
     */
    byte RPC_FAULTREPLY = 0x03;
}
