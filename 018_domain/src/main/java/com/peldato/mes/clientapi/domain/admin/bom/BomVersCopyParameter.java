/*
 * Extends the BOM copy options with the source BOM version, an optional process version and the
 * release state after copying. Its setters return void, so a chain of the inherited setters must
 * end before these are called, because those return the parent type.
 */
package com.peldato.mes.clientapi.domain.admin.bom;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import javax.validation.constraints.NotNull;
import javax.ws.rs.DefaultValue;
import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement
@ApiModel(description = "Parameter for creating a copy of an existing bom. Since 9.51.00.")
public class BomVersCopyParameter extends BomCopyParameter {
	private static final long serialVersionUID = 7708831179858571830L;

	@ApiModelProperty(value = "Bom version of which the BOM should be copied from. Since 9.51.00.")
	@NotNull
	private Long bomVersion;

	@ApiModelProperty(value = "Bom process version of which the BOM should be copied from. Since 9.51.00.")
	@DefaultValue("null")
	private Long processVersion;

	@ApiModelProperty(value = "Release state after copy. Once a bom is released, updates to bom and bom-positions are restricted Since 9.52.00.")
	@DefaultValue("false")
	private Boolean released = false;

	public Long getBomVersion() {
		return bomVersion;
	}

	public void setBomVersion(Long bomVersion) {
		this.bomVersion = bomVersion;
	}

	public Long getProcessVersion() {
		return processVersion;
	}

	public void setProcessVersion(Long processVersion) {
		this.processVersion = processVersion;
	}

	public Boolean getReleased() {
		return released;
	}

	public void setReleased(Boolean released) {
		this.released = released;
	}

	@Override
	public String toString() {
		return super.toString() + "BomVersCopyParameter [bomVersion=" 
				+ bomVersion + ", processVersion=" + processVersion + "]";
	}
}
