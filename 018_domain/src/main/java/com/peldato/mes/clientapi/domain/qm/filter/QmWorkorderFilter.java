/*
 * Holds the query parameters of a workorder search. JAX-RS fills each annotated field from the
 * request's query string, and PagingFilter, parameterised with this class, adds the paging part.
 * Absent date parameters fall back to the strings FIRST and NOW, converted into ClientApiDateTime.
 * Every other absent parameter is left unset. Text values are kept as given, including any '*'
 * wildcard, and the set fields collect repeated query parameters. Getters and setters expose the
 * fields, and toString renders them for logging.
 */
package com.peldato.mes.clientapi.domain.qm.filter;

import com.peldato.mes.clientapi.domain.dto.WorkorderType;
import com.peldato.restframework.domain.dto.ClientApiDateTime;
import com.peldato.restframework.domain.filter.PagingFilter;

import io.swagger.annotations.ApiParam;

import java.io.Serializable;
import java.util.Set;

import javax.ws.rs.DefaultValue;
import javax.ws.rs.QueryParam;
import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement
public class QmWorkorderFilter extends PagingFilter<QmWorkorderFilter> implements Serializable {

	/**
	 * Fixed serialization version; changing it makes instances serialized under the old value
	 * unreadable.
	 */
	private static final long serialVersionUID = 766507586790157859L;

	/**
	 * When dateFrom is missing from the request, JAX-RS converts the default string "FIRST"
	 * through ClientApiDateTime's string conversion instead of leaving the field null.
	 */
	@QueryParam("dateFrom")
	@DefaultValue("FIRST")
	@ApiParam(value="Date from of a part stamp", type = "ClientApiDateTime")
	private ClientApiDateTime dateFrom;
	
	/**
	 * Same mechanism as dateFrom: a missing dateTo is bound from the default string "NOW".
	 */
	@QueryParam("dateTo")
	@DefaultValue("NOW")
	@ApiParam(value="Date to of a part stamp", type = "ClientApiDateTime")
	private ClientApiDateTime dateTo;
	
	@QueryParam("workorderNumber")
	@ApiParam(value = "Number of the Workorder. May contain wildcard '*'")
	private String workorderNumber;
	
    @QueryParam("workorderDescription")
	@ApiParam(value = "Description of the Workorder. May contain wildcard '*'")
	private String workorderDescription;

	/**
	 * Repeated parameters, e.g. ?workorderTypes=A&workorderTypes=B, are collected into this set,
	 * so a value given twice appears once; each value must convert to WorkorderType or binding
	 * fails.
	 */
	@QueryParam("workorderTypes")
	@ApiParam(value = "Workorder types of the Workorder")
	private Set<WorkorderType> workorderTypes;

	/**
	 * Each repeated partGroupIds value must parse as a long, otherwise parameter binding fails;
	 * duplicates collapse in the set.
	 */
	@QueryParam("partGroupIds")
	@ApiParam(value = "Part group ids of the corresponding Part")
	private Set<Long> partGroupIds;

	/**
	 * Same binding rules as partGroupIds: repeated values, each parsed as a long, duplicates
	 * collapsed.
	 */
	@QueryParam("partTypeIds")
	@ApiParam(value = "Part type ids of the corresponding Part")
	private Set<Long> partTypeIds;

	/**
	 * Same binding rules as partGroupIds, applied to part ids.
	 */
	@QueryParam("partIds")
	@ApiParam(value = "Part ids of the corresponding Part")
	private Set<Long> partIds;

    @QueryParam("businessContactPartNumber")
    @ApiParam(value = "Number of the Part for the business-contact. May contain wildcard '*'")
    private String businessContactPartNumber;

    public ClientApiDateTime getDateFrom() {
        return dateFrom;
    }

    /**
     * Setters here return void, so unlike the workstep filters in this package they cannot be
     * chained.
     */
    public void setDateFrom(ClientApiDateTime dateFrom) {
        this.dateFrom = dateFrom;
    }

    public ClientApiDateTime getDateTo() {
        return dateTo;
    }

    public void setDateTo(ClientApiDateTime dateTo) {
        this.dateTo = dateTo;
    }

    public String getWorkorderNumber() {
        return workorderNumber;
    }

    public void setWorkorderNumber(String workorderNumber) {
        this.workorderNumber = workorderNumber;
    }

    public String getWorkorderDescription() {
        return workorderDescription;
    }

    public void setWorkorderDescription(String workorderDescription) {
        this.workorderDescription = workorderDescription;
    }

    public Set<WorkorderType> getWorkorderTypes()
    {
        return workorderTypes;
    }

    public void setWorkorderTypes(Set<WorkorderType> workorderTypes)
    {
        this.workorderTypes = workorderTypes;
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

	public String getBusinessContactPartNumber() {
		return businessContactPartNumber;
	}

	public void setBusinessContactPartNumber(String businessContactPartNumber) {
		this.businessContactPartNumber = businessContactPartNumber;
	}

    /**
     * Quotes the string fields, prints sets through their own toString, and appends the parent's
     * text just before the closing brace.
     */
    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder("QmWorkorderFilter{");
        sb.append("dateFrom=").append(dateFrom);
        sb.append(", dateTo=").append(dateTo);
        sb.append(", workorderNumber='").append(workorderNumber).append('\'');
        sb.append(", workorderDescription='").append(workorderDescription).append('\'');
        sb.append(", workorderTypes=").append(workorderTypes);
        sb.append(", partGroupNumbers=").append(partGroupIds);
        sb.append(", partTypeIds=").append(partTypeIds);
        sb.append(", partNumbers=").append(partIds);
	    sb.append(", businessContactPartNumber='").append(businessContactPartNumber).append('\'');
        sb.append(super.toString());
        sb.append('}');
        return sb.toString();
    }

}
