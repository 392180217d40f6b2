/*
 * Converts objects to and from byte arrays using standard Java serialization, and can measure the
 * serialized size without keeping the bytes.
 */
package com.peldato.util.container;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.OutputStream;

public class ByteArrayTool {

	public static byte[] wrap(Object toWrap) throws IOException
	{
		byte[] result = null;
		ByteArrayOutputStream baos = new ByteArrayOutputStream();
		ObjectOutputStream oos = new ObjectOutputStream(baos);
		// toWrap and everything it references must be Serializable, otherwise writeObject throws
		// NotSerializableException.
		oos.writeObject(toWrap);
		// flush pushes the buffered block data into baos; without it, toByteArray could miss the
		// tail of the stream.
		oos.flush();
		result = baos.toByteArray();
		baos.close();
		
		return result;	 
	}

	public static Object unwrap(byte[] toUnwrap) throws ClassNotFoundException, IOException
	{ 
		Object result = null;
		ByteArrayInputStream byteStream = new ByteArrayInputStream(toUnwrap);
		ObjectInputStream objectStream = new ObjectInputStream(byteStream);
		result = objectStream.readObject();
		byteStream.close();
		
		return result;			  
	}
	
	/**
	 * The count includes the stream header written by the ObjectOutputStream constructor, so it
	 * equals the length of wrap's result for the same object.
	 */
	public static int size(Object toWrap) throws IOException
	{
		CountOutputStream cos = new CountOutputStream();
		ObjectOutputStream oos = new ObjectOutputStream(cos);
		oos.writeObject(toWrap);
		oos.flush();
		return cos.size;	 
	}
	/**
	 * This output stream does not write the data anywhere but simply counts the number
	 * of written bytes.
	 */
	static class CountOutputStream extends OutputStream
	{
		int size = 0; 
		/**
		 * OutputStream's default array writes call this method once per byte, so every byte is
		 * counted.
		 */
		public void write(int b)
		{
			size++;
		}
		
	}
}
