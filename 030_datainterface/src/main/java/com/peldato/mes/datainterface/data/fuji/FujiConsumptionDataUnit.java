/*
 * Collects the material bin bookings reported for one station as an upload unit. Bookings are
 * added one at a time and kept in insertion order. They are read back as an array, and toString
 * prints the station number followed by the fields of each booking.
 */
package com.peldato.mes.datainterface.data.fuji;

import com.peldato.easyworks.api.idl.MaterialBinBookings;

import java.util.ArrayList;
import java.util.List;

public class FujiConsumptionDataUnit extends FujiUploadUnit {

	private String stationNr;
	private List<MaterialBinBookings> materialBinBookings = new ArrayList<MaterialBinBookings>();


	public String getStationNr() {
		return stationNr;
	}

	public void setStationNr(String stationNr) {
		this.stationNr = stationNr;
	}

	/**
	 * Builds a new array on each call, sized to the current list, so changing the returned array
	 * does not change the list.
	 */
	public MaterialBinBookings[] getMaterialBinBookingsArray() {
		return this.materialBinBookings
				.toArray(new MaterialBinBookings[this.materialBinBookings.size()]);
	}

	/**
	 * Appends without checking for duplicates.
	 */
	public void addMaterialBinBookings(MaterialBinBookings materialBinBooking) {
		this.materialBinBookings.add(materialBinBooking);
	}


	@Override
	public String toString() {
		StringBuffer ret = new StringBuffer();
		ret.append("FujiConsumptionDataUnit").append("\nStationNo: ").append(getStationNr());
		for (MaterialBinBookings data: getMaterialBinBookingsArray()){
			ret.append("\nmaterialBinNr: ").append(data.materialBinNr);
			ret.append("\nbookDate: ").append(data.bookDate);
			ret.append("\ntransact: ").append(data.transact);
			ret.append("\nprocessLayer: ").append(data.processLayer);
			ret.append("\nquantity: ").append(data.quantity);
			ret.append("\npartNr: ").append(data.partNr);
			ret.append("\nstationNoBook: ").append(data.stationNoBook);
			ret.append("\nworkorder: ").append(data.workorder);
		}
		return ret.toString();
	}

}
