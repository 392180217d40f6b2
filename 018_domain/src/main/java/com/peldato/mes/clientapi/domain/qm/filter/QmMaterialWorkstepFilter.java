/*
 * Holds criteria for a material workstep query: workorder number, IDs and types, a time event, an
 * obligatory-confirmation flag and a set of display levels. Each setter returns this for chaining.
 * The two public constants are spliced into the API documentation strings.
 */
package com.peldato.mes.clientapi.domain.qm.filter;

import com.peldato.mes.clientapi.domain.dto.WorkorderType;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.Collection;
import java.util.Set;

import javax.validation.constraints.Size;
import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement
@ApiModel(value = "workorder number")
public class QmMaterialWorkstepFilter extends QmConsolidationBaseFilter<QmMaterialWorkstepFilter> {
	private static final long serialVersionUID = 7032319894875488791L;
	/**
	 * Compile-time constants, so their values are inlined into the annotation texts below;
	 * changing one changes the documented option names.
	 */
	public static final String ONLY_OBLIGATORY_CONFIRMATION = "onlyObligatoryConfirmation";

	public static final String ORDER_LEVEL = "order";

	@ApiModelProperty("workorder number")
	private String workorderNumber;

	@ApiModelProperty("IDs of QM workorders")
	private Set<Long> workorderIds;

	@ApiModelProperty("types of the workorder")
	private Set<WorkorderType> workorderTypes;

	@ApiModelProperty("Id of the timeEvent in MES ")
	private Long timeEventId;

	@ApiModelProperty("optional filter: " + ONLY_OBLIGATORY_CONFIRMATION)
	private Boolean onlyObligatoryConfirmation;

	@ApiModelProperty("show level: " + ORDER_LEVEL)
	@Size(min = 0, max = 1)
	private Set<String> levels;

	public String getWorkorderNumber() {
		return workorderNumber;
	}

	public QmMaterialWorkstepFilter setWorkorderNumber(String workorderNumber) {
		this.workorderNumber = workorderNumber;
		return this;
	}

	/**
	 * Declared as Collection although the field is a Set; the stored set itself is returned, not a
	 * copy.
	 */
	public Collection<Long> getWorkorderIds() {
		return workorderIds;
	}

	public QmMaterialWorkstepFilter setWorkorderIds(Set<Long> workorderIds) {
		this.workorderIds = workorderIds;
		return this;
	}

	public Set<WorkorderType> getWorkorderTypes() {
		return workorderTypes;
	}

	public QmMaterialWorkstepFilter setWorkorderTypes(Set<WorkorderType> workorderTypes) {
		this.workorderTypes = workorderTypes;
		return this;
	}

	public Long getTimeEventId() {
		return timeEventId;
	}

	public QmMaterialWorkstepFilter setTimeEventId(Long timeEventId) {
		this.timeEventId = timeEventId;
		return this;
	}

	/**
	 * Returns the wrapper as is, so it is null when never set, and unboxing it into a boolean
	 * would then throw NullPointerException.
	 */
	public Boolean isOnlyObligatoryConfirmation() {
		return onlyObligatoryConfirmation;
	}

	public QmMaterialWorkstepFilter setOnlyObligatoryConfirmation(Boolean onlyObligatoryConfirmation) {
		this.onlyObligatoryConfirmation = onlyObligatoryConfirmation;
		return this;
	}

	public QmMaterialWorkstepFilter setLevels(Set<String> levels) {
		this.levels = levels;
		return this;
	}

	public Collection<String> getLevels() {
		return levels;
	}

	/**
	 * Hands the base class's toString(String) a fragment of this class's fields, each starting
	 * with ", ", instead of formatting the whole text here.
	 */
	@Override
	public String toString() {
		return super.toString(", workorder.number=" + workorderNumber +
				", workorderIds=" + workorderIds +
				", workorderTypes=" + workorderTypes +
				", timeEventId=" + timeEventId +
				", onlyObligatoryConfirmation=" + onlyObligatoryConfirmation +
				", levels=" + levels);
	}
}
