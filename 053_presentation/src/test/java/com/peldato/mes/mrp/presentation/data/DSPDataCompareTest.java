package com.peldato.mes.mrp.presentation.data;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.peldato.mes.core.domain.mig.BedarfErpStruct;
import com.peldato.mes.core.domain.mig.dataobjects.ml.MrpRequestStruct;
import com.peldato.mes.core.domain.mig.dataobjects.ml.MrpResultGrpStruct;
import com.peldato.mes.mrp.presentation.resource.DSPResource;
import com.peldato.resource.ResourcePool;

import org.junit.Test;

/**
 * How the MRP screen groups and sorts its records: materials merge only with the same unit, the
 * invalid material state sorts before every other, and orders sort by procurement type first.
 */
public class DSPDataCompareTest {

	@Test
	public void materialsOfDifferentUnitsAreNotMerged() {
		assertFalse(new DSPMaterialGroupKey(material(1)).equals(new DSPMaterialGroupKey(material(12))));
	}

	@Test
	public void invalidMaterialStateSortsFirst() {
		// the states take their icons from the resources, as the MRP screen loads them at its start
		DSPResource.loadResources(ResourcePool.getInstance());
		DSPMaterialState invalid = DSPMaterialState.factoryGetDSPMaterialState(DSPMaterialState.CONST_MATERIAL_INVALID);
		assertTrue(invalid.compareTo(DSPMaterialState.factoryGetDSPMaterialState(DSPMaterialState.CONST_MATERIAL_REQUESTED)) < 0);
	}

	@Test
	public void bomColumnSortsByProcurementTypeFirst() {
		BedarfErpStruct lowerType = new BedarfErpStruct();
		lowerType.stkCheckFlag = 1;
		BedarfErpStruct higherType = new BedarfErpStruct();
		higherType.BESCHAFFUNGSART = 1;
		assertTrue(new OrderBomCompareData(lowerType).compareTo(new OrderBomCompareData(higherType)) < 0);
	}

	private static MrpResultGrpStruct material(int unit) {
		MrpResultGrpStruct material = new MrpResultGrpStruct();
		material.req = new MrpRequestStruct();
		material.req.KOMPONENTE_ID = 7;
		material.req.MEH = unit;
		return material;
	}
}
