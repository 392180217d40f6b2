package com.peldato.artes.ihap.serialize;

import static org.junit.Assert.fail;

import com.peldato.artes.ihap.IhapInputStream;
import com.peldato.artes.ihap.IhapOutputStream;
import com.peldato.artes.ihap.IhapProtocolException;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;

import javax.swing.Timer;

import org.junit.Test;

public class ProtocolMapping_v1Test {

	@Test(expected = IhapProtocolException.class)
	public void typeNameOutsideTheProjectAndTheJdkIsRefused() throws Exception {
		ProtocolMappingFactory.getMapping(1).getSerializer("javax.swing.Timer", 20);
	}

	@Test
	public void arrayOfATypeOutsideTheProjectAndTheJdkIsRefused() throws Exception {
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		IhapOutputStream out = new IhapOutputStream(bytes, 0, ProtocolType.BINARY_FIELD);
		out.writeObject(new Timer[0]);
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
