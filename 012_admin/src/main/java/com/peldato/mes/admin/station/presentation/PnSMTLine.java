/*
 * Hosts the editor for one BdeLicenseLineDO: a header panel on top, a tab pane with setup and
 * license tabs, and save, save-and-close and undo buttons. fillSMTLineData4Edit, createNewSMTLine
 * or fillSMTLineData4Copy sets aktData and the mode, rebuilds the tabs and passes both to every
 * panel in linePanels. On save, updateDataFromUI copies panel values into aktData. The admin
 * service then creates the record in new or copy mode, or updates it in edit mode. The mode lives
 * in static fields, so every instance of this class shares it.
 */
package com.peldato.mes.admin.station.presentation;

import com.peldato.gui.GuiButton;
import com.peldato.gui.event.GuiActionId;
import com.peldato.gui.exception.ExceptionSource;
import com.peldato.gui.feature.verify.FieldFormatMandatoryException;
import com.peldato.gui.layout.GuiButtonPanel;
import com.peldato.gui.layout.GuiFormPanel;
import com.peldato.gui.layout.GuiLayout;
import com.peldato.mes.core.domain.entity.BdeLicenseLineDO;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.MesExceptionHandler;
import com.peldato.mes.gui.suite.MesSuite;
import com.jgoodies.forms.layout.ColumnSpec;
import com.jgoodies.forms.layout.RowSpec;

import java.util.ArrayList;
import java.util.List;

import javax.swing.JTabbedPane;

public class PnSMTLine extends GuiFormPanel implements PnSMTLinePanel {

	private static final long serialVersionUID = -341036448290461208L;
	// MODI
	private BdeLicenseLineDO aktData = new BdeLicenseLineDO();
	/**
	 * Not initialised, so it takes the int default 0, distinct from the other modes 1, 2 and 3.
	 */
	private static int MODUS_VIEW;
	private static int MODUS_NEW = 1;
	private static int MODUS_COPY = 2;
	private static int MODUS_EDIT = 3;
	/**
	 * The save handler branches on this value, and setupMode shows the undo button only for
	 * MODUS_EDIT.
	 */
	private static int modus = MODUS_VIEW;
	// Buttons
	private GuiButtonPanel buttonPanel = new GuiButtonPanel();

	private GuiButton buttonSave = new GuiButton();
	private GuiActionId actionIdSave;

	private GuiButton buttonSaveAndClose = new GuiButton();
	private GuiActionId actionIdSaveAndClose;

	private GuiButton buttonUndo = new GuiButton();
	private GuiActionId actionIdUndo;

	// Center Panels
	private JTabbedPane centerPanelTabPane = new JTabbedPane();

	/**
	 * The owning screen; save-and-close and undo call back into it to show its selection view.
	 */
	private PnKapMain pnKapMain;

	// Panels
	List<PnSMTLinePanel> linePanels;

	private PnSMTLineHeaderPanel lineHeaderPanel;
	private PnSMTLineLicensePanel licensePanel;
	private PnSMTLineSetupPanel setupPanel;

	public PnSMTLine(PnKapMain pnKapMain) {
		this.pnKapMain = pnKapMain;
		try {
			// Exceptions from jbInit are printed, not thrown, so the constructor always returns.
			jbInit();
		} catch (Exception ex) {
			ex.printStackTrace();
		}
	}

	private void jbInit() throws Exception {
		modus = PnSMTLine.MODUS_VIEW;
		initTexte();
		final ColumnSpec[] columnSpecs = { ColumnSpec.decode("fill:0:grow"), };
		// Header at preferred height, then the tab pane taking all remaining height, then the
		// button panel at preferred height.
		final RowSpec[] rowSpecs = { RowSpec.decode("pref"), RowSpec.decode("fill:0:grow"), RowSpec.decode("pref"), };
		setLayout(buildGuiFormLayout(columnSpecs, rowSpecs));

		// Tabbed Panels
		this.linePanels = new ArrayList<PnSMTLinePanel>();
		// 1. line Header panel
		this.lineHeaderPanel = new PnSMTLineHeaderPanel().build();
		// The header sits in row 0 and is also added to linePanels so it receives setData like the
		// tab panels.
		add(PnKapPanel.wrapInScrollPane(this.lineHeaderPanel), new GuiFormPanel().xy(0, 0));
		this.linePanels.add(this.lineHeaderPanel);
		// 2. line Setup
		this.setupPanel = new PnSMTLineSetupPanel().build();
		// Setup and license panels are only collected here; addTabPanelsForLineOrCell places them
		// into the tab pane later.
		this.linePanels.add(this.setupPanel);
		// 3. line License
		this.licensePanel = new PnSMTLineLicensePanel().build();
		this.linePanels.add(this.licensePanel);

		// speichern

		this.actionIdSave = new GuiActionId(57905);
		// Both save buttons share one handler; the flag decides whether the selection view is
		// shown afterwards.
		buttonPanel.addButton(buttonSave.createAddAction(actionIdSave, action -> {
			onButtonSaveClicked(false);
		}));
		// speichern und schliessen
		this.actionIdSaveAndClose = new GuiActionId(101492);
		buttonPanel.addButton(buttonSaveAndClose.createAddAction(actionIdSaveAndClose, action -> {
			onButtonSaveClicked(true);
		}));
		// UNDO
		this.actionIdUndo = new GuiActionId(57370);
		buttonPanel.addButton(buttonUndo.createAddAction(actionIdUndo, action -> {
			onButtonUndoClicked();
		}));

		// put all panels together
		this.add(this.centerPanelTabPane, new GuiFormPanel().xy(0, 1));
		this.add(this.buttonPanel, new GuiFormPanel().xy(0, 2));
	}

	private void onButtonSaveClicked(final boolean saveAndClose) {
		MesSuite.instance().getProgressBar().setBusy();
		// Starts as aktData, so the close step still has a record when no mode branch runs or the
		// service call throws.
		BdeLicenseLineDO newLineDO = aktData;
		try {
			updateDataFromUI();
			// New and copy both create a record; in copy mode the id was cleared beforehand.
			if (modus == MODUS_NEW || modus == MODUS_COPY) {
				newLineDO = getAdminService().createLicenseLine(getSessionContext(), aktData);
			} else if (modus == MODUS_EDIT) {
				newLineDO = getAdminService().updateLicenseLine(getSessionContext(), aktData);
			}
		} catch (final Throwable th) {
			MesExceptionHandler.processThrowable(this, th, ExceptionSource.SERVER);
		}
		if (saveAndClose) {
			pnKapMain.getPnKapAuswahl().choiceFuellen(true);
			// The long id is narrowed with intValue for the tree search, e.g. 42L becomes 42.
			pnKapMain.getPnKapAuswahl().searchTreeById(Long.valueOf(newLineDO.getId()).intValue());
			pnKapMain.showOnlyAuswahl(true);
		}
		MesSuite.instance().getProgressBar().setIdle();

	}

	private void updateDataFromUI() throws FieldFormatMandatoryException {
		aktData.setLineName(lineHeaderPanel.getLineName());
		aktData.setLineDesc(lineHeaderPanel.getLineDescription());
		aktData.setLineTyp(setupPanel.getSelectedLineType());
		aktData.setCfgAppId(setupPanel.getApplicationName());
		aktData.setCfgIdentifier(setupPanel.getIdentifier());
		aktData.setLicenseFlag(licensePanel.getSelectedSMTLicenseActive());
		// Plant and user ids come from MesContext, not from the panels, so each save carries the
		// current session's values.
		aktData.setPlantId(MesContext.instance().getWerkId());
		aktData.setUserId(MesContext.instance().getUser().getPersStamm().getPersId());

	}

	/**
	 * Nothing is saved; the owner just shows its selection view and aktData stays as it is.
	 */
	private void onButtonUndoClicked() {
		this.pnKapMain.showOnlyAuswahl(true);
	}

	public void setupLanguage() {
		initTexte();
		repaint();
	}

	private void initTexte() {

	}

	/**
	 * Works on the passed record itself, with no copy; if pushing it to the panels throws, the
	 * result is false and the mode falls back to view.
	 */
	public boolean fillSMTLineData4Edit(final BdeLicenseLineDO data) {
		boolean ret = false;
		try {
			aktData = data;
			modus = MODUS_EDIT;
			// set data to panels
			setDataForPanels(aktData, modus);
			ret = true;
		} catch (final Exception ex) {
			modus = MODUS_VIEW;
			ret = false;
		}
		return ret;
	}

	public boolean createNewSMTLine() {
		boolean ret = false;
		try {
			aktData = new BdeLicenseLineDO();
			modus = MODUS_NEW;
			// set data to panels
			setDataForPanels(aktData, modus);
			ret = true;
		} catch (final Exception ex) {
			ret = false;
		}
		return ret;
	}

	public boolean fillSMTLineData4Copy(final BdeLicenseLineDO data) {
		boolean ret = false;
		try {
			aktData = data;
			modus = MODUS_COPY;
			// Clears the id on the caller's own object, so saving later creates a new record
			// instead of updating.
			aktData.setId(null);
			// set data to panels
			setDataForPanels(aktData, modus);
			ret = true;
		} catch (final Exception ex) {
			modus = MODUS_VIEW;
			ret = false;
		}
		return ret;
	}

	/**
	 * Sets the data of the provided DO in the appropriate fields.
	 * 
	 * @param data the data
	 */
	private void setDataForPanels(final BdeLicenseLineDO data, final int modus) {
		// Tabs and buttons are rebuilt first, then each panel in linePanels receives the record
		// and mode.
		setupMode(data);
		this.linePanels.forEach(panel -> panel.setData(data, modus));
	}

	/**
	 * Sets the mode to Panels.
	 *
	 * @param data the data
	 */
	private void setupMode(final BdeLicenseLineDO data) {
		addTabPanelsForLineOrCell(data);
		this.linePanels.forEach(panel -> panel.setUnEditable());
		// Save is always shown; undo only in MODUS_EDIT.
		buttonPanel.findButton(actionIdSave).setVisible(true);
		buttonPanel.findButton(actionIdUndo).setVisible(false);
		if (modus == MODUS_EDIT) {
			buttonPanel.findButton(actionIdUndo).setVisible(true);
		}
		// The tab pane's children were just replaced, so Swing needs validate to lay them out
		// again.
		validate();
		repaint();
	}

	private void addTabPanelsForLineOrCell(final BdeLicenseLineDO data) {
		// Clearing first means repeated calls do not stack duplicate tabs; the data argument is
		// not read.
		this.centerPanelTabPane.removeAll();
		// Setup
		this.centerPanelTabPane.addTab(resPool.getString(57678),
				PnKapPanel.wrapInScrollPane(this.setupPanel));

		// License
		this.centerPanelTabPane.addTab(resPool.getString(92712),
				PnKapPanel.wrapInScrollPane(this.licensePanel));
	}

	
	@Override
	public void setUnEditable() {}

	@Override
	public void setData(BdeLicenseLineDO data, int modus) {}


}
