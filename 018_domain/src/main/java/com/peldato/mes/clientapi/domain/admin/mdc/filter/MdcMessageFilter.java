/*
 * Gathers the optional criteria for listing MDC messages: description and name patterns, the ids
 * of the message's mdc-type, class and group, and a set of states. The scalar fields are null
 * unless their query parameter is sent. The state set defaults to ENABLED both when JAX-RS binds a
 * request without mdcStates and when code calls the constructor. Setters return this for chaining.
 */
package com.peldato.mes.clientapi.domain.admin.mdc.filter;

import com.peldato.mes.clientapi.domain.dto.MdcState;
import com.peldato.restframework.domain.filter.PagingFilter;

import io.swagger.annotations.ApiParam;

import java.io.Serializable;
import java.util.EnumSet;
import java.util.Set;

import javax.ws.rs.DefaultValue;
import javax.ws.rs.QueryParam;
import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement
public class MdcMessageFilter extends PagingFilter<MdcMessageFilter> implements Serializable {

	private static final long serialVersionUID = -2904260144705087001L;

	public MdcMessageFilter() {
		super();
	}

	@QueryParam(value = "description")
	@ApiParam("Description of the message. May contain wildcard '*'")
	private String description;

	@ApiParam("Unique internal Id of the MdcMessage's mdc-type.")
	@QueryParam("mdcTypeId")
	private Long mdcTypeId;

	@ApiParam("Name of the MdcMessage. May contain wildcard '*'")
	@QueryParam("name")
	private String name;

	@ApiParam("Unique internal Id of the MdcMessage's class.")
	@QueryParam("mdcMessageClassId")
	private Long mdcMessageClassId;

	@ApiParam("Unique internal Id of the MdcMessage's group.")
	@QueryParam("mdcMessageGroupId")
	private Long mdcMessageGroupId;

	/**
	 * Repeated mdcStates parameters each add one enum value parsed with valueOf; a name that
	 * matches no constant makes the JAX-RS parameter conversion fail instead of being skipped.
	 */
	@ApiParam("States of the MdcMessage")
	@QueryParam(value = "mdcStates")
	@DefaultValue("ENABLED")
	private Set<MdcState> mdcStates = EnumSet.of(MdcState.ENABLED);


	public String getDescription() {
		return description;
	}

	public MdcMessageFilter setDescription(String aDescription) {
		this.description = aDescription;
		return this;
	}

	public Long getMdcTypeId() {
		return mdcTypeId;
	}

	public MdcMessageFilter setMdcTypeId(Long aMdcTypeId) {
		this.mdcTypeId = aMdcTypeId;
		return this;
	}

	public String getName() {
		return name;
	}

	public MdcMessageFilter setName(String aName) {
		this.name = aName;
		return this;
	}

	public Long getMdcMessageClassId() {
		return mdcMessageClassId;
	}

	public MdcMessageFilter setMdcMessageClassId(Long aMdcMessageClassId) {
		this.mdcMessageClassId = aMdcMessageClassId;
		return this;
	}

	public Long getMdcMessageGroupId() {
		return mdcMessageGroupId;
	}

	public MdcMessageFilter setMdcMessageGroupId(Long aMdcMessageGroupId) {
		this.mdcMessageGroupId = aMdcMessageGroupId;
		return this;
	}

	/**
	 * Returns the stored set itself, so a caller adding or removing states changes the filter. An
	 * explicit setMdcStates(null) leaves the field null and drops the default.
	 */
	public Set<MdcState> getMdcStates() {
		return mdcStates;
	}

	public MdcMessageFilter setMdcStates(Set<MdcState> aMdcStates) {
		this.mdcStates = aMdcStates;
		return this;
	}

	@Override
	public String toString(){
		// Lists every field declared here in declaration order; inherited paging state is left
		// out.
		return "MdcMessageFilter{description=" + description
			   + ", mdcTypeId=" + mdcTypeId
			   + ", name=" + name
			   + ", mdcMessageClassId=" + mdcMessageClassId
			   + ", mdcMessageGroupId=" + mdcMessageGroupId
			   + ", mdcStates=" + mdcStates
			   + '}';
	}
}
