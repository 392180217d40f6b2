/*
 * Top-level output of the material-by-workstep consolidation, extending DwhConsolidationResult. It
 * carries a DwhTimeEvent plus the list of material groups that roots the group, material,
 * workorder and workstep tree. @XmlRootElement lets JAXB marshal it as a root element, and
 * @ApiModel describes it to Swagger.
 */
package com.peldato.mes.qm.domain.dto;

import com.peldato.rest.annotations.MappedClass;
import com.peldato.rest.annotations.MappedField;

import io.swagger.annotations.ApiModel;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement
@ApiModel(description = "MaterialWorkstep consolidation result")
@MappedClass(name = "QmMaterialWorkstepResult", since = "9.50.00", direction = MappedClass.Direction.OUT)
public class DwhMaterialWorkstepResult extends DwhConsolidationResult<DwhMaterialWorkstepResult> implements Serializable {

	private static final long serialVersionUID = 8369449383109093457L;

	@MappedField(since = "9.50.00", name = "timeEvent")
	private DwhTimeEvent timeEvent;

	/**
	 * Empty by default, whereas timeEvent stays null until setTimeEvent is called.
	 */
	@MappedField(since = "9.50.00", name = "materialGroups")
	private List<DwhMaterialWorkstepMaterialGroup> materialGroups = new ArrayList<DwhMaterialWorkstepMaterialGroup>();

	public DwhTimeEvent getTimeEvent() {
		return this.timeEvent;
	}

	public DwhMaterialWorkstepResult setTimeEvent(final DwhTimeEvent timeEvent) {
		this.timeEvent = timeEvent;
		return this;
	}

	public List<DwhMaterialWorkstepMaterialGroup> getMaterialGroups() {
		return this.materialGroups;
	}

	public DwhMaterialWorkstepResult setMaterialGroups(final List<DwhMaterialWorkstepMaterialGroup> materialGroups) {
		this.materialGroups = materialGroups;
		return this;
	}

}
