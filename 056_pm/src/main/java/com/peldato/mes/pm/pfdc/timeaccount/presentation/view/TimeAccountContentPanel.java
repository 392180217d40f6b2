package com.peldato.mes.pm.pfdc.timeaccount.presentation.view;

import com.peldato.artes.ihas.ServiceLocator;
import com.peldato.gui.GuiComboBox;
import com.peldato.gui.GuiComboList;
import com.peldato.gui.GuiLabel;
import com.peldato.gui.GuiLabelComponent;
import com.peldato.gui.GuiTextField;
import com.peldato.gui.date.GuiDateField;
import com.peldato.gui.date.GuiDateTimePicker;
import com.peldato.gui.event.GuiAction;
import com.peldato.gui.exception.ExceptionSource;
import com.peldato.gui.export.content.core.CoreElement;
import com.peldato.gui.layout.GuiGridBagPanel;
import com.peldato.gui.layout.GuiSplitPane;
import com.peldato.gui.model.MultiValueModel;
import com.peldato.gui.model.SingleSelectionModel;
import com.peldato.mes.core.domain.entity.BdeChargeDO;
import com.peldato.mes.core.domain.entity.BdeKstDO;
import com.peldato.mes.core.domain.entity.BdeLohnartDO;
import com.peldato.mes.core.domain.entity.BdeLohnartTypeDO;
import com.peldato.mes.core.domain.entity.BdePersStammDO;
import com.peldato.mes.core.domain.entity.BdeTeamDO;
import com.peldato.mes.core.domain.entity.BdeTimeAccountAlgorithmDO;
import com.peldato.mes.core.domain.entity.BdeTimeAccountDO;
import com.peldato.mes.core.domain.entity.GloAdisDO;
import com.peldato.mes.gui.MesAllKapTreePicker;
import com.peldato.mes.gui.MesChargePicker;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.MesExceptionHandler;
import com.peldato.mes.gui.MesLoadButton;
import com.peldato.mes.gui.MesPartPicker;
import com.peldato.mes.gui.combobox.MesKostenstelleComboList;
import com.peldato.mes.gui.combobox.MesLohnArtComboList;
import com.peldato.mes.gui.combobox.MesLohnArtTypComboList;
import com.peldato.mes.gui.combobox.MesModelFactory;
import com.peldato.mes.gui.combobox.MesPersStammComboList;
import com.peldato.mes.gui.combobox.MesTeamsComboList;
import com.peldato.mes.gui.combobox.MesTimeAccountAlgorithmComboList;
import com.peldato.mes.gui.combobox.MesTimeAccountComboList;
import com.peldato.mes.gui.table.MesTable;
import com.peldato.mes.pm.pfdc.domain.PFDCService;
import com.peldato.mes.pm.pfdc.domain.TimeAccountContentSearchObject;
import com.peldato.mes.pm.pfdc.timeaccount.presentation.model.TimeAccountContentTableModel;
import com.peldato.resource.ResourcePool;
import com.peldato.util.container.KeyValuePair;
import com.peldato.util.container.Value2StringPair;

import java.awt.GridBagConstraints;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;
import java.util.stream.Collectors;

import javax.swing.BorderFactory;

/**
 * Panel für das Content der Zeitkonten.
 *
 */
public class TimeAccountContentPanel extends GuiSplitPane {

	private static final long serialVersionUID = -8474296100209573792L;

	private GuiGridBagPanel searchPanel = null;
	
	private GuiDateTimePicker gdtFrom = null;
	private GuiDateTimePicker gdtTo = null;
	private MesTimeAccountComboList mclTimeAccount = null;
	private MesTimeAccountAlgorithmComboList  mclTimeAccountAlgorithm = null;
	private MesPersStammComboList mclUser = null;
	private MesTeamsComboList mclTeam = null;
	private MesAllKapTreePicker mkpStations = null;
	private GuiComboList gclWorkStepNo = null;
	private MesLohnArtComboList mclWageType = null;
	private MesLohnArtTypComboList mclWageTypeType = null;
	private MesKostenstelleComboList mclCostCenter = null;
	private MesChargePicker mcpCharge = null;
	private MesPartPicker mppPart = null;
	private GuiComboBox gcbErpTransfer = null;
	
	private GuiGridBagPanel loadButtonPanel = null;
	private MesLoadButton btnLoadData;
	
	private GuiGridBagPanel tablePanel = null;
	private MesTable table = null;
	private TimeAccountContentTableModel tableModel = null;
	
	// models
	private MultiValueModel workStepNoModel = null;
	
	/**
	 * Standardkonstruktor ohne übergebene Parameter.
	 */
	public TimeAccountContentPanel() {
		initialize();
	}
	
	/**
	 * Order matters: refreshFilterData(false) runs first so the work-step combo list is built and
	 * filled from the server before the search panel adds it; with false no wage-type model is
	 * replaced, since mclWageType may still be null at this point.
	 */
	private void initialize() {
		refreshFilterData(false);
		this.setTopBottom(this.getSearchPanel(), this.getTablePanel());
		// The divider starts at the minimum height of the search panel so all filters are visible
		// and the table gets the remaining space.
		this.setDividerLocation(this.getSearchPanel().getMinimumSize().height);
	}
	
	/**
	 * Gibt die hinterlegte Tabelle zurück.
	 * @return
	 * 			Tabelle des Panels
	 */
	private MesTable getTable() {
		if (table == null) {
			table = new MesTable(this.getTableModel());
		}
		return table;
	}

	/**
	 * Gibt das Panel zurück, auf das die Tabelle hinterlegt wird.
	 * @return
	 * 			Tabellen-Panel
	 */
	private GuiGridBagPanel getTablePanel() {
		if (tablePanel == null) {
			tablePanel = new GuiGridBagPanel(1);
			tablePanel.add(this.getTable(), tablePanel.weight(1, 1).noInsets());
		}
		return tablePanel;
	}

	/**
	 * Gibt das TableModel Objekt zurück, welches 
	 * die Ergebniszeilen verwaltet.
	 * @return
	 * 			TableModel Objekt
	 */
	public TimeAccountContentTableModel getTableModel() {
		if (tableModel == null) {
			tableModel = new TimeAccountContentTableModel();
		}
		return tableModel;
	}

	/**
	 * Erzeuge das Suchpanel mit allen Filterkomponenten.
	 * @return GuiGridBagPanel
	 * 					Panel mit Filterkomponenten
	 */
	private GuiGridBagPanel getSearchPanel() {
		if(searchPanel==null){
			searchPanel = new GuiGridBagPanel(4);
			searchPanel.setName("AccountingPeriodPanelSearch");
			{
				searchPanel.setBorder(BorderFactory.createTitledBorder(ResourcePool.getInstance().getString(73032)));
				searchPanel.add(new GuiLabelComponent(59648, this.getFromDateTimePicker()), searchPanel.weight(1, 0));
				searchPanel.add(new GuiLabelComponent(59045, this.getToDateTimePicker()), searchPanel.weight(1, 0));
				searchPanel.add(new GuiLabelComponent(this.getMclTimeAccount()), searchPanel.weight(1, 0));
				searchPanel.add(new GuiLabelComponent(this.getMclTimeAccountAlgorithm()), searchPanel.weight(1, 0));
				searchPanel.add(new GuiLabelComponent(this.getMclUser()), searchPanel.weight(1, 0));
				searchPanel.add(new GuiLabelComponent(this.getMclTeam()), searchPanel.weight(1, 0));
				searchPanel.add(new GuiLabelComponent(this.getMkpStations()), searchPanel.weight(1, 0));
				searchPanel.add(new GuiLabelComponent(56823, this.getGclWorkStepNo()), searchPanel.weight(1, 0));
				searchPanel.add(new GuiLabelComponent(this.getMclWageType()), searchPanel.weight(1, 0));
				searchPanel.add(new GuiLabelComponent(this.getMclWageTypeType()), searchPanel.weight(1, 0));
				searchPanel.add(new GuiLabelComponent(this.getMclCostCenter()), searchPanel.weight(1, 0));
				searchPanel.add(new GuiLabelComponent(this.getMcpCharge()), searchPanel.weight(1, 0));
				searchPanel.add(new GuiLabelComponent(this.getMppPart()), searchPanel.weight(1, 0));
				searchPanel.add(new GuiLabelComponent(74187, this.getGcbErpTransfer()), searchPanel.weight(1, 0));
				// An empty label that takes the remaining horizontal space, pushing the load
				// button panel to the end of the row.
				searchPanel.add(new GuiLabel(0), searchPanel.weight(1, 0).fill(GridBagConstraints.HORIZONTAL));
				searchPanel.add(this.getLoadButtonPanel(), //
						searchPanel.next().noInsets());
			}
		}
		return searchPanel;
	}
	
	/**
	 * Gibt das Panel zurück, auf dem die Ladebuttons hinterlegt sind.
	 * @return
	 * 			Button-Panel
	 */
	private GuiGridBagPanel getLoadButtonPanel() {
		if (loadButtonPanel == null) {
			loadButtonPanel = new GuiGridBagPanel();
			// An empty label with full weight pushes the load button to the bottom of its panel.
			loadButtonPanel.add(new GuiLabel(0), loadButtonPanel.weight(1, 1));
			loadButtonPanel.add(this.getLoadDataButton(), loadButtonPanel.fill(GridBagConstraints.HORIZONTAL));
		}
		return loadButtonPanel;
	}
	
	/**
	 * Hole den Button um die Daten zu laden
	 * @return Button
	 */
	public MesLoadButton getLoadDataButton() {
		if(btnLoadData==null){
			btnLoadData = new MesLoadButton();
			// Registers this panel as the target of the load action, which then arrives in
			// doAction.
			btnLoadData.createAddAction(MesLoadButton.LOAD_ACTION, this);
		}
		return btnLoadData;
	}
	
	/**
	 * Datumspicker für das Start-Datum
	 * für den Zeitaum-Filters.
	 * @return
	 * 			Datumspicker
	 */
	private GuiDateTimePicker getFromDateTimePicker() {
		if (gdtFrom == null) {
			gdtFrom = new GuiDateTimePicker(null, null);
			((GuiDateField) (Object) gdtFrom.getPickerField()).setMandatory(false);
		}
		return gdtFrom;
	}
	
	/**
	 * Datumspicker für das Ende-Datum
	 * für den Zeitaum-Filters.
	 * @return
	 * 			Datumspicker
	 */
	private GuiDateTimePicker getToDateTimePicker() {
		if (gdtTo == null) {
			gdtTo = new GuiDateTimePicker(null, null);
			((GuiDateField) (Object) gdtTo.getPickerField()).setMandatory(false);
		}
		return gdtTo;
	}
	
	/**
	 * Gibt eine ComboListe zur Auswahl mehrerer
	 * Zeitkonten für den Such-Filter zurück.
	 * @return
	 * 			Kombinationsliste Zeitkonten
	 */
	private MesTimeAccountComboList getMclTimeAccount() {
		if (mclTimeAccount == null) {
			mclTimeAccount = new MesTimeAccountComboList();
		}
		return mclTimeAccount;
	}
	
	/**
	 * Gibt eine ComboListe zur Auswahl mehrerer Zeitkonto-Algorithmen 
	 * für den Such-Filter zurück.
	 * @return
	 * 			Kombinationsliste Zeitkonto-Algorithmen
	 */
	private MesTimeAccountAlgorithmComboList getMclTimeAccountAlgorithm() {
		if (mclTimeAccountAlgorithm == null) {
			mclTimeAccountAlgorithm = new MesTimeAccountAlgorithmComboList();
		}
		return mclTimeAccountAlgorithm;
	}
	
	/**
	 * Gibt eine ComboListe zur Auswahl mehrerer
	 * Mitarbeiter für den Such-Filter zurück.
	 * @return
	 * 			Kombinationsliste Mitarbeiter
	 */
	private MesPersStammComboList getMclUser() {
		if (mclUser == null) {
			mclUser = new MesPersStammComboList();
			
			// Sort key is surname (getName) and then first name (getVorname); a null name on any
			// entry would throw here.
			final Comparator<Value2StringPair<BdePersStammDO>> byName = (p1, p2) -> { return p1.getValue().getName().compareTo(p2.getValue().getName()); };
			final Comparator<Value2StringPair<BdePersStammDO>> bySurname = (p1, p2) -> { return p1.getValue().getVorname().compareTo(p2.getValue().getVorname()); };
			// remove the first entry
			mclUser.getModel().removeValue(0);
			// sort values
			mclUser.getModel().getValueList().sort(byName.thenComparing(bySurname));
			// add the empty selection entry again at the top of the list
			mclUser.getModel().addValueAt(0, SingleSelectionModel.NO_SELECTION);
		}
		return mclUser;
	}
	
	/**
	 * Gibt eine ComboListe zur Auswahl mehrerer
	 * Teams für den Such-Filter zurück.
	 * @return
	 * 			Kombinationsliste Teams
	 */
	private MesTeamsComboList getMclTeam() {
		if (mclTeam == null) {
			mclTeam = new MesTeamsComboList();
		}
		return mclTeam;
	}
	
	/**
	 * Gibt eine ComboListe zur Auswahl mehrerer
	 * Lohnarten für den Such-Filter zurück.
	 * @return
	 * 			Kombinationsliste Lohnarten
	 */
	private MesLohnArtComboList getMclWageType() {
		if (mclWageType == null) {
			mclWageType = new MesLohnArtComboList();
			mclWageType.setModel(getLohnArtModel());
		}
		return mclWageType;
	}
	
	/**
	 * Gibt eine ComboListe zur Auswahl mehrerer
	 * Lohnart-Typen für den Such-Filter zurück.
	 * @return
	 * 			Kombinationsliste Lohnart-Typen
	 */
	private MesLohnArtTypComboList getMclWageTypeType() {
		if (mclWageTypeType == null) {
			mclWageTypeType = new MesLohnArtTypComboList();
		}
		return mclWageTypeType;
	}
	
	/**
	 * Liefert eine MES Combo Liste mit allen Kapazitäten.
	 * @return
	 * 			MES Combo Liste mit allen Kapazitäten.
	 */
	private MesAllKapTreePicker getMkpStations() {
		if (mkpStations == null) {
			// Only the RM_KAP_TREE key is passed, so the picker offers only that capacity tree.
			final ArrayList<MesAllKapTreePicker.Keys> keys = new ArrayList<MesAllKapTreePicker.Keys>();
			keys.add(MesAllKapTreePicker.Keys.RM_KAP_TREE);
			mkpStations = new MesAllKapTreePicker("PmBdeTimeAccountContentKapPicker", keys);
		}
		return mkpStations;
	}
	
	/**
	 * Gibt eine ComboListe zur Auswahl mehrerer
	 * Arbeitsschritte für den Such-Filter zurück.
	 * @return
	 * 			Kombinationsliste Arbeitsschritte
	 */
	private GuiComboList getGclWorkStepNo() {
		if (gclWorkStepNo == null) {
			gclWorkStepNo = new GuiComboList(this.getWorkStepNoModel(false));
		}
		return gclWorkStepNo;
	}
	
	/**
	 * Gibt eine ComboListe zur Auswahl mehrerer 
	 * Kostenstellen für den Such-Filter zurück.
	 * @return
	 * 			Kombinationsliste Kostenstellen
	 */
	private MesKostenstelleComboList getMclCostCenter() {
		if (mclCostCenter == null) {
			mclCostCenter = new MesKostenstelleComboList();
		}
		return mclCostCenter;
	}
	
	/**
	 * Gibt eine ComboListe zur Auswahl mehrerer
	 * Chargen für den Such-Filter zurück.
	 * @return
	 * 			Kombinationsliste Chargen
	 */
	private MesChargePicker getMcpCharge() {
		if (mcpCharge == null) {
			mcpCharge = new MesChargePicker();
		}
		return mcpCharge;
	}
	
	/**
	 * Gibt eine ComboListe zur Auswahl mehrerer
	 * Objekte für den Such-Filter zurück.
	 * @return
	 * 			Kombinationsliste Objekte
	 */
	private MesPartPicker getMppPart() {
		if (mppPart == null) {
			mppPart = new MesPartPicker();
		}
		return mppPart;
	}
	
	/**
	 * Gibt eine ComboListe zur Filterung nach dem
	 * ERP Transfer Status für den Such-Filter zurück.
	 * @return
	 * 			Kombinationsliste ERP Transfer Status
	 */
	private GuiComboBox getGcbErpTransfer() {
		if (gcbErpTransfer == null) {
			gcbErpTransfer = new GuiComboBox();
			final MultiValueModel model = new MultiValueModel();
			// Three states: the empty entry means no ERP filter (null), the other two filter on
			// transferred true or false.
			model.addValue(SingleSelectionModel.NO_SELECTION);
			model.addValue(new Value2StringPair(Boolean.TRUE, resPool.getString(90690)));
			model.addValue(new Value2StringPair(Boolean.FALSE, resPool.getString(90691)));
			gcbErpTransfer.setModel(model);
		}
		return gcbErpTransfer;
	}

	/**
	 * Gibt das {@link MultiValueModel} für die ComboListe der
	 * Arbeitsschritte zurück. Sollte bei true das Model resettet
	 * und die Daten aus der Datenbank gezogen werden.
	 * @param forceRefresh
	 * 			true, um alle Daten neu aus der DB zu ziehen
	 * @return
	 * 			{@link MultiValueModel} mit den Daten
	 */
	private MultiValueModel getWorkStepNoModel(boolean forceRefresh) {
		// The model instance is created once and kept, so the combo list that holds it sees the
		// new values after a refresh without being rebuilt.
		if (workStepNoModel == null) {
			workStepNoModel = new MultiValueModel();
		}
		// The no-selection entry is added before the server call, so if the call fails the list
		// holds only that entry and the error goes to the exception handler instead of up to the
		// caller.
		if (forceRefresh) {
			workStepNoModel.removeAllValues();
			workStepNoModel.addValue(SingleSelectionModel.NO_SELECTION);
			try {
				final List<Integer> workStepList = ServiceLocator.getService(PFDCService.class)
											.getAvailableTimeAccountContentWorkStepNumbers(
																	MesContext.instance().getSessionContext());
				for (Integer workStepNo : workStepList) {
					workStepNoModel.addValue(workStepNo);
				}
			} catch (Throwable th) {
				MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
			}
		}
		return workStepNoModel;
	}
	
	/**
	 * Gibt das {@link MultiValueModel} für die ComboListe der
	 * Lohnarten zurück. Es enthält nur aktive Lohnarten,
	 * sortiert nach Lohnartnummer.
	 * @return
	 * 			{@link MultiValueModel}
	 */
	private MultiValueModel getLohnArtModel() {
		// Each call builds a new value array from the refreshed factory model, keeping only
		// KeyValuePair entries whose wage type is active, sorted by getLaKaNr(), with the
		// no-selection entry put back at index 0. Entries that are not KeyValuePair, such as the
		// factory's own empty entry, are dropped here.
		final MultiValueModel model = MesModelFactory.getRefreshedModel(1106);
		final Comparator<KeyValuePair<Long, Value2StringPair<BdeLohnartDO>>> byLohnartNumber = 
				(p1, p2) -> { return p1.getValue().getValue().getLaKaNr().compareTo(p2.getValue().getValue().getLaKaNr()); };
		final List<Object> sortedValues = Arrays.stream(model.getValues())
				.filter((entry) -> { return entry instanceof KeyValuePair; })
				.map((entry) -> { return (KeyValuePair<Long, Value2StringPair<BdeLohnartDO>>)entry; })
				.filter((entry) -> { return entry.getValue().getValue().isActive(); })
				.sorted(byLohnartNumber)
				.collect(Collectors.toList());
		// The empty entry must stay first so an empty selection maps to no filter; it is added
		// after sorting so the comparator never sees it.
		sortedValues.add(0, SingleSelectionModel.NO_SELECTION);
		model.setValues(sortedValues.toArray());
		return model;
	}	

	/*******************************************************************************
	 * 
	 * Further Interface Implementation
	 *  
	 ******************************************************************************/
		
	@Override
	public void doAction(GuiAction action) {
		// Wenn man den Lade-Button drückt, dann werden die Daten geholt
		if(action.getActionId().equals(MesLoadButton.LOAD_ACTION) ||
			action.getActionId().equals(GuiTextField.LOAD_ACTION) ){
			this.loadData();
		} else {
			super.doAction(action);
		}
	}
	
	/**
	 * Lade die Zeitkonten-Content Daten 
	 * für die gesetzten Filter.
	 */
	public void loadData() {
		// Any failure, including errors from the server call, goes to the exception handler; the
		// table then keeps its previous rows.
		try {
			this.getTableModel().setValues(ServiceLocator.getService(PFDCService.class)
											.getTimeAccountContents(MesContext.instance().getSessionContext(),
																this.getSearchObjectFromFilters()));
			// Column widths are recomputed after every load so they fit the new rows.
			this.getTable().doOptimaleSpaltenBreite();
		} catch (Throwable th) {
			MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
		}
	}
	
	/**
	 * Builds the server query from all filter controls, scoped to the current plant id. Every list
	 * filter skips null selections, so the empty entry never turns into an id; an empty list is
	 * passed when nothing is chosen.
	 */
	private TimeAccountContentSearchObject getSearchObjectFromFilters() {
		final TimeAccountContentSearchObject searchObject = 
				new TimeAccountContentSearchObject(MesContext.instance().getWerkId());
		{
			// work step list
			final List<Integer> selectedWorkStepNoList = new ArrayList<Integer>();
			for (Object workStepNo : this.getGclWorkStepNo().getSelectedValues()) {
				if (workStepNo != null) {
					selectedWorkStepNoList.add((Integer)workStepNo);
				}
			}
			searchObject.setAsNrList(selectedWorkStepNoList);
		}
		{
			// charge list
			final List<Long> selectedChargeNoList = new ArrayList<Long>();
			for (BdeChargeDO charge : this.getMcpCharge().getSelectedValues()) {
				if (charge != null) {
					selectedChargeNoList.add(charge.getChargeNr());
				}
			}
			searchObject.setChargeNrList(selectedChargeNoList);
		}
		{
			// erp transfered selected?
			if (this.getGcbErpTransfer().getSelectedValue() == null) {
				searchObject.setErpTransfered(null);
			} else {
				searchObject.setErpTransfered((Boolean)this.getGcbErpTransfer().getSelectedValue());
			}
		}
		// Asks the server to fill the user code objects of each result row as well.
		searchObject.setFillUserCodeObjects(true);
		{
			// from date
			searchObject.setFromDate(this.getFromDateTimePicker().getValue());
		}
		{
			// to date
			searchObject.setToDate(this.getToDateTimePicker().getValue());
		}
		{
			// kap id list
			final List<Long> selectedStationIdList = 
					Arrays.stream(this.getMkpStations().getSelectedKapIds()).boxed().collect(Collectors.toList());
			searchObject.setKapIdList(selectedStationIdList);
		}
		{
			// kostenstellen id list
			final List<Long> selectedCostCenterIdList = new ArrayList<Long>();
			for (Object costCenter : this.getMclCostCenter().getSelectedValues()) {
				if (costCenter != null) {
					selectedCostCenterIdList.add(((BdeKstDO)costCenter).getKstId());
				}
			}
			searchObject.setKstIdList(selectedCostCenterIdList);
		}
		{
			// lohnart typ list
			final List<String> selectedWageTypeTypeList = new ArrayList<String>();
			for (Object wageTypeType : this.getMclWageTypeType().getSelectedValues()) {
				if (wageTypeType != null) {
					selectedWageTypeTypeList.add(((BdeLohnartTypeDO)wageTypeType).getCode());
				}
			}
			searchObject.setLaKaTypList(selectedWageTypeTypeList);
		}
		{
			// lohnart id list
			final List<Long> selectedWageTypeIdList = new ArrayList<Long>();
			for (Object wageType : this.getMclWageType().getSelectedValues()) {
				if (wageType != null) {
					selectedWageTypeIdList.add(((BdeLohnartDO)wageType).getLaId());
				}
			}
			searchObject.setLohnartIdList(selectedWageTypeIdList);
		}
		{
			// object id list
			final List<Long> selectedPartIdList = new ArrayList<Long>();
			for (GloAdisDO part : this.getMppPart().getSelectedValues()) {
				if (part != null) {
					selectedPartIdList.add(part.getObjectId());
				}
			}
			searchObject.setObjectIdList(selectedPartIdList);
		}
		{
			// user id list
			final List<Long> selectedUserIdList = new ArrayList<Long>();
			for (Object user : this.getMclUser().getSelectedValues()) {
				if (user != null) {
					selectedUserIdList.add(((BdePersStammDO)user).getPersId());
				}
			}
			searchObject.setPersIdList(selectedUserIdList);
		}
		{
			// team id list
			final List<Long> selectedTeamIdList = new ArrayList<Long>();
			for (Object team : this.getMclTeam().getSelectedValues()) {
				if (team != null) {
					selectedTeamIdList.add(((BdeTeamDO)team).getTeamId());
				}
			}
			searchObject.setTeamIdList(selectedTeamIdList);
		}
		{
			// time account algorithm id list
			final List<Long> selectedTimeAccountAlgorithmIdList = new ArrayList<Long>();
			for (Object timeAccountAlgorithm : this.getMclTimeAccountAlgorithm().getSelectedValues()) {
				if (timeAccountAlgorithm != null) {
					selectedTimeAccountAlgorithmIdList.add(((BdeTimeAccountAlgorithmDO)timeAccountAlgorithm).getId());
				}
			}
			searchObject.setTimeAccountAlgorithmIdList(selectedTimeAccountAlgorithmIdList);
		}
		{
			// time account id list
			final List<Long> selectedTimeAccountIdList = new ArrayList<Long>();
			for (Object timeAccount : this.getMclTimeAccount().getSelectedValues()) {
				if (timeAccount != null) {
					selectedTimeAccountIdList.add(((BdeTimeAccountDO)timeAccount).getId());
				}
			}
			searchObject.setTimeAccountIdList(selectedTimeAccountIdList);
		}
		return searchObject;
	}
	
	/**
	 * delegates to the contained table
	 * @param application
	 * @param title
	 */
	public void exportToApplication(String application, String title) {
		// Uses the field, not getTable(), so this needs the table to exist already, which the
		// constructor ensures.
		table.exportToApplication(application, title, null);
	}

	/**
	 * delegates to the contained table
	 * @see MesTable#produceTitledTable(CoreElement, String)
	 * @param parent
	 * @param title
	 */
	public void produceTitledTable(CoreElement parent, String title) {
		table.produceTitledTable(parent, title);
	}

	/**
	 * With true, the shared factory models are reloaded and the wage-type list gets a fresh
	 * filtered model; this path needs getMclWageType() to have run before, which the constructor
	 * ensures through the search panel. The work-step list is always reloaded from the server and
	 * the part and charge selections are always reset.
	 */
	public void refreshFilterData(boolean forceRefreshModels) {
		if (forceRefreshModels) {
			// Models neu ziehen lassen!
			MesModelFactory.getRefreshedModel(1122);
			MesModelFactory.getRefreshedModel(1120);
			MesModelFactory.getRefreshedModel(1124);
			MesModelFactory.getRefreshedModel(1104);
			MesModelFactory.getRefreshedModel(1123);
			// Sets the model directly on the field, not via the getter, so a call with true before
			// the search panel exists would fail on null.
			mclWageType.setModel(this.getLohnArtModel());
		}
		this.getGclWorkStepNo().setModel(this.getWorkStepNoModel(true));
		{
			// part/object
			this.getMppPart().resetSelection(true);
		}
		{
			// charge
			this.getMcpCharge().resetSelection(true);
		}
	}

}
