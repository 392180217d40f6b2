/*
 * Holds the optional criteria for listing message groups: name and description patterns and the id
 * of the message class a group belongs to. JAX-RS sets each field from its query parameter or
 * leaves it null, and PagingFilter adds the inherited state. Each setter returns this, so criteria
 * can be chained.
 */
package com.peldato.mes.clientapi.domain.admin.mdc.filter;

import com.peldato.restframework.domain.filter.PagingFilter;

import io.swagger.annotations.ApiParam;

import java.io.Serializable;

import javax.ws.rs.QueryParam;
import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement
public class MdcMessageGroupFilter extends PagingFilter<MdcMessageGroupFilter> implements Serializable {

    private static final long serialVersionUID = -2904260144705087001L;

	/**
	 * Required by JAXB and JAX-RS, which create the bean before setting its fields.
	 */
	public MdcMessageGroupFilter() {
		super();
	}

	@QueryParam(value = "description")
	@ApiParam("Description of the MdcMessageGroup. May contain wildcard '*'")
	private String description;

	@ApiParam("Name of the MdcMessageGroup. May contain wildcard '*'")
	@QueryParam("name")
	private String name;

	/**
	 * A Long rather than a long, so an absent mdcMessageClassId stays null instead of binding as
	 * 0.
	 */
	@ApiParam("Unique internal Id of the MdcMessagesGroup's class.")
	@QueryParam("mdcMessageClassId")
	private Long mdcMessageClassId;

	public String getDescription() {
		return description;
	}

	public MdcMessageGroupFilter setDescription(String aDescription) {
		this.description = aDescription;
		return this;
	}

	public String getName() {
		return name;
	}

	public MdcMessageGroupFilter setName(String aName) {
		this.name = aName;
		return this;
	}

	public Long getMdcMessageClassId() {
		return mdcMessageClassId;
	}

	public MdcMessageGroupFilter setMdcMessageClassId(Long aMdcMessageClassId) {
		this.mdcMessageClassId = aMdcMessageClassId;
		return this;
	}

	@Override
	public String toString(){
		return "MdcMessageGroupFilter{" + "description=" + description + ", name=" + name + ", mdcMessageClassId=" + mdcMessageClassId + '}';
	}
}
