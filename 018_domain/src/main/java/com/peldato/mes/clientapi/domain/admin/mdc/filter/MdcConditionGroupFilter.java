/*
 * Holds the optional query criteria for listing condition groups: description and name patterns,
 * level-4 code, originator, owning class id and a consecutive-fault flag. JAX-RS binds each field
 * from the query parameter of the same name, and the field stays null when that parameter is
 * missing. Unlike the condition filter, this one has no state set and therefore no default value.
 * Setters return this for chaining, and the class passes its own type to PagingFilter.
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
public class MdcConditionGroupFilter extends PagingFilter<MdcConditionGroupFilter> implements Serializable {

    private static final long serialVersionUID = -2904260144705087001L;

	/**
	 * JAXB and JAX-RS both need this no-arg constructor to instantiate the filter.
	 */
	public MdcConditionGroupFilter() {
		super();
	}

	@QueryParam(value = "description")
	@ApiParam("Description of the MdcConditionGroup. May contain wildcard '*'")
	private String description;

	@ApiParam("Machine Data Collection Level 4.")
	@QueryParam("mdcConditionLevel4Code")
	private MdcConditionLevel4Code mdcConditionLevel4Code;

	@ApiParam("Name of the MdcConditionGroup. May contain wildcard '*'")
	@QueryParam("name")
	private String name;

	@ApiParam("Originator.")
	@QueryParam("originator")
	private MdcConditionOriginator originator;

	@ApiParam("Unique internal Id of the MdcConditionsGroup's class.")
	@QueryParam("mdcConditionClassId")
	private Long mdcConditionClassId;

	/**
	 * Kept as a Boolean so an absent parameter stays null rather than becoming false. Callers
	 * reading isConsecutiveFault into a boolean must check for null first.
	 */
	@ApiParam("ConsecutiveFault-locked groups")
	@QueryParam("consecutiveFault")
	private Boolean consecutiveFault;

	public String getDescription() {
		return description;
	}

	public MdcConditionGroupFilter setDescription(String aDescription) {
		this.description = aDescription;
		return this;
	}

	public MdcConditionLevel4Code getMdcConditionLevel4Code() {
		return mdcConditionLevel4Code;
	}

	public MdcConditionGroupFilter setMdcConditionLevel4Code(MdcConditionLevel4Code aLevel4) {
		this.mdcConditionLevel4Code = aLevel4;
		return this;
	}

	public String getName() {
		return name;
	}

	public MdcConditionGroupFilter setName(String aName) {
		this.name = aName;
		return this;
	}

	public MdcConditionOriginator getOriginator() {
		return originator;
	}

	public MdcConditionGroupFilter setOriginator(MdcConditionOriginator aOriginator) {
		this.originator = aOriginator;
		return this;
	}

	public Long getMdcConditionClassId() {
		return mdcConditionClassId;
	}

	public MdcConditionGroupFilter setMdcConditionClassId(Long aMdcConditionClassId) {
		this.mdcConditionClassId = aMdcConditionClassId;
		return this;
	}

	public Boolean isConsecutiveFault() {
		return consecutiveFault;
	}

	public MdcConditionGroupFilter setConsecutiveFault(Boolean aConsecutiveFault) {
		this.consecutiveFault = aConsecutiveFault;
		return this;
	}

	@Override
	public String toString(){
		// Prints only the six fields of this class, with mdcConditionClassId last even though it
		// is declared before consecutiveFault; paging state from PagingFilter isn't included.
		return "MdcConditionGroupFilter{" + "description=" + description+ ", level4Code=" + mdcConditionLevel4Code+ ", name=" + name+ ", originator=" + originator+ ", consecutiveFault=" + consecutiveFault+ ", mdcConditionClassId=" + mdcConditionClassId+ '}';
	}
}
