/*
 * Holds the outcome of a material check as three MrpMatCheckResultGrpStruct arrays, one each for
 * errors, warnings and ok results, plus a list of charge ext strings.
 */
package com.peldato.mes.ml.domain.mig;

import java.io.Serializable;

public final class MatCheckResultStruct implements Serializable
{
	private static final long serialVersionUID = 2389698178073309786L;
	
	public MrpMatCheckResultGrpStruct[] mrpMatCeckListErr;
	public MrpMatCheckResultGrpStruct[] mrpMatCeckListWarn;
	public MrpMatCheckResultGrpStruct[] mrpMatCeckListOk;
	/**
	 * All four arrays are stored by reference and stay null, not empty, after the no-argument
	 * constructor, so readers should test for null before iterating.
	 */
	public String[] chargeExtList;
	
	
	public MatCheckResultStruct()
	{
		
	}


	/**
	 * The three group arrays share one type, so passing them in an order other than err, warn, ok
	 * still compiles.
	 */
	public MatCheckResultStruct(
			MrpMatCheckResultGrpStruct[] _mrpMatCeckListErr,
			MrpMatCheckResultGrpStruct[] _mrpMatCeckListWarn,
			MrpMatCheckResultGrpStruct[] _mrpMatCeckListOk,
			String[] _chargeExtList)
	{
		mrpMatCeckListErr = _mrpMatCeckListErr;
		mrpMatCeckListWarn = _mrpMatCeckListWarn;
		mrpMatCeckListOk = _mrpMatCeckListOk;
		chargeExtList = _chargeExtList;
	}
	

}
