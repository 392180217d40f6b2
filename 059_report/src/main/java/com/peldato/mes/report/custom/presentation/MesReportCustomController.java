/*
 * Drives the report customizing screen by listening to named properties and events on the shared
 * MesReportCustomModel and answering them with report, MDA and workorder service calls. Selecting
 * a charge resets the documentation and loads its saved versions, and the documentation listener
 * then fills the documentation ids from that charge. The create, load, save and template actions
 * write their results back into the model, so the listening views refresh. Saving numbers a new
 * version, stores the serialized documentation and reloads the version list. Export prints each
 * document from its MDA report design on a background progress thread.
 */
package com.peldato.mes.report.custom.presentation;

import com.peldato.artes.ihas.LookupException;
import com.peldato.artes.ihas.ServiceLocator;
import com.peldato.gui.dialog.GuiOptionPane;
import com.peldato.gui.model.PropertyModel;
import com.peldato.mes.admin.domain.WorkorderService;
import com.peldato.mes.core.domain.BasicService;
import com.peldato.mes.core.domain.ItacMesSessionContext;
import com.peldato.mes.core.domain.MdaService;
import com.peldato.mes.core.domain.entity.BdeChargeDO;
import com.peldato.mes.core.domain.entity.BdePpsAuftDO;
import com.peldato.mes.core.domain.entity.BdeVAuftDO;
import com.peldato.mes.core.domain.mig.dataobjects.bde.Charge;
import com.peldato.mes.core.domain.mig.dataobjects.glo.Adis;
import com.peldato.mes.core.domain.mig.dataobjects.mda.MDADocument;
import com.peldato.mes.core.workorder.domain.SearchParameter;
import com.peldato.mes.core.workorder.domain.WorkorderData;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.MesExceptionHandler;
import com.peldato.mes.gui.suite.MesProgressBarThread;
import com.peldato.mes.gui.suite.MesSuite;
import com.peldato.mes.report.custom.domain.ReportCustomDocument;
import com.peldato.mes.report.custom.domain.ReportCustomDocumentation;
import com.peldato.mes.report.custom.domain.ReportCustomDocumentationIds;
import com.peldato.mes.report.custom.domain.ReportCustomDocumentationVersion;
import com.peldato.mes.report.custom.domain.io.ReportCustomDocumentationReader;
import com.peldato.mes.report.custom.domain.io.ReportCustomDocumentationWriter;
import com.peldato.mes.report.domain.ReportService;
import com.peldato.mes.util.exception.ItacMesException;
import com.peldato.resource.ResourceString;
import com.peldato.util.logging.LogHandler;

import java.util.Date;
import java.util.Formatter;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public class MesReportCustomController implements ReportCustomResources {
	
	/** The customizing model */
	MesReportCustomModel customModel;
	
	/** Creates the controller for the customizing model */
	public MesReportCustomController(MesReportCustomModel customModel) {
		// The model must be set before registering, because registration lets the model call the
		// listener methods, which all read this field.
		this.customModel = customModel;
		customModel.registerPropertyListener(this);
	}
	
	/** Invoked on property change for order */
	@PropertyModel.Listener("charge")
	void onChangeCharge(Charge charge) {
		// A fresh, empty documentation is set first, so nothing from the previous charge stays
		// visible while its versions load.
		customModel.setProperty("documentation", new ReportCustomDocumentation());
		if (charge == null) {
			customModel.setProperty("versions", null);
		} else try {
			// On any failure the versions are cleared, so no list from the previous charge stays.
			customModel.setProperty("versions", reportService().loadDocumentationVersions(sessionContext(), charge.getChargeExt()));
		} catch (Exception x) {
			// don't load versions
			customModel.setProperty("versions", null);
		}
		// The selection is cleared in every case, so the Load action has no version until the user
		// picks one from the new list.
		customModel.setProperty("version", null);
	}
	
	/**
	 * Invoked on property changed {@code documentation}.
	 * Sets additional documentation ids.
	 */
	@PropertyModel.Listener("documentation")
	void onChangeDocumentation(ReportCustomDocumentation documentation) {
		// The ids object is filled in place, so the documentation must already carry one. The
		// create and load actions set a fresh ids object before they publish the documentation.
		if (documentation != null) {
			ReportCustomDocumentationIds ids = documentation.getIds();
			Charge charge = customModel.getCharge();
			if (charge != null) {
				ids.siteId = charge.getWerkId();
				ids.chargeId = charge.getChargeNr();
				ids.partId = charge.getObjectId();
				// getAdis returns an empty Adis when the lookup fails, so the part number and
				// group id can be read here without a null check.
				Adis adis = getAdis(ids.partId);
				ids.partNumber = adis.getArtikel();
				ids.partGroupId = adis.getArtGrpId();
				BdeVAuftDO bdeVAuftDO = getBdeVAuftDO(charge.getChargeNr());
				if (bdeVAuftDO != null) {
					// A workorder without a routing head id stores 0 rather than leaving the
					// previous value.
					ids.tpHeadId = (bdeVAuftDO.getTpHeadId() != null ? bdeVAuftDO.getTpHeadId().longValue() : 0L);
				}
			}
		}
	}
	
	/** Clean up the report data of the client */
	@PropertyModel.Listener("doRefreshClient")
	void doRefreshClient() throws Exception {
		reportService().cleanupClient(sessionContext(), customModel.getClientId());
	}
	
	/** Save the custom documentation */
	@PropertyModel.Listener("doSave")
	public void doSave() {
		ReportCustomDocumentation documentation = customModel.getDocumentation();
		saveDocumentation(documentation);
		customModel.setProperty("changed", false);
	}

	/** Save a copy of the custom documentation as new version */
	@PropertyModel.Listener("doSaveNew")
	public void doSaveNewVersion() {
		ReportCustomDocumentation documentation = customModel.getDocumentation();
		// Clearing the version makes saveDocumentation assign the next number and publish a new
		// version entry, so the stored copy does not overwrite the current version.
		documentation.setVersion("");
		saveDocumentation(documentation);
		customModel.setProperty("changed", false);
	}

	/** Save the current configuration as template */
	@PropertyModel.Listener("doSaveTemplate")
	public void doSaveTemplate() throws Exception {
		// Templates are stored like normal documentations under the fixed order number
		// ".templates", with the template name as the version, so the same version list call lists
		// them.
		List<ReportCustomDocumentationVersion> templateNames = reportService().loadDocumentationVersions(MesContext.instance().getSessionContext(), ".templates");
		ReportTemplateChooser templateChooser = new ReportTemplateChooser(templateNames);
		String templateName = templateChooser.chooseSaveTemplate();
		if (templateName != null) {
			ReportCustomDocumentation documentation = customModel.getDocumentation();
			ReportCustomDocumentation template = new ReportCustomDocumentation();
			// The documents are cloned, so the template does not share document objects with the
			// documentation still open in the editor.
			for (ReportCustomDocument document : documentation.cloneDocuments()) {
				template.addDocument(document);
			}
			template.setOrderNumber(".templates");
			template.setVersion(templateName);
			saveDocumentation(template);
		}
	}

	/**
	 * Load a template to the current configuration.
	 * @return {@code true}, if a template was successfully loaded,
	 *         {@code false}, if the user canceled the template chooser
	 */
	@PropertyModel.Listener("doLoadTemplate")
	public boolean doLoadTemplate() throws Exception {
		List<ReportCustomDocumentationVersion> templateNames = reportService().loadDocumentationVersions(MesContext.instance().getSessionContext(), ".templates");
		ReportTemplateChooser templateChooser = new ReportTemplateChooser(templateNames);
		String templateName = templateChooser.chooseLoadTemplate();
		if (templateName != null) {
			ReportCustomDocumentation documentation = customModel.getDocumentation();
			// read the template
			StringBuilder templateDocumentation = reportService().loadDocumentation(MesContext.instance().getSessionContext(), ".templates", templateName);
			// Templates are stored as text, and the reader turns them back into a documentation
			// object.
			ReportCustomDocumentation template = (ReportCustomDocumentation)new ReportCustomDocumentationReader().readObject(templateDocumentation);
			// move the documents of the template into the current documentation
			for (ReportCustomDocument document : template.getDocuments()) {
				// Each template document is re-pointed to the current documentation before it is
				// appended, so its parent reference matches the list that now holds it. Documents
				// already present are kept.
				document.setDocumentation(documentation);
				documentation.addDocument(document);
			}
			// refresh the documentation
			customModel.setProperty("documentation", documentation);
			customModel.setProperty("changed", true);
			return true;
		}
		return false;
	}

	/** Create a new documentation, optionally from a template */
	@PropertyModel.Listener("doCreate")
	public void doCreate() throws Exception {
		ReportCustomDocumentation documentation = new ReportCustomDocumentation();
		// With no charge selected the order number is the empty string, because getChargeExt
		// returns "" in that case.
		documentation.setOrderNumber(customModel.getChargeExt());
		documentation.setIds(new ReportCustomDocumentationIds());
		// The empty version makes the first save assign the next version number.
		documentation.setVersion("");
		customModel.setProperty("documentation", documentation);
		// The empty documentation is published before the template chooser opens, so a loaded
		// template is merged into it. If the user cancels, the doAdd event is fired instead.
		if (!doLoadTemplate()) {
			customModel.firePropertyEvent("doAdd");
		}
	}

	/** Load all versions for the selected order number */
	@PropertyModel.Listener("doLoadVersions")
	public void doLoadVersions() throws Exception {
		String chargeExt = customModel.getChargeExt();
		customModel.setProperty("versions", reportService().loadDocumentationVersions(MesContext.instance().getSessionContext(), chargeExt));
	}

	/** Load the selected version of the order */
	@PropertyModel.Listener("doLoadVersion")
	public void doLoadVersion() {
		// The version list is reloaded first, through the event, before the selected version is
		// read.
		customModel.firePropertyEvent("doLoadVersions");
		String chargeExt = customModel.getChargeExt();
		ReportCustomDocumentationVersion documentationVersion = customModel.getVersion();
		// With no version selected, a null version is passed on to the service.
		String version = (documentationVersion == null) ? null : documentationVersion.getVersion();
		ReportCustomDocumentation documentation = new ReportCustomDocumentation();
		try {
			StringBuilder reportDocumentation = reportService().loadDocumentation(MesContext.instance().getSessionContext(), chargeExt, version);
			// If loading or parsing a selected version fails, the error is shown and the current
			// documentation stays in the editor. With no version selected, as when Cancel discards
			// a new documentation, the empty documentation made above is kept.
			documentation = (ReportCustomDocumentation)new ReportCustomDocumentationReader().readObject(reportDocumentation);
		} catch (Exception x) {
			if (version != null) {
				GuiOptionPane.showExceptionDialog(null, x);
				return;
			}
		}
		// The order number and version from the selection overwrite the stored ones. A fresh ids
		// object replaces the stored one, so that publishing the documentation makes the
		// documentation listener refill the ids from the current charge.
		documentation.postLoad();
		documentation.setOrderNumber(chargeExt);
		documentation.setVersion(version);
		documentation.setIds(new ReportCustomDocumentationIds());
		// changed is reset before the documentation is published, so listeners see the loaded
		// state as unmodified.
		customModel.setProperty("changed", false);
		customModel.setProperty("documentation", documentation);
	}

	
	/**
	 * Print all documents of the current documentation.
	 * The documents are printed asynchronously in a progress bar thread.
	 */
	@PropertyModel.Listener("doExport")
	public void toolbarExport() {
		final ReportCustomDocumentation documentation = customModel.getDocumentation();
		// Nothing happens when no documentation is set.
		if (documentation != null) new MesProgressBarThread(83477, true) {
			@Override
			protected void runJob() {
				MesSuite.instance().getStatusBar().setMessage("");
				StringBuilder missingReports = new StringBuilder();
				StringBuilder serviceExceptions = new StringBuilder();
				// Documents are numbered from 1, and the number grows for every document,
				// including skipped ones. The third document titled "Cover" is named "03-Cover"
				// whether or not the first two printed.
				int docId = 1;
				for (ReportCustomDocument document : documentation.getDocuments()) {
					String docName = new Formatter(new StringBuilder()).format("%02d-%s", docId, document.getTitle()).toString();
					// A document with an MDA revision id of 0 or less has no report design, so it
					// is only listed in the missing-reports warning.
					if (document.getMdaRevId() > 0) {
						MesSuite.instance().getStatusBar().setMessage(resPool.getMessage(84494, docName));
						try {
							printReportDocument(docName, document, document.getMdaRevId());
						} catch (Exception e) {
							// Failures are collected rather than stopping the loop, so the
							// remaining documents still print, and all messages appear in one
							// warning at the end.
							String message = MesExceptionHandler.checkMessage(MesExceptionHandler.getInnerThrowable(e));
							serviceExceptions.append(message).append("\n");
						}
					} else {
						missingReports.append(docName).append("\n");
					}
					docId++;
				}
				if (missingReports.length() > 0) {
					GuiOptionPane.showWarnDialog(null, 84617, new ResourceString(missingReports.toString()));
				}
				if (serviceExceptions.length() > 0) {
					GuiOptionPane.showWarnDialog(null, 61389, new ResourceString(serviceExceptions.toString()));
				}
				MesSuite.instance().getStatusBar().setMessage("");
			}
		}.start();
	}
	
	/**
	 * The version is assigned only when it is missing or empty. It is the count of known versions
	 * plus one, for example "4" when three versions are listed, or "1" when the list is null. A
	 * matching version entry is then set in the model.
	 */
	void saveDocumentation(ReportCustomDocumentation documentation) {
		String versionNumber = documentation.getVersion();
		if (versionNumber == null || versionNumber.isEmpty()) {
			List<ReportCustomDocumentationVersion> versions = customModel.getVersions();
			versionNumber = (versions == null) ? "1" : String.valueOf(versions.size() + 1);
			documentation.setVersion(versionNumber);
			ReportCustomDocumentationVersion version = new ReportCustomDocumentationVersion()
				.setChargeExt(documentation.getOrderNumber())
				.setVersion(versionNumber)
				.setUpdated(new Date());
			customModel.setProperty("version", version);
		}
		try {
			// The save timestamp from the service is written into the model's current version
			// when the model's documentation is saved, which is the one just created for a new version.
			documentation.preSave();
			StringBuilder reportDocumentation = new StringBuilder();
			new ReportCustomDocumentationWriter().writeObject(reportDocumentation, documentation);
			Date updated = reportService().saveDocumentation(
					MesContext.instance().getSessionContext(), documentation.getOrderNumber(), ""+documentation.getVersion(), reportDocumentation);
			ReportCustomDocumentationVersion version = customModel.getVersion();
			if (version != null && documentation == customModel.getDocumentation()) {
				version.setUpdated(updated);
			}
		} catch (Exception x) {
			// Failures are shown in a dialog, and the version list is still reloaded afterwards.
			GuiOptionPane.showExceptionDialog(null, x);
		}
		customModel.firePropertyEvent("doLoadVersions");
	}

	/**
	 * Load the report design from the MDA and print the document
	 */
	void printReportDocument(String docId, ReportCustomDocument document, long mdaRevId) {
		try {
			MDADocument mdaRevision = new MDADocument();
			// Only the type and revision id are set on the query object, and mdaLoad returns the
			// full document, including the design file bytes.
			mdaRevision.setMdaTyp(12);
			mdaRevision.setVersId(mdaRevId);
			MDADocument mdaDocument = (MDADocument)mdaService().mdaLoad(MesContext.instance().getSessionContext(), mdaRevision);
			// The design bytes are decoded with the platform default charset by the String
			// constructor.
			StringBuilder reportDesign = new StringBuilder(new String(mdaDocument.getFileData()));
			// The design is printed with an empty map of extra parameters.
			reportService().printReportDocument(MesContext.instance().getSessionContext(), customModel.getClientId(), docId, document, reportDesign, new HashMap<String,java.io.Serializable>());
		} catch (ItacMesException x) {
			// passed on to the export loop
			throw new RuntimeException(x);
		}
	}

	/**
	 * Any lookup failure yields an empty Adis instead of null.
	 */
	static Adis getAdis(long partId) {
		try {
			// find the ADIS
			BasicService basicService = ServiceLocator.getService(BasicService.class);
			return basicService.getAdisForObjectId(MesContext.instance().getSessionContext(), partId);
		} catch (Exception x) {
			return new Adis();
		}
	}
	
	/** Read the production workorder for the given Charge-Number */
	static BdeVAuftDO getBdeVAuftDO(long chargeNr) {
		// The result can be null, and onChangeDocumentation checks for that.
		return workorderService().readProductionWorkorderForChargeNr(MesContext.instance().getSessionContext(), chargeNr);
	}
	
	/** Load the workorder mesh for the given order number */
	static Map<String, BdeChargeDO> getWorkorderMesh(String chargeExt) {
		SearchParameter searchParameter = new SearchParameter();
		searchParameter.setChargeExt(chargeExt);
		searchParameter.setWithWorkorderMeshData(true);
		// Only production orders for the current site are searched, with the mesh data requested
		// so each result carries its child workorders.
		searchParameter.setWorkorderType(BdePpsAuftDO.BART.FERTIGUNGSAUFTRAG);
		List<WorkorderData> workorders = workorderService().readProductionWorkorderForParam(
				MesContext.instance().getSessionContext(), searchParameter, MesContext.instance().getWerkId(), 0, 0).getList();
		// A TreeMap keeps the collected charges sorted by their external charge number.
		return collectWorkorders(new TreeMap<String, BdeChargeDO>(), workorders);
	}

	/** Collect all workorders of the mesh */
	static Map<String, BdeChargeDO> collectWorkorders(Map<String, BdeChargeDO> chargeMap, List<WorkorderData> workorders) {
		// Walks the workorder tree depth first, keyed by external charge number. A null child list
		// ends that branch, and a repeated charge number keeps the charge seen last.
		if (workorders != null) {
			for (WorkorderData workorder : workorders) {
				chargeMap.put(workorder.getCharge().getChargeExt(), workorder.getCharge());
				collectWorkorders(chargeMap, workorder.getChildren());
			}
		}
		return chargeMap;
	}
	
	/**
	 * These lazily looked-up services are shared by every controller instance. They stay null
	 * until the first accessor call succeeds.
	 */
	static ReportService reportService = null;
	static MdaService mdaService = null;
	static WorkorderService workorderService = null;

	/** read the MesContext session context */
	public static ItacMesSessionContext sessionContext() {
		return MesContext.instance().getSessionContext();
	}

	/** Lookup and cache the report service */
	public static ReportService reportService() {
		// On a failed lookup the error is logged and null is returned. The field stays null, so
		// the next call tries the lookup again.
		if (reportService == null) try {
			reportService = ServiceLocator.getService(ReportService.class);
		} catch (LookupException e) {
			LogHandler.fatal("Service {0} not found", e, ReportService.class.getName());
		}
		return reportService;
	}

	/** Lookup and cache the mda service */
	public static MdaService mdaService() {
		// Same lazy lookup as reportService: a failure logs, returns null and is retried on the
		// next call.
		if (mdaService == null) try {
			mdaService = ServiceLocator.getService(MdaService.class);
		} catch (LookupException e) {
			LogHandler.fatal("Service {0} not found", e, MdaService.class.getName());
		}
		return mdaService;
	}

	/** Lookup and cache the workorder service */
	public static WorkorderService workorderService() {
		// Same lazy lookup as reportService: a failure logs, returns null and is retried on the
		// next call.
		if (workorderService == null) try {
			workorderService = ServiceLocator.getService(WorkorderService.class);
		} catch (LookupException e) {
			LogHandler.fatal("Service {0} not found", e, WorkorderService.class.getName());
		}
		return workorderService;
	}

}
