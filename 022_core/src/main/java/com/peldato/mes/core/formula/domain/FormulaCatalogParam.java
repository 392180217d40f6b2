/*
 * Holds three optional strings keyed to ImsApiKey constants: a formula name, plus the name and
 * description of one of its parameters. None is marked required, so any may stay null, and the
 * class has no logic beyond plain getters and setters.
 */
package com.peldato.mes.core.formula.domain;

import com.peldato.util.annotation.KeyParameter;
import com.peldato.util.constants.imsapi.ImsApiKey;
import com.peldato.util.constants.imsapi.ImsApiKeyMapper;

public class FormulaCatalogParam implements ImsApiKeyMapper {

	@KeyParameter(key = ImsApiKey.FORMULA_NAME)
    private String     formulaName;
	
	@KeyParameter(key = ImsApiKey.FORMULA_PARAM_NAME)
    private String     formulaParamName;
	
	@KeyParameter(key = ImsApiKey.FORMULA_PARAM_DESC)
    private String     formulaParamDesc;

	public String getFormulaName() {
		return formulaName;
	}

	public void setFormulaName(String formulaName) {
		this.formulaName = formulaName;
	}

	public String getFormulaParamName() {
		return formulaParamName;
	}

	public void setFormulaParamName(String formulaParamName) {
		this.formulaParamName = formulaParamName;
	}

	public String getFormulaParamDesc() {
		return formulaParamDesc;
	}

	public void setFormulaParamDesc(String formulaParamDesc) {
		this.formulaParamDesc = formulaParamDesc;
	}

	
}
