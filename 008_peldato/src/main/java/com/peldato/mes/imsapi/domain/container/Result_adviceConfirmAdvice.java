package com.peldato.mes.imsapi.domain.container;

import java.io.Serializable;

/**
 * The class Result_adviceConfirmAdvice contains the result of confirming an
 * advice.
 * 
 */
public class Result_adviceConfirmAdvice implements Serializable {

	/** The return value. */
	public int return_value;

	/*
	 * (non-Javadoc)
	 * 
	 * @see java.lang.Object#toString()
	 */
	@Override
	public String toString() {
		// Only the return code is rendered.
		return Integer.toString(return_value);
	}
}
