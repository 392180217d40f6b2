/*
 * Modal dialog to create, edit or view one position (MlWePosDO) of an incoming goods header
 * (MlWareneingangDO). The constructor stores the mode and header, sets which inputs are enabled
 * and picks the buttons; the panel and every input are created lazily by their getters. For an
 * existing position the caller passes it through setValues. The part button opens
 * MesSelectPartDialog and fills part, unit label and QS checkbox. On OK, fillMlWePosDO copies the
 * inputs into the position, IncomingGoodsController persists it, and the returned object is what
 * getMlWePos hands back.
 */
package com.peldato.mes.material.ig.presentation.view;

import com.peldato.gui.GuiButton;
import com.peldato.gui.GuiCheckBox;
import com.peldato.gui.GuiConstants;
import com.peldato.gui.GuiLabel;
import com.peldato.gui.GuiLabelComponent;
import com.peldato.gui.GuiNumberDoubleField;
import com.peldato.gui.GuiTextField;
import com.peldato.gui.dialog.GuiDialog;
import com.peldato.gui.dialog.GuiOptionPane;
import com.peldato.gui.event.GuiAction;
import com.peldato.gui.event.GuiActionId;
import com.peldato.gui.exception.ExceptionSource;
import com.peldato.gui.layout.GuiGridBagPanel;
import com.peldato.gui.layout.GuiHSpace;
import com.peldato.mes.core.domain.entity.GloAdisDO;
import com.peldato.mes.core.domain.entity.GloMengeneinheitDO;
import com.peldato.mes.core.domain.entity.MlWareneingangDO;
import com.peldato.mes.core.domain.entity.MlWePosDO;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.MesExceptionHandler;
import com.peldato.mes.gui.combobox.MesCustomerComboBox;
import com.peldato.mes.gui.combobox.MesProducerComboBox;
import com.peldato.mes.gui.dialog.MesSelectPartDialog;
import com.peldato.mes.gui.tpa.presentation.model.ViewMode;
import com.peldato.mes.material.ig.presentation.control.IncomingGoodsController;
import com.peldato.resource.ResourceString;
import com.peldato.util.logging.LogHandler;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Insets;

public class CreateEditWePosDialog extends GuiDialog {
    
    private GuiGridBagPanel mainPanel;
    private GuiTextField txtPart;
    private GuiButton btnPart;
    private GuiNumberDoubleField nmbQuantity;
    private GuiTextField txtInfo;
    private GuiCheckBox chbQsTest;
    /**
     * Action behind the part button; doAction recognises it by equality.
     */
    private GuiAction actBtnPart = new GuiAction(new GuiActionId(73968),this);
    /**
     * Currently chosen part, set by setValues or by the part selection; fillMlWePosDO refuses to
     * save while it is null.
     */
    private GloAdisDO adis;
    private GuiLabel lblUnit;
    /**
     * Null for a new position until OK is pressed; after a successful save it holds the object
     * returned by the controller.
     */
    private MlWePosDO mlWePosDO;
    
    private MlWareneingangDO mlWareneingangDO;
    private ViewMode mode;
    private MesProducerComboBox cmbProducer;
    
    public CreateEditWePosDialog(Frame aFrame,MlWareneingangDO aMlWareneingangDO, ViewMode aMode){
        super(aFrame);
        // The header must be assigned before enableDisableFields runs, because that call creates
        // the producer combo, and getCmbProducer reads the supplier from the header.
        mode = aMode;
        mlWareneingangDO = aMlWareneingangDO;
        enableDisableFields(mode);
        setModal(true);
        // VIEW mode only offers Close; NEW and EDIT offer OK and Cancel, and OK triggers the save
        // in doAction.
        if (mode.equals(ViewMode.VIEW)){
            addButton(GuiButton.CLOSE_ACTION_ID);
        } else {
            addButton(GuiButton.OK_ACTION_ID);
            addButton(GuiButton.CANCEL_ACTION_ID);
        }
        setTitleTitle(83200);
        setTitleText(83201, new Object[0]);
        add(getMainPanel());
        pack();
    }

    /**
     * In NEW every input is enabled. EDIT and VIEW disable only the part field and its button, so
     * the part of an existing position cannot be swapped; all other inputs are enabled in all
     * three modes. Any other mode changes nothing, and since every getter is called here, this is
     * also where the inputs are first created.
     */
    private void enableDisableFields(ViewMode aMode) {
        if (aMode.equals(ViewMode.NEW)){
            getTxtPart().setEnabled(true);
            getBtnPart().setEnabled(true);
            getNmbQuantity().setEnabled(true);
            getChbQsTest().setEnabled(true);
            getCmbProducer().setEnabled(true);
            getTxtinfo().setEnabled(true);
        } else if (aMode.equals(ViewMode.EDIT)){
            getTxtPart().setEnabled(false);
            getBtnPart().setEnabled(false);
            getNmbQuantity().setEnabled(true);
            getChbQsTest().setEnabled(true);
            getCmbProducer().setEnabled(true);
            getTxtinfo().setEnabled(true);
        } else if (aMode.equals(ViewMode.VIEW)){
            getTxtPart().setEnabled(false);
            getBtnPart().setEnabled(false);
            getNmbQuantity().setEnabled(true);
            getChbQsTest().setEnabled(true);
            getCmbProducer().setEnabled(true);
            getTxtinfo().setEnabled(true);
        }
    }

    /**
     * Keeps a reference to the given position rather than a copy, so a later OK writes into this
     * same object. The QS checkbox is only ever ticked here, never cleared, so this relies on the
     * box still being in its initial state. A lot quantity above zero, for example 5, locks the
     * checkbox.
     */
    public void setValues(MlWePosDO aMlWePosDo){
        mlWePosDO = aMlWePosDo;
        adis = aMlWePosDo.getPart();
        getTxtPart().setText(mlWePosDO.getArtikel());
        getNmbQuantity().setValue(mlWePosDO.getMe());
        if (mlWePosDO.getQsState().equals(MlWePosDO.QSSTATE.QS_LOCKED)){
            getChbQsTest().setSelected(true);
        }
        // The producer is selected by its CustHerstId.
        if (mlWePosDO.getProducer() != null){
            getCmbProducer().setSelectedValue(mlWePosDO.getProducer().getCustHerstId());
        }
        getTxtinfo().setText(mlWePosDO.getInfo());
        getLblUnit().setText(aMlWePosDo.getUnit().getEinheit());
        if (mlWePosDO.getLotQty()!= null && mlWePosDO.getLotQty().intValue() > 0){
            getChbQsTest().setEnabled(false);
        }
    }

    /**
     * Fixed 21 by 21 size with no margin, so the button stays a small square next to the part
     * field.
     */
    private GuiButton getBtnPart() {
        if (btnPart == null){
            btnPart = new GuiButton(actBtnPart);
            Dimension dim = new Dimension(21, 21);
            btnPart.setMargin(new Insets(0, 0, 0, 0));
            btnPart.setMinimumSize(dim);
            btnPart.setMaximumSize(dim);
            btnPart.setPreferredSize(dim);
        }
        return btnPart;
    }

    private GuiGridBagPanel getMainPanel() {
        if(mainPanel == null){
            // Components are added in pairs: a weighted labelled input followed by a small
            // trailing item, which is the part button, the unit label or an empty spacer.
            mainPanel = new GuiGridBagPanel(2);
            mainPanel.add(new GuiLabelComponent(70614, getTxtPart()), mainPanel.weight(1.0d, 1.0d));
            mainPanel.add(getBtnPart());
            mainPanel.add(new GuiLabelComponent(57055, getCmbProducer()), mainPanel.weight(1.0d, 1.0d));
            mainPanel.add(new GuiHSpace());
            mainPanel.add(new GuiLabelComponent(62237, getNmbQuantity()), mainPanel.weight(1.0d, 1.0d));
            mainPanel.add(getLblUnit());
            mainPanel.add(new GuiLabelComponent(62350, getChbQsTest()), mainPanel.weight(1.0d, 1.0d));
            mainPanel.add(new GuiHSpace());
            mainPanel.add(new GuiLabelComponent(57989, getTxtinfo()), mainPanel.weight(1.0d, 1.0d));
            mainPanel.add(new GuiHSpace());
        }
        return mainPanel;
    }

    
    
    private GuiLabel getLblUnit() {
        if (lblUnit == null){
            lblUnit = new GuiLabel(0);
        }
        return lblUnit;
    }

    private GuiTextField getTxtPart() {
        if (txtPart == null){
            // Anonymous subclass that colours the background by content. setText paints it with
            // the warning colour when the text is null or blank and light gray otherwise.
            // setEnabled repaints the warning colour for an empty field and leaves the background
            // unchanged when text is present.
            txtPart = new GuiTextField(){
                @Override
                public void setEnabled(boolean aB) {
                    super.setEnabled(aB);
                    if (this.getText() == null || this.getText().trim().isEmpty()) {
                        this.setBackground(GuiConstants.COLOR_WARNING);
                    }
                }

                @Override
                public void setText(String aS) {
                    super.setText(aS);
                    if (aS == null || aS.trim().isEmpty()) {
                        this.setBackground(GuiConstants.COLOR_WARNING);
                    } else {
                        this.setBackground(Color.LIGHT_GRAY);
                    }
                }
            };
            // Not editable: the part can only be set through the part button or setValues.
            txtPart.setEditable(false);
        }
        return txtPart;
    }

    private GuiNumberDoubleField getNmbQuantity() {
        if (nmbQuantity == null){
            nmbQuantity = new GuiNumberDoubleField();
        }
        return nmbQuantity;
    }
    
    

    private GuiCheckBox getChbQsTest() {
        if (chbQsTest == null){
            chbQsTest = new GuiCheckBox(0);
        }
        return chbQsTest;
    }

    private GuiTextField getTxtinfo() {
        if (txtInfo == null){
            txtInfo = new GuiTextField();
        }
        return txtInfo;
    }

    private MesProducerComboBox getCmbProducer() {
        if (cmbProducer == null){
            cmbProducer = new MesProducerComboBox(MesCustomerComboBox.FILTER_ACTIVE);
            // When the header's supplier is also a producer (Ishersteller equal to 1), that
            // supplier is preselected. With no supplier, or Ishersteller 0, the combo starts with
            // no preset value.
            if (mlWareneingangDO.getSupplier() != null && mlWareneingangDO.getSupplier().getIshersteller().intValue() == 1){
                cmbProducer.setSelectedValue(mlWareneingangDO.getSupplier().getCustHerstId());
            }
        }
        return cmbProducer;
    }
    
    @Override
    public void doAction(GuiAction aAction){
        if (aAction.equals(actBtnPart)){
            MesSelectPartDialog dialog = new MesSelectPartDialog(this, false, true);
            dialog.setVisible(true);
            // The part changes only when the selection dialog ends with OK and has a selection.
            // Cancelling keeps the previous part.
            if (dialog.hasExitValue(GuiButton.OK_ACTION_ID)){
                if (dialog.getSelectedAdisDo() != null){
                    adis = dialog.getSelectedAdisDo();
                    getTxtPart().setValue(adis.getArtikel());
                    GloMengeneinheitDO meh = null;
                    // If the unit lookup throws, the error is reported and meh stays null, so the
                    // code below falls through to the "unknown" label.
                    try {
                        meh = IncomingGoodsController.instance().getMengeneinheitForCode(adis.getMeh());
                    } catch (Exception ex){
                        MesExceptionHandler.processThrowable(ex, ExceptionSource.SERVER);
                    }
                    if (meh != null){
                        getLblUnit().setText(new ResourceString(meh.getEinheit()));
                    } else {
                        LogHandler.error("CreateEditWePosDialog:unknown code for Mengeneinheit. Code: "+ adis.getMeh(), new Object[0]);
                        getLblUnit().setText(new ResourceString("unknown"));
                    }
                    // A part with QsPruefung 1 forces the QS check on and locks the box. Any other
                    // value clears it and leaves it editable.
                    if (adis.getQsPruefung().intValue() == 1){
                        getChbQsTest().setSelected(true);
                        getChbQsTest().setEnabled(false);
                    } else {
                        getChbQsTest().setSelected(false);
                        getChbQsTest().setEnabled(true);
                    }
                    
                }
            }
        } else if (aAction.hasActionId(new GuiActionId[]{GuiButton.OK_ACTION_ID})){
            // A null result means either no part was chosen or an error was already reported, and
            // the dialog stays open.
            MlWePosDO mlWePos = fillMlWePosDO();
            if (mlWePos != null){
                try {
                    createOrUpdateMlWePos(mlWePos);
                    // super.doAction runs only after a successful save, so the dialog closes only
                    // then. A server exception keeps it open with the user's input intact.
                    super.doAction(aAction);
                } catch (Exception ex){
                    MesExceptionHandler.processThrowable(ex, ExceptionSource.SERVER);
                }
            }
        } else {
            super.doAction(aAction);
        }        
    }

    private void createOrUpdateMlWePos(MlWePosDO aMlWePosDO) throws Exception{
        // Replaces the held position with the controller's returned object, so getMlWePos reflects
        // the saved state.
        mlWePosDO = IncomingGoodsController.instance().createOrUpdateMlWePos(aMlWePosDO);
    }
    
    private MlWePosDO fillMlWePosDO() {
        try {
            // Only a new position starts with WePos 0 and the current person id as user; an
            // existing position keeps its own values.
            if (this.mlWePosDO == null){
                this.mlWePosDO = new MlWePosDO();
                this.mlWePosDO.setWePos(0);
                this.mlWePosDO.setUserId(String.valueOf(MesContext.instance().getPersId()));
            }
            // Header id and movement type are written on every save, edits included.
            this.mlWePosDO.setWeId(mlWareneingangDO.getWeId());
            this.mlWePosDO.setBewegart(100L);
            // The new position object was already created above, so a second OK after this message
            // reuses it.
            if (adis == null){
                GuiOptionPane.showInfoDialog(this, 83198);
                return null;
            }
            this.mlWePosDO.setArtikel(adis.getArtikel());
            this.mlWePosDO.setObjectId(adis.getObjectId());
            this.mlWePosDO.setMeh(adis.getMeh());
            // When no producer is selected, a producer id taken over from an earlier save is
            // cleared.
            if (getCmbProducer().getSelectedValue() != null){
                this.mlWePosDO.setHerstId(getCmbProducer().getSelectedValue().getCustHerstId());
            } else {
                this.mlWePosDO.setHerstId(null);
            }
            this.mlWePosDO.setMe(getNmbQuantity().getNumber());
            // The checkbox maps to exactly two states: ticked means QS_LOCKED, unticked means
            // NO_QS.
            if (getChbQsTest().isSelected()){
                this.mlWePosDO.setQsState(MlWePosDO.QSSTATE.QS_LOCKED);
            } else {
                this.mlWePosDO.setQsState(MlWePosDO.QSSTATE.NO_QS);
            }
            this.mlWePosDO.setInfo(getTxtinfo().getValue());
            return mlWePosDO;
        } catch (Exception ex){
            MesExceptionHandler.processThrowable(ex, ExceptionSource.CLIENT);
        }
        return null;
    }

    public MlWePosDO getMlWePos() {
        return mlWePosDO;
    }

    /**
     * Opens the dialog in NEW mode with an empty header. Because the dialog is modal, setVisible
     * blocks until it closes, and only then does the program exit.
     */
    public static void main(String[] args) {
        MlWareneingangDO we = new MlWareneingangDO();
        CreateEditWePosDialog d = new CreateEditWePosDialog(null, we, ViewMode.NEW);
        d.setVisible(true);
        System.exit(0);
    }



}
