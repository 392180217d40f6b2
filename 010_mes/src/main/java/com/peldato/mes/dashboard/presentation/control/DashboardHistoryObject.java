/*
 * Mutable record of one history entry. It holds a refresh date as a string, an optional station
 * and header information of any type T.
 */
package com.peldato.mes.dashboard.presentation.control;

public class DashboardHistoryObject<T> {

    private T headerInfo;
    private String station;
    private String refreshDate;

    /**
     * Leaves all three fields null.
     */
    public DashboardHistoryObject() {
    }

    /**
     * Leaves the station null.
     */
    public DashboardHistoryObject(String refreshDate, T headerInfo) {
        this.refreshDate = refreshDate;
        this.headerInfo = headerInfo;
    }

    public DashboardHistoryObject(String refreshDate, String station, T headerInfo) {
        this.refreshDate = refreshDate;
        this.headerInfo = headerInfo;
        this.station = station;
    }

    public String getStation() {
        return station;
    }

    public void setStation(String station) {
        this.station = station;
    }

    public String getRefreshDate() {
        return refreshDate;
    }

    public void setRefreshDate(String refreshDate) {
        this.refreshDate = refreshDate;
    }

    public T getHeaderInfo() {
        return headerInfo;
    }

    public void setHeaderInfo(T headerInfo) {
        this.headerInfo = headerInfo;
    }
}
