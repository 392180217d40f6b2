/*
 * Gathers the criteria for a paged order overview, plus the inherited paging fields. The criteria
 * are a creation date window; lists of material type, material group, material and work order ids;
 * and a list of order states. JAX-RS fills each field from its query parameter, turns repeated
 * list parameters into lists and builds ClientApiDateTime values from the defaults FIRST and NOW.
 * Code can build the same filter with setters, each of which returns this except setOrderStates.
 */
package com.peldato.mes.clientapi.domain.pm.filter;

import com.peldato.mes.core.domain.entity.BdeChargeDO;
import com.peldato.restframework.domain.dto.ClientApiDateTime;
import com.peldato.restframework.domain.filter.PagingFilter;

import io.swagger.annotations.ApiParam;

import java.io.Serializable;
import java.util.List;
import java.util.StringJoiner;

import javax.ws.rs.DefaultValue;
import javax.ws.rs.QueryParam;
import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement
public class PmOrderOverviewFilter<T extends PmOrderOverviewFilter> extends PagingFilter<T> implements Serializable {

    /**
     * dateFrom and dateTo are private here, unlike in the report filters, so subclasses reach them
     * only through the getters and setters.
     */
    @QueryParam(value = "dateFrom")
    @ApiParam(value = "Order created on or after this date ( >= )", type = "com.peldato.restframework.domain.dto.ClientApiDateTime")
    @DefaultValue(value = "FIRST")
    private ClientApiDateTime dateFrom;

    @QueryParam(value = "dateTo")
    @ApiParam(value = "Order created on or before this date ( <= )", type = "com.peldato.restframework.domain.dto.ClientApiDateTime")
    @DefaultValue(value = "NOW")
    private ClientApiDateTime dateTo;

    @QueryParam("materialTypeIds")
    @ApiParam("Ids of the material type")
    private List<Long> materialTypeIds;

    @QueryParam("materialGroupIds")
    @ApiParam("Ids of the material group")
    private List<Long> materialGroupIds;

    @QueryParam("materialIds")
    @ApiParam("Ids of the material")
    private List<Long> materialIds;

    @QueryParam("workOrderIds")
    @ApiParam("Ids of the work order")
    private List<Long> workOrderIds;

    /**
     * Each value must match a BEASTATUS constant name, and two repeated orderStates parameters
     * give a two-element list in request order. An unknown name fails conversion of the whole
     * parameter.
     */
    @QueryParam("orderStates")
    @ApiParam("Order states")
    private List<BdeChargeDO.BEASTATUS> orderStates;


    public ClientApiDateTime getDateFrom() {
        return dateFrom;
    }

    public PmOrderOverviewFilter<T> setDateFrom(ClientApiDateTime dateFrom) {
        this.dateFrom = dateFrom;
        return this;
    }

    public ClientApiDateTime getDateTo() {
        return dateTo;
    }

    public PmOrderOverviewFilter<T> setDateTo(ClientApiDateTime dateTo) {
        this.dateTo = dateTo;
        return this;
    }

    public List<Long> getMaterialTypeIds() {
        return materialTypeIds;
    }

    /**
     * Keeps the given list reference as it is, so later edits by the caller change this filter.
     */
    public PmOrderOverviewFilter<T> setMaterialTypeIds(List<Long> materialTypeIds) {
        this.materialTypeIds = materialTypeIds;
        return this;
    }

    public List<Long> getMaterialGroupIds() {
        return materialGroupIds;
    }

    public PmOrderOverviewFilter<T> setMaterialGroupIds(List<Long> materialGroupIds) {
        this.materialGroupIds = materialGroupIds;
        return this;
    }

    public List<Long> getMaterialIds() {
        return materialIds;
    }

    public PmOrderOverviewFilter<T> setMaterialIds(List<Long> materialIds) {
        this.materialIds = materialIds;
        return this;
    }

    public List<Long> getWorkOrderIds() {
        return workOrderIds;
    }

    public PmOrderOverviewFilter<T> setWorkOrderIds(List<Long> workOrderIds) {
        this.workOrderIds = workOrderIds;
        return this;
    }

    public List<BdeChargeDO.BEASTATUS> getOrderStates() {
        return orderStates;
    }

    /**
     * Returns nothing, unlike the other setters, so it must be called as its own statement rather
     * than inside a chain.
     */
    public void setOrderStates(List<BdeChargeDO.BEASTATUS> orderStates) {
        this.orderStates = orderStates;
    }

    @Override
    public String toString() {
        // Joins every field declared here with the inherited pageStart and pageSize, separated by
        // commas inside PmOrderOverviewFilter[...].
        return new StringJoiner(", ", PmOrderOverviewFilter.class.getSimpleName() + "[", "]")
                .add("dateFrom=" + dateFrom)
                .add("dateTo=" + dateTo)
                .add("materialTypeId=" + materialTypeIds)
                .add("materialGroupId=" + materialGroupIds)
                .add("materialId=" + materialIds)
                .add("workOrderId=" + workOrderIds)
                .add("orderStates=" + orderStates)
                .add("pageStart=" + pageStart)
                .add("pageSize=" + pageSize)
                .toString();
    }
}
