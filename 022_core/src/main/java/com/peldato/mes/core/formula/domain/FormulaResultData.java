/*
 * Gathers the outcome of a formula run: computed results, parameters reported missing, and an
 * error flag. The add methods create the lists on first use, so each getter returns null, not an
 * empty list, until its first add.
 */
package com.peldato.mes.core.formula.domain;

import java.util.ArrayList;
import java.util.List;

public class FormulaResultData {

	private List<Result> formulaResults;
	private List<MissingParameterResult> missingParameterResults;
	/**
	 * Changes only through its setter; adding entries to either list never sets it.
	 */
	private boolean errorOccured = false;

	public FormulaResultData() {

		super();
	}

	public List<Result> getFormulaResults() {

		return formulaResults;
	}

	public void addFormulaResult(Result aFormulaResult) {

		if (formulaResults == null) {
			formulaResults = new ArrayList<Result>();
		}
		formulaResults.add(aFormulaResult);

	}

	public List<MissingParameterResult> getMissingParameterResults() {

		return missingParameterResults;
	}

	public void addMissingParameterResult(MissingParameterResult aMissingParameterResult) {

		if (missingParameterResults == null) {
			missingParameterResults = new ArrayList<MissingParameterResult>();
		}
		missingParameterResults.add(aMissingParameterResult);
	}

	public boolean isErrorOccured() {

		return errorOccured;
	}

	public void setErrorOccured(boolean aErrorOccured) {

		errorOccured = aErrorOccured;
	}

}
