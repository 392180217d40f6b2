/*
 * Holds one stateless DeSerializer each for Boolean, Byte, Character, Double, Float, Integer,
 * Long, Short, Date and String. Each is created once in a static constant and reused for every
 * value of its type. Each writeObject unboxes the value and passes it to the matching typed write
 * of IhapDataWriter. Each readObject calls the matching typed read of IhapDataReader and boxes the
 * result again. The byte format of each value therefore lies wholly in the writer and reader, and
 * since no nested class keeps fields, one instance can serve any number of streams.
 */
package com.peldato.artes.ihap.serialize;

import java.io.IOException;
import java.util.Date;

/**
 * This class handles all instances of a basically serializable type. These
 * basic types are either primitive types like boolean or int, or known classes
 * like Date or String, which are written with their value written instead of
 * writing their field. The serializer and deserializer for these types are
 * created in this class once, they are reused through static constants.
 * So we have only one object, which handles each basic type instead
 * of one object for each instance.
 * 
 */
abstract class BasicDeSerializer
    implements DeSerializer
{
    // constants
    static final DeSerializer BOOLEAN = new BooleanSerializer();
    /**
     * Each constant is built when the class is first initialized. Callers must pick the one whose
     * type matches the value, because each writeObject casts without checking and a mismatched
     * value fails with ClassCastException.
     */
    static final DeSerializer BYTE = new ByteSerializer();
    static final DeSerializer CHAR = new CharSerializer();
    static final DeSerializer DATE = new DateSerializer();
    static final DeSerializer DOUBLE = new DoubleSerializer();
    static final DeSerializer FLOAT = new FloatSerializer();
    static final DeSerializer INT = new IntSerializer();
    static final DeSerializer LONG = new LongSerializer();
    static final DeSerializer SHORT = new ShortSerializer();
    static final DeSerializer STRING = new StringSerializer();

    /**
     * Booleans come back through Boolean.valueOf, which returns the shared Boolean.TRUE or
     * Boolean.FALSE rather than a new object.
     */
    private static class BooleanSerializer
        implements DeSerializer
    {
        public void writeObject(Object obj, IhapDataWriter out)
            throws IOException
        {
            out.writeBoolean(((Boolean)obj).booleanValue());
        }

        /**
         * The code argument is not consulted here or in any sibling readObject. The typed read
         * alone decides what is consumed from the stream.
         */
        public Object readObject(int code, IhapDataReader in)
            throws IOException
        {
            return Boolean.valueOf(in.readBoolean());
        }
    }

    private static class ByteSerializer
        implements DeSerializer
    {
        public void writeObject(Object obj, IhapDataWriter out)
            throws IOException
        {
            out.writeByte(((Byte)obj).byteValue());
        }

        public Object readObject(int code, IhapDataReader in)
            throws IOException
        {
            // Byte.valueOf hands back cached instances, because all 256 byte values are cached.
            return Byte.valueOf(in.readByte());
        }
    }

    private static class CharSerializer
        implements DeSerializer
    {
        public void writeObject(Object obj, IhapDataWriter out)
            throws IOException
        {
            out.writeChar(((Character)obj).charValue());
        }

        public Object readObject(int code, IhapDataReader in)
            throws IOException
        {
            return Character.valueOf(in.readChar());
        }
    }

    /**
     * A Date is passed whole to writeDate rather than split into its fields, and readDate already
     * yields an object, so nothing is boxed on the way back.
     */
    private static class DateSerializer
        implements DeSerializer
    {
        public void writeObject(Object obj, IhapDataWriter out)
            throws IOException
        {
            out.writeDate((Date)obj);
        }

        public Object readObject(int code, IhapDataReader in)
            throws IOException
        {
            return in.readDate();
        }
    }

    private static class DoubleSerializer
        implements DeSerializer
    {
        public void writeObject(Object obj, IhapDataWriter out)
            throws IOException
        {
            out.writeDouble(((Double)obj).doubleValue());
        }

        public Object readObject(int code, IhapDataReader in)
            throws IOException
        {
            return Double.valueOf(in.readDouble());
        }
    }

    private static class FloatSerializer
        implements DeSerializer
    {
        public void writeObject(Object obj, IhapDataWriter out)
            throws IOException
        {
            out.writeFloat(((Float)obj).floatValue());
        }

        public Object readObject(int code, IhapDataReader in)
            throws IOException
        {
            return Float.valueOf(in.readFloat());
        }
    }

    private static class IntSerializer
        implements DeSerializer
    {
        public void writeObject(Object obj, IhapDataWriter out)
            throws IOException
        {
            out.writeInt(((Integer)obj).intValue());
        }

        public Object readObject(int code, IhapDataReader in)
            throws IOException
        {
            // Integer.valueOf reuses cached instances for values from -128 to 127 and creates new
            // ones outside that range.
            return Integer.valueOf(in.readInt());
        }
    }

    private static class LongSerializer
        implements DeSerializer
    {
        public void writeObject(Object obj, IhapDataWriter out)
            throws IOException
        {
            out.writeLong(((Long)obj).longValue());
        }

        public Object readObject(int code, IhapDataReader in)
            throws IOException
        {
            return Long.valueOf(in.readLong());
        }
    }

    private static class ShortSerializer
        implements DeSerializer
    {
        public void writeObject(Object obj, IhapDataWriter out)
            throws IOException
        {
            out.writeShort(((Short)obj).shortValue());
        }

        public Object readObject(int code, IhapDataReader in)
            throws IOException
        {
            return Short.valueOf(in.readShort());
        }
    }

    private static class StringSerializer
        implements DeSerializer
    {
        public void writeObject(Object obj, IhapDataWriter out)
            throws IOException
        {
            // The String goes straight to writeString, so how an empty or null string is encoded
            // is decided by the writer.
            out.writeString((String)obj);
        }

        public Object readObject(int code, IhapDataReader in)
            throws IOException
        {
            return in.readString();
        }
    }
}
