/*
 * Writes a byte array through IhapOutputStream in the binary field protocol and checks that
 * IhapInputStream reads it back unchanged. It also checks that the same bytes with their last
 * three cut off make readByteArray throw an IOException instead of returning a shorter array.
 */
package com.peldato.artes.ihap;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.fail;

import com.peldato.artes.ihap.serialize.ProtocolType;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.Arrays;

import org.junit.Test;

public class IhapInputStreamTest {

	@Test
	public void byteArrayIsReadBackAndATruncatedOneIsRejected() throws Exception {
		byte[] data = "label 4711".getBytes("UTF-8");
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		IhapOutputStream out = new IhapOutputStream(bytes, 0, ProtocolType.BINARY_FIELD);
		out.writeByteArray(data);
		// Flushing before toByteArray makes sure all written bytes have reached the buffer.
		out.flush();
		byte[] stream = bytes.toByteArray();

		assertArrayEquals(data, new IhapInputStream(new ByteArrayInputStream(stream), 0, ProtocolType.BINARY_FIELD)
				.readByteArray());
		IhapInputStream truncated = new IhapInputStream(
				new ByteArrayInputStream(Arrays.copyOf(stream, stream.length - 3)), 0, ProtocolType.BINARY_FIELD);
		try {
			byte[] result = truncated.readByteArray();
			fail("truncated array read as " + Arrays.toString(result));
		} catch (IOException expected) {
		}
	}
}
