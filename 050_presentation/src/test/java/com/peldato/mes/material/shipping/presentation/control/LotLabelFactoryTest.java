package com.peldato.mes.material.shipping.presentation.control;

import static org.junit.Assert.assertFalse;

import java.io.File;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class LotLabelFactoryTest {

	@Rule
	public TemporaryFolder temp = new TemporaryFolder();

	/** a label sent to a port that cannot be opened is not reported as printed */
	@Test
	public void aLabelForAPortThatCannotBeOpenedIsNotPrinted() {
		String port = new File(temp.getRoot(), "missing" + File.separator + "LPT1").getPath();
		assertFalse(LotLabelFactory.getInstance().printStringToPort(port, "label", 1));
	}
}
