package com.peldato.artes.ihap.serialize;

import static org.junit.Assert.fail;

import com.peldato.artes.ihap.IhapInputStream;
import com.peldato.artes.ihap.IhapOutputStream;
import com.peldato.artes.ihap.IhapProtocolException;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectOutputStream;
import java.util.GregorianCalendar;

import javax.management.Attribute;

import org.junit.Test;

public class ObjectDeSerializerTest {

	@Test
	public void javaSerializedBytesOfAClassOutsideTheProjectAndTheJdkAreRefused() throws Exception {
		ByteArrayOutputStream javaBytes = new ByteArrayOutputStream();
		ObjectOutputStream oos = new ObjectOutputStream(javaBytes);
		oos.writeObject(new Attribute("shift", "B"));
		oos.close();
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		IhapOutputStream out = new IhapOutputStream(bytes, 0, ProtocolType.BINARY_FIELD);
		out.write(20);
		out.writeString(GregorianCalendar.class.getName());
		out.writeByteArray(javaBytes.toByteArray());
		out.flush();

		IhapInputStream in = new IhapInputStream(new ByteArrayInputStream(bytes.toByteArray()), 0,
				ProtocolType.BINARY_FIELD);
		try {
			Object result = in.readObject();
			fail("read as " + result);
		} catch (IhapProtocolException expected) {
		}
	}
}
