/*
 * Bundles the search criteria for parts: a number and a description that may contain '*'
 * wildcards, and an exact partGroupId, together with the PagingFilter base. Each setter stores its
 * argument and returns this, e.g. new PartFilter().setNumber("12*").setPartGroupId(4L).
 */
package com.peldato.mes.clientapi.domain.admin.part.filter;

import com.peldato.restframework.domain.filter.PagingFilter;

import io.swagger.annotations.ApiParam;

import java.io.Serializable;

import javax.ws.rs.QueryParam;
import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement
public class PartFilter extends PagingFilter<PartFilter> implements Serializable {

	private static final long serialVersionUID = -6903819247464447902L;

	@QueryParam("number")
	@ApiParam(value = "Number of the Part. May contain wildcard '*'")
	private String number;

	@QueryParam("description")
	@ApiParam(value = "Description of the Part. May contain wildcard '*'")
	private String description;

	@QueryParam("partGroupId")
	@ApiParam(value = "PartGroupId of the corresponding part group")
	private Long partGroupId;

	public String getNumber() {
		return number;
	}

	public PartFilter setNumber(String aNumber) {
		number = aNumber;
		return this;
	}

	public String getDescription() {
		return description;
	}

	public PartFilter setDescription(String description) {
		this.description = description;
		return this;
	}

	public Long getPartGroupId() {
		return partGroupId;
	}

	public PartFilter setPartGroupId(Long partGroupId) {
		this.partGroupId = partGroupId;
		return this;
	}

	@Override
	public String toString() {
		// Uses square brackets and prints only the three own fields; super.toString() is not
		// included.
		return "PartFilter [number=" + number + ", description=" + description + ", partGroupId=" + partGroupId + "]";
	}
}
