/*
 * Holds one logbook entry for a station, with a message, a subject, a line number and an optional
 * start and end date. Unset dates stay -1, forLine starts at 0 and subject at "", while station
 * and message read as null until they are set.
 */
package com.peldato.mes.datainterface.data;

public class UploadLogbookUnit extends BasicUploadUnit {

    private String station;
    private String message;
    private int forLine = 0;
    private long endDate = -1;
    private long startDate = -1;
    private String subject = "";

    public void setStation(String station) {
        this.station = station;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setForLine(int forLine) {
        this.forLine = forLine;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }

    public void setStartDate(long startDate) {
        this.startDate = startDate;
    }

    public void setEndDate(long endDate) {
        this.endDate = endDate;
    }

    public String getStation() {
        return this.station;
    }

    public String getMessage() {
        return this.message;
    }

    public int getForLine() {
        return this.forLine;
    }

    public long getStartDate() {
        return this.startDate;
    }

    public long getEndDate() {
        return this.endDate;
    }

    public String getSubject() {
        return this.subject;
    }
}
