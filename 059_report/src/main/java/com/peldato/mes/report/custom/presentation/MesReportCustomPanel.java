/*
 * Builds the report customizing screen: it creates the shared model, the controller and the three
 * sub-panels on that model, then maps toolbar actions to model events that the controller handles.
 * It also listens to the model to enable or disable toolbar actions by version selection and the
 * unsaved-changes flag.
 */
package com.peldato.mes.report.custom.presentation;

import static com.peldato.mes.gui.suite.MesToolBarAction.Delete;
import static com.peldato.mes.gui.suite.MesToolBarAction.Export;
import static com.peldato.mes.gui.suite.MesToolBarAction.Load;
import static com.peldato.mes.gui.suite.MesToolBarAction.New;
import static com.peldato.mes.gui.suite.MesToolBarAction.Print;
import static com.peldato.mes.gui.suite.MesToolBarAction.Refresh;
import static com.peldato.mes.gui.suite.MesToolBarAction.Save;

import com.peldato.gui.model.PropertyModel;
import com.peldato.mes.core.domain.entity.BdeWerkDO;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.suite.MesToolBarAction;
import com.peldato.mes.gui.suite.MesToolBarListener;
import com.peldato.mes.report.custom.domain.ReportCustomDocumentation;
import com.peldato.mes.report.custom.domain.ReportCustomDocumentationVersion;
import com.peldato.mes.report.domain.ReportConfiguration;
import com.peldato.mes.report.presentation.MesReportPanel;
import com.peldato.util.system.SysParameter;

import java.awt.BorderLayout;

/**
 * Customizing UI Panel for the Report Suite.
 * 
 */
public class MesReportCustomPanel extends MesReportPanel implements ReportCustomResources {

	/** The underlying model */
	MesReportCustomModel customModel;
	
	/** Controls the model */
	MesReportCustomController customController;
	
	/** UI for searching between charges */
	ReportOrderSelectionPanel orderSelectionPanel;

	/** UI the documentation structure and select output formats */
	ReportCustomView reportView;

	/** UI for buttons on the bottom of the panel */
	ReportCustomButtons bottomButtons;

	/** Creates the panel with its tab resources */
	public MesReportCustomPanel() {
		super(83296, 83042);
	}
	
	public void mesNotify(String chargeExt, String version) {
		// Pushes an external selection into the order selection panel, which works on the shared
		// model.
		orderSelectionPanel.setChargeExt(chargeExt);
		orderSelectionPanel.setVersion(version);
	}
	
	/**
	 * Create all components of the panel
	 */
	@Override
	public void mesInitialize() {
		// setup controller and model
		customModel = new MesReportCustomModel();
		// The client id is this machine's IP address, and the controller passes it to the report
		// service for printing and cleanup.
		customModel.setProperty("clientId", new SysParameter().getJavaIPAddress());
		customModel.setProperty("documentation", new ReportCustomDocumentation());
		// The controller registers on the model before the views are built, so it already handles
		// the properties the views set.
		customController = new MesReportCustomController(customModel);
		orderSelectionPanel = new ReportOrderSelectionPanel(customModel);
		add(orderSelectionPanel, BorderLayout.NORTH);
		reportView = new ReportCustomView(customModel);
		add(reportView, BorderLayout.CENTER);
		bottomButtons = new ReportCustomButtons(customModel);
		add(bottomButtons, BorderLayout.SOUTH);
		// setup model listener
		mesSiteChanged(MesContext.instance().getWerk());
		customModel.registerPropertyListener(this);
	}

	/**
	 * Invoked when the UI is activated
	 */
	public void mesActivate() {
		ReportConfiguration config = MesContext.instance().getConfiguration(ReportConfiguration.class);
		config.loadValues(ReportConfiguration.MesSuite.attributeFormats);
		revalidateButtons();
	}
	
	/**
	 * Clear selected charge.
	 */
	@Override
	protected void mesSiteChanged(BdeWerkDO newSelectedSite) {
		customModel.setProperty("charge", null);
	}
	
	/**
	 * Revalidates buttons depending on the selected version and the changed state
	 */
	@PropertyModel.Listener({"charge", "versions", "version", "changed"})
	void revalidateButtons() {
		ReportCustomDocumentationVersion version = customModel.getVersion();
		boolean changed = customModel.hasChanged();
		// New is always enabled, and Load needs a selected version. Export and Print are
		// enabled only while there are no unsaved changes, and Save only while there are.
		getToolBar().setActionsEnabled(true, new MesToolBarAction[] { New });
		getToolBar().setActionsEnabled(version != null, new MesToolBarAction[] {Load});
		getToolBar().setActionsEnabled(!changed, new MesToolBarAction[] {Export, Print});
		getToolBar().setActionsEnabled(changed, new MesToolBarAction[] {Save});
	}

	/**
	 * Invoked by toolbar refresh
	 */
	@MesToolBarListener(Refresh)
	public void toolbarRefresh() {
		// Re-firing the charge property makes the controller reload the versions and reset the
		// documentation for the current charge.
		customModel.firePropertyEvent("charge");
		ReportConfiguration config = MesContext.instance().getConfiguration(ReportConfiguration.class);
		config.loadValues(ReportConfiguration.MesSuite.attributeFormats);
	}

	/**
	 * Invoked by toolbar new
	 */
	@MesToolBarListener(New)
	public void toolbarNew() {
		customModel.firePropertyEvent("doCreate");
	}

	/**
	 * Invoked by toolbar load
	 */
	@MesToolBarListener(Load)
	public void toolbarLoad() {
		customModel.firePropertyEvent("doLoadVersion");
	}

	/**
	 * Invoked by toolbar delete
	 */
	@MesToolBarListener(Delete)
	public void toolbarDelete() {
		// Delete only cleans up the report data stored for this client. The documentation is left
		// as it is.
		customModel.firePropertyEvent("doRefreshClient");
	}

	/**
	 * Invoked by toolbar save
	 */
	@MesToolBarListener(Save)
	public void toolbarSave() {
		customModel.firePropertyEvent("doSave");
	}

	/**
	 * Invoked by toolbar export/print
	 */
	@MesToolBarListener({Export, Print})
	public void toolbarExport() {
		customModel.firePropertyEvent("doExport");
	}

	
}
