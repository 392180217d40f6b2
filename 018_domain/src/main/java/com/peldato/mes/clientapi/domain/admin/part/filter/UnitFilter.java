/*
 * Gathers the criteria for listing units: description, name and erpKey, each a string that may
 * contain '*', together with the PagingFilter base. Every setter assigns its field and returns
 * this, so a filter can be assembled in one chained expression.
 */
package com.peldato.mes.clientapi.domain.admin.part.filter;

import com.peldato.restframework.domain.filter.PagingFilter;

import io.swagger.annotations.ApiParam;

import java.io.Serializable;

import javax.ws.rs.QueryParam;
import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement
public class UnitFilter extends PagingFilter<UnitFilter> implements Serializable {

	private static final long serialVersionUID = -6903819247464447902L;

	@QueryParam("description")
	@ApiParam(value = "Description of the PartType. May contain wildcard '*'")
	private String description;

	@QueryParam("name")
	@ApiParam(value = "Name of the Unit. May contain wildcard '*'")
	private String name;

	/**
	 * Read from the erpKey query parameter; left null when the request does not supply it.
	 */
	@QueryParam("erpKey")
	@ApiParam(value = "ErpKey of the PartType. May contain wildcard '*'")
	private String erpKey;


	public String getDescription() {
		return description;
	}

	public UnitFilter setDescription(String aDescription) {
		description = aDescription;
		return this;
	}

	public String getName() {
		return name;
	}

	public UnitFilter setName(String aName) {
		name = aName;
		return this;
	}

	public String getErpKey() {
		return erpKey;
	}

	public UnitFilter setErpKey(String aErpKey) {
		erpKey = aErpKey;
		return this;
	}

	@Override
	public String toString() {
		// Example: name "kg" and erpKey "K*" with no description give UnitFilter{description=null,
		// name=kg, erpKey=K* followed directly by super.toString() and '}'.
		return "UnitFilter{" +
				"description=" + description +
				", name=" + name +
				", erpKey=" + erpKey +
				super.toString() +
				'}';
	}

}
