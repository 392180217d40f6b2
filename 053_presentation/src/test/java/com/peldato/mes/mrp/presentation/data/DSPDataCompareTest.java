package com.peldato.mes.mrp.presentation.data;

import static org.junit.Assert.assertFalse;

import com.peldato.mes.core.domain.mig.dataobjects.ml.MrpRequestStruct;
import com.peldato.mes.core.domain.mig.dataobjects.ml.MrpResultGrpStruct;

import org.junit.Test;

/**
 * How the MRP screen groups and sorts its records: materials merge only with the same unit.
 */
public class DSPDataCompareTest {

	@Test
	public void materialsOfDifferentUnitsAreNotMerged() {
		assertFalse(new DSPMaterialGroupKey(material(1)).equals(new DSPMaterialGroupKey(material(12))));
	}

	private static MrpResultGrpStruct material(int unit) {
		MrpResultGrpStruct material = new MrpResultGrpStruct();
		material.req = new MrpRequestStruct();
		material.req.KOMPONENTE_ID = 7;
		material.req.MEH = unit;
		return material;
	}
}
