package com.peldato.mes.clientapi.domain.qm.filter;

import io.swagger.annotations.ApiParam;

import javax.ws.rs.QueryParam;
import javax.xml.bind.annotation.XmlRootElement;

/**
 * Filter para filtrar estados de productos. Utilizar esta clase para
 * campos relevantes que serán utilizados para filtrar estados de
 * productos, tal como el número del workstep.
 *
 */
@XmlRootElement
public class QmProductStateFilter<T extends QmProductStateFilter> extends QmDataFilter<T> {

	private static final long serialVersionUID = 1222761573957238219L;

	@QueryParam("workstepNumber")
	@ApiParam("Number of the workstep in MES")
	private Integer workstepNumber;

	public Integer getWorkstepNumber() {
		return workstepNumber;
	}

	/**
	 * Returns this cast to T so subclasses such as the base filter keep their own type through
	 * chained setters.
	 */
	public T setWorkstepNumber(Integer aWorkstepNumber) {
		workstepNumber = aWorkstepNumber;
		return (T) this;
	}

	/**
	 * Concatenates directly with the parent text, so the parent output follows the workstep number
	 * with no separator.
	 */
	@Override
	public String toString() {
		return "QmProductStateFilter{" + "workstepNumber=" + workstepNumber + super.toString() + '}';
	}
}
