/*
 * Collects the optional query criteria for listing MDC conditions: description and name patterns,
 * level-4 code, condition type, originator, the ids of the owning class and group, a
 * consecutive-fault flag and a set of states. JAX-RS injects each field from its query parameter.
 * When a parameter is absent, the scalar fields stay null, while the states fall back to ENABLED
 * alone. Setters store values as given and return this, so a filter can be built in one chained
 * expression, and toString dumps every field declared here for logging.
 */
package com.peldato.mes.clientapi.domain.admin.mdc.filter;

import com.peldato.mes.clientapi.domain.dto.MdcConditionLevel4Code;
import com.peldato.mes.clientapi.domain.dto.MdcConditionOriginator;
import com.peldato.mes.clientapi.domain.dto.MdcConditionType;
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
public class MdcConditionFilter extends PagingFilter<MdcConditionFilter> implements Serializable {

    private static final long serialVersionUID = -2904260144705087001L;

	public MdcConditionFilter() {
		super();
	}

	@QueryParam(value = "description")
	@ApiParam("Description of the condition. May contain wildcard '*'")
	private String description;

	@ApiParam("Machine Data Collection Level 4.")
	@QueryParam("mdcConditionLevel4Code")
	private MdcConditionLevel4Code mdcConditionLevel4Code;

	@ApiParam("MdcConditionType")
	@QueryParam("mdcConditionType")
	private MdcConditionType mdcConditionType;

	@ApiParam("Name of the MdcCondition. May contain wildcard '*'")
	@QueryParam("name")
	private String name;

	@ApiParam("Originator.")
	@QueryParam("originator")
	private MdcConditionOriginator originator;

	@ApiParam("Unique internal Id of the MdcCondition's class.")
	@QueryParam("mdcConditionClassId")
	private Long mdcConditionClassId;

	@ApiParam("Unique internal Id of the MdcCondition's group.")
	@QueryParam("mdcConditionGroupId")
	private Long mdcConditionGroupId;

	/**
	 * Kept as a Boolean rather than a boolean, so an absent parameter stays null and can be told
	 * apart from an explicit false.
	 */
	@ApiParam("ConsecutiveFault-locked groups")
	@QueryParam("consecutiveFault")
	private Boolean consecutiveFault;

	@ApiParam("States of the MdcCondition")
	@QueryParam(value = "mdcStates")
	@DefaultValue("ENABLED")
	private Set<MdcState> mdcStates = EnumSet.of(MdcState.ENABLED);


	public String getDescription() {
		return description;
	}

	public MdcConditionFilter setDescription(String aDescription) {
		this.description = aDescription;
		return this;
	}

	public MdcConditionLevel4Code getMdcConditionLevel4Code() {
		return mdcConditionLevel4Code;
	}

	public MdcConditionFilter setMdcConditionLevel4Code(MdcConditionLevel4Code aLevel4) {
		this.mdcConditionLevel4Code = aLevel4;
		return this;
	}

	public MdcConditionType getMdcConditionType() {
		return mdcConditionType;
	}

	public MdcConditionFilter setMdcConditionType(MdcConditionType aMdcConditionType) {
		this.mdcConditionType = aMdcConditionType;
		return this;
	}

	public String getName() {
		return name;
	}

	public MdcConditionFilter setName(String aName) {
		this.name = aName;
		return this;
	}

	public MdcConditionOriginator getOriginator() {
		return originator;
	}

	public MdcConditionFilter setOriginator(MdcConditionOriginator aOriginator) {
		this.originator = aOriginator;
		return this;
	}

	public Long getMdcConditionClassId() {
		return mdcConditionClassId;
	}

	public MdcConditionFilter setMdcConditionClassId(Long aMdcConditionClassId) {
		this.mdcConditionClassId = aMdcConditionClassId;
		return this;
	}

	public Long getMdcConditionGroupId() {
		return mdcConditionGroupId;
	}

	public MdcConditionFilter setMdcConditionGroupId(Long aMdcConditionGroupId) {
		this.mdcConditionGroupId = aMdcConditionGroupId;
		return this;
	}

	/**
	 * Returns the wrapper as stored; unboxing it into a boolean throws NullPointerException when
	 * no value was given.
	 */
	public Boolean isConsecutiveFault() {
		return consecutiveFault;
	}

	public MdcConditionFilter setConsecutiveFault(Boolean aConsecutiveFault) {
		this.consecutiveFault = aConsecutiveFault;
		return this;
	}

	/**
	 * Returns the live set rather than a copy, so changes made through it alter this filter.
	 * Calling setMdcStates(null) stores null and replaces the ENABLED default.
	 */
	public Set<MdcState> getMdcStates() { return mdcStates; }

	public MdcConditionFilter setMdcStates(Set<MdcState> aMdcStates) {
		this.mdcStates = aMdcStates;
		return this;
	}

	@Override
	public String toString(){
		return "MdcConditionFilter{" + "description=" + description + ", level4Code=" + mdcConditionLevel4Code
			   + ", mdcConditionType=" + mdcConditionType + ", name=" + name + ", originator=" + originator
			   + ", consecutiveFault=" + consecutiveFault
			   + ", mdcConditionClassId=" + mdcConditionClassId
			   + ", mdcConditionGroupId=" + mdcConditionGroupId
			   + ", mdcStates=" + mdcStates
			   + '}';
	}
}
