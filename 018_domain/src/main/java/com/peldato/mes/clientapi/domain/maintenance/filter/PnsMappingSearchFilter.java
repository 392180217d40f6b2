package com.peldato.mes.clientapi.domain.maintenance.filter;

import com.peldato.mes.clientapi.domain.dto.AssetType;
import com.peldato.restframework.domain.filter.PagingFilter;

import io.swagger.annotations.ApiParam;

import java.io.Serializable;

import javax.ws.rs.QueryParam;
import javax.xml.bind.annotation.XmlRootElement;

/**
 * Search filter for PNS mappings; every field is an optional JAX-RS query parameter, and a null
 * field means the criterion was not supplied.
 */
@SuppressWarnings("unused")
@XmlRootElement
public class PnsMappingSearchFilter extends PagingFilter<PnsMappingSearchFilter> implements Serializable {

    /**
     * Changing this value makes previously serialized instances unreadable.
     */
    private static final long serialVersionUID = 6833275058014762850L;

    @ApiParam("Refers to MES Station/Production Means Id")
    @QueryParam("assetId")
    private Long assetId;

    /**
     * The '*' wildcard is passed through unchanged here; matching is left to the code that
     * consumes the filter.
     */
    @ApiParam("Refers to MES Station/Production Means Number. May contain wildcard '*'")
    @QueryParam("assetNumber")
    private String assetNumber;

    @ApiParam("Refers to MES Production Means index. May contain wildcard '*'")
    @QueryParam("pmIndex")
    private String pmIndex;

    @ApiParam("The identnumber as defined in DXQe.m.  May contain wildcard '*'")
    @QueryParam("identNumber")
    private String identNumber;

    @ApiParam("The function group  as defined in DXQe.m. May contain wildcard '*'")
    @QueryParam("functionGroup")
    private String functionGroup;

    @ApiParam("The function element as defined in DXQe.m. May contain wildcard '*'")
    @QueryParam("functionElement")
    private String functionElement;

    /**
     * The 0 and 1 in the description are the documented codes for the two AssetType kinds, as
     * clients see them.
     */
    @ApiParam("Refers to MES Station(0) or Production means(1). ")
    @QueryParam("assetType")
    private AssetType assetType;

    /**
     * A Boolean rather than a boolean, so that an absent parameter stays null and can be told
     * apart from false.
     */
    @ApiParam("State of the PNS (Station / Production means)")
    @QueryParam("active")
    private Boolean active;

    /**
     * Gets asset id, which refers to the MES Station/Production Means Id.
     *
     * @return the asset id
     */
    public Long getAssetId() {
        return assetId;
    }

    /**
     * Sets asset id refer to the MES Station/Production Means Id.
     *
     * @param assetId the asset id
     */
    public PnsMappingSearchFilter setAssetId(Long assetId) {
        this.assetId = assetId;
        return this;
    }

    /**
     * Gets asset number, which refers to the MES Station/Production Means Number.
     *
     * @return the asset number
     */
    public String getAssetNumber() {
        return assetNumber;
    }

    /**
     * Sets asset number, which refers to the MES Station/Production Means Number.
     *
     * @param assetNumber the asset number
     */
    public PnsMappingSearchFilter setAssetNumber(String assetNumber) {
        this.assetNumber = assetNumber;
        return this;
    }

    /**
     * Gets ident number as defined in the DXQe.m. The user can put the wildcard '*' behind the string to search for often.
     *
     * @return the ident number
     */
    public String getIdentNumber() {
        return identNumber;
    }

    /**
     * Sets ident number as defined in the DXQe.m. The user can put the wildcard '*' behind the string to search for often.
     *
     * @param identNumber the ident number
     */
    public PnsMappingSearchFilter setIdentNumber(String identNumber) {
        this.identNumber = identNumber;
        return this;
    }

    /**
     * Gets function group as defined in the DXQe.m. The user can put the wildcard '*' behind the string to search for often.
     *
     * @return the function group
     */
    public String getFunctionGroup() {
        return functionGroup;
    }

    /**
     * Sets function group as defined in the DXQe.m. The user can put the wildcard '*' behind the string to search for often.
     *
     * @param functionGroup the function group
     */
    public PnsMappingSearchFilter setFunctionGroup(String functionGroup) {
        this.functionGroup = functionGroup;
        return this;
    }

    /**
     * Gets function element as defined in the DXQe.m. The user can put the wildcard '*' behind the string to search for often.
     *
     * @return the function element
     */
    public String getFunctionElement() {
        return functionElement;
    }

    /**
     * Sets function element as defined in the DXQe.m. The user can put the wildcard '*' behind the string to search for often.
     *
     * @param functionElement the function element
     */
    public PnsMappingSearchFilter setFunctionElement(String functionElement) {
        this.functionElement = functionElement;
        return this;
    }

    /**
     * Gets assetType, which refers to the MES Station(0), MES Production means(1).
     *
     * @return the assetType
     */
    public AssetType getAssetType() {
        return assetType;
    }

    /**
     * Sets assetType, which refers to the MES Station(0), MES Production means(1).
     *
     * @param assetType the assetType
     */
    public PnsMappingSearchFilter setAssetType(AssetType assetType) {
        this.assetType = assetType;
        return this;
    }

    /**
     * Gets pm index, which refers to the MES Production Means Index .
     *
     * @return the pm index
     */
    public String getPmIndex() {
        return pmIndex;
    }

    /**
     * Sets pm index, which refers to the MES Production Means Index .
     *
     * @param pmIndex the pm index
     */
    public PnsMappingSearchFilter setPmIndex(String pmIndex) {
        this.pmIndex = pmIndex;
        return this;
    }

    /**
     * Is PNS (Station / Production means) active.
     *
     * @return the boolean
     */
    public Boolean isActive() {
        // May return null when the parameter was not sent, so callers must not auto-unbox it
        // without a check.
        return active;
    }

    /**
     * PNS (Station / Production means) active.
     *
     * @param active the active
     */
    public PnsMappingSearchFilter setActive(Boolean active) {
        this.active = active;
        return this;
    }

    /**
     * The label and field names printed here differ from the class and field names, and pmIndex
     * and assetType are not printed at all.
     */
    @Override
    public String toString() {
        // Keys such as station and stationNumber map to assetId and assetNumber; keep that in mind
        // when reading logs.
        return "PersistMappingSearchFilter{" +
                "station=" + assetId +
                ", stationNumber=" + assetNumber +
                ", identNumber=" + identNumber +
                ", functionGroup=" + functionGroup +
                ", functionElement=" + functionElement +
                ", active=" + active +
                '}';
    }

}
