/*
 * Describes one production line, its site and the stations on it as a serializable bean. Each
 * setter returns this, so a caller can chain them, as in new
 * PmLineStation().setLineId(1L).setSiteId(2L). The number and description fields may hold the
 * wildcard '*', which this class stores without interpreting.
 */
package com.peldato.mes.clientapi.domain.pm.dto;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement
public class PmLineStation implements Serializable {

    /**
     * A fixed value keeps the serialized form identifiable across builds; it needs changing only
     * when that form changes incompatibly.
     */
    private static final long serialVersionUID = 5435504283828134389L;

    @ApiModelProperty("Unique internal Id of the Line.")
    private Long lineId;

    @ApiModelProperty("Number of the line the station belongs to. May contain wildcard '*'")
    private String lineNumber;

    @ApiModelProperty("Description of the line the station belongs to. May contain wildcard '*'")
    private String lineDescription;

    @ApiModelProperty("Unique internal Id of the Site.")
    private Long siteId;

    @ApiModelProperty("Number of the Site. May contain wildcard '*'")
    private String siteNumber;

    @ApiModelProperty("Description of the site. May contain wildcard '*'")
    private String siteDescription;

    /**
     * Starts as an empty list, so getPmStations returns a list even before any setter call.
     * setPmStations replaces the field with the given reference, which may be null, and the model
     * then shares that list with the caller.
     */
    @ApiModelProperty("list of stations belongs to line")
    private List<PmStation> pmStations = new ArrayList<>();

    public List<PmStation> getPmStations() {
        return pmStations;
    }

    public PmLineStation setPmStations(List<PmStation> pmStations) {
        this.pmStations = pmStations;
        return this;
    }

    public Long getLineId() {
        return lineId;
    }

    public PmLineStation setLineId(Long lineId) {
        this.lineId = lineId;
        return this;
    }

    public String getLineNumber() {
        return lineNumber;
    }

    public PmLineStation setLineNumber(String lineNumber) {
        this.lineNumber = lineNumber;
        return this;
    }

    public String getLineDescription() {
        return lineDescription;
    }

    public PmLineStation setLineDescription(String lineDescription) {
        this.lineDescription = lineDescription;
        return this;
    }

    public Long getSiteId() {
        return siteId;
    }

    public PmLineStation setSiteId(Long siteId) {
        this.siteId = siteId;
        return this;
    }

    public String getSiteNumber() {
        return siteNumber;
    }

    public PmLineStation setSiteNumber(String siteNumber) {
        this.siteNumber = siteNumber;
        return this;
    }

    public String getSiteDescription() {
        return siteDescription;
    }

    public PmLineStation setSiteDescription(String siteDescription) {
        this.siteDescription = siteDescription;
        return this;
    }
}
