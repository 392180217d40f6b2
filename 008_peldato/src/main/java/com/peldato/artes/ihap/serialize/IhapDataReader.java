package com.peldato.artes.ihap.serialize;

import java.io.IOException;
import java.util.Date;

/**
 * Reader side of the IHAP stream, the counterpart of IhapDataWriter: the serializers read the values
 * back through it in the order the writer wrote them. Each object read in full is entered with
 * addRef, in the same order in which the writer registered it, so that later references resolve.
 */
public interface IhapDataReader {

	boolean isDebug();

	int read() throws IOException;

	boolean readBoolean() throws IOException;

	byte readByte() throws IOException;

	char readChar() throws IOException;

	Date readDate() throws IOException;

	double readDouble() throws IOException;

	float readFloat() throws IOException;

	int readInt() throws IOException;

	long readLong() throws IOException;

	short readShort() throws IOException;

	String readString() throws IOException;

	Object readObject() throws IOException;

	boolean[] readBooleanArray() throws IOException;

	byte[] readByteArray() throws IOException;

	char[] readCharArray() throws IOException;

	double[] readDoubleArray() throws IOException;

	float[] readFloatArray() throws IOException;

	int[] readIntArray() throws IOException;

	long[] readLongArray() throws IOException;

	short[] readShortArray() throws IOException;

	String[] readStringArray() throws IOException;

	void addRef(Object obj) throws IOException;
}
