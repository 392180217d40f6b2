package com.peldato.mes.material.lot.presentation.view;

import static org.junit.Assert.assertEquals;
import static org.mockito.Mockito.mock;

import java.lang.reflect.Method;

import org.junit.Test;

/**
 * The picking list label splits the component list into parts of under 30 characters. The panel
 * itself needs the server, so its splitting method is called alone.
 */
public class RichtlisteLabelPanelTest {

	@Test
	public void theThirdPartStartsRightAfterTheSecond() throws Exception {
		Method part = RichtlisteLabelPanel.class.getDeclaredMethod("getSubstringWithDelimiter",
				String.class, String.class, int.class, int.class);
		part.setAccessible(true);
		String list = "C000000001,C000000002,C000000003,C000000004,C000000005,C000000006";
		assertEquals("C000000005,C000000006",
				part.invoke(mock(RichtlisteLabelPanel.class), list, ",", 30, 3));
	}
}
