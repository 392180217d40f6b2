/*
 * Holds the fields of one SMT machine data upload: station, condition codes, start and end values,
 * booking target, text and a default condition duration. The String getters turn null into "", so
 * callers and toString never see null.
 */
package com.peldato.mes.datainterface.data;

/**
 * Transfer data for an SMT machine data upload
 */
public class UploadSmtMachineDataUnit extends BasicUploadUnit {

    /**
     * All three start as null; their getters return "" in that case.
     */
    private String stationNo, conditionCode, defaultConditionCode;
    /**
     * Stored exactly as given, with no conversion; all three are 0 until set.
     */
    private int startDate, endDate, bookingTarget;
    private String text;
    /**
     * Stored and returned as given; toString does not include it.
     */
    private long defaultConditionDuration;

    public UploadSmtMachineDataUnit() {
    }

    public String getStationNo() {

        return stationNo == null ? "" : stationNo;
    }

    public void setStationNo(String stationNo) {

        this.stationNo = stationNo;
    }

    public String getConditionCode() {

        return conditionCode == null ? "" : conditionCode;
    }

    public void setConditionCode(String conditionCode) {

        this.conditionCode = conditionCode;
    }

    public int getStartDate() {

        return startDate;
    }

    public void setStartDate(int startDate) {

        this.startDate = startDate;
    }

    public int getEndDate() {

        return endDate;
    }

    public void setEndDate(int endDate) {

        this.endDate = endDate;
    }

    public String getText() {

        return text == null ? "" : text;
    }

    public void setText(String text) {

        this.text = text;
    }

    public int getBookingTarget() {

        return bookingTarget;
    }

    public void setBookingTarget(int bookingTarget) {

        this.bookingTarget = bookingTarget;
    }

    public String getDefaultConditionCode() {

        return defaultConditionCode == null ? "" : defaultConditionCode;
    }

    public void setDefaultConditionCode(String defaultConditionCode) {

        this.defaultConditionCode = defaultConditionCode;
    }

    @Override
    public String toString() {

        // Built from the getters, so unset strings print as empty text rather than "null".
        StringBuilder ret = new StringBuilder();
        ret.append("UploadSmtMachineDataUnit");
        ret.append("\nBookingTarget: ").append(getBookingTarget());
        ret.append("\nEndDate: ").append(getEndDate());
        ret.append("\nStartDate: ").append(getStartDate());
        ret.append("\nConditionCode: ").append(getConditionCode());
        ret.append("\nDefaultConditionCode: ").append(getDefaultConditionCode());
        ret.append("\nStationNo: ").append(getStationNo());
        ret.append("\nText: ").append(getText());

        return ret.toString();
    }

    public long getDefaultConditionDuration() {

        return defaultConditionDuration;
    }

    public void setDefaultConditionDuration(long defaultConditionDuration) {

        this.defaultConditionDuration = defaultConditionDuration;
    }
}
