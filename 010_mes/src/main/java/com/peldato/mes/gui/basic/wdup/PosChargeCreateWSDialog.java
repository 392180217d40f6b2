/*
 * Shows a modal dialog that creates a new work-plan position or edits an existing one, and turns
 * 48 detail inputs and six planning date ranges into a BdeWdupPosDO. One constructor takes its
 * lookup tables from an open PosChargeEditDialog, and the other loads them from AdminService and
 * BasicService. In both cases the tables must be in place before jbInit, because each combo-box
 * getter builds its model from them only once. setValues fills the inputs from an existing step,
 * setDefaultValues presets a new one, and each of them also sets isNewWorkStep. Save runs
 * getResult, which fills a new position or the passed-in one together with its APS record, and the
 * dialog closes only when that succeeds; callers read the outcome through getNewWorkStep, which
 * cancel resets to null.
 */
package com.peldato.mes.gui.basic.wdup;

import com.peldato.artes.ihas.LookupException;
import com.peldato.artes.ihas.ServiceLocator;
import com.peldato.gui.GuiButton;
import com.peldato.gui.GuiCheckBox;
import com.peldato.gui.GuiComboBox;
import com.peldato.gui.GuiLabel;
import com.peldato.gui.GuiNumberDoubleField;
import com.peldato.gui.GuiNumberIntegerField;
import com.peldato.gui.GuiNumberLongField;
import com.peldato.gui.GuiTextField;
import com.peldato.gui.apptoolkit.data.CodeValueMap;
import com.peldato.gui.date.GuiDateRangeField;
import com.peldato.gui.date.GuiDateRangePanel;
import com.peldato.gui.date.GuiDateTimePicker;
import com.peldato.gui.dialog.GuiDialog;
import com.peldato.gui.event.GuiAction;
import com.peldato.gui.exception.ExceptionSource;
import com.peldato.gui.layout.GuiTabbedPane;
import com.peldato.gui.model.MultiValueModel;
import com.peldato.mes.admin.domain.AdminService;
import com.peldato.mes.admin.domain.mig.AdmBdeKonfigData;
import com.peldato.mes.admin.domain.mig.AdmErpGrpRefData;
import com.peldato.mes.admin.domain.mig.AdmKostenstelleInfoStruct;
import com.peldato.mes.admin.domain.mig.AdmLohnartInfoStruct;
import com.peldato.mes.admin.domain.mig.AdmLohngruppeInfoStruct;
import com.peldato.mes.core.config.domain.BdeConfigCodeEnum;
import com.peldato.mes.core.config.domain.MesConfigService;
import com.peldato.mes.core.config.domain.PlantConfigCodeEnum;
import com.peldato.mes.core.config.domain.PlantConfigItem;
import com.peldato.mes.core.domain.BasicService;
import com.peldato.mes.core.domain.ItacMesSessionContext;
import com.peldato.mes.core.domain.entity.BdeMaschBelegtStationDO;
import com.peldato.mes.core.domain.entity.BdeWdupCatalogDO;
import com.peldato.mes.core.domain.entity.BdeWdupPosApsDO;
import com.peldato.mes.core.domain.entity.BdeWdupPosDO;
import com.peldato.mes.core.domain.mig.dataobjects.glo.Code;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.MesExceptionHandler;
import com.peldato.mes.util.exception.ItacMesException;
import com.peldato.resource.ResourcePool;
import com.peldato.util.container.Value2StringPair;
import com.peldato.util.date.Datum;
import com.peldato.util.logging.LogHandler;
import com.jgoodies.framework.util.ScreenUtils;
import com.jgoodies.forms.factories.Paddings;
import com.jgoodies.forms.layout.FormLayout;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Objects;
import java.util.function.Function;
import java.util.stream.Collectors;

import javax.swing.BorderFactory;
import javax.swing.JPanel;
import javax.swing.JScrollPane;

/**
 * Every input is a field created lazily by its own getter, which builds it on first call and
 * returns that same instance afterwards, so layout, value filling and reading may call the getters
 * in any order. The disable methods are the exception: they read the fields directly, so they rely
 * on jbInit having already created them.
 */
public class PosChargeCreateWSDialog extends GuiDialog {

	private static final long serialVersionUID = 7420635630683564778L;

	/**
	 * Resource text read when the instance is initialised, after the GuiDialog constructor returns
	 * and before this class's constructor body runs; the constructor that starts from a
	 * PosChargeEditDialog uses it as the window title.
	 */
	@SuppressWarnings("deprecation")
	private String TXT_USER_INFO = resPool.getString(56727);

	/**
	 * Preset description that setDefaultValues writes into the description input of a new
	 * position.
	 */
	@SuppressWarnings("deprecation")
	private String TXT_NEW_WP_POS_DESC = resPool.getString(56670);

	/**
	 * Lookup tables behind the six combo boxes. Each CodeValueMap pairs an id key with either a
	 * whole domain record or a description string. A table stays null when its load fails, and the
	 * matching getter then builds an empty model.
	 */
	private CodeValueMap[] ERP_GRP_MAPPINGS;

	private CodeValueMap[] KAP_TYP_MAPPINGS;

	private CodeValueMap[] KOSTENSTELLE_MAPPINGS;

	private CodeValueMap[] LOHNART_MAPPINGS;

	private CodeValueMap[] LOHNGRP_MAPPINGS;

	/**
	 * Keys in this table are the single character that loadLayers leaves after it strips a
	 * four-character prefix from each code.
	 */
	private CodeValueMap[] DB_LAGE_MAPPINGS;

	private JPanel detailsPanel;

	/**
	 * Created once by getPlanningTimesPanel and shared by jbInit, both disable methods, setValues
	 * and getResult, which all need to act on the same instance.
	 */
	private PlanningTimesPanel planningTimesPanel;

	private GuiButton saveButton;

	private GuiButton cancelButton;

	private GuiAction saveAction;

	private GuiAction cancelAction;

	private GuiNumberLongField txtAvo;

	private GuiTextField txtAGBeschr;

	private GuiComboBox txtBdeKapTyp;

	private GuiNumberLongField txtZeitbasis;

	private GuiNumberLongField txtTeM;

	private GuiNumberLongField txtTeP;

	private GuiNumberLongField txtTrM;

	private GuiNumberLongField txtTrP;

	private GuiNumberIntegerField txtAddTimeO;

	private GuiNumberIntegerField txtAddTimeP;

	private GuiNumberIntegerField txtAddTimeOR;

	private GuiNumberIntegerField txtAddTimePR;

	private GuiComboBox txtLaId;

	private GuiComboBox txtKstId;

	private GuiComboBox txtLohnId;

	private GuiNumberIntegerField txtNutzen;

	private GuiNumberLongField txtMnf;

	private GuiComboBox txtLageZnChar;

	private GuiComboBox txtErpGrp;

	private GuiCheckBox checkRuestflag;

	private GuiNumberLongField txtSetupState;

	private GuiNumberLongField txtTranspZeit;

	private GuiNumberLongField txtRuheZeit;

	private GuiCheckBox checkKalkPflicht;

	private GuiNumberIntegerField txtMaxLoopCnt;

	private GuiNumberIntegerField txtAnzShedStart;

	private GuiNumberLongField txtPaaInterval;

	private GuiCheckBox checkRM;

	private GuiCheckBox checkRMErp;

	private GuiCheckBox checkRMErpSnr;

	private GuiCheckBox checkRMErpBuilConfirmation;

	private GuiCheckBox checkMslRelevant;

	private GuiNumberIntegerField txtMslOffset;

	private GuiCheckBox checkErpSeparation;

	private GuiNumberDoubleField txtScrapCostMachine;

	private GuiNumberDoubleField txtScrapCostPerson;

	private GuiNumberDoubleField txtScrapCostMaterial;

	private GuiComboBox txtSctTransfer;

	private GuiNumberIntegerField txtRequiredWorkerCountSetup;

	private GuiNumberIntegerField txtRequiredWorkerCountProduction;

	private GuiNumberDoubleField txtNumberWorkerUtilizationSetup;

	private GuiNumberDoubleField txtNumberWorkerUtilizationProduction;

	private GuiComboBox txtOverlapType;

	private GuiNumberDoubleField txtOverlapValue;

	private GuiNumberIntegerField txtMinTimeBuffer;

	private GuiNumberIntegerField txtMaxTimeBuffer;

	private GuiNumberIntegerField txtSplitMin;

	private GuiNumberIntegerField txtSplitMax;

	/**
	 * Position built or updated by the last run of getResult. doAction sets it to null on cancel,
	 * and getNewWorkStep hands it to the caller.
	 */
	private BdeWdupPosDO NEW_WP_POS;

	/**
	 * Copied into every new position by getResult.
	 */
	private Long workPlanId;

	/**
	 * Written into every saved position and into each APS record that getResult creates.
	 */
	private Long chargeNumber;

	/**
	 * Set only by the constructor that takes a PosChargeEditDialog; while it is null, a new
	 * position's anlauf date becomes the current time.
	 */
	private Date chargeCreated = null;

	/**
	 * Set to false by setValues and to true by setDefaultValues; getResult uses it to decide
	 * between building a fresh object and updating workStep.
	 */
	private boolean isNewWorkStep;

	/**
	 * Step passed to the second constructor and null with the first. When editing, getResult
	 * writes every change straight into this object.
	 */
	private BdeWdupPosDO workStep;

	/**
	 * Starts a new position for the work plan and charge shown in the given dialog. The six lookup
	 * arrays are copied from PosChargeEditDialog's static fields rather than loaded, and they must
	 * be assigned before jbInit, since the combo boxes read them only when jbInit first creates
	 * them. workStep stays null, and setDefaultValues marks the dialog as creating a new position.
	 */
	public PosChargeCreateWSDialog(final PosChargeEditDialog posChargeDialog) {
		super(MesContext.instance().getFrame());

		this.workPlanId = posChargeDialog.getCurrentWdupId();
		this.chargeNumber = posChargeDialog.getCurrentVAuft().getChargeNr();
		this.chargeCreated = posChargeDialog.getCurrentVAuft().getChargeCreated();

		ERP_GRP_MAPPINGS = PosChargeEditDialog.ERP_GRP_MAPPINGS;
		KAP_TYP_MAPPINGS = PosChargeEditDialog.KAP_TYP_MAPPINGS;
		KOSTENSTELLE_MAPPINGS = PosChargeEditDialog.KOSTENSTELLE_MAPPINGS;
		LOHNART_MAPPINGS = PosChargeEditDialog.LOHNART_MAPPINGS;
		LOHNGRP_MAPPINGS = PosChargeEditDialog.LOHNGRP_MAPPINGS;
		DB_LAGE_MAPPINGS = PosChargeEditDialog.DB_LAGE_MAPPINGS;

		// The title here is the TXT_USER_INFO resource text, not the titles chosen by the other
		// constructor.
		jbInit(TXT_USER_INFO);
		this.setDefaultValues();
	}


	/**
	 * Opens a given step, either for editing or as a new step. Lookup tables are loaded first so
	 * that jbInit can build the combo models from them. The isNewWorkStep parameter only picks the
	 * title and chooses between setValues and setDefaultValues; those methods set the field of the
	 * same name. Afterwards the alternative and booked flags each disable a set of inputs. When
	 * both flags hold, the two sets add up, because neither call enables anything.
	 */
	public PosChargeCreateWSDialog(final BdeWdupPosDO aWorkStep, final boolean isNewWorkStep,
			final boolean isBookedWorkStep) {
		super(MesContext.instance().getFrame());

		this.workStep = aWorkStep;

		// chargeCreated is left null on this path, so a new position created here gets the current
		// time as its anlauf date.
		this.workPlanId = this.workStep.getWdupId();
		this.chargeNumber = this.workStep.getChargeNr();

		// These loads must finish before jbInit runs. A failed load leaves its array null, and
		// that combo box then stays empty rather than stopping the dialog.
		this.loadERPGroups();
		this.loadStationTypes();
		this.loadCostCenters();
		this.loadWageTypes();
		this.loadWageGroups();
		this.loadLayers();

		String title = ResourcePool.getInstance().getString(98872);

		// Create Dialog when it is a new Workstep
		if (isNewWorkStep) {
			title = ResourcePool.getInstance().getString(57442);
		}

		jbInit(title);

		// Values are filled after jbInit, so every getter used below returns the instance already
		// placed in the layout.
		if (!isNewWorkStep) {
			this.setValues(workStep);
		} else {
			this.setDefaultValues();
		}

		// The step is disabled only after its values are written, so locked inputs still show the
		// stored data.
		if (aWorkStep.isAlternativeWorkStep()) {
			this.disableFieldsForAlternativeWorkStep();
		}

		if (isBookedWorkStep) {
			this.disableFieldsForBookedWorkStep();
		}
	}


	/**
	 * Locks BdeKapTyp, Zeitbasis, the wage, cost-centre and layer choices, Nutzen, Mnf, setup
	 * state, transport time, the loop and schedule counts, PAA interval, the MSL inputs, machine
	 * and material scrap costs, SCT transfer, worker and APS inputs, the split limits and the
	 * whole planning tab for an alternative step. Avo, description, the TE, TR and added times,
	 * ERP group, the remaining check boxes, rest time and person scrap cost stay editable.
	 */
	private void disableFieldsForAlternativeWorkStep() {
		final List<Component> components = new ArrayList<>();
		components.add(txtBdeKapTyp);
		components.add(txtZeitbasis);
		components.add(txtLaId);
		components.add(txtKstId);
		components.add(txtLohnId);
		components.add(txtNutzen);
		components.add(txtMnf);
		components.add(txtLageZnChar);
		components.add(txtSetupState);
		components.add(txtTranspZeit);
		components.add(txtMaxLoopCnt);
		components.add(txtAnzShedStart);
		components.add(txtPaaInterval);
		components.add(checkMslRelevant);
		components.add(txtMslOffset);
		components.add(txtScrapCostMachine);
		components.add(txtScrapCostMaterial);
		components.add(txtSctTransfer);
		components.add(txtNumberWorkerUtilizationProduction);
		components.add(txtNumberWorkerUtilizationSetup);
		components.add(txtRequiredWorkerCountProduction);
		components.add(txtRequiredWorkerCountSetup);
		components.add(txtOverlapType);
		components.add(txtOverlapValue);
		components.add(txtMinTimeBuffer);
		components.add(txtMaxTimeBuffer);
		components.add(txtSplitMin);
		components.add(txtSplitMax);
		// Adding the panel works because PlanningTimesPanel overrides setEnabled to pass the flag
		// to its six range panels; a plain Swing container does not disable its children.
		components.add(getPlanningTimesPanel());
		this.disableEnableComponents(components, false);
	}


	/**
	 * Locks the identifying and accounting inputs of a booked step: Avo, description, capacity
	 * type, the four id choices, Nutzen, Mnf, layer, setup state, KalkPflicht, PAA interval, all
	 * RM and MSL inputs, ERP separation, SCT transfer, the split limits and the planning tab. Time
	 * base, the TE, TR and added times, transport and rest time, the loop and schedule counts,
	 * scrap costs, worker inputs, overlap and time buffers stay editable.
	 */
	private void disableFieldsForBookedWorkStep() {
		final List<Component> components = new ArrayList<>();
		components.add(txtAvo);
		components.add(txtAGBeschr);
		components.add(txtBdeKapTyp);
		components.add(txtLaId);
		components.add(txtKstId);
		components.add(txtLohnId);
		components.add(txtNutzen);
		components.add(txtMnf);
		components.add(txtLageZnChar);
		components.add(txtErpGrp);
		components.add(txtSetupState);
		components.add(checkKalkPflicht);
		components.add(txtPaaInterval);
		components.add(checkRM);
		components.add(checkRMErp);
		components.add(checkRMErpSnr);
		components.add(checkRMErpBuilConfirmation);
		components.add(checkMslRelevant);
		components.add(txtMslOffset);
		components.add(checkErpSeparation);
		components.add(txtSctTransfer);
		components.add(txtSplitMin);
		components.add(txtSplitMax);
		components.add(getPlanningTimesPanel());
		this.disableEnableComponents(components, false);
	}


	/**
	 * Applies one enabled flag to every listed component. Both callers pass false, so nothing in
	 * this class enables an input again once it is locked.
	 */
	private void disableEnableComponents(final List<Component> components, final boolean enable) {
		components.forEach(component -> component.setEnabled(enable));
	}


	/**
	 * Fetches the ERP groups of the current plant and keys each one by ERP_GRP_ID, keeping the
	 * whole record as the value so that getErpGroupString can later format it. A LookupException
	 * from getAdminService or from the query leaves ERP_GRP_MAPPINGS as it was, which is null on
	 * this path.
	 */
	private void loadERPGroups() {
		try {
			final AdmErpGrpRefData[] erpGroups = getAdminService().admGetErpGrpRefData(getSessionContext(), getWerkId(),
					-1L, "");

			ERP_GRP_MAPPINGS = Arrays.asList(erpGroups).stream()
					.map(erpGroup -> new CodeValueMap(erpGroup.ERP_GRP_ID, erpGroup)).toArray(CodeValueMap[]::new);

		} catch (final LookupException e) {
			// not found, can be ignored
		}
	}


	/**
	 * Reads the configuration codes of group COD_20_0 and keys each by CODE_WERT with its CODE_BEZ
	 * text as the value. Unlike the other loaders it also swallows ItacMesException, so a failing
	 * query leaves KAP_TYP_MAPPINGS null as well.
	 */
	private void loadStationTypes() {
		try {
			final AdmBdeKonfigData[] stationTypes = getAdminService().admGetBdeKonfigCodeWithLfdNr(getSessionContext(),
					BdeConfigCodeEnum.COD_20_0.getCode(), -1);

			KAP_TYP_MAPPINGS = Arrays.asList(stationTypes).stream()
					.map(stationType -> new CodeValueMap(stationType.CODE_WERT, stationType.CODE_BEZ))
					.toArray(CodeValueMap[]::new);

		} catch (ItacMesException | LookupException e) {
			// not found, can be ignored
		}
	}


	/**
	 * Keys each cost centre of the current plant by KST_ID and keeps the record, which
	 * getCostCenterString turns into its label.
	 */
	private void loadCostCenters() {
		try {
			final AdmKostenstelleInfoStruct[] costCenters = getAdminService().admGetKostenstelleInfo(getSessionContext(),
					getWerkId());

			KOSTENSTELLE_MAPPINGS = Arrays.asList(costCenters).stream()
					.map(costCenter -> new CodeValueMap(costCenter.KST_ID, costCenter)).toArray(CodeValueMap[]::new);
		} catch (final LookupException e) {
			// not found, can be ignored
		}
	}


	/**
	 * Keys each wage type of the current plant by laId and keeps the record, whose
	 * getLohnartBez(true) becomes the combo label.
	 */
	private void loadWageTypes() {
		try {
			final AdmLohnartInfoStruct[] wageTypes = getAdminService().admGetLohnartInfo(getSessionContext(), getWerkId(),
					"", "");

			LOHNART_MAPPINGS = Arrays.asList(wageTypes).stream()
					.map(wageType -> new CodeValueMap(wageType.laId, wageType)).toArray(CodeValueMap[]::new);
		} catch (final LookupException e) {
			// not found, can be ignored
		}
	}


	/**
	 * Keys each wage group of the current plant by lohnId and keeps the record, which
	 * getWageGroupString formats.
	 */
	private void loadWageGroups() {
		try {
			final AdmLohngruppeInfoStruct[] wageGroups = getAdminService().admGetLohngruppeInfo(getSessionContext(),
					getWerkId());

			LOHNGRP_MAPPINGS = Arrays.asList(wageGroups).stream()
					.map(wageGroup -> new CodeValueMap(wageGroup.lohnId, wageGroup)).toArray(CodeValueMap[]::new);
		} catch (final LookupException e) {
			// not found, can be ignored
		}
	}


	/**
	 * Keeps only the codes of type Z whose string form is exactly five characters long and starts
	 * with 1000, and uses the fifth character as the key with the Code object as the value. For
	 * example, code 10003 becomes key 3, while 1003 is too short and 20003 has the wrong prefix,
	 * so both are dropped.
	 */
	private void loadLayers() {
		try {
			final List<Code> layers = ServiceLocator.getService(BasicService.class)
					.fetchCodeForTyp(getSessionContext(), "Z");

			DB_LAGE_MAPPINGS = layers.stream().filter(layer -> String.valueOf(layer.getCode()).length() == 5)
					.filter(layer -> String.valueOf(layer.getCode()).startsWith("1000"))
					.map(layer -> new CodeValueMap(String.valueOf(layer.getCode()).substring(4), layer))
					.toArray(CodeValueMap[]::new);
		} catch (final LookupException e) {
			// not found, can be ignored
		}
	}


	/**
	 * Assembles the two tabs, the title, the two buttons and the size. Each tab sits in a scroll
	 * pane because the details form has 48 rows while the dialog's preferred and minimum size is
	 * 400 by 670 pixels. setModal(true) makes a later setVisible(true) block its caller until the
	 * dialog is disposed, after which getNewWorkStep can be read.
	 */
	private void jbInit(final String title) {
		final GuiTabbedPane mainTabPane = new GuiTabbedPane();

		mainTabPane.addTab(70391, new JScrollPane(getDetailsPanel()));
		mainTabPane.addTab(101334, new JScrollPane(getPlanningTimesPanel()));

		this.add(mainTabPane);

		setTitle(title);
		// Both actions are created with this dialog as their target, and doAction tells them apart
		// by their action ids.
		addButton(getSaveAction());
		addButton(getCancelAction());
		setModal(true);

		setPreferredSize(new Dimension(400, 670));
		setMinimumSize(getPreferredSize());

		ScreenUtils.locateAt(this, ScreenUtils.ScreenLocation.OPTICAL_CENTER);

		// pack sizes the window to the preferred size set above, since that size is fixed
		// explicitly.
		this.pack();
	}


	/**
	 * Builds the form once. Labels go in column 1, which is at least 61dlu wide and grows; each
	 * input spans columns 3 to 5, that is 61dlu + 2dlu + 61dlu = 124dlu. Rows come in pairs of a
	 * preferred-height row and a line gap, so the n-th input sits on row 2n-1.
	 */
	@SuppressWarnings("deprecation")
	private JPanel getDetailsPanel() {
		if (this.detailsPanel == null) {
			// Must equal the number of label and input pairs added below, which is 48. The row
			// spec repeats (p, $lg) that many times, giving rows 1 to 96, and the 48th input lands
			// on row 95; adding an input needs this count raised so that its row exists.
			final int componentCount = 48;
			int row = 1;

			final FormLayout layout = new FormLayout("[61dlu, pref]:grow, $lcgap, 61dlu, 2dlu, 61dlu",
					String.format("%d*(p, $lg)", componentCount));

			// JGoodies cell constraints in the order column, row, column span, row span,
			// horizontal and vertical alignment, with %d filled with the current row; the input
			// spec starts at column 3 and spans three columns.
			final String firstColumLayout = "1, %d, fill, fill";
			final String secondColumnLayout = "3, %d, 3, 1, fill, fill";

			this.detailsPanel = new JPanel(layout);
			this.detailsPanel.setBorder(Paddings.DIALOG);

			// Avo
			this.detailsPanel.add(new GuiLabel(57033), String.format(firstColumLayout, row));
			this.detailsPanel.add(getTxtAvo(), String.format(secondColumnLayout, row));
			// Skips the line-gap row so the next pair lands on the next content row.
			row += 2;

			// Arbeitsgang-Beschreibung
			this.detailsPanel.add(new GuiLabel(56301), String.format(firstColumLayout, row));
			this.detailsPanel.add(getTxtAGBeschr(), String.format(secondColumnLayout, row));
			row += 2;

			// BDE-Kap-Typ
			this.detailsPanel.add(new GuiLabel(57884), String.format(firstColumLayout, row));
			this.detailsPanel.add(getTxtBdeKapTyp(), String.format(secondColumnLayout, row));
			row += 2;

			// Zeitbasis
			this.detailsPanel.add(new GuiLabel(56942), String.format(firstColumLayout, row));
			this.detailsPanel.add(getTxtZeitbasis(), String.format(secondColumnLayout, row));
			row += 2;

			// TE Maschine
			this.detailsPanel.add(new GuiLabel(56352), String.format(firstColumLayout, row));
			this.detailsPanel.add(getTxtTeM(), String.format(secondColumnLayout, row));
			row += 2;

			// TE Person
			this.detailsPanel.add(new GuiLabel(56348), String.format(firstColumLayout, row));
			this.detailsPanel.add(getTxtTeP(), String.format(secondColumnLayout, row));
			row += 2;

			// TR Maschine
			this.detailsPanel.add(new GuiLabel(56224), String.format(firstColumLayout, row));
			this.detailsPanel.add(getTxtTrM(), String.format(secondColumnLayout, row));
			row += 2;

			// TR Person
			this.detailsPanel.add(new GuiLabel(56222), String.format(firstColumLayout, row));
			this.detailsPanel.add(getTxtTrP(), String.format(secondColumnLayout, row));
			row += 2;

			// Add O-Zeit
			this.detailsPanel.add(new GuiLabel(93825), String.format(firstColumLayout, row));
			this.detailsPanel.add(getTxtAddTimeO(), String.format(secondColumnLayout, row));
			row += 2;

			// Add P-Zeit
			this.detailsPanel.add(new GuiLabel(93826), String.format(firstColumLayout, row));
			this.detailsPanel.add(getTxtAddTimeP(), String.format(secondColumnLayout, row));
			row += 2;

			// Add OR-Zeit
			this.detailsPanel.add(new GuiLabel(93871), String.format(firstColumLayout, row));
			this.detailsPanel.add(getTxtAddTimeOR(), String.format(secondColumnLayout, row));
			row += 2;

			// Add PR-Zeit
			this.detailsPanel.add(new GuiLabel(93872), String.format(firstColumLayout, row));
			this.detailsPanel.add(getTxtAddTimePR(), String.format(secondColumnLayout, row));
			row += 2;

			// LA-ID
			this.detailsPanel.add(new GuiLabel(56564), String.format(firstColumLayout, row));
			this.detailsPanel.add(getTxtLaId(), String.format(secondColumnLayout, row));
			row += 2;

			// KST-ID
			this.detailsPanel.add(new GuiLabel(56859), String.format(firstColumLayout, row));
			this.detailsPanel.add(getTxtKstId(), String.format(secondColumnLayout, row));
			row += 2;

			// Lohn-ID
			this.detailsPanel.add(new GuiLabel(56783), String.format(firstColumLayout, row));
			this.detailsPanel.add(getTxtLohnId(), String.format(secondColumnLayout, row));
			row += 2;

			// Nutzen
			this.detailsPanel.add(new GuiLabel(56870), String.format(firstColumLayout, row));
			this.detailsPanel.add(getTxtNutzen(), String.format(secondColumnLayout, row));
			row += 2;

			// MNF
			this.detailsPanel.add(new GuiLabel(57608), String.format(firstColumLayout, row));
			this.detailsPanel.add(getTxtMnf(), String.format(secondColumnLayout, row));
			row += 2;

			// Lage ZnChar
			this.detailsPanel.add(new GuiLabel(56556), String.format(firstColumLayout, row));
			this.detailsPanel.add(getTxtLageZnChar(), String.format(secondColumnLayout, row));
			row += 2;

			// Erp Grp
			this.detailsPanel.add(new GuiLabel(56848), String.format(firstColumLayout, row));
			this.detailsPanel.add(getTxtErpGrp(), String.format(secondColumnLayout, row));
			row += 2;

			// Ruestflag
			this.detailsPanel.add(new GuiLabel(57423), String.format(firstColumLayout, row));
			this.detailsPanel.add(getCheckRuestflag(), String.format(secondColumnLayout, row));
			row += 2;

			// Setup state
			this.detailsPanel.add(new GuiLabel(56868), String.format(firstColumLayout, row));
			this.detailsPanel.add(getTxtSetupState(), String.format(secondColumnLayout, row));
			row += 2;

			// Transportzeit
			this.detailsPanel.add(new GuiLabel(57396), String.format(firstColumLayout, row));
			this.detailsPanel.add(getTxtTranspZeit(), String.format(secondColumnLayout, row));
			row += 2;

			// Ruhezeit
			this.detailsPanel.add(new GuiLabel(57920), String.format(firstColumLayout, row));
			this.detailsPanel.add(getTxtRuheZeit(), String.format(secondColumnLayout, row));
			row += 2;

			// Kalkulationspflicht
			this.detailsPanel.add(new GuiLabel(56847), String.format(firstColumLayout, row));
			this.detailsPanel.add(getCheckKalkPflicht(), String.format(secondColumnLayout, row));
			row += 2;

			// Max Loop Count
			this.detailsPanel.add(new GuiLabel(57549), String.format(firstColumLayout, row));
			this.detailsPanel.add(getTxtMaxLoopCnt(), String.format(secondColumnLayout, row));
			row += 2;

			// AnzShedStart
			this.detailsPanel.add(new GuiLabel(56320), String.format(firstColumLayout, row));
			this.detailsPanel.add(getTxtAnzShedStart(), String.format(secondColumnLayout, row));
			row += 2;

			// Paa Interval
			this.detailsPanel.add(new GuiLabel(68175), String.format(firstColumLayout, row));
			this.detailsPanel.add(getTxtPaaInterval(), String.format(secondColumnLayout, row));
			row += 2;

			// RM
			this.detailsPanel.add(new GuiLabel(56483), String.format(firstColumLayout, row));
			this.detailsPanel.add(getCheckRM(), String.format(secondColumnLayout, row));
			row += 2;

			// RM Erp
			this.detailsPanel.add(new GuiLabel(70081), String.format(firstColumLayout, row));
			this.detailsPanel.add(getCheckRMErp(), String.format(secondColumnLayout, row));
			row += 2;

			// RM Erp Snr
			this.detailsPanel.add(new GuiLabel(81445), String.format(firstColumLayout, row));
			this.detailsPanel.add(getCheckRMErpSnr(), String.format(secondColumnLayout, row));
			row += 2;

			// RM Erp BuilConfirmation
			this.detailsPanel.add(new GuiLabel(93570), String.format(firstColumLayout, row));
			this.detailsPanel.add(getCheckRMErpBuilConfirmation(), String.format(secondColumnLayout, row));
			row += 2;

			// MSL Relevant
			this.detailsPanel.add(new GuiLabel(85121), String.format(firstColumLayout, row));
			this.detailsPanel.add(getCheckMslRelevant(), String.format(secondColumnLayout, row));
			row += 2;

			// MSL Offset
			this.detailsPanel.add(new GuiLabel(85122), String.format(firstColumLayout, row));
			this.detailsPanel.add(getTxtMslOffset(), String.format(secondColumnLayout, row));
			row += 2;

			// ERP-Separation
			this.detailsPanel.add(new GuiLabel(57289), String.format(firstColumLayout, row));
			this.detailsPanel.add(getCheckErpSeparation(), String.format(secondColumnLayout, row));
			row += 2;

			// The rows from here on hold scrap costs, SCT transfer, worker counts and utilisation,
			// APS overlap, time buffers and split limits, in the same order in which getResult
			// reads them.
			this.detailsPanel.add(new GuiLabel(85950), String.format(firstColumLayout, row));
			this.detailsPanel.add(getTxtScrapCostMachine(), String.format(secondColumnLayout, row));
			row += 2;

			this.detailsPanel.add(new GuiLabel(85949), String.format(firstColumLayout, row));
			this.detailsPanel.add(getTxtScrapCostPerson(), String.format(secondColumnLayout, row));
			row += 2;

			this.detailsPanel.add(new GuiLabel(85948), String.format(firstColumLayout, row));
			this.detailsPanel.add(getTxtScrapCostMaterial(), String.format(secondColumnLayout, row));
			row += 2;

			this.detailsPanel.add(new GuiLabel(85969), String.format(firstColumLayout, row));
			this.detailsPanel.add(getTxtSctTransfer(), String.format(secondColumnLayout, row));
			row += 2;

			this.detailsPanel.add(new GuiLabel(92634), String.format(firstColumLayout, row));
			this.detailsPanel.add(getTxtRequiredWorkerCountSetup(), String.format(secondColumnLayout, row));
			row += 2;

			this.detailsPanel.add(new GuiLabel(92635), String.format(firstColumLayout, row));
			this.detailsPanel.add(getTxtRequiredWorkerCountProduction(), String.format(secondColumnLayout, row));
			row += 2;

			this.detailsPanel.add(new GuiLabel(97761), String.format(firstColumLayout, row));
			this.detailsPanel.add(getTxtNumberWorkerUtilizationSetup(), String.format(secondColumnLayout, row));
			row += 2;

			this.detailsPanel.add(new GuiLabel(97762), String.format(firstColumLayout, row));
			this.detailsPanel.add(getTxtNumberWorkerUtilizationProduction(), String.format(secondColumnLayout, row));
			row += 2;

			this.detailsPanel.add(new GuiLabel(92636), String.format(firstColumLayout, row));
			this.detailsPanel.add(this.geTxtOverlapType(), String.format(secondColumnLayout, row));
			row += 2;

			this.detailsPanel.add(new GuiLabel(92637), String.format(firstColumLayout, row));
			this.detailsPanel.add(this.getTxtOverlapValue(), String.format(secondColumnLayout, row));
			row += 2;

			this.detailsPanel.add(new GuiLabel(92638), String.format(firstColumLayout, row));
			this.detailsPanel.add(this.getTxtMinTimeBuffer(), String.format(secondColumnLayout, row));
			row += 2;

			this.detailsPanel.add(new GuiLabel(92640), String.format(firstColumLayout, row));
			this.detailsPanel.add(this.getTxtMaxTimeBuffer(), String.format(secondColumnLayout, row));
			row += 2;

			this.detailsPanel.add(new GuiLabel(99276), String.format(firstColumLayout, row));
			this.detailsPanel.add(this.getTxtSplitMin(), String.format(secondColumnLayout, row));
			row += 2;

			this.detailsPanel.add(new GuiLabel(99277), String.format(firstColumLayout, row));
			this.detailsPanel.add(this.getTxtSplitMax(), String.format(secondColumnLayout, row));
			row += 2;
		}
		return this.detailsPanel;
	}


	/**
	 * Lazily built so that every caller shares one panel; the disable lists, setValues and
	 * getResult all reach it through this getter.
	 */
	private PlanningTimesPanel getPlanningTimesPanel() {
		if (this.planningTimesPanel == null) {
			this.planningTimesPanel = new PlanningTimesPanel();
		}
		return this.planningTimesPanel;
	}


	private GuiCheckBox getCheckErpSeparation() {
		if (this.checkErpSeparation == null) {
			this.checkErpSeparation = new GuiCheckBox(0);
			this.checkErpSeparation.setBorder(BorderFactory.createEmptyBorder());
		}
		return this.checkErpSeparation;
	}


	private GuiNumberDoubleField getTxtScrapCostMachine() {
		if (this.txtScrapCostMachine == null) {
			this.txtScrapCostMachine = new GuiNumberDoubleField();
		}
		return this.txtScrapCostMachine;
	}


	private GuiNumberDoubleField getTxtScrapCostPerson() {
		if (this.txtScrapCostPerson == null) {
			this.txtScrapCostPerson = new GuiNumberDoubleField();
		}
		return this.txtScrapCostPerson;
	}


	private GuiNumberDoubleField getTxtScrapCostMaterial() {
		if (this.txtScrapCostMaterial == null) {
			this.txtScrapCostMaterial = new GuiNumberDoubleField();
		}
		return this.txtScrapCostMaterial;
	}


	/**
	 * Offers every SCTTRANSFER constant, using its String flag as the stored value and its
	 * toString as the label; getResult maps the selected flag back to a constant with getForFlag.
	 */
	private GuiComboBox getTxtSctTransfer() {
		if (this.txtSctTransfer == null) {
			this.txtSctTransfer = new GuiComboBox();

			final MultiValueModel<Value2StringPair<String>> sctTransferModel = new MultiValueModel<>();

			final List<BdeWdupCatalogDO.SCTTRANSFER> sctTransferList = Arrays
					.asList(BdeWdupCatalogDO.SCTTRANSFER.values());

			sctTransferList.forEach(sctTransfer -> sctTransferModel
					.addValue(new Value2StringPair<String>(sctTransfer.getFlag(), sctTransfer.toString())));

			this.txtSctTransfer.setModel(sctTransferModel);
		}
		return this.txtSctTransfer;
	}


	private GuiNumberIntegerField getTxtRequiredWorkerCountSetup() {
		if (this.txtRequiredWorkerCountSetup == null) {
			this.txtRequiredWorkerCountSetup = new GuiNumberIntegerField();
		}
		return this.txtRequiredWorkerCountSetup;
	}


	private GuiNumberIntegerField getTxtRequiredWorkerCountProduction() {
		if (this.txtRequiredWorkerCountProduction == null) {
			this.txtRequiredWorkerCountProduction = new GuiNumberIntegerField();
		}
		return this.txtRequiredWorkerCountProduction;
	}


	private GuiNumberDoubleField getTxtNumberWorkerUtilizationSetup() {
		if (this.txtNumberWorkerUtilizationSetup == null) {
			this.txtNumberWorkerUtilizationSetup = new GuiNumberDoubleField();
		}
		return this.txtNumberWorkerUtilizationSetup;
	}


	private GuiNumberDoubleField getTxtNumberWorkerUtilizationProduction() {
		if (this.txtNumberWorkerUtilizationProduction == null) {
			this.txtNumberWorkerUtilizationProduction = new GuiNumberDoubleField();
		}
		return this.txtNumberWorkerUtilizationProduction;
	}


	/**
	 * Offers every APSOVERLAPTYPE constant, using its Integer flag as the value; getResult casts
	 * the selection to Integer for getForFlag, and setValues selects UNDEF when the step has no
	 * overlap type.
	 */
	private GuiComboBox geTxtOverlapType() {
		if (this.txtOverlapType == null) {
			this.txtOverlapType = new GuiComboBox();

			final MultiValueModel<Value2StringPair<Integer>> overlapTypeModel = new MultiValueModel<>();

			final List<BdeWdupPosDO.APSOVERLAPTYPE> overlapTypes = Arrays.asList(BdeWdupPosDO.APSOVERLAPTYPE.values());

			overlapTypes.forEach(overlapType -> overlapTypeModel
					.addValue(new Value2StringPair<Integer>(overlapType.getFlag(), overlapType.toString())));

			this.txtOverlapType.setModel(overlapTypeModel);
		}
		return this.txtOverlapType;
	}


	private GuiNumberDoubleField getTxtOverlapValue() {
		if (this.txtOverlapValue == null) {
			this.txtOverlapValue = new GuiNumberDoubleField();
		}
		return this.txtOverlapValue;
	}


	private GuiNumberIntegerField getTxtMinTimeBuffer() {
		if (this.txtMinTimeBuffer == null) {
			this.txtMinTimeBuffer = new GuiNumberIntegerField();
		}
		return this.txtMinTimeBuffer;
	}


	private GuiNumberIntegerField getTxtMaxTimeBuffer() {
		if (this.txtMaxTimeBuffer == null) {
			this.txtMaxTimeBuffer = new GuiNumberIntegerField();
		}
		return this.txtMaxTimeBuffer;
	}


	/**
	 * Bounded to the range 0 to Integer.MAX_VALUE. A focus listener on the wrapped component runs
	 * validateSplitValues when focus leaves, so the minimum is clamped again after either split
	 * input is edited.
	 */
	private GuiNumberIntegerField getTxtSplitMin() {
		if (this.txtSplitMin == null) {
			this.txtSplitMin = new GuiNumberIntegerField(BdeWdupPosDO.COLUMN.SPLIT_MIN);
			this.txtSplitMin.setMinimum(0);
			this.txtSplitMin.setMaximum(Integer.MAX_VALUE);
			this.txtSplitMin.getWrappedComponent().addFocusListener(new FocusListener() {

				@Override
				public void focusLost(final FocusEvent e) {
					PosChargeCreateWSDialog.this.validateSplitValues();
				}


				@Override
				public void focusGained(final FocusEvent e) {
				}
			});
		}
		return this.txtSplitMin;
	}


	/**
	 * Has no bounds of its own; a zero or negative maximum is handled in validateSplitValues by
	 * setting the minimum to 0.
	 */
	private GuiNumberIntegerField getTxtSplitMax() {
		if (this.txtSplitMax == null) {
			this.txtSplitMax = new GuiNumberIntegerField(BdeWdupPosDO.COLUMN.SPLIT_MAX);
			this.txtSplitMax.getWrappedComponent().addFocusListener(new FocusListener() {

				@Override
				public void focusLost(final FocusEvent e) {
					PosChargeCreateWSDialog.this.validateSplitValues();
				}


				@Override
				public void focusGained(final FocusEvent e) {
				}
			});
		}
		return this.txtSplitMax;
	}


	/**
	 * Mandatory. It is made read-only when isAvoChangeable returns false, and that check runs only
	 * once, when the input is first created; getResult still reads the value in either case.
	 */
	private GuiNumberLongField getTxtAvo() {
		if (this.txtAvo == null) {
			this.txtAvo = new GuiNumberLongField();
			this.txtAvo.setMandatory(true);

			if (!isAvoChangeable()) {
				txtAvo.setEditable(false);
			}
		}
		return this.txtAvo;
	}


	/**
	 * Each action is created through its button's createAddAction with the standard cancel or OK
	 * id, which is what doAction tests for.
	 */
	private GuiAction getCancelAction() {
		if (cancelAction == null) {
			cancelAction = getCancelButton().createAddAction(GuiButton.CANCEL_ACTION_ID, this);
		}

		return cancelAction;
	}


	private GuiAction getSaveAction() {
		if (saveAction == null) {
			saveAction = getSaveButton().createAddAction(GuiButton.OK_ACTION_ID, this);
		}

		return saveAction;
	}


	private GuiButton getCancelButton() {
		if (cancelButton == null) {
			cancelButton = new GuiButton();
		}

		return cancelButton;
	}


	private GuiButton getSaveButton() {
		if (saveButton == null) {
			saveButton = new GuiButton();
		}

		return saveButton;
	}


	private GuiTextField getTxtAGBeschr() {
		if (this.txtAGBeschr == null) {
			this.txtAGBeschr = new GuiTextField();
		}
		return this.txtAGBeschr;
	}


	/**
	 * Fills the model from KAP_TYP_MAPPINGS, using the code as the value and the description as
	 * the label; with null mappings the model stays empty.
	 */
	private GuiComboBox getTxtBdeKapTyp() {
		if (this.txtBdeKapTyp == null) {
			this.txtBdeKapTyp = new GuiComboBox();

			final MultiValueModel<Value2StringPair<String>> kapTypModel = new MultiValueModel<Value2StringPair<String>>();

			if (KAP_TYP_MAPPINGS != null) {
				for (int i = 0; i < KAP_TYP_MAPPINGS.length; i++) {

					kapTypModel.addValue(new Value2StringPair<String>(KAP_TYP_MAPPINGS[i].getKey().toString(),
							KAP_TYP_MAPPINGS[i].getValue().toString()));
				}
			}

			this.txtBdeKapTyp.setModel(kapTypModel);
		}
		return this.txtBdeKapTyp;
	}


	private GuiNumberLongField getTxtZeitbasis() {
		if (this.txtZeitbasis == null) {
			this.txtZeitbasis = new GuiNumberLongField();
		}
		return this.txtZeitbasis;
	}


	private GuiNumberLongField getTxtTeM() {
		if (this.txtTeM == null) {
			this.txtTeM = new GuiNumberLongField();
		}
		return this.txtTeM;
	}


	private GuiNumberLongField getTxtTeP() {
		if (this.txtTeP == null) {
			this.txtTeP = new GuiNumberLongField();
		}
		return this.txtTeP;
	}


	private GuiNumberLongField getTxtTrM() {
		if (this.txtTrM == null) {
			this.txtTrM = new GuiNumberLongField();
		}
		return this.txtTrM;
	}


	private GuiNumberLongField getTxtTrP() {
		if (this.txtTrP == null) {
			this.txtTrP = new GuiNumberLongField();
		}
		return this.txtTrP;
	}


	private GuiNumberIntegerField getTxtAddTimeO() {
		if (this.txtAddTimeO == null) {
			this.txtAddTimeO = new GuiNumberIntegerField();
		}
		return this.txtAddTimeO;
	}


	private GuiNumberIntegerField getTxtAddTimeP() {
		if (this.txtAddTimeP == null) {
			this.txtAddTimeP = new GuiNumberIntegerField();
		}
		return this.txtAddTimeP;
	}


	private GuiNumberIntegerField getTxtAddTimeOR() {
		if (this.txtAddTimeOR == null) {
			this.txtAddTimeOR = new GuiNumberIntegerField();
		}
		return this.txtAddTimeOR;
	}


	private GuiNumberIntegerField getTxtAddTimePR() {
		if (this.txtAddTimePR == null) {
			this.txtAddTimePR = new GuiNumberIntegerField();
		}
		return this.txtAddTimePR;
	}


	/**
	 * The cast assumes entries built as in loadWageTypes, with an AdmLohnartInfoStruct as the
	 * value, so arrays taken from PosChargeEditDialog must hold the same types. The label comes
	 * from getLohnartBez(true), and the value is the id string that getResult parses back with
	 * Long.valueOf.
	 */
	private GuiComboBox getTxtLaId() {
		if (this.txtLaId == null) {
			this.txtLaId = new GuiComboBox();

			final MultiValueModel<Value2StringPair<String>> laIdModel = new MultiValueModel<Value2StringPair<String>>();

			if (LOHNART_MAPPINGS != null) {
				for (int i = 0; i < LOHNART_MAPPINGS.length; i++) {

					laIdModel.addValue(new Value2StringPair<String>(LOHNART_MAPPINGS[i].getKey().toString(),
							((AdmLohnartInfoStruct) LOHNART_MAPPINGS[i].getValue()).getLohnartBez(true)));
				}
			}

			this.txtLaId.setModel(laIdModel);
		}
		return this.txtLaId;
	}


	/**
	 * The value is the KST_ID key as a string, and the label comes from getCostCenterString, the
	 * same text setValues looks up for an existing step.
	 */
	private GuiComboBox getTxtKstId() {
		if (this.txtKstId == null) {
			this.txtKstId = new GuiComboBox();

			final MultiValueModel<Value2StringPair<String>> kstIdModel = new MultiValueModel<Value2StringPair<String>>();

			if (KOSTENSTELLE_MAPPINGS != null) {
				for (int i = 0; i < KOSTENSTELLE_MAPPINGS.length; i++) {

					kstIdModel.addValue(new Value2StringPair<String>(KOSTENSTELLE_MAPPINGS[i].getKey().toString(),
							getCostCenterString((AdmKostenstelleInfoStruct) KOSTENSTELLE_MAPPINGS[i].getValue())));
				}
			}

			this.txtKstId.setModel(kstIdModel);
		}
		return this.txtKstId;
	}


	/**
	 * Like the cost-centre box, but keyed by lohnId and labelled by getWageGroupString.
	 */
	private GuiComboBox getTxtLohnId() {
		if (this.txtLohnId == null) {
			this.txtLohnId = new GuiComboBox();

			final MultiValueModel<Value2StringPair<String>> LohnGrpModel = new MultiValueModel<Value2StringPair<String>>();

			if (LOHNGRP_MAPPINGS != null) {
				for (int i = 0; i < LOHNGRP_MAPPINGS.length; i++) {

					LohnGrpModel.addValue(new Value2StringPair<String>(LOHNGRP_MAPPINGS[i].getKey().toString(),
							getWageGroupString((AdmLohngruppeInfoStruct) LOHNGRP_MAPPINGS[i].getValue())));
				}
			}

			this.txtLohnId.setModel(LohnGrpModel);
		}
		return this.txtLohnId;
	}


	private GuiNumberIntegerField getTxtNutzen() {
		if (this.txtNutzen == null) {
			this.txtNutzen = new GuiNumberIntegerField();
			this.txtNutzen.setMandatory(true);
		}
		return this.txtNutzen;
	}


	/**
	 * Mandatory; getResult still replaces an empty or non-positive value with 1.
	 */
	private GuiNumberLongField getTxtMnf() {
		if (this.txtMnf == null) {
			this.txtMnf = new GuiNumberLongField();
			this.txtMnf.setMandatory(true);
		}
		return this.txtMnf;
	}


	/**
	 * The value is the character key produced by loadLayers, and the label is the Code object's
	 * toString; setValues selects the stored lageZnChar directly.
	 */
	private GuiComboBox getTxtLageZnChar() {
		if (this.txtLageZnChar == null) {
			this.txtLageZnChar = new GuiComboBox();

			final MultiValueModel<Value2StringPair<String>> lageModel = new MultiValueModel<Value2StringPair<String>>();

			if (DB_LAGE_MAPPINGS != null) {
				for (int i = 0; i < DB_LAGE_MAPPINGS.length; i++) {

					lageModel.addValue(new Value2StringPair<String>(DB_LAGE_MAPPINGS[i].getKey().toString(),
							DB_LAGE_MAPPINGS[i].getValue().toString()));
				}
			}

			this.txtLageZnChar.setModel(lageModel);
		}
		return this.txtLageZnChar;
	}


	/**
	 * The value is the ERP_GRP_ID key as a string; getResult parses it with Long.valueOf, and the
	 * label comes from getErpGroupString.
	 */
	private GuiComboBox getTxtErpGrp() {
		if (this.txtErpGrp == null) {
			this.txtErpGrp = new GuiComboBox();

			final MultiValueModel<Value2StringPair<String>> erpGrpModel = new MultiValueModel<Value2StringPair<String>>();

			if (ERP_GRP_MAPPINGS != null) {
				for (int i = 0; i < ERP_GRP_MAPPINGS.length; i++) {

					erpGrpModel.addValue(new Value2StringPair<String>(ERP_GRP_MAPPINGS[i].getKey().toString(),
							getErpGroupString((AdmErpGrpRefData) ERP_GRP_MAPPINGS[i].getValue())));
				}
			}

			this.txtErpGrp.setModel(erpGrpModel);
		}
		return this.txtErpGrp;
	}


	private GuiCheckBox getCheckRuestflag() {
		if (this.checkRuestflag == null) {
			this.checkRuestflag = new GuiCheckBox(0);
			this.checkRuestflag.setBorder(BorderFactory.createEmptyBorder());
		}
		return this.checkRuestflag;
	}


	private GuiNumberLongField getTxtSetupState() {
		if (this.txtSetupState == null) {
			this.txtSetupState = new GuiNumberLongField();
			this.txtSetupState.setMandatory(true);
		}
		return this.txtSetupState;
	}


	private GuiNumberLongField getTxtTranspZeit() {
		if (this.txtTranspZeit == null) {
			this.txtTranspZeit = new GuiNumberLongField();
			this.txtTranspZeit.setMandatory(true);
		}
		return this.txtTranspZeit;
	}


	private GuiNumberLongField getTxtRuheZeit() {
		if (this.txtRuheZeit == null) {
			this.txtRuheZeit = new GuiNumberLongField();
			this.txtRuheZeit.setMandatory(true);
		}
		return this.txtRuheZeit;
	}


	private GuiCheckBox getCheckKalkPflicht() {
		if (this.checkKalkPflicht == null) {
			this.checkKalkPflicht = new GuiCheckBox(0);
			this.checkKalkPflicht.setBorder(BorderFactory.createEmptyBorder());
		}
		return this.checkKalkPflicht;
	}


	private GuiNumberIntegerField getTxtMaxLoopCnt() {
		if (this.txtMaxLoopCnt == null) {
			this.txtMaxLoopCnt = new GuiNumberIntegerField();
		}
		return this.txtMaxLoopCnt;
	}


	private GuiNumberIntegerField getTxtAnzShedStart() {
		if (this.txtAnzShedStart == null) {
			this.txtAnzShedStart = new GuiNumberIntegerField();
		}
		return this.txtAnzShedStart;
	}


	private GuiNumberLongField getTxtPaaInterval() {
		if (this.txtPaaInterval == null) {
			this.txtPaaInterval = new GuiNumberLongField();
		}
		return this.txtPaaInterval;
	}


	/**
	 * Public, unlike the other getters; it backs the steuerKey flag both in setValues and in
	 * getResult.
	 */
	public GuiCheckBox getCheckRM() {
		if (Objects.isNull(this.checkRM)) {
			this.checkRM = new GuiCheckBox(0);
			this.checkRM.setBorder(BorderFactory.createEmptyBorder());
		}
		return this.checkRM;
	}


	private GuiCheckBox getCheckRMErp() {
		if (this.checkRMErp == null) {
			this.checkRMErp = new GuiCheckBox(0);
			this.checkRMErp.setBorder(BorderFactory.createEmptyBorder());
		}
		return this.checkRMErp;
	}


	private GuiCheckBox getCheckRMErpSnr() {
		if (this.checkRMErpSnr == null) {
			this.checkRMErpSnr = new GuiCheckBox(0);
			this.checkRMErpSnr.setBorder(BorderFactory.createEmptyBorder());
		}
		return this.checkRMErpSnr;
	}


	private GuiCheckBox getCheckRMErpBuilConfirmation() {
		if (this.checkRMErpBuilConfirmation == null) {
			this.checkRMErpBuilConfirmation = new GuiCheckBox(0);
			this.checkRMErpBuilConfirmation.setBorder(BorderFactory.createEmptyBorder());
		}
		return this.checkRMErpBuilConfirmation;
	}


	private GuiCheckBox getCheckMslRelevant() {
		if (this.checkMslRelevant == null) {
			this.checkMslRelevant = new GuiCheckBox(0);
			this.checkMslRelevant.setBorder(BorderFactory.createEmptyBorder());
		}
		return this.checkMslRelevant;
	}


	private GuiNumberIntegerField getTxtMslOffset() {
		if (this.txtMslOffset == null) {
			this.txtMslOffset = new GuiNumberIntegerField();
		}
		return this.txtMslOffset;
	}


	/**
	 * Cancel clears NEW_WP_POS so that getNewWorkStep returns null, then closes the dialog. Save
	 * closes only when getResult returns a position; otherwise getResult has already reported the
	 * error and the dialog stays open for correction.
	 */
	@Override
	public void doAction(final GuiAction action) {
		if (action.hasActionId(GuiButton.CANCEL_ACTION_ID)) {

			NEW_WP_POS = null;
			dispose();
		}

		if (action.hasActionId(GuiButton.OK_ACTION_ID)) {
			if (getResult() != null) {
				dispose();
			}
		}
	}


	/**
	 * Copies an existing step into the inputs and marks the dialog as editing. Nullable numbers
	 * fall back to 0, or 0.0 for doubles, nullable flags to unchecked, and a missing overlap type
	 * to UNDEF. Layer and capacity type are selected by their stored value, while the four id
	 * combo boxes get the display text that getComboBoxValueforId finds for the stored id.
	 */
	private void setValues(final BdeWdupPosDO workStep) {
		this.isNewWorkStep = false;

		this.getTxtLageZnChar().setValue(workStep.getLageZnChar());
		this.getTxtBdeKapTyp().setValue(workStep.getBdeKapTyp());
		// Each label function repeats the formatting used by the matching combo getter, so the
		// lookup returns the same text the model shows.
		final Function<AdmLohnartInfoStruct, String> getWageType = wageType -> wageType.getLohnartBez(true);
		this.getTxtLaId()
				.setValue(this.getComboBoxValueforId(LOHNART_MAPPINGS, workStep.getLaId(), new AdmLohnartInfoStruct(),
						getWageType));
		final Function<AdmKostenstelleInfoStruct, String> getCostCenter = costCenter -> getCostCenterString(costCenter);
		this.getTxtKstId().setValue(this.getComboBoxValueforId(KOSTENSTELLE_MAPPINGS, workStep.getKstId(),
				new AdmKostenstelleInfoStruct(), getCostCenter));
		final Function<AdmLohngruppeInfoStruct, String> getWageGroup = wageGroup -> getWageGroupString(wageGroup);
		this.getTxtLohnId().setValue(this.getComboBoxValueforId(LOHNGRP_MAPPINGS, workStep.getLohnId(),
				new AdmLohngruppeInfoStruct(), getWageGroup));
		final Function<AdmErpGrpRefData, String> getErpGroup = erpGroup -> getErpGroupString(erpGroup);
		this.getTxtErpGrp().setValue(this.getComboBoxValueforId(ERP_GRP_MAPPINGS, workStep.getErpGrpId(),
				new AdmErpGrpRefData(), getErpGroup));

		// A step without an SCT transfer gets the empty string instead of null.
		this.getTxtSctTransfer()
				.setValue(Objects.nonNull(workStep.getSctTransfer()) ? workStep.getSctTransfer().toString() : "");

		this.getTxtAvo().setNumber(Objects.nonNull(workStep.getAvo()) ? (workStep.getAvo()).longValue() : 0L);
		this.getTxtAGBeschr().setText(workStep.getAgBeschr());
		this.getTxtZeitbasis()
				.setNumber(Objects.nonNull(workStep.getZeitbasis()) ? (workStep.getZeitbasis()).longValue() : 0L);
		this.getTxtTeM().setNumber(Objects.nonNull(workStep.getTeM()) ? (workStep.getTeM()).longValue() : 0L);
		this.getTxtTeP().setNumber(Objects.nonNull(workStep.getTeP()) ? (workStep.getTeP()).longValue() : 0L);
		this.getTxtTrM().setNumber(Objects.nonNull(workStep.getTrM()) ? (workStep.getTrM()).longValue() : 0L);
		this.getTxtTrP().setNumber(Objects.nonNull(workStep.getTrP()) ? (workStep.getTrP()).longValue() : 0L);
		this.getTxtAddTimeO()
				.setNumber(Objects.nonNull(workStep.getAddTimeO()) ? (workStep.getAddTimeO()).intValue() : 0);
		this.getTxtAddTimeP()
				.setNumber(Objects.nonNull(workStep.getAddTimeP()) ? (workStep.getAddTimeP()).intValue() : 0);
		this.getTxtAddTimeOR()
				.setNumber(Objects.nonNull(workStep.getAddTimeOR()) ? (workStep.getAddTimeOR()).intValue() : 0);
		this.getTxtAddTimePR()
				.setNumber(Objects.nonNull(workStep.getAddTimePR()) ? (workStep.getAddTimePR()).intValue() : 0);
		this.getTxtNutzen().setNumber(Objects.nonNull(workStep.getNutzen()) ? (workStep.getNutzen()).intValue() : 0);
		this.getTxtMnf().setNumber(Objects.nonNull(workStep.getMnf()) ? (workStep.getMnf()).longValue() : 0L);
		this.getCheckRuestflag().setValue(workStep.isRuestflag());
		this.getTxtSetupState().setNumber(workStep.getSetupState());
		this.getTxtTranspZeit().setNumber(workStep.getTranspZeit());
		this.getTxtRuheZeit().setNumber(workStep.getRuheZeit());
		// KalkPflicht is stored as a number, and its string form goes through getBooleanFromJN, so
		// 1 checks the box and 0 clears it.
		this.getCheckKalkPflicht()
				.setValue(getBooleanFromJN(Integer.toString(workStep.getKalkPflicht().intValue())));
		this.getTxtMaxLoopCnt().setNumber(workStep.getMaxLoopCount());
		this.getTxtAnzShedStart().setNumber(workStep.getAnzShedStart());
		this.getTxtPaaInterval().setNumber(workStep.getPaaInterval());
		this.getCheckRMErp().setValue(workStep.isRmErp());
		this.getCheckRM().setValue(workStep.isSteuerKey());
		this.getCheckRMErpSnr().setValue(workStep.isRmErpSnr());
		// The as-build confirmation is decoded the same way, and a null value leaves the box
		// unchecked.
		this.getCheckRMErpBuilConfirmation()
				.setValue(Objects.nonNull(workStep.getErpAsBuildConfirmation())
						? this.getBooleanFromJN(
								Integer.toString(workStep.getErpAsBuildConfirmation().intValue()))
						: false);
		// MSL relevance is an enum whose numeric flag is decoded like KalkPflicht; a null enum
		// leaves the box unchecked.
		this.getCheckMslRelevant()
				.setValue(
						Objects.nonNull(workStep.getMslRelevant())
								? this.getBooleanFromJN(Integer
										.toString(workStep.getMslRelevant().getFlag().intValue()))
								: false);
		this.getTxtMslOffset()
				.setNumber(Objects.nonNull(workStep.getMslOffset()) ? (workStep.getMslOffset()).intValue() : 0);
		// The ERP separation box mirrors trennFlag, which getResult writes back from the same box.
		this.getCheckErpSeparation().setSelected(workStep.isTrennFlag());
		this.getTxtScrapCostMachine().setNumber(
				Objects.nonNull(workStep.getScrapCostMachine()) ? workStep.getScrapCostMachine().doubleValue() : 0.0);
		this.getTxtScrapCostPerson().setNumber(
				Objects.nonNull(workStep.getScrapCostPerson()) ? workStep.getScrapCostPerson().doubleValue() : 0.0);
		this.getTxtScrapCostMaterial().setNumber(
				Objects.nonNull(workStep.getScrapCostMaterial()) ? workStep.getScrapCostMaterial().doubleValue() : 0.0);
		this.getTxtRequiredWorkerCountSetup()
				.setNumber(Objects.nonNull(workStep.getRequiredWorkerCntSetup())
						? workStep.getRequiredWorkerCntSetup().intValue()
						: 0);
		this.getTxtRequiredWorkerCountProduction()
				.setNumber(Objects.nonNull(workStep.getRequiredWorkerCntProduction())
						? workStep.getRequiredWorkerCntProduction().intValue()
						: 0);
		this.getTxtNumberWorkerUtilizationSetup()
				.setNumber(Objects.nonNull(workStep.getWorkerUtilizationSetup())
						? workStep.getWorkerUtilizationSetup().doubleValue()
						: 0.0);
		this.getTxtNumberWorkerUtilizationProduction()
				.setNumber(Objects.nonNull(workStep.getWorkerUtilizationProduction())
						? workStep.getWorkerUtilizationProduction().doubleValue()
						: 0.0);
		this.geTxtOverlapType()
				.setValue(Objects.nonNull(workStep.getApsOverlapType()) ? workStep.getApsOverlapType().getFlag()
						: BdeWdupPosDO.APSOVERLAPTYPE.UNDEF.getFlag());
		this.getTxtOverlapValue().setNumber(
				Objects.nonNull(workStep.getApsOverlapValue()) ? workStep.getApsOverlapValue().doubleValue() : 0.0);
		this.getTxtMinTimeBuffer()
				.setNumber(Objects.nonNull(workStep.getApsTimeBufferMin())
						? (workStep.getApsTimeBufferMin()).intValue()
						: 0);
		this.getTxtMaxTimeBuffer()
				.setNumber(Objects.nonNull(workStep.getApsTimeBufferMax())
						? (workStep.getApsTimeBufferMax()).intValue()
						: 0);

		this.getTxtSplitMin().setNumber(
				Objects.nonNull(workStep.getSplitMin()) ? (workStep.getSplitMin()).intValue() : 0);
		this.getTxtSplitMax().setNumber(
				Objects.nonNull(workStep.getSplitMax()) ? (workStep.getSplitMax()).intValue() : 0);

		// All twelve dates stay null when the step has no APS record, and null is then passed to
		// every picker.
		Date earliestStartLay = null;
		Date latestStartLay = null;
		Date earliestStartProduction = null;
		Date latestStartProduction = null;
		Date earliestStartSetup = null;
		Date latestStartSetup = null;
		Date earliestStartStripdown = null;
		Date latestStartStripdown = null;
		Date earliestStartTransport = null;
		Date latestStartTransport = null;
		Date earliestStartWait = null;
		Date latestStartWait = null;

		if (workStep.getBdeWdupPosAps() != null) {
			final BdeWdupPosApsDO workStepAps = workStep.getBdeWdupPosAps();

			earliestStartLay = workStepAps.getEarliestStartLay();
			latestStartLay = workStepAps.getLatestStartLay();
			earliestStartProduction = workStepAps.getEarliestStartProduction();
			latestStartProduction = workStepAps.getLatestStartProduction();
			earliestStartSetup = workStepAps.getEarliestStartSetup();
			latestStartSetup = workStepAps.getLatestStartSetup();
			earliestStartStripdown = workStepAps.getEarliestStartStripdown();
			latestStartStripdown = workStepAps.getLatestStartStripdown();
			earliestStartTransport = workStepAps.getEarliestStartTransport();
			latestStartTransport = workStepAps.getLatestStartTransport();
			earliestStartWait = workStepAps.getEarliestStartWait();
			latestStartWait = workStepAps.getLatestStartWait();
		}

		// Each earliest value goes to a range's from picker and each latest value to its to
		// picker.
		this.getPlanningTimesPanel().setEarliestStartLay(earliestStartLay);
		this.getPlanningTimesPanel().setLatestStartLay(latestStartLay);
		this.getPlanningTimesPanel().setEarliestStartProduction(earliestStartProduction);
		this.getPlanningTimesPanel().setLatestStartProduction(latestStartProduction);
		this.getPlanningTimesPanel().setEarliestStartSetup(earliestStartSetup);
		this.getPlanningTimesPanel().setLatestStartSetup(latestStartSetup);
		this.getPlanningTimesPanel().setEarliestStartStripDown(earliestStartStripdown);
		this.getPlanningTimesPanel().setLatestStartStripDown(latestStartStripdown);
		this.getPlanningTimesPanel().setEarliestStartTransport(earliestStartTransport);
		this.getPlanningTimesPanel().setLatestStartTransport(latestStartTransport);
		this.getPlanningTimesPanel().setEarliestStartWait(earliestStartWait);
		this.getPlanningTimesPanel().setLatestStartWait(latestStartWait);
	}


	/**
	 * Returns the formatted value of the entry whose key equals id. Keys are cast to Long and
	 * unboxed, so the comparison is numeric: id 7 matches key 7L. When several entries share an
	 * id, the first one wins; with no match, or a null mapping, the result is null.
	 */
	private <T> String getComboBoxValueforId(final CodeValueMap[] mapping, final long id, final T type,
			final Function<T, String> block) {
		// mappings stay unset when loading them failed
		if (mapping == null) {
			return null;
		}

		// -> the codeValueMap holding the id corresponding to the parameter
		final List<CodeValueMap> codeValueList = Arrays.asList(mapping);

		final List<CodeValueMap> onlyOneCode = codeValueList.stream()
				.filter((codeValue) -> (Long) codeValue.getKey() == id).collect(Collectors.toList());

		// -> return the display text of the requested value
		if (!onlyOneCode.isEmpty()) {
			// The cast to T is unchecked; a value of another type would fail only inside
			// block.apply.
			final T value = (T) onlyOneCode.get(0).getValue();
			return block.apply(value);
		}

		return null;
	}


	/**
	 * Presets a new position and marks the dialog as creating one. The time base starts at 10,
	 * Nutzen and Mnf at 1, KalkPflicht checked, the MSL offset at -1 and the loop count from plant
	 * configuration. The split limits start empty, a state validateSplitValues keeps, because an
	 * empty maximum clears the minimum. The combo boxes, the RM box and the planning dates are
	 * left as they were built.
	 */
	private void setDefaultValues() {
		this.isNewWorkStep = true;

		this.getTxtAvo().setNumber(0L);
		this.getTxtAGBeschr().setText(TXT_NEW_WP_POS_DESC);
		this.getTxtZeitbasis().setNumber((long) 10);
		this.getTxtTeM().setNumber(0L);
		this.getTxtTeP().setNumber(0L);
		this.getTxtTrM().setNumber(0L);
		this.getTxtTrP().setNumber(0L);
		this.getTxtAddTimeO().setNumber(0);
		this.getTxtAddTimeP().setNumber(0);
		this.getTxtAddTimeOR().setNumber(0);
		this.getTxtAddTimePR().setNumber(0);
		this.getTxtNutzen().setNumber(1);
		this.getTxtMnf().setNumber(1L);
		this.getCheckRuestflag().setSelected(false);
		this.getTxtSetupState().setNumber(0L);
		this.getTxtTranspZeit().setNumber(0L);
		this.getTxtRuheZeit().setNumber(0L);
		this.getCheckKalkPflicht().setSelected(true);
		// Asks plant configuration for the default; getMaxLoopCount falls back to 20 when no value
		// is configured or the lookup fails.
		this.getTxtMaxLoopCnt().setNumber(this.getMaxLoopCount());
		this.getTxtAnzShedStart().setNumber(0);
		this.getTxtPaaInterval().setNumber(0L);
		this.getCheckRMErp().setSelected(false);
		this.getCheckRMErpSnr().setSelected(false);
		this.getCheckRMErpBuilConfirmation().setSelected(false);
		this.getCheckMslRelevant().setSelected(false);
		this.getTxtMslOffset().setNumber(-1);
		this.getCheckErpSeparation().setSelected(false);
		this.getTxtScrapCostMachine().setNumber(0.0);
		this.getTxtScrapCostPerson().setNumber(0.0);
		this.getTxtScrapCostMaterial().setNumber(0.0);

		this.getTxtRequiredWorkerCountSetup().setNumber(0);
		this.getTxtRequiredWorkerCountProduction().setNumber(0);
		this.getTxtNumberWorkerUtilizationSetup().setNumber(0.0);
		this.getTxtNumberWorkerUtilizationProduction().setNumber(0.0);
		this.getTxtOverlapValue().setNumber(0.0);
		this.getTxtMinTimeBuffer().setNumber(0);
		this.getTxtMaxTimeBuffer().setNumber(0);
		this.getTxtSplitMin().setNumber(null);
		this.getTxtSplitMax().setNumber(null);
	}


	/**
	 * Reads every input, builds or updates the position and its APS record, and returns it. Any
	 * Throwable along the way is logged, handed to MesExceptionHandler and turned into null, which
	 * keeps the dialog open. Number inputs are unboxed into primitives, so an empty input whose
	 * getNumber yields null also ends in that catch.
	 */
	private BdeWdupPosDO getResult() {
		try {
			final long avoNumber = this.getTxtAvo().getNumber();
			final String agBeschr = this.getTxtAGBeschr().getText();
			final String bdeKapTyp = this.getTxtBdeKapTyp().getSelectedValue().toString();
			// The time base must be positive: null, 0 or -5 become 1, while 10 stays 10.
			final long zeitbasis = this.getTxtZeitbasis().getNumber() != null
					&& this.getTxtZeitbasis().getNumber().longValue() > 0
							? this.getTxtZeitbasis().getNumber().longValue()
							: 1;
			final long tem = this.getTxtTeM().getNumber();
			final long tep = this.getTxtTeP().getNumber();
			final long trm = this.getTxtTrM().getNumber();
			final long trp = this.getTxtTrP().getNumber();
			// An unselected wage type, cost centre or wage group is saved as id 0; a selected one
			// is the id string stored in the combo model, parsed with Long.valueOf.
			long laId = 0;
			if (this.getTxtLaId().getSelectedValue() != null) {
				laId = Long.valueOf(this.getTxtLaId().getSelectedValue().toString());
			}
			long kstId = 0;
			if (this.getTxtKstId().getSelectedValue() != null) {
				kstId = Long.valueOf(this.getTxtKstId().getSelectedValue().toString());
			}
			long lohnId = 0;
			if (this.getTxtLohnId().getSelectedValue() != null) {
				lohnId = Long.valueOf(this.getTxtLohnId().getSelectedValue().toString());
			}
			// Nutzen is read with getValue rather than getNumber, and an empty input becomes 0.
			int nutzen = 0;
			if (this.getTxtNutzen().getValue() != null) {
				nutzen = this.getTxtNutzen().getValue();
			}
			// Mnf follows the same rule as the time base: 0 or null becomes 1, and 3 stays 3.
			final long mnf = this.getTxtMnf().getNumber() != null && this.getTxtMnf().getNumber().longValue() > 0
					? this.getTxtMnf().getNumber().longValue()
					: 1;
			final String lageZnChar = this.getTxtLageZnChar().getSelectedValue().toString();
			final long erpGrp = Long.valueOf(this.getTxtErpGrp().getSelectedValue().toString());
			final boolean isRuestFlag = this.getCheckRuestflag().isSelected();
			final long setupState = this.getTxtSetupState().getNumber();
			final long transpZeit = this.getTxtTranspZeit().getNumber();
			final long ruheZeit = this.getTxtRuheZeit().getNumber();
			final boolean isKalkPflicht = this.getCheckKalkPflicht().isSelected();
			final int maxLoopCnt = this.getTxtMaxLoopCnt().getNumber();
			final int anzShedStart = this.getTxtAnzShedStart().getNumber();
			final long paaInterval = this.getTxtPaaInterval().getNumber();
			final boolean rmErp = this.getCheckRMErp().isSelected();
			final boolean rmErpSnr = this.getCheckRMErpSnr().isSelected();
			final boolean isMslRelevant = this.getCheckMslRelevant().isSelected();
			final int mslOffset = this.getTxtMslOffset().getNumber();

			// A new step gets a fresh object with id 0, activity count 0, asNr 1, empty ERP change
			// number and asText, and an anlauf date equal to the charge creation time, or the
			// current time when that is unknown. When editing, workStep itself is reused, so the
			// caller's object changes in place.
			if (isNewWorkStep) {
				NEW_WP_POS = new BdeWdupPosDO();

				NEW_WP_POS.setId(0L);
				NEW_WP_POS.setActivityCnt(0);

				NEW_WP_POS.setWdupId(workPlanId);

				NEW_WP_POS.setAnlauf(chargeCreated == null ? new Date() : chargeCreated);

				NEW_WP_POS.setAsNr(1);
				NEW_WP_POS.setSequentiell(false);
				// The user id is stored as the string form of the logged-in person id.
				NEW_WP_POS.setUserId("" + MesContext.instance().getPersId());
				NEW_WP_POS.setErpChangeNo("");
				NEW_WP_POS.setAsText("");
			} else {
				NEW_WP_POS = this.workStep;
			}

			// A new step, or an edited one without APS data, gets a fresh APS record in state
			// PLANED for this charge, copying asNr and agNr from the position. An existing APS
			// record is kept, and only its dates are overwritten further below.
			if (isNewWorkStep || NEW_WP_POS.getBdeWdupPosAps() == null) {
				NEW_WP_POS.setBdeWdupPosAps(new BdeWdupPosApsDO().setChargeNr(chargeNumber)
						.setAsNr(NEW_WP_POS.getAsNr()).setAgNr(NEW_WP_POS.getAgNr())
						.setUserId(MesContext.instance().getPersId())
						.setWorkstepState(BdeMaschBelegtStationDO.WORKSTEPSTATE.PLANED));
			}

			NEW_WP_POS.setRuestflag(isRuestFlag);
			NEW_WP_POS.setErpGrpId(erpGrp);
			NEW_WP_POS.setAgBeschr(agBeschr);
			NEW_WP_POS.setNutzen(nutzen);
			NEW_WP_POS.setAvo(avoNumber);
			NEW_WP_POS.setLageZnChar(lageZnChar);
			NEW_WP_POS.setBdeKapTyp(bdeKapTyp);
			NEW_WP_POS.setMnf(mnf);
			NEW_WP_POS.setZeitbasis(zeitbasis);
			NEW_WP_POS.setTeM(tem);
			NEW_WP_POS.setTeP(tep);
			NEW_WP_POS.setTrM(trm);
			NEW_WP_POS.setTrP(trp);

			NEW_WP_POS.setAddTimeO(this.getTxtAddTimeO().getNumber());
			NEW_WP_POS.setAddTimeP(this.getTxtAddTimeP().getNumber());
			NEW_WP_POS.setAddTimeOR(this.getTxtAddTimeOR().getNumber());
			NEW_WP_POS.setAddTimePR(this.getTxtAddTimePR().getNumber());

			NEW_WP_POS.setLaId(laId);
			NEW_WP_POS.setKstId(kstId);
			NEW_WP_POS.setLohnId(lohnId);
			NEW_WP_POS.setSetupState(setupState);
			NEW_WP_POS.setTranspZeit(transpZeit);
			NEW_WP_POS.setRuheZeit(ruheZeit);
			// Boolean.compare(x, false) gives 1 for true and 0 for false, the encoding that
			// setValues decodes through getBooleanFromJN.
			NEW_WP_POS.setKalkPflicht(Boolean.compare(isKalkPflicht, false));
			NEW_WP_POS.setMaxLoopCount(maxLoopCnt);
			NEW_WP_POS.setAnzShedStart(anzShedStart);
			NEW_WP_POS.setPaaInterval(paaInterval);
			NEW_WP_POS.setChargeNr(chargeNumber);
			NEW_WP_POS.setRmErp(rmErp);
			NEW_WP_POS.setSteuerKey(this.getCheckRM().isSelected());
			NEW_WP_POS.setRmErpSnr(rmErpSnr);
			// Stored as 1 or 0 through getIntegerFromBoolean; the field is read directly, which
			// works because jbInit has created it.
			NEW_WP_POS.setErpAsBuildConfirmation(this.getIntegerFromBoolean(this.checkRMErpBuilConfirmation.isSelected()));
			// The same 0 or 1 value selects the MSLRELEVANT constant through getForFlag.
			NEW_WP_POS.setMslRelevant(BdeWdupPosDO.MSLRELEVANT.getForFlag(Boolean.compare(isMslRelevant, false)));
			NEW_WP_POS.setMslOffset(mslOffset);

			NEW_WP_POS.setTrennFlag(this.getCheckErpSeparation().isSelected());
			NEW_WP_POS.setScrapCostMachine(this.getTxtScrapCostMachine().getNumber());
			NEW_WP_POS.setScrapCostPerson(this.getTxtScrapCostPerson().getNumber());
			NEW_WP_POS.setScrapCostMaterial(this.getTxtScrapCostMaterial().getNumber());
			// The selected flag is mapped back to its constant; when that lookup gives null,
			// DEACTIVE is stored instead.
			NEW_WP_POS.setSctTransfer(BdeWdupCatalogDO.SCTTRANSFER.getForFlag((String) this.getTxtSctTransfer().getValue()));
			if (NEW_WP_POS.getSctTransfer() == null) {
				NEW_WP_POS.setSctTransfer(BdeWdupCatalogDO.SCTTRANSFER.DEACTIVE);
			}
			NEW_WP_POS.setRequiredWorkerCntSetup(this.getTxtRequiredWorkerCountSetup().getNumber());
			NEW_WP_POS.setRequiredWorkerCntProduction(this.getTxtRequiredWorkerCountProduction().getNumber());
			NEW_WP_POS.setWorkerUtilizationSetup(this.getTxtNumberWorkerUtilizationSetup().getNumber());
			NEW_WP_POS.setWorkerUtilizationProduction(this.getTxtNumberWorkerUtilizationProduction().getNumber());
			NEW_WP_POS.setApsOverlapType(
					BdeWdupPosDO.APSOVERLAPTYPE.getForFlag((Integer) this.geTxtOverlapType().getValue()));
			NEW_WP_POS.setApsOverlapValue(this.getTxtOverlapValue().getNumber());
			NEW_WP_POS.setApsTimeBufferMin(this.getTxtMinTimeBuffer().getNumber());
			NEW_WP_POS.setApsTimeBufferMax(this.getTxtMaxTimeBuffer().getNumber());
			NEW_WP_POS.setSplitMin(this.getTxtSplitMin().getNumber());
			NEW_WP_POS.setSplitMax(this.getTxtSplitMax().getNumber());

			// Each pair of dates is read before its range is checked. If a check throws, the catch
			// below returns null and the dialog stays open.
			final PlanningTimesPanel timesPanel = this.getPlanningTimesPanel();

			final Date earliestStartLay = timesPanel.getEarliestStartLay();
			final Date latestStartLay = timesPanel.getLatestStartLay();

			timesPanel.checkLayStartingTimes();

			final Date earliestStartProduction = timesPanel.getEarliestStartProduction();
			final Date latestStartProduction = timesPanel.getLatestStartProduction();

			timesPanel.checkProductionStartingTimes();

			final Date earliestStartSetup = timesPanel.getEarliestStartSetup();
			final Date latestStartSetup = timesPanel.getLatestStartSetup();

			timesPanel.checkSetupStartingTimes();

			final Date earliestStartStripDown = timesPanel.getEarliestStartStripDown();
			final Date latestStartStripDown = timesPanel.getLatestStartStripDown();

			timesPanel.checkStripDownStartingTimes();

			final Date earliestStartTransport = timesPanel.getEarliestStartTransport();
			final Date latestStartTransport = timesPanel.getLatestStartTransport();

			timesPanel.checkStartTransportTimes();

			final Date earliestStartWait = timesPanel.getEarliestStartWait();
			final Date latestStartWait = timesPanel.getLatestStartWait();

			timesPanel.checkStartWaitTimes();

			// Copies all twelve dates onto the APS record, replacing whatever it held before,
			// including null values taken from empty pickers.
			if (NEW_WP_POS.getBdeWdupPosAps() != null) {
				final BdeWdupPosApsDO workStepAps = NEW_WP_POS.getBdeWdupPosAps();

				workStepAps.setEarliestStartLay(earliestStartLay);
				workStepAps.setLatestStartLay(latestStartLay);
				workStepAps.setEarliestStartProduction(earliestStartProduction);
				workStepAps.setLatestStartProduction(latestStartProduction);
				workStepAps.setEarliestStartSetup(earliestStartSetup);
				workStepAps.setLatestStartSetup(latestStartSetup);
				workStepAps.setEarliestStartStripdown(earliestStartStripDown);
				workStepAps.setLatestStartStripdown(latestStartStripDown);
				workStepAps.setEarliestStartTransport(earliestStartTransport);
				workStepAps.setLatestStartTransport(latestStartTransport);
				workStepAps.setEarliestStartWait(earliestStartWait);
				workStepAps.setLatestStartWait(latestStartWait);
			}
			return NEW_WP_POS;

		} catch (final Throwable th) {
			LogHandler.error("Error while retrieving work step data!");
			MesExceptionHandler.processThrowable(th, ExceptionSource.CLIENT);
			return null;
		}
	}


	/**
	 * Read by the caller after the modal dialog closes; it is null before any save and after
	 * cancel.
	 */
	public BdeWdupPosDO getNewWorkStep() {
		return this.NEW_WP_POS;
	}


	private Integer getIntegerFromBoolean(final boolean aBoolean) {
		return aBoolean ? 1 : 0;
	}


	/**
	 * True for J or 1 and false for anything else; callers pass Integer.toString of a number, so
	 * here only 1 gives true.
	 */
	private boolean getBooleanFromJN(final String flag) {
		return flag.equals("J") || flag.equals("1");
	}


	/**
	 * Label in the form number, space, description; a cost centre with KST_NR 4711 and description
	 * Assembly shows as 4711 Assembly.
	 */
	private String getCostCenterString(final AdmKostenstelleInfoStruct costCenter) {
		return costCenter.KST_NR + " " + costCenter.getKstBez(true);
	}


	/**
	 * The same number-then-description label, built from lohnNr and lohnBez.
	 */
	private String getWageGroupString(final AdmLohngruppeInfoStruct wageGroup) {
		return wageGroup.lohnNr + " " + wageGroup.lohnBez;
	}


	/**
	 * The same number-then-description label, built from ERP_GRP_NR and the ERP group description.
	 */
	private String getErpGroupString(final AdmErpGrpRefData erpGroup) {
		return erpGroup.ERP_GRP_NR + " " + erpGroup.getERP_GRP_BEZ(true);
	}


	/**
	 * Returns the plant's configured default loop count, or 20 when no item exists. getIntValue
	 * also receives 20 as its fallback, and any failure is reported as a server-side error before
	 * 20 is returned.
	 */
	private int getMaxLoopCount() {
		int defaultMaxLoop = 20;

		try {
			final PlantConfigItem bPlantConfigItem = ServiceLocator.getService(MesConfigService.class)
					.getPlantConfigItem(this.getSessionContext(),
							PlantConfigCodeEnum.WERK_KONFIG_CODE_ADM_AP_DEFAULT_MAX_LOOP.getCode(), this.getWerkId());
			if (bPlantConfigItem != null) {
				defaultMaxLoop = bPlantConfigItem.getIntValue(20);
			}
		} catch (final Throwable th) {
			MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
		}
		return defaultMaxLoop;
	}


	private ItacMesSessionContext getSessionContext() {
		return MesContext.instance().getSessionContext();
	}


	private long getWerkId() {
		return MesContext.instance().getWerkId();
	}


	/**
	 * Declares LookupException, which each loader catches so that a missing service only leaves
	 * its table empty.
	 */
	private AdminService getAdminService() throws LookupException {
		return ServiceLocator.getService(AdminService.class);
	}


	/**
	 * Public. Returns the plant's boolean setting for changing Avo, with false when the item is
	 * absent, when its value falls back, or when the lookup throws after the error is reported.
	 */
	public boolean isAvoChangeable() {
		try {
			final PlantConfigItem configItem = ServiceLocator.getService(MesConfigService.class).getPlantConfigItem(
					MesContext.instance().getSessionContext(),
					PlantConfigCodeEnum.WERK_KONFIG_CODE_ADM_AP_AVO_CHANGEABLE.getCode(),
					MesContext.instance().getWerkId());

			if (configItem == null) {
				return false;
			}

			return configItem.getBooleanValue(false);
		} catch (final Throwable th) {
			MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
			return false;
		}
	}


	/**
	 * Keeps the split minimum consistent with the maximum. An empty maximum clears the minimum,
	 * and a maximum of 0 or -3 forces the minimum to 0. With a maximum of 5, an empty or negative
	 * minimum becomes 0, a minimum of 7 or 5 becomes 5, and 3 stays 3. Only the minimum is ever
	 * changed.
	 */
	private void validateSplitValues() {
		if (this.getTxtSplitMax().getNumber() == null) {
			this.getTxtSplitMin().setNumber(null);
		} else if (this.getTxtSplitMax().getNumber().intValue() <= 0) {
			this.getTxtSplitMin().setNumber(0);
		} else {
			if (this.getTxtSplitMin().getNumber() == null || this.getTxtSplitMin().getNumber().intValue() < 0) {
				this.getTxtSplitMin().setNumber(0);
			} else if (this.getTxtSplitMin().getNumber().intValue() >= this.getTxtSplitMax().getNumber().intValue()) {
				this.getTxtSplitMin().setNumber(this.getTxtSplitMax().getNumber());
			}
		}
	}

	/**
	 * Holds six earliest and latest start ranges, for lay, production, setup, StripDown, transport
	 * and wait. Each is a GuiDateRangePanel whose from picker holds the earliest start and whose
	 * to picker holds the latest. It is an inner class, built only through getPlanningTimesPanel.
	 */
	class PlanningTimesPanel extends JPanel {

		private static final long serialVersionUID = -5642284918145818068L;

		private GuiDateRangePanel startLay;

		private GuiDateRangePanel startProduction;

		private GuiDateRangePanel startSetup;

		private GuiDateRangePanel startStripDown;

		private GuiDateRangePanel startTransport;

		private GuiDateRangePanel startWait;

		public PlanningTimesPanel() {
			this.initComponents();
			this.initLayout();
		}

		/**
		 * Every range starts with Datum's first date-time in its from picker and its last
		 * date-time in its to picker, uses the same two values as its limits, and is not
		 * mandatory.
		 */
		private void initComponents() {
			// setup the panels
			final GuiDateRangeField field = GuiDateRangeField.DAYTIME;

			final Date firstDateTime = Datum.getFirstDateTime();
			final Date lastDateTime = Datum.getLastDateTime();

			final boolean vertical = true;

			// startlay
			GuiDateTimePicker startLayFromPicker = new GuiDateTimePicker(firstDateTime);

			GuiDateTimePicker startLayToPicker = new GuiDateTimePicker(lastDateTime);

			this.startLay = new GuiDateRangePanel(field, startLayFromPicker, startLayToPicker, vertical);
			this.startLay.setLimits(firstDateTime, lastDateTime);

			// startProduction

			GuiDateTimePicker startProductionFromPicker = new GuiDateTimePicker(firstDateTime);
			GuiDateTimePicker startProductionToPicker = new GuiDateTimePicker(lastDateTime);

			this.startProduction = new GuiDateRangePanel(field, startProductionFromPicker, startProductionToPicker,
					vertical);
			this.startProduction.setLimits(firstDateTime, lastDateTime);

			// start setup
			GuiDateTimePicker startSetupFromPicker = new GuiDateTimePicker(firstDateTime);
			GuiDateTimePicker startSetupToPicker = new GuiDateTimePicker(lastDateTime);

			this.startSetup = new GuiDateRangePanel(field, startSetupFromPicker, startSetupToPicker, vertical);
			this.startSetup.setLimits(firstDateTime, lastDateTime);

			// start strip down
			GuiDateTimePicker startStripDownFromPicker = new GuiDateTimePicker(firstDateTime);
			GuiDateTimePicker startStripDownToPicker = new GuiDateTimePicker(lastDateTime);

			this.startStripDown = new GuiDateRangePanel(field, startStripDownFromPicker, startStripDownToPicker,
					vertical);
			this.startStripDown.setLimits(firstDateTime, lastDateTime);

			// start transport
			GuiDateTimePicker startTransportFromPicker = new GuiDateTimePicker(firstDateTime);
			GuiDateTimePicker startTransportToPicker = new GuiDateTimePicker(lastDateTime);

			this.startTransport = new GuiDateRangePanel(field, startTransportFromPicker, startTransportToPicker,
					vertical);
			this.startTransport.setLimits(firstDateTime, lastDateTime);

			// start wait
			GuiDateTimePicker startWaitFromPicker = new GuiDateTimePicker(firstDateTime);
			GuiDateTimePicker startWaitToPicker = new GuiDateTimePicker(lastDateTime);

			this.startWait = new GuiDateRangePanel(field, startWaitFromPicker, startWaitToPicker, vertical);
			this.startWait.setLimits(firstDateTime, lastDateTime);

			this.startLay.setMandatory(false);
			this.startProduction.setMandatory(false);
			this.startSetup.setMandatory(false);
			this.startStripDown.setMandatory(false);
			this.startTransport.setMandatory(false);
			this.startWait.setMandatory(false);
		}

		/**
		 * The row spec gives 24 rows: pickers sit on the odd rows 1 to 23, with a related gap
		 * between a range's from and to rows and an unrelated gap between ranges. Range k,
		 * counting from 0 in the order lay, production, setup, StripDown, transport, wait, uses
		 * rows 4k+1 and 4k+3, so production sits on rows 5 and 7.
		 */
		private void initLayout() {

			final FormLayout layout = new FormLayout("pref, $lcgap, 61dlu, 2dlu, 61dlu", "6*(p, $rg, p, $ug)");

			this.setLayout(layout);
			this.setBorder(Paddings.DIALOG);

			this.add(new GuiLabel(100286), "1, 1, fill, fill"); // NON-NLS
			this.add(this.startLay.getFromPicker(), "3, 1, 3, 1, fill, fill"); // NON-NLS

			this.add(new GuiLabel(100287), "1, 3, fill, fill"); // NON-NLS
			this.add(this.startLay.getToPicker(), "3, 3, 3, 1, fill, fill"); // NON-NLS


			this.add(new GuiLabel(100290), "1, 5, fill, fill"); // NON-NLS
			this.add(this.startProduction.getFromPicker(), "3, 5, 3, 1, fill, fill"); // NON-NLS

			this.add(new GuiLabel(100291), "1, 7, fill, fill"); // NON-NLS
			this.add(this.startProduction.getToPicker(), "3, 7, 3, 1, fill, fill"); // NON-NLS


			this.add(new GuiLabel(100288), "1, 9, fill, fill"); // NON-NLS
			this.add(this.startSetup.getFromPicker(), "3, 9, 3, 1, fill, fill"); // NON-NLS

			this.add(new GuiLabel(100289), "1, 11, fill, fill"); // NON-NLS
			this.add(this.startSetup.getToPicker(), "3, 11, 3, 1, fill, fill"); // NON-NLS


			this.add(new GuiLabel(100296), "1, 13, fill, fill"); // NON-NLS
			this.add(this.startStripDown.getFromPicker(), "3, 13, 3, 1, fill, fill"); // NON-NLS

			this.add(new GuiLabel(100297), "1, 15, fill, fill"); // NON-NLS
			this.add(this.startStripDown.getToPicker(), "3, 15, 3, 1, fill, fill"); // NON-NLS


			this.add(new GuiLabel(100294), "1, 17, fill, fill"); // NON-NLS
			this.add(this.startTransport.getFromPicker(), "3, 17, 3, 1, fill, fill"); // NON-NLS

			this.add(new GuiLabel(100295), "1, 19, fill, fill"); // NON-NLS
			this.add(this.startTransport.getToPicker(), "3, 19, 3, 1, fill, fill"); // NON-NLS


			this.add(new GuiLabel(100292), "1, 21, fill, fill"); // NON-NLS
			this.add(this.startWait.getFromPicker(), "3, 21, 3, 1, fill, fill"); // NON-NLS

			this.add(new GuiLabel(100293), "1, 23, fill, fill"); // NON-NLS
			this.add(this.startWait.getToPicker(), "3, 23, 3, 1, fill, fill"); // NON-NLS
		}

		/**
		 * Forwards the flag to the six range panels because disabling a JPanel alone leaves its
		 * children usable; the disable methods depend on this.
		 */
		@Override
		public void setEnabled(final boolean enabled) {
			super.setEnabled(enabled);

			this.startLay.setEnabled(enabled);
			this.startProduction.setEnabled(enabled);
			this.startSetup.setEnabled(enabled);
			this.startStripDown.setEnabled(enabled);
			this.startTransport.setEnabled(enabled);
			this.startWait.setEnabled(enabled);
		}

		/**
		 * Earliest start means the from date of a range and latest start its to date; the getters
		 * and setters for the other five ranges follow the same pattern.
		 */
		public Date getEarliestStartLay() {
			return this.startLay.getDateFrom();
		}

		public void setEarliestStartLay(final Date earliestStartLay) {
			this.startLay.setDateFrom(earliestStartLay);
		}

		public Date getLatestStartLay() {
			return this.startLay.getDateTo();
		}

		public void setLatestStartLay(final Date latestStartLay) {
			this.startLay.setDateTo(latestStartLay);
		}

		/**
		 * Delegates to the range panel's verifyDateRange; getResult calls it after reading that
		 * range's two dates.
		 */
		public void checkLayStartingTimes() {
			this.startLay.verifyDateRange();
		}


		public Date getEarliestStartProduction() {
			return this.startProduction.getDateFrom();
		}

		public void setEarliestStartProduction(final Date earliestStartProduction) {
			this.startProduction.setDateFrom(earliestStartProduction);
		}

		public Date getLatestStartProduction() {
			return this.startProduction.getDateTo();
		}

		public void setLatestStartProduction(final Date latestStartProduction) {
			this.startProduction.setDateTo(latestStartProduction);
		}

		public void checkProductionStartingTimes() {
			this.startProduction.verifyDateRange();
		}


		public Date getEarliestStartSetup() {
			return this.startSetup.getDateFrom();
		}

		public void setEarliestStartSetup(final Date earliestStartSetup) {
			this.startSetup.setDateFrom(earliestStartSetup);
		}

		public Date getLatestStartSetup() {
			return this.startSetup.getDateTo();
		}

		public void setLatestStartSetup(final Date latestStartSetup) {
			this.startSetup.setDateTo(latestStartSetup);
		}

		public void checkSetupStartingTimes() {
			this.startSetup.verifyDateRange();
		}


		public Date getEarliestStartStripDown() {
			return this.startStripDown.getDateFrom();
		}

		public void setEarliestStartStripDown(final Date earliestStartStripDown) {
			this.startStripDown.setDateFrom(earliestStartStripDown);
		}

		public Date getLatestStartStripDown() {
			return this.startStripDown.getDateTo();
		}

		/**
		 * Sets the to picker of the StripDown range, which setValues fills with the APS record's
		 * latest StripDown start.
		 */
		public void setLatestStartStripDown(final Date latestStartLayStripDown) {
			this.startStripDown.setDateTo(latestStartLayStripDown);
		}

		public void checkStripDownStartingTimes() {
			this.startStripDown.verifyDateRange();
		}


		public Date getEarliestStartTransport() {
			return this.startTransport.getDateFrom();
		}

		public void setEarliestStartTransport(final Date earliestStartTransport) {
			this.startTransport.setDateFrom(earliestStartTransport);
		}

		public Date getLatestStartTransport() {
			return this.startTransport.getDateTo();
		}

		/**
		 * Sets the to picker of the transport range, which getResult later reads back as the
		 * latest transport start.
		 */
		public void setLatestStartTransport(final Date latestStartTansport) {
			this.startTransport.setDateTo(latestStartTansport);
		}

		public void checkStartTransportTimes() {
			this.startTransport.verifyDateRange();
		}


		public Date getEarliestStartWait() {
			return this.startWait.getDateFrom();
		}

		public void setEarliestStartWait(final Date earliestStartWait) {
			this.startWait.setDateFrom(earliestStartWait);
		}

		public Date getLatestStartWait() {
			return this.startWait.getDateTo();
		}

		public void setLatestStartWait(final Date latestStartWait) {
			this.startWait.setDateTo(latestStartWait);
		}

		/**
		 * Last of the six checks that getResult runs, in the same order as the ranges appear in
		 * the layout.
		 */
		public void checkStartWaitTimes() {
			this.startWait.verifyDateRange();
		}
	}
}
