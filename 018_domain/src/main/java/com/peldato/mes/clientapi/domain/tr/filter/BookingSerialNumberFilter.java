/*
 * Carries the query parameters for searching booking serial numbers: a date window, serial and
 * station number lists, work-order and part identifiers, version values, two flags, serial-number
 * state, booking count and sequence number, plus paging from PagingFilter. Unlike the
 * BookingFilterBase family it extends PagingFilter directly. Its setters return void, so calls
 * cannot be chained, and its date getters hand back the stored ClientApiDateTime with no fallback.
 * Many fields are given starting values in their initializers, which apply when the filter is
 * built in code.
 */
package com.peldato.mes.clientapi.domain.tr.filter;

import com.peldato.mes.clientapi.domain.dto.BookingCount;
import com.peldato.mes.clientapi.domain.dto.SequenceNumber;
import com.peldato.mes.clientapi.domain.dto.SerialNumberState;
import com.peldato.restframework.domain.dto.ClientApiDateTime;
import com.peldato.restframework.domain.filter.PagingFilter;

import io.swagger.annotations.ApiParam;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.validation.constraints.NotNull;
import javax.ws.rs.DefaultValue;
import javax.ws.rs.QueryParam;
import javax.xml.bind.annotation.XmlRootElement;

/**
 * Filter to search booking serial numbers
 */
@XmlRootElement
public class BookingSerialNumberFilter extends PagingFilter<BookingSerialNumberFilter> implements Serializable {
    private static final long serialVersionUID = -3547717543949385967L;

    @QueryParam("dateFrom")
    @DefaultValue("FIRST")
    @ApiParam(value = "bookings after this date", type = "ClientApiDateTime")
    protected ClientApiDateTime dateFrom= new ClientApiDateTime("FIRST");

    @QueryParam("dateTo")
    @DefaultValue("NOW")
    @ApiParam(value = "bookings before this date", type = "ClientApiDateTime")
    protected ClientApiDateTime dateTo= new ClientApiDateTime("NOW");

    /**
     * Repeated serialNumbers parameters are collected into this list; the initializer leaves an
     * empty, mutable list rather than null.
     */
    @QueryParam("serialNumbers")
    @ApiParam(value = "booking serial numbers")
    protected List<String> serialNumbers = new ArrayList<>();

    /**
     * NotNull only checks the reference, so an empty list passes validation here, whereas
     * BookingStationNumberFilter also requires at least one entry with Size(min = 1).
     */
    @QueryParam("stationNumbers")
    @NotNull
    @ApiParam(value = "Station numbers")
    protected List<String> stationNumbers = new ArrayList<>();

    /**
     * The three text fields start as empty strings, not null, when the filter is built in code.
     */
    @QueryParam("workorderNumber")
    @ApiParam("Workorder number")
    protected String workorderNumber = "";

    /**
     * Starts at -1, as asNr does; the three version fields below start at null instead.
     */
    @QueryParam("partGroupId")
    @ApiParam(value = "Part group Id")
    protected Integer partGroupId = -1;

    @QueryParam("partNumber")
    @ApiParam("Part number ")
    protected String partNumber = "";

    @QueryParam("partDescription")
    @ApiParam("Part description")
    protected String partDescription = "";

    @QueryParam("wdupVersion")
    @ApiParam("wdup vesion")
    protected Integer wdupVersion = null;

    @QueryParam("bomVersion")
    @ApiParam("BOM version")
    protected Long bomVersion = null;

    @QueryParam("erpVersion")
    @ApiParam("ERP version")
    protected String erpVersion = null;

    @QueryParam("asNr")
    @ApiParam("as number")
    protected Integer asNr = -1;

    /**
     * unikatRef and switchedSnr are primitive, so they can never be null and read false unless
     * set.
     */
    @QueryParam("unikatRef")
    @ApiParam("unikatRef")
    protected boolean unikatRef = false;

    @QueryParam("switchedSnr")
    @ApiParam("switchedSnr")
    protected boolean switchedSnr = false;

    /**
     * serialNumberState, bookingCount and sequenceNumber have no initializer and stay null until a
     * parameter or setter supplies one.
     */
    @QueryParam("serialNumberState")
    @ApiParam(value = "SerialNumberState")
    protected SerialNumberState serialNumberState;

    @QueryParam("bookingCount")
    @ApiParam(value = "number of bookings")
    protected BookingCount bookingCount;

    @QueryParam("sequenceNumber")
    @ApiParam(value = "first/last booking")
    protected SequenceNumber sequenceNumber;

    /**
     * Returns the stored object as is, so after setDateFrom(null) this yields null rather than the
     * FIRST fallback that BookingFilterBase gives.
     */
    public ClientApiDateTime getDateFrom() {
        return dateFrom;
    }

    public void setDateFrom(ClientApiDateTime dateFrom) {
        this.dateFrom = dateFrom;
    }

    public ClientApiDateTime getDateTo() {
        return dateTo;
    }

    public void setDateTo(ClientApiDateTime dateTo) {
        this.dateTo = dateTo;
    }

    /**
     * Returns the list held by the filter itself, so adding to it changes the filter's criteria.
     */
    public List<String> getSerialNumbers() {
        return serialNumbers;
    }

    /**
     * Keeps the caller's list reference, so later changes made by the caller show up in the
     * filter.
     */
    public void setSerialNumbers(List<String> serialNumbers) {
        this.serialNumbers = serialNumbers;
    }

    public List<String> getStationNumbers() {
        return stationNumbers;
    }

    public void setStationNumbers(List<String> stationNumbers) {
        this.stationNumbers = stationNumbers;
    }

    public String getWorkorderNumber() {
        return workorderNumber;
    }

    public void setWorkorderNumber(String workorderNumber) {
        this.workorderNumber = workorderNumber;
    }

    public Integer getPartGroupId() {
        return partGroupId;
    }

    public void setPartGroupId(Integer partGroupId) {
        this.partGroupId = partGroupId;
    }

    public String getPartNumber() {
        return partNumber;
    }

    public void setPartNumber(String partNumber) {
        this.partNumber = partNumber;
    }

    public String getPartDescription() {
        return partDescription;
    }

    public void setPartDescription(String partDescription) {
        this.partDescription = partDescription;
    }

    public Integer getWdupVersion() {
        return wdupVersion;
    }

    public void setWdupVersion(Integer wdupVersion) {
        this.wdupVersion = wdupVersion;
    }

    public Long getBomVersion() {
        return bomVersion;
    }

    public void setBomVersion(Long bomVersion) {
        this.bomVersion = bomVersion;
    }

    public String getErpVersion() {
        return erpVersion;
    }

    public void setErpVersion(String erpVersion) {
        this.erpVersion = erpVersion;
    }

    public Integer getAsNr() {
        return asNr;
    }

    public void setAsNr(Integer asNr) {
        this.asNr = asNr;
    }

    public boolean isUnikatRef() {
        return unikatRef;
    }

    public void setUnikatRef(boolean unikatRef) {
        this.unikatRef = unikatRef;
    }

    public boolean isSwitchedSnr() {
        return switchedSnr;
    }

    public void setSwitchedSnr(boolean switchedSnr) {
        this.switchedSnr = switchedSnr;
    }

    public SerialNumberState getSerialNumberState() {
        return serialNumberState;
    }

    public void setSerialNumberState(SerialNumberState serialNumberState) {
        this.serialNumberState = serialNumberState;
    }

    public BookingCount getBookingCount() {
        return bookingCount;
    }

    public void setBookingCount(BookingCount bookingCount) {
        this.bookingCount = bookingCount;
    }

    public SequenceNumber getSequenceNumber() {
        return sequenceNumber;
    }

    public void setSequenceNumber(SequenceNumber sequenceNumber) {
        this.sequenceNumber = sequenceNumber;
    }

    @Override
    public String toString() {
        // Text fields are wrapped in single quotes, so an empty workorderNumber prints as '' and a
        // null erpVersion as 'null'.
        final StringBuilder sb = new StringBuilder("BookingSerialNumberFilter{");
        sb.append("dateFrom=").append(dateFrom);
        sb.append(", dateTo=").append(dateTo);
        sb.append(", serialNumbers=").append(serialNumbers);
        sb.append(", stationNumbers=").append(stationNumbers);
        sb.append(", workorderNumber='").append(workorderNumber).append('\'');
        sb.append(", partGroupId=").append(partGroupId);
        sb.append(", partNumber='").append(partNumber).append('\'');
        sb.append(", partDescription='").append(partDescription).append('\'');
        sb.append(", wdupVersion=").append(wdupVersion);
        sb.append(", bomVersion=").append(bomVersion);
        sb.append(", erpVersion='").append(erpVersion).append('\'');
        sb.append(", asNr=").append(asNr);
        sb.append(", unikatRef=").append(unikatRef);
        sb.append(", switchedSnr=").append(switchedSnr);
        sb.append(", serialNumberState=").append(serialNumberState);
        sb.append(", bookingCount=").append(bookingCount);
        sb.append(", sequenceNumber=").append(sequenceNumber);
        sb.append('}');
        return sb.toString();
    }
}
