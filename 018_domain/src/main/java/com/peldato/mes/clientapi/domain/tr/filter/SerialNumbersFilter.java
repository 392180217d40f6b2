/*
 * Carries the parameters for a serial-number search: a date window, a serial number pattern, sets
 * of part group, part type, part and order ids, and a flag for labelled serial numbers, plus
 * paging from PagingFilter. None of these fields has an initializer, so the FIRST and NOW date
 * defaults apply only when JAX-RS injects the filter, and a filter built with new starts with
 * every field of this class null. isIncludeLabels turns the nullable flag into a plain true or
 * false.
 */
package com.peldato.mes.clientapi.domain.tr.filter;

import com.peldato.restframework.domain.dto.ClientApiDateTime;
import com.peldato.restframework.domain.filter.PagingFilter;

import io.swagger.annotations.ApiParam;

import java.io.Serializable;
import java.util.Set;

import javax.ws.rs.DefaultValue;
import javax.ws.rs.QueryParam;
import javax.xml.bind.annotation.XmlRootElement;

/**
 * Filter class for serialNumber search
 */

@XmlRootElement
public class SerialNumbersFilter extends PagingFilter<SerialNumbersFilter> implements Serializable {
    private static final long serialVersionUID = 4141457701766236662L;

    @QueryParam("dateFrom")
    @DefaultValue("FIRST")
    @ApiParam(type = "ClientApiDateTime", value = "Date from of a part stamp")
    private ClientApiDateTime dateFrom;

    @QueryParam("dateTo")
    @DefaultValue("NOW")
    @ApiParam(type = "ClientApiDateTime",value = "Date to of a part stamp")
    private ClientApiDateTime dateTo;

    @QueryParam("serialNumber")
    @ApiParam("Serial number. May contain wildcard '*'")
    private String serialNumber;

    /**
     * Set fields collapse repeated ids, so partGroupIds=3&partGroupIds=3 yields a single entry 3.
     */
    @QueryParam("partGroupIds")
    @ApiParam("PartGroupIds of the corresponding Part")
    private Set<Long> partGroupIds;

    @QueryParam("partTypeIds")
    @ApiParam("PartTypeIds of the corresponding Part")
    private Set<Long> partTypeIds;

    @QueryParam("partIds")
    @ApiParam("PartIds of the corresponding Part")
    private Set<Long> partIds;

    @QueryParam("orderIds")
    @ApiParam("OrderIds of the corresponding order")
    private Set<Long> orderIds;

    /**
     * Kept as a Boolean so an absent parameter stays null; the getter maps that to false.
     */
    @QueryParam("includeLabels")
    @ApiParam(value = "Include serialNumber of labeled serialNumber")
    private Boolean includeLabels;

    /**
     * Returns null when dateFrom was never injected or set, since there is no fallback here.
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

    public String getSerialNumber() {
        return serialNumber;
    }

    public void setSerialNumber(String serialNumber) {
        this.serialNumber = serialNumber;
    }

    public Set<Long> getPartGroupIds() {
        return partGroupIds;
    }

    public void setPartGroupIds(Set<Long> partGroupIds) {
        this.partGroupIds = partGroupIds;
    }

    public Set<Long> getPartTypeIds() {
        return partTypeIds;
    }

    public void setPartTypeIds(Set<Long> partTypeIds) {
        this.partTypeIds = partTypeIds;
    }

    public Set<Long> getPartIds() {
        return partIds;
    }

    public void setPartIds(Set<Long> partIds) {
        this.partIds = partIds;
    }

    public Set<Long> getOrderIds() {
        return orderIds;
    }

    public void setOrderIds(Set<Long> orderIds) {
        this.orderIds = orderIds;
    }

    /**
     * Get flag to include serialNumber of labeled serialNumber.
     * @return Flag to serialNumber of labeled serialNumber.
     * <p><b>false: </b> don't include serialNumber of labeled serialNumber</p>
     * <p><b>true: </b> include serialNumber of labeled serialNumber</p>
     */
    public Boolean isIncludeLabels() {
        // Checks for null before unboxing, so null gives false and TRUE gives true without a
        // NullPointerException; the result is therefore never null despite the Boolean return
        // type.
        return includeLabels != null && includeLabels;
    }

    /**
     * The stored value may be null; only isIncludeLabels turns it into a definite answer.
     */
    public void setIncludeLabels(Boolean includeLabelStamps) {
        this.includeLabels = includeLabelStamps;
    }

    @Override
    public String toString() {
        return "SerialNumbersFilter{" +
               "dateFrom=" + dateFrom +
               ", dateTo=" + dateTo +
               ", serialNumber='" + serialNumber + '\'' +
               ", partGroupIds=" + partGroupIds +
               ", partTypeIds=" + partTypeIds +
               ", partIds=" + partIds +
               ", orderIds=" + orderIds +
               super.toString() +
               '}';
    }
}
