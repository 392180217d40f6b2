/*
 * Modal dialog that collects number, supplier, delivery slip number and delivery slip date for a
 * new incoming goods header, and on OK has IncomingGoodsController create it. The created header
 * is then available from getWareneingangDO. The OK button starts disabled. A key release in any of
 * the four inputs, and an action event from the supplier combo, call handleLocalEvent, which
 * enables OK only while all four inputs hold a value. Those events only occur once the dialog is
 * shown, and by then init has created okButton.
 */
package com.peldato.mes.material.ig.presentation.view;

import com.peldato.gui.GuiButton;
import com.peldato.gui.GuiLabelComponent;
import com.peldato.gui.GuiTextField;
import com.peldato.gui.date.GuiDateField;
import com.peldato.gui.dialog.GuiDialog;
import com.peldato.gui.event.GuiAction;
import com.peldato.gui.event.GuiActionId;
import com.peldato.gui.exception.ExceptionSource;
import com.peldato.gui.layout.GuiGridBagPanel;
import com.peldato.mes.core.domain.entity.MlWareneingangDO;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.MesExceptionHandler;
import com.peldato.mes.gui.combobox.MesCustomerComboBox;
import com.peldato.mes.gui.combobox.MesSupplierComboBox;
import com.peldato.mes.material.ig.presentation.control.IncomingGoodsController;

import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.util.Date;

/**
 * Dialog zum Anlegen eines neuen Wareneinganges
 * 
 */
public class CreateMlWareneingangDialog extends GuiDialog implements KeyListener, ActionListener{

    private GuiGridBagPanel mainPanel;
    private GuiTextField txtWeNr;
    private MesSupplierComboBox cmbSupplier;
    private GuiTextField txtDeliverySlip;
    /**
     * Holds the delivery slip date input, which starts at the creation date.
     */
    private GuiDateField dateDevilevrySlip;
    /**
     * Stays null unless the controller has created a header.
     */
    private MlWareneingangDO mlWareneingang;
    /**
     * Number passed in by the caller, used to prefill the number field.
     */
    private String weNr;
    /**
     * Kept as a field so handleLocalEvent can enable and disable it.
     */
    private GuiButton okButton;
    
    public CreateMlWareneingangDialog(Frame aFrame, String aWeNr) {
        super(aFrame);
        weNr = aWeNr;
        init();
    }

    private void init() {
        setModal(true);
        setTitleTitle(83203);
        setTitleText(83202, new Object[0]);
        add(getMainPanel());
        // A dedicated OK button is built, instead of relying on addButton by id alone, so that it
        // can be disabled. It starts disabled even when a number is preset, and stays so until the
        // first key or combo event.
        okButton = new GuiButton(GuiButton.OK_ACTION_ID);
        okButton.createAddAction(GuiButton.OK_ACTION_ID, this);
        okButton.setEnabled(false);
        addButton(okButton,GuiButton.OK_ACTION_ID);
        addButton(GuiButton.CANCEL_ACTION_ID);
        pack();
    }

    /**
     * Liefert das Panel, auf dem alle Elemente platziert werden
     * 
     * @return GuiGridBagPanel
     */
    private GuiGridBagPanel getMainPanel() {
        if (mainPanel == null) {
            mainPanel = new GuiGridBagPanel(1);
            
            GuiTextField gtfWeNr = getTxtWeNr();
            // Listeners are attached to the wrapped Swing components, because the key and action
            // events come from those.
            gtfWeNr.getWrappedComponent().addKeyListener(this);
            
            MesSupplierComboBox mSCbSupplier = getCmbSupplier();
            mSCbSupplier.getWrappedComponent().addKeyListener(this);
            // The combo also gets an action listener, because choosing a supplier with the mouse
            // produces no key event.
            mSCbSupplier.getWrappedComponent().addActionListener(this);
            
            GuiTextField gtfDelSlip = getTxtDeliverySlip();
            gtfDelSlip.getWrappedComponent().addKeyListener(this);
            
            GuiDateField gdfDeliverySlip = getDateDeliverySlip();
            gdfDeliverySlip.getWrappedComponent().addKeyListener(this);
            
            mainPanel.add(new GuiLabelComponent(62068, gtfWeNr), mainPanel.weight(1.0d, 1.0d));
            mainPanel.add(new GuiLabelComponent(70610, mSCbSupplier), mainPanel.weight(1.0d, 1.0d));
            mainPanel.add(new GuiLabelComponent(64876, gtfDelSlip), mainPanel.weight(1.0d, 1.0d));
            mainPanel.add(new GuiLabelComponent(83245, gdfDeliverySlip), mainPanel.weight(1.0d, 1.0d));
            
        }
        return mainPanel;
    }

    /**
     * Liefert das Textfeld, in welches die Wareneingangsnummer eingetragen wird
     * 
     * @return GuiTextField
     */
    private GuiTextField getTxtWeNr() {
        if (txtWeNr == null) {
            txtWeNr = new GuiTextField();
            // Prefilled with the number passed to the constructor; the user can still change it.
            txtWeNr.setText(weNr);
            txtWeNr.setMandatory(true);
        }
        return txtWeNr;
    }

    /**
     * Liefert das Textfeld, in welches die Lieferscheinnummer eingetragen wird
     * 
     * @return GuiTextField
     */
    private GuiTextField getTxtDeliverySlip() {
        if (txtDeliverySlip == null) {
            txtDeliverySlip = new GuiTextField();
            txtDeliverySlip.setMandatory(true);
        }
        return txtDeliverySlip;
    }

    /**
     * Liefert die Combobox mit der Lieferantenliste
     * 
     * @return MesSupplierComboBox
     */
    private MesSupplierComboBox getCmbSupplier() {
        if (cmbSupplier == null) {
            cmbSupplier = new MesSupplierComboBox(MesCustomerComboBox.FILTER_ACTIVE);
            cmbSupplier.setMandatory(true);
        }
        return cmbSupplier;
    }

    /**
     * Liefert das Textfeld, in welches das Lieferscheindatum eingetragen wird
     * 
     * @return GuiDateField
     */
    private GuiDateField getDateDeliverySlip() {
        if (dateDevilevrySlip == null) {
            // Defaults to the date when the field is created.
            dateDevilevrySlip = new GuiDateField(new Date());
            dateDevilevrySlip.setMandatory(true);
        }
        return dateDevilevrySlip;
    }

    /**
     * Führt die im Dialog ausgelösten Aktionen aus. Wurde die OK - Taste betätigt, wird ein neuer Wareneingang
     * angelegt und in die Datenbank geschrieben.
     * 
     * @param aAction
     *            GuiAction
     */
    @Override
    public void doAction(GuiAction aAction) {
        // On OK the header is created first. If that throws, the error is reported and the method
        // returns without calling super, so the dialog stays open with the inputs intact. Cancel
        // goes straight to GuiDialog. Any other action is ignored.
        if (aAction.hasActionId(new GuiActionId[]{GuiButton.OK_ACTION_ID})) {
            try {
                createMlWareneingang();
            } catch (Exception ex) {
                MesExceptionHandler.processThrowable(ex, ExceptionSource.SERVER);
                return;
            }
            super.doAction(aAction);
        } else if (aAction.hasActionId(new GuiActionId[]{GuiButton.CANCEL_ACTION_ID})) {
            super.doAction(aAction);
        }
    }

    /**
     * Fordert den Controller auf einen neuen Wareneingangskopf in die Datenbank zu schreiben.
     * 
     * @throws Exception
     */
    private void createMlWareneingang() throws Exception {
        // The header date is always the current time. User, client, company and plant come from
        // MesContext, and the remaining fields come from the four inputs.
        MlWareneingangDO mlw = new MlWareneingangDO();
        mlw.setWeNr(getTxtWeNr().getValue());
        mlw.setWeDatum(new Date());
        mlw.setUserId(MesContext.instance().getPersId());
        mlw.setLieferantId(getCmbSupplier().getSelectedValue().getCustHerstId());
        mlw.setLieferscheinNr(getTxtDeliverySlip().getValue());
        mlw.setLieferscheinDatum(getDateDeliverySlip().getDate());
        mlw.setClientId(MesContext.instance().getClientId());
        mlw.setCompanyId(MesContext.instance().getCompanyId());
        mlw.setWerkId(MesContext.instance().getWerkId());
        // Assigned only if the controller call returns normally, so after Cancel or a failure
        // getWareneingangDO returns null.
        mlWareneingang = IncomingGoodsController.instance().createMlWareneingang(mlw);
    }

    /**
     * Liefert den neuen Wareneingangskopf, der in die Datenbank geschrieben wurde
     * 
     * @return MlWareneingangDO
     */
    public MlWareneingangDO getWareneingangDO() {
        return mlWareneingang;
    }

    /*
     * (non-Javadoc)
     * 
     * @see java.awt.event.KeyListener#keyTyped(java.awt.event.KeyEvent)
     */
    @Override
    public void keyTyped(KeyEvent e) {
    }

    /*
     * (non-Javadoc)
     * 
     * @see java.awt.event.KeyListener#keyPressed(java.awt.event.KeyEvent)
     */
    @Override
    public void keyPressed(KeyEvent e) {
    }

    /*
     * (non-Javadoc)
     * 
     * @see java.awt.event.KeyListener#keyReleased(java.awt.event.KeyEvent)
     */
    @Override
    public void keyReleased(KeyEvent e) {
        // Uses key release, because by then the field already contains the typed character.
        handleLocalEvent();
    }

    /*
     * (non-Javadoc)
     * 
     * @see java.awt.event.ActionListener#actionPerformed(java.awt.event.ActionEvent)
     */
    @Override
    public void actionPerformed(ActionEvent e) {
        handleLocalEvent();
    }

    /**
     * Wertet die jeweiligen Änderungen in allen Bedienelementen dieses Dialogs aus
     */
    private void handleLocalEvent() {
        // Each check runs in its own try block: if a getter returns null, the dereference throws
        // and the flag stays false. A supplier combo with no selection therefore counts as
        // invalid, as does an empty number field with length 0.
        boolean validWeNr = false;
        try {
            validWeNr = (txtWeNr.getValue().length() > 0);
        } catch (Exception e) {

        }
        boolean validSupplier = false;
        try {
            validSupplier = (cmbSupplier.getSelectedValue(true).toString().length() > 0);
        } catch (Exception e) {

        }
        boolean validDeliverSlip = false;
        try {
            validDeliverSlip = (txtDeliverySlip.getValue().length() > 0);
        } catch (Exception e) {

        }
        boolean validDateDevilevrySlip = false;
        try {
            validDateDevilevrySlip = (dateDevilevrySlip.getValue() != null);
        } catch (Exception e) {

        }

        // All four inputs must be valid for OK to be enabled; clearing any one of them disables it
        // again.
        if (validWeNr && validSupplier && validDeliverSlip && validDateDevilevrySlip) {
            okButton.setEnabled(true);
        } else {
            okButton.setEnabled(false);
        }

    }

}
