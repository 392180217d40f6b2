/*
 * Carries the criteria for selecting QM parts: a stamp date range, part number and description
 * patterns, and part group and part type id sets. It extends PagingFilter with itself as the type
 * argument, and every field is bound from a request query parameter described for Swagger by
 * @ApiParam. Its setters return void, so values are set one statement at a time rather than
 * chained.
 */
package com.peldato.mes.clientapi.domain.qm.filter;

import com.peldato.restframework.domain.dto.ClientApiDateTime;
import com.peldato.restframework.domain.filter.PagingFilter;

import io.swagger.annotations.ApiParam;

import java.io.Serializable;
import java.util.Set;

import javax.ws.rs.DefaultValue;
import javax.ws.rs.QueryParam;
import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement
public class QmPartFilter extends PagingFilter<QmPartFilter> implements Serializable
{
    private static final long serialVersionUID = -6903819247464447902L;
    /**
     * An omitted dateFrom is bound from the literal FIRST and an omitted dateTo from NOW, each
     * passed through ClientApiDateTime's string conversion; objects built in code start with both
     * dates null.
     */
    @QueryParam(value = "dateFrom")
    @DefaultValue("FIRST")
    @ApiParam(value = "Date from of a part stamp", type = "ClientApiDateTime")
    private ClientApiDateTime dateFrom;

    @QueryParam(value = "dateTo")
    @DefaultValue("NOW")
    @ApiParam(value = "Date to of a part stamp", type = "ClientApiDateTime")
    private ClientApiDateTime dateTo;

    @QueryParam(value = "partNumber")
    @ApiParam(value = "Number or description of the Part. May contain wildcard '*'")
    private String partNumber;
	
	@QueryParam(value = "partDescription")
	@ApiParam(value = "Description of the Part. May contain wildcard '*'")
	private String partDescription;
	
	/**
	 * Repeated partGroupIds parameters collect into the set with duplicates merged, e.g.
	 * partGroupIds=5&partGroupIds=5 gives {5}; partTypeIds binds the same way.
	 */
	@QueryParam(value = "partGroupIds")
	@ApiParam(value = "PartGroupIds of the corresponding Part Group")
	private Set<Long> partGroupIds;
	
	@QueryParam(value = "partTypeIds")
	@ApiParam(value = "PartTypeIds of the corresponding Part")
	private Set<Long> partTypeIds;
	
	public QmPartFilter()
	{
		super();
	}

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

	/**
	 * Lists only the fields declared in this class, so the state held by PagingFilter does not
	 * appear. The two text fields are wrapped in single quotes, making an empty partNumber show as
	 * '' and a null one as 'null'.
	 */
	@Override
	public String toString() {
		return "QmPartFilter{" + "dateFrom=" + dateFrom + ", dateTo=" + dateTo + ", partNumber='" + partNumber + '\'' + ", partDescription='" + partDescription + '\'' + ", partGroupIds=" + partGroupIds + ", partTypeIds=" + partTypeIds + '}';
	}
}
