/*
 * Tests printing a sample definition into a PDF section. The definition is printed into a Chapter,
 * and the section is then flattened to text through its title, nested sections and paragraphs. One
 * test has no standard inspection; the other has a time-referenced, quantity-based one. Each test
 * checks the text for an expected entry.
 */
package com.peldato.mes.gui.tp.sampledefinition.presentation.control;

import static org.junit.Assert.assertTrue;

import com.lowagie.text.Chapter;
import com.lowagie.text.Paragraph;
import com.lowagie.text.Section;
import com.peldato.mes.core.domain.entity.GloSampleDefinitionDO;
import com.peldato.mes.core.domain.entity.GloSampleInspectionDO;

import org.junit.Test;

/**
 * A sample definition is printed into a section of the test plan's PDF. Needs no display.
 */
public class SampleDefinitionPDFPrinterTest {

	@Test
	public void printsDefinitionWithoutStandardInspection() throws Exception {
		GloSampleDefinitionDO definition = new GloSampleDefinitionDO();
		definition.setName("SD1");
		// A Chapter is a Section, so it can serve as the target section.
		Section section = new Chapter(1);

		SampleDefinitionPDFPrinter.printSampleDefinition(section, definition, false);

		// With no standard inspection, printing must still run and put the [82544?] text into the
		// section.
		assertTrue(text(section).contains("[82544?]"));
	}

	@Test
	public void quantityBasedPrintsItsOwnFrequencyBefore() throws Exception {
		GloSampleInspectionDO inspection = new GloSampleInspectionDO();
		inspection.setSqActive(true);
		// Time-referenced start with a frequency before of 7 units; the unit count 10 is a
		// separate value that must not appear in place of the 7.
		inspection.setSqStartEvent(GloSampleInspectionDO.STSTARTEVENT.TIME_REFERENCE);
		inspection.setSqUnitCnt(10);
		inspection.setSqFreqBefore(7);
		inspection.setSqFreqBeforeUnit(GloSampleInspectionDO.STFREQAFTERUNIT.UNIT);
		GloSampleDefinitionDO definition = new GloSampleDefinitionDO();
		definition.setName("SD2");
		definition.setStandardInspection(inspection);
		Section section = new Chapter(1);

		SampleDefinitionPDFPrinter.printSampleDefinition(section, definition, false);

		// Expected: the marker, then 7, then the unit's toString, separated by spaces; on failure
		// the whole section text is the message.
		assertTrue(text(section), text(section).contains("[82604?] 7 " + GloSampleInspectionDO.STFREQAFTERUNIT.UNIT));
	}

	/**
	 * Flattens a section to text: its title (empty if there is none), then each nested section
	 * recursively and each paragraph, one per line; other elements are skipped.
	 */
	private static String text(Section aSection) {
		StringBuilder s = new StringBuilder(aSection.getTitle() == null ? "" : aSection.getTitle().getContent());
		for (Object o : aSection) {
			if (o instanceof Section) {
				s.append('\n').append(text((Section) o));
			} else if (o instanceof Paragraph) {
				s.append('\n').append(((Paragraph) o).getContent());
			}
		}
		return s.toString();
	}
}
