package com.peldato.gui;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import com.peldato.gui.feature.AutoFillValueEnabled;
import com.peldato.gui.model.MultiValueModel;

public class GuiComboBoxTest {

	static class FillingBox extends GuiComboBox implements AutoFillValueEnabled {
		private static final long serialVersionUID = 1L;
		int fills;

		@Override
		public void fillValue() {
			fills++;
			setModel(new MultiValueModel<Object>(new Object[] { "A", "B" }));
		}
	}

	@Test
	public void selfFillingBoxFillsOnceWhenFirstAskedForItsValues() {
		FillingBox box = new FillingBox();
		assertEquals(0, box.fills);
		assertEquals(2, box.getModel().getValueList().size());
		box.getModel().removeValue(0);
		assertEquals("B", box.getModel().getValueList().get(0));
		assertEquals(1, box.fills);
	}
}
