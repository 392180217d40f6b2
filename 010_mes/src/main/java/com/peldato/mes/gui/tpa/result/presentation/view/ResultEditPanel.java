/*
 * A one-column form for a TPA result's name, description, info text, pass flag, type and state,
 * used by CreateEditResultDialog. In VIEW and EDIT it loads values from a given result or, failing
 * that, from the owning TPAResultPanel's selected row. VIEW disables all inputs; EDIT keeps name,
 * pass flag and type editable only while the selected result is in INIT. Double-clicking the info
 * label opens an InfoTxtPanel whose lines replace aInfoTextList. The dialog reads the result
 * through getNewTpaResultDO or getEditedResultDO, both of which use fillDO, and reads the texts
 * through getInfoTextList.
 */
package com.peldato.mes.gui.tpa.result.presentation.view;

import com.peldato.gui.GuiCheckBox;
import com.peldato.gui.GuiComboBox;
import com.peldato.gui.GuiLabel;
import com.peldato.gui.GuiLabelComponent;
import com.peldato.gui.GuiTextField;
import com.peldato.gui.exception.ExceptionSource;
import com.peldato.gui.layout.GuiGridBagPanel;
import com.peldato.gui.model.MultiValueModel;
import com.peldato.gui.model.SingleSelectionModel;
import com.peldato.mes.core.domain.entity.GloRcCatalogDO;
import com.peldato.mes.core.domain.entity.GloTpaParamDO;
import com.peldato.mes.core.domain.entity.GloTpaResultDO;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.MesExceptionHandler;
import com.peldato.mes.gui.basic.person.InfoTxtPanel;
import com.peldato.mes.gui.tpa.presentation.control.TPAController;
import com.peldato.mes.gui.tpa.presentation.model.ViewMode;
import com.peldato.resource.ResourcePool;
import com.peldato.resource.ResourceString;
import com.peldato.util.container.Value2StringPair;
import com.peldato.util.logging.LogHandler;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.List;

import javax.swing.Icon;

/**
 * 
 * Class to edit the Result values
 *
 */
class ResultEditPanel extends GuiGridBagPanel{
    
    // /////////////
    // Members
    // /////////////
    private static final long serialVersionUID = 1117051096748455192L;
    private TPAResultPanel main;
    private GuiTextField txtName;
    private GuiTextField txtDesc;
    private GuiLabel lblInfo;
    private GuiComboBox cmbTpType;
    /**
     * The info text lines. They are loaded in setFieldValues when the result has a text id and
     * replaced each time the info editor closes; the list is null until either happens.
     */
    private List<String> aInfoTextList;
    /**
     * iconOn marks that info text exists and iconOff that none does. Both are loaded in initialize
     * before getLblInfo first uses iconOff.
     */
    private Icon iconOff;
    private Icon iconOn;
    private ViewMode viewMode;
    private GuiCheckBox chbPass;
    private GuiTextField txtState;
    /**
     * The result handed in by a standalone dialog; when it is null, the table selection supplies
     * the values.
     */
    private GloTpaResultDO resultDo = null;

    
    // /////////////
    // Constructors
    /**
     * Constructor
     * @param aMain
     *            TpaResultPanel
     * @param aMode
     *            Modus (VIEW oder EDIT)
     * @param aResultDo 
     *            GloTpaResultDO (can also be null)
     */
    public ResultEditPanel(TPAResultPanel aMain, ViewMode aMode, GloTpaResultDO aResultDo) {
        super(1);                              // one Column
        this.resultDo = aResultDo;
        this.main = aMain;
        this.viewMode = aMode;
        // initialize creates every input, so it must run before setFieldValues or any enable call
        // touches them.
        initialize();
        if (viewMode.equals(ViewMode.VIEW)) {
            setFieldValues();                     // Stammdaten anzeigen
            enableDisableFields(false);     // alle Felder sind nicht bearbeitbar
        }
        if (viewMode.equals(ViewMode.EDIT)) {
            setFieldValues();                    // Stammdaten anzeigen
            // EDIT decides what is editable from the table's selected row, so this path needs a
            // main panel that has a selection.
            GloTpaResultDO gloDO = main.getTPAResultTablePanel().getSelectedResult();
            // Only an INIT result may change its name, pass flag and type. The description and the
            // info label stay enabled in both branches.
            if(gloDO.getState().equals(GloRcCatalogDO.STATE.INIT)){
                // enable all editable fields (but only in STATE = INIT)
                getCmbTpType().setEnabled(true);
                getTxtName().setEnabled(true);
                getChbPass().setEnabled(true);
            }
            else{
                getCmbTpType().setEnabled(false);
                getTxtName().setEnabled(false);
                getChbPass().setEnabled(false);
            }
        }
    } // end of Constructor
    
    
    /**
     * Constructor
     * @param aMain
     *            TpaResultPanel
     * @param aMode
     *            Modus (NEW, EDIT oder VIEW)
     */
    public ResultEditPanel(TPAResultPanel aMain, ViewMode aMode) {
        super(1);                              // one Column
        // Same as the other constructor without a result object, so setFieldValues always reads
        // the table selection.
        this.main = aMain;
        this.viewMode = aMode;
        initialize();
        // In NEW mode nothing is loaded, so the defaults remain: empty texts, no type selected and
        // the state shown as INIT.
        if (viewMode.equals(ViewMode.VIEW)) {
            setFieldValues();                     // Stammdaten anzeigen
            enableDisableFields(false);     // alle Felder sind nicht bearbeitbar
        }
        if (viewMode.equals(ViewMode.EDIT)) {
            setFieldValues();                    // Stammdaten anzeigen
            GloTpaResultDO gloDO = main.getTPAResultTablePanel().getSelectedResult();
            if(gloDO.getState().equals(GloRcCatalogDO.STATE.INIT)){
                // enable all editable fields (but only in STATE = INIT)
                getCmbTpType().setEnabled(true);
                getTxtName().setEnabled(true);
                getChbPass().setEnabled(true);
            }
            else{
                getCmbTpType().setEnabled(false);
                getTxtName().setEnabled(false);
                getChbPass().setEnabled(false);
            }
        }
    } // end of Constructor
    
    
    // /////////////
    // Listeners
    // /////////////
    
    /** 
     * class to handle double-click events on the infoLabel to get InfoText  
     */
    class LabelMouseListener extends MouseAdapter {
        /*
        * @see java.awt.event.MouseAdapter#mousePressed(java.awt.event.MouseEvent) 
        */
        @Override
        public void mousePressed(MouseEvent e) {
            if(e.getClickCount() == 2) {
                // Only a double click on the info label opens the editor; single clicks are
                // ignored.
                if (e.getSource() == lblInfo)
                    processInfoText();
            }      
        }
    }
    
    // ///////////////////
    // Methods
    // ///////////////////

    private void initialize() {
        LogHandler.debug("ParamEditPanel.initialize()");
        try {

            // The icons are fetched first because getLblInfo, called below, sets iconOff when it
            // creates the label.
            iconOff = ResourcePool.getInstance().getImageIcon(67038);
            iconOn = ResourcePool.getInstance().getImageIcon(67097);

            // Rows are added top to bottom in this order, each pairing a resource-based caption
            // with its input.
            add(new GuiLabelComponent(58672, getTxtName()), weight(1.0, 0.0));          
            add(new GuiLabelComponent(68162, getTxtDesc()), weight(1.0, 0.0));   
            add(new GuiLabelComponent(56932, getLblInfo()), weight(1.0, 0.0));
            add(new GuiLabelComponent(81837, getChbPass()), weight(1.0, 0.0));
            add(new GuiLabelComponent(81838, getCmbTpType()), weight(1.0, 0.0));
            add(new GuiLabelComponent(56785, getTxtState()), weight(1.0, 0.0));

        } catch (Throwable th) {
            // Any failure while building is logged and handed to the exception handler, so the
            // constructor continues with a partly built panel instead of throwing.
            LogHandler.error("Initiaize ParamEditPanel failed!");
            MesExceptionHandler.processThrowable(th, ExceptionSource.CLIENT);
        }
    }
    
    /**
     * Enable/Disable all fields
     * @param enable
     *            boolean value true=enable / false=disable
     */
    private void enableDisableFields(boolean enable){
             
        // Stammdaten
        getTxtName().setEnabled(enable);
        getTxtDesc().setEnabled(enable);
        getLblInfo().setEnabled(enable);
        getChbPass().setEnabled(enable);
        // The state field is left alone here because getTxtState disables it when it creates it.
        getCmbTpType().setEnabled(enable);

    }
    
    /**
     * Sets all field values if ViewMode = EDIT or VIEW
     */
    private void setFieldValues(){
        GloTpaResultDO gloDO;
        // A result given to the constructor takes precedence over the table selection.
        if(resultDo != null){
            gloDO = resultDo;
        }
        else{
            gloDO = main.getTPAResultTablePanel().getSelectedResult();
        }
        // When there is nothing to show, the fields keep their defaults and only an error is
        // logged.
        if(gloDO != null){
            // set infoIcon and load infoText
            if(gloDO.getTpaTxtId() != null && gloDO.getTpaTxtId() > 0){
                // A positive text id means stored info text exists: the icon turns on and the
                // lines are fetched so that the editor opens prefilled.
                getLblInfo().setIcon(iconOn);
                // read InfoText
                aInfoTextList = TPAController.getInstance().getTpaTxtData(gloDO.getTpaTxtId());
            }
            
            // load stammdaten
            getTxtName().setValue(gloDO.getName());
            getTxtDesc().setValue(gloDO.getDescription());
            getChbPass().setSelected(gloDO.isPass());
            getCmbTpType().setSelectedValue(gloDO.getTpType());
            // Shows the state as text in a field that stays disabled.
            getTxtState().setValue(gloDO.getState().toString());
        }
        else{
            LogHandler.error("Selected GloTpaResultDO = null!");
        }
        
    }
    
    /**
     * Creates a new TPAResultDO and fills it up with the panel values for creation
     * @return GloTpaResultDO new result Object 
     */
    public GloTpaResultDO getNewTpaResultDO() {
        
        GloTpaResultDO gloDO = new GloTpaResultDO();
        // A new result always starts in INIT, so a later edit may still change all its fields.
        gloDO.setState(GloRcCatalogDO.STATE.INIT);
        return fillDO(gloDO);
    }
    
    /**
     * Rteurns a TPAResultDO and fills it up with the panel values for update
     * @return GloTpaResultDO edited result Object 
     */
    public GloTpaResultDO getEditedResultDO() {

        GloTpaResultDO gloDO = main.getTPAResultTablePanel().getSelectedResult();

        // With no selected row this logs an error and returns null, and the dialog then stays
        // open.
        if (gloDO != null) {
            return fillDO(gloDO);
        }else{
            LogHandler.error("Selected GloTpaResultDO object = null!");
            return null;
        }
    }
    
    /**
     * Fulls up the DO object with values
     * @param aGloTpaResultDO
     *            GloTpaResultDO
     * @return GloTpaResultDO filled Object
     */
    private GloTpaResultDO fillDO(GloTpaResultDO aGloTpaResultDO){
        try {
            // The plant and user ids come from the session context, so each saved result carries
            // the current plant and person.
            aGloTpaResultDO.setPlantId(MesContext.instance().getWerkId());
            aGloTpaResultDO.setTpType(GloTpaParamDO.TPTYPE.UNDEF);
            
            aGloTpaResultDO.setDescription(getTxtDesc().getValue());
            aGloTpaResultDO.setName(getTxtName().getValue());
            aGloTpaResultDO.setPass(getChbPass().isSelected());
            aGloTpaResultDO.setUserId(MesContext.instance().getPersId());
            
            // The combo value is cast to TPTYPE. A failure here or in any setter above is reported
            // and becomes a null return, which the dialog treats as not saved.
            GloTpaParamDO.TPTYPE tpaType = (GloTpaParamDO.TPTYPE)getCmbTpType().getSelectedValue();
            aGloTpaResultDO.setTpType(tpaType);
            
            return aGloTpaResultDO;
            
        } catch (Throwable th) {
            MesExceptionHandler.processThrowable(th, ExceptionSource.CLIENT);
            return null;
        }
    }
    
  
    /**
     * Opens the info text dialog and updates the info icon
     */
    private void processInfoText(){
                
        // Maps the view mode to the integer mode InfoTxtPanel takes: NEW gives 0, EDIT 1 and VIEW
        // 2, and -1 is left for any other mode.
        int viewM = -1;
        if (viewMode.equals(ViewMode.NEW)) {
            viewM = 0;
        }
        else if (viewMode.equals(ViewMode.EDIT)) {
            viewM = 1;
        }
        else if (viewMode.equals(ViewMode.VIEW)) {
            viewM = 2;
        }
        
        // create infoTxtPanel
        InfoTxtPanel snrPoolTxtPanel = new InfoTxtPanel(viewM);
        
        // Existing lines prefill the editor; a null or empty list opens it blank.
        if(aInfoTextList != null && aInfoTextList.size() > 0){
            snrPoolTxtPanel.setInitialMessageText(aInfoTextList);
        }
        
        // set panel visible
        snrPoolTxtPanel.setVisible(true);
        
        // getValues and close panel
        aInfoTextList = snrPoolTxtPanel.getTxtList();
        // The list read back replaces the old one and is what the dialog saves. The icon shows
        // whether any line remains, so clearing every line turns it off.
        if(aInfoTextList != null && !aInfoTextList.isEmpty()){
            getLblInfo().setIcon(iconOn);
        }
        else{
            getLblInfo().setIcon(iconOff);
        }
        
    }
    
    
    /**
     * May return null when no text was loaded or entered; the dialog passes the value straight to
     * the controller.
     */
    public List<String> getInfoTextList(){
        return aInfoTextList;
    }
    
    // ///////////
    // Getter
    // ///////////
    
    private GuiLabel getLblInfo() {
        // The label shows only an icon with empty text, and its mouse listener makes it the way
        // into the info editor.
        if (lblInfo == null) {
            lblInfo = new GuiLabel(new ResourceString(""));
            lblInfo.setIcon(iconOff);
            lblInfo.addMouseListener(new LabelMouseListener());
        }
        return lblInfo;
    } 
    
    private GuiTextField getTxtDesc() {
        if (txtDesc == null) {
            txtDesc = new GuiTextField();
        }
        return txtDesc;
    }
    
    private GuiTextField getTxtName() {
        if (txtName == null) {
            txtName = new GuiTextField();
            txtName.setMandatory(true);
        }
        return txtName;
    }
    
    private GuiCheckBox getChbPass() {
        if (chbPass == null) {
            chbPass = new GuiCheckBox(0);
        }
        return chbPass;
    }

    /**
     * Public so that CreateEditResultDialog can preset and lock the type for a given parameter.
     */
    public GuiComboBox getCmbTpType() {
        if (cmbTpType == null) {
            cmbTpType = new GuiComboBox();
            cmbTpType.setModel(getTpTypeModel());
        }
        return cmbTpType;
    }
    

    private MultiValueModel<Value2StringPair<GloTpaParamDO.TPTYPE>> getTpTypeModel() {
        MultiValueModel<Value2StringPair<GloTpaParamDO.TPTYPE>> model = new MultiValueModel<Value2StringPair<GloTpaParamDO.TPTYPE>>();
        // The list starts with a no-selection entry, followed by every TPTYPE except UNDEF, each
        // labelled by its toString.
        model.addValue(SingleSelectionModel.NO_SELECTION);

        for (GloTpaParamDO.TPTYPE tptype : GloTpaParamDO.TPTYPE.values()) {
            if(!tptype.equals(GloTpaParamDO.TPTYPE.UNDEF)){
                model.addValue(new Value2StringPair<GloTpaParamDO.TPTYPE>(tptype, tptype.toString()));
            }
        }
        return model;
    }
    

    private GuiTextField getTxtState() {
        if (txtState == null) {
            txtState = new GuiTextField();
            // Read-only and preset to INIT, which a new result shows; setFieldValues overwrites it
            // for existing results.
            txtState.setEnabled(false);
            txtState.setValue(GloRcCatalogDO.STATE.INIT.toString());
        }
        return txtState;
    }
}
