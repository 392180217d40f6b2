/*
 * Tests that command-line arguments are read as name and value pairs, and that required names
 * absent from the arguments are reported through AppParameterError.
 */
package com.peldato.gui.apptoolkit.data;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import com.peldato.gui.apptoolkit.exceptions.AppParameterError;

import org.junit.Test;

public class AppParametersTest {

	@Test
	public void readsNameValuePairsAndNamesTheMissingOnes() throws Exception {
		AppParameters parameters = new AppParameters(new String[] { "-StationNr" }, new String[] { "-StationNr", "4711", "-Language", "de" });
		assertEquals("4711", parameters.get("-StationNr"));
		assertEquals("de", parameters.get("-Language"));
		try {
			// -Language is present, so only -StationNr is expected in the error's list of missing
			// names.
			new AppParameters(new String[] { "-Language", "-StationNr" }, new String[] { "-Language", "de" });
			fail("missing parameter not reported");
		} catch (AppParameterError error) {
			assertArrayEquals(new String[] { "-StationNr" }, error.getMissingPars());
		}
	}
}
