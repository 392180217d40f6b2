/*
 * Paging filter for finding stations by line and station number or description, with each field
 * bound from its named query parameter. It passes its own type to PagingFilter, and every setter
 * returns this so calls can be chained.
 */
package com.peldato.mes.clientapi.domain.pm.filter;

import com.peldato.restframework.domain.filter.PagingFilter;

import io.swagger.annotations.ApiParam;

import java.io.Serializable;

import javax.ws.rs.QueryParam;

/**
 * The serialVersionUID is fixed, so changing this number makes instances serialized earlier fail
 * to deserialize with InvalidClassException.
 */
public class PmLineStationFilter extends PagingFilter<PmLineStationFilter> implements Serializable {
    private static final long serialVersionUID = 8237330349651101594L;

    @QueryParam("lineNumber")
    @ApiParam(value = "Number of the line the station belongs to. May contain wildcard '*'")
    private String lineNumber;

    @QueryParam("lineDescription")
    @ApiParam(value = "Description of the line the station belongs to. May contain wildcard '*'")
    private String lineDescription;

    @QueryParam("stationNumber")
    @ApiParam(value = "Number of the station. May contain wildcard '*'.")
    private String stationNumber;

    @QueryParam("stationDescription")
    @ApiParam(value = "Description of the station. May contain wildcard '*'")
    private String stationDescription;

    public String getLineNumber() {
        return lineNumber;
    }

    /**
     * Stores null or empty text as given; no trimming or wildcard handling happens here.
     */
    public PmLineStationFilter setLineNumber(String lineNumber) {
        this.lineNumber = lineNumber;
        return this;
    }

    public String getLineDescription() {
        return lineDescription;
    }

    public PmLineStationFilter setLineDescription(String lineDescription) {
        this.lineDescription = lineDescription;
        return this;
    }

    public String getStationNumber() {
        return stationNumber;
    }

    public PmLineStationFilter setStationNumber(String stationNumber) {
        this.stationNumber = stationNumber;
        return this;
    }

    public String getStationDescription() {
        return stationDescription;
    }

    public PmLineStationFilter setStationDescription(String stationDescription) {
        this.stationDescription = stationDescription;
        return this;
    }

    @Override
    public String toString() {
        // The prefix is "StationFilter{", and super.toString() follows stationDescription with no
        // separator, so output runs "...stationDescription=null" straight into PagingFilter's text
        // before the closing brace.
        return "StationFilter{" +
                "lineNumber=" + lineNumber +
                ", lineDescription=" + lineDescription +
                ", stationNumber=" + stationNumber +
                ", stationDescription=" + stationDescription +
                super.toString() + '}';
    }
}
