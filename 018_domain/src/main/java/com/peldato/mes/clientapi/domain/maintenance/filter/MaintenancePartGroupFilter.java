/*
 * Holds a name pattern for a paged maintenance part group search, bound from the "name" query
 * parameter, with paging state inherited from PagingFilter.
 */
package com.peldato.mes.clientapi.domain.maintenance.filter;

import com.peldato.restframework.domain.filter.PagingFilter;

import io.swagger.annotations.ApiParam;

import java.io.Serializable;

import javax.ws.rs.QueryParam;
import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement
public class MaintenancePartGroupFilter extends PagingFilter<MaintenancePartGroupFilter> implements Serializable {

	private static final long serialVersionUID = -8805775017900244622L;

	@QueryParam("name")
	@ApiParam(value = "Name of the MaintenancePartGroup. May contain wildcard '*'")
	private String name;

	public String getName() {
		return name;
	}

	public MaintenancePartGroupFilter setName(String aName) {
		this.name = aName;
		return this;
	}

	@Override
	public String toString() {
		// Appends super.toString() so the output also carries the inherited paging values.
		return "MaintenancePartGroupFilter{" + "name=" + name + ", " + super.toString() + '}';
	}
}
