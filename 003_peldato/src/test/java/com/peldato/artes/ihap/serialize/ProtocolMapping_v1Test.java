/*
 * Checks that mapping version 1 refuses types outside its allowed packages in three ways: asking
 * for a serializer by type name, reading an array whose element type is not allowed, and reading
 * hand-built bytes whose Java-serialized payload holds a class that is not allowed.
 */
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
import javax.swing.Timer;

import org.junit.Test;

public class ProtocolMapping_v1Test {

	@Test(expected = IhapProtocolException.class)
	public void typeNameOutsideTheAllowedPackagesIsRefused() throws Exception {
		ProtocolMappingFactory.getMapping(1).getSerializer("javax.swing.Timer", 20);
	}

	@Test
	public void arrayOfATypeOutsideTheAllowedPackagesIsRefused() throws Exception {
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		IhapOutputStream out = new IhapOutputStream(bytes, 0, ProtocolType.BINARY_FIELD);
		out.writeObject(new Timer[0]);
		out.flush();
		assertRefused(bytes);
	}

	@Test
	public void javaSerializedBytesOfAClassOutsideTheAllowedPackagesAreRefused() throws Exception {
		ByteArrayOutputStream javaBytes = new ByteArrayOutputStream();
		ObjectOutputStream oos = new ObjectOutputStream(javaBytes);
		oos.writeObject(new Attribute("shift", "B"));
		oos.close();
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		IhapOutputStream out = new IhapOutputStream(bytes, 0, ProtocolType.BINARY_FIELD);
		// The frame is built by hand. It holds the same code 20 passed to getSerializer in the
		// first test, then a JDK class name, then serialized bytes of a javax.management class, so
		// only a check of the payload itself can refuse it.
		out.write(20);
		out.writeString(GregorianCalendar.class.getName());
		out.writeByteArray(javaBytes.toByteArray());
		out.flush();
		assertRefused(bytes);
	}

	/**
	 * Any IhapProtocolException counts as a refusal; a returned value fails the test.
	 */
	private static void assertRefused(ByteArrayOutputStream bytes) throws Exception {
		IhapInputStream in = new IhapInputStream(new ByteArrayInputStream(bytes.toByteArray()), 0,
				ProtocolType.BINARY_FIELD);
		try {
			Object result = in.readObject();
			fail("read as " + result);
		} catch (IhapProtocolException expected) {
		}
	}
}
