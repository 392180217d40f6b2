/*
 * Contract for one tab of ReportParameterDialog: its title, the parameter classes it edits,
 * loading a parameter (null clears it) and returning the edited result.
 */
package com.peldato.mes.report.custom.presentation;

import com.peldato.mes.report.custom.domain.ReportParameterDefinition;

public interface ReportParameterChooser<Type extends ReportParameterDefinition> {
	String getTab();
	boolean accepts(Class type);
	void setParameter(Type parameter);
	Type getParameter(ReportParameterDefinition parameter);
}
