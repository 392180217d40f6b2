package com.peldato.artes.ihap.serialize;

import java.io.IOException;
import java.util.Date;

/**
 * Interface encapsulating object serialization.
 */
public interface IhapDataWriter {
    /**
     * If true, it is allowed to write out debug messages.
     */
    boolean isDebug();

    /**
     * Writes out a primitive numeric value (integer), e.g. a type code.
     */
    void write(int value) throws IOException;

    void writeNull() throws IOException;

    void writeBoolean(boolean value) throws IOException;

    void writeByte(byte value) throws IOException;

    void writeChar(char value) throws IOException;

    void writeDate(Date value) throws IOException;

    void writeDouble(double value) throws IOException;

    void writeFloat(float value) throws IOException;

    void writeInt(int value) throws IOException;

    void writeLong(long value) throws IOException;

    void writeShort(short value) throws IOException;

    void writeString(String value) throws IOException;

    void writeObject(Object obj) throws IOException;

    void writeBooleanArray(boolean[] value) throws IOException;

    void writeByteArray(byte[] value) throws IOException;

    void writeCharArray(char[] value) throws IOException;

    void writeDoubleArray(double[] value) throws IOException;

    void writeFloatArray(float[] value) throws IOException;

    void writeIntArray(int[] value) throws IOException;

    void writeLongArray(long[] value) throws IOException;

    void writeShortArray(short[] value) throws IOException;

    void writeStringArray(String[] value) throws IOException;

    /**
     * Adds the specified object into a reference table for further cyclical references.
     *
     * @param value the object to add to the reference table
     * @return true if object is ADDED, otherwise false
     */
    boolean addRef(final Object value) throws IOException;

    /**
     * Checks if the specified object is contained by this reference table or not.
     *
     * @param value the object to check, that it is contained by reference table.
     * @return true if this table is contains a reference to the specified object.
     */
    boolean containsRef(final Object value) throws IOException;

    /**
     * Removes the specified object from reference table.
     *
     * @param value the object to remove from reference table
     * @return true if object was removed from table, but if the object is not contained
     * in this table, false will be the result.
     */
    boolean removeRef(final Object value) throws IOException;
}
