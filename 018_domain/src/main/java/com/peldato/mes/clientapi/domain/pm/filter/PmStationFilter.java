/*
 * Holds text criteria for looking up stations by line, machine group and station, each as a number
 * and a description, plus the paging fields inherited from PagingFilter. Each value arrives from
 * its query parameter unchanged, with any '*' kept in the string, so wildcard matching depends on
 * the code that reads the getters. Unlike most filters in this package, the class has no
 * XmlRootElement annotation. Its setters return this for chaining.
 */
package com.peldato.mes.clientapi.domain.pm.filter;

import com.peldato.restframework.domain.filter.PagingFilter;

import io.swagger.annotations.ApiParam;

import java.io.Serializable;

import javax.ws.rs.QueryParam;

public class PmStationFilter extends PagingFilter<PmStationFilter> implements Serializable {
    /**
     * A fixed serial version of 0 stops the serialization runtime from computing one from the
     * class shape, so adding fields alone does not stop older serialized instances from being
     * read.
     */
    private static final long serialVersionUID = 0;

    /**
     * String parameters that are absent stay null. An empty query value such as lineNumber= gives
     * an empty string, which is a different case for whatever reads the getter.
     */
    @QueryParam("lineNumber")
    @ApiParam("Number of the line the station belongs to. May contain wildcard '*'")
    private String lineNumber;

    @QueryParam("lineDescription")
    @ApiParam("Description of the line the station belongs to. May contain wildcard '*'")
    private String lineDescription;

    @QueryParam("machineGroupNumber")
    @ApiParam("Number of the machine group the station belongs to. May contain wildcard '*'")
    private String machineGroupNumber;

    @QueryParam("machineGroupDescription")
    @ApiParam("Description of the machine group the station belongs to. May contain wildcard '*'")
    private String machineGroupDescription;

    @QueryParam("stationNumber")
    @ApiParam("Number of the station. May contain wildcard '*'.")
    private String stationNumber;

    @QueryParam("stationDescription")
    @ApiParam("Description of the station. May contain wildcard '*'")
    private String stationDescription;

    public String getLineNumber() {
        return lineNumber;
    }

    public PmStationFilter setLineNumber(String lineNumber) {
        this.lineNumber = lineNumber;
        return this;
    }

    public String getLineDescription() {
        return lineDescription;
    }

    public PmStationFilter setLineDescription(String lineDescription) {
        this.lineDescription = lineDescription;
        return this;
    }

    public String getMachineGroupNumber() {
        return machineGroupNumber;
    }

    public PmStationFilter setMachineGroupNumber(String machineGroupNumber) {
        this.machineGroupNumber = machineGroupNumber;
        return this;
    }

    public String getMachineGroupDescription() {
        return machineGroupDescription;
    }

    public PmStationFilter setMachineGroupDescription(String machineGroupDescription) {
        this.machineGroupDescription = machineGroupDescription;
        return this;
    }

    public String getStationNumber() {
        return stationNumber;
    }

    public PmStationFilter setStationNumber(String stationNumber) {
        this.stationNumber = stationNumber;
        return this;
    }

    public String getStationDescription() {
        return stationDescription;
    }

    public PmStationFilter setStationDescription(String stationDescription) {
        this.stationDescription = stationDescription;
        return this;
    }

    @Override
    public String toString() {
        // Labels the text StationFilter and appends the superclass's toString before the closing
        // brace.
        return "StationFilter{" +
                "lineNumber=" + lineNumber + ", " +
                "lineDescription=" + lineDescription + ", " +
                "machineGroupNumber=" + machineGroupNumber + ", " +
                "machineGroupDescription=" + machineGroupDescription + ", " +
                "stationNumber=" + stationNumber + ", " +
                "stationDescription=" + stationDescription +
                super.toString() +
                '}';
    }

}
