/*
 * A paged query filter on two optional part criteria, a numeric part id and a part number, bound
 * from the partId and partNumber query parameters. Setters return this so calls chain.
 */
package com.peldato.mes.clientapi.domain.maintenance.filter;

import com.peldato.restframework.domain.filter.PagingFilter;

import io.swagger.annotations.ApiParam;

import javax.ws.rs.QueryParam;
import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement
public class MaintenanceTaskReqPartFilter extends PagingFilter<MaintenanceTaskReqPartFilter> {

    @QueryParam("partId")
    @ApiParam("Id of the part")
    private Long partId;

    @QueryParam("partNumber")
    @ApiParam("Number of the part")
    private String partNumber;

    public MaintenanceTaskReqPartFilter() {
        super();
    }

    public Long getPartId() {
        return partId;
    }

    /**
     * The Long type lets an absent partId stay null, which is distinct from an explicit 0.
     */
    public MaintenanceTaskReqPartFilter setPartId(Long partId) {
        this.partId = partId;
        return this;
    }

    public String getPartNumber() {
        return partNumber;
    }

    public MaintenanceTaskReqPartFilter setPartNumber(String partNumber) {
        this.partNumber = partNumber;
        return this;
    }

    @Override
    public String toString() {
        // Lists only the two part fields; unset ones show as null.
        return "MaintenanceTaskReqPartFilter{" +
                "partId=" + partId +
                ", partNumber=" + partNumber +
                "}";
    }

}
