/*
 * Tests two combo-box behaviours: a box implementing AutoFillValueEnabled fills its own model
 * lazily, and setting a shown text selects the entry paired with it.
 */
package com.peldato.gui;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import com.peldato.gui.feature.AutoFillValueEnabled;
import com.peldato.gui.model.MultiValueModel;
import com.peldato.util.container.Value2StringPair;

public class GuiComboBoxTest {

	static class FillingBox extends GuiComboBox implements AutoFillValueEnabled {
		private static final long serialVersionUID = 1L;
		/**
		 * Counts fillValue calls, so the test can show that filling waits for the first use and
		 * then happens only once.
		 */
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
		// The first read of the model triggers fillValue. The later removal and read reuse that
		// model, so fills stays at one and "B" moves to the front.
		assertEquals(2, box.getModel().getValueList().size());
		box.getModel().removeValue(0);
		assertEquals("B", box.getModel().getValueList().get(0));
		assertEquals(1, box.fills);
	}

	@Test
	public void aShownTextSelectsItsEntry() {
		GuiComboBox box = new GuiComboBox();
		MultiValueModel<Value2StringPair<String>> model = new MultiValueModel<Value2StringPair<String>>();
		model.addValue(new Value2StringPair<String>("12", "Wage A"));
		model.addValue(new Value2StringPair<String>("13", "Wage B"));
		box.setModel(model);
		// setValue takes the displayed text, and the selected value is the other part of the pair,
		// "13".
		box.setValue("Wage B");
		assertEquals("13", box.getSelectedValue());
	}
}
