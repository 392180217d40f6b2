/*
 * Declares the output calls that the serializers use to encode an object graph: type codes,
 * primitives, strings, dates, arrays, nested objects and a reference table. EnumDeSerializer, for
 * example, asks containsRef first and writes the full record only for an unseen object.
 */
package com.peldato.artes.ihap.serialize;

import java.io.IOException;
import java.util.Date;

public interface IhapDataWriter {
	boolean isDebug();
	
	/**
	 * Writes a type code, such as 21, 23 or 25 for enums, maps and exceptions.
	 */
	void write(int i) throws IOException;
	
	void writeNull() throws IOException;
	
	void writeBoolean(boolean bool) throws IOException;

	void writeByte(byte b) throws IOException;

	void writeChar(char c) throws IOException;

	void writeDate(Date date) throws IOException;

	void writeDouble(double d) throws IOException;

	void writeFloat(float f) throws IOException;

	void writeInt(int i) throws IOException;

	void writeLong(long l) throws IOException;

	void writeShort(short s) throws IOException;

	void writeString(String s) throws IOException;

	void writeObject(Object obj) throws IOException;

	void writeBooleanArray(boolean[] obj) throws IOException;
	void writeByteArray(byte[] obj) throws IOException;
	void writeCharArray(char[] obj) throws IOException;
	void writeDoubleArray(double[] obj) throws IOException;
	void writeFloatArray(float[] obj) throws IOException;
	void writeIntArray(int[] obj) throws IOException;
	void writeLongArray(long[] obj) throws IOException;
	void writeShortArray(short[] obj) throws IOException;
	void writeStringArray(String[] obj) throws IOException;
	
	/**
	 * EnumDeSerializer calls this for new and already seen objects alike.
	 */
	boolean addRef(Object obj) throws IOException;

	boolean containsRef(Object obj) throws IOException;

	boolean removeRef(Object obj) throws IOException;
}
