/*
 * Builds the filter form at the top of the view. It lays out labelled inputs for team, wage type,
 * person, period, cost center, date range, booking type, order, stations and a show-deleted flag,
 * plus a validation check box and a load button. The constructor receives the controller and
 * builds everything eagerly, so every getter then returns the same instance. Both actions, and the
 * popup listener on the wage-type-type list, hand their events to that controller. Through the
 * public getters the controller can read the inputs, fill the lists and call reset to reload the
 * two wage-type lists.
 */
package com.peldato.mes.pm.pfdc.presentation.view;

import com.peldato.gui.GuiCheckBox;
import com.peldato.gui.GuiComboBox;
import com.peldato.gui.GuiComboList;
import com.peldato.gui.GuiLabelComponent;
import com.peldato.gui.GuiTextField;
import com.peldato.gui.date.GuiDateTimeField;
import com.peldato.gui.date.GuiDateTimePicker;
import com.peldato.gui.event.GuiAction;
import com.peldato.gui.event.GuiActionId;
import com.peldato.gui.layout.GuiGridBagPanel;
import com.peldato.gui.model.MultiValueModel;
import com.peldato.gui.model.SingleSelectionModel;
import com.peldato.mes.core.domain.entity.BdeLohnartDO;
import com.peldato.mes.gui.MesAllKapTreePicker;
import com.peldato.mes.gui.MesLoadButton;
import com.peldato.mes.gui.combobox.MesModelFactory;
import com.peldato.mes.gui.date.MesDatePickerReplicSource;
import com.peldato.mes.pm.pfdc.presentation.control.PmPfdcHeaderFilterController;
import com.peldato.mes.pm.pfdc.presentation.model.PmPfdcPeriod;
import com.peldato.resource.Module;
import com.peldato.resource.ResourcePool;
import com.peldato.resource.ResourceString;
import com.peldato.util.container.KeyValuePair;
import com.peldato.util.container.Value2StringPair;

import java.awt.Dimension;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;
import java.util.stream.Collectors;

import javax.swing.BorderFactory;
import javax.swing.event.PopupMenuEvent;
import javax.swing.event.PopupMenuListener;

public class PmPfdcHeaderFilterPanel extends GuiGridBagPanel {

	private static final long serialVersionUID = -205261126311241608L;
	private GuiAction loadAction;
	private GuiAction validationAction;
	private PmPfdcHeaderFilterController filterController;
	private MesAllKapTreePicker kapTreePicker;
	private GuiTextField tfWorkOrder;
	private GuiComboList comboPerson;
	private GuiComboList comboTeam;
	private GuiComboList comboKostenstelle;
	private GuiComboList comboLohnart;
	private GuiComboList comboLohnartTyp;
	private GuiComboBox comboBuchungsarten;
	private GuiComboBox comboPeriod;
	private GuiDateTimePicker datePickerFrom;
	private GuiDateTimePicker datePickerTo;
	private GuiDateTimeField dateFrom;
	private GuiDateTimeField dateTo;
	private GuiCheckBox checkBoxValidationMode;
	private GuiCheckBox checkBoxShowDeleted;
	private MesLoadButton btnLoad;
	private ResourcePool res = ResourcePool.getInstance();
	/**
	 * Model behind the period combo, filled once in getComboPeriod.
	 */
	private MultiValueModel<Value2StringPair<PmPfdcPeriod>> modelPeriod;
	private GuiLabelComponent glcTeam, glcLaTyp, glcPerson, glcWageType, glcPeriod, glcCostCenter, glcDateFrom, glcBookingType, glcDateTo, glcOrder,
	glcStations, glcShowDeleted;
	/**
	 * Date source for the "to" picker; getDateToField also passes the controller's initial date
	 * through it.
	 */
	private MesDatePickerReplicSource dateSource = new MesDatePickerReplicSource(Module.PM);

	/**
	 * The controller must be assigned before initComponents runs, because the load and validation
	 * actions built there capture it as their handler.
	 */
	public PmPfdcHeaderFilterPanel(PmPfdcHeaderFilterController filterController) {
		super(2);
		this.filterController = filterController;
		initComponents();
	}

	/**
	 * Only the "to" picker is tied to the date source and set to its current date. The components
	 * are then added in a fixed order, which sets their grid positions, all with horizontal weight
	 * 0.5 and no vertical weight.
	 */
	private void initComponents() {
		dateFrom = new GuiDateTimeField();
		dateTo = new GuiDateTimeField();
		datePickerFrom = new GuiDateTimePicker(dateFrom);
		datePickerTo = new GuiDateTimePicker(dateTo);
		datePickerTo.setDateSource(dateSource);
		// The source is set before the date is read from it, so the picker starts on the source's
		// current date.
		datePickerTo.setDate(dateSource.getCurrentDate());
		
		btnLoad = new MesLoadButton();
		// Clicking the button fires the lazily built load action, whose handler is the filter
		// controller.
		btnLoad.addAction(this.getLoadAction());
		tfWorkOrder = new GuiTextField();

		add(getGlcTeam(), weight(0.5, 0.0));
		add(getGlcLaTyp(), weight(0.5, 0));
		add(getGlcPerson(), weight(0.5, 0));
		add(getGlcWageType(), weight(0.5, 0));
		add(getGlcPeriod(), weight(0.5, 0));
		add(getGlcCostCenter(), weight(0.5, 0));
		add(getGlcDateFrom(), weight(0.5, 0));
		add(getGlcBookingType(), weight(0.5, 0));
		add(getGlcDateTo(), weight(0.5, 0));
		add(getGlcOrder(), weight(0.5, 0));
		// The validation check box is added without a label wrapper, since its text comes from the
		// validation action.
		add(getCheckBoxValidationMode(), weight(0.5, 0));
		add(getGlcStations(), weight(0.5, 0));
		add(btnLoad, weight(0.5, 0));
		add(getGlcShowDeleted(),weight(0.5, 0));
		setBorder(BorderFactory.createTitledBorder(res.getString(94392)));
	}

	/**
	 * Each getGlc getter pairs a resource-string label with its input and gives the pair a 200x20
	 * minimum size. initComponents calls each one once, and later calls return the cached wrapper.
	 */
	private GuiLabelComponent getGlcShowDeleted() {
		if (glcShowDeleted == null) {
			glcShowDeleted = new GuiLabelComponent(94664, this.getCheckShowDeleted());
			glcShowDeleted.setMinimumSize(new Dimension(200, 20));
		}
		return glcShowDeleted;
	}
	
	private GuiLabelComponent getGlcStations() {
		if (glcStations == null) {
			glcStations = new GuiLabelComponent(59616, this.getKapTreePicker());
			glcStations.setMinimumSize(new Dimension(200, 20));
		}
		return glcStations;
	}

	private GuiLabelComponent getGlcOrder() {
		if (glcOrder == null) {
			glcOrder = new GuiLabelComponent(59673, this.getTfWorkOrder());
			glcOrder.setMinimumSize(new Dimension(200, 20));
		}
		return glcOrder;
	}

	private GuiLabelComponent getGlcDateTo() {
		if (glcDateTo == null) {
			glcDateTo = new GuiLabelComponent(94394, this.datePickerTo);
			glcDateTo.setMinimumSize(new Dimension(200, 20));
		}
		return glcDateTo;
	}

	private GuiLabelComponent getGlcBookingType() {
		if (glcBookingType == null) {
			glcBookingType = new GuiLabelComponent(94391, this.getComboBuchungsarten());
			glcBookingType.setMinimumSize(new Dimension(200, 20));
		}
		return glcBookingType;
	}

	private GuiLabelComponent getGlcDateFrom() {
		if (glcDateFrom == null) {
			glcDateFrom = new GuiLabelComponent(94393, this.datePickerFrom);
			glcDateFrom.setMinimumSize(new Dimension(200, 20));
		}
		return glcDateFrom;
	}

	private GuiLabelComponent getGlcCostCenter() {
		if (glcCostCenter == null) {
			glcCostCenter = new GuiLabelComponent(94390, this.getComboKst());
			glcCostCenter.setMinimumSize(new Dimension(200, 20));
		}
		return glcCostCenter;
	}

	private GuiLabelComponent getGlcPeriod() {
		if (glcPeriod == null) {
			glcPeriod = new GuiLabelComponent(77395, this.getComboPeriod());
			glcPeriod.setMinimumSize(new Dimension(200, 20));
		}
		return glcPeriod;
	}

	private GuiLabelComponent getGlcWageType() {
		if (glcWageType == null) {
			glcWageType = new GuiLabelComponent(94388, this.getComboLohnart());
			glcWageType.setMinimumSize(new Dimension(200, 20));
		}
		return glcWageType;
	}

	private GuiLabelComponent getGlcPerson() {
		if (glcPerson == null) {
			glcPerson = new GuiLabelComponent(94387, this.getComboPerson());
			glcPerson.setMinimumSize(new Dimension(200, 20));
		}
		return glcPerson;
	}

	private GuiLabelComponent getGlcLaTyp() {
		if (glcLaTyp == null) {
			glcLaTyp = new GuiLabelComponent(94425, this.getComboLohnartTyp());
			glcLaTyp.setMinimumSize(new Dimension(200, 20));
		}
		return glcLaTyp;
	}

	private GuiLabelComponent getGlcTeam() {
		if (glcTeam == null) {
			glcTeam = new GuiLabelComponent(94389, this.getComboTeam());
			glcTeam.setMinimumSize(new Dimension(200, 20));
		}
		return glcTeam;
	}

	/**
	 * The picker is limited to the RM_KAP_TREE key and identified by the string passed to its
	 * constructor.
	 */
	public MesAllKapTreePicker getKapTreePicker() {
		if (null == kapTreePicker) {
			ArrayList<MesAllKapTreePicker.Keys> keys = new ArrayList<>();
			keys.add(MesAllKapTreePicker.Keys.RM_KAP_TREE);
			kapTreePicker = new MesAllKapTreePicker("PmPfdcKapSelection", keys);
			kapTreePicker.setName("kapTreePicker");
			kapTreePicker.setMinimumSize(new Dimension(100, 20));
		}
		return kapTreePicker;
	}

	public GuiTextField getTfWorkOrder() {
		if (null == tfWorkOrder) {
			tfWorkOrder = new GuiTextField();
			tfWorkOrder.setName("tfWorkorder");
			tfWorkOrder.setMinimumSize(new Dimension(100, 20));
		}
		return tfWorkOrder;
	}

	/**
	 * Builds the field with the controller's initial "from" date only when none exists yet. After
	 * construction the field created in initComponents is returned.
	 */
	public GuiDateTimeField getDateFromField() {
		if (null == dateFrom) {
			dateFrom = new GuiDateTimeField(filterController.getInitialDateFrom());
			dateFrom.setName("dateFrom");
			dateFrom.setMinimumSize(new Dimension(100, 20));
		}

		return dateFrom;
	}

	public GuiDateTimeField getDateToField() {
		if (null == dateTo) {
			dateTo = new GuiDateTimeField(dateSource.getCurrentDate(filterController.getInitialDateTo()));
			dateTo.setName("dateTo");
			dateTo.setMinimumSize(new Dimension(100, 20));
		}
		return dateTo;
	}

	public GuiComboList getComboTeam() {
		if (null == comboTeam) {
			comboTeam = new GuiComboList();
			comboTeam.setName("comboTeam");
			comboTeam.setMinimumSize(new Dimension(100, 20));
		}
		return comboTeam;
	}

	public GuiComboList getComboPerson() {
		if (null == comboPerson) {
			comboPerson = new GuiComboList();
			comboPerson.setName("comboPerson");
			comboPerson.setMinimumSize(new Dimension(100, 20));
		}
		return comboPerson;
	}

	public GuiComboList getComboKst() {
		if (null == comboKostenstelle) {
			comboKostenstelle = new GuiComboList();
			comboKostenstelle.setName("comboKostenstelle");
			comboKostenstelle.setMinimumSize(new Dimension(100, 20));
		}
		return comboKostenstelle;
	}

	public GuiComboList getComboLohnart() {

		if (null == comboLohnart) {
			// The list starts with the filtered and sorted model from getLohnArtModel rather than
			// the raw factory model.
			comboLohnart = new GuiComboList(getLohnArtModel());
			comboLohnart.setName("comboLohnart");
			comboLohnart.setMinimumSize(new Dimension(100, 20));
		}
		return comboLohnart;
	}
	
	public GuiComboList getComboLohnartTyp() {
		if (null == comboLohnartTyp) {
			comboLohnartTyp = new GuiComboList(MesModelFactory.getRefreshedModel(208));
			comboLohnartTyp.setMinimumSize(new Dimension(100, 20));
			comboLohnartTyp.setName("comboLohnartTyp");
			// Closing the popup, whether after a choice or a cancel, asks the controller to
			// refresh the wage-type filter, so that list follows the selected types.
			comboLohnartTyp.setPopupMenuListener(new PopupMenuListener() {
				
				@Override
				public void popupMenuWillBecomeVisible(PopupMenuEvent e) {}
				
				@Override
				public void popupMenuWillBecomeInvisible(PopupMenuEvent e) {
					filterController.refreshLohnartFilter();
					
				}
				
				@Override
				public void popupMenuCanceled(PopupMenuEvent e) {}
			});

		}
		return comboLohnartTyp;
	}

	public GuiComboBox getComboBuchungsarten() {
		if (null == comboBuchungsarten) {
			comboBuchungsarten = new GuiComboBox();
			comboBuchungsarten.setMinimumSize(new Dimension(100, 20));
			comboBuchungsarten.setName("comboBuchungsarten");
		}
		return comboBuchungsarten;
	}

	/**
	 * The first entry pairs a null value with empty text so the user can leave the period unset.
	 * After it comes one entry per PmPfdcPeriod constant, in declaration order, labelled by its
	 * toString.
	 */
	public GuiComboBox getComboPeriod() {
		if (null == comboPeriod) {
			modelPeriod = new MultiValueModel<>();
			modelPeriod.addValue(new Value2StringPair<>(null, ""));
			for (PmPfdcPeriod period : PmPfdcPeriod.values()) {
				modelPeriod.addValue(new Value2StringPair<>(period, period.toString()));
			}

			comboPeriod = new GuiComboBox(modelPeriod);
			comboPeriod.setMinimumSize(new Dimension(100, 20));
			comboPeriod.setName("comboPeriod");
		}
		return comboPeriod;
	}

	public GuiCheckBox getCheckShowDeleted() {

		if (checkBoxShowDeleted == null) {
			// The box gets empty text because its visible caption comes from the glcShowDeleted
			// label wrapper.
			checkBoxShowDeleted = new GuiCheckBox(new ResourceString(""));
			checkBoxShowDeleted.setName("checkBoxShowDeleted");
			checkBoxShowDeleted.setMinimumSize(new Dimension(100, 20));
		}
		return checkBoxShowDeleted;
	}

	public GuiCheckBox getCheckBoxValidationMode() {
		if (checkBoxValidationMode == null) {
			// Built from the validation action, so toggling the box fires that action into the
			// filter controller.
			checkBoxValidationMode = new GuiCheckBox(getValidationAction());
			checkBoxValidationMode.setName("checkBoxValidationMode");
			checkBoxValidationMode.setMinimumSize(new Dimension(100, 20));
		}
		return checkBoxValidationMode;
	}

	/**
	 * Created once and cached, so the load button and any other caller share one action instance.
	 */
	public GuiAction getLoadAction() {
		if (loadAction == null) {
			loadAction = new GuiAction(new GuiActionId(58813), filterController);
		}
		return loadAction;
	}

	public GuiAction getValidationAction() {
		if (validationAction == null) {
			validationAction = new GuiAction(new GuiActionId(94482), filterController);
		}
		return validationAction;
	}

	/**
	 * Swaps both wage-type lists to freshly fetched models, the wage-type list again filtered and
	 * sorted. The combos must already exist, which the constructor ensures.
	 */
	public void reset() {

		comboLohnartTyp.setModel(MesModelFactory.getRefreshedModel(208));
		comboLohnart.setModel(getLohnArtModel());
	}

	public MesLoadButton getBtnLoad() {
		return btnLoad;
	}

	public GuiDateTimePicker getDatePickerTo() {
		return datePickerTo;
	}

	/**
	 * Fetches the wage-type model and keeps only KeyValuePair entries whose BdeLohnartDO is
	 * active, dropping every other entry. It sorts them ascending by getLaKaNr and puts
	 * NO_SELECTION first, then writes the result back into the same model. For example, active
	 * numbers 30 and 10 plus an inactive 20 give NO_SELECTION, 10, 30.
	 */
	@SuppressWarnings("unchecked")
	private MultiValueModel getLohnArtModel() {
		MultiValueModel model = MesModelFactory.getRefreshedModel(1106);
		Comparator<KeyValuePair<Long, Value2StringPair<BdeLohnartDO>>> byLohnartNumber = (firstPair, secondPair) -> firstPair.getValue().getValue()
				.getLaKaNr().compareTo(secondPair.getValue().getValue().getLaKaNr());
		List<Object> sortedValues = Arrays.stream(model.getValues()).filter(entry -> entry instanceof KeyValuePair)
				.map(entry -> (KeyValuePair<Long, Value2StringPair<BdeLohnartDO>>) entry)
				.filter(keyValuePair -> keyValuePair.getValue().getValue().isActive()).sorted(byLohnartNumber)
				.collect(Collectors.toList());
		// Inserted after sorting, so the empty choice always stays at the top.
		sortedValues.add(0, SingleSelectionModel.NO_SELECTION);
		model.setValues(sortedValues.toArray());
		return model;
	}
}
