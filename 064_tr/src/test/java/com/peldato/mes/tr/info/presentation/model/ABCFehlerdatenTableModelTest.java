/*
 * Column 4 is expected to be errors times 100 divided by the serial number count. For example, 25
 * errors on 2 serial numbers give 1250.0. If the serial count is never set, 3 errors give positive
 * infinity, as a double division by zero does.
 */
package com.peldato.mes.tr.info.presentation.model;

import static org.junit.Assert.assertEquals;

import com.peldato.mes.tr.domain.mig.TrABCFehlerDaten;

import org.junit.Test;

/**
 * The error share column of the ABC error table.
 */
public class ABCFehlerdatenTableModelTest {

	private static ABCFehlerdatenTableModel modelWithErrors(long sum) {
		TrABCFehlerDaten errors = new TrABCFehlerDaten();
		errors.sum = sum;
		return new ABCFehlerdatenTableModel(new TrABCFehlerDaten[] {errors});
	}

	@Test
	public void aShareOfThousandPercentOrMoreIsShown() {
		ABCFehlerdatenTableModel model = modelWithErrors(25);
		model.setNumberOfSnrs(2);

		assertEquals(1250.0, model.getValueAt(0, 4));
	}

	@Test
	public void withoutSerialNumberCountTheShareIsInfinite() {
		assertEquals(Double.POSITIVE_INFINITY, modelWithErrors(3).getValueAt(0, 4));
	}
}
