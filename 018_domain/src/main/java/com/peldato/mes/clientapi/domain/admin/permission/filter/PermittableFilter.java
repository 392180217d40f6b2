/*
 * Holds a single name criterion for looking up permittables, bound from the name query parameter.
 * The setter returns this so calls can be chained, and unlike the sibling filters this class adds
 * no paging.
 */
package com.peldato.mes.clientapi.domain.admin.permission.filter;

import io.swagger.annotations.ApiParam;

import java.io.Serializable;

import javax.ws.rs.QueryParam;
import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement
public class PermittableFilter implements Serializable {

	@QueryParam("name")
	@ApiParam("Name of the Permittable. May contain wildcard (*)")
	private String name;

	public String getName() {
		return name;
	}

	public PermittableFilter setName(String aName) {
		this.name = aName;
		return this;
	}

	@Override
	public String toString() {
		return "PermittableFilter{" + "name=" + name + '}';
	}
}
