/*
 * Serializable triple of a compReference number, a compName and a panelPosition, filled through
 * the public fields or the constructor, without checks.
 */
package com.peldato.mes.ml.domain.mig;

import java.io.Serializable;

public final class CompPosition implements Serializable {
	
	private static final long serialVersionUID = -4561154988748841845L;

	public int compReference;
	
	public String compName;
	
	public int panelPosition;
	
	public CompPosition () {}
	
	public CompPosition (
			final int _compReference,
			final String _compName,
			final int _panelPosition)
	{
		compReference = _compReference;
		compName = _compName;
		panelPosition = _panelPosition;
	}

}
