/*
 * Checks that with the safety stock switched off, putMatBestand gives a map entry whose safety
 * stock is 0, although the stock row carries 50.
 */
package com.peldato.mes.core.domain.mig.dataobjects.ml;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class ArtikelTimeLineRawMaterialMapTest {

	@Test
	public void stockLeavesSafetyStockOutWhenItIsSwitchedOff() {
		ArtikelTimeLineRawMaterialMap map = new ArtikelTimeLineRawMaterialMap();
		map.setUseSicherheitsbestand(false);
		MlMatBestand bestand = new MlMatBestand();
		bestand.setWerkId(1);
		bestand.setMe(10.0);
		bestand.setSicherheitsbestand(50.0);
		map.putMatBestand(bestand);
		assertEquals(0.0, map.values().iterator().next().getSichBestand(), 0.0);
	}
}
