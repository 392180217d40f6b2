package com.peldato.mes.gui.basic.datetime.gui;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/**
 * The pattern editor's round trip between a format string and its list of pieces.
 */
public class DateTimePatternFactoryTest {

	@Test
	public void parsesDelimiterThatIsRegexSymbol() {
		DateTimePatternFactory factory = DateTimePatternFactory.instance();
		assertEquals("HH(mm)", factory.parse(factory.parse("HH(mm)")));
	}

	@Test
	public void insertsAtEndOfList() {
		DateTimePatternFactory factory = DateTimePatternFactory.instance();
		DateTimePatternList list = factory.parse("dd.MM");
		list.add(list.size(), new DelimeterDateTimePattern("-"));
		assertEquals("dd.MM-", factory.parse(list));
	}
}
