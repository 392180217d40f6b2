/*
 * Carries the two optional criteria for listing message classes, a name pattern and a description
 * pattern, on top of PagingFilter's state. JAX-RS fills them from the query string and leaves null
 * for any parameter that isn't sent.
 */
package com.peldato.mes.clientapi.domain.admin.mdc.filter;

import com.peldato.restframework.domain.filter.PagingFilter;

import io.swagger.annotations.ApiParam;

import java.io.Serializable;

import javax.ws.rs.QueryParam;
import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement
public class MdcMessageClassFilter extends PagingFilter<MdcMessageClassFilter> implements Serializable {

    private static final long serialVersionUID = -2904260144705087001L;

	public MdcMessageClassFilter() {
		super();
	}


	@QueryParam(value = "description")
	@ApiParam("Description of the Class. May contain wildcard '*'")
	private String description;

	@ApiParam("Name of the Class. May contain wildcard '*'")
	@QueryParam("name")
	private String name;

	public String getDescription() {
		return description;
	}

	public MdcMessageClassFilter setDescription(String aDescription) {
		this.description = aDescription;
		return this;
	}

	public String getName() {
		return name;
	}

	public MdcMessageClassFilter setName(String aName) {
		this.name = aName;
		return this;
	}

	@Override
	public String toString(){
		// Shows only name and description; no inherited paging values appear, because
		// super.toString() isn't called.
		return "MdcMessageClassFilter{" + "description=" + description+ ", name=" + name+ '}';
	}
}
