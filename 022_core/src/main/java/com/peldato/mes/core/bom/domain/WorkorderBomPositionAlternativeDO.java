/*
 * A bom position alternative tied to a workorder, with a delta flag from WorkorderRelated on top
 * of the shared alternative fields. It holds no attached entity, so its setters change only this
 * object.
 */
package com.peldato.mes.core.bom.domain;

import com.peldato.rest.annotations.MappedClass;
import com.peldato.rest.annotations.MappedField;

import javax.validation.constraints.Null;
import javax.ws.rs.POST;
import javax.ws.rs.PUT;

/**
 * workorder- and bom-data related bom-position-alternative
 */
@MappedClass(name = "WorkorderBomPositionAlternative", since = "9.20.00")
public class WorkorderBomPositionAlternativeDO extends BomPositionAlternativeBase< WorkorderBomPositionAlternativeDO > implements
		WorkorderRelated< WorkorderBomPositionAlternativeDO > {
	private static final long serialVersionUID = 1344819700648622355L;

	/**
	 * Must be null on POST and PUT. It changes only through setDelta.
	 */
	@MappedField(name = "delta", description = "boolean " +
			"indicating if this a workorder related delta compared to the basic BOM", since = "9.20.00")
	@Null(groups = { POST.class, PUT.class })
	private Boolean delta;


	@Override
	public Boolean isDelta() {
		return delta;
	}

	@Override
	public WorkorderBomPositionAlternativeDO setDelta(Boolean aDelta) {
		delta = aDelta;
		return this;
	}

	@Override
	public String toString() {
		return "WorkorderBomPositionAlternative{" +
				super.toString() +
				", delta=" + delta +
				'}';
	}
}
