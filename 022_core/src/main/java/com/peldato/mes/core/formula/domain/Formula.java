/*
 * Carries one formula id as a long, annotated with the FORMULA_ID key and marked required, so it
 * reads 0 until set.
 */
package com.peldato.mes.core.formula.domain;

import com.peldato.util.annotation.KeyParameter;
import com.peldato.util.constants.imsapi.ImsApiKey;
import com.peldato.util.constants.imsapi.ImsApiKeyMapper;

public class Formula implements ImsApiKeyMapper {

	@KeyParameter(key = ImsApiKey.FORMULA_ID, required = true)
	private long formulaId;

	public long getFormulaId() {

		return formulaId;
	}

	public void setFormulaId(long aFormulaId) {

		formulaId = aFormulaId;
	}

}
