/*
 * Shows a modal dialog that displays, edits or creates a time account processing set and, on save,
 * hands it to the admin service. The constructor builds one labeled field per entity column
 * through lazily created getters. It adds Save and Cancel buttons, or only Close in view mode,
 * then fills the fields with loadData and sets which period-dependent fields are usable with
 * refreshSelectionSpecific. Once the set has items, the algorithm, period, shift model, first day
 * of week, waiting period and date fields are locked, and saveData leaves those entity values as
 * they are. The OK action runs saveData and persists the entity only if that succeeded.
 */
package com.peldato.mes.gui.basic.controlling;

import com.peldato.artes.ihas.ServiceLocator;
import com.peldato.gui.GuiButton;
import com.peldato.gui.GuiComboBox;
import com.peldato.gui.GuiLabelComponent;
import com.peldato.gui.GuiNumberIntegerField;
import com.peldato.gui.GuiTextArea;
import com.peldato.gui.GuiTextField;
import com.peldato.gui.date.GuiDateTimePicker;
import com.peldato.gui.dialog.GuiDialog;
import com.peldato.gui.event.GuiAction;
import com.peldato.gui.exception.ExceptionSource;
import com.peldato.gui.layout.GuiGridBagPanel;
import com.peldato.gui.model.MultiValueModel;
import com.peldato.gui.model.SingleSelectionModel;
import com.peldato.mes.admin.domain.AdminService;
import com.peldato.mes.core.domain.entity.BdeAccountingPeriodConfigDO;
import com.peldato.mes.core.domain.entity.BdeTimeAccountProcSetDO;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.MesExceptionHandler;
import com.peldato.mes.gui.combobox.MesModelFactory;
import com.peldato.mes.gui.combobox.MesShiftModelComboBox;
import com.peldato.mes.gui.combobox.MesTimeAccountAlgorithmComboBox;
import com.peldato.util.container.Value2StringPair;
import com.peldato.util.logging.LogHandler;

import java.awt.Dimension;
import java.awt.event.ItemEvent;

public class TimeAccountProcessingSetEditDialog extends GuiDialog {

	/** Serial version ID. */
	private static final long serialVersionUID = 800349943398733021L;
	
	/** The different view modes. */
	public enum ViewMode {
		
		/** Display mode. */
		MODE_VIEW,
		
		/** Edit mode. */
		MODE_EDIT,
		
		/** New mode. */
		MODE_NEW;
	}
	
	private GuiGridBagPanel inputControlsPanel = null;
	
	private GuiTextField gtfName = null;
	private GuiTextField gtfDescription = null;
	private MesTimeAccountAlgorithmComboBox mcbAlgorithm = null;
	private GuiComboBox gcbProcessingPeriod = null;
	private MesShiftModelComboBox mcbShiftModel = null;
	private GuiComboBox gcbFirstDayOfWeek = null;
	private GuiNumberIntegerField gniWaitingPeriod = null;
	private GuiDateTimePicker gdtInitialStartDate = null;
	private GuiDateTimePicker gdtLastStartDate = null;
	private GuiTextArea gtaInfo = null;
	
	private GuiButton closeButton = null;
	private GuiButton cancelButton = null;
	private GuiButton saveButton = null;
	
	private GuiAction closeAction = null;
	private GuiAction cancelAction = null;
	private GuiAction saveAction = null;
	
	/**
	 * Each component getter reads this once, when it first creates its component, to fix that
	 * component's enabled state, so the constructor assigns it before building the layout.
	 */
	private ViewMode viewMode = ViewMode.MODE_VIEW;
	
	/** Time account processing set to display. */
	private BdeTimeAccountProcSetDO bdeTimeAccountProcessingSet = null;
	
	/**
	 * Constructor. 
	 * 
	 * @param bdeTimeAccountProcessingSet the time account set.
	 * @param viewMode the view mode
	 */
	public TimeAccountProcessingSetEditDialog(final BdeTimeAccountProcSetDO bdeTimeAccountProcessingSet, final ViewMode viewMode) {
		super(MesContext.instance().getFrame());
		
		LogHandler.debug("Calling TimeAccountProcessingSetEditDialog");
		
		// Must come before the layout code below, because the getters called there read the mode.
		this.viewMode = viewMode;
		
		// In MODE_NEW the passed entity is ignored and the field stays null until saveData creates
		// one. As a result hasItems is false and every lockable field starts enabled.
		if (viewMode == ViewMode.MODE_EDIT) {
			this.setTitleText(96730);
			this.bdeTimeAccountProcessingSet = bdeTimeAccountProcessingSet;
		} else if (viewMode == ViewMode.MODE_NEW) {
			this.setTitleText(96728);
		} else if (viewMode == ViewMode.MODE_VIEW) {
			this.setTitleText(96729);
			this.bdeTimeAccountProcessingSet = bdeTimeAccountProcessingSet;
		}
		
		this.setTitleTitle(96727);
		
		this.setModal(true);
		
		// Minimum and preferred size are equal, so the later pack call sizes the dialog to exactly
		// this size.
		this.setMinimumSize(new Dimension(400, 610));
		this.setPreferredSize(new Dimension(400, 610));
		
		// layout the masks
		inputControlsPanel = new GuiGridBagPanel(1);
		
		// Each row's weight is 1.0 horizontally and 0.0 vertically; only the info area at the end
		// gets vertical weight 1.0, so it takes all extra height.
		this.inputControlsPanel.add(new GuiLabelComponent(56801, getGtfName()),
				this.inputControlsPanel.weight(1.0, 0.0));
		this.inputControlsPanel.add(new GuiLabelComponent(57245, getGtfDescription()),
				this.inputControlsPanel.weight(1.0, 0.0));
		this.inputControlsPanel.add(new GuiLabelComponent(96701, getMcbAlgorithm()),
				this.inputControlsPanel.weight(1.0, 0.0));
		this.inputControlsPanel.add(new GuiLabelComponent(96702, getGcbProcessingPeriod()),
				this.inputControlsPanel.weight(1.0, 0.0));
		this.inputControlsPanel.add(new GuiLabelComponent(95617, getMcbShiftModel()),
				this.inputControlsPanel.weight(1.0, 0.0));
		this.inputControlsPanel.add(new GuiLabelComponent(96476, getGcbFirstDayOfWeek()),
				this.inputControlsPanel.weight(1.0, 0.0));
		this.inputControlsPanel.add(new GuiLabelComponent(96731, getGniWaitingPeriod()),
				this.inputControlsPanel.weight(1.0, 0.0));
		this.inputControlsPanel.add(new GuiLabelComponent(96703, getGdtInitialStartDate()),
				this.inputControlsPanel.weight(1.0, 0.0));
		this.inputControlsPanel.add(new GuiLabelComponent(96704, getGdtLastStartDate()),
				this.inputControlsPanel.weight(1.0, 0.0));
		this.inputControlsPanel.add(new GuiLabelComponent(56932, getGtaInfo()),
				this.inputControlsPanel.weight(1.0, 1.0));
		
		this.add(inputControlsPanel);
		
		// layout the buttons
		if (viewMode != ViewMode.MODE_VIEW) {
			this.addButton(getSaveAction());
			this.addButton(getCancelAction());
		} else {
			this.addButton(getCloseAction());
		}
		
		// After packing, loadData runs before refreshSelectionSpecific, so the enabled and cleared
		// state follows the loaded period. In MODE_NEW nothing is loaded and the refresh works on
		// the empty period selection.
		this.pack();
		
		// load the entity data
		loadData();
		
		// show correct dialog components depending on selected items
		refreshSelectionSpecific();
		
	}
	
	/**
	 * Name text field component.
	 * 
	 * @return the described gui component. 
	 */
	private GuiTextField getGtfName() {
		if (this.gtfName == null) {
			this.gtfName = new GuiTextField(BdeTimeAccountProcSetDO.COLUMN.NAME);
			this.gtfName.setName("txtName");
			// The name is editable only when creating, and saveData writes the name only in
			// MODE_NEW, so an existing set keeps its name.
			this.gtfName.setEnabled(viewMode == ViewMode.MODE_NEW);
		}
		return this.gtfName;
	}
		
	/**
	 * Description text field component.
	 * 
	 * @return the described gui component. 
	 */
	private GuiTextField getGtfDescription() {
		if (this.gtfDescription == null) {
			this.gtfDescription = new GuiTextField(BdeTimeAccountProcSetDO.COLUMN.DESCRIPTION);
			this.gtfDescription.setName("txtDescription");
			// Description stays editable in edit mode even when the set has items, unlike the
			// algorithm and period fields.
			this.gtfDescription.setEnabled(this.viewMode != ViewMode.MODE_VIEW);
		}
		return this.gtfDescription;
	}
	
	/**
	 * Time account algorithm combo box component.
	 * 
	 * @return the described gui component. 
	 */
	private MesTimeAccountAlgorithmComboBox getMcbAlgorithm() {
		if (this.mcbAlgorithm == null) {
			// refresh the shared algorithm model before the combo box uses it
			MesModelFactory.getRefreshedModel(1120);
			
			this.mcbAlgorithm = new MesTimeAccountAlgorithmComboBox();
			// Whether a choice is required comes from the entity column's nullability, not from a
			// fixed flag.
			this.mcbAlgorithm.setMandatory(!BdeTimeAccountProcSetDO.COLUMN.TIME_ACCOUNT_ALGORITHM_ID.isNullable());
			// hasItems reads the entity field, which the constructor has already set for edit and
			// view mode by the time this runs.
			this.mcbAlgorithm.setEnabled(this.viewMode != ViewMode.MODE_VIEW && !hasItems());
		}
		return this.mcbAlgorithm;
	}
	
	/**
	 * Processing period combo box component.
	 * 
	 * @return the described gui component. 
	 */
	private GuiComboBox getGcbProcessingPeriod() {
		if (this.gcbProcessingPeriod == null) {
			this.gcbProcessingPeriod = new GuiComboBox(BdeTimeAccountProcSetDO.COLUMN.PROCESSING_PERIOD);
			
			// set the appropriate model
			final MultiValueModel<Value2StringPair> model = new MultiValueModel<Value2StringPair>();
			
			// The empty entry comes first, so a new set starts with no period chosen and the shift
			// model and first day of week fields stay disabled.
			model.addValue(SingleSelectionModel.NO_SELECTION);
			model.addValue(new Value2StringPair(BdeTimeAccountProcSetDO.PROCESSINGPERIOD.SHIFT, BdeTimeAccountProcSetDO.PROCESSINGPERIOD.SHIFT.toString()));
			model.addValue(new Value2StringPair(BdeTimeAccountProcSetDO.PROCESSINGPERIOD.DAY, BdeTimeAccountProcSetDO.PROCESSINGPERIOD.DAY.toString()));
			model.addValue(new Value2StringPair(BdeTimeAccountProcSetDO.PROCESSINGPERIOD.WEEK, BdeTimeAccountProcSetDO.PROCESSINGPERIOD.WEEK.toString()));
			model.addValue(new Value2StringPair(BdeTimeAccountProcSetDO.PROCESSINGPERIOD.MONTH, BdeTimeAccountProcSetDO.PROCESSINGPERIOD.MONTH.toString()));
			
			this.gcbProcessingPeriod.setModel(model);
			this.gcbProcessingPeriod.setName("cbxProcessingPeriod");
			this.gcbProcessingPeriod.setEnabled(this.viewMode != ViewMode.MODE_VIEW && !hasItems());
			
			// Every item event on the underlying combo box reruns refreshSelectionSpecific, so
			// choosing a period enables or clears the dependent fields at once.
			this.gcbProcessingPeriod.getWrappedComponent().addItemListener((final ItemEvent ie) -> refreshSelectionSpecific());
		}
		return this.gcbProcessingPeriod;
	}

	/**
	 * Enables and clears the shift model and first day of week fields depending on the selected processing period.
	 */
	private void refreshSelectionSpecific() {
				
		final BdeTimeAccountProcSetDO.PROCESSINGPERIOD selectedProcessingPeriod = (BdeTimeAccountProcSetDO.PROCESSINGPERIOD) getGcbProcessingPeriod().getSelectedValue(false);
		
		// The dependent fields can only be enabled while the set is editable and has no items.
		// Enabled and mandatory always move together: picking WEEK enables and requires first day
		// of week, while the shift model is disabled, made optional and cleared below.
		if (viewMode != ViewMode.MODE_VIEW && !hasItems()) {
			getMcbShiftModel().setEnabled(selectedProcessingPeriod == BdeTimeAccountProcSetDO.PROCESSINGPERIOD.SHIFT);
			getMcbShiftModel().setMandatory(selectedProcessingPeriod == BdeTimeAccountProcSetDO.PROCESSINGPERIOD.SHIFT);
			getGcbFirstDayOfWeek().setEnabled(selectedProcessingPeriod == BdeTimeAccountProcSetDO.PROCESSINGPERIOD.WEEK);
			getGcbFirstDayOfWeek().setMandatory(selectedProcessingPeriod == BdeTimeAccountProcSetDO.PROCESSINGPERIOD.WEEK);
		} else {
			// This branch does not touch the mandatory flags; it only disables both fields.
			getMcbShiftModel().setEnabled(false);
			getGcbFirstDayOfWeek().setEnabled(false);
		}
		
		// The clearing runs in every mode, so a shift model or first day of week that doesn't fit
		// the shown period is removed from the display even in view mode.
		if (selectedProcessingPeriod != BdeTimeAccountProcSetDO.PROCESSINGPERIOD.SHIFT) {
			getMcbShiftModel().setSelectedValue(null);
		}
		if (selectedProcessingPeriod != BdeTimeAccountProcSetDO.PROCESSINGPERIOD.WEEK) {
			getGcbFirstDayOfWeek().setSelectedValue(null);
		}
	}
	
	/**
	 * Shift model combo box component.
	 * 
	 * @return the described gui component. 
	 */
	private MesShiftModelComboBox getMcbShiftModel() {
		// No enabled or mandatory state is set here; refreshSelectionSpecific decides both from
		// the selected period.
		if (this.mcbShiftModel == null) {
			// refresh the shared shift model list before the combo box uses it
			MesModelFactory.getRefreshedModel(1121);
			
			this.mcbShiftModel = new MesShiftModelComboBox();
		}
		return this.mcbShiftModel;
	}
	
	/**
	 * First day of week combo box component.
	 * 
	 * @return the described gui component. 
	 */
	private GuiComboBox getGcbFirstDayOfWeek() {
		if (this.gcbFirstDayOfWeek == null) {
			// The entries come from the accounting period config entity's weekday enum, and
			// enabled and mandatory state is left to refreshSelectionSpecific.
			this.gcbFirstDayOfWeek = new GuiComboBox(BdeTimeAccountProcSetDO.COLUMN.FIRST_DAY_OF_WEEK);
			
			// set the appropriate model
			final MultiValueModel<Value2StringPair> model = new MultiValueModel<Value2StringPair>();
			
			model.addValue(SingleSelectionModel.NO_SELECTION);
			model.addValue(new Value2StringPair(BdeAccountingPeriodConfigDO.FIRSTDAYOFWEEK.MONDAY, BdeAccountingPeriodConfigDO.FIRSTDAYOFWEEK.MONDAY.toString()));
			model.addValue(new Value2StringPair(BdeAccountingPeriodConfigDO.FIRSTDAYOFWEEK.TUESDAY, BdeAccountingPeriodConfigDO.FIRSTDAYOFWEEK.TUESDAY.toString()));
			model.addValue(new Value2StringPair(BdeAccountingPeriodConfigDO.FIRSTDAYOFWEEK.WEDNESDAY, BdeAccountingPeriodConfigDO.FIRSTDAYOFWEEK.WEDNESDAY.toString()));
			model.addValue(new Value2StringPair(BdeAccountingPeriodConfigDO.FIRSTDAYOFWEEK.THURSDAY, BdeAccountingPeriodConfigDO.FIRSTDAYOFWEEK.THURSDAY.toString()));
			model.addValue(new Value2StringPair(BdeAccountingPeriodConfigDO.FIRSTDAYOFWEEK.FRIDAY, BdeAccountingPeriodConfigDO.FIRSTDAYOFWEEK.FRIDAY.toString()));
			model.addValue(new Value2StringPair(BdeAccountingPeriodConfigDO.FIRSTDAYOFWEEK.SATURDAY, BdeAccountingPeriodConfigDO.FIRSTDAYOFWEEK.SATURDAY.toString()));
			model.addValue(new Value2StringPair(BdeAccountingPeriodConfigDO.FIRSTDAYOFWEEK.SUNDAY, BdeAccountingPeriodConfigDO.FIRSTDAYOFWEEK.SUNDAY.toString()));
			
			this.gcbFirstDayOfWeek.setModel(model);
			this.gcbFirstDayOfWeek.setName("cbxFirstDayOfWeek");
			
		}
		return this.gcbFirstDayOfWeek;
	}
	
	/**
	 * Waiting period number field component.
	 * 
	 * @return the described gui component. 
	 */
	private GuiNumberIntegerField getGniWaitingPeriod() {
		if (this.gniWaitingPeriod == null) {
			// The value range is bounded from 0 up to Integer.MAX_VALUE.
			this.gniWaitingPeriod = new GuiNumberIntegerField(BdeTimeAccountProcSetDO.COLUMN.WAITING_PERIOD, 0, Integer.MAX_VALUE);
			
			this.gniWaitingPeriod.setName("numWaitingPeriod");
			this.gniWaitingPeriod.setEnabled(this.viewMode != ViewMode.MODE_VIEW && !hasItems());
		}
		return this.gniWaitingPeriod;
	}
	
	/**
	 * Initial start date picker component.
	 * 
	 * @return the described gui component. 
	 */
	private GuiDateTimePicker getGdtInitialStartDate() {
		if (this.gdtInitialStartDate == null) {
			this.gdtInitialStartDate = new GuiDateTimePicker(BdeTimeAccountProcSetDO.COLUMN.INITIAL_START_DATE);
			this.gdtInitialStartDate.setName("datInitialStartDate");
			this.gdtInitialStartDate.setEnabled(this.viewMode != ViewMode.MODE_VIEW && !hasItems());
		}
		return this.gdtInitialStartDate;
	}

	/**
	 * Last start date picker component.
	 * 
	 * @return the described gui component. 
	 */
	private GuiDateTimePicker getGdtLastStartDate() {
		if (this.gdtLastStartDate == null) {
			this.gdtLastStartDate = new GuiDateTimePicker(BdeTimeAccountProcSetDO.COLUMN.LAST_START_DATE, null);
			this.gdtLastStartDate.setName("datLastStartDate");
			this.gdtLastStartDate.setEnabled(this.viewMode != ViewMode.MODE_VIEW && !hasItems());
		}
		return this.gdtLastStartDate;
	}
	
	/**
	 * Info component.
	 * 
	 * @return the described gui component. 
	 */
	private GuiTextArea getGtaInfo() {
		if (this.gtaInfo == null) {
			this.gtaInfo = new GuiTextArea();
			this.gtaInfo.setName("txaInfo");
			// Like the description, the info text stays editable in edit mode even when items
			// exist.
			this.gtaInfo.setEnabled(this.viewMode != ViewMode.MODE_VIEW);
		}
		return this.gtaInfo;
	}
	
	/**
	 * Init the close action.
	 * 
	 * @return the described gui component. 
	 */
	private GuiAction getCloseAction() {
		if (this.closeAction == null) {
			// The action id given here is what doAction compares against to decide how to handle a
			// click.
			this.closeAction = this.getCloseButton().createAddAction(GuiButton.CLOSE_ACTION_ID, this);
		}
		return this.closeAction;
	}
	
	/**
	 * Init the cancel action.
	 * 
	 * @return the described gui component. 
	 */
	private GuiAction getCancelAction() {
		if (this.cancelAction == null) {
			this.cancelAction = this.getCancelButton().createAddAction(GuiButton.CANCEL_ACTION_ID, this);
		}
		return this.cancelAction;
	}
	
	/**
	 * Init the save action.
	 * 
	 * @return the described gui component. 
	 */
	private GuiAction getSaveAction() {
		if (this.saveAction == null) {
			// Save uses the OK action id, so doAction runs its save path for this button.
			this.saveAction = this.getSaveButton().createAddAction(GuiButton.OK_ACTION_ID, this);
		}
		return this.saveAction;
	}
	
	/**
	 * Init the close button.
	 * 
	 * @return the described gui component. 
	 */
	private GuiButton getCloseButton() {
		if (this.closeButton == null) {
			this.closeButton = new GuiButton();
		}
		return this.closeButton;
	}
	
	/**
	 * Init the cancel button.
	 * 
	 * @return the described gui component. 
	 */
	private GuiButton getCancelButton() {
		if (this.cancelButton == null) {
			this.cancelButton = new GuiButton();
		}
		return this.cancelButton;
	}
	
	/**
	 * Init the save button.
	 * 
	 * @return the described gui component. 
	 */
	private GuiButton getSaveButton() {
		if (this.saveButton == null) {
			this.saveButton = new GuiButton();
		}
		return this.saveButton;
	}
	
	/**
	 * Loads the processing set data from the entity and displays it.
	 */
	private void loadData() {
		// load the entity data
		if (this.bdeTimeAccountProcessingSet != null && viewMode != ViewMode.MODE_NEW) {
			
			// Reached only for edit and view mode with a non-null entity; in MODE_NEW every field
			// keeps its default.
			this.getGtfName().setText(this.bdeTimeAccountProcessingSet.getName());
			this.getGtfDescription().setText(this.bdeTimeAccountProcessingSet.getDescription());
			// A loaded algorithm object is preferred; without it the combo box is told to select
			// by the stored id instead.
			if (this.bdeTimeAccountProcessingSet.getTimeAccountAlgorithm() != null) {
				this.getMcbAlgorithm().setSelectedValue(this.bdeTimeAccountProcessingSet.getTimeAccountAlgorithm());
			} else {
				this.getMcbAlgorithm().setSelectedValueById(this.bdeTimeAccountProcessingSet.getTimeAccountAlgorithmId());
			}
			// The period is set before the shift model and first day of week. If this selection
			// fires the item listener, refreshSelectionSpecific clears whichever of those two the
			// period doesn't use, and the later lines then restore the stored values.
			this.getGcbProcessingPeriod().setSelectedValue(this.bdeTimeAccountProcessingSet.getProcessingPeriod());
			if (this.bdeTimeAccountProcessingSet.getShiftModel() != null) {
				this.getMcbShiftModel().setSelectedValue(this.bdeTimeAccountProcessingSet.getShiftModel());
			} else {
				this.getMcbShiftModel().setSelectedValueById(this.bdeTimeAccountProcessingSet.getShiftmodelId());
			}
			this.getGcbFirstDayOfWeek().setSelectedValue(this.bdeTimeAccountProcessingSet.getFirstDayOfWeek());
			this.getGniWaitingPeriod().setValue(this.bdeTimeAccountProcessingSet.getWaitingPeriod());
			this.getGdtInitialStartDate().setValue(this.bdeTimeAccountProcessingSet.getInitialStartDate());
			this.getGdtLastStartDate().setValue(this.bdeTimeAccountProcessingSet.getLastStartDate());
			this.getGtaInfo().setValue(this.bdeTimeAccountProcessingSet.getInfo());
		}
	}
	
	/**
	 * Collects all data from display and write it back to entity.
	 * 
	 * @return Returns if all data could successfully be shifted to entity and validated.
	 */
	private boolean saveData() {
		try {
			
			// A new set gets a fresh entity with no id, and plant and user taken from the current
			// context. The name is validated before it is stored, and a failed check throws into
			// the catch below.
			if (this.viewMode == ViewMode.MODE_NEW) {
				this.bdeTimeAccountProcessingSet = new BdeTimeAccountProcSetDO();
				
				this.bdeTimeAccountProcessingSet.setId(null);
				this.bdeTimeAccountProcessingSet.setPlantId(MesContext.instance().getWerkId());
				this.bdeTimeAccountProcessingSet.setUserId(MesContext.instance().getPersId());
				this.getGtfName().checkString(this.getGtfName().getText());
				this.bdeTimeAccountProcessingSet.setName(this.getGtfName().getText());
			}
			
			// View mode writes nothing back. Description and info are written in both new and edit
			// mode, whether or not items exist.
			if (this.viewMode != ViewMode.MODE_VIEW && this.bdeTimeAccountProcessingSet != null) {
				this.getGtfDescription().checkString(this.getGtfDescription().getText());
				this.bdeTimeAccountProcessingSet.setDescription(this.getGtfDescription().getText());
				this.bdeTimeAccountProcessingSet.setInfo(this.getGtaInfo().getValue());
				
				// The locked fields are copied only while the set has no items, matching the
				// enabled state the getters and refreshSelectionSpecific apply.
				if (!hasItems()) {
					this.bdeTimeAccountProcessingSet.setTimeAccountAlgorithm(this.getMcbAlgorithm().getSelectedValue());
					this.bdeTimeAccountProcessingSet.setTimeAccountAlgorithmId(this.getMcbAlgorithm().getSelectedValue().getId());
					this.bdeTimeAccountProcessingSet.setProcessingPeriod((BdeTimeAccountProcSetDO.PROCESSINGPERIOD) this.getGcbProcessingPeriod().getSelectedValue());
					// Shift model and its id are stored only for SHIFT, and otherwise both are
					// nulled, so an old shift model doesn't remain after the period changes. For
					// example, switching a set from SHIFT to DAY stores null for both.
					if (this.bdeTimeAccountProcessingSet.getProcessingPeriod() == BdeTimeAccountProcSetDO.PROCESSINGPERIOD.SHIFT) {
						this.bdeTimeAccountProcessingSet.setShiftModel(this.getMcbShiftModel().getSelectedValue());
						this.bdeTimeAccountProcessingSet.setShiftmodelId(this.getMcbShiftModel().getSelectedValue().getId());
					} else {
						this.bdeTimeAccountProcessingSet.setShiftModel(null);
						this.bdeTimeAccountProcessingSet.setShiftmodelId(null);
					}
					// Same rule for the weekday: kept only for WEEK, nulled for any other period.
					if (this.bdeTimeAccountProcessingSet.getProcessingPeriod() == BdeTimeAccountProcSetDO.PROCESSINGPERIOD.WEEK) {
						this.bdeTimeAccountProcessingSet.setFirstDayOfWeek((BdeAccountingPeriodConfigDO.FIRSTDAYOFWEEK) this.getGcbFirstDayOfWeek().getSelectedValue());
					} else {
						this.bdeTimeAccountProcessingSet.setFirstDayOfWeek(null);
					}
					this.getGniWaitingPeriod().accept(this.getGniWaitingPeriod().getValue());
					this.bdeTimeAccountProcessingSet.setWaitingPeriod(this.getGniWaitingPeriod().getValue());
					this.bdeTimeAccountProcessingSet.setInitialStartDate(this.getGdtInitialStartDate().getValue());
					this.bdeTimeAccountProcessingSet.setLastStartDate(this.getGdtLastStartDate().getValue());
				}
			}
			
			// A true result lets doAction go on to persist the entity.
			return true;
		} catch (final Throwable th) {
			// Errors here are reported as client-side. Fields written before the failure stay on
			// the entity; in MODE_NEW the next save replaces it with a fresh object.
			MesExceptionHandler.processThrowable(th, ExceptionSource.CLIENT);
			return false;
		}
	}	
	
	/**
	 * Checks if this processing set has already items.
	 * 
	 * @return true if items exist.
	 */
	private boolean hasItems() {
		// A null entity, as in MODE_NEW before saving, or a null or empty item list counts as
		// having no items.
		if (this.bdeTimeAccountProcessingSet != null && this.bdeTimeAccountProcessingSet.getTimeAccountProcessingSetItemList() != null 
				&& !this.bdeTimeAccountProcessingSet.getTimeAccountProcessingSetItemList().isEmpty()) {
			return true;
		}
		return false;
	}
	
	/**
	 * {@inheritDoc}
	 * 
	 * @param action {@inheritDoc}
	 */
	@Override
	public void doAction(final GuiAction action) {
		// Close and cancel go straight to the base dialog's handling without saving anything.
		if (action.getActionId().equals(GuiButton.CLOSE_ACTION_ID) || action.getActionId().equals(GuiButton.CANCEL_ACTION_ID)) {
			super.doAction(action);
		}
		
		if (action.getActionId().equals(GuiButton.OK_ACTION_ID)) {
			// If collecting or validating the input failed, the dialog stays open so the user can
			// correct the fields.
			if (! this.saveData()) {
				return;
			}
			
			// View mode never reaches the service, even if an OK action were triggered.
			if (this.viewMode == ViewMode.MODE_NEW || this.viewMode == ViewMode.MODE_EDIT) {
				try {
					final AdminService adminService = ServiceLocator.getService(AdminService.class);
					// The base dialog's handling of the OK action runs only after the service call
					// returns without error.
					adminService.createOrUpdateTimeAccountProcessingSet(MesContext.instance().getSessionContext(), 
							this.bdeTimeAccountProcessingSet, MesContext.instance().getPersId());
					super.doAction(action);
				} catch (final Throwable th) {
					// Errors here are reported as server-side and the base action is skipped, so
					// the dialog stays open with the user's input.
					MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
				}
			}
		}
	}
}
