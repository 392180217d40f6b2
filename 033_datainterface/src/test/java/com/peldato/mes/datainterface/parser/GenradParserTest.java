/*
 * Parses a minimal Genrad file in which only the serial number line changes. The toolbox is
 * configured from a mocked configuration, with station M1 mapped to ST100 and status PASS mapped
 * to 0. Without an SRN line the parse must fail and add no unit. With one, the book date must come
 * from the TTE line.
 */
package com.peldato.mes.datainterface.parser;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.mockito.Mockito.mock;

import com.peldato.mes.datainterface.DataInterfaceConfiguration;
import com.peldato.mes.datainterface.data.BasicUploadUnit;
import com.peldato.mes.datainterface.data.Station;
import com.peldato.mes.datainterface.data.Toolbox;
import com.peldato.mes.datainterface.data.UploadFailureSlipUnit;

import java.util.ArrayList;
import java.util.GregorianCalendar;
import java.util.List;

import org.junit.Test;

/**
 * A Genrad board without an NFB block, read with a toolbox configured with its default values.
 */
public class GenradParserTest {

	private final List<BasicUploadUnit> units = new ArrayList<>();

	private IParser.Code parse(String serialNumberLine) throws Exception {
		Toolbox toolbox = new Toolbox();
		toolbox.setConfiguration(mock(DataInterfaceConfiguration.class));
		toolbox.configure();
		toolbox.addStation(new Station("M1", "ST100"));
		toolbox.addStatus("PASS", 0);
		GenradParser parser = new GenradParser();
		parser.setHandler(toolbox, Toolbox.class);
		parser.atInit();
		// The file name begins with M1, the machine added as a station above; an empty
		// serialNumberLine leaves the board without an SRN record.
		String file = "NDP|-\nNSB|-\n" + serialNumberLine + "STA|PASS\nTTE|2026-12-19\nNSB|=\nNDP|=\n";
		return parser.parse(new StringBuffer(file), "M1_run.txt", units, new StringBuffer());
	}

	@Test
	public void rejectsABoardWithoutSerialNumber() throws Exception {
		assertEquals(IParser.Code.PARSE_ERROR, parse(""));
		assertTrue(units.isEmpty());
	}

	@Test
	public void readsTheBookDateWithTheDefaultDateFormat() throws Exception {
		assertEquals(IParser.Code.OK, parse("SRN|SN0001\n"));
		// GregorianCalendar months count from zero, so 11 is the twelfth month, the month written
		// in the TTE line, at midnight in the default time zone.
		assertEquals(new GregorianCalendar(2026, 11, 19).getTimeInMillis(), ((UploadFailureSlipUnit) units.get(0)).getBookdate());
	}
}
