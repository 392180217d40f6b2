/*
 * Carries one name pattern for a paged machine BOM search, bound from the "name" query parameter,
 * on top of the paging state inherited from PagingFilter.
 */
package com.peldato.mes.clientapi.domain.maintenance.filter;

import com.peldato.restframework.domain.filter.PagingFilter;

import io.swagger.annotations.ApiParam;

import java.io.Serializable;

import javax.ws.rs.QueryParam;
import javax.xml.bind.annotation.XmlRootElement;

/**
 * Filter to search for {@link IMachineBOM}s.
 */
@XmlRootElement
public class MachineBOMFilter extends PagingFilter<MachineBOMFilter> implements Serializable {

	private static final long serialVersionUID = 8558142045676474541L;

	@QueryParam("name")
	@ApiParam(value = "Name of the Machine. May contain wildcard '*'")
	String name;

	public String getName() {
		return name;
	}

	/**
	 * Returns this instead of a new filter, so chained calls all modify the same object.
	 */
	public MachineBOMFilter setName(String aName) {
		this.name = aName;
		return this;
	}

	@Override
	public String toString() {
		return "MachineBOMFilter {name=" + name + "," + super.toString() + "}";
	}
}
