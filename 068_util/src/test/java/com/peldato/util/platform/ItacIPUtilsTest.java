/*
 * Checks prefix masking for IPv4 and IPv6 and tells address literals apart from host names.
 */
package com.peldato.util.platform;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.net.InetAddress;

import org.junit.Test;

public class ItacIPUtilsTest {

	@Test
	public void networkAddressKeepsThePrefixBits() throws Exception {
		// With prefix 21 the third byte keeps 21 − 16 = 5 bits, mask 0xF8, so 10 becomes 8 and the
		// last byte becomes 0.
		assertEquals("192.168.8.0", ItacIPUtils.calculateNetworkAddress(InetAddress.getByName("192.168.10.7"), (short) 21));
		assertEquals("2001:db8:0:0:0:0:0:0", ItacIPUtils.calculateNetworkAddress(InetAddress.getByName("2001:db8::17"), (short) 64));
		assertTrue(ItacIPUtils.isIpAddressString("fe80::1"));
		assertFalse(ItacIPUtils.isIpAddressString("mes-host.local"));
	}
}
