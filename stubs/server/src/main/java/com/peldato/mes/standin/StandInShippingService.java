/*
 * Stand-in for the station reads of the MES application server that the shipping client needs:
 * a station asked for by number and type (BasicService.getKastForKapNrAndKapTyp) is answered
 * from the stations the station administration wrote (kept by StandInPfdcService) as the
 * station it is. It answers these calls only; StandInServices answers every other one.
 */
package com.peldato.mes.standin;

import com.peldato.mes.core.domain.ItacMesSessionContext;
import com.peldato.mes.core.domain.entity.BdeKastDO;
import com.peldato.mes.core.domain.mig.AdmTestKapData;

class StandInShippingService {

	private final StandInPfdcService stations;

	StandInShippingService(StandInPfdcService stations) {
		this.stations = stations;
	}

	public BdeKastDO getKastForKapNrAndKapTyp(ItacMesSessionContext context, String kapNr, BdeKastDO.KAPTYP kapTyp) {
		for (AdmTestKapData station : stations.testers()) {
			if (!"MGR".equalsIgnoreCase(station.KAP_ART) && station.NR.equals(kapNr) && kapTyp.getFlag().equals(station.TYP)) {
				return StandInPfdcService.station(station);
			}
		}
		return null;
	}
}
