package com.peldato.mes.imsapi.domain.container;

import java.io.Serializable;

/**
 * The class Result_adviceGetAdvice contains all parameters containing the
 * advice information.
 * 
 */
public class Result_adviceGetAdvice implements Serializable {

	/** The return value. */
	public int return_value;

	/** The advice array. */
	public Advice[] adviceArray = new Advice[0];

	/*
	 * (non-Javadoc)
	 * 
	 * @see java.lang.Object#toString()
	 */
	@Override
	public String toString() {
		// Only the return code is rendered; adviceArray is left out of the string and starts as an
		// empty array rather than null.
		return Integer.toString(return_value);
	}
}
