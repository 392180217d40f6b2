/*
 * A Swing panel lists MES equipment in one of three modes fixed by the constructor: equipment,
 * carrier or cavity. The panel stacks a filter form above a master table and a detail area. The
 * load button, or toolbarLoad, starts an EquipmentThread bound to the owning tabbed panel. Callers
 * then fill the tables through the public setters and the load methods, which query TrService for
 * each selected row. getSelectedEquipments caches the selected master rows, and printTable and
 * produceElement read that cache to export the filter values together with per-equipment tables.
 * The lazy getters branch on pmClassMode, so the mode must be set before init builds the
 * components.
 */
package com.peldato.mes.tr.equipment.presentation.view;

import com.peldato.artes.ihas.LookupException;
import com.peldato.artes.ihas.ServiceLocator;
import com.peldato.gui.GuiLabelComponent;
import com.peldato.gui.GuiMenuItem;
import com.peldato.gui.GuiTextField;
import com.peldato.gui.date.GuiDateRangePanel;
import com.peldato.gui.dialog.GuiOptionPane;
import com.peldato.gui.event.GuiAction;
import com.peldato.gui.event.GuiActionId;
import com.peldato.gui.exception.ExceptionSource;
import com.peldato.gui.export.content.core.CoreElement;
import com.peldato.gui.export.content.text.TextBlock;
import com.peldato.gui.export.content.text.TextList;
import com.peldato.gui.export.content.text.TextListItem;
import com.peldato.gui.export.content.text.TextTitle;
import com.peldato.gui.layout.GuiBorderPanel;
import com.peldato.gui.layout.GuiGridBagPanel;
import com.peldato.gui.layout.GuiSplitPane;
import com.peldato.gui.layout.GuiVSpace;
import com.peldato.gui.listener.PageingListener;
import com.peldato.gui.util.swing.EWPopupHandler;
import com.peldato.gui.util.table.TableHtmlTransformer;
import com.peldato.mes.core.domain.ItacMesSessionContext;
import com.peldato.mes.core.domain.entity.EquipmentserialhistJoin;
import com.peldato.mes.core.domain.entity.GloPmCavityAssignDO;
import com.peldato.mes.core.domain.entity.GloPmPmAssignDO;
import com.peldato.mes.core.domain.entity.GloPmSnrAssignDO;
import com.peldato.mes.core.domain.entity.GloPmTypeDO;
import com.peldato.mes.core.domain.mig.dataobjects.glo.Artgrp;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.MesExceptionHandler;
import com.peldato.mes.gui.MesLoadButton;
import com.peldato.mes.gui.MesPartNoField;
import com.peldato.mes.gui.basic.table.view.EasyWorksDefaultTable;
import com.peldato.mes.gui.basic.table.view.EasyWorksSumTablePanel;
import com.peldato.mes.gui.combobox.MesPartGroupComboBox;
import com.peldato.mes.gui.combobox.MesPmTypeComboBox;
import com.peldato.mes.gui.date.MesDatePickerReplicSource;
import com.peldato.mes.gui.suite.MesNavigation;
import com.peldato.mes.gui.suite.MesSuite;
import com.peldato.mes.gui.table.MesTable;
import com.peldato.mes.tr.carrier.presentation.model.PmPmAssignTableModel;
import com.peldato.mes.tr.carrier.presentation.model.PmSnrAssignTableModel;
import com.peldato.mes.tr.carrier.presentation.view.CarrierMainTabbedPanel;
import com.peldato.mes.tr.cavity.presentation.model.PmSnrAssignCavTableModel;
import com.peldato.mes.tr.cavity.presentation.view.CavityMainTabbedPanel;
import com.peldato.mes.tr.domain.TrService;
import com.peldato.mes.tr.equipment.presentation.control.EquipmentThread;
import com.peldato.mes.tr.equipment.presentation.model.EquipmentInfoTableModel;
import com.peldato.mes.tr.equipment.presentation.model.EquipmentSnrTableData;
import com.peldato.mes.tr.equipment.presentation.model.EquipmentTableModel;
import com.peldato.mes.tr.info.presentation.view.KapSelectionPanel;
import com.peldato.resource.DateStringFormatter;
import com.peldato.resource.Module;
import com.peldato.resource.ResourcePool;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.event.ActionEvent;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;
import javax.swing.ListSelectionModel;

/**
 * Acts as its own mouse listener on the master table, so clicks clear the detail tables. Also acts
 * as the action handler of the load button through doAction.
 */
public class EquipmentListPanel extends GuiBorderPanel implements MouseListener, PageingListener {

	/** generated serialVersionUID */
	private static final long serialVersionUID = -5540245131524278838L;
	/**
	 * Filter form, built once by getSelectionPanel. Its content depends on pmClassMode at the time
	 * it is built.
	 */
	private GuiGridBagPanel selectionPanel;

	/**
	 * Model behind the master table. Created lazily with the current pmClassMode, which the model
	 * receives for its own use.
	 */
	private EquipmentInfoTableModel equipmentInfoTableModel;
	private EasyWorksSumTablePanel equipmentInfoTable;
	/**
	 * Model of the serial-number detail table. Used in equipment and cavity mode, and read by
	 * printTable to decide what to export.
	 */
	private EquipmentTableModel equipmentSnrTableModel;
	private EasyWorksSumTablePanel equipmentSnrTable;
	private PmPmAssignTableModel pmPmAssignTableModel;
	private MesTable pmPmAssignTable;
	private PmSnrAssignTableModel pmSnrAssignTableModel;
	private MesTable pmSnrAssignTable;
	private PmSnrAssignCavTableModel pmSnrAssignCavTableModel;
	private MesTable pmSnrAssignCavTable;

	private MesPartGroupComboBox artGrpCombo;
	private MesPartNoField partNoTf;
	private GuiTextField equipmentNoTf;
	private MesLoadButton loadBtn;

	/**
	 * Outer split. The master table goes on top and the mode-dependent detail area below.
	 */
	private GuiSplitPane mainSplitPane = new GuiSplitPane(true);
	/**
	 * Inner split, used only in carrier mode, with the pm-pm assignment table above the pm-snr
	 * assignment table.
	 */
	private GuiSplitPane subSplitPane = new GuiSplitPane(true);

	private EquipmentPopupHandler popupHandler;

	/**
	 * Cache filled by getSelectedEquipments. It starts as an empty array so the export methods can
	 * read its length before any selection without a null check.
	 */
	private EquipmentSnrTableData[] selectedEquipments = new EquipmentSnrTableData[0];
	/**
	 * Only one of the three owner panels is set, the one matching the constructor used. The others
	 * stay null.
	 */
	private EquipmentMainTabbedPanel equipmentMainTabbedPanel;
	private CarrierMainTabbedPanel carrierMainTabbedPanel;
	private CavityMainTabbedPanel cavityMainTabbedPanel;
	private KapSelectionPanel kapSelectionPanel;
	private GuiDateRangePanel dateRangePanel;
	private GuiTextField setupPositionTf;
	/**
	 * Date source for the TR module. It supplies the initial dates of the range picker and drives
	 * its to-picker.
	 */
	private MesDatePickerReplicSource dateSource = new MesDatePickerReplicSource(Module.TR);
	private MesPmTypeComboBox pmTypeCombo;
	private GuiMenuItem menuItemOpenUnitHistory;
	/**
	 * Action id of the context-menu entry that opens the unit history for the selected
	 * serial-number row.
	 */
	private GuiActionId MENU_ITEM_SHOW_UNIT_HISTORY = new GuiActionId(101335);
	
	/**
	 * Starts at -1 and is overwritten by every constructor before init runs. Elsewhere the code
	 * compares it with the literals 1 and 2, which equal CARRIER and CAVITY.
	 */
	private int pmClassMode = -1;
	private static final int EQUIPMENT = 0;
	private static final int CARRIER = 1;
	private static final int CAVITY = 2;
	
	
	/**
	 * Equipment mode. The mode is stored before init because every lazy getter that init calls
	 * reads it.
	 */
	public EquipmentListPanel(EquipmentMainTabbedPanel equipmentMainTabbedPanel) {
		this.equipmentMainTabbedPanel = equipmentMainTabbedPanel;
		this.pmClassMode = EQUIPMENT;
		init();
	}

	public EquipmentListPanel(CarrierMainTabbedPanel carrierMainTabbedPanel) {
		this.carrierMainTabbedPanel = carrierMainTabbedPanel;
		this.pmClassMode = CARRIER;
		init();
	}

	public EquipmentListPanel(CavityMainTabbedPanel cavityMainTabbedPanel) {
		this.cavityMainTabbedPanel = cavityMainTabbedPanel;
		this.pmClassMode = CAVITY;
		init();
	}


	/**
	 * Starts a background load through the owning tabbed panel of the current mode. The default
	 * branch covers EQUIPMENT and any other mode value. The thread is started and not joined, so
	 * this method returns at once.
	 */
	public void toolbarLoad() {
		EquipmentThread thread;
		
		switch (this.pmClassMode){
			case CAVITY: 
				thread = new EquipmentThread(this.cavityMainTabbedPanel, 0);
				break;	
			case CARRIER:
				thread = new EquipmentThread(this.carrierMainTabbedPanel, 0);
				break;	
			default:
				thread= new EquipmentThread(this.equipmentMainTabbedPanel, 0);
		}
		thread.start();
		
	}

	/**
	 * Lädt und zeigt die zu den übergebenen MES-Equipments gehörenden Serialnummern. Pro Equipment und Serialnummer wird
	 * 1 Tabelleneintrag erzeugt.
	 * 
	 * @param equips
	 */
	public void loadSnrDataForSelectedEquipments(EquipmentSnrTableData[] equips) {
		// Serialnummerliste
		ArrayList<EquipmentSnrTableData> snrTableData = new ArrayList<EquipmentSnrTableData>();
		// Message id for the empty-result dialog. Cavity mode switches it inside the loop when it
		// queries the first equipment.
		int txtNoSnrDataForEquipmentFound = 73941;

		// Serinumerndaten zu allen selektierten Equipments holen und zu einer Liste hinzufügen
		for (int i = 0; i < equips.length; i++) {
			List<EquipmentserialhistJoin> snrList = null;
			try {
				// für die Abfrage relevant sind nur der von und bis Zeitstempel sowie die PmId des Equipments

				Date anlauf = equips[i].getValidFrom();
				Date auslauf = equips[i].getValidTo();

				// A missing validity bound is sent as -1. For example, an equipment with no
				// valid-to date is queried with validTo = -1 and its real validFrom millis.
				long validFrom = -1;
				long validTo = -1;

				if (anlauf != null)
					validFrom = anlauf.getTime();
				if (auslauf != null)
					validTo = auslauf.getTime();

				// Cavity mode uses the cavity-specific serial-unit query. The other modes share
				// the equipment query, keyed by the equipment's pm id.
				if (pmClassMode == CAVITY) {
					txtNoSnrDataForEquipmentFound = 103918;
					snrList = getTrService().getSerialunitForEquipmentForCav(getSessionContext(), validFrom, validTo, equips[i].getPmId());
				} else {
					snrList = getTrService().getSerialunitForEquipment(getSessionContext(), validFrom, validTo, equips[i].getPmId());
				}

				if (snrList != null && !snrList.isEmpty()) {
					for (int j = 0; j < snrList.size(); j++) {
						// Each row pairs the equipment with one of its serial units. For example,
						// 2 equipments with 3 and 0 units give 3 rows, all belonging to the first
						// equipment.
						EquipmentSnrTableData newData = new EquipmentSnrTableData(equips[i], snrList.get(j));
						snrTableData.add(newData);
					}
				}
			} catch (Throwable th) {
				// The progress bar is reset here because the error interrupts the normal path that
				// would otherwise end the progress display.
				MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
				MesSuite.instance().getProgressBar().setIdle();
			}
		}
		// The info dialog only informs the user. The detail table is still replaced below, so an
		// empty result clears any earlier rows.
		if (snrTableData == null || snrTableData.isEmpty()) {
			GuiOptionPane.showInfoDialog(null, txtNoSnrDataForEquipmentFound);
		}
		setSnrEquipmentListDaten(snrTableData);
	}

	
	/** Lädt und zeigt die zu den übergebenen MES-Trägern verbauten Leiterplatten
	 * @param carriers
	 */
	public void loadAssignedSnrDataForSelectedProductCarrier(EquipmentSnrTableData[] carriers) {

		List<GloPmSnrAssignDO> pmSnrAssignTableData = new ArrayList<GloPmSnrAssignDO>();

		long fromDate = this.getFromDate();
		long toDate = this.getToDate();

		for (int i = 0; i < carriers.length; i++) {
			List<GloPmSnrAssignDO> assSnrOnCarrierList = null;
			try {
				assSnrOnCarrierList = getTrService().getAssignedSnrOnProductCarrierWithHist(getSessionContext(), fromDate, toDate,
						carriers[i].getPmId());

				if (assSnrOnCarrierList != null && !assSnrOnCarrierList.isEmpty()) {
					// Copies each element into the shared result list. An empty or null answer
					// adds nothing.
					assSnrOnCarrierList.stream().forEach(assSnrOnCarrier -> { pmSnrAssignTableData.add(assSnrOnCarrier); });
				}
			} catch (Throwable th) {
				MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
				MesSuite.instance().getProgressBar().setIdle();
			}
		}
		// Shows the info dialog when no carrier returned any assignment, then still replaces the
		// table content with the empty list.
		if (pmSnrAssignTableData == null || pmSnrAssignTableData.isEmpty()) {
			GuiOptionPane.showInfoDialog(null, 100245);
		}
		setAssignedSnrOfProductCarrierListData(pmSnrAssignTableData);
	}


	/**
	 * Lädt und zeigt die zu den übergebenen MES-Trägern verbauten Carrier
	 * 
	 * @param carriers
	 */
	public void loadAssignedProductCarrierDataForSelectedProductCarrier(EquipmentSnrTableData[] carriers) {

		List<GloPmPmAssignDO> pmPmAssignTableData = new ArrayList<GloPmPmAssignDO>();;

		long fromDate = this.getFromDate();
		long toDate = this.getToDate();

		for (int i = 0; i < carriers.length; i++) {
			List<GloPmPmAssignDO> assCarrierList = null;
			try {
				assCarrierList = getTrService().getAssignedProductCarrier(getSessionContext(), fromDate, toDate, carriers[i].getPmId());

				if (assCarrierList != null && !assCarrierList.isEmpty()) {
					assCarrierList.stream().forEach(assCarrier -> { pmPmAssignTableData.add(assCarrier); });
				}
			} catch (Throwable th) {
				MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
				MesSuite.instance().getProgressBar().setIdle();
			}
		}
		setAssignedProductCarrierListData(pmPmAssignTableData);
	}
	
	
	
	private ItacMesSessionContext getSessionContext() {
		return MesContext.instance().getSessionContext();
	}

	/**
	 * The service is looked up again on every call. A LookupException reaches the loaders' catch
	 * blocks and is reported as a server error.
	 */
	private TrService getTrService() throws LookupException {
		return ServiceLocator.getService(TrService.class);
	}

	
	
	public int getPmClassMode() {
		return pmClassMode;
	}

	/**
	 * Changing the mode after construction does not rebuild components that the lazy getters have
	 * already created. They keep the layout of the mode used at build time.
	 */
	public void setPmClassMode(int pmClassMode) {
		this.pmClassMode = pmClassMode;
	}

	/**
	 * Adds the filter form and then the split layout. The detail area depends on the mode: carrier
	 * mode gets the two assignment tables, the other modes get the serial-number table. Building
	 * these here is what makes the field-based setters usable later.
	 */
	private void init() {
		add(getSelectionPanel(), "North");
		// The proportional divider location is set before the split has a size, so how it is
		// applied depends on GuiSplitPane.
		mainSplitPane.setDividerLocation(0.3);
		mainSplitPane.setTopComponent(getEquipmentInfoTable());
		if (pmClassMode == 1) {
			subSplitPane.setTopBottom(getPmPmAssignTable(), getPmSnrAssignTable());
			mainSplitPane.setBottomComponent(subSplitPane);
		} else {
			mainSplitPane.setBottomComponent(getEquipmentSnrTable());
		}
		add(mainSplitPane, "Center");

	}


	/**
	 * Builds the filter form once. Carrier mode has no capacity selection and no setup-position
	 * field. Equipment and cavity mode differ only in the label ids and in keeping the default
	 * equipment label. The load button is appended last in every mode.
	 */
	private GuiGridBagPanel getSelectionPanel() {
		if (selectionPanel == null) {
			// Label id for the equipment-number field. Carrier and cavity mode overwrite it in
			// their branches.
			int equipPmNo = 73033;
			selectionPanel = new GuiGridBagPanel(4);
			if (pmClassMode == 1) {
				equipPmNo = 100211;
				selectionPanel.setBorder(BorderFactory.createTitledBorder(ResourcePool.getInstance().getString(73032)));
				selectionPanel.add(getDateRangePanel(), selectionPanel.span(1, 2));
				selectionPanel.add(new GuiLabelComponent(71617, getPartGrpCombo()));
				selectionPanel.add(new GuiLabelComponent(equipPmNo, getEquipmentNoTf()));
				// The GuiVSpace fillers with weight take up spare grid space so the labelled
				// fields keep their positions.
				selectionPanel.add(new GuiVSpace(), selectionPanel.weight(1, 0));
				selectionPanel.add(new GuiVSpace());
				selectionPanel.add(new GuiLabelComponent(getPartNoTf()));
				selectionPanel.add(new GuiLabelComponent(81996, getPmTypeCombo()), selectionPanel.weight(1, 0));

			} else if (pmClassMode == 2) {
				selectionPanel.setBorder(BorderFactory.createTitledBorder(ResourcePool.getInstance().getString(73032)));
				equipPmNo = 103741;
				selectionPanel.add(getDateRangePanel(), selectionPanel.span(1, 2));
				selectionPanel.add(getKapSelectionPanel());
				selectionPanel.add(new GuiLabelComponent(71617, getPartGrpCombo()));
				selectionPanel.add(new GuiLabelComponent(103906, getSetupPositionTF()));
				selectionPanel.add(new GuiVSpace());
				selectionPanel.add(new GuiLabelComponent(equipPmNo, getEquipmentNoTf()));
				selectionPanel.add(new GuiLabelComponent(getPartNoTf()));
				selectionPanel.add(new GuiLabelComponent(81996, getPmTypeCombo()), selectionPanel.weight(1, 0));
				selectionPanel.add(new GuiVSpace(), selectionPanel.weight(1, 0));
				selectionPanel.add(new GuiVSpace(), selectionPanel.weight(1, 0));
				selectionPanel.add(new GuiVSpace());
			} else {
				selectionPanel.setBorder(BorderFactory.createTitledBorder(ResourcePool.getInstance().getString(73032)));
				selectionPanel.add(getDateRangePanel(), selectionPanel.span(1, 2));
				selectionPanel.add(getKapSelectionPanel());
				selectionPanel.add(new GuiLabelComponent(71617, getPartGrpCombo()));
				selectionPanel.add(new GuiLabelComponent(82129, getSetupPositionTF()));
				selectionPanel.add(new GuiVSpace());
				selectionPanel.add(new GuiLabelComponent(equipPmNo, getEquipmentNoTf()));
				selectionPanel.add(new GuiLabelComponent(getPartNoTf()));
				selectionPanel.add(new GuiLabelComponent(81996, getPmTypeCombo()), selectionPanel.weight(1, 0));
				selectionPanel.add(new GuiVSpace(), selectionPanel.weight(1, 0));
				selectionPanel.add(new GuiVSpace(), selectionPanel.weight(1, 0));
				selectionPanel.add(new GuiVSpace());
			}
			
			// The load button keeps its preferred size instead of stretching, because of the NONE
			// fill.
			selectionPanel.add(getLoadBtn(), selectionPanel.fill(GridBagConstraints.NONE));
		}
		return selectionPanel;
	}

	private EquipmentInfoTableModel getEquipmentInfoTableModel() {
		if (equipmentInfoTableModel == null) {
			equipmentInfoTableModel = new EquipmentInfoTableModel(this.pmClassMode);
		}
		return equipmentInfoTableModel;
	}

	/**
	 * Builds the master table once. Carrier mode allows only single selection, which lets the
	 * export methods show the details of one carrier. The popup handler and this panel's mouse
	 * listener are attached here, so they exist in every mode.
	 */
	public EasyWorksSumTablePanel getEquipmentInfoTable() {
		if (equipmentInfoTable == null) {
			equipmentInfoTable = new EasyWorksSumTablePanel(getEquipmentInfoTableModel());
			int txtTitleEquipmentListPanel = 73786;

			// 1 is the CARRIER constant. It switches the title id and the selection mode.
			if (this.pmClassMode == 1) {
				txtTitleEquipmentListPanel = 100236;
				equipmentInfoTable.masterTable.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
			}
			if (this.pmClassMode == 2) {
				txtTitleEquipmentListPanel = 103747;
			}

			popupHandler = new EquipmentPopupHandler();
			equipmentInfoTable.masterTable.setPopupHandler(popupHandler);
			equipmentInfoTable.masterTable.addMouseListener(this);

			equipmentInfoTable.setBorder(BorderFactory.createTitledBorder(
					ResourcePool.getInstance().getMessage(txtTitleEquipmentListPanel, new Object[] {})));

		}
		return equipmentInfoTable;
	}

	private EquipmentTableModel getEquipmentTableModel() {
		if (equipmentSnrTableModel == null) {
			equipmentSnrTableModel = new EquipmentTableModel(this.pmClassMode);
		}
		return equipmentSnrTableModel;
	}

	/**
	 * Detail table of serial numbers, built only for equipment and cavity mode by init. Its
	 * row-limit panel is shown and enabled.
	 */
	public EasyWorksSumTablePanel getEquipmentSnrTable() {
		if (equipmentSnrTable == null) {
			equipmentSnrTable = new EasyWorksSumTablePanel(getEquipmentTableModel());
			equipmentSnrTable.setBorder(BorderFactory.createTitledBorder(ResourcePool.getInstance().getMessage(73324, new Object[] {})));
			equipmentSnrTable.getEwTableLimitPanel().setVisible(true);
			equipmentSnrTable.getEwTableLimitPanel().enableRowLimit();
		}
		return equipmentSnrTable;
	}

	private PmPmAssignTableModel getPmPmAssigTableModel() {
		if (pmPmAssignTableModel == null) {
			pmPmAssignTableModel = new PmPmAssignTableModel();
		}
		return pmPmAssignTableModel;
	}

	/**
	 * Carrier-mode table of carrier-to-carrier assignments, filled by
	 * loadAssignedProductCarrierDataForSelectedProductCarrier.
	 */
	public MesTable getPmPmAssignTable() {

		if (pmPmAssignTable == null) {
			pmPmAssignTable = new MesTable(getPmPmAssigTableModel());
			pmPmAssignTable.setBorder(BorderFactory.createTitledBorder(ResourcePool.getInstance().getMessage(101332, new Object[] {})));
		}
		return pmPmAssignTable;
	}

	private PmSnrAssignTableModel getPmSnrAssigTableModel() {
		if (pmSnrAssignTableModel == null) {
			pmSnrAssignTableModel = new PmSnrAssignTableModel();
		}
		return pmSnrAssignTableModel;
	}

	private PmSnrAssignCavTableModel getPmSnrCavUsedTableModel() {
		if (pmSnrAssignCavTableModel == null) {
			pmSnrAssignCavTableModel = new PmSnrAssignCavTableModel();
		}
		return pmSnrAssignCavTableModel;
	}

	/**
	 * Carrier-mode table of serial assignments. Its context menu gets an extra entry after a
	 * separator that opens the unit history through showUnitHistory.
	 */
	public MesTable getPmSnrAssignTable() {
		if (pmSnrAssignTable == null) {
			pmSnrAssignTableModel = getPmSnrAssigTableModel();
			pmSnrAssignTable = new MesTable(pmSnrAssignTableModel);
			pmSnrAssignTable.setBorder(BorderFactory.createTitledBorder(ResourcePool.getInstance().getMessage(73324, new Object[] {})));
			pmSnrAssignTable.getPopupMenu().addSeparator();
			menuItemOpenUnitHistory = pmSnrAssignTable.getPopupMenu().add(MENU_ITEM_SHOW_UNIT_HISTORY, gal -> showUnitHistory());
			// The history entry is re-evaluated on every selection change and is enabled only for
			// exactly one row. For example, two selected rows disable it, and one row enables it.
			pmSnrAssignTable.createAddAction(MesTable.SELECTION_ACTION, ga -> menuItemOpenUnitHistory.setEnabled(pmSnrAssignTable.getSelectedRows().length == 1));
		}
		return pmSnrAssignTable;
	}
	

	/**
	 * Cavity counterpart of the serial assignment table with the same history entry and enabling
	 * rule. It is created on first use, for example by setAssignedSnrOfProductCavityListData.
	 */
	public MesTable getPmSnrCavAssignTable() {
		if (pmSnrAssignCavTable == null) {
			pmSnrAssignCavTable = new MesTable(getPmSnrCavUsedTableModel());
			pmSnrAssignCavTable.setBorder(BorderFactory.createTitledBorder(ResourcePool.getInstance().getMessage(73324, new Object[] {})));
			pmSnrAssignCavTable.getPopupMenu().addSeparator();
			menuItemOpenUnitHistory = pmSnrAssignCavTable.getPopupMenu().add(MENU_ITEM_SHOW_UNIT_HISTORY, gal -> showUnitHistory());
			pmSnrAssignCavTable.createAddAction(MesTable.SELECTION_ACTION, ga -> menuItemOpenUnitHistory.setEnabled(pmSnrAssignCavTable.getSelectedRows().length == 1));
		}
		return pmSnrAssignCavTable;
	}
	

	
	/**
	 * Casts the selected row to GloPmSnrAssignDO and opens navigation target 66043 with the serial
	 * number's external value from its charge. Running it requires a selected row, which the
	 * single-row enabling rule ensures.
	 */
	private void showUnitHistory() {
		GloPmSnrAssignDO object = (GloPmSnrAssignDO) getPmSnrAssignTable().getSelectedValue();
		getNavigation().display(66043, new Object[] {object.getChargeSnr().getSnrExt()});
	}

	
	private MesNavigation getNavigation() {
		return MesSuite.instance().getNavigation();
	}

	


	/**
	 * Both ends start at the date source's current date. Only the to-picker is bound to the date
	 * source.
	 */
	private GuiDateRangePanel getDateRangePanel() {
		if (this.dateRangePanel == null) {
			this.dateRangePanel = new GuiDateRangePanel();
			this.dateRangePanel.getToPicker().setDateSource(this.dateSource);
			this.dateRangePanel.setDateFrom(this.dateSource.getCurrentDate());
			this.dateRangePanel.setDateTo(this.dateSource.getCurrentDate());
		}
		return this.dateRangePanel;
	}

	/**
	 * The part-group list is filtered by mode: type 'E' in carrier mode, type 'M' in cavity mode,
	 * and valid groups only in equipment mode.
	 */
	private MesPartGroupComboBox getPartGrpCombo() {
		if (this.artGrpCombo == null) {
			if (this.pmClassMode == 1) {
				this.artGrpCombo = new MesPartGroupComboBox(MesPartGroupComboBox.FILTER_TYPE('E', true));
			} else if (this.pmClassMode == 2) {
				this.artGrpCombo = new MesPartGroupComboBox(MesPartGroupComboBox.FILTER_TYPE('M', true));
			} else {
				this.artGrpCombo = new MesPartGroupComboBox(MesPartGroupComboBox.FILTER_VALID);
			}
		}
		return this.artGrpCombo;
	}

	/**
	 * Carrier and cavity mode pass their own type id and fill the values at once. Equipment mode
	 * uses id 1408 and does not call fillValue here.
	 */
	public MesPmTypeComboBox getPmTypeCombo() {
		if (this.pmTypeCombo == null) {
			switch (this.pmClassMode) {
				case 1:
					this.pmTypeCombo = new MesPmTypeComboBox(14010);
					this.pmTypeCombo.fillValue();
					break;
				case 2:
					this.pmTypeCombo = new MesPmTypeComboBox(14012);
					this.pmTypeCombo.fillValue();
					break;
				default:
					this.pmTypeCombo = new MesPmTypeComboBox(1408);
			}
		}

		return this.pmTypeCombo;
	}

	private MesPartNoField getPartNoTf() {
		if (this.partNoTf == null) {
			this.partNoTf = new MesPartNoField();
		}
		return this.partNoTf;
	}

	private GuiTextField getEquipmentNoTf() {
		if (this.equipmentNoTf == null) {
			this.equipmentNoTf = new GuiTextField();
		}
		return this.equipmentNoTf;
	}

	private GuiTextField getSetupPositionTF() {
		if (this.setupPositionTf == null) {
			this.setupPositionTf = new GuiTextField();
		}
		return this.setupPositionTf;
	}

	private KapSelectionPanel getKapSelectionPanel() {
		if (this.kapSelectionPanel == null) {
			this.kapSelectionPanel = new KapSelectionPanel(EquipmentListPanel.class.getSimpleName());
		}
		return this.kapSelectionPanel;
	}


	/**
	 * Start of the range in epoch milliseconds. It is passed straight to the carrier queries.
	 */
	public long getFromDate() {
		return this.getDateRangePanel().getDateFrom().getTime();
	}

	/**
	 * Reads the end date through getDateToChecked, unlike the printTable header, which formats
	 * getDateTo.
	 */
	public long getToDate() {
		return this.getDateRangePanel().getDateToChecked().getTime();
	}

	public Artgrp getSelectedArtGrp() {
		return this.getPartGrpCombo().getSelectedValue();
	}

	/**
	 * Returns the code of the selected pm type, or null when nothing is selected. The export
	 * headers leave the type line out in that case.
	 */
	public String getSelectedPmType() {

		String pmType = null;
		if (this.getPmTypeCombo().getSelectedValue() != null) {
			pmType = this.getPmTypeCombo().getSelectedValue().getCode();
		}

		return pmType;
	}

	/**
	 * A blank field becomes the wildcard "*". For example, "  " yields "*" and "4711" is returned
	 * unchanged.
	 */
	public String getSelectedPartNo() {
		String txt = this.getPartNoTf().getValue();
		if (txt.trim().length() == 0) {
			return "*";
		} else {
			return txt;
		}
	}

	public List<Long> getSelectedKapIds() {

		return this.getKapSelectionPanel().getSelectedKapsAsList();
	}

	/**
	 * Uses the same wildcard rule as the part number: an all-space entry gives "*".
	 */
	public String getSelectedSetupPosition() {
		String txt = this.getSetupPositionTF().getValue();
		if (txt.trim().isEmpty()) {
			return "*";
		} else {
			return txt;
		}
	}

	/**
	 * Equipment number, or "*" when the field is blank or holds only spaces.
	 */
	public String getSelectedEquipmentNo() {
		String txt = this.getEquipmentNoTf().getValue();
		if (txt.trim().length() == 0) {
			return "*";
		} else {
			return txt;
		}
	}

	/**
	 * Built once. This panel is registered for LOAD_ACTION, so a click arrives in doAction.
	 */
	public MesLoadButton getLoadBtn() {
		if (loadBtn == null) {
			loadBtn = new MesLoadButton();
			loadBtn.createAddAction(MesLoadButton.LOAD_ACTION, this);
			loadBtn.setMaximumSize(new Dimension(100, 40));
		}

		return loadBtn;
	}

	@Override
	public void doAction(GuiAction action) {

		if (action.getActionId().equals(MesLoadButton.LOAD_ACTION)) {
			toolbarLoad();
		} else {
			super.doAction(action);
		}
	}
	

	
	/**
	 * Replaces the master rows and clears the detail tables of the current mode so no details of
	 * earlier rows remain. It uses the fields directly, so the components that init builds must
	 * already exist.
	 */
	public void setEquipmentListDaten(List<EquipmentSnrTableData> data) {
		equipmentInfoTableModel.setEquipmentDaten(data);
		if (this.pmClassMode == CARRIER) {
			setAssignedProductCarrierListData(null);
			setAssignedSnrOfProductCarrierListData(null);
		} else {
			setSnrEquipmentListDaten(null);
		}
	}

	public void setSnrEquipmentListDaten(List<EquipmentSnrTableData> data) {
		equipmentSnrTableModel.setEquipmentDaten(data);
	}


	/**
	 * Writes to the field directly. The table exists only after init has built it, which happens
	 * in carrier mode.
	 */
	public void setAssignedSnrOfProductCarrierListData(List<GloPmSnrAssignDO> data) {
		pmSnrAssignTable.setValues(data);
	}

	public void setAssignedSnrOfProductCavityListData(List<GloPmCavityAssignDO> data) {
		getPmSnrCavAssignTable().setValues(data);
	}

	public void setAssignedProductCarrierListData(List<GloPmPmAssignDO> data) {
		pmPmAssignTable.setValues(data);
	}

	/**
	 * Exports a report to the named program, or to the browser when program is null. The report
	 * has header lines with the date range and the filters, then either the whole master table, or
	 * the cached selection with its detail tables. The cached selection comes from the last call
	 * to getSelectedEquipments.
	 */
	public void printTable(String program) {
		Vector<String> text = new Vector<String>();
		int txtTitleEquipmentListPanel = 73786;
		int equipPmNo = 73033;
		if (this.pmClassMode == CARRIER) {
			equipPmNo = 100211;
		} else if (this.pmClassMode == CAVITY) {
			txtTitleEquipmentListPanel = 103747;
			equipPmNo = 103741;
		}

		// The header shows the unchecked end date from getDateTo, not the value returned by
		// getToDate.
		text.addElement(resPool.getString(65282) + ": " + DateStringFormatter.globalDateTimeFormat.format(this.getFromDate()) + " " + resPool.getString(65888)
				+ ": " + DateStringFormatter.globalDateTimeFormat.format(this.getDateRangePanel().getDateTo()));

		if (this.getSelectedArtGrp() != null) {
			text.addElement(ResourcePool.getInstance().getMessage(72749, new Object[0]) + ": " + this.getSelectedArtGrp().getBezeichnung(true));
		}

		text.addElement(ResourcePool.getInstance().getMessage(57929, new Object[0]) + ": " + this.getSelectedPartNo());
		text.addElement(ResourcePool.getInstance().getMessage(equipPmNo, new Object[0]) + ": " + this.getSelectedEquipmentNo());
		if (this.getSelectedPmType() != null) {
			text.addElement(ResourcePool.getInstance().getMessage(81996, new Object[0]) + ": " + this.getSelectedPmType());
		}

		// Carrier mode: if both assignment tables are empty, only the master list is exported.
		// Otherwise the first cached carrier's head table is followed by each non-empty assignment
		// table as HTML.
		if (this.pmClassMode == CARRIER) {
			txtTitleEquipmentListPanel = 100236;


			if (this.getPmPmAssignTable().getValues().length == 0 && this.getPmSnrAssignTable().getValues().length == 0) {
				if (program != null){
					this.equipmentInfoTable.masterTable
						.getTransferData(ResourcePool.getInstance().getMessage(txtTitleEquipmentListPanel, new Object[] {}), text).exportToApplication(program);
				}else {
					this.equipmentInfoTable.masterTable
					.getTransferData(ResourcePool.getInstance().getMessage(txtTitleEquipmentListPanel, new Object[] {}), text).exportToBrowser();
				}
			} else {
				EasyWorksDefaultTable table1 = null;
				MesTable table2 = null;
				MesTable table3 = null;
				TableHtmlTransformer tt = null;
				// With no cached selection, tt stays null and nothing is exported.
				if (this.selectedEquipments.length > 0) {
					table1 = printEquipmentHead(this.selectedEquipments[0]);
					tt = table1.getTransferData(ResourcePool.getInstance().getMessage(txtTitleEquipmentListPanel, new Object[] {}), text);
					if (this.getPmPmAssignTable().getValues().length != 0) {
						table2 = this.getPmPmAssignTable();
						String table2AlsString = table2.getTransferData(ResourcePool.getInstance().getMessage(101332, new Object[] {}), null).toHtml("",null);
						tt.addContent(table2AlsString, false);
					}
					if (this.getPmSnrAssignTable().getValues().length != 0) {
						table3 = this.getPmSnrAssignTable();
						String table3AlsString = table3.getTransferData(ResourcePool.getInstance().getMessage(73324, new Object[] {}), null).toHtml("",null);
						tt.addContent(table3AlsString, false);
					}
				}
				if (tt != null) {
					if (program != null) {
						tt.exportToApplication(program);
					} else {
						tt.exportToBrowser();
					}
				}
			}
		} else {
			// Other modes: an empty serial-number table leads to exporting the master list.
			// Otherwise each selected equipment adds a one-row head table and its own filtered
			// serial rows.
			if (this.equipmentSnrTableModel.getEquipmentDaten().size() == 0) {
				if (program != null){
					this.equipmentInfoTable.masterTable
						.getTransferData(ResourcePool.getInstance().getMessage(txtTitleEquipmentListPanel, new Object[] {}), text).exportToApplication(program);
				}else {
					this.equipmentInfoTable.masterTable
					.getTransferData(ResourcePool.getInstance().getMessage(txtTitleEquipmentListPanel, new Object[] {}), text).exportToBrowser();
				}
			} else {
				EasyWorksDefaultTable table1 = null;
				EasyWorksDefaultTable table2 = null;
				TableHtmlTransformer tt = null;
				if (this.selectedEquipments.length > 0) {
					table1 = printEquipmentHead(this.selectedEquipments[0]);
					tt = table1.getTransferData(ResourcePool.getInstance().getMessage(txtTitleEquipmentListPanel, new Object[] {}), text);
					table2 = printSnrEquipmentData(this.selectedEquipments[0]);
					String table2AlsString = table2.getTransferData(ResourcePool.getInstance().getMessage(73324, new Object[] {}), null).toHtml("",null);
					tt.addContent(table2AlsString, false);
				}
				// Equipments after the first are appended as HTML to the transformer created for
				// the first one. For example, 3 selections give 3 head tables and 3 serial tables
				// in one document.
				for (int i = 1; i < this.selectedEquipments.length; i++) {
					table1 = printEquipmentHead(this.selectedEquipments[i]);
					String table1AlsString = table1.getTransferData(ResourcePool.getInstance().getMessage(txtTitleEquipmentListPanel, new Object[] {}), null).toHtml("",null);
					tt.addContent(table1AlsString, false);
					table2 = printSnrEquipmentData(this.selectedEquipments[i]);
					String table2AlsString = table2.getTransferData(ResourcePool.getInstance().getMessage(73324, new Object[] {}), null).toHtml("",null);
					tt.addContent(table2AlsString, false);
				}
				if (tt != null) {
					if (program != null) {
						tt.exportToApplication(program);
					} else {
						tt.exportToBrowser();
					}
				}
			}
		}
	}

	/**
	 * Builds the same report as printTable as a text element. It uses a title, a list of filter
	 * values, then either the master table or head and detail tables for each cached selection.
	 * The period uses getToDate, the checked end date.
	 */
	public CoreElement produceElement() {
		TextBlock block = new TextBlock();
		int txtTitleEquipmentListPanel = 73786;
		int equipPmNo = 73033;

		if (this.pmClassMode == 1) {
			txtTitleEquipmentListPanel = 100236;
			equipPmNo = 100211;
		} else if (this.pmClassMode == CAVITY) {
			txtTitleEquipmentListPanel = 103747;
			equipPmNo = 103741;
		}
		String title = ResourcePool.getInstance().getMessage(txtTitleEquipmentListPanel, new Object[] {});
		block.addElement(new TextTitle(1).addText(title));

		TextList list = new TextList();
		list.addItem(new TextListItem().addToContent(resPool.getString(65282) + DateStringFormatter.globalDateTimeFormat.format(this.getFromDate())
				+ resPool.getString(65888) + DateStringFormatter.globalDateTimeFormat.format(this.getToDate())));
		if (this.getSelectedArtGrp() != null) {
			list.addItem(new TextListItem().addToContent(ResourcePool.getInstance().getMessage(72749, new Object[0]) + ": "
					+ this.getSelectedArtGrp().getBezeichnung(true)));
		}
		list.addItem(new TextListItem().addToContent(ResourcePool.getInstance().getMessage(57929, new Object[0]) + ": " + this.getSelectedPartNo()));
		list.addItem(new TextListItem().addToContent(ResourcePool.getInstance().getMessage(equipPmNo, new Object[0]) + ": " + this.getSelectedEquipmentNo()));
		if (this.getSelectedPmType() != null) {
			list.addItem(new TextListItem().addToContent(ResourcePool.getInstance().getMessage(81996, new Object[0]) + ": " + this.getSelectedPmType()));
		}
		block.addElement(list);
		// In carrier mode the assignment tables are not filtered per carrier, so each cached
		// carrier is followed by the same full tables. Single selection in that mode normally
		// means one carrier.
		if (this.pmClassMode == 1) {
			if (this.equipmentInfoTableModel.getEquipmentDaten().size() == 0) {
				block.addElement(this.equipmentInfoTable.masterTable.produceElement());
			} else {
				for (int i = 0; i < this.selectedEquipments.length; i++) {
					EasyWorksDefaultTable table1 = printEquipmentHead(this.selectedEquipments[i]);
					block.addElement(table1.produceElement());
					if (this.getPmPmAssignTable().getValues().length != 0) {
						MesTable table2 = this.getPmPmAssignTable();
						block.addElement(table2.produceElement());
					}
					if (this.getPmSnrAssignTable().getValues().length != 0) {
						MesTable table3 = this.getPmSnrAssignTable();
						block.addElement(table3.produceElement());
					}
				}
			}
		} else {
			if (this.equipmentInfoTableModel.getEquipmentDaten().size() == 0) {
				block.addElement(this.equipmentInfoTable.masterTable.produceElement());
			} else {
				for (int i = 0; i < this.selectedEquipments.length; i++) {
					EasyWorksDefaultTable table1 = printEquipmentHead(this.selectedEquipments[i]);
					block.addElement(table1.produceElement());
					EasyWorksDefaultTable table2 = printSnrEquipmentData(this.selectedEquipments[i]);
					block.addElement(table2.produceElement());
				}
			}
		}
		return block;
	}

	/**
	 * Wraps one equipment in a fresh single-row model of the current mode. Export can then render
	 * each equipment as its own table without touching the master table.
	 */
	private EasyWorksDefaultTable printEquipmentHead(EquipmentSnrTableData data) {
		EquipmentInfoTableModel tableModel = new EquipmentInfoTableModel(this.pmClassMode);
		ArrayList<EquipmentSnrTableData> tableData = new ArrayList<EquipmentSnrTableData>();
		tableData.add(data);
		tableModel.setEquipmentDaten(tableData);
		EasyWorksDefaultTable table = new EasyWorksDefaultTable(tableModel, -1);
		return table;
	}

	/**
	 * Takes from the current serial-number table only the rows that belong to the given equipment.
	 * They must match on pm id, pm index, part-group id and object id, and the matching rows keep
	 * their original order.
	 */
	private EasyWorksDefaultTable printSnrEquipmentData(EquipmentSnrTableData data) {
		List<EquipmentSnrTableData> daten = this.equipmentSnrTableModel.getEquipmentDaten();
		EquipmentTableModel tableModel = new EquipmentTableModel(this.pmClassMode);
		ArrayList<EquipmentSnrTableData> tableData = new ArrayList<EquipmentSnrTableData>();

		for (int i = 0; i < daten.size(); i++) {
			if (daten.get(i).getPmId() == data.getPmId() && daten.get(i).getPmIndex().equals(data.getPmIndex())
					&& daten.get(i).getPmArtGrpId() == data.getPmArtGrpId() && daten.get(i).getPmObjectId() == data.getPmObjectId()) {
				tableData.add(daten.get(i));
			}
		}
		tableModel.setEquipmentDaten(tableData);
		EasyWorksDefaultTable table = new EasyWorksDefaultTable(tableModel, -1);
		return table;
	}
	
	public void prevoiusPage() {
		throw new UnsupportedOperationException("Not supported yet.");
	}

	public void nextPage() {
		throw new UnsupportedOperationException("Not supported yet.");
	}

	/**
	 * Context menu for the master table, created on first request. Its single entry sends the
	 * "LoadSnrInfoForEquipment" command to the owning tabbed panel of the current mode.
	 */
	protected class EquipmentPopupHandler implements EWPopupHandler {

		private JPopupMenu pmPopup;

		@Override
		public void actionPerformed(ActionEvent event) {}

		public void createPopupMenu() {
			this.pmPopup = new JPopupMenu();
			JMenuItem mniShowSnrInfo = new JMenuItem();
			mniShowSnrInfo.setActionCommand("LoadSnrInfoForEquipment");

			String txtMniShowSnrInfo = resPool.getString(73830);
			// Picks the entry text and the receiving panel by mode. Equipment mode keeps the
			// default text id 73830.
			switch (pmClassMode) {

				case 1:
					txtMniShowSnrInfo = resPool.getString(101333);
					mniShowSnrInfo.addActionListener(carrierMainTabbedPanel);
					break;
				case 2:
					txtMniShowSnrInfo = resPool.getString(103751);
					mniShowSnrInfo.addActionListener(cavityMainTabbedPanel);
					break;
				default:
					mniShowSnrInfo.addActionListener(equipmentMainTabbedPanel);
					break;
			}
			mniShowSnrInfo.setText(txtMniShowSnrInfo);


			pmPopup.add(mniShowSnrInfo);

		}

		/**
		 * Builds the menu on first use only, so later calls return the same menu instance.
		 */
		public JPopupMenu getPopupMenu() {
			if (this.pmPopup == null) {
				createPopupMenu();
			}
			return this.pmPopup;
		}

	}

	/**
	 * With all set, every row is selected first. With no rows nothing is selected. The sorted
	 * selection is cached in selectedEquipments, and
	 * printTable and produceElement read that cache.
	 */
	public EquipmentSnrTableData[] getSelectedEquipments(boolean all) {

		// With all set and a non-empty model, every row from 0 to rowCount - 1 is selected before
		// reading, for example rows 0 to 4 for 5 rows.
		if (all && this.equipmentInfoTableModel.getRowCount() > 0) {
			this.equipmentInfoTable.masterTable.setRowSelectionInterval(0, this.equipmentInfoTableModel.getRowCount() - 1);
		}
		// The rows come back sorted, so the cache follows table order and not click order. Each
		// index is used directly against the model's data list.
		int[] rows = this.equipmentInfoTable.masterTable.getSelectedRowsSorted();

		EquipmentSnrTableData[] ret = new EquipmentSnrTableData[0];
		if (rows.length > 0) {
			ret = new EquipmentSnrTableData[rows.length];
			for (int i = 0; i < ret.length; i++) {
				ret[i] = this.equipmentInfoTableModel.getEquipmentDaten().get(rows[i]);

			}
		}
		// The cache is overwritten on every call, including with an empty array.
		selectedEquipments = ret;
		return ret;
	}

	public void clearView() {}

	

	@Override
	public void mouseClicked(MouseEvent e) {

		if (!e.isPopupTrigger()) {
			if (this.pmClassMode == 1) {
				setAssignedProductCarrierListData(null);
				setAssignedSnrOfProductCarrierListData(null);
			} else {
				this.equipmentSnrTableModel.setEquipmentDaten(null);
			}
		}
	}

	@Override
	public void mouseEntered(MouseEvent e) {

	}

	@Override
	public void mouseExited(MouseEvent e) {

	}

	@Override
	public void mousePressed(MouseEvent e) {

	}

	@Override
	public void mouseReleased(MouseEvent e) {

	}




}
