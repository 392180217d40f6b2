/*
 * Collects MaterialBinBookings for one station and hands them out as an array, skipping null
 * entries.
 */
package com.peldato.mes.datainterface.data;

import com.peldato.easyworks.api.idl.MaterialBinBookings;

import java.util.ArrayList;
import java.util.List;

public class UploadSmtMaterialBinBookingsUnit extends BasicUploadUnit {

    private String station;
    private List<MaterialBinBookings> materialBinBookingList = new ArrayList<MaterialBinBookings>();

    public UploadSmtMaterialBinBookingsUnit() {

    }

    public String getStation() {

        // Returns "" instead of null when no station has been set.
        if (station == null) {
            return "";
        }

        return station;
    }

    public void setStation(String stationNumber) {

        this.station = stationNumber;
    }

    public void add(MaterialBinBookings mbb) {

        // Null bookings are dropped, so size counts only real entries.
        if (mbb == null) {
            return;
        }

        this.materialBinBookingList.add(mbb);
    }

    public int size() {

        return this.materialBinBookingList.size();
    }

    /**
     * Fills a new array, so the caller gets a copy in insertion order.
     */
    public MaterialBinBookings[] getMaterialBinBookings() {

        MaterialBinBookings[] result = new MaterialBinBookings[materialBinBookingList.size()];
        materialBinBookingList.toArray(result);

        return result;
    }
}
