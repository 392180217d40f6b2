/*
 * Collects ReportQuantity entries for one station's equipment report. The report period is kept as
 * two millisecond timestamps and is copied into each entry as the entry is added.
 */
package com.peldato.mes.datainterface.data;

import com.peldato.easyworks.api.idl.ReportQuantity;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class UploadSmtEquipmentReportUnit extends BasicUploadUnit {

    private String station;
    private List<ReportQuantity> reportQuantity = new ArrayList<ReportQuantity>();
    private long dateFrom;
    private long dateTo;

    public String getStation() {

        return station;
    }

    public void setStation(String station) {

        this.station = station;
    }

    /**
     * Copies the list into a new array, so changing the array does not change this unit.
     */
    public ReportQuantity[] getReportQuantity() {

        return reportQuantity.toArray(new ReportQuantity[reportQuantity.size()]);
    }

    /**
     * Stamps the period that is current at the time of adding. setDateFrom and setDateTo must
     * therefore come first. For example, an entry added before setDateTo(5000) keeps dateTo 0.
     */
    public void addReportQuantity(ReportQuantity singleReport) {

        singleReport.dateFrom = dateFrom;
        singleReport.dateTo = dateTo;
        reportQuantity.add(singleReport);
    }

    public void setDateFrom(long timeInMillis) {

        dateFrom = timeInMillis;
    }

    public void setDateTo(long timeInMillis) {

        dateTo = timeInMillis;
    }

    @Override
    public String toString() {

        StringBuilder ret = new StringBuilder();
        ret.append(UploadSmtEquipmentReportUnit.class.getSimpleName());
        ret.append("\nstation: ").append(station);
        // The longs are read as epoch milliseconds; an unset value prints as the epoch start.
        ret.append("\ndateFrom: ").append(new Date(dateFrom));
        ret.append("\ndateTo: ").append(new Date(dateTo));
        ret.append("\nnumberReportQuantities:").append(reportQuantity.size());

        return ret.toString();
    }
}
