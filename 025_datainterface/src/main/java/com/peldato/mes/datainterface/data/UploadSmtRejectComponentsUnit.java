/*
 * Adds up wasted component counts per part number for one station, then turns them into one
 * MaterialBinBookings per part. Each booking gets the unit's date, station and transaction type.
 * Material bin number and workorder are set to "-1" and processLayer to -1.
 */
package com.peldato.mes.datainterface.data;

import com.peldato.easyworks.api.idl.MaterialBinBookings;
import com.peldato.util.date.DateConvert;

import java.util.Hashtable;

public class UploadSmtRejectComponentsUnit extends BasicUploadUnit {

    private String station;
    /**
     * Epoch milliseconds; 0 until setDate is called. It is converted only when the bookings are
     * built.
     */
    private long date;
    private int transactionType;
    /**
     * Keyed by part number; each value is the running waste total for that part.
     */
    private Hashtable<String, MaterialConsumption> materialConsumptionTable = new Hashtable<String, MaterialConsumption>();

    public UploadSmtRejectComponentsUnit() {

    }

    public String getStation() {

        return station;
    }

    public void setStation(String station) {

        this.station = station;
    }

    public int size() {

        return this.materialConsumptionTable.size();
    }

    @Override
    public String toString() {

        StringBuffer ret = new StringBuffer();
        ret.append(UploadSmtRejectComponentsUnit.class.getSimpleName());
        ret.append("\nstation: ").append(station);
        ret.append("\nsize: ").append(size());

        return ret.toString();
    }

    public MaterialBinBookings[] getMaterialBinBookings() {

        // Both arrays are sized from the same table, so every slot gets exactly one booking.
        MaterialBinBookings[] materialBinBookings = new MaterialBinBookings[materialConsumptionTable.size()];

        MaterialConsumption[] matConsumptions = new MaterialConsumption[materialConsumptionTable.size()];
        // Hashtable gives no fixed order, so the counter assigned below is just the position in
        // this snapshot, not the order of adding.
        materialConsumptionTable.values().toArray(matConsumptions);

        for (int i = 0; i < matConsumptions.length; i++) {
            MaterialBinBookings mbb = new MaterialBinBookings();
            // Each booking gets the same date, taken from the value set at the time of building.
            mbb.bookDate = DateConvert.convertLongDateToInt(date);
            mbb.counter = i;
            mbb.errorcode = 0;
            mbb.errortxt = "";
            mbb.materialBinNr = "-1";
            mbb.partNr = matConsumptions[i].partNo;
            mbb.processLayer = -1;
            mbb.quantity = matConsumptions[i].wasted;
            mbb.stationNoBook = this.getStation();
            mbb.transact = this.transactionType;
            mbb.workorder = "-1";
            materialBinBookings[i] = mbb;
        }

        return materialBinBookings;
    }

    /**
     * Ignores non-positive counts and null or empty part numbers. Repeated parts are merged. For
     * example, ("P1", 3), ("P1", 2) and ("P2", 0) leave one entry: P1 with 5.
     */
    public void addMaterialConsumption(String partNo, int wasted) {

        if (wasted <= 0 || partNo == null || partNo.equals("")) {
            return;
        }

        if (materialConsumptionTable.containsKey(partNo)) {
            MaterialConsumption mc = materialConsumptionTable.get(partNo);
            mc.wasted += wasted;
        } else {
            MaterialConsumption mc = new MaterialConsumption(partNo, wasted);
            materialConsumptionTable.put(partNo, mc);
        }
    }

    public void setDate(long timeInMillis) {

        date = timeInMillis;
    }

    public void setTransactionType(int transactionTypeRejected) {

        this.transactionType = transactionTypeRejected;
    }

    /**
     * Mutable running total for one part; addMaterialConsumption raises wasted in place.
     */
    private class MaterialConsumption {

        public String partNo;
        public int wasted;

        public MaterialConsumption(String partNo, int wasted) {

            this.partNo = partNo;
            this.wasted = wasted;
        }
    }
}
