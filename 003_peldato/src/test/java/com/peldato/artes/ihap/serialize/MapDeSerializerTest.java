/*
 * Checks that a map wrapped by Collections.checkedMap, a JDK class of its own, survives a write
 * and read through the ihap streams and comes back as an empty Map.
 */
package com.peldato.artes.ihap.serialize;

import static org.junit.Assert.assertTrue;

import com.peldato.artes.ihap.IhapInputStream;
import com.peldato.artes.ihap.IhapOutputStream;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import org.junit.Test;

public class MapDeSerializerTest {

	@Test
	public void checkedMapIsReadBack() throws Exception {
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		IhapOutputStream out = new IhapOutputStream(bytes, 0, ProtocolType.BINARY_FIELD);
		out.writeObject(Collections.checkedMap(new HashMap<String, Integer>(), String.class, Integer.class));
		out.flush();

		IhapInputStream in = new IhapInputStream(new ByteArrayInputStream(bytes.toByteArray()), 0,
				ProtocolType.BINARY_FIELD);
		Object result = in.readObject();

		// If the check fails, the message shows what was read.
		assertTrue(String.valueOf(result), result instanceof Map && ((Map<?, ?>) result).isEmpty());
	}
}
