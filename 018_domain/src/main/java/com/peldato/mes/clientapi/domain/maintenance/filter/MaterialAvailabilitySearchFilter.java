/*
 * A paged search filter with three optional criteria: a part number and a supplier name, both
 * allowing '*' wildcards, and a numeric part group id. Values arrive from query parameters or from
 * chained setters that return this.
 */
package com.peldato.mes.clientapi.domain.maintenance.filter;

import com.peldato.restframework.domain.filter.PagingFilter;

import io.swagger.annotations.ApiParam;

import javax.ws.rs.QueryParam;
import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement
public class MaterialAvailabilitySearchFilter extends PagingFilter<MaterialAvailabilitySearchFilter> {

    @QueryParam("partNumber")
    @ApiParam("Number of the part. May contain wildcard '*'")
    private String partNumber;

    /**
     * A Long, so an absent partGroupId leaves null, and a non-numeric value fails parameter
     * conversion.
     */
    @QueryParam("partGroupId")
    @ApiParam("PartGroupId of the corresponding part group.")
    private Long partGroupId;

    @QueryParam("supplierName")
    @ApiParam("Name of the supplier. May contain wildcard '*'")
    private String supplierName;

    /**
     * Unlike the sibling filters, this constructor has no explicit super() call, but Java inserts
     * the same no-argument superclass call implicitly.
     */
    public MaterialAvailabilitySearchFilter() {
    }

    public String getPartNumber() {
        return partNumber;
    }

    public MaterialAvailabilitySearchFilter setPartNumber(String partNumber) {
        this.partNumber = partNumber;
        return this;
    }

    public Long getPartGroupId() {
        return partGroupId;
    }

    public MaterialAvailabilitySearchFilter setPartGroupId(Long partGroupId) {
        this.partGroupId = partGroupId;
        return this;
    }

    public String getSupplierName() {
        return supplierName;
    }

    public MaterialAvailabilitySearchFilter setSupplierName(String supplierName) {
        this.supplierName = supplierName;
        return this;
    }

    @Override
    public String toString() {
        // Shows only the three criteria; the inherited paging state is not included.
        return "MaterialAvailabilitySearchFilter{" +
                "partNumber=" + partNumber +
                ", partGroupId=" + partGroupId +
                ", supplierName=" + supplierName +
                "}";
    }

}
