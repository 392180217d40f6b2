/*
 * Carries the optional query criteria for listing condition classes: description and name
 * patterns, a level-4 code and an originator, plus whatever state PagingFilter supplies. A JAX-RS
 * runtime fills the private fields from query parameters of the same names and leaves each one
 * null when its parameter is absent. Callers can also build the same filter by chaining the
 * setters, each of which stores the value as given and returns this.
 */
package com.peldato.mes.clientapi.domain.admin.mdc.filter;

import com.peldato.mes.clientapi.domain.dto.MdcConditionLevel4Code;
import com.peldato.mes.clientapi.domain.dto.MdcConditionOriginator;
import com.peldato.restframework.domain.filter.PagingFilter;

import io.swagger.annotations.ApiParam;

import java.io.Serializable;

import javax.ws.rs.QueryParam;
import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement
public class MdcConditionClassFilter extends PagingFilter<MdcConditionClassFilter> implements Serializable {

    private static final long serialVersionUID = -2904260144705087001L;

	/**
	 * JAXB and JAX-RS both need this no-arg constructor to create the bean before they set its
	 * fields.
	 */
	public MdcConditionClassFilter() {
		super();
	}

	@QueryParam(value = "description")
	@ApiParam("Description of the Class. May contain wildcard '*'")
	private String description;

	@ApiParam("Machine Data Collection Level 4.")
	@QueryParam("mdcConditionLevel4Code")
	private MdcConditionLevel4Code mdcConditionLevel4Code;

	@ApiParam("Name of the Class. May contain wildcard '*'")
	@QueryParam("name")
	private String name;

	@ApiParam("Originator.")
	@QueryParam("originator")
	private MdcConditionOriginator originator;


	public String getDescription() {
		return description;
	}

	public MdcConditionClassFilter setDescription(String aDescription) {
		this.description = aDescription;
		return this;
	}

	public MdcConditionLevel4Code getMdcConditionLevel4Code() {
		return mdcConditionLevel4Code;
	}

	public MdcConditionClassFilter setMdcConditionLevel4Code(MdcConditionLevel4Code aLevel4) {
		this.mdcConditionLevel4Code = aLevel4;
		return this;
	}

	public String getName() {
		return name;
	}

	public MdcConditionClassFilter setName(String aName) {
		this.name = aName;
		return this;
	}

	public MdcConditionOriginator getOriginator() {
		return originator;
	}

	public MdcConditionClassFilter setOriginator(MdcConditionOriginator aOriginator) {
		this.originator = aOriginator;
		return this;
	}

	@Override
	public String toString(){
		// Only the four fields of this class are printed, with the level-4 code under the shorter
		// key level4Code; super.toString() isn't called, so inherited paging state doesn't appear.
		return "MdcConditionClassFilter{" + "description=" + description+ ", level4Code=" + mdcConditionLevel4Code + ", name=" + name+ ", originator=" + originator + '}';
	}
}
