/*
 * Tests SimpleVersion, which parses a version string into major and minor numbers and encodes them
 * as a long major * 256 + minor. Text before the first digit and a suffix after "-" are ignored,
 * and a single number gives minor 0. A third number is accepted but dropped. Null, empty,
 * four-number and out-of-range input must throw IllegalArgumentException.
 */
package com.peldato.mes.datainterface.data;

import org.junit.Assert;
import org.junit.Test;

/**
 * Class under test SimpleVersion.
 */
public class SimpleVersionTest {

	@Test(expected = IllegalArgumentException.class)
	public void testNullVersion() {
		SimpleVersion v1 = new SimpleVersion(null);
		// Reached only if the constructor did not throw. The expected attribute then makes the
		// test fail.
		Assert.fail(v1.toString() + " is not null");
	}

	@Test(expected = IllegalArgumentException.class)
	public void testEmptyVersion() {
		SimpleVersion v1 = new SimpleVersion("");
		Assert.fail(v1.toString() + " is not null");
	}

	@Test
	public void test() {
		SimpleVersion v1 = new SimpleVersion("1.1");
		// "1.1" gives 1 * 256 + 1 = 257.
		Assert.assertEquals(1*256+1, v1.getAsLong());
	}

	@Test
	public void testHigherVersion() {
		SimpleVersion v1 = new SimpleVersion("255.255");
		// 255 is the largest accepted part, giving 65535. Beyond it a minor value would spill into
		// the major's range.
		Assert.assertEquals(255*256+255, v1.getAsLong());
	}

	@Test
	public void testPrefix() {
		SimpleVersion v1 = new SimpleVersion("prefix64.10");
		Assert.assertEquals(64*256+10, v1.getAsLong());
	}

	@Test
	public void testPrefixPostfix() {
		SimpleVersion v1 = new SimpleVersion("prefix64.10-SNAPSHOT");
		Assert.assertEquals(64*256+10, v1.getAsLong());
	}

	@Test
	public void testPostfix() {
		SimpleVersion v1 = new SimpleVersion("64.10-DEVELOPER");
		Assert.assertEquals(64*256+10, v1.getAsLong());
	}

	@Test(expected = IllegalArgumentException.class)
	public void testTooManyIdentifier() {
		// Four numbers are rejected, while three are accepted, as testRealVersion shows.
		SimpleVersion v1 = new SimpleVersion("64.10.2.1");
		Assert.fail(v1.toString() + " is not null");
	}

	@Test
	public void testToString() {
		SimpleVersion v1 = new SimpleVersion("prefix64.10-SNAPSHOT");
		Assert.assertEquals("64.10", v1.toString());
	}

	@Test(expected = IllegalArgumentException.class)
	public void testIllegalVersion() {
		// 300 exceeds 255 and would not fit the encoding, so it must throw.
		SimpleVersion v1 = new SimpleVersion("prefix300.300-SNAPSHOT");
		Assert.fail(v1.toString() + " is not null");
	}

	@Test
	public void testCompareTo() {
		SimpleVersion v1 = new SimpleVersion("prefix64.10-SNAPSHOT");
		SimpleVersion v2 = new SimpleVersion("prefix64.11");
		// The encodings 16394 and 16395 are compared, and the result is expected as exactly -1,
		// not just some negative number.
		Assert.assertEquals(-1, v1.compareTo(v2));
	}

	@Test
	public void testNextCompareTo() {
		SimpleVersion v1 = new SimpleVersion("prefix64.10-SNAPSHOT");
		// "09" parses as decimal 9, not octal, so 64.10 is greater.
		SimpleVersion v2 = new SimpleVersion("prefix64.09");
		Assert.assertEquals(1, v1.compareTo(v2));
	}

	@Test
	public void testNextCompareToEquals() {
		SimpleVersion v1 = new SimpleVersion("prefix64.10-SNAPSHOT");
		// The leading zero in "064" and the prefix and suffix all drop out, so both versions
		// encode to 16394.
		SimpleVersion v2 = new SimpleVersion("064.10");
		Assert.assertEquals(0, v1.compareTo(v2));
	}

	@Test
	public void testSimpleNumber() {
		SimpleVersion v1 = new SimpleVersion("prefix64-SNAPSHOT");
		// A lone number is taken as the major with minor 0: 64 * 256 = 16384.
		Assert.assertEquals(64*256, v1.getAsLong());
	}

	@Test
	public void testRealVersion() {
		SimpleVersion v1 = new SimpleVersion("1.0.1-DEVELOPER");
		// The third number "1" is dropped, so toString shows only major and minor.
		Assert.assertEquals("1.0", v1.toString());
	}
}
