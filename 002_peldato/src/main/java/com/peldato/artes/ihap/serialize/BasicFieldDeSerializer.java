/*
 * Provides one shared FieldDeSerializer per primitive field type, plus one for object fields and
 * one for a Throwable's stack trace. Each serialize reads the field of obj reflectively and passes
 * the value to the matching IhapDataWriter method. Each deserialize first reads the value with the
 * matching IhapDataReader method and then stores it into the field. The reader must consume
 * exactly what the writer produced for that field type, in the same order. An
 * IllegalAccessException from a reflective get or set is rethrown wrapped in a RuntimeException.
 */
package com.peldato.artes.ihap.serialize;

import java.io.IOException;
import java.lang.reflect.Field;

abstract class BasicFieldDeSerializer implements FieldDeSerializer
{

    /**
     * These instances hold no state, so one instance per type is shared by all callers.
     */
    static final FieldDeSerializer   BOOLEAN_FIELD    = new BooleanFieldSerializer ();

    static final FieldDeSerializer   BYTE_FIELD       = new ByteFieldSerializer ();

    static final FieldDeSerializer   CHAR_FIELD       = new CharFieldSerializer ();

    static final FieldDeSerializer   DOUBLE_FIELD     = new DoubleFieldSerializer ();

    static final FieldDeSerializer   FLOAT_FIELD      = new FloatFieldSerializer ();

    static final FieldDeSerializer   INT_FIELD        = new IntFieldSerializer ();

    static final FieldDeSerializer   LONG_FIELD       = new LongFieldSerializer ();

    static final FieldDeSerializer   SHORT_FIELD      = new ShortFieldSerializer ();

    /**
     * For any reference field; the value goes through the general writeObject and readObject paths
     * instead of a typed method.
     */
    static final FieldDeSerializer   OBJECT_FIELD     = new ObjectFieldSerializer ();

    // serializes the stack trace of a Throwable element by element
    static final FieldDeSerializer   STACKTRACE_FIELD = new StackTraceFieldSerializer ();

    /**
     * Private, so only the nested classes in this file can extend this type.
     */
    private BasicFieldDeSerializer ()
    {
    }

    /**
     * Boolean fields are written with writeBoolean and restored with setBoolean; the initial false
     * is never written, because a failed get throws instead.
     */
    private static class BooleanFieldSerializer extends BasicFieldDeSerializer
    {
        @Override
        public void serialize (final Object obj, final Field field, final IhapDataWriter ios) throws IOException
        {
            boolean value = false;
            try
            {
                value = field.getBoolean (obj);
            } catch (final IllegalAccessException e)
            {
                throw new RuntimeException (e);
            }
            ios.writeBoolean (value);
        }

        @Override
        public void deserialize (final Object obj, final Field field, final IhapDataReader in) throws IOException
        {
            // The value is read before the set, so the stream has already advanced even if setting
            // the field then fails.
            final boolean value = in.readBoolean ();
            try
            {
                field.setBoolean (obj, value);
            } catch (final IllegalAccessException e)
            {
                throw new RuntimeException (e);
            }
        }
    }

    /**
     * Byte fields use getByte/writeByte and readByte/setByte; the value is never widened.
     */
    private static class ByteFieldSerializer extends BasicFieldDeSerializer
    {
        @Override
        public void serialize (final Object obj, final Field field, final IhapDataWriter ios) throws IOException
        {
            byte value = 0;
            try
            {
                value = field.getByte (obj);
            } catch (final IllegalAccessException e)
            {
                throw new RuntimeException (e);
            }
            ios.writeByte (value);
        }

        @Override
        public void deserialize (final Object obj, final Field field, final IhapDataReader in) throws IOException
        {
            final byte value = in.readByte ();
            try
            {
                field.setByte (obj, value);
            } catch (final IllegalAccessException e)
            {
                throw new RuntimeException (e);
            }
        }
    }

    /**
     * Char fields use getChar/writeChar and readChar/setChar; the initial 0 is only a placeholder,
     * because a failed get throws.
     */
    private static class CharFieldSerializer extends BasicFieldDeSerializer
    {
        @Override
        public void serialize (final Object obj, final Field field, final IhapDataWriter ios) throws IOException
        {
            char value = 0;
            try
            {
                value = field.getChar (obj);
            } catch (final IllegalAccessException e)
            {
                throw new RuntimeException (e);
            }
            ios.writeChar (value);
        }

        @Override
        public void deserialize (final Object obj, final Field field, final IhapDataReader in) throws IOException
        {
            final char value = in.readChar ();
            try
            {
                field.setChar (obj, value);
            } catch (final IllegalAccessException e)
            {
                throw new RuntimeException (e);
            }
        }
    }

    /**
     * Double fields use getDouble/writeDouble and readDouble/setDouble.
     */
    private static class DoubleFieldSerializer extends BasicFieldDeSerializer
    {
        @Override
        public void serialize (final Object obj, final Field field, final IhapDataWriter ios) throws IOException
        {
            double value = 0;
            try
            {
                value = field.getDouble (obj);
            } catch (final IllegalAccessException e)
            {
                throw new RuntimeException (e);
            }
            ios.writeDouble (value);
        }

        @Override
        public void deserialize (final Object obj, final Field field, final IhapDataReader in) throws IOException
        {
            final double value = in.readDouble ();
            try
            {
                field.setDouble (obj, value);
            } catch (final IllegalAccessException e)
            {
                throw new RuntimeException (e);
            }
        }
    }

    /**
     * Float fields use getFloat/writeFloat and readFloat/setFloat, so the value stays single
     * precision in the stream.
     */
    private static class FloatFieldSerializer extends BasicFieldDeSerializer
    {
        @Override
        public void serialize (final Object obj, final Field field, final IhapDataWriter ios) throws IOException
        {
            float value = 0;
            try
            {
                value = field.getFloat (obj);
            } catch (final IllegalAccessException e)
            {
                throw new RuntimeException (e);
            }
            ios.writeFloat (value);
        }

        @Override
        public void deserialize (final Object obj, final Field field, final IhapDataReader in) throws IOException
        {
            final float value = in.readFloat ();
            try
            {
                field.setFloat (obj, value);
            } catch (final IllegalAccessException e)
            {
                throw new RuntimeException (e);
            }
        }
    }

    /**
     * Int fields use getInt/writeInt and readInt/setInt.
     */
    private static class IntFieldSerializer extends BasicFieldDeSerializer
    {
        @Override
        public void serialize (final Object obj, final Field field, final IhapDataWriter ios) throws IOException
        {
            int value = 0;
            try
            {
                value = field.getInt (obj);
            } catch (final IllegalAccessException e)
            {
                throw new RuntimeException (e);
            }
            ios.writeInt (value);
        }

        @Override
        public void deserialize (final Object obj, final Field field, final IhapDataReader in) throws IOException
        {
            final int value = in.readInt ();
            try
            {
                field.setInt (obj, value);
            } catch (final IllegalAccessException e)
            {
                throw new RuntimeException (e);
            }
        }
    }

    /**
     * Long fields use getLong/writeLong and readLong/setLong.
     */
    private static class LongFieldSerializer extends BasicFieldDeSerializer
    {
        @Override
        public void serialize (final Object obj, final Field field, final IhapDataWriter ios) throws IOException
        {
            long value = 0;
            try
            {
                value = field.getLong (obj);
            } catch (final IllegalAccessException e)
            {
                throw new RuntimeException (e);
            }
            ios.writeLong (value);
        }

        @Override
        public void deserialize (final Object obj, final Field field, final IhapDataReader in) throws IOException
        {
            final long value = in.readLong ();
            try
            {
                field.setLong (obj, value);
            } catch (final IllegalAccessException e)
            {
                throw new RuntimeException (e);
            }
        }
    }

    /**
     * Short fields use getShort/writeShort and readShort/setShort.
     */
    private static class ShortFieldSerializer extends BasicFieldDeSerializer
    {
        @Override
        public void serialize (final Object obj, final Field field, final IhapDataWriter ios) throws IOException
        {
            short value = 0;
            try
            {
                value = field.getShort (obj);
            } catch (final IllegalAccessException e)
            {
                throw new RuntimeException (e);
            }
            ios.writeShort (value);
        }

        @Override
        public void deserialize (final Object obj, final Field field, final IhapDataReader in) throws IOException
        {
            final short value = in.readShort ();
            try
            {
                field.setShort (obj, value);
            } catch (final IllegalAccessException e)
            {
                throw new RuntimeException (e);
            }
        }
    }

    /**
     * Package-visible, unlike the primitive serializers, and handles any field through field.get
     * and field.set on the boxed or reference value.
     */
    static class ObjectFieldSerializer extends BasicFieldDeSerializer
    {
        @Override
        public void serialize (final Object obj, final Field field, final IhapDataWriter ios) throws IOException
        {
            Object value = null;
            try
            {
                value = field.get (obj);
            } catch (final IllegalAccessException e)
            {
                throw new RuntimeException (e);
            }
            ios.writeObject (value);
        }

        @Override
        public void deserialize (final Object obj, final Field field, final IhapDataReader in) throws IOException
        {
            // The whole nested object is read before the set, so any references it registers exist
            // before the field is assigned.
            final Object value = in.readObject ();
            try
            {
                field.set (obj, value);
            } catch (final IllegalAccessException e)
            {
                throw new RuntimeException (e);
            }
        }
    }

    /**
     * Writes the stack trace field as a count followed by the parts of each element, and rebuilds
     * StackTraceElement objects from them on reading.
     */
    static class StackTraceFieldSerializer extends BasicFieldDeSerializer
    {
        @Override
        public void serialize (final Object obj, final Field field, final IhapDataWriter ios) throws IOException
        {
            // fills the lazily initialised stack trace field
            ((Throwable) obj).getStackTrace ();
            StackTraceElement[] value = null;
            try
            {
                value = (StackTraceElement[]) field.get (obj);
            } catch (final IllegalAccessException e)
            {
                throw new RuntimeException (e);
            }
            // A null trace is written as length 0, the same as an empty one.
            if (value == null)
            {
                ios.writeInt (0);
            } else
            {
                // Each element is four values in a fixed order: class name, method name, file
                // name, line number; deserialize reads them back in the same order.
                ios.writeInt (value.length);
                for (int i = 0; i < value.length; i++)
                {
                    ios.writeString (value[i].getClassName ());
                    ios.writeString (value[i].getMethodName ());
                    ios.writeString (value[i].getFileName ());
                    // The line number is written as is, including the negative values
                    // StackTraceElement uses for unknown or native lines.
                    ios.writeInt (value[i].getLineNumber ());
                }
            }
        }

        @Override
        public void deserialize (final Object obj, final Field field, final IhapDataReader in) throws IOException
        {
            StackTraceElement[] value = null;
            final int length = in.readInt ();
            // A length of 0 or less leaves the field untouched, so the target keeps whatever trace
            // it already had.
            if (length > 0)
            {
                value = new StackTraceElement[length];
                for (int i = 0; i < length; i++)
                {
                    final String className = in.readString ();
                    final String methodName = in.readString ();
                    final String fileName = in.readString ();
                    final int lineNumber = in.readInt ();
                    // The StackTraceElement constructor rejects a null class or method name but
                    // allows a null file name.
                    value[i] = new StackTraceElement (className, methodName, fileName, lineNumber);
                }
                // The field is set only after all elements have been read, so a failure partway
                // through leaves it unchanged.
                try
                {
                    field.set (obj, value);
                } catch (final IllegalAccessException e)
                {
                    throw new RuntimeException (e);
                }

            }
        }
    }

}
