/*
 * Collects a quantity, a validity period and either a fixed part or a chosen part group. On OK it
 * sends one allocation record to AdminService and has the owning CarrierAllocRegPanel reload its
 * table. The constructor stores the caller's ids and modes, looks up the service, sets the texts,
 * builds and lays out the fields, adds Cancel and OK, and shows itself as the very last step, so
 * every component must exist before setVisible runs. carViewMode picks which record type and
 * service call OK uses. partViewMode picks between the fixed part field and the part-group combo.
 */
package com.peldato.mes.gui.basic.adis.carrier;

import com.peldato.artes.ihas.LookupException;
import com.peldato.artes.ihas.ServiceLocator;
import com.peldato.gui.GuiButton;
import com.peldato.gui.GuiLabel;
import com.peldato.gui.GuiNumberIntegerField;
import com.peldato.gui.GuiTextField;
import com.peldato.gui.dialog.GuiDialog;
import com.peldato.gui.event.GuiAction;
import com.peldato.gui.exception.ExceptionSource;
import com.peldato.mes.admin.domain.AdminService;
import com.peldato.mes.core.domain.ItacMesSessionContext;
import com.peldato.mes.core.domain.entity.GloAdisDO;
import com.peldato.mes.core.domain.entity.GloPmPmAllocationDO;
import com.peldato.mes.core.domain.entity.GloPmSnrAllocationDO;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.MesExceptionHandler;
import com.peldato.mes.gui.combobox.MesPartGroupComboBox;
import com.peldato.mes.gui.date.MesDateTimePicker;
import com.peldato.util.date.Datum;
import com.jgoodies.forms.layout.FormLayout;
import com.jgoodies.forms.layout.LayoutMap;

import java.awt.Component;
import java.util.Date;

import javax.swing.JPanel;

/**
 * Dialog to allocate a part or a part group with quantity and validity period
 * to a carrier.
 */
public class AllocRegForCarrierDialog extends GuiDialog {

    private static final long serialVersionUID = -6906686037828095324L;

    private JPanel mainPanel;
    private GuiLabel partNoLabel;
    private GuiTextField partNo;
    private MesPartGroupComboBox partGroupCombo;
    private GuiLabel qtyLabel;
    private GuiNumberIntegerField qty;
    private GuiLabel valiFromLabel;
    private MesDateTimePicker validFrom;
    private GuiLabel valiToLabel;
    private MesDateTimePicker validTo;
    /**
     * Id of the object the allocation is made for; copied into every record built on OK.
     */
    private long objectIdPm = -1;
    /**
     * Part handed in by the caller; null on the part-group path, where the part field stays empty
     * and editable and no object id is put into the record.
     */
    private GloAdisDO gloAdis;
    
    /**
     * Both hold constants from CarrierAllocRegDialog: carViewMode takes the view modes and
     * partViewMode takes PART or PARTGROUP. The two sets overlap in value (both start at 0), so a
     * value from one set must not be passed as the other.
     */
    private int carViewMode = -1;
    private int partViewMode = -1;
    private AdminService adminService;
    private CarrierAllocRegPanel carrierAllocRegPanel;

    /**
     * Create the dialog.
     */
    public AllocRegForCarrierDialog(CarrierAllocRegPanel aPanel, long aObjectIdPm, GloAdisDO selectedPart, int aCarViewMode, int aPartViewMode) {
	super(aPanel);
	this.carrierAllocRegPanel = aPanel;
	this.objectIdPm = aObjectIdPm;
	this.gloAdis = selectedPart;
	
	this.carViewMode = aCarViewMode;
	this.partViewMode = aPartViewMode;
	
	// If the lookup fails, the error is reported and adminService stays null while the dialog is
	// still built and shown.
	try {
	    adminService = ServiceLocator.getService(AdminService.class);
	} catch (LookupException e) {
	    MesExceptionHandler.processThrowable(e, ExceptionSource.SERVER);
	}
	
	setTitleAndText();
	initComponents();
	initLayout();
	addButton(GuiButton.CANCEL_ACTION_ID);
	addButton(GuiButton.OK_ACTION_ID);
	
	// Showing the dialog comes last so all components already exist; callers only construct the
	// dialog and keep no reference to it.
	setVisible(true);
    }
    
    private void setTitleAndText() {
	int txtCarrierPart = 100273;
	int txtCarrierAllocRegPart = 100271;
	if (this.partViewMode == CarrierAllocRegDialog.PART2CAVITY){
	    txtCarrierPart = 100274;
	    txtCarrierAllocRegPart = 100272;
	}
	if (this.partViewMode == CarrierAllocRegDialog.CAVITY2PM){
	    txtCarrierPart = 100274;
	    txtCarrierAllocRegPart = 100272;
	}
	
	setTitleTitle(txtCarrierPart);
	setTitleText(txtCarrierAllocRegPart);
    }

    /**
     * Inits the components.
     */
    private void initComponents() {
	// The part field is built in every mode because initLayout falls back to it whenever
	// partViewMode is not PARTGROUP.
	partNo = new GuiTextField();
	if (gloAdis != null) {
	    partNo.setValue(gloAdis.getArtikel());
	    partNo.setEditable(false);
	    partNo.setMandatory(true);
	}

	int txtPartNo = 57929;
	// In part-group mode the combo takes the part field's place in the layout, so only the combo
	// is mandatory; its filter depends on whether the view mode is PART2CARRIER.
	if (partViewMode == CarrierAllocRegDialog.PARTGROUP) {
	    txtPartNo = 56792;
	    if (this.carViewMode == CarrierAllocRegDialog.PART2CARRIER){
		partGroupCombo = new MesPartGroupComboBox(MesPartGroupComboBox.FILTER_TYPE('B', false));
	    }
	    else {
		partGroupCombo = new MesPartGroupComboBox(MesPartGroupComboBox.FILTER_TYPE('E', false));
	    }
	    
	    partGroupCombo.setMandatory(true);
	    partNo.setMandatory(false);
	}
	partNoLabel = new GuiLabel(resPool.getString(txtPartNo) + ":");
	qtyLabel = new GuiLabel(56233);
	// The range 1 to Integer.MAX_VALUE keeps zero and negative quantities out.
	qty = new GuiNumberIntegerField(1, Integer.MAX_VALUE);
	qty.setMandatory(true);
	valiFromLabel = new GuiLabel(57029);
	validFrom = new MesDateTimePicker();
	// The default period starts at the moment the dialog is built and ends at the value returned
	// by Datum.getLastDateTime().
	validFrom.setValue(new Date());
	valiToLabel = new GuiLabel(56739);
	validTo = new MesDateTimePicker();
	validTo.setValue(Datum.getLastDateTime());
    }

    private void initLayout() {
	// Registers the column spec under the name labeledInput in the root layout map, and the
	// FormLayout below resolves it through $labeledInput. The spec has five columns, so labels go
	// in column 2 and inputs in column 4, which grows and is at least 65dlu wide.
	LayoutMap.getRoot().columnPut("labeledInput",
		"5dlu, right:pref, 3dlu, [pref, 65dlu]:grow, 5dlu");
	
	// Rows alternate a 5dlu gap and a content row, so the four label/input pairs sit in rows 2, 4,
	// 6 and 8.
	String rowDefinition = "5dlu, center:pref, 5dlu, center:pref, 5dlu, center:pref, 5dlu, center:pref ";
	
	FormLayout mainPanelLayout = new FormLayout("$labeledInput", rowDefinition);
	mainPanel = new JPanel(mainPanelLayout);

	mainPanel.add(partNoLabel, "2, 2, fill, fill");
	Component partNoComp = partNo;
	if (partViewMode == CarrierAllocRegDialog.PARTGROUP) {
	    partNoComp = partGroupCombo;
	}
	mainPanel.add(partNoComp, "4, 2, fill, fill");

	mainPanel.add(qtyLabel, "2, 4, fill, fill");
	mainPanel.add(qty, "4, 4, fill, fill");
	mainPanel.add(valiFromLabel, "2, 6, fill, fill");
	mainPanel.add(validFrom, "4, 6, fill, fill");
	mainPanel.add(valiToLabel, "2, 8, fill, fill");
	mainPanel.add(validTo, "4, 8, fill, fill");
	
	add(mainPanel);
    }

    @Override
    public void doAction(GuiAction action) {
	// On OK the record is sent first, then the base class handles the action, then the panel
	// reloads. The assign methods report service errors and do not rethrow them, so the reload
	// runs after a failed call too.
	if (GuiButton.OK_ACTION_ID.equals(action.getActionId())) {
	    if (this.carViewMode == CarrierAllocRegDialog.CARRIER2CARRIER){
		assignRegulationOfCarrierToCarrier();
	    }
	    else {
		assignRegulationOfUnitToCarrier();
	    }
	    
	    super.doAction(action);
	    this.carrierAllocRegPanel.refresh();
	}
	// Close and Cancel are only handed to the base class; nothing is saved.
	if (action.getActionId().equals(GuiButton.CLOSE_ACTION_ID)
		|| action.getActionId().equals(GuiButton.CANCEL_ACTION_ID)) {
	    super.doAction(action);
	}
    }

    /**
     * Builds a carrier-to-carrier allocation from the form fields. At most one of part-group id or
     * part object id is set, chosen by partViewMode.
     */
    private void assignRegulationOfCarrierToCarrier() {
	GloPmPmAllocationDO pmPmAlloc = 
	    new GloPmPmAllocationDO()
		.setObjectIdPm(objectIdPm)
		.setQuantity(qty.getValue())
		.setUserId(getPersIdFromContext())
		.setValidFrom(validFrom.getValue())
		.setValidTo((validTo.getValue()));
	
	if (this.partViewMode == CarrierAllocRegDialog.PARTGROUP) {
	    if (this.partGroupCombo != null){
		pmPmAlloc.setArtgrpId(partGroupCombo.getSelectedValue().getArtgrpId());
	    }
	}
	else {
	    if (this.gloAdis != null){
		pmPmAlloc.setObjectId(gloAdis.getObjectId());
	    }
	}
	
	try {
	    getAdminService().assignRegulationOfCarrierToCarrier(getSessionContext(), pmPmAlloc);
	} catch (Throwable e) {
	    MesExceptionHandler.processThrowable(e, ExceptionSource.SERVER);
	}
    }
    
    /**
     * Same steps as assignRegulationOfCarrierToCarrier but with a GloPmSnrAllocationDO and the
     * unit service call; doAction uses it for every carViewMode other than CARRIER2CARRIER.
     */
    private void assignRegulationOfUnitToCarrier() {
	GloPmSnrAllocationDO pmSnrAlloc = 
	    new GloPmSnrAllocationDO()
		.setObjectIdPm(objectIdPm)
		.setQuantity(qty.getValue())
		.setUserId(getPersIdFromContext())
		.setValidFrom(validFrom.getValue())
		.setValidTo((validTo.getValue()));
	
	if (this.partViewMode == CarrierAllocRegDialog.PARTGROUP) {
	    if (this.partGroupCombo != null){
		pmSnrAlloc.setArtgrpId(partGroupCombo.getSelectedValue().getArtgrpId());
	    }
	}
	else {
	    if (this.gloAdis != null){
		pmSnrAlloc.setObjectId(gloAdis.getObjectId());
	    }
	}
	
	try {
	    getAdminService().assignRegulationOfUnitToCarrier(getSessionContext(), pmSnrAlloc);
	} catch (Throwable e) {
	    MesExceptionHandler.processThrowable(e, ExceptionSource.SERVER);
	}
    }

    private Long getPersIdFromContext() {
	return MesContext.instance().getPersId();
    }

    private ItacMesSessionContext getSessionContext() {
	return MesContext.instance().getSessionContext();
    }

    private AdminService getAdminService() {
	return adminService;
    }
}
