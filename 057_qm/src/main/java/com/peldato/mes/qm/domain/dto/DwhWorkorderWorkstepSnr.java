/*
 * Carries a workorder id together with a workstep id and a workstep number, mapped as
 * QmWorkorderWorkstepSnr. It is annotated @XmlRootElement so that JAXB can marshal it as a root
 * element. Unlike the output-only types beside it, its MappedClass gives no direction. Setters
 * return this for chaining, and every field is a nullable Long that stays null until set.
 */
package com.peldato.mes.qm.domain.dto;

import com.peldato.rest.annotations.MappedClass;
import com.peldato.rest.annotations.MappedField;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement
@MappedClass(name = "QmWorkorderWorkstepSnr", since = "9.50.00")
public class DwhWorkorderWorkstepSnr implements Serializable {


	private static final long serialVersionUID = 8179640920475883201L;
	
	@MappedField(since = "9.50.00", name = "workorderId")
	private Long workorderId;
	@MappedField(since = "9.50.00", name = "workstepId")
	private Long workstepId;
	@MappedField(since = "9.50.00", name = "workstepNumber")
	private Long workstepNumber;

	public DwhWorkorderWorkstepSnr() {

	}

	public Long getWorkstepId() {
		return workstepId;
	}

	public DwhWorkorderWorkstepSnr setWorkstepId(Long workstepId) {
		this.workstepId = workstepId;
		return this;
	}

	public Long getWorkstepNumber() {
		return workstepNumber;
	}

	public DwhWorkorderWorkstepSnr setWorkstepNumber(Long workstepNumber) {
		this.workstepNumber = workstepNumber;
		return this;
	}

	public Long getWorkorderId() {
		return workorderId;
	}

	public DwhWorkorderWorkstepSnr setWorkorderId(Long materialId) {
		this.workorderId = materialId;
		return this;
	}
}
