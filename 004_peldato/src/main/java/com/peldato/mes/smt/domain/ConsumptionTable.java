/*
 * Collects consumption per station. Each Setup's placement events are merged into a station table,
 * keyed by position and container number. A station table is created on that station's first Setup
 * and takes the workorder number, layer and transaction types from it. Later setups for the same
 * station reuse that table and leave those values unchanged.
 */
package com.peldato.mes.smt.domain;

import java.util.HashMap;

public class ConsumptionTable extends HashMap<String, ConsumtionStationTable> {
	
	private static final long serialVersionUID = -6422369898262332514L;

	/**
	 * Every event in setup.getEvents() must be a PlacementEvent. Its container reference must be
	 * present in the setup's ContainerTable, because the container number is read from it.
	 */
	public void addConsumtionToStation(Setup setup, boolean finishStation) {
		ConsumtionStationTable stationMap = get(setup.getStationNo());
		if (stationMap == null) {
			stationMap = new ConsumtionStationTable(setup.getWorkorderHeader().getWorkorderNo(), setup.getStationNo(),
					setup.getProcessLayer(), setup.getTransactionTypPlaced(), setup.getTransactionTypWasted());
			put(setup.getStationNo(), stationMap);
		}
		for (Event event : setup.getEvents()) {
			PlacementEvent plEvent = (PlacementEvent) event;
			Container container = setup.getContainerTable().getByReference(plEvent.getContainerReference());
			// Joins the position and the container number, so position "12" with container "C1"
			// gives "12_C1".
			String key = plEvent.getPosition() + '_' + container.getContainerNo(); 
			if (stationMap.containsKey(key)) {
				ConsumtionData oldEvent = stationMap.get(key);
				// A remaining quantity replaces the stored one, while used quantities add up. For
				// example, stored placed 5 and wasted 1, plus placed 3 and wasted 0, become placed
				// 8 and wasted 1. The stored date and bin stay those of the first event.
				if (plEvent.getConsumption() instanceof RemainingConsumption) {
					oldEvent.setQtyRemaining(((RemainingConsumption) plEvent.getConsumption()).getQtyRemaining());
				} else {
					UsedConsumption cons = (UsedConsumption) plEvent.getConsumption();
					oldEvent.setQtyPlaced(oldEvent.getQtyPlaced() + cons.getQtyPlaced());
					oldEvent.setQtyWasted(oldEvent.getQtyWasted() + cons.getQtyWasted());
				}
			} else {
				stationMap.put(key, getConsumtionData(plEvent));
			}
		}
	}

	/**
	 * Builds a fresh entry. The bin number holds the container reference (containerNo_partNo), not
	 * the container number used in the key.
	 */
	private ConsumtionData getConsumtionData(PlacementEvent plEvent) {
		ConsumtionData consumtionData = new ConsumtionData();
		consumtionData.setMatBinNo(plEvent.getContainerReference());
		consumtionData.setPosition(plEvent.getPosition());
		consumtionData.setEventDate(plEvent.getEventDate());
		if (plEvent.getConsumption() instanceof RemainingConsumption) {
			consumtionData.setQtyRemaining(((RemainingConsumption) plEvent.getConsumption()).getQtyRemaining());
		} else {
			UsedConsumption usedConsumption = (UsedConsumption) plEvent.getConsumption();
			consumtionData.setQtyPlaced(usedConsumption.getQtyPlaced());
			consumtionData.setQtyWasted(usedConsumption.getQtyWasted());
		}
		return consumtionData;
	}

}
