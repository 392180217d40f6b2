/*
 * Checks that searchNew skips number cells that do not match. With rows (1, "ALPHA") and (2,
 * "BETA"), searching "BETA" returns 1, the second row counted from zero.
 */
package com.peldato.mes.gui.appletClient.tools;

import static org.junit.Assert.assertEquals;

import java.util.Arrays;
import java.util.Vector;

import org.junit.Test;

public class DefaultMiMoTableModelTest {

	@Test
	public void searchPassesNumberCellsThatDoNotMatch() throws Exception {
		DefaultMiMoTableModel model = new DefaultMiMoTableModel(new ColumnData[] {
				new ColumnData("Nr", 50, 0, false, true),
				new ColumnData("Name", 100, 0, false, true) });
		model.addData(new Vector<Object>(Arrays.asList(Integer.valueOf(1), "ALPHA")));
		model.addData(new Vector<Object>(Arrays.asList(Integer.valueOf(2), "BETA")));

		assertEquals(1, model.searchNew("BETA"));
	}
}
