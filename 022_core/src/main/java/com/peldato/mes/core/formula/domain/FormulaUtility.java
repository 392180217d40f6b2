/*
 * Static helpers built on the Jep expression parser, each call using its own fresh parser so no
 * state is shared. Two methods check a formula's attached parameters, one against the variables
 * found by parsing and one by value; the other two bind parameters and compute a double. Parser
 * failures become ItacMesException with a module error code.
 */
package com.peldato.mes.core.formula.domain;

import com.peldato.mes.core.domain.entity.GloFormulaCatalogDO;
import com.peldato.mes.core.domain.entity.GloFormulaDO;
import com.peldato.mes.core.domain.entity.GloFormulaParamDO;
import com.peldato.mes.util.exception.ItacMesException;
import com.peldato.resource.Module;
import com.peldato.util.logging.LogHandler;
import com.singularsys.jep.Jep;
import com.singularsys.jep.JepException;
import com.singularsys.jep.ParseException;
import com.singularsys.jep.Variable;

import java.util.List;
import java.util.Set;
import java.util.TreeSet;

public class FormulaUtility {

	/**
	 * hidden default constructor, because only static methods available
	 */
	private FormulaUtility() {

		super();
	}

	/**
	 * find missing parameter for the given formula
	 * 
	 * @param aFormula
	 * @return set of missing/undefined parameter
	 * @throws ItacMesException
	 */
	public static Set<String> getMissingParameter(GloFormulaDO aFormula) throws ItacMesException {

		// The TreeSet keeps the result sorted and collapses duplicate names.
		Set<String> missingParams = new TreeSet<String>();
		Jep jep = new Jep();
		try {
			// Parsing fills the parser's variable table with the names the text uses; a syntax
			// error becomes error 21670002 with the cause attached.
			jep.parse(aFormula.getFormula());
		} catch (ParseException ex) {
			LogHandler.error("FormulaUtility.getMissingParameter: Formula = " + aFormula, ex);
			throw new ItacMesException(Module.CORE, 21670002, ex);
		}

		Set<String> givenParams = new TreeSet<String>();
		if (aFormula.getParameter() != null && aFormula.getParameter().isEmpty() == false) {
			for (GloFormulaParamDO param : aFormula.getParameter()) {
				jep.addVariable(param.getKey());
				givenParams.add(param.getKey());
			}
		}

		// A table variable that is neither a given key nor a built-in constant counts as missing;
		// for example, text a*b+c with only key a yields {b, c}.
		for (Variable var : jep.getVariableTable().getVariables()) {
			if (givenParams.contains(var.getName()) == false && var.isConstant() == false) {
				missingParams.add(var.getName());
			}
		}

		return missingParams;		
	}

	/**
	 * Checks if since parameter there is no value defined
	 * 
	 * @param aFormula
	 * @return set of parameter keys for parameter which value is <code>null</code>
	 * @throws ItacMesException
	 */
	public static Set<String> getNullValueParameter(GloFormulaDO aFormula) throws ItacMesException {

		Set<String> nullParams = new TreeSet<String>();
		// Only values are checked, not whether a key occurs in the formula text; keys a=1.0 and
		// b=null give {b}, and a null or empty list gives an empty set.
		if (aFormula.getParameter() != null && aFormula.getParameter().isEmpty() == false) {
			for (GloFormulaParamDO param : aFormula.getParameter()) {
				if (param.getValue() == null) {
					nullParams.add(param.getKey());
				}
			}
		}

		return nullParams;
	}

	/**
	 * Evaluate given formula with attached parameters
	 * 
	 * @param aFormula
	 * @return calculated formula result
	 * @throws ItacMesException
	 */
	public static double evaluateFormula(GloFormulaDO aFormula) throws ItacMesException {

		Set<String> nullParams = new TreeSet<String>();
		try {
			Jep jep = new Jep();
			jep.parse(aFormula.getFormula());
			if (aFormula.getParameter() != null && aFormula.getParameter().isEmpty() == false) {
				for (GloFormulaParamDO param : aFormula.getParameter()) {
					// Null values are still bound; their keys are recorded only so that the error
					// below can report them.
					jep.addVariable(param.getKey(), param.getValue());
					if (param.getValue() == null) {
						nullParams.add(param.getKey());
					}
				}
			}
			return jep.evaluateD();
		} catch (JepException ex) {
			LogHandler.error("FormulaUtility.evaluateFormula: Formula = " + aFormula + ", null-params = " + nullParams, ex);
			throw new ItacMesException(Module.CORE, 21670489, ex, new Object[] { nullParams });
		}
	}

	/**
	 * Evaluate given formula with the given parameters
	 * 
	 * @param aFormula
	 * @param aParameters
	 * @return calculated formula result
	 * @throws ItacMesException
	 */
	public static double evaluateFormulaCatalog(GloFormulaCatalogDO aFormula, List<Parameter> aParameters) throws ItacMesException {

		Set<String> nullParams = new TreeSet<String>();
		try {
			Jep jep = new Jep();
			jep.parse(aFormula.getFormula());
			if (aParameters != null && aParameters.isEmpty() == false) {
				for (Parameter param : aParameters) {
					jep.addVariable(param.getParamName(), param.getParamValue());
					if (param.getParamValue() == null) {
						nullParams.add(param.getParamName());
					}
				}
			}
			// Rejecting nulls here, before evaluateD, means evaluation runs only once every
			// supplied parameter has a value, and the caller gets error 21670488 with the
			// offending names.
			if (nullParams.isEmpty() == false)
				throw new ItacMesException(Module.CORE, 21670488, new Object[] { nullParams });
			return jep.evaluateD();
		} catch (ParseException ex) {
			throw new ItacMesException(Module.CORE, 21670002);
		} catch (JepException ex) {
			LogHandler.error("FormulaUtility.evaluateFormulaCatalog: Formula = " + aFormula + ", null-params = " + nullParams, ex);
			throw new ItacMesException(Module.CORE, 21670489, ex, new Object[] { nullParams });
		}
	}

}
