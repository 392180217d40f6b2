package com.peldato.mes.gui.basic.equipment;

import com.peldato.gui.GuiButton;
import com.peldato.gui.GuiComboBox;
import com.peldato.gui.GuiLabelComponent;
import com.peldato.gui.GuiNumberDoubleField;
import com.peldato.gui.GuiTextField;
import com.peldato.gui.event.GuiAction;
import com.peldato.gui.exception.ExceptionSource;
import com.peldato.gui.layout.GuiGridBagPanel;
import com.peldato.gui.model.MultiValueModel;
import com.peldato.gui.tree.view.GuiTree;
import com.peldato.mes.clientapi.client.I18nTranslationCache;
import com.peldato.mes.core.domain.entity.GloAdisDO;
import com.peldato.mes.core.domain.entity.GloArtgrpDO;
import com.peldato.mes.core.domain.entity.GloPmLogWithGloPmRefAndBdeKastJoinObject;
import com.peldato.mes.core.domain.entity.GloPmPmAssignDO;
import com.peldato.mes.core.domain.entity.GloPmRefDO;
import com.peldato.mes.core.domain.mig.dataobjects.mda.MDARootKeyInfo;
import com.peldato.mes.core.domain.mig.dataobjects.ml.CustHerst;
import com.peldato.mes.core.equipment.domain.EquipmentStateEnum;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.MesExceptionHandler;
import com.peldato.mes.gui.MesPartDescField;
import com.peldato.mes.gui.MesPartGrpDescField;
import com.peldato.mes.gui.MesPartGrpField;
import com.peldato.mes.gui.MesPartNoField;
import com.peldato.mes.gui.basic.carrier.CarrierTreeDataSource;
import com.peldato.mes.gui.basic.carrier.CarrierTreeFactory;
import com.peldato.mes.gui.basic.mda.MDAElementChooser;
import com.peldato.mes.gui.basic.table.view.EasyWorksDefaultTable;
import com.peldato.mes.gui.combobox.MesProducerComboBox;
import com.peldato.mes.gui.date.MesDateTimeField;
import com.peldato.mes.gui.date.MesDateTimePicker;
import com.peldato.resource.ResourcePool;
import com.peldato.util.logging.LogHandler;

import java.util.List;
import java.util.stream.Stream;

import javax.swing.BorderFactory;
import javax.swing.JScrollPane;
import javax.swing.ListSelectionModel;
import javax.swing.tree.TreePath;

/**
 * Panel that holds the equipment information inside the GloEquipmentAdminGui.
 *
 */
public class EquipAdminTabEquipment extends GuiGridBagPanel
{

	private static final long serialVersionUID = -3029761218101701105L;

	/** Part No. */
	private MesPartNoField txtPartNo;

	/** Part desc */
	private MesPartDescField txtPartDesc;

	/** Part Group No. */
	private MesPartGrpField txtPartGrpNo;

	/** Part Group desc */
	private MesPartGrpDescField txtPartGrpDesc;

	/** Equipment external no. */
	private GuiTextField txtPmNoExt;

	/** Equipment index */
	private GuiTextField txtVersionIndex;

	/** producer */
	private MesProducerComboBox cbProducer;

	/** Equipment status */
	private GuiComboBox stateCombo;

	/** Date started from */
	private MesDateTimeField dtAnlauf;

	/** Date running until */
	private MesDateTimeField dtAuslauf;

	private MesDateTimePicker dtAnlaufPicker;

	private MesDateTimePicker dtAuslaufPicker;

	private EquipAdminDialog adminDialog;

	private JScrollPane scrollPaneSetupTable;

	/** Table model */
	private EquipAdminSetupTableModel setupTableModel;

	/** Table column model */
	private EquipAdminSetupTableColumnModel setupTableColumnModel;

	/** Table for displaying the equipment setup data */
	private EasyWorksDefaultTable setupTable;

	private GuiGridBagPanel pmPanel;

	private GuiGridBagPanel setupPanel;

	/** Button for attaching an MDA index */
	private GuiButton indexMdaButton;

	private int mdaElementCntIndex;

	private GloPmRefDO pmRefDo;

	/** Prozentualer Multiplikator, der als Faktor verwendet wird */
	private GuiNumberDoubleField txtPmFactor;


	private GuiNumberDoubleField txtPmDefaultFactor;

	private GuiTree productCarrierTree;

	private JScrollPane scrollPaneProductCarrierTree;

	/**
	 * Constructor
	 * @param adminDialog
	 */
	public EquipAdminTabEquipment(EquipAdminDialog adminDialog) {
		super(1);
		LogHandler.debug("Calling EquipAdminTabEquipment");
		this.adminDialog = adminDialog;

		// View mode 2 gives the equipment panel vertical weight because the setup panel below is
		// hidden further down, so the equipment panel takes the free space.
		if(adminDialog.getViewMode() == 2){
			this.add(getPmInformationPanel(), this.weight(1.0, 1));
		}else{
			this.add(getPmInformationPanel());
		}

		// These are resource ids for the two border titles. Class modes 1 and 2 swap in their own
		// texts, and only mode 1 changes the setup title.
		int equipEquipmentInformation = 73487;
		int equipSetupInformation = 73488;
		if(adminDialog.getPmClassMode() == 2) {
			equipEquipmentInformation = 103904;
		}
		if(adminDialog.getPmClassMode() == 1) {
			equipEquipmentInformation = 100224;
			equipSetupInformation = 101368;
		}
		// pmPanel is known to be non-null here because getPmInformationPanel above creates it.
		pmPanel.setBorder(BorderFactory.createTitledBorder(ResourcePool.getInstance().getString(equipEquipmentInformation)));

		this.add(getSetupInformationPanel(), this.weight(1.0, 1));
		setupPanel.setBorder(BorderFactory.createTitledBorder(ResourcePool.getInstance().getString(equipSetupInformation)));

		// The setup panel is still built and added in view mode 2 and only hidden afterwards, so
		// its table or tree data is loaded anyway.
		if(adminDialog.getViewMode() == 2){
			setupPanel.setVisible(false);
		}
	}

	/**
	 * Initializes and returns the EquipmentInformationPanel
	 * @return GuiGridBagPanel
	 */
	private GuiGridBagPanel getPmInformationPanel(){
		LogHandler.debug("EquipAdminTabEquipment.initializePmInformation()");

		// Each getter builds its component only once. Later calls return the same instance, so
		// mode-dependent choices are fixed at first build.
		if(pmPanel == null){
			pmPanel = new GuiGridBagPanel(2);
			// An error while building the panel is logged and reported. A partly filled panel is
			// still returned so the constructor can go on.
			try{
				pmPanel.add(new GuiLabelComponent(73011, getStateCombo()), pmPanel.weight(1.0, 0));
				pmPanel.add(new GuiLabelComponent(73332, getTxtVersionIndex()), pmPanel.weight(1.0, 0));

				//######################### For creation and update of GloPMRefs use a Calendar #########################
				if(adminDialog.getViewMode() == 0){
					pmPanel.add(new GuiLabelComponent(73336, getDtAnlauf()));
					pmPanel.add(new GuiLabelComponent(73337,  getDtAuslauf()));
				}else{
					pmPanel.add(new GuiLabelComponent(73336, getDtAnlaufPicker()));
					pmPanel.add(new GuiLabelComponent(73337,  getDtAuslaufPicker()));
				}

				//##################################### Part information ###########################################

				pmPanel.add(new GuiLabelComponent(getTxtPartNo()));
				pmPanel.add(new GuiLabelComponent(getTxtPartDesc()));

				pmPanel.add(new GuiLabelComponent(getTxtPartGrpNo()));
				pmPanel.add(new GuiLabelComponent(getTxtPartGrpDesc()));

				//###################################### Other information #########################################
				int equipExtPmNo = 73012;
				if(adminDialog.getPmClassMode() == 2) {
					equipExtPmNo = 103742;
				}
				if(adminDialog.getPmClassMode() == 1) {
					equipExtPmNo = 100222;
				}
				pmPanel.add(new GuiLabelComponent(equipExtPmNo, getTxtPmNoExt()));
				pmPanel.add(new GuiLabelComponent(79792, getIndexMdaButton()));
				pmPanel.add(new GuiLabelComponent(getProducerCombo()));
				// Class modes 1 and 2 skip the factor fields entirely. Their getters also hide
				// them in mode 1, but that only matters if they are added somewhere else.
				if(adminDialog.getPmClassMode() != 1 && adminDialog.getPmClassMode() != 2) {
					// The factor fields are not shown in the carrier and container class modes
					pmPanel.add(new GuiLabelComponent(94519, getTxtPmDefaultFactor()));
					pmPanel.add(new GuiLabelComponent(94518, getTxtPmFactor()));
				}

			}catch (Throwable th) {
				LogHandler.error("Error creating equipment info panel!");
				MesExceptionHandler.processThrowable(th,ExceptionSource.CLIENT);
			}
		}
		return pmPanel;
	}

	/**
	 * Initializes and returns the SetupInformationPanel
	 *
	 * @return GuiGridBagPanel
	 */
	public GuiGridBagPanel getSetupInformationPanel() {
		LogHandler.debug("EquipAdminTabEquipment.initializeSetupInformation()");

		if (setupPanel == null) {
			setupPanel = new GuiGridBagPanel(1);
			try {
				// Class mode 1 shows the product carrier tree; every other mode shows the setup
				// log table.
				if(adminDialog.getPmClassMode() == 1) {
					setupPanel.add(getScrollPaneProductCarrierTree(), setupPanel.weight(1.0, 1.0));
				}else{
					setupPanel.add(getScrollPaneSetupTable(), setupPanel.weight(1.0, 1.0));
				}

			} catch (Throwable th) {
				LogHandler.error("Error creating equipment setup info panel!");
				MesExceptionHandler.processThrowable(th, ExceptionSource.CLIENT);
			}
		}

		return setupPanel;
	}

	/**
	 * Returns a JScrollPane, that will contain the setupTable.
	 *
	 * @return JScrollPane
	 */
	private JScrollPane getScrollPaneSetupTable() {
		if (scrollPaneSetupTable == null) {
			scrollPaneSetupTable = new JScrollPane();
			scrollPaneSetupTable.setViewportView(getSetupTable());
		}
		return scrollPaneSetupTable;
	}

	/**
	 * Creates and returns the JTable with embedded table-model and table-column-model for the setup data.
	 *
	 * @return EasyWorksDefaultTable
	 */
	private EasyWorksDefaultTable getSetupTable() {
		LogHandler.debug("EquipAdminTabEquipment.getSetupTable()");
		if (setupTable == null) {
			List<GloPmLogWithGloPmRefAndBdeKastJoinObject> jol = null;
			// A pmId of -1 or lower means no stored equipment, so no setup data is fetched and the
			// model is built with a null list.
			if (adminDialog.getPmId() > -1) {
				jol = getCurrentEquipmentSetupData(adminDialog.getPmId());
			}

			setupTableModel = new EquipAdminSetupTableModel(jol);
			setupTableColumnModel = new EquipAdminSetupTableColumnModel();
			setupTable = new EasyWorksDefaultTable(setupTableColumnModel, setupTableModel, MesContext.instance().getPersId());
			setupTable.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		}
		return setupTable;
	}

	/**
	 * Returns a JScrollPane, that will contain the product carrier tree
	 *
	 * @return JScrollPane ScrollPane for carrier tree
	 */
	private JScrollPane getScrollPaneProductCarrierTree() {
		if(scrollPaneProductCarrierTree == null) {
			scrollPaneProductCarrierTree = new JScrollPane();
			scrollPaneProductCarrierTree.setViewportView(getProductCarrierTree());
		}
		return scrollPaneProductCarrierTree;
	}

	/**
	 * Creates and returns the GuiTree for the Product Carrier tree.
	 * @return Carrier Tree
	 */
	private GuiTree getProductCarrierTree() {
		LogHandler.debug("EquipAdminTabEquipment.getProductCarrierTree()");
		if(productCarrierTree == null) {
			CarrierTreeDataSource treeDataSource = new CarrierTreeDataSource(adminDialog.getPmId());
			productCarrierTree = new CarrierTreeFactory().createTree().setDataSource(treeDataSource);

			// Only reference and assignment nodes can be selected in the carrier tree.
			Stream.of( //
					GloPmRefDO.class, //
					GloPmPmAssignDO.class //
			).forEach(c -> productCarrierTree.getFactory().getTreeNodeDefinition(c).setSelectable(true));

			// The tree is expanded before the selection is set so that the target path is already
			// open.
			productCarrierTree.expandTree();

			TreePath treePath = treeDataSource.getTreePathToSetSelectable();
			productCarrierTree.getActualTree().setSelectionPath(treePath);
		}
		return productCarrierTree;
	}

	/**
	 * Returns the current {@link GloPmLogWithGloPmRefAndBdeKastJoinObject} setup data for the given GloPM_ID.
	 */
	private List<GloPmLogWithGloPmRefAndBdeKastJoinObject> getCurrentEquipmentSetupData(long pmId) {
		LogHandler.debug("EquipAdminTabEquipment.getEquipmentSetupData()");
		return adminDialog.getServices().getEquipmentSetup(pmId, true);
	}

	/**
	 * GuiComboBox containing the selectable GloPM states
	 * @return GuiComboBox
	 */
	private GuiComboBox getStateCombo(){
		LogHandler.debug("EquipAdminTabEquipment.getStateCombo()");
		if(stateCombo == null){
			stateCombo = new GuiComboBox();
			try{
				MultiValueModel<EquipmentStateEnum> stateModel = new MultiValueModel<>();
				for(EquipmentStateEnum stateEnum : EquipmentStateEnum.values()){
					// In class mode 1, IN_USE is offered along with every state except the two ALL
					// variants. In any other class mode IN_USE is left out as well. A stored
					// IN_USE status therefore has no matching entry in the combo outside class
					// mode 1.
					if((stateEnum == EquipmentStateEnum.IN_USE) && (adminDialog.getPmClassMode() == 1)) {
						stateModel.addValue(stateEnum);
					}else if(stateEnum != EquipmentStateEnum.ALL 
							&& stateEnum != EquipmentStateEnum.ALL_NO_DELETED
							&& stateEnum != EquipmentStateEnum.IN_USE) {
						stateModel.addValue(stateEnum);
					}
				}
				stateCombo.setModel(stateModel);
			}catch(Throwable th){
				LogHandler.error("EquipAdminTabEquipment.getStateCombo() failed! Combo box is not filled correctly!");
				MesExceptionHandler.processThrowable(th, ExceptionSource.CLIENT);
			}
		}
		return stateCombo;
	}

	/**
	 * MESPartNoField for displaying PartNo
	 * @return PartNoField
	 */
	private MesPartNoField getTxtPartNo(){
		if(txtPartNo == null){
			txtPartNo = new MesPartNoField();
			txtPartNo.setEditable(false);
		}
		return txtPartNo;
	}

	/**
	 * PartDesc MESTextField holds PartDescription
	 * @return MESPartDescField
	 */
	private MesPartDescField getTxtPartDesc(){
		if(txtPartDesc == null){
			txtPartDesc = new MesPartDescField();
			txtPartDesc.setEditable(false);
		}
		return txtPartDesc;
	}

	/**
	 * PartGrpNo
	 * @return MESPartGrpField
	 */
	private MesPartGrpField getTxtPartGrpNo(){
		if(txtPartGrpNo == null){
			txtPartGrpNo = new MesPartGrpField();
			txtPartGrpNo.setEditable(false);
		}
		return txtPartGrpNo;
	}

	/**
	 * GuiTextField to hold the partGrpDescription.
	 * @return MESPartGrpDescField
	 */
	private MesPartGrpDescField getTxtPartGrpDesc(){
		if(txtPartGrpDesc == null){
			txtPartGrpDesc = new MesPartGrpDescField();
			txtPartGrpDesc.setEditable(false);
		}
		return txtPartGrpDesc;
	}

	/**
	 * Getter to return the MDA Button for Panel Equipment Tab
	 * @return the MDA index button
	 */
	public GuiButton getIndexMdaButton() {
		if (indexMdaButton == null) {
			indexMdaButton = new GuiButton() {
				private static final long serialVersionUID = -2393689892040090376L;
			};
			indexMdaButton.setText(" ");
			indexMdaButton.createAddAction(GuiButton.SELECT_ACTION, (GuiAction action) -> {
				long mode;
				mode = MDAElementChooser.MODE_VIEW;
				// Edit mode needs both view mode 1 and the equipment permission. Any other
				// combination opens the chooser read-only.
				if ((adminDialog.getViewMode() == 1) && (adminDialog.hasEquipmentPermission))
					mode = MDAElementChooser.MODE_EDIT;
				else
					mode = MDAElementChooser.MODE_VIEW;

				// MDA Indices konfigurieren vorbereiten
				MDARootKeyInfo rki = new MDARootKeyInfo();
				// pmRefDo is set only by setFieldValuesPmRef and can be null until then. If the
				// button is pressed before a reference is loaded, or after null is passed in, the
				// chooser is not opened.
				if (pmRefDo == null) {
					return;
				}
				rki.setEquipmentNrExt(pmRefDo.getPmNrExt());
				rki.setArtNr(getTxtPartNo().getText());
				rki.setEquipmentNr(pmRefDo.getPmNr());
				rki.fromEquipmentIndex(MesContext.instance().getWerkId(), pmRefDo.getPmNr(), pmRefDo.getPmIndex(), pmRefDo.getObjectId());

				MDAElementChooser choosi = new MDAElementChooser(MesContext.instance().getWerkId(), 0, rki,
						mode, // Anzeigemodus (edit, view, admin...)
						false, // freeze none
						null);

				choosi.setVisible(true);
				// The dialog is shown first and the count is read after it. The count drives the
				// icon and is also written back by getFieldValues, so the saved MDA element count
				// follows the last chooser session rather than the loaded reference.
				mdaElementCntIndex = choosi.getValidMdaElementeCount();
				if (mdaElementCntIndex == 0) {
					// Es wurden keine Indexdaten konfiguriert
					getIndexMdaButton().setIconId(67038);
				} else {
					getIndexMdaButton().setIconId(67118);
				}
			});

			getIndexMdaButton().setIconId(67038);
		}
		return indexMdaButton;
	}

	/**
	 * Use the Equipent as RessourceNo.
	 * @return MESTextField for the external Equment/RessourceNo.
	 */
	private GuiTextField getTxtPmNoExt(){
		if(txtPmNoExt == null){
			txtPmNoExt = new GuiTextField();
			txtPmNoExt.setMaxLength(GloPmRefDO.COLUMN.PM_NR_EXT.getMaxLength());
			txtPmNoExt.setMandatory(true);
		}
		return txtPmNoExt;
	}

	/**
	 * Returns GuiTextField, holding Version Index of this GloPmRef
	 * @return GuiTextField
	 */
	private GuiTextField getTxtVersionIndex(){
		if(txtVersionIndex == null){
			txtVersionIndex = new GuiTextField();
			// Outside view mode 2 the index is read-only and filled from the reference. In view
			// mode 2 it is mandatory and starts at "0".
			if(adminDialog.getViewMode() != 2) {
				txtVersionIndex.setEditable(false);
			}else {
				txtVersionIndex.setMandatory(true);
				txtVersionIndex.setValue("0");
			}
		}

		return txtVersionIndex;
	}

	/**
	 * Returns the txtPmFactor.
	 * @return GuiNumberDoubleField
	 */
	private GuiNumberDoubleField getTxtPmFactor(){
		if(txtPmFactor == null){
			txtPmFactor = new GuiNumberDoubleField();
			txtPmFactor.setMaxLength(10);
			txtPmFactor.setValue(1.0);
			// These fields start at 1.0, and at most 10 characters can be entered.
			if(adminDialog.getPmClassMode() == 1) {
				txtPmFactor.setVisible(false);
			}else {
				txtPmFactor.setMandatory(true);
			}
		}

		return txtPmFactor;
	}

	/**
	 * Returns the txtPmDefaultFactor.
	 * @return GuiNumberDoubleField
	 */
	private GuiNumberDoubleField getTxtPmDefaultFactor(){
		if(txtPmDefaultFactor == null){
			txtPmDefaultFactor = new GuiNumberDoubleField();
			txtPmDefaultFactor.setMaxLength(10);
			txtPmDefaultFactor.setValue(1.0);
			if(adminDialog.getPmClassMode() == 1) {
				txtPmDefaultFactor.setVisible(false);
			}else {
				txtPmDefaultFactor.setMandatory(true);
			}
		}

		return txtPmDefaultFactor;
	}

	/**
	 * Date of first usage of this GloPM
	 * @return MESDateTimeField
	 */
	private MesDateTimeField getDtAnlauf(){
		if (dtAnlauf == null) {
			dtAnlauf = new MesDateTimeField(null);
			dtAnlauf.setName("dtAnlauf");
			dtAnlauf.setEditable(false);
		}
		return dtAnlauf;
	}

	/**
	 * Date of last usage of this GloPM
	 * @return MESDateTimeField
	 */
	private MesDateTimeField getDtAuslauf(){
		if (dtAuslauf == null) {
			dtAuslauf = new MesDateTimeField(null);
			dtAuslauf.setName("dtAuslauf");
			dtAuslauf.setEditable(false);
		}
		return dtAuslauf;
	}

	//######################### For creation and update of GloPMRefs use a Calendar #########################
	/**
	 * Picker for the date of first usage of this GloPM
	 * @return MesDateTimePicker
	 */
	private MesDateTimePicker getDtAnlaufPicker(){
		if(dtAnlaufPicker == null){
			dtAnlaufPicker = new MesDateTimePicker();
			dtAnlaufPicker.setName("dtAnlaufPicker");
		}
		return dtAnlaufPicker;
	}

	/**
	 * Picker for the date of last usage of this GloPM
	 * @return MesDateTimePicker
	 */
	private MesDateTimePicker getDtAuslaufPicker(){
		if(dtAuslaufPicker == null){
			dtAuslaufPicker = new MesDateTimePicker();
			dtAuslaufPicker.setName("dtAuslaufPicker");
		}
		return dtAuslaufPicker;
	}

	/**
	 * ComboBox holding the selectable Producers
	 * @return GuiComboBox
	 */
	private MesProducerComboBox getProducerCombo(){
		if(cbProducer == null){
			cbProducer = new MesProducerComboBox(null);
		}
		return cbProducer;
	}

	/**
	 * Fills the fields from the given equipment reference.
	 *
	 * @param aPmRefDo the equipment reference to display
	 */
	public void setFieldValuesPmRef(GloPmRefDO aPmRefDo) throws Exception{
		// The reference is stored before the null check, so passing null clears it. The MDA button
		// depends on it being set.
		this.pmRefDo = aPmRefDo;
		LogHandler.debug("EquipAdminTabEquipment.setFieldValuesPmRef()");

		if((aPmRefDo != null)){

			if(aPmRefDo.getPmNrExt() != null){
				getTxtPmNoExt().setValue(aPmRefDo.getPmNrExt());
			}
			if(aPmRefDo.getPmStatus() != null){
				getStateCombo().setSelectedValue(EquipmentStateEnum.getEnumForId(aPmRefDo.getPmStatus()));
			}
			if(aPmRefDo.getPmIndex() != null){
				getTxtVersionIndex().setValue(aPmRefDo.getPmIndex());
			}
			// Producer ids of -1 or lower mean no producer, so the combo keeps its current
			// selection.
			if(aPmRefDo.getHerstId() != null && aPmRefDo.getHerstId() > -1){
				getProducerCombo().setSelectedValue(aPmRefDo.getHerstId());
			}
			if(aPmRefDo.getFactor() != null) {
				getTxtPmFactor().setValue(aPmRefDo.getFactor());
			}
			if(aPmRefDo.getDefaultFactor() != null) {
				getTxtPmDefaultFactor().setValue(aPmRefDo.getDefaultFactor());
			}

		}

		//#########################For creation and update of GloPMRefs use a Calendar #########################
		if(adminDialog.getViewMode() == 0){
			if((aPmRefDo != null) && (aPmRefDo.getAnlauf() != null)){
				getDtAnlauf().setDate(aPmRefDo.getAnlauf());
			}
			if((aPmRefDo != null) && (aPmRefDo.getAuslauf() != null)){
				getDtAuslauf().setDate(aPmRefDo.getAuslauf());
			}
		}else{
			if((aPmRefDo != null) && (aPmRefDo.getAnlauf() != null)){
				getDtAnlaufPicker().setDate(aPmRefDo.getAnlauf());
			}
			if((aPmRefDo != null) && (aPmRefDo.getAuslauf() != null)){
				getDtAuslaufPicker().setDate(aPmRefDo.getAuslauf());
			}
		}

		// Uses the stored pmRefDo, which line 576 has just set to aPmRefDo, so it is the same
		// reference. An ERP-sourced reference locks the external number and both date pickers.
		// Nothing here unlocks them again, so loading an ERP reference and then a non-ERP one into
		// the same tab leaves these fields locked.
		if((pmRefDo != null) && (pmRefDo.getSource() != null) && pmRefDo.getSource().equals(GloPmRefDO.SOURCE.ERP)){
			getTxtPmNoExt().setEditable(false);
			getTxtPmNoExt().setMandatory(false);
			getDtAnlaufPicker().setEnabled(false);
			getDtAuslaufPicker().setEnabled(false);
		}

		// The icon shows whether MDA index data exists: one icon id for a count of zero, another
		// for anything else.
		if(aPmRefDo != null) {
			mdaElementCntIndex = aPmRefDo.getMdaElementCntIndex();
			if (mdaElementCntIndex == 0) {
				// Es wurden keine Indexdaten konfiguriert
				getIndexMdaButton().setIconId(67038);
			} else {
				getIndexMdaButton().setIconId(67118);
			}
		}
	}

	/**
	 * Fills the part fields from the given part.
	 *
	 * @param adisDo the part to display
	 */
	public void setFieldValuesAdis(GloAdisDO adisDo) throws Exception{
		LogHandler.debug("EquipAdminTabEquipment.setFieldValuesAdis()");

		// adisDo must not be null. The same holds for artGrpDo in setFieldValuesArtGrp.
		if(adisDo.getArtikel() != null) {
			getTxtPartNo().setValue(adisDo.getArtikel());
		}
		if(adisDo.getArtbez() != null) {
			// The description is shown first and then again after translation. This lets the
			// untranslated text appear even if translating fails or takes time.
			getTxtPartDesc().setText(adisDo,adisDo::getArtbez);

			// translate the description and show it again
			I18nTranslationCache.translate(adisDo);
			getTxtPartDesc().setText(adisDo,adisDo::getArtbez);
		}
	}

	/**
	 * Fills the part group fields from the given part group.
	 *
	 * @param artGrpDo the part group to display
	 */
	public void setFieldValuesArtGrp(GloArtgrpDO artGrpDo) throws Exception{
		LogHandler.debug("EquipAdminTabEquipment.setFieldValuesArtGrp()");

		if(artGrpDo.getArtgrp() != null) {
			getTxtPartGrpNo().setValue(artGrpDo.getArtgrp());
		}
		if(artGrpDo.getBezeichnung() != null) {
			getTxtPartGrpDesc().setText(artGrpDo,artGrpDo::getBezeichnung);
		}
	}

	/**
     * Creates and returns {@link EquipAdminTabEquipmentObject} holding the values currently displayed by the TabEquipment.
     *
     * @return EquipmentAdminTabEquipmentObject holding Values of The tabEquipment
     * @throws Exception
     */
    public EquipAdminTabEquipmentObject getFieldValues() throws Exception{
        LogHandler.debug("EquipAdminTabEquipment.getFieldValues()");

        EquipAdminTabEquipmentObject eateo = new EquipAdminTabEquipmentObject();
        eateo.setPartNo( getTxtPartNo().getValue());
        eateo.setPartDesc( getTxtPartDesc().getValue());
        eateo.setPartGrpNo( getTxtPartGrpNo().getValue());
        eateo.setPartGrpDesc( getTxtPartGrpDesc().getValue());
        eateo.setPmNoExt(getTxtPmNoExt().getValue());
        // The cast can fail only if something other than EquipmentStateEnum reaches the model, and
        // getStateCombo adds nothing else. The selection can still be null when no status was set.
        eateo.setPmState((EquipmentStateEnum)getStateCombo().getSelectedValue());
        // trim() assumes getValue() is not null. In view mode 2 the field starts at "0" and is
        // mandatory; in the other modes it relies on a loaded index.
        eateo.setVersionIndex( getTxtVersionIndex().getValue().trim());
       //#########################For creation and update of GloPMRefs use a Calendar #########################
        eateo.setStartDate(getDtAnlaufPicker().getDate());
        eateo.setExpiryDate(getDtAuslaufPicker().getDate());
        // Any selection that is not a CustHerst, including null, is stored as -1. -1 matches the
        // "no producer" value that setFieldValuesPmRef skips when filling the form.
        if( (getProducerCombo().getSelectedValue() != null) && (getProducerCombo().getSelectedValue() instanceof CustHerst) ){
        	eateo.setHerstId(getProducerCombo().getSelectedValue().getCustHerstId());
        }else{
        	eateo.setHerstId(-1L);
        }
        eateo.setMdaElementCount(mdaElementCntIndex);

        // Outside the default class mode these fields are never added to the panel. They still
        // exist with their initial value 1.0, so the object always carries a factor.
        eateo.setFactor( getTxtPmFactor().getValue());
        eateo.setDefaultFactor( getTxtPmDefaultFactor().getValue());
        return eateo;
    }

}
