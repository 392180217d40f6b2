/*
 * Holds the options for copying an existing BOM: a change description, an ERP version, whether
 * attributes are copied, the source part and the work order type of the new BOM. It is
 * serializable, a JAXB root element and a Swagger model, and Bean Validation limits the string
 * lengths. Each setter returns the same instance so calls can be chained, e.g. new
 * BomCopyParameter().setPartId(5L).setCopyAttributes(true).
 */
package com.peldato.mes.clientapi.domain.admin.bom;

import com.peldato.mes.clientapi.domain.dto.WorkorderType;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import javax.validation.constraints.NotNull;
import javax.validation.constraints.Size;
import javax.ws.rs.DefaultValue;
import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement
@ApiModel(description = "Parameter for creating a copy of an existing bom. Since 9.20.00.")
public class BomCopyParameter implements Serializable {
	private static final long serialVersionUID = 2100845577586783287L;

	@ApiModelProperty(value = "Change description of the Bom. Size max 512. Since 9.20.00.")
	@Size(min = 0, max = 512)
	private String description;

	@ApiModelProperty(value = "ErpVersion. If not given, value of pattern-bom will be used. Size max 30. Since 9.20.00.")
	@Size(min = 0, max = 30)
	private String erpVersion;

	@ApiModelProperty(value = "Copy attributes. Default false. Since 9.10.00.")
	@DefaultValue("false")
	@NotNull
	private boolean copyAttributes;
	
	@ApiModelProperty(value = "Part of which the BOM should be copied from. Since 9.20.00.")
	private Long partId;
	
	@ApiModelProperty(value = "Workorder type of the new BOM. Since 9.20.00.")
	@DefaultValue("null")
	private WorkorderType workorderType;

	
	public String getDescription() {
		return description;
	}

	public BomCopyParameter setDescription(final String aDescription) {
		description = aDescription;
		return this;
	}

	public String getErpVersion() {
		return erpVersion;
	}

	public BomCopyParameter setErpVersion(final String aErpVersion) {
		erpVersion = aErpVersion;
		return this;
	}

	public boolean isCopyAttributes() {
		return copyAttributes;
	}
	
	public BomCopyParameter setCopyAttributes(final boolean aCopyAttributes) {
		copyAttributes = aCopyAttributes;
		return this;
	}
	
	public Long getPartId() {
		return partId;
	}
	
	public BomCopyParameter setPartId(final Long aPartId) {
		this.partId = aPartId;
		return this;
	}

	public WorkorderType getWorkorderType() {
		return workorderType;
	}
	
	public BomCopyParameter setWorkorderType(WorkorderType workorderType) {
		this.workorderType = workorderType;
		return this;
	}
	
	@Override
	public String toString() {
		// Lists every field in declaration order; the subclass appends its own text to this
		// string.
		return "BomCopyParameter{" + "description=" + description + ", erpVersion=" + erpVersion + ", copyAttributes="
				+ copyAttributes + ", partId=" + partId + ", workorderType=" + workorderType + '}';
	}
}
