/*
 * Drives the manual incoming-goods screen for one delivery position: the part, quantities,
 * supplier lot and storage location are shown, and each container is then booked and a label
 * printed. setArtikelData loads a position, and the Create Lot button runs createCsCharge. That
 * method draws an ident number, gets or creates the supplier charge on the server, builds a
 * MatIdentStruct in createLabel and has IncomingGoodsController create the container. Print Label
 * then fills a placeholder map from the same state for PrintLabel. Next Lot resets the per-lot
 * fields, and clearPanel returns the panel to its empty state. The remaining quantity is kept in
 * weMengeRest across these steps.
 */
package com.peldato.mes.material.ig.presentation.view;

import com.peldato.artes.ihas.ServiceLocator;
import com.peldato.gui.GuiButton;
import com.peldato.gui.GuiCheckBox;
import com.peldato.gui.GuiComboBox;
import com.peldato.gui.GuiConstants;
import com.peldato.gui.GuiLabelComponent;
import com.peldato.gui.GuiNumberDoubleField;
import com.peldato.gui.GuiNumberIntegerField;
import com.peldato.gui.GuiTextField;
import com.peldato.gui.date.GuiDatePicker;
import com.peldato.gui.date.GuiDateTimePicker;
import com.peldato.gui.dialog.GuiOptionPane;
import com.peldato.gui.event.GuiAction;
import com.peldato.gui.event.GuiActionId;
import com.peldato.gui.exception.ExceptionSource;
import com.peldato.gui.layout.GuiGridBagPanel;
import com.peldato.gui.layout.GuiVSpace;
import com.peldato.gui.model.SingleSelectionModel;
import com.peldato.gui.tree.view.GuiTreeDialog;
import com.peldato.gui.tree.view.GuiTreeDialogResult;
import com.peldato.mes.admin.domain.AdminService;
import com.peldato.mes.admin.domain.WorkorderService;
import com.peldato.mes.admin.domain.mig.AdisHerstStruct;
import com.peldato.mes.admin.domain.mig.AdmArtikelStamm;
import com.peldato.mes.core.admin.domain.mig.UpdateInfoStruct;
import com.peldato.mes.core.config.domain.MesConfigService;
import com.peldato.mes.core.config.domain.PlantConfigCodeEnum;
import com.peldato.mes.core.config.domain.PlantConfigItem;
import com.peldato.mes.core.domain.entity.BdeWerkDO;
import com.peldato.mes.core.domain.entity.GloAdisDO;
import com.peldato.mes.core.domain.entity.MlChargeSnrMatDO;
import com.peldato.mes.core.domain.entity.MlLagerGrpDO;
import com.peldato.mes.core.domain.entity.MlLagerortDO;
import com.peldato.mes.core.domain.entity.MlMslDefinitionDO;
import com.peldato.mes.core.domain.entity.MlStorageCellDO;
import com.peldato.mes.core.domain.entity.MlWePosDO;
import com.peldato.mes.core.domain.mig.dataobjects.ml.CsChargeInfoStruct;
import com.peldato.mes.core.domain.mig.dataobjects.ml.CustHerst;
import com.peldato.mes.core.domain.mig.dataobjects.ml.WareneingangStruct;
import com.peldato.mes.core.workorder.domain.WorkorderReservation;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.MesExceptionHandler;
import com.peldato.mes.gui.MesI18nTextField;
import com.peldato.mes.gui.combobox.MesCustomerComboBox;
import com.peldato.mes.gui.combobox.MesProducerComboBox;
import com.peldato.mes.gui.storage.StorageTreeDataSource;
import com.peldato.mes.gui.storage.StorageTreeFactory;
import com.peldato.mes.material.ig.presentation.control.IncomingGoodsController;
import com.peldato.mes.material.ig.presentation.model.BarcodeHelper;
import com.peldato.mes.material.lot.presentation.control.PrintLabel;
import com.peldato.mes.material.lot.presentation.view.SelectWoReserveDialog;
import com.peldato.mes.material.presentation.model.MLConfiguration;
import com.peldato.mes.material.presentation.view.MesMlPanel;
import com.peldato.mes.ml.domain.MaterialServicesService;
import com.peldato.mes.ml.domain.mig.MatIdentStruct;
import com.peldato.mes.util.constants.UserPermission;
import com.peldato.mes.util.exception.ItacMesException;
import com.peldato.resource.Module;
import com.peldato.resource.ResourcePool;
import com.peldato.resource.ResourceString;
import com.peldato.util.date.Datum;
import com.peldato.util.logging.LogHandler;
import com.peldato.util.tool.ValueParser;

import java.awt.Dimension;
import java.text.NumberFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.stream.Stream;

import javax.swing.BorderFactory;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JScrollPane;
import javax.swing.event.ChangeEvent;

public class ManualIncomingGoodsWELabelPanel extends GuiGridBagPanel
{
    private static final long serialVersionUID = -7540637038204536585L;

    /**
     * Quantity still open on the current position: set by setArtikelData, reduced by each booked
     * container in createCsCharge, and reset to 0 by initArtikelData. It can go negative after a
     * confirmed overbooking, while txtOpenQty then shows 0.
     */
    private double weMengeRest;
    /**
     * Part master record for the loaded position; printLabel, createLabel, createCsCharge and
     * showWoReserve all read it, so they need setArtikelData to have run first.
     */
    private AdmArtikelStamm aktPart;
    /**
     * Goods-receipt header whose weId and weNr go into the container and the label; initData fills
     * it with zeros and empty strings, and createLabel replaces a null value with a zeroed struct.
     */
    private WareneingangStruct aktWe = new WareneingangStruct();
    private MlLagerortDO aktLagerort;
    /**
     * Cell number of the default storage location's group, printed as PART_LAGERCELL; stays empty
     * when the group has no positive storage cell id.
     */
    private String lagerLineNr = "";
    private String lagerGrpNr = "";
    private CsChargeInfoStruct aktCsCharge;
    /**
     * Collects every charge returned by the server during this panel's lifetime; entries are
     * appended and never removed here.
     */
    private List<CsChargeInfoStruct> aktCsChargeVector = new ArrayList<CsChargeInfoStruct>();
    private boolean isAktLabelInit;
    /**
     * Last ident number from getMatIdentNr, in upper case; createLabel rejects values of one
     * character or less.
     */
    private String aktIdentNr = "-1";
    /**
     * Every MatIdentStruct built by createLabel since the last setArtikelData or initArtikelData,
     * which both start a new list.
     */
    private List<MatIdentStruct> matIdentVec = new ArrayList<MatIdentStruct>();
    private String aktUserId;
    
    private final String MODUL_NAME = "WELabelPanel";
    /**
     * These private texts appear only in LogHandler.debug output inside this class, never in a
     * dialog.
     */
    private String TXT_MSG_ENTRY_NOT_FOUND_IN_PART_LIST    = " not found in Partslist";
    private String TXT_MSG_ENTER_SUPPLIER                  = "Please Enter a Supplier";
    private String TXT_MSG_ENTER_LOT_NR                   = "Please Enter a LotNumber";
    private String TXT_MSG_ENTER_DATE_CODE                 = "Please Enter a DateCode";
    private String TXT_MSG_MSSING_DATA                     = "Fehlende Daten";
    private String TXT_MSG_ENTER_PART_NO                   = "Please Enter a PartNumber";
    private String TXT_MSG_CLIENT_ERROR                    = "Client Error";
    private String TXT_MSG_INVALID_MAT_IDENT_NR            = "Material-Label ist ungültig";

    /**
     * Messages loaded from the inherited resPool; createCsCharge shows them when the open quantity
     * is used up, the part is deleted, or the container quantity is too large or too small.
     */
    protected final String TXT_MSG_ERROR_KEINE_RESTMENGE   = resPool.getString(62720);
    protected final String TXT_MSG_ERROR_ARTIKEL_GELOESCHT   = resPool.getString(97760);
    protected final String TXT_MSG_ERROR_GEBINDEMENGE_ZU_GROSS = resPool.getString(62386);
    protected final String TXT_MSG_ERROR_GEBINDEMENGE_ZU_KLEIN = resPool.getString(62682);
    protected final String TXT_MSG_ERROR = resPool.getString(62787);
    
    /**
     * Plant-level QS lock mode read by loadWerksKonfig: 1 locks every part, 2 locks parts whose
     * master has qsPruefung above 0, and any other value, including the default 0, locks none.
     */
    protected int WE_QS_SPERRART;
    /**
     * Owning panel. When it is null, quantity problems in createCsCharge are hard errors;
     * otherwise they become a confirmation and the container is actually created.
     */
    private ManualIncomingGoodsPanel manualIncomingGoodsPanel;
    
    public static final String WE_LABEL_PANEL_ACTION_OFFSET = "WeLabelPanelActionOffset";
    /**
     * Storage location id for new containers: taken from the part's defaultLagerId in
     * setArtikelData, and replaced when the user picks a location in showLagerortAuswahl.
     */
    private long storageId;
    /**
     * Container data built by the last createLabel call and passed field by field to
     * createContainer.
     */
    private MatIdentStruct mat;
    /**
     * Delivery position set from outside; its part status, position number, lock group and QS
     * state feed createCsCharge and the QS checkbox.
     */
    private MlWePosDO mlWePosDO;
    private GuiGridBagPanel woReservationPanel;
    private GuiTextField txtWOReservation;
    private GuiButton btnWOReservation;
    /**
     * Reservation chosen in showWoReserve; its external charge number is sent as chargeNrRsv when
     * a container is created, and clearPanel sets it back to null.
     */
    private WorkorderReservation workorderReservation ;
   
    
	/**
	 * The UI must be built before the plant configuration is read, because init wires the controls
	 * that later methods enable and fill.
	 */
	public ManualIncomingGoodsWELabelPanel(ManualIncomingGoodsPanel aManualIncomingGoodsPanel)
	{
	    super(1);
	     manualIncomingGoodsPanel = aManualIncomingGoodsPanel;
	     init();
	     loadWerksKonfig();
	}
	
	/**
	 * Reads the plant's QS lock mode into WE_QS_SPERRART, using 0 when the code value cannot be
	 * parsed. If there is no config item or the call fails, the previous value stays, and failures
	 * go to the central exception handler.
	 */
	private void loadWerksKonfig()
    {
        try {
            MesConfigService mesConfigService = ServiceLocator.getService(MesConfigService.class);
            PlantConfigItem pci = mesConfigService.getPlantConfigItem(MesContext.instance().getSessionContext(), 
                                                                                Long.valueOf(PlantConfigCodeEnum.ML_WE_QS_SPERRART.getCode()).intValue(), 
                                                                                MesContext.instance().getWerkId());
            if (pci != null)
            {
               // ValueParser falls back to 0 here, which selects the no-lock branch in
               // setArtikelData.
               WE_QS_SPERRART = ValueParser.format(Integer.class, pci.getCodeValue(), 0);
            } 
        } catch (Throwable e) {
            MesExceptionHandler.processThrowable(e, ExceptionSource.SERVER);
        }    
    }
	
    // Header panel controls
    private GuiGridBagPanel headerPanel;
    private GuiTextField txtInput;
    private GuiTextField txtPart;
    private MesI18nTextField txtPartDesc;
    private GuiTextField txtMslLevel;
    private MesProducerComboBox cbHersteller;
    private MesCustomerComboBox cbBeisteller;
    private GuiCheckBox cbEigner;
    private GuiCheckBox cbAuto;
    private GuiTextField txtMatCharge;
    private GuiTextField txtDateCode;
    private GuiDatePicker dpExpirationDate;
    private GuiDatePicker dpExpirationDateFinal;
    private GuiTextField txtOpenQty;
    private GuiTextField txtUnit;
    private GuiCheckBox cbQsTest;
    private GuiButton btnNextLos;
    private GuiTextField txtLagerCode;
    private GuiButton btnLager;
    private GuiTextField txtClassification;
    private GuiCheckBox cbApsTransfer;

    // Label panel controls
    private GuiGridBagPanel labelPanel;
    private GuiNumberDoubleField nmbQty;
    private GuiButton btnCreateLot;
    private GuiTextField txtLotNr;
    private GuiNumberIntegerField nmbAmountLabels;
    private GuiButton btnPrintLabel;
    private GuiComboBox cmbLabelFile;
    private GuiComboBox cmbPrinterPort;
    
    /**
     * Both sub-panels must exist before initData and enablePrintSaveButtons, because those methods
     * touch buttons created in initLabelPanel.
     */
    private void init()
    {
        initHeaderPanel();
        initLabelPanel();
        
        GuiGridBagPanel pnHolder = new GuiGridBagPanel(1);
        // The empty label is added first with full weight in the single-column holder, so it takes
        // the spare vertical space.
        pnHolder.add(new JLabel(), pnHolder.weight(1.0d, 1.0d).noInsets());
        pnHolder.add(headerPanel, pnHolder.weight(1.0d, 0.0d));
        pnHolder.add(labelPanel, pnHolder.weight(1.0d, 0.0d));
        // The fixed preferred size makes the scroll pane show scrollbars once the panel is smaller
        // than 650 by 400.
        pnHolder.setPreferredSize(new Dimension(650, 400));

        JScrollPane scroll = new JScrollPane(pnHolder);
        add(scroll, weight(1.0d, 1.0d));
       
        initData();
        // Print, Create Lot and Next Lot stay disabled until setArtikelData loads a position.
        enablePrintSaveButtons(false);
        fillFromConfiguration();
    }
    
    /**
     * This method initializes the header panel 
     */
    private void initHeaderPanel()
    {
        // Three-column grid; the header fields below are added in display order.
        headerPanel = new GuiGridBagPanel(3);
        
        // Producer and customer boxes list only active entries; getArtikelStamm and prepareNew
        // later preselect or clear them.
        cbHersteller = new MesProducerComboBox(MesCustomerComboBox.FILTER_ACTIVE);
        cbBeisteller = new MesCustomerComboBox(MesCustomerComboBox.FILTER_ACTIVE);
        txtPart = new GuiTextField();
        txtPart.setEditable(false);
        txtPartDesc = new MesI18nTextField("description");
        txtPartDesc.setEditable(false);
        txtPartDesc.setMinimumSize(new Dimension(150, 21));
        txtMslLevel = new GuiTextField();
        txtMslLevel.setEditable(false);
        cbEigner = new GuiCheckBox(62706);
        txtMatCharge = new GuiTextField();
        txtDateCode = new GuiTextField();
        // Both pickers call verifyExpirationDates on every change, so the first one turns red
        // whenever it lies after the final expiration date.
        dpExpirationDate = new GuiDateTimePicker();
        dpExpirationDate.setDate(Datum.getLastDate());
        dpExpirationDate.addChangeListener((event) -> verifyExpirationDates(event));
        dpExpirationDateFinal = new GuiDateTimePicker();
        dpExpirationDateFinal.setDate(Datum.getLastDateTime());
        dpExpirationDateFinal.addChangeListener((event) -> verifyExpirationDates(event));
        txtOpenQty = new GuiTextField();
        txtOpenQty.setEditable(false);
        txtUnit = new GuiTextField();
        txtUnit.setEditable(false);
        txtInput = new GuiTextField();
        // Handles a scan in the input field: BarcodeHelper checks the input against the current
        // part and fills date code, quantity, charge, ident number and producer from the scan.
        // Only values that are present are copied. Any failure shows the helper's error text.
        txtInput.createAddAction(GuiTextField.SELECT_ACTION, action ->
        {
            BarcodeHelper barcodeHelper = new BarcodeHelper();
            barcodeHelper.setArtikel(txtPart.getText());
            try
            {
                if (barcodeHelper.checkWildScanInput(txtInput.getText()))
                {
                    // Setzen des Barcodedaten
                    String ret = barcodeHelper.getDateCode();
                    if ( ret != null)
                        txtDateCode.setText(ret);
                    ret = barcodeHelper.getsMenge();
                    if (ret != null)
                    {
                        nmbQty.setNumber((double) barcodeHelper.getMenge());
                        // An open-quantity text that cannot be parsed leaves openQty
                        // at 0, and the exception is ignored.
                        double openQty = 0;
                        try
                        {
                            // set the OpenQty inv. Units
                            openQty = NumberFormat.getNumberInstance().parse(txtOpenQty.getText()).doubleValue();
                        }
                        catch (Exception exc)
                        {
                        }
    
                        // Example: with an open quantity of 50, a scanned quantity of 60 shows the
                        // quantity-too-large message. The early return also skips clearing the
                        // input field.
                        if (barcodeHelper.getMenge() > openQty)
                        {
                            LogHandler.debug("IdentNr kann nicht erzeugt werden, da Gebindemenge darf die Restmenge nicht überschreiten");
                            showErrorMessage(resPool.getString(62386));
                            return;
                        }
                    }
    
                    ret = barcodeHelper.getCharge();
                    if (ret != null)
                        txtMatCharge.setText(ret);
    
                    ret = barcodeHelper.getIdentNr();
                    if (ret != null)
                        txtLotNr.setText(ret);
    
                    ret = barcodeHelper.getHersteller();
                    if (ret != null)
                        cbHersteller.setSelectedValue(cbHersteller.findValue(ret));
                }
                else
                {
                    showErrorMessage(barcodeHelper.getErrorMessage());
                }
            }
            catch (Exception e)
            {
                showErrorMessage(barcodeHelper.getErrorMessage());
            }
            // Clears the field after every other path, so the next scan starts empty.
            txtInput.setText("");
        });
        
        cbQsTest = new GuiCheckBox(62350);
        // Only users with the QS bypass permission may change the QS checkbox; setMlWePosDO and
        // clearPanel change this enabled state again later.
        cbQsTest.setEnabled(MesContext.instance().hasPermission(UserPermission.BIT_ML_BERECHTIGUNG_QS_PRUEFUNG_UEBERGEHEN));
        cbAuto =  new GuiCheckBox(62270);
        cbApsTransfer =  new GuiCheckBox(96459);
        cbApsTransfer.setEditable(false);
        btnNextLos = new GuiButton(new GuiActionId(62618));
        // Next Lot starts another container for the same position: prepareNew resets the lot
        // fields, and all inputs and buttons become active again.
        btnNextLos.createAddAction(GuiButton.SELECT_ACTION, action ->
        {
            prepareNew();
            enableBtnPrint(true);
            enableInputFields(true);
            enablePrintSaveButtons(true);
        });
        txtClassification = new GuiTextField();
        btnLager = new GuiButton(0);
        btnLager.setMinimumSize(new Dimension(35, 24));
        btnLager.setPreferredSize(new Dimension(35, 24));
        btnLager.setIcon(resPool.getImageIcon(67237));
        // The storage button opens the storage tree; a choice there changes storageId and the
        // shown code.
        btnLager.createAddAction(GuiButton.SELECT_ACTION, action -> showLagerortAuswahl());
        
        txtLagerCode = new GuiTextField();
        txtLagerCode.setMinimumSize(new Dimension(60, 21));
        txtLagerCode.setPreferredSize(new Dimension(60, 21));
        txtLagerCode.setEditable(false);
        
        headerPanel.add(new GuiLabelComponent(62808, txtInput));
        headerPanel.add(cbAuto);
        headerPanel.add(new JLabel());
        headerPanel.add(new GuiLabelComponent(58423, txtPart), headerPanel.weight(1.0d, 1.0d));
        headerPanel.add(new GuiLabelComponent(58726, txtPartDesc));
        headerPanel.add(new GuiLabelComponent(85119, txtMslLevel));
        headerPanel.add(new GuiLabelComponent(62510, cbHersteller));
        headerPanel.add(new GuiLabelComponent(62145, cbBeisteller));
        headerPanel.add(cbEigner);
        headerPanel.add(new GuiLabelComponent(62182, txtMatCharge));
        headerPanel.add(new GuiLabelComponent(70624, txtDateCode));
        headerPanel.add(new GuiLabelComponent(62171, dpExpirationDate));
        headerPanel.add(new GuiLabelComponent(70622, txtOpenQty));
        headerPanel.add(new GuiLabelComponent(58623, txtUnit));
        headerPanel.add(new GuiLabelComponent(99517, dpExpirationDateFinal));
        headerPanel.add(new GuiLabelComponent(82379, getWoReservationPanel()));
        headerPanel.add(cbQsTest);
        GuiGridBagPanel lagerPanel = new GuiGridBagPanel(2);
        lagerPanel.add(txtLagerCode, lagerPanel.weight(1.0d, 1.0d).noInsets());
        lagerPanel.add(btnLager, lagerPanel.next().noInsets());
        headerPanel.add(new GuiLabelComponent(62184, lagerPanel));        
        headerPanel.add(new GuiLabelComponent(78248, txtClassification));
        headerPanel.add(cbApsTransfer);
        headerPanel.add(btnNextLos);
        
        // Both panel titles come from the shared ResourcePool instance rather than from resPool.
        headerPanel.setBorder(BorderFactory.createTitledBorder(ResourcePool.getInstance().getString(84504)));
    }
    
    /**
     * This method initializes the label panel 
     */
    private void initLabelPanel()
    {
        labelPanel = new GuiGridBagPanel(3);

        labelPanel.setBorder(BorderFactory.createTitledBorder(ResourcePool.getInstance().getString(70613)));
        nmbQty = new GuiNumberDoubleField();
        btnCreateLot = new GuiButton(62253);
        // On success the inputs are locked, so the booked container's data cannot change before
        // printing. The new ident is shown and printing is enabled.
        btnCreateLot.createAddAction(GuiButton.SELECT_ACTION, action ->
        {
            boolean csChargeOk = createCsCharge();
            if (csChargeOk)
            {
                enableInputFields(false);
                txtLotNr.setText(aktIdentNr);
                enableBtnPrint(true);
            }
        });
        
        txtLotNr = new GuiTextField();
        txtLotNr.setEditable(false);
        // At least one label copy; the count is sent to PrintLabel as copies and also written into
        // PAGE_CNT and PAGE_CNT4.
        nmbAmountLabels = new GuiNumberIntegerField(1, Integer.MAX_VALUE);
        nmbAmountLabels.setNumber(1);
        btnPrintLabel = new GuiButton(70111);
        btnPrintLabel.createAddAction(GuiButton.SELECT_ACTION, action ->
        {
            // The print button is disabled before printing and is not enabled again here; a later
            // Create Lot or Next Lot enables it.
            enableBtnPrint(false);
            if (!printLabel())
            {
                LogHandler.error("WELabelPanel: unable to print label!");
                GuiOptionPane.showWarnDialog(MesContext.instance().getFrame(), new ResourceString(61907), new ResourceString(75287));
            }
        });
        
        cmbLabelFile = new GuiComboBox();
        cmbPrinterPort = new GuiComboBox();

        labelPanel.add(new GuiLabelComponent(62103, nmbQty));
        labelPanel.add(new GuiVSpace());
        labelPanel.add(new GuiVSpace());
        labelPanel.add(new GuiLabelComponent(70615, txtLotNr), labelPanel.weight(1.0d, 1.0d));
        labelPanel.add(btnCreateLot);
        labelPanel.add(new GuiLabelComponent(62426, cmbLabelFile));            
        labelPanel.add(new GuiLabelComponent(70620, nmbAmountLabels));
        labelPanel.add(btnPrintLabel);
        labelPanel.add(new GuiLabelComponent(62025, cmbPrinterPort));      
    }

    /**
     * Only marks the first picker; createCsCharge enforces the same rule by throwing an
     * ItacMesException when the dates are in the wrong order.
     */
    private void verifyExpirationDates(ChangeEvent ce)
    {
        if (dpExpirationDate.getValue().after(dpExpirationDateFinal.getValue()))
        {
            dpExpirationDate.getPickerField().setBackground(GuiConstants.COLOR_INVALID);
        }
        else
        {
            // A null background makes the field return to its normal look.
            dpExpirationDate.getPickerField().setBackground(null);
        }
    }
    
    public void fillFromConfiguration()
    {
        // Fills the layout and printer-port boxes from the ML configuration; printLabel later
        // casts these selections to StringBuilder and String.
        MesMlPanel.getConfiguration(MLConfiguration.Keys.layouts, MLConfiguration.Keys.printerPorts).fillLayouts(cmbLabelFile)
                .fillPrinterPorts(cmbPrinterPort);
    }
    
    /**
     * Looks up the part master for the number in txtPart, so txtPart must already be set. As a
     * side effect it preselects the producer when the part has exactly one producer, and the
     * customer when cust_id is not 0. On no match or on a server error it returns aOld, and the
     * selection boxes then stay as they were.
     */
    private AdmArtikelStamm getArtikelStamm(AdmArtikelStamm aOld) 
    {
        AdmArtikelStamm[] artikelStamms = null;
        try {
            artikelStamms = (ServiceLocator.getService(AdminService.class)).admGetArtikelStamm(MesContext.instance().getSessionContext(), MesContext.instance().getWerkId(), "ALL", txtPart.getText(), "", false, -1, -1);
            if (artikelStamms.length == 0) 
            {
                LogHandler.debug("[" + txtPart.getText() + "]" + TXT_MSG_ENTRY_NOT_FOUND_IN_PART_LIST);
                return aOld;
            } 
            if (artikelStamms.length < 1) 
            {
                return aOld;
            } 
            
            // With zero or several producers the producer selection is cleared rather than
            // guessed.
            AdisHerstStruct[] adisHerst = ServiceLocator.getService(AdminService.class).getAdisHerstForObjectId(MesContext.instance().getSessionContext(), artikelStamms[0].objectId);
            
            if(adisHerst.length == 1) 
            {
                cbHersteller.setSelectedValue( adisHerst[0].lHerstId );                
            } else {
                cbHersteller.setSelectedValue(SingleSelectionModel.NO_SELECTION);
            }
            if(artikelStamms[0].cust_id != 0) 
            {
                cbBeisteller.setSelectedValue( artikelStamms[0].cust_id );
            } else {
                cbBeisteller.setSelectedValue(SingleSelectionModel.NO_SELECTION);
            }        
        } catch (Throwable e) {
            MesExceptionHandler.processThrowable(e, ExceptionSource.SERVER);
            return aOld;
        }
        return artikelStamms[0];  
    }
    
    /**
     * Returns the storage location, or null after reporting the server error; setArtikelData then
     * shows no storage code.
     */
    private MlLagerortDO getLagerort(long aLagerId) 
    {
        MlLagerortDO lagerort;
        try {
            lagerort = ServiceLocator.getService(MaterialServicesService.class).getLagerOrt(MesContext.instance().getSessionContext(), aLagerId);
        } catch (Throwable e) {
            MesExceptionHandler.processThrowable(e, ExceptionSource.SERVER);
            return null;
        }
        return lagerort;        
    }
    
    private MlLagerGrpDO getLagerGrp(long lagerGrpId)
    {
        MlLagerGrpDO lagerGrp;
        try {
            lagerGrp = ServiceLocator.getService(MaterialServicesService.class).getLagerGrpByLagerGrpId(MesContext.instance().getSessionContext(), lagerGrpId);
        } catch (Throwable e) {
            MesExceptionHandler.processThrowable(e, ExceptionSource.SERVER);
            return null;
        }
        return lagerGrp;
    }

    /**
     * Resolves a storage cell, or returns null after reporting the error; the caller then uses an
     * empty cell number.
     */
    private MlStorageCellDO getStorageCell(long aStorageCellId)
    {
        MlStorageCellDO storageCell;
        try
        {
            storageCell = ServiceLocator.getService(MaterialServicesService.class).getStorageCell(MesContext.instance().getSessionContext(), aStorageCellId);
        }
        catch (Throwable e)
        {
            MesExceptionHandler.processThrowable(e, ExceptionSource.SERVER);
            return null;
        }
        return storageCell;
    }

    /**
     * Loads one delivery position: the part fields, QS default, open quantity, default storage
     * location and receipt header, and then the lot inputs are enabled with printing still off.
     * The reservation button becomes active here because showWoReserve needs aktPart.
     */
    public void setArtikelData(final AdmArtikelStamm adis, double mengeGesamt, WareneingangStruct we, String meh, String eccn_no, String stat_we_grp, Double mengeRest)
    {
        getBtnWOReservation().setEnabled(true);
        // Passes the record and its description getter to the i18n field rather than a plain
        // string.
        txtPartDesc.setText(adis, adis::getArtBez);
        txtPart.setText(adis.artikel);
        cbApsTransfer.setSelected(adis.getApsTransfer() != 0);
        // UNDEF and null MSL levels both display as empty, which also makes MSL_LEVEL empty on the
        // label.
        if(adis.getMslLevel() != null && adis.getMslLevel().equals(MlMslDefinitionDO.MSLLEVEL.UNDEF) == false) 
        {
            txtMslLevel.setText( adis.getMslLevel().getFlag() );
        } else {
            txtMslLevel.setText("");
        }
        
        //Es wurde eine Sperre des Wareneingangs definiert
        switch (WE_QS_SPERRART) 
        {                  
              case 1:
                //Alle Artikel werden eingesperrt
                cbQsTest.setSelected(true);
                break;
              case 2:
                //Alle Artikel die im Artikelstamm so definiert sind werden eingesperrt
                cbQsTest.setSelected(adis.qsPruefung > 0);
                break;
              default:
                //kein Artikel wird gesperrt
                cbQsTest.setSelected(false);
                break;
        }
        
        txtUnit.setText(meh);
        NumberFormat nf = NumberFormat.getNumberInstance();

        // Open quantity is mengeGesamt minus mengeRest. Example: 100 and 30 give 70 in the field,
        // in the quantity and in weMengeRest. With 100 and 120 the field and quantity show 0, but
        // weMengeRest becomes -20, so createCsCharge asks first.
        if (mengeRest != null)
        {
            if (mengeGesamt - mengeRest < 0)
            {
                txtOpenQty.setText(String.valueOf(0));
                nmbQty.setNumber(0.0);
            }
            else
            {
                // The NumberFormat uses the default locale, so the text may contain grouping or
                // decimal separators that prepareNew must parse back.
                txtOpenQty.setText(nf.format(mengeGesamt - mengeRest));
                nmbQty.setNumber(mengeGesamt - mengeRest);
            }
            weMengeRest = mengeGesamt - mengeRest;
        }
        else
        {
            txtOpenQty.setText(nf.format(mengeGesamt));
            nmbQty.setNumber(mengeGesamt);
            weMengeRest = mengeGesamt;
        }
       
        // Must follow txtPart.setText above, because getArtikelStamm searches by the text field.
        aktPart = getArtikelStamm(adis);               
        storageId = aktPart.defaultLagerId;
        lagerGrpNr = "";
        lagerLineNr = "";
        aktLagerort = getLagerort(storageId);

        if (aktLagerort != null)
        {
            txtLagerCode.setText(aktLagerort.getLagerNr());
            if (aktLagerort.getLagerGrpId() != null)
            {
                // Group number and cell number are loaded only for the default location; they stay
                // empty when no group or location is found.
                MlLagerGrpDO lagerGrp  = getLagerGrp(aktLagerort.getLagerGrpId());
                if (lagerGrp != null)
                {
                    this.lagerGrpNr = lagerGrp.getLagerGrpNr();
                    if(lagerGrp.getStorageCellId() != null && lagerGrp.getStorageCellId() > 0)
                    {
                        MlStorageCellDO storageCell = getStorageCell(lagerGrp.getStorageCellId());
                        this.lagerLineNr = storageCell != null ? storageCell.getCellNumber() : "";
                    } 
                }
            }
        }

        aktWe = we;
        // When the receipt has no positive receipt date, the delivery note date is used instead.
        if (aktWe != null && aktWe.weDatum <= 0)
        {
            aktWe.weDatum = aktWe.lieferscheinDatum;
        }
        matIdentVec = new ArrayList<MatIdentStruct>();

        enableInputFields(true);
        enablePrintSaveButtons(true);
        enableBtnPrint(false);
        
        txtMatCharge.setText("");
        txtClassification.setText("");
        
        // In auto mode focus jumps to the scan field, ready for the next barcode.
        if (cbAuto.isSelected())
        {
            txtInput.setText("");
            txtInput.requestFocus();
        }
    }
    
    /**
     * Resets the reservation, the part data and the QS checkbox permission, which undoes any lock
     * from setMlWePosDO. The QS mode is read again, so a changed plant setting applies to the next
     * position.
     */
    public void clearPanel()
    {
        getBtnWOReservation().setEnabled(false);
        getTxtWOReservation().setText("");
        this.workorderReservation = null;
        initArtikelData();
        cbQsTest.setEnabled(MesContext.instance().hasPermission(UserPermission.BIT_ML_BERECHTIGUNG_QS_PRUEFUNG_UEBERGEHEN));
        loadWerksKonfig();
    }
    
    /**
     * Returns the part-related state to empty; aktWe becomes null, so createLabel falls back to a
     * zeroed receipt header until setArtikelData runs.
     */
    public void initArtikelData()
    {
        txtPartDesc.setText("");
        txtPart.setText("");
        txtMslLevel.setText("");
        txtOpenQty.setText("");
        txtUnit.setText("");
        nmbQty.setNumber(0.0);
        weMengeRest=0;
        cbQsTest.setSelected(false);
        aktPart = null;
        aktLagerort = null;
        txtLagerCode.setText("");
        aktWe = null;
        matIdentVec = new ArrayList<MatIdentStruct>();
        
        enableInputFields(false);
        enableBtnPrint(false);
        enablePrintSaveButtons(false);
    }
    
    /**
     * Locks or unlocks the lot fields, including the quantity; the scan field is not part of this group.
     */
    void enableInputFields(boolean b)
    {
        txtPart.setEnabled(b);
        nmbQty.setEnabled(b);
        txtLotNr.setEnabled(b);
        txtDateCode.setEnabled(b);
        txtMatCharge.setEnabled(b);
        txtClassification.setEnabled(b);
        cbHersteller.setEnabled(b);
        cbBeisteller.setEnabled(b);
        cbEigner.setEnabled(b);
        cbApsTransfer.setEnabled(b);
        txtPartDesc.setEnabled(b);
        txtMslLevel.setEnabled(b);
        txtOpenQty.setEnabled(b);
        txtUnit.setEnabled(b);
        btnLager.setEnabled(b);
    }
    
    /**
     * Toggles all three action buttons together; exceptions are only logged.
     */
    void enablePrintSaveButtons(boolean b)
    {
        String FUNC_NAME = "enablePrintSaveButtons";
        try 
        {    
            btnPrintLabel.setEnabled(b);
            btnCreateLot.setEnabled(b);
            btnNextLos.setEnabled(b);
        } catch (Exception e) {
            LogHandler.error("WELabelPanel enablePrintSaveButtons", e);
        }        
    }
    
    void enableBtnPrint(boolean b)
    {
        String FUNC_NAME = "enableBtnPrint";
        try 
        {    
            btnPrintLabel.setEnabled(b);
        } catch (Exception e) {
            LogHandler.error("WELabelPanel enableBtnPrint", e);
        }   
    }
    
    // ------------------------------------------------------------------------------------------------------
    boolean printLabel()
    {
        String FUNC_NAME = "printLabel";
        try
        {
            CustHerst aktSupplier    = cbHersteller.getSelectedValue();
            CustHerst aktCustomer    = cbBeisteller.getSelectedValue();

            // Receipt, print and expiration dates are all written as day.month.year.
            SimpleDateFormat formatdate = new SimpleDateFormat("dd.MM.yyyy");
            Date printDate;

            HashMap<String, Object> hMap = new HashMap<String, Object>();

            if (aktPart == null)
            {
                LogHandler.debug(TXT_MSG_MSSING_DATA + "\n" + TXT_MSG_ENTER_PART_NO);
                return false;
            }

            // A placeholder supplier with flag 'X' and no positive id avoids null checks below and
            // leads to empty supplier code and name.
            if (aktSupplier == null)
            {
                aktSupplier = new CustHerst();
                aktSupplier.setCustHerstFlag('X');
            }
            
            if (!isAktLabelInit)
            {
                if (!createLabel()) return false;
            }
            
            hMap.put("PART", aktPart.artikel);
            hMap.put("PART_DESC", aktPart.artBez);
            hMap.put("PART_SAG", aktPart.sagArtikel);

            hMap.put("WE_NR", aktWe.weNr);
            // Uses the delivery note date, not weDatum, for WE_DATE; a zero value formats as the
            // epoch date.
            hMap.put("WE_DATE", formatdate.format(new Date(aktWe.lieferscheinDatum)));
            printDate = new Date(System.currentTimeMillis());
            hMap.put("PRINT_DATE", formatdate.format(printDate));
            hMap.put("MENGE", nmbQty.getText());
            // Comma decimal, left-padded with zeros to five characters. Example: "12.5" becomes
            // "12,5" and then "012,5"; longer values stay unchanged.
            hMap.put("MENGE5", lPad(getFloat(nmbQty.getText()), '0', 5));
            if (aktSupplier.getCustHerstId() > 0)
            {
                hMap.put("SUPPLIER_CODE", aktSupplier.getCustHerstNr());
                hMap.put("SUPPLIER_NAME", aktSupplier.getName());
            }
            else
            {
                hMap.put("SUPPLIER_CODE", "");
                hMap.put("SUPPLIER_NAME", "");
            }
            hMap.put("SUPPLIER_LOT", txtMatCharge.getText());
            hMap.put("SUPPLIER_DATECODE", txtDateCode.getText());
            hMap.put("MAT_IDENT_NR", txtLotNr.getText());
            hMap.put("MAT_IDENT_TEXT", "");
            hMap.put("PART_INFO_TEXT", aktPart.info);
            // The storage placeholders use aktLagerort, lagerGrpNr and lagerLineNr from
            // setArtikelData; a choice in showLagerortAuswahl changes only storageId, not these.
            hMap.put("PART_LAGERORT",  aktLagerort != null ? aktLagerort.getLagerBez(true): "");
            hMap.put("PART_LAGERGRP",  lagerGrpNr);
            hMap.put("PART_LAGERCELL",  lagerLineNr);
            hMap.put("PAGE_CNT", nmbAmountLabels.getText());
            hMap.put("PAGE_CNT4", lPad(getFloat(nmbAmountLabels.getText()), '0', 4));
            hMap.put("PRUEF_KENN", MesContext.instance().getUser().getPersStamm().getPrueferNr());
            hMap.put("CLASSIFICATION", txtClassification.getText());
            hMap.put("MSL_LEVEL", txtMslLevel.getText());
                      
            hMap.put("EXPIRATION_DATE", formatdate.format(dpExpirationDate.getDate()));
            hMap.put("CR", "\r\n");

            LogHandler.debug(String.valueOf(aktCustomer));
            
            if(aktCustomer != null)
            {
                hMap.put("CUSTOMER_CODE", aktCustomer.getCustHerstNr());
                hMap.put("CUSTOMER_NAME", aktCustomer.getName());
            }
            else
            {
                hMap.put("CUSTOMER_CODE", "");
                hMap.put("CUSTOMER_NAME", "");
            }   

            int ret = -1;
            int copies = nmbAmountLabels.getNumber();
            String port = (String) cmbPrinterPort.getSelectedValue();
            // The port is set only when the text is longer than two characters; otherwise
            // PrintLabel keeps its current port.
            if (port != null && port.length() > 2)
            {
                PrintLabel.setPrinterPort(port);
            }
            StringBuilder layoutFile = (StringBuilder) cmbLabelFile.getSelectedValue();
            String file = "";
            // Nothing is sent to the printer when no layout is selected; the method still ends
            // with true.
            if (layoutFile != null)
            {
                ret = PrintLabel.formatLabel(layoutFile.toString(), hMap, copies);
            }
            return true;
        }
        catch (Exception e)
        {
            LogHandler.error("WELabelPanel printLabel " + e.getMessage(), e);
            return false;
        }
    }

    // ------------------------------------------------------------------------------------------------------
    private String getMatIdentNr(long objectId)
    {
        String identNr = "";
        try
        {
            identNr = (ServiceLocator.getService(AdminService.class)).getNextPartIdentNr(MesContext.instance().getSessionContext(), objectId);
            LogHandler.debug("AktIdentNr " + identNr);
            aktIdentNr = identNr.toUpperCase();
            txtLotNr.setText(aktIdentNr);
        }
        catch (Throwable e)
        {
            MesExceptionHandler.processThrowable(e, ExceptionSource.SERVER);
        }
        return identNr;
    }

    // ------------------------------------------------------------------------------------------------------
    boolean createCsCharge()
    {   
        // The ident is drawn before any check, so txtLotNr already shows a new number even when a
        // later check rejects the lot.
        String identNr = getMatIdentNr(aktPart.objectId);
        if (identNr == null || identNr.isEmpty())
        {
            return false;
        }
        isAktLabelInit = false;
        // mlWePosDO is read here without a null check, so setMlWePosDO must have been called
        // first; otherwise the exception escapes this method.
        if (mlWePosDO.getPart().getArtikelStatus() == GloAdisDO.ARTIKELSTATUS.DELETED)
        {
            showErrorMessage(this.TXT_MSG_ERROR_ARTIKEL_GELOESCHT);
            return false;
        }        

        // Label input
        txtMatCharge.setVisible(true);
        
        try
        {
            aktCsCharge = null;
            String sHerstNr = "";

            // A missing or short producer number is only logged; the server call then gets an
            // empty or short producer string.
            if (cbHersteller.getSelectedValue() != null)
            {
                sHerstNr = cbHersteller.getSelectedValue().getCustHerstNr();

                if (sHerstNr.length() < 2)
                {
                    LogHandler.debug(TXT_MSG_MSSING_DATA + "\n" + TXT_MSG_ENTER_SUPPLIER);
                }
            }

            String sLotNr = txtMatCharge.getText();
            if (sLotNr.length() == 0)
            {
                LogHandler.debug(TXT_MSG_MSSING_DATA + "\n" + TXT_MSG_ENTER_LOT_NR);
                sLotNr = "";
            }

            String sPartNr = txtPart.getText();
            if (sPartNr.length() < 1)
            {
                LogHandler.debug(TXT_MSG_MSSING_DATA + "\n" + TXT_MSG_ENTER_PART_NO);
                txtPart.requestFocus();
                return false;
            }

            double me = nmbQty.getNumber();

            if (aktUserId == null)
            {
                aktUserId = String.valueOf(MesContext.instance().getPersId());
            }

            String datecode = txtDateCode.getText();
            if (datecode.length() == 0)
            {
                LogHandler.debug(TXT_MSG_MSSING_DATA + "\n" + TXT_MSG_ENTER_DATE_CODE);
                datecode = "";
            }

            boolean errorOccured = false;
            
            // An exhausted position is a hard error without an owning panel. With one, the user
            // may confirm, and errorOccured then skips the over-quantity check below.
            if (this.weMengeRest <= 0)
            {
                LogHandler.debug("IdentNr kann nicht erzeugt werden, es ist keine Restmenge mehr vorhanden");                
                if (manualIncomingGoodsPanel == null)
                {
                    showErrorMessage(this.TXT_MSG_ERROR_KEINE_RESTMENGE);
                    nmbQty.requestFocus();
                    return false;
                }
                else
                {
                    GuiAction act = GuiOptionPane.showConfirmDialog(this, 84104);
                    if (!act.hasActionId(GuiButton.YES_ACTION_ID)) return false;
                    errorOccured = true;
                }                 
            }
            
            // Zero or negative container quantities are always rejected, even after a confirmed
            // overbooking.
            if (me <= 0l)
            {
                LogHandler.debug("IdentNr kann nicht erzeugt werden, Gebindemenge muss > 0 sein");
                showErrorMessage(this.TXT_MSG_ERROR_GEBINDEMENGE_ZU_KLEIN);
                nmbQty.requestFocus();
                return false;
            }
            // Example: weMengeRest 70 and quantity 80 ask for confirmation; after a yes,
            // weMengeRest later becomes -10 and the open field shows 0.
            if (me > weMengeRest && !errorOccured)
            {
                LogHandler.debug("IdentNr kann nicht erzeugt werden, es ist keine Restmenge mehr vorhanden");                
                if (manualIncomingGoodsPanel == null)
                {
                    showErrorMessage(this.TXT_MSG_ERROR_GEBINDEMENGE_ZU_GROSS);
                    return false;
                }
                else
                {
                    GuiAction act = GuiOptionPane.showConfirmDialog(this, 84104);
                    if (!act.hasActionId(GuiButton.YES_ACTION_ID)) return false;
                }                 
            }          
            
            // The server returns an existing charge for this producer, lot, part and date code or
            // creates one, and it may come back in a locked state.
            aktCsCharge = (ServiceLocator.getService(MaterialServicesService.class)).csGetOrCreateCsChargeInfoWithDateCode(MesContext.instance().getSessionContext(), sHerstNr, sLotNr, sPartNr, me, datecode, aktUserId, MesContext.instance().getWerkId());

            // Charges in any of the three locked states cannot receive new containers.
            if (aktCsCharge.STATE == MlChargeSnrMatDO.BEASTATUS.LOCKED || aktCsCharge.STATE == MlChargeSnrMatDO.BEASTATUS.QS_LOCKED || aktCsCharge.STATE == MlChargeSnrMatDO.BEASTATUS.DISPO_LOCKED)
            {
                showErrorMessage(resPool.getString(83410));
                return false;
            }
            else
            {
                aktCsChargeVector.add(aktCsCharge);
                LogHandler.debug("use CsChargeId:" + aktCsCharge.CS_CHARGE_ID);
                LogHandler.debug("CsCharge created ");

                if (manualIncomingGoodsPanel != null)
                {
                    // createLabel needs aktCsCharge, so it can run only after the charge lookup
                    // above.
                    if (!isAktLabelInit)
                    {
                        if (!createLabel()) return false;
                    } 
                    try
                    {
                        if (mat != null)
                        {
                            int wePos = 0;
                            Long lockgrpId = null;
                            // Without a delivery position the container gets position 0 and no
                            // lock group.
                            if (mlWePosDO != null)
                            {
                                wePos = mlWePosDO.getWePos();
                                lockgrpId = mlWePosDO.getLockGrpId();
                            }
                            String chargeNrRsv = null;
                            if (workorderReservation != null)
                            {
                                chargeNrRsv = workorderReservation.getChargeExt();
                            }
                            String classification = txtClassification.getText();
                            Date expirationDate = dpExpirationDate.getDate();
                            Date expirationDateFinal = dpExpirationDateFinal.getDate();
                            // A first expiration date after the final one aborts the booking; the
                            // handler below reports the exception and returns false.
                            if (expirationDate.after(expirationDateFinal))
                            {
                               throw new ItacMesException(Module.ML, 99518);
                            }
                            
                            // The container takes its quantity, ids and ident from mat, while
                            // storage location, QS lock, reservation charge, dates, classification
                            // and APS flag come from the current panel state.
                            IncomingGoodsController.instance().createContainer(mat.kapId, mat.objectId, mat.herstellerId, mat.eignerId, mat.customerId, mat.csChargeId, mat.matIdenNr, aktWe.weId, wePos, mat.menge, cbQsTest.isSelected(), mat.meh, storageId, chargeNrRsv, lockgrpId, expirationDate, expirationDateFinal, classification, cbApsTransfer.isSelected());
                        }                                
                    }
                    catch (Exception ex)
                    {
                        MesExceptionHandler.processThrowable(ex, ExceptionSource.SERVER);
                        return false;
                    }
                    
                    // The owner's lot quantity grows by the container quantity before this panel
                    // lowers its own open quantity.
                    manualIncomingGoodsPanel.incrementLotQty(mat.menge);
                                       
                    // Subtracts the value in the quantity field, which here equals mat.menge set
                    // by createLabel from the same field.
                    weMengeRest -= getEdGebindeGroesse();
                    
                    if (weMengeRest < 0)
                    {
                        txtOpenQty.setText("0");    
                    }
                    else
                    {
                        NumberFormat nf = NumberFormat.getNumberInstance();
                        txtOpenQty.setText(nf.format(weMengeRest));
                    }
                }    
            }
        }
        catch (Throwable e)
        { 
            MesExceptionHandler.processThrowable(e, ExceptionSource.SERVER); 
            return false;
        }
        return true;
    }
    
    /**
     * Builds the MatIdentStruct for the current ident and adds it to matIdentVec. It needs
     * aktPart, an ident longer than one character and a charge in aktCsCharge. When aktCsCharge is
     * null, the exception is caught and the method returns false.
     */
    boolean createLabel()
    {
        String FUNC_NAME = "createLabel";
        try
        {
            CustHerst aktCustomer = cbBeisteller.getSelectedValue();
            if (aktPart == null)
            {
                LogHandler.debug(TXT_MSG_CLIENT_ERROR + "\n" + TXT_MSG_ENTER_PART_NO);
                return false;
            }
            
            double me = nmbQty.getNumber();

            long kapId = 0;
            String sMatIdentNr = aktIdentNr;
            txtLotNr.setText(sMatIdentNr);

            long lCust  = 0;
            long eigner_id = 0;
            // The selected customer goes to eignerId when the owner checkbox is set and to
            // customerId otherwise; the other id stays 0.
            if (aktCustomer != null)
            {
                if (!cbEigner.isSelected()) lCust = aktCustomer.getCustHerstId();
                else eigner_id    = aktCustomer.getCustHerstId();
            }

            if (sMatIdentNr.length() <= 1)
            {
                LogHandler.debug(TXT_MSG_CLIENT_ERROR + "\n" + TXT_MSG_INVALID_MAT_IDENT_NR);
                return false;
            }
            if (aktWe == null) 
            {
                 // A zeroed receipt header lets the container be built after initArtikelData has
                 // cleared aktWe; it then has receipt id 0.
                 aktWe =  new WareneingangStruct(0,"",0, new UpdateInfoStruct(0,0), 0,"","","","","",0,0,0,0,0);
            }
            
            LogHandler.debug("WeNr:" + aktWe.weNr + " weId:" + aktWe.weId);

            // Inputs are locked as soon as the container data is fixed, so the label matches what
            // is booked.
            enableInputFields(false);

            mat = new MatIdentStruct();
            mat.objectId = aktPart.objectId;
            mat.herstellerId = aktCsCharge.hersInfo.id;
            mat.customerId = lCust;
            mat.eignerId = eigner_id;
            mat.weId = aktWe.weId;
            mat.kapId = kapId;
            mat.csChargeId = aktCsCharge.CS_CHARGE_ID;
            mat.matIdenNr = sMatIdentNr;
            mat.menge = me;
            mat.meh = aktPart.meEinh;
            this.matIdentVec.add(mat);
            isAktLabelInit = true;
            LogHandler.debug("MatIdentVector upedated ");
        }
        catch (Exception e)
        {
            LogHandler.error("WELabelPanel createLabel " + e.getClass().toString(), e);
            return false;
        }
        return true;
    }
    /**
     * Reads the container quantity as a double, returning 0 only if a NumberFormatException is
     * thrown.
     */
    private double getEdGebindeGroesse()
    {
        try
        {
            double value = nmbQty.getNumber();
            return value;
        }
        catch (NumberFormatException ex)
        {
            LogHandler.error("WELabelPanel getEdGebindeGroesse ", ex);
        }
        return 0;
    }
    /**
     * Resets the lot-specific inputs for the next container and prefills the quantity with the
     * remaining open quantity. Any exception, such as an open-quantity text that
     * cannot be parsed, is only logged, and the remaining steps in the try are then
     * skipped, including clearing aktCsCharge.
     */
    public void prepareNew()
    {
        String FUNC_NAME = "prepareNew";
        try
        {
            txtDateCode.setText("");
            txtLotNr.setText("");
            txtMatCharge.setText("");
            txtClassification.setText("");
            txtLagerCode.setText("");
            cbHersteller.setSelectedValue( SingleSelectionModel.NO_SELECTION );
            cbBeisteller.setSelectedValue( SingleSelectionModel.NO_SELECTION );
            cbEigner.setSelected(false);
            nmbAmountLabels.setNumber(1);
            nmbQty.setNumber(NumberFormat.getNumberInstance().parse(txtOpenQty.getText()).doubleValue());
            
            this.aktCsCharge = null;
            this.isAktLabelInit = false;
        }
        catch (Exception e)
        {
            LogHandler.error("WELabelPanel prepareNew", e);
        }
    }
    /**
     * Starts with an empty receipt header and the logged-in person's id, which createCsCharge
     * sends as the user of new charges.
     */
    void initData()
    {
        String FUNC_NAME = "initData";
        try
        {
            aktWe = new WareneingangStruct();
            aktWe.weId = 0;
            aktWe.weNr = "";
            aktWe.weDatum = 0;
            aktWe.lieferantId = 0;
            aktWe.lieferscheinDatum = 0;
            aktWe.lieferscheinNr = "";
            aktUserId = String.valueOf(MesContext.instance().getPersId());
           
        }
        catch (Exception e)
        {
            LogHandler.error("WELabelPanel initData", e);
        }
    }
    /**
     * Pads on the left up to len characters. Example: "3" with '0' and 4 gives "0003"; inputs of
     * len or more are returned unchanged.
     */
    private String lPad(String sOrg, char fillChar, int len)
    {
        String s = "";
        for (int i = sOrg.length(); i < len; i++)
        {
            s = s + String.valueOf(fillChar);
        }
        s = s + sOrg;
        return s;
    }     
    
    /**
     * Turns decimal points into commas for the padded label fields, for example "2.5" into "2,5".
     */
    private String getFloat(String oldValue)
    {
        return oldValue.replace('.', ',');
    }
    /**
     * Shows the given text in an error dialog.
     */
    public void showErrorMessage(String text)
    {
        // Shows the dialog with no parent component and with the shared error title from resPool.
        JOptionPane.showMessageDialog(null, text, this.TXT_MSG_ERROR, JOptionPane.ERROR_MESSAGE);
    }
    
    /**
     * Opens the storage tree with plant, storage cell and storage group nodes not selectable, so
     * only storage locations can be chosen. On OK with a selection, storageId and the shown code
     * change; Cancel leaves both as they were.
     */
    private void showLagerortAuswahl()
    {
        StorageTreeFactory storageTreeFactory = new StorageTreeFactory();
        Stream.of(BdeWerkDO.class, MlStorageCellDO.class, MlLagerGrpDO.class)
                .forEach(entityClass -> storageTreeFactory.getTreeNodeDefinition(entityClass).setSelectable(false));

        GuiTreeDialog treeDialog = new GuiTreeDialog(storageTreeFactory.createTree().setDataSource(new StorageTreeDataSource()).setContextMenuEnabled(false));
        treeDialog.setTitleTitle(62552);
        treeDialog.setTitleText(98131);
        GuiTreeDialogResult<?> result = treeDialog.addExitButton(GuiButton.OK_ACTION_ID).addExitButton(GuiButton.CANCEL_ACTION_ID).showDialog();
        
        if (result.getPressedButtonActionId() == GuiButton.OK_ACTION_ID && result.getSelectedValue() != null)
        {
            MlLagerortDO selectedStorage = (MlLagerortDO) result.getSelectedValue();
            storageId = selectedStorage.getLagerId();
            txtLagerCode.setText(selectedStorage.getLagerNr() + " - " + selectedStorage.getLagerBez(true));
        }
    }
    
    /**
     * A position in QS_LOCKED state forces the QS checkbox on and locks it; any other state
     * unlocks it. setArtikelData later rewrites the selection but not the enabled state.
     */
    public void setMlWePosDO(MlWePosDO aMlWePosDO)
    {
        this.mlWePosDO = aMlWePosDO;
        if (mlWePosDO.getQsState().equals(MlWePosDO.QSSTATE.QS_LOCKED))
        {
            cbQsTest.setSelected(true);
            cbQsTest.setEnabled(false);
        }
        else
        {
            cbQsTest.setEnabled(true);
        }
    }
    
    /**
     * Created lazily, together with its text field and button, the first time initHeaderPanel asks
     * for it.
     */
    private GuiGridBagPanel getWoReservationPanel()
    {
        if (woReservationPanel == null)
        {
             woReservationPanel = new GuiGridBagPanel(2);             
             woReservationPanel.add(getTxtWOReservation(), woReservationPanel.weight(1.0d, 1.0d).noInsets());
             woReservationPanel.add(getBtnWOReservation(), woReservationPanel.next().noInsets());
        }        
        return woReservationPanel;
    }
    
    private GuiTextField getTxtWOReservation()
    {
        if (txtWOReservation == null)
        {
            txtWOReservation = new GuiTextField();
            txtWOReservation.setMinimumSize(new Dimension(60, 21));
            txtWOReservation.setPreferredSize(new Dimension(60, 21));
            // The reservation text is never edited by the user; only showWoReserve writes it.
            txtWOReservation.setEnabled(false);
        }
        return txtWOReservation;
    }
    
    /**
     * Created lazily because setArtikelData and clearPanel enable or disable it through this
     * getter.
     */
    private GuiButton getBtnWOReservation()
    { 
        if (btnWOReservation == null)
        {
            btnWOReservation = new GuiButton(new GuiActionId(73968));
            btnWOReservation.createAddAction(GuiButton.SELECT_ACTION, action-> showWoReserve());
        }
        return btnWOReservation;
    }   
    
    /**
     * Lists the work-order reservations for the loaded part and lets the user pick one in a modal
     * dialog. The chosen entry and its external charge number are stored, and createCsCharge uses
     * them later. With no reservations an info dialog appears, and errors are only logged.
     */
    public void showWoReserve()
    {
        long partId = aktPart.objectId;
        
        try
        {
            List<WorkorderReservation> retList = (ServiceLocator.getService(WorkorderService.class)).getWorkorderReserveForObjectId(MesContext.instance().getSessionContext(), partId);
            if (retList != null && !retList.isEmpty())
            {
                SelectWoReserveDialog swrd = new SelectWoReserveDialog(MesContext.instance().getFrame(), true);
                swrd.setData(retList);
                swrd.setVisible(true);
                int row = swrd.getSelectedRow();
                // A row of -1 means the dialog closed without a choice, so any earlier reservation
                // stays in place.
                if (row > -1)
                {
                    workorderReservation  = retList.get(row);
                    getTxtWOReservation().setText(workorderReservation.getChargeExt());
                }
            }
            else
            {
                GuiOptionPane.showInfoDialog(MesContext.instance().getFrame(), 62034);
            }
        }
       
        catch (Exception e)
        {
            LogHandler.error("WELabelPanel showWoReserve", e);
        }
    }

}
