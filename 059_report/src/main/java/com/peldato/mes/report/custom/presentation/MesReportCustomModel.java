/*
 * Gives typed access to the untyped property map behind the report customizing screen, which the
 * panel, controller and views share. The casts assume each key holds the matching type.
 * getChargeExt returns "" when no charge is set, and hasChanged treats an unset flag as false.
 */
package com.peldato.mes.report.custom.presentation;

import com.peldato.gui.model.PropertyModel;
import com.peldato.mes.core.domain.mig.dataobjects.bde.Charge;
import com.peldato.mes.report.custom.domain.ReportCustomDocumentation;
import com.peldato.mes.report.custom.domain.ReportCustomDocumentationVersion;

import java.util.List;

/**
 * Property model of the report customizing.
 */
public class MesReportCustomModel extends PropertyModel implements ReportCustomResources {

	public String getClientId() {
		return (String)getProperty("clientId");
	}
	
	public Charge getCharge() {
		return (Charge)getProperty("charge");
	}
	
	public String getChargeExt() {
		Charge charge = getCharge();
		return (charge == null) ? "" : charge.getChargeExt();
	}
	
	public ReportCustomDocumentation getDocumentation() {
		return (ReportCustomDocumentation)getProperty("documentation");
	}
	
	public List<ReportCustomDocumentationVersion> getVersions() {
		return (List<ReportCustomDocumentationVersion>)getProperty("versions");
	}
	
	public ReportCustomDocumentationVersion getVersion() {
		return (ReportCustomDocumentationVersion)getProperty("version");
	}
	
    public boolean hasChanged() {
    	return (Boolean)getProperty("changed", false);
    }

}
