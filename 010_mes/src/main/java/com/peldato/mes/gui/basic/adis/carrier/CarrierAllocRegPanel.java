/*
 * Lists one kind of allocation for a single object in a table and offers popup actions that add
 * and remove entries through AdminService. carViewMode, fixed at construction, decides four
 * things: which table model getTable builds, which list loadData fetches, which chooser and assign
 * path allocatePart takes, and which remove call runs. The carrier-level modes open
 * AllocRegForCarrierDialog, which calls refresh once it has saved. The two cavity modes assign the
 * chosen part directly. Every add or remove ends in a reload, so the table mirrors what the
 * service returns.
 */
package com.peldato.mes.gui.basic.adis.carrier;

import com.peldato.artes.ihas.LookupException;
import com.peldato.artes.ihas.ServiceLocator;
import com.peldato.gui.GuiButton;
import com.peldato.gui.GuiMenuItem;
import com.peldato.gui.event.GuiActionId;
import com.peldato.gui.exception.ExceptionSource;
import com.peldato.gui.layout.GuiPanel;
import com.peldato.gui.layout.GuiPopupMenu;
import com.peldato.mes.admin.domain.AdminService;
import com.peldato.mes.core.domain.ItacMesSessionContext;
import com.peldato.mes.core.domain.entity.GloAdisDO;
import com.peldato.mes.core.domain.entity.GloArtgrpDO;
import com.peldato.mes.core.domain.entity.GloPmCavityProductRefDO;
import com.peldato.mes.core.domain.entity.GloPmPmAllocationDO;
import com.peldato.mes.core.domain.entity.GloPmPmCavityRefDO;
import com.peldato.mes.core.domain.entity.GloPmSnrAllocationDO;
import com.peldato.mes.core.domain.entity.GloPmTypeDO;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.MesExceptionHandler;
import com.peldato.mes.gui.basic.adis.PartChooser;
import com.peldato.mes.gui.table.MesTable;
import com.peldato.util.logging.LogHandler;
import com.jgoodies.forms.layout.FormLayout;

import java.util.List;

import javax.swing.JPanel;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;

public class CarrierAllocRegPanel extends JPanel {

    private static final long serialVersionUID = -3356116772579292344L;

    /**
     * Action ids for the popup entries. The remove id is an instance field because initMenuItems
     * replaces it with a different id in the modes that have no part-group entry.
     */
    public static final GuiActionId ALLOCATE_PART_ID = new GuiActionId(
	    100247, 67146);
    public static final GuiActionId ALLOCATE_PART_GROUP_ID = new GuiActionId(
	    100248, 67146);
    public GuiActionId REMOVE_PART_OR_PARTGROUP_ID = new GuiActionId(
	    100259, 76317);

    /**
     * Change comment sent with every removal call.
     */
    private static final String CHANGE_COMMENT_DELETE = "Entry deleted via client.";

    private int carViewMode = -1;

    private GuiPanel mainPanel;

    private MesTable table;

    private PmPmAllocationTableModel pmPmTableModel;
    private PmSnrAllocationTableModel pmSnrTableModel;
    
    private PmPmCavityRefTableModel pmCavTableModel;
    private PmCavityProductTablemodel pmPmCavTableModel;

    private GuiMenuItem menuItemAllocRegPart;
    private GuiMenuItem menuItemAllocRegPartGroup;
    private GuiMenuItem menuItemDelete;

    private PartChooser partChooser;

    private long objectIdPm = -1;

    private AdminService adminService;

    /**
     * The fields are assigned before initComponents because getTable reads carViewMode when it
     * first builds the table and keeps that model afterwards.
     */
    public CarrierAllocRegPanel(long aObjectIdPm, int aCarViewMode,
	    boolean editable) {
	super();
	this.objectIdPm = aObjectIdPm;
	this.carViewMode = aCarViewMode;

	// If the lookup fails, the error is reported and adminService stays null.
	try {
	    adminService = ServiceLocator
		    .getService(AdminService.class);
	} catch (LookupException e) {
	    MesExceptionHandler.processThrowable(e, ExceptionSource.SERVER);
	}
	initComponents(editable);
	initLayout();
    }

    private void initLayout() {
        setLayout(new FormLayout("fill:pref:grow", "fill:pref:grow"));
        add(getMainPanel(), "1, 1, fill, fill");
    }
    
    private void initComponents(boolean editable) {
        getTable().setAutoResizeMode(JTable.AUTO_RESIZE_SUBSEQUENT_COLUMNS);
        getTable().setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
        
        initMenuItems(editable);
        
        // enable menuitems for selected object in table
        getTable().createAddAction(MesTable.SELECTION_ACTION, guiAction -> enableMenuItems(editable));
    }
    
    private void initMenuItems(boolean editable) {
        // build popup menu
        GuiPopupMenu popupMenu = getTable().getPopupMenu();
        popupMenu.addSeparator();
        
        menuItemAllocRegPart = popupMenu.add(ALLOCATE_PART_ID, guiAction -> allocatePart());
        
        // Only CARRIER2CARRIER and PART2CARRIER get a part-group entry; in other modes the field
        // stays null, which is why enableMenuItems repeats this check.
        if (this.carViewMode == CarrierAllocRegDialog.CARRIER2CARRIER || this.carViewMode == CarrierAllocRegDialog.PART2CARRIER){
            menuItemAllocRegPartGroup = popupMenu.add(ALLOCATE_PART_GROUP_ID, guiAction -> allocatePartGroup());
        }
        else{
            REMOVE_PART_OR_PARTGROUP_ID =  new GuiActionId(
            	    103903, 76317);
        }
        
        menuItemDelete = popupMenu.add(REMOVE_PART_OR_PARTGROUP_ID,
        	guiAction -> removePartOrPartGroup());

        // No row is selected at this point, so delete starts disabled even when the panel is
        // editable.
        enableMenuItems(editable);
    }

    private void enableMenuItems(boolean enable) {
        menuItemAllocRegPart.setEnabled(enable);
        if (this.carViewMode == CarrierAllocRegDialog.CARRIER2CARRIER || this.carViewMode == CarrierAllocRegDialog.PART2CARRIER){
            menuItemAllocRegPartGroup.setEnabled(enable);
        }
        // Delete needs both edit rights and exactly one selected row; with single selection set in
        // initComponents, this amounts to checking that a row is selected.
        menuItemDelete.setEnabled(enable
    		&& getTable().getSelectedRows().length == 1);
    }
    
    private GuiPanel getMainPanel() {
	if (mainPanel == null) {
	    mainPanel = new GuiPanel();
	    mainPanel.add(getTable());
	}
	return mainPanel;
    }
    
    /**
     * The table is built once, and the mode at the first call fixes its model. PART2CARRIER and
     * any mode not listed get the PmSnrAllocationTableModel.
     */
    public MesTable getTable() {
        if (table == null) {
            if (this.carViewMode == CarrierAllocRegDialog.CARRIER2CARRIER){
        	table = new MesTable(getPmPmTableModel());
            }
            else if (this.carViewMode == CarrierAllocRegDialog.CAVITY2PM){
           	 table = new MesTable(getPmPmCavityTableModel());
            }
            else if (this.carViewMode == CarrierAllocRegDialog.PART2CAVITY){
              	 table = new MesTable(getCavityProductTableModel());
            }
            else{
        	table = new MesTable(getPmSnrTableModel());
            }
        }
        return table;
    }

    public PmPmCavityRefTableModel getPmPmCavityTableModel() {
        if (pmCavTableModel == null) {
            pmCavTableModel = new PmPmCavityRefTableModel();
        }
        return pmCavTableModel;
    }    
    
    public PmCavityProductTablemodel getCavityProductTableModel() {
        if (pmPmCavTableModel == null) {
            pmPmCavTableModel = new PmCavityProductTablemodel();
        }
        return pmPmCavTableModel;
    }    
    
    public PmPmAllocationTableModel getPmPmTableModel() {
	if (pmPmTableModel == null) {
	    pmPmTableModel = new PmPmAllocationTableModel();
	}
	return pmPmTableModel;
    }
    
    public PmSnrAllocationTableModel getPmSnrTableModel() {
	if (pmSnrTableModel == null) {
	    pmSnrTableModel = new PmSnrAllocationTableModel();
	}
	return pmSnrTableModel;
    }

    public void refresh() {
	loadData();
    }

    /**
     * Each branch fetches the list whose element type matches the model getTable chose for the
     * same mode, so the values placed in the table fit that model; the else branch serves
     * PART2CARRIER and any other mode.
     */
    public void loadData() {
	if (this.carViewMode == CarrierAllocRegDialog.CARRIER2CARRIER){
	    List<GloPmPmAllocationDO> list = getAdminService()
		.getAllocatedCarriersOfCarrierByObjectId(
			getSessionContext(), objectIdPm);
	    getTable().setValues(list);
	}
	else if (this.carViewMode == CarrierAllocRegDialog.CAVITY2PM){
	    List<GloPmPmCavityRefDO> list = getAdminService()
		.getAllocatedUnitsOfPmForCavityByObjectId(
			getSessionContext(), objectIdPm);
	    getTable().setValues(list);
	}
	else if (this.carViewMode == CarrierAllocRegDialog.PART2CAVITY){
	    List<GloPmCavityProductRefDO> list = getAdminService()
		.getAllocatedUnitsOfCavityByObjectId(
			getSessionContext(), objectIdPm);
	    getTable().setValues(list);
	}
	else {
	    List<GloPmSnrAllocationDO> list = getAdminService()
		    .getAllocatedUnitsOfCarrierByObjectId(
			    getSessionContext(), objectIdPm);
	    getTable().setValues(list);
	}
    }

    /**
     * Casts the selected row to the record type of the current mode, matching what loadData put in
     * the table. With no selection nothing is sent, but the table is still reloaded; service
     * errors are reported and do not stop the reload.
     */
    private void removePartOrPartGroup() {
	
	switch (this.carViewMode){
	case CarrierAllocRegDialog.PART2CAVITY: {
	    GloPmCavityProductRefDO allocation = ((GloPmCavityProductRefDO) (getTable()).getSelectedValue());
		if (allocation != null) {
		    try {
			    getAdminService()
				    .removeRegulationOfProductToCavity(getSessionContext(), 
					    allocation.getId(), 
					    getPersIdFromContext(),
					    CHANGE_COMMENT_DELETE);
		    } catch (Throwable e) {
		    	MesExceptionHandler.processThrowable(e,
			    	ExceptionSource.SERVER);
		    }
		}
		break;
	    }
	case CarrierAllocRegDialog.CARRIER2CARRIER: {
		 GloPmPmAllocationDO allocation = ((GloPmPmAllocationDO) (getTable()).getSelectedValue());
	    if (allocation != null) {
		try {
		    getAdminService()
			    .removeRegulationOfCarrierToCarrier(getSessionContext(), 
				    allocation.getId(), 
				    getPersIdFromContext(),
				    CHANGE_COMMENT_DELETE);
		} catch (Throwable e) {
		    MesExceptionHandler.processThrowable(e,
			    ExceptionSource.SERVER);
		}
	    }
	    break;
	}
	case CarrierAllocRegDialog.CAVITY2PM: {
		GloPmPmCavityRefDO allocation = ((GloPmPmCavityRefDO) (getTable()).getSelectedValue());
	    if (allocation != null) {
		try {
		    getAdminService()
			    .removeRegulationOfCavityToPm(getSessionContext(), 
				    allocation.getId(), 
				    getPersIdFromContext(),
				    CHANGE_COMMENT_DELETE);
		} catch (Throwable e) {
		    MesExceptionHandler.processThrowable(e,
			    ExceptionSource.SERVER);
		}
	    }
	    break;
	}
	default :
	    GloPmSnrAllocationDO allocation = ((GloPmSnrAllocationDO) (getTable()).getSelectedValue());
	    if (allocation != null) {
		try {
		    getAdminService()
			    .removeRegulationOfUnitToCarrier(getSessionContext(), 
				    allocation.getId(), 
				    getPersIdFromContext(),
				    CHANGE_COMMENT_DELETE);
		} catch (Throwable e) {
		    MesExceptionHandler.processThrowable(e,
			    ExceptionSource.SERVER);
		}
	    }
	    break;
	}

	this.refresh();
    }

    private void allocatePartGroup() {
	// Part-group allocation passes no part; the dialog lets the user pick a group and refreshes
	// this panel on OK.
	new AllocRegForCarrierDialog(this, objectIdPm, null, carViewMode, CarrierAllocRegDialog.PARTGROUP);
    }

    private void allocatePart(){
	// Opens the chooser first; a null result means the user cancelled or closed it.
	GloAdisDO selectedPart = getSelectedPart();
	
	// Cavity modes take no quantity or period, so the chosen part is assigned directly and the
	// table is reloaded, even when nothing was chosen.
	if (this.carViewMode == CarrierAllocRegDialog.CAVITY2PM){
	    if (selectedPart != null) {
		assignRegulationOfCavityToPM(selectedPart);
	    }
	    this.refresh();
	    return;
	}
	else if (this.carViewMode == CarrierAllocRegDialog.PART2CAVITY){
	    if (selectedPart != null) {
		assignRegulationOfProductToCavity(selectedPart);
	    }
	    this.refresh();
	    return;
	}
	
	// Carrier modes go through AllocRegForCarrierDialog, which saves and refreshes this panel by
	// itself.
	if (selectedPart != null) {
	    new AllocRegForCarrierDialog(this, objectIdPm, selectedPart, carViewMode, CarrierAllocRegDialog.PART);
	}
    }
    
    /**
     * Links the chosen part's object id as the cavity of this panel's object.
     */
    private void assignRegulationOfCavityToPM(GloAdisDO adis) {
	GloPmPmCavityRefDO pmPmAlloc = 
	    new GloPmPmCavityRefDO()
		.setObjectIdPm(objectIdPm)
		.setUserId(getPersIdFromContext())
		.setObjectIdCavity(adis.getObjectId());
	
	try {
	    getAdminService().assignRegulationOfCavityToPM(getSessionContext(), pmPmAlloc);
	} catch (Throwable e) {
	    MesExceptionHandler.processThrowable(e, ExceptionSource.SERVER);
	}
    }
    
    /**
     * Here this panel's objectIdPm serves as the cavity id, and the chosen part supplies the
     * object id.
     */
    private void assignRegulationOfProductToCavity(GloAdisDO adis) {
	GloPmCavityProductRefDO pmPmAlloc = 
	    new GloPmCavityProductRefDO()
		.setObjectIdCavity(objectIdPm)
		.setUserId(getPersIdFromContext())
		.setObjectId(adis.getObjectId());
	
	try {
	    getAdminService().assignRegulationOfProductToCavity(getSessionContext(), pmPmAlloc);
	} catch (Throwable e) {
	    MesExceptionHandler.processThrowable(e, ExceptionSource.SERVER);
	}
    }

    /**
     * Only one chooser is kept: any earlier one is disposed before a new one is built for the
     * current mode.
     */
    private GloAdisDO getSelectedPart() {
	LogHandler.debug("CarrierAllocRegPanel.getSelectedPart()");
	
	if (partChooser != null) {
	    partChooser.dispose();
	}
	
	if (this.carViewMode == CarrierAllocRegDialog.CARRIER2CARRIER){
	    partChooser = new PartChooser(GloPmTypeDO.PMCLASS.CARRIER);
	}
	else if (this.carViewMode == CarrierAllocRegDialog.CAVITY2PM){
	    partChooser = new PartChooser(GloPmTypeDO.PMCLASS.CAVITY);
	}
	else if (this.carViewMode == CarrierAllocRegDialog.PART2CAVITY){
	    // PART2CAVITY and the fallback for all other modes both use ARTGRPTYP.BAUGRUPPE.
	    partChooser = new PartChooser(GloArtgrpDO.ARTGRPTYP.BAUGRUPPE);
	}
	else {
	    partChooser = new PartChooser(GloArtgrpDO.ARTGRPTYP.BAUGRUPPE);
	}
	
	// The exit value is read right after the chooser is shown; a missing value or a Cancel or
	// Close action yields null.
	partChooser.setVisible(true);
	if (partChooser.getExitValue() != null
		&& !partChooser.getExitValue().getActionId()
			.equals(GuiButton.CANCEL_ACTION_ID)
			&& !partChooser.getExitValue().getActionId()
				.equals(GuiButton.CLOSE_ACTION_ID)) {
	    GloAdisDO selected = partChooser
		    .getSelectedValueObject();
	    return selected;
	}
	return null;
    }

    private long getPersIdFromContext() {
	return MesContext.instance().getPersId();
    }

    private ItacMesSessionContext getSessionContext() {
	return MesContext.instance().getSessionContext();
    }

    private AdminService getAdminService() {
	return adminService;
    }
}
