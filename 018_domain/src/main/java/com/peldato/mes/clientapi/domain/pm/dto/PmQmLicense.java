/*
 * Carries one nullable Boolean flag as a serializable, XML-mappable object; the no-argument
 * constructor leaves the flag null.
 */
package com.peldato.mes.clientapi.domain.pm.dto;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement
public class PmQmLicense implements Serializable {

	private static final long serialVersionUID = 2553192372021948760L;

	@ApiModelProperty("True if at least one QM station license is valid")
	private Boolean valid;

	public PmQmLicense(Boolean valid) {
		this.valid = valid;
	}

	public PmQmLicense() {
	}

	/**
	 * Returns the boxed value, so a caller that unboxes it must handle null.
	 */
	public Boolean isValid() {
		return valid;
	}

	public void setValid(Boolean valid) {
		this.valid = valid;
	}
}
