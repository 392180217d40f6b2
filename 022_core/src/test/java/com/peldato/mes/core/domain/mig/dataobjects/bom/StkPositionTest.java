/*
 * Checks the toString text of a position that has only its article and its component name set.
 */
package com.peldato.mes.core.domain.mig.dataobjects.bom;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class StkPositionTest {

	@Test
	public void toStringOfAPositionWithoutUpdateInfo() {
		StkPosition position = new StkPosition();
		position.ARTIKEL = "A1";
		position.KOMP_NAME = "R5";

		assertEquals("(A1/R5@[0,0]) aL0 uI:", position.toString());
	}
}
