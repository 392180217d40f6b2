/*
 * Provides one shared FieldDeSerializer per primitive field type, plus one for object references
 * and one for a Throwable's stack trace, each kept in a static constant and reused for every field
 * of that kind. serialize reads the field's current value from the given instance by reflection
 * and writes it with the matching typed writer method. deserialize reads the same kind of value
 * and stores it back into the field, so both sides must visit the fields of a class in the same
 * order for the stream to line up. Object-valued fields go through the general writeObject and
 * readObject of the writer and reader. A reflective IllegalAccessException is rethrown unchecked,
 * because these methods declare only IOException.
 */
package com.peldato.artes.ihap.serialize;

import java.io.IOException;
import java.lang.reflect.Field;

/**
 * This class handles all fields of a basically serializable type. These basic
 * types are either primitive types like boolean or int, or object references,
 * which are written with their value. The serializer and deserializer for these
 * types are created in this class once, they are used through static constants.
 * So we have only one object, which handles each basic type instead of one
 * object for each instance.
 * 
 */
abstract class BasicFieldDeSerializer
    implements FieldDeSerializer
{
    // constants
    static final FieldDeSerializer BOOLEAN_FIELD = new BooleanFieldSerializer();
    /**
     * Each primitive constant must match the field's declared type. Field.getInt on a long field
     * throws IllegalArgumentException, while getLong on an int field silently widens the value.
     */
    static final FieldDeSerializer BYTE_FIELD = new ByteFieldSerializer();
    static final FieldDeSerializer CHAR_FIELD = new CharFieldSerializer();
    static final FieldDeSerializer DOUBLE_FIELD = new DoubleFieldSerializer();
    static final FieldDeSerializer FLOAT_FIELD = new FloatFieldSerializer();
    static final FieldDeSerializer INT_FIELD = new IntFieldSerializer();
    static final FieldDeSerializer LONG_FIELD = new LongFieldSerializer();
    static final FieldDeSerializer SHORT_FIELD = new ShortFieldSerializer();
    /**
     * Covers every reference-typed field, boxed types and arrays included, because it defers to
     * the stream's general object handling.
     */
    static final FieldDeSerializer OBJECT_FIELD = new ObjectFieldSerializer();

    /**
     * Meant for the stack trace array field of a Throwable, since serialize casts the owning
     * object to Throwable.
     */
    static final FieldDeSerializer STACKTRACE_FIELD = new StackTraceFieldSerializer();

    /**
     * Constructor, which is private, since only the nested subclasses are
     * created.
     */
    private BasicFieldDeSerializer()
    {
    }

    /**
     * Unlike the primitive serializers, this class and StackTraceFieldSerializer have
     * package-level constructors, so code in this package can create further instances.
     */
    static class ObjectFieldSerializer
        extends BasicFieldDeSerializer
    {
        ObjectFieldSerializer()
        {
        }

        /*
         * Writes a object to the I/O stream.
         */
        public void serialize(final Object obj, final Field field, final IhapDataWriter ios)
            throws IOException
        {
            Object value = null;

            try {
                // field.get yields null for a null reference. The value, null or not, goes to
                // writeObject unchanged, so the writer decides how null is encoded.
                value = field.get(obj);
            }
            catch (IllegalAccessException e) {
                throw new RuntimeException(e);
            }

            ios.writeObject(value);
        }

        /*
         * Reads a object from the I/O stream.
         */
        public void deserialize(Object obj, Field field, IhapDataReader in)
            throws IOException
        {
            Object value = in.readObject();

            try {
                // If the value read does not fit the field's type, Field.set throws
                // IllegalArgumentException, which is not caught here and reaches the caller
                // unchanged.
                field.set(obj, value);
            }
            catch (IllegalAccessException e) {
                throw new RuntimeException(e);
            }
        }
    }

    static class StackTraceFieldSerializer
        extends BasicFieldDeSerializer
    {
        StackTraceFieldSerializer()
        {
        }

        /*
         * @see com.peldato.artes.ihap.serialize.FieldDeSerializer#serialize(java.lang.Object, java.lang.reflect.Field, com.peldato.artes.ihap.serialize.IhapDataWriter)
         */
        public void serialize(final Object obj, final Field field, final IhapDataWriter ios)
            throws IOException
        {
            // make sure the stacktrace field is filled
            ((Throwable)obj).getStackTrace();
            // for remaining process get field
            StackTraceElement[] value = null;

            try {
                // The cast assumes the field holds a StackTraceElement array.
                value = (StackTraceElement[])field.get(obj);
            }
            catch (IllegalAccessException e) {
                throw new RuntimeException(e);
            }

            // A null trace is written as count 0, exactly like an empty array, so the reader
            // cannot tell the two apart.
            if (value == null) {
                ios.writeInt(0);
            }
            else {
                // Layout: the element count, then for each element its class name, method name,
                // file name and line number. A three-frame trace gives one int followed by three
                // groups of three strings and an int.
                ios.writeInt(value.length);

                for (int i = 0; i < value.length; i++) {
                    ios.writeString(value[i].getClassName());
                    ios.writeString(value[i].getMethodName());
                    ios.writeString(value[i].getFileName());
                    ios.writeInt(value[i].getLineNumber());
                }
            }
        }

        /*
         * @see com.peldato.artes.ihap.serialize.FieldDeSerializer#deserialize(java.lang.Object, java.lang.reflect.Field, com.peldato.artes.ihap.serialize.IhapDataReader)
         */
        public void deserialize(Object obj, Field field, IhapDataReader in)
            throws IOException
        {
            StackTraceElement[] value = null;

            int length = in.readInt();
            // A count of 0 or below leaves the field untouched, so a null or empty trace does not
            // overwrite what the target instance already holds.
            if (length > 0) {
                value = new StackTraceElement[length];

                String className = null;
                String methodName = null;
                String fileName = null;
                int lineNumber = -1;

                for (int i = 0; i < length; i++) {
                    className = in.readString();
                    methodName = in.readString();
                    fileName = in.readString();
                    // The four reads must follow the order of the writes in serialize, or every
                    // later field in the stream is misread.
                    lineNumber = in.readInt();

                    // The StackTraceElement constructor throws NullPointerException when the class
                    // or method name read back is null. The file name may be null.
                    value[i] = new StackTraceElement(className, methodName, fileName, lineNumber);
                }

                try {
                    // The field is assigned once, only after every element has been built.
                    field.set(obj, value);
                }
                catch (IllegalAccessException e) {
                    throw new RuntimeException(e);
                }
            }
        }
    }

    private static class BooleanFieldSerializer
        extends BasicFieldDeSerializer
    {
        private BooleanFieldSerializer()
        {
        }

        /*
         * Writes a boolean value to the I/O stream.
         */
        public void serialize(final Object obj, final Field field, final IhapDataWriter ios)
            throws IOException
        {
            boolean value = false;

            try {
                // getBoolean accepts only a boolean field, because reflection applies no widening
                // to boolean.
                value = field.getBoolean(obj);
            }
            catch (IllegalAccessException e) {
                throw new RuntimeException(e);
            }

            ios.writeBoolean(value);
        }

        /*
         * Reads a boolean value from the I/O stream.
         */
        public void deserialize(Object obj, Field field, IhapDataReader in)
            throws IOException
        {
            boolean value = in.readBoolean();

            try {
                field.setBoolean(obj, value);
            }
            catch (IllegalAccessException e) {
                throw new RuntimeException(e);
            }
        }
    }

    private static class ByteFieldSerializer
        extends BasicFieldDeSerializer
    {
        private ByteFieldSerializer()
        {
        }

        /*
         * Writes a byte value to the I/O stream.
         */
        public void serialize(final Object obj, final Field field, final IhapDataWriter ios)
            throws IOException
        {
            byte value = 0;

            try {
                value = field.getByte(obj);
            }
            catch (IllegalAccessException e) {
                throw new RuntimeException(e);
            }

            ios.writeByte(value);
        }

        /*
         * Reads a byte value from the I/O stream.
         */
        public void deserialize(Object obj, Field field, IhapDataReader in)
            throws IOException
        {
            byte value = in.readByte();

            try {
                field.setByte(obj, value);
            }
            catch (IllegalAccessException e) {
                throw new RuntimeException(e);
            }
        }
    }

    private static class CharFieldSerializer
        extends BasicFieldDeSerializer
    {
        private CharFieldSerializer()
        {
        }

        /*
         * Writes a char value to the I/O stream.
         */
        public void serialize(final Object obj, final Field field, final IhapDataWriter ios)
            throws IOException
        {
            // The 'c' start value never reaches the stream: getChar either replaces it or throws,
            // and the throw ends the method.
            char value = 'c';

            try {
                value = field.getChar(obj);
            }
            catch (IllegalAccessException e) {
                throw new RuntimeException(e);
            }

            ios.writeChar(value);
        }

        /*
         * Reads a char value from the I/O stream.
         */
        public void deserialize(Object obj, Field field, IhapDataReader in)
            throws IOException
        {
            char value = in.readChar();

            try {
                field.setChar(obj, value);
            }
            catch (IllegalAccessException e) {
                throw new RuntimeException(e);
            }
        }
    }

    private static class DoubleFieldSerializer
        extends BasicFieldDeSerializer
    {
        private DoubleFieldSerializer()
        {
        }

        /*
         * Writes a double value to the I/O stream.
         */
        public void serialize(final Object obj, final Field field, final IhapDataWriter ios)
            throws IOException
        {
            double value = 0.0;

            try {
                // getDouble widens narrower numeric fields, so an int field holding 3 would be
                // read as 3.0. setDouble, however, only fits a double field, so a round trip works
                // only for double fields.
                value = field.getDouble(obj);
            }
            catch (IllegalAccessException e) {
                throw new RuntimeException(e);
            }

            ios.writeDouble(value);
        }

        /*
         * Reads a double value from the I/O stream.
         */
        public void deserialize(Object obj, Field field, IhapDataReader in)
            throws IOException
        {
            double value = in.readDouble();

            try {
                field.setDouble(obj, value);
            }
            catch (IllegalAccessException e) {
                throw new RuntimeException(e);
            }
        }
    }

    private static class FloatFieldSerializer
        extends BasicFieldDeSerializer
    {
        private FloatFieldSerializer()
        {
        }

        /*
         * Writes a float value to the I/O stream.
         */
        public void serialize(final Object obj, final Field field, final IhapDataWriter ios)
            throws IOException
        {
            float value = 0;

            try {
                // Like getDouble, getFloat widens int, long and smaller fields, but setFloat
                // refuses every narrower target, so only float fields round-trip.
                value = field.getFloat(obj);
            }
            catch (IllegalAccessException e) {
                throw new RuntimeException(e);
            }

            ios.writeFloat(value);
        }

        /*
         * Reads a float value from the I/O stream.
         */
        public void deserialize(Object obj, Field field, IhapDataReader in)
            throws IOException
        {
            float value = in.readFloat();

            try {
                field.setFloat(obj, value);
            }
            catch (IllegalAccessException e) {
                throw new RuntimeException(e);
            }
        }
    }

    private static class IntFieldSerializer
        extends BasicFieldDeSerializer
    {
        private IntFieldSerializer()
        {
        }

        /*
         * Writes a int value to the I/O stream.
         */
        public void serialize(final Object obj, final Field field, final IhapDataWriter ios)
            throws IOException
        {
            int value = 0;

            try {
                // getInt also widens byte, short and char fields, so a char field holding 'A'
                // would be written as 65, and setInt would then fail on that char field.
                value = field.getInt(obj);
            }
            catch (IllegalAccessException e) {
                throw new RuntimeException(e);
            }

            ios.writeInt(value);
        }

        /*
         * Reads a int value from the I/O stream.
         */
        public void deserialize(Object obj, Field field, IhapDataReader in)
            throws IOException
        {
            int value = in.readInt();

            try {
                field.setInt(obj, value);
            }
            catch (IllegalAccessException e) {
                throw new RuntimeException(e);
            }
        }
    }

    private static class LongFieldSerializer
        extends BasicFieldDeSerializer
    {
        private LongFieldSerializer()
        {
        }

        /*
         * Writes a long value to the I/O stream.
         */
        public void serialize(final Object obj, final Field field, final IhapDataWriter ios)
            throws IOException
        {
            long value = 0;

            try {
                // getLong widens int and smaller integer fields, but setLong fits only a long,
                // float or double field, so the constant must match the declared type.
                value = field.getLong(obj);
            }
            catch (IllegalAccessException e) {
                throw new RuntimeException(e);
            }

            ios.writeLong(value);
        }

        /*
         * Reads a long value from the I/O stream.
         */
        public void deserialize(Object obj, Field field, IhapDataReader in)
            throws IOException
        {
            long value = in.readLong();

            try {
                field.setLong(obj, value);
            }
            catch (IllegalAccessException e) {
                throw new RuntimeException(e);
            }
        }
    }

    private static class ShortFieldSerializer
        extends BasicFieldDeSerializer
    {
        private ShortFieldSerializer()
        {
        }

        /*
         * Writes a short value to the I/O stream.
         */
        public void serialize(final Object obj, final Field field, final IhapDataWriter ios)
            throws IOException
        {
            short value = 0;

            try {
                // getShort accepts only byte and short fields and throws IllegalArgumentException
                // for any other.
                value = field.getShort(obj);
            }
            catch (IllegalAccessException e) {
                throw new RuntimeException(e);
            }

            ios.writeShort(value);
        }

        /*
         * Reads a short value from the I/O stream.
         */
        public void deserialize(Object obj, Field field, IhapDataReader in)
            throws IOException
        {
            short value = in.readShort();

            try {
                // setShort widens the value into an int, long, float or double field, but it
                // cannot store into a byte or char field.
                field.setShort(obj, value);
            }
            catch (IllegalAccessException e) {
                throw new RuntimeException(e);
            }
        }
    }
}
