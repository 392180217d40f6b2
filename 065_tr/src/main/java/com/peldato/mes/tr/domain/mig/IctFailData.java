/*
 * Serializable record of one failing test step: the component name, the step name and the step
 * description. All are public strings, left null by the default constructor.
 */
package com.peldato.mes.tr.domain.mig;

import java.io.Serializable;

public final class IctFailData implements Serializable
{
    private static final long serialVersionUID = -3474556076735169378L;

	public String compName = null;
	public String testStepName = null;
	public String testStepDescription = null;

	public IctFailData()
	{
		// default c'tor
	}
	/**
	 * @param _compName the component name
	 * @param _testStepName the test step number
	 * @param _testStepDescription the test step description
	 */
	public IctFailData( String _compName, String _testStepName, String _testStepDescription )
	{
		this.compName = _compName;
		this.testStepName = _testStepName;
		this.testStepDescription = _testStepDescription;
	}

}
