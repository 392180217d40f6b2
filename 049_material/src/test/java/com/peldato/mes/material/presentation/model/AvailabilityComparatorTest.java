package com.peldato.mes.material.presentation.model;

import static org.junit.Assert.assertEquals;

import com.peldato.mes.core.domain.entity.MlChargeSnrMatDO;
import com.peldato.mes.core.domain.mig.dataobjects.ml.Lagerplatz;

import org.junit.Test;

/**
 * The order of the storage places in the stock lists: of two places equally available, one in
 * process and one ready, the one in process sorts last whichever is compared first.
 */
public class AvailabilityComparatorTest {

	@Test
	public void aPlaceInProcessSortsAfterAReadyOneEitherWay() {
		Lagerplatz inProcess = store(MlChargeSnrMatDO.BEASTATUS.IN_PROCESS);
		Lagerplatz ready = store(MlChargeSnrMatDO.BEASTATUS.READY);
		AvailabilityComparator comparator = new AvailabilityComparator(true, true);
		assertEquals(1, comparator.compare(inProcess, ready));
		assertEquals(-1, comparator.compare(ready, inProcess));
	}

	private static Lagerplatz store(MlChargeSnrMatDO.BEASTATUS status) {
		Lagerplatz store = new Lagerplatz();
		store.status = status;
		store.available = 1;
		return store;
	}
}
