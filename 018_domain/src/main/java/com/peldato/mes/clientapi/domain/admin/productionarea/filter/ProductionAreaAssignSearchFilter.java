/*
 * Collects the criteria for a paged search of production area assignments. Name, description and
 * objectNumber accept '*' patterns, active filters by state, objectType selects the kind of
 * assigned object, and objectDetail is passed through as given. JAX-RS fills all six fields from
 * query parameters, or code sets them through the chainable setters. Unlike
 * ProductionAreaSearchFilter, it has no validity window and no @XmlRootElement.
 */
package com.peldato.mes.clientapi.domain.admin.productionarea.filter;

import com.peldato.mes.clientapi.domain.dto.ProductionAreaObjectType;
import com.peldato.restframework.domain.filter.PagingFilter;

import io.swagger.annotations.ApiParam;

import java.io.Serializable;

import javax.ws.rs.QueryParam;

/**
 * Paging filter for searching production area assignments
 */

public class ProductionAreaAssignSearchFilter extends PagingFilter<ProductionAreaAssignSearchFilter>
		implements Serializable {

	private static final long serialVersionUID = 1L;

	@QueryParam("name")
	@ApiParam("Name of the Production Area. May contain wildcard '*'")
	private String name;

	@QueryParam("description")
	@ApiParam("Description of the Production Area. May contain wildcard '*'")
	private String description;

	/**
	 * A Boolean wrapper, so it stays null when the parameter is absent, which is distinct from an
	 * explicit false.
	 */
	@QueryParam("active")
	@ApiParam("State of the Production Area. May contain TRUE / FALSE (active / inactive)")
	private Boolean active;
	
	/**
	 * JAX-RS converts the query text into a ProductionAreaObjectType; text it cannot convert fails
	 * the request instead of leaving the field null.
	 */
	@QueryParam("objectType")
	@ApiParam("ObjectType of the Production Area. May contain PRODUCTION_MEANS / RESOURCES / STATIONS")
	private ProductionAreaObjectType objectType;
	
	@QueryParam("objectNumber")
	@ApiParam("ObjectNumber for the Production Area. May contain wildcard '*'")
	private String objectNumber;

	@QueryParam("objectDetail")
	@ApiParam("ObjectDetail for the Production Area.")
	private String objectDetail;

	public String getName() {
		return name;
	}

	public String getDescription() {
		return description;
	}

	/**
	 * Returns the wrapper, so callers must handle null before unboxing it.
	 */
	public Boolean isActive() {
		return active;
	}
	
	public ProductionAreaObjectType getObjectType() {
		return objectType;
	}
		
	public String getObjectNumber() {
		return objectNumber;
	}

	public String getObjectDetail() {
		return objectDetail;
	}

	public ProductionAreaAssignSearchFilter setName(String name) {
		this.name = name;
		return this;
	}

	public ProductionAreaAssignSearchFilter setDescription(String description) {
		this.description = description;
		return this;
	}

	public ProductionAreaAssignSearchFilter setActive(Boolean active) {
		this.active = active;
		return this;
	}
	
	public ProductionAreaAssignSearchFilter setObjectType(ProductionAreaObjectType objectType) {
		this.objectType = objectType;
		return this;
	}
	
	public ProductionAreaAssignSearchFilter setObjectNumber(String objectNumber) {
		this.objectNumber = objectNumber;
		return this;
	}
	
	public ProductionAreaAssignSearchFilter setObjectDetail(String objectDetail) {
		this.objectDetail = objectDetail;
		return this;
	}
	
	
	@Override
	public String toString() {
		// Uses the runtime class name and appends the superclass's toString, so the paging values
		// are included, unlike in the permission filters.
		return this.getClass().getSimpleName() + " [name=" + name + ", description=" + description + ", active=" + active
				+ ", objectType=" + objectType + ", objectNumber=" + objectNumber + ", objectDetail=" + objectDetail + ", " + super.toString() + "]";
	}

}
