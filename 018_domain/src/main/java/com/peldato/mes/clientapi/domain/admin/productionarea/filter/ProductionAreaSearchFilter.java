/*
 * Gathers the query parameters for a paged production area search. These are name and description
 * patterns with '*', an optional active state, and a validFrom/validTo window. Unlike
 * PermissionAuditTrailFilter, the dates stay ClientApiDateTime in both the getters and the
 * setters, so callers receive the wrapper and no unwrapping to Date happens here. Each setter
 * returns this so calls can be chained.
 */
package com.peldato.mes.clientapi.domain.admin.productionarea.filter;

import com.peldato.restframework.domain.dto.ClientApiDateTime;
import com.peldato.restframework.domain.filter.PagingFilter;

import io.swagger.annotations.ApiParam;

import java.io.Serializable;

import javax.ws.rs.QueryParam;
import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement
public class ProductionAreaSearchFilter extends PagingFilter<ProductionAreaSearchFilter> implements Serializable {

	private static final long serialVersionUID = 1L;

	@QueryParam("name")
	@ApiParam("Name of the Production Area. May contain wildcard '*'")
	private String name;

	@QueryParam("description")
	@ApiParam("Description of the Production Area. May contain wildcard '*'")
	private String description;

	/**
	 * Left null when the parameter is absent, which differs from an explicit false; isActive
	 * passes that null on unchanged.
	 */
	@QueryParam("active")
	@ApiParam("State of the Production Area. May contain TRUE / FALSE (active / inactive)")
	private Boolean active;

	/**
	 * The type attribute makes the generated Swagger description show ClientApiDateTime for this
	 * query string.
	 */
	@QueryParam("validFrom")
	@ApiParam(value = "validFrom: valid after this date", type = "ClientApiDateTime")
	private ClientApiDateTime validFrom;

	@QueryParam("validTo")
	@ApiParam(value = "validTo: valid before this date", type = "ClientApiDateTime")
	private ClientApiDateTime validTo;

	public String getName() {
		return name;
	}


	public String getDescription() {
		return description;
	}


	public Boolean isActive() {
		return active;
	}
	
	
	/**
	 * Null when no validFrom was sent; callers get the wrapper itself, not a Date.
	 */
	public ClientApiDateTime getValidFrom() {
		return validFrom;
	}
	
	public ClientApiDateTime getValidTo() {
		return validTo;
	}

	public ProductionAreaSearchFilter setName(String name) {
		this.name = name;
		return this;
	}


	public ProductionAreaSearchFilter setDescription(String description) {
		this.description = description;
		return this;
	}


	public ProductionAreaSearchFilter setActive(Boolean active) {
		this.active = active;
		return this;
	}

	/**
	 * Stores the given reference as it is, so passing null clears the lower bound.
	 */
	public ProductionAreaSearchFilter setValidFrom(ClientApiDateTime validFrom) {
		this.validFrom = validFrom;
		return this;
	}
	
	public ProductionAreaSearchFilter setValidTo(ClientApiDateTime validTo) {
		this.validTo = validTo;
		return this;
	}
	
	@Override
	public String toString() {
		// Like ProductionAreaAssignSearchFilter, it appends super.toString(), so the paging values
		// show up alongside the search fields.
		return this.getClass().getSimpleName() + "[name=" + name + ", description=" + description + ", active=" + active
				+ ", validFrom=" + validFrom + ", validTo=" + validTo + ", " + super.toString() + "]";
	}

}
