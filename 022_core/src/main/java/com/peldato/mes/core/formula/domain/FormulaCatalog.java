/*
 * Carries one formula for the IMS API, each of its three fields tied by @KeyParameter to an API
 * key. It is a plain bean; nothing here checks or parses the formula text.
 */
package com.peldato.mes.core.formula.domain;

import com.peldato.util.annotation.KeyParameter;
import com.peldato.util.constants.imsapi.ImsApiKey;
import com.peldato.util.constants.imsapi.ImsApiKeyMapper;

/**
 * A formula of the formula catalog: its name, description and formula text.
 */
public class FormulaCatalog implements ImsApiKeyMapper {

	private static final long serialVersionUID = 4113627014718320511L;

	@KeyParameter(key = ImsApiKey.FORMULA_NAME)
	private String formulaName;

	@KeyParameter(key = ImsApiKey.FORMULA_DESCRIPTION)
	private String formulaDescription;

	/**
	 * The formula text is stored as given, without any check.
	 */
	@KeyParameter(key = ImsApiKey.FORMULA)
	private String formula;

	public String getFormulaName() {
		return formulaName;
	}

	public void setFormulaName(String aFormulaName) {
		formulaName = aFormulaName;
	}

	public String getFormulaDescription() {
		return formulaDescription;
	}

	public void setFormulaDescription(String aFormulaDescription) {
		formulaDescription = aFormulaDescription;
	}

	public String getFormula() {
		return formula;
	}

	public void setFormula(String aFormula) {
		formula = aFormula;
	}
}
