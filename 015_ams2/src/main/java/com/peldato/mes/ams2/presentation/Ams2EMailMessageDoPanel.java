/*
 * Builds and runs a Swing form for editing an e-mail message definition: description, active flag,
 * subject, sender and two recipient tables (TO and CC). setEMailMessageDo fills the fields and
 * copies the message's recipients into the working lists and table models. The popup menu actions
 * and the sender button open SelectEmailAdressDoDialog and write the chosen address back into the
 * panel's state. getMessageBaseDo then writes every field back into the same message object. Text
 * changes in the three mandatory fields are forwarded to one optional PropertyChangeListener so
 * the owner can re-evaluate getOkBtnStatus, and the dialog mode given at construction decides
 * which rows are laid out at all.
 */
package com.peldato.mes.ams2.presentation;

import com.peldato.artes.ihas.LookupException;
import com.peldato.artes.ihas.ServiceLocator;
import com.peldato.gui.GuiButton;
import com.peldato.gui.GuiLabel;
import com.peldato.gui.GuiMenuItem;
import com.peldato.gui.GuiTextField;
import com.peldato.gui.event.GuiAction;
import com.peldato.gui.event.GuiActionId;
import com.peldato.gui.event.GuiActionListener;
import com.peldato.gui.exception.ExceptionSource;
import com.peldato.gui.layout.GuiFormLayout;
import com.peldato.gui.layout.GuiFormPanel;
import com.peldato.gui.layout.GuiPopupMenu;
import com.peldato.mes.admin.domain.PersonService;
import com.peldato.mes.ams.domain.entity.AmsEmailAddressDO;
import com.peldato.mes.ams.domain.entity.AmsEmailMessageDO;
import com.peldato.mes.ams.domain.entity.AmsEmailMessageRecipientDO;
import com.peldato.mes.ams.domain.entity.AmsMessageBaseDO;
import com.peldato.mes.ams2.control.Ams2MaintenanceController;
import com.peldato.mes.ams2.model.EmailAdressTableModel;
import com.peldato.mes.core.domain.entity.BdeKommunikationDO;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.MesExceptionHandler;
import com.peldato.mes.gui.table.MesTable;
import com.peldato.resource.ResourcePool;
import com.peldato.util.logging.LogHandler;
import com.jgoodies.forms.layout.ColumnSpec;
import com.jgoodies.forms.layout.FormLayout;
import com.jgoodies.forms.layout.FormSpecs;
import com.jgoodies.forms.layout.RowSpec;

import java.awt.Dimension;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.swing.JCheckBox;
import javax.swing.JPanel;
import javax.swing.ListSelectionModel;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

public class Ams2EMailMessageDoPanel extends GuiFormPanel {
    // Instanz Variablen //
    private static final long serialVersionUID = 6928682211405282746L;
    private GuiTextField txtDescription;
    private JCheckBox cbActive;
    private GuiTextField txtSubject;
    private GuiTextField txtSender;
    private GuiMenuItem menuItemAddTo;
    private GuiMenuItem menuItemRemoveTo;
    private GuiMenuItem menuItemAddCc;
    private GuiMenuItem menuItemRemoveCc;
    private MesTable eMailAddressTableTO;
    private MesTable eMailAddressTableCC;
    private GuiButton btnUserSelect;
    /**
     * Currently chosen sender, written by the sender button dialog or by setEMailMessageDo;
     * getMessageBaseDo stores it on the message when non-null and otherwise builds a new address
     * from the sender text. setEMailMessageDo clears it when the message has no sender; a null
     * message leaves the previous value.
     */
    private AmsEmailAddressDO amsEmailAdressDO;

   /**
    * Opens the address picker preselected with the current sender; only on OK is the sender
    * replaced. The sender text comes from the linked communication record when getKommunikationId
    * is set, otherwise from the raw address. If reading that record throws, the error goes to the
    * exception handler, the text stays as it was, and amsEmailAdressDO keeps the previous
    * sender.
    */
   private final GuiActionListener btnUserListener  = new GuiActionListener() {

        @Override
        public void doAction(GuiAction action) {
            SelectEmailAdressDoDialog dlg = new SelectEmailAdressDoDialog(ams2MaintenanceController, amsEmailAdressDO);
            dlg.setVisible(true);

            if (dlg.hasExitValue(GuiButton.OK_ACTION_ID)) {
                AmsEmailAddressDO previous = amsEmailAdressDO;
                amsEmailAdressDO = dlg.getEmailAdressDo();

                if (amsEmailAdressDO.getKommunikationId() != null) {
                    try {
                        BdeKommunikationDO komm = amsEmailAdressDO.getKommunikationDO();
                        txtSender.setText(komm.getEmail());

                    } catch (Exception ex) {
                        MesExceptionHandler.processThrowable(ex, ExceptionSource.SERVER);
                        amsEmailAdressDO = previous;
                    }

                } else {
                    txtSender.setText(amsEmailAdressDO.getAddress());
                }
            }
        }
    };

    /**
     * Both CC actions share this listener; doActionEmailCc tells add from remove by action id.
     */
    private final GuiActionListener  emailCcListener = new GuiActionListener() {

        @Override
        public void doAction(GuiAction action) {
            doActionEmailCc(action);

        }
    };

    private final GuiActionListener  emailToListener = new GuiActionListener() {

        @Override
        public void doAction(GuiAction action) {
            doActionEmailTo(action);
        }
    };

    /**
     * Every kind of edit to description, subject or sender triggers the same notification. Sender
     * is included because it is changed from code rather than by typing, and those changes must
     * also reach the listener.
     */
    private final DocumentListener documentListener = new DocumentListener() {

        @Override
        public void removeUpdate(DocumentEvent event) {
            onCheckBtn();
        }

        @Override
        public void insertUpdate(DocumentEvent event) {
            onCheckBtn();
        }

        @Override
        public void changedUpdate(DocumentEvent event) {
            onCheckBtn();
        }
    };

    /**
     * TO and CC actions reuse the same add and remove ids, so the id only says add or remove;
     * which list is touched depends solely on the listener the action is bound to.
     */
    private final GuiAction actAddTo = new GuiAction(new GuiActionId(58682), emailToListener);
    private final GuiAction actRemoveTo = new GuiAction(new GuiActionId(70462), emailToListener);
    private final GuiAction actUserSelect = new GuiAction(new GuiActionId(73968), btnUserListener);

    private final GuiAction actAddCc = new GuiAction(new GuiActionId(58682), emailCcListener);
    private final GuiAction actRemoveCc = new GuiAction(new GuiActionId(70462), emailCcListener);
    /**
     * The models drive the tables, while eMailAddressesTO and eMailAddressesCC are the lists that
     * add and remove edit before pushing them back with setValues.
     */
    private EmailAdressTableModel eMailAddressTableModelTO;
    private EmailAdressTableModel eMailAddressTableModelCC;
    private AmsEmailMessageDO emailMessageDo;
    private List<AmsEmailAddressDO> eMailAddressesTO;
    private List<AmsEmailAddressDO> eMailAddressesCC;
    private Ams2MaintenanceController ams2MaintenanceController;
    /**
     * Null until setOnMandatoryFieldChange is called; onCheckBtn does nothing while it is null.
     */
    private java.beans.PropertyChangeListener onMandatoryFieldChange;
    /**
     * Read only during layoutComponent, so the rows shown cannot change after construction.
     */
    private final Ams2DialogMode dialogMode;
    
    public Ams2EMailMessageDoPanel(Ams2MaintenanceController ams2MaintenanceController, Ams2DialogMode dialogMode) {
        super();
        this.ams2MaintenanceController = ams2MaintenanceController;
        this.dialogMode = dialogMode;
       // Must run before layoutComponent, because the layout adds the components created here.
       initComponent();
        layoutComponent();
    }

    private void initComponent() {
        btnUserSelect = new GuiButton(actUserSelect);
        txtDescription = new GuiTextField();
        txtDescription.setMandatory(true);
        txtDescription.getWrappedComponent().getDocument().addDocumentListener(documentListener);
        cbActive = new JCheckBox();
        // A new message starts active; setEMailMessageDo overrides this with the stored flag.
        cbActive.setSelected(true);

        txtSubject = new GuiTextField();
        txtSubject.setMandatory(true);
        txtSubject.getWrappedComponent().getDocument().addDocumentListener(documentListener);
        txtSender = new GuiTextField();
        txtSender.setMandatory(true);
        // Read-only, so the text only changes through the picker button or setEMailMessageDo, both
        // of which fire the document listener.
        txtSender.setEditable(false);
        txtSender.getWrappedComponent().getDocument().addDocumentListener(documentListener);
        menuItemAddTo = new GuiMenuItem(actAddTo);
        menuItemRemoveTo = new GuiMenuItem(actRemoveTo);
        menuItemAddCc = new GuiMenuItem(actAddCc);
        menuItemRemoveCc = new GuiMenuItem(actRemoveCc);
        // Table to //
        eMailAddressTableModelTO = new EmailAdressTableModel();
        // The popup is refreshed each time it is shown: Add is always enabled, and Remove only
        // while a row is selected.
        eMailAddressTableTO = new MesTable(eMailAddressTableModelTO) {

            private static final long serialVersionUID = 1L;

            @Override
            public void updatePopupMenu(GuiPopupMenu popupMenu) {
                super.updatePopupMenu(popupMenu);
                AmsEmailAddressDO item = getSelectedToMail();
                menuItemAddTo.setEnabled(true);
                menuItemRemoveTo.setEnabled(item != null);

            }
        };

        // With single selection getSelectedToMail yields at most one address and Remove deletes
        // one entry.
        eMailAddressTableTO.getSelectionModel().setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
        eMailAddressTableTO.getWrappedComponent().setFillsViewportHeight(false);
        eMailAddressTableTO.setPreferredSize(new Dimension(200, 150));
        eMailAddressTableTO.getPopupMenu().addSeparator();
        eMailAddressTableTO.getPopupMenu().add(menuItemAddTo);
        eMailAddressTableTO.getPopupMenu().add(menuItemRemoveTo);

        // Table CC //
        eMailAddressTableModelCC = new EmailAdressTableModel();
        // Same popup rule as the TO table, applied to the CC menu items.
        eMailAddressTableCC = new MesTable(eMailAddressTableModelCC) {

            private static final long serialVersionUID = 1L;

            @Override
            public void updatePopupMenu(GuiPopupMenu popupMenu) {
                super.updatePopupMenu(popupMenu);
                AmsEmailAddressDO item = getSelectedCcMail();
                menuItemAddCc.setEnabled(true);
                menuItemRemoveCc.setEnabled(item != null);

            }
        };

        eMailAddressTableCC.getSelectionModel().setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
        eMailAddressTableCC.getWrappedComponent().setFillsViewportHeight(false);
        eMailAddressTableCC.setPreferredSize(new Dimension(200, 150));
        eMailAddressTableCC.getPopupMenu().addSeparator();
        eMailAddressTableCC.getPopupMenu().add(menuItemAddCc);
        eMailAddressTableCC.getPopupMenu().add(menuItemRemoveCc);


    }

    /**
     * The callers treat a null result as "nothing selected" and then do nothing.
     */
    protected AmsEmailAddressDO getSelectedToMail() {
        return (AmsEmailAddressDO) eMailAddressTableTO.getSelectedValue();
    }

    protected AmsEmailAddressDO getSelectedCcMail() {
        return (AmsEmailAddressDO) eMailAddressTableCC.getSelectedValue();
    }

    /***********************************************
     * layout components
     */
    private void layoutComponent() {
        // Row index used for placement. In EDIT/NEW mode the rows are description 0, active 1,
        // subject 2, sender 3 and tables 4, which matches the five row specs. In any other mode
        // they are subject 0, sender 1 and tables 2, which matches three specs. In both cases the
        // last row grows.
        int row = 0;
        // Puts the sender field and picker button side by side; this panel is only added in
        // EDIT/NEW, and other modes add txtSender directly.
        JPanel panel = new JPanel();
        panel.setLayout(new FormLayout(
                new ColumnSpec[] { ColumnSpec.decode("default:grow"), FormSpecs.RELATED_GAP_COLSPEC, FormSpecs.DEFAULT_COLSPEC,},
                new RowSpec[] { FormSpecs.DEFAULT_ROWSPEC, }));
        panel.add(txtSender, "1, 1,1,1, fill, fill");
        if (dialogMode == Ams2DialogMode.EDIT || dialogMode == Ams2DialogMode.NEW) {
        panel.add(btnUserSelect, "3,1,1 ,1, right, top");
        }
        
        if (dialogMode == Ams2DialogMode.EDIT || dialogMode == Ams2DialogMode.NEW) {
            // The row count here must equal the number of row++ steps below plus one; adding a
            // field in one mode means adding a row spec for that mode.
            setLayout(new GuiFormLayout(false)
            .addColumns(FormSpecs.DEFAULT_COLSPEC, ColumnSpec.decode("default:grow"), FormSpecs.DEFAULT_COLSPEC, ColumnSpec.decode("default:grow"))
            .addRows(FormSpecs.DEFAULT_ROWSPEC, FormSpecs.DEFAULT_ROWSPEC, FormSpecs.DEFAULT_ROWSPEC, FormSpecs.DEFAULT_ROWSPEC, RowSpec.decode("default:grow")));
        } else {
            setLayout(new GuiFormLayout(false)
            .addColumns(FormSpecs.DEFAULT_COLSPEC, ColumnSpec.decode("default:grow"), FormSpecs.DEFAULT_COLSPEC, ColumnSpec.decode("default:grow"))
            .addRows(FormSpecs.DEFAULT_ROWSPEC, FormSpecs.DEFAULT_ROWSPEC, RowSpec.decode("default:grow")));
        }
        

        if (dialogMode == Ams2DialogMode.EDIT || dialogMode == Ams2DialogMode.NEW) {
        
            add(new GuiLabel(ResourcePool.getInstance().getString(68162) + ":"), xy(0, row, "right"));
            add(txtDescription, xyw(1, row, 3));
            row++;

            add(new GuiLabel(ResourcePool.getInstance().getString(92465) + ":"), xy(0, row, "right"));
            add(cbActive, xy(1, row));
            row++;
        }

        add(new GuiLabel(ResourcePool.getInstance().getString(92509) + ":"), xy(0, row, "right"));
        add(txtSubject, xyw(1, row, 3));
        row++;

        add(new GuiLabel(ResourcePool.getInstance().getString(92562) + ":"), xy(0, row, "right"));
        if (dialogMode == Ams2DialogMode.EDIT || dialogMode == Ams2DialogMode.NEW) {
        add(panel, xyw(1, row, 3));
        } else {
            add(txtSender, xyw(1, row, 3));
        }
        
        row++;

        // Last row: TO label in column 0 and TO table in column 1, CC label in column 2 and CC
        // table in column 3. The two growing columns share the width between the tables.
        add(eMailAddressTableCC, xywh(3, row, 1, 1, "fill", "fill"));
        add(new GuiLabel(ResourcePool.getInstance().getString(92563) + ":"), xy(0, row, "right", "top"));
        add(eMailAddressTableTO, xywh(1, row, 1, 1, "fill", "fill"));
        add(new GuiLabel(ResourcePool.getInstance().getString(92564) + ":"), xywh(2, row, 1, 1, "right", "top"));

    }

    /**
     * Remove deletes the selected address from the working list and reloads the whole model from
     * that list. Add opens the picker with no preselection and appends the result only on OK.
     * Nothing compares it with existing entries, so picking the same address twice lists it twice.
     */
    protected void doActionEmailTo(GuiAction action) {
        LogHandler.debug(this.getClass().getSimpleName() + ".doActionEmailTo ('" + action.toString() + "')");

        if (action.getActionId().equals(actRemoveTo.getActionId())) {
            AmsEmailAddressDO item = getSelectedToMail();
            if (item == null) {
                return;
            }
            // List.remove(Object) drops only the first entry equal to the selection.
            getEMailAddressesTO().remove(item);
            eMailAddressTableModelTO.setValues(getEMailAddressesTO());
        } else if (action.getActionId().equals(actAddTo.getActionId())) {

            SelectEmailAdressDoDialog dlg = new SelectEmailAdressDoDialog(ams2MaintenanceController, null);
            dlg.setVisible(true);
            if (dlg.hasExitValue(GuiButton.OK_ACTION_ID)) {
                getEMailAddressesTO().add(dlg.getEmailAdressDo());
                eMailAddressTableModelTO.setValues(getEMailAddressesTO());
            }
        }

    }

    /**
     * The event carries empty old and new values, so the listener has to query getOkBtnStatus or
     * the fields itself. It is called directly rather than through PropertyChangeSupport, so equal
     * values do not suppress it.
     */
    protected void onCheckBtn() {

        if (onMandatoryFieldChange != null) {
            onMandatoryFieldChange.propertyChange(new PropertyChangeEvent(this, "MandatoryFieldChange", "", ""));
        }
    }

    /**
     * Same add and remove logic as doActionEmailTo, applied to the CC list and model.
     */
    protected void doActionEmailCc(GuiAction action) {
        LogHandler.debug(this.getClass().getSimpleName() + ".doActionEmailCc ('" + action.toString() + "')");

        if (action.getActionId().equals(actRemoveCc.getActionId())) {
            AmsEmailAddressDO item = getSelectedCcMail();
            if (item == null) {
                return;
            }
            getEMailAddressesCC().remove(item);
            eMailAddressTableModelCC.setValues(getEMailAddressesCC());
        } else if (action.getActionId().equals(actAddCc.getActionId())) {

            SelectEmailAdressDoDialog dlg = new SelectEmailAdressDoDialog(ams2MaintenanceController, null);
            dlg.setVisible(true);
            if (dlg.hasExitValue(GuiButton.OK_ACTION_ID)) {
                getEMailAddressesCC().add(dlg.getEmailAdressDo());
                eMailAddressTableModelCC.setValues(getEMailAddressesCC());
            }

        }
    }

    /**
     * Keeps the reference, so a later getMessageBaseDo modifies this same object. A null argument
     * clears the reference and leaves every field showing its old contents.
     */
    public void setEMailMessageDo(AmsEmailMessageDO eMailMessageDo) {
        this.emailMessageDo = eMailMessageDo;

        if (emailMessageDo == null) {
            return;
        }

        txtDescription.setText(eMailMessageDo.getDescription());
        cbActive.setSelected(eMailMessageDo.isActive());
        txtSubject.setText(eMailMessageDo.getSubject());

        if (eMailMessageDo.getSender() != null) {
            amsEmailAdressDO = eMailMessageDo.getSender();

            // A sender linked to a communication record shows that record's e-mail, looked up
            // through PersonService in the current session. Only LookupException is caught; it is
            // reported, the sender's own address is shown, and the recipients below are still
            // loaded.
            if (amsEmailAdressDO.getKommunikationId() != null) {
                try {

                    PersonService personService = ServiceLocator.getService(PersonService.class);
                    BdeKommunikationDO kommDo = personService.getBdeKommunikation(MesContext.instance().getSessionContext(), amsEmailAdressDO.getKommunikationId());
                    txtSender.setValue(kommDo.getEmail());
                } catch (LookupException ex) {
                    MesExceptionHandler.processThrowable(ex, ExceptionSource.SERVER);
                    txtSender.setValue(amsEmailAdressDO.getAddress());
                }

            } else {
                txtSender.setValue(eMailMessageDo.getSender().getAddress());
            }
        } else {
            amsEmailAdressDO = null;
            txtSender.setValue("");
        }


        // Clear, then add all, so the working lists hold exactly this message's recipients. The
        // models are loaded from a second getRecipients call rather than from these lists.
        getEMailAddressesTO().clear();
        getEMailAddressesTO().addAll(eMailMessageDo.getRecipients(AmsEmailMessageRecipientDO.SENDTYP.TO_));
        getEMailAddressesCC().clear();
        getEMailAddressesCC().addAll(eMailMessageDo.getRecipients(AmsEmailMessageRecipientDO.SENDTYP.CC));

        eMailAddressTableModelTO.setValues(eMailMessageDo.getRecipients(AmsEmailMessageRecipientDO.SENDTYP.TO_));
        eMailAddressTableModelCC.setValues(eMailMessageDo.getRecipients(AmsEmailMessageRecipientDO.SENDTYP.CC));

    }

    /**
     * Created lazily on first use and never replaced, so every caller works on the same list
     * instance.
     */
    private List<AmsEmailAddressDO> getEMailAddressesCC() {
        if (eMailAddressesCC == null) {
            eMailAddressesCC = new ArrayList<>();
        }
        return eMailAddressesCC;
    }

    private List<AmsEmailAddressDO> getEMailAddressesTO() {
        if (eMailAddressesTO == null) {
            eMailAddressesTO = new ArrayList<>();
        }
        return eMailAddressesTO;
    }

    /**
     * The sender field and picker button are not touched: the sender stays read-only, and the
     * button's presence depends only on the dialog mode.
     */
    public void setEditable(boolean editable) {
        txtDescription.setEditable(editable);
        txtSubject.setEditable(editable);

        menuItemAddTo.setVisible(editable);
        menuItemRemoveTo.setVisible(editable);

        menuItemAddCc.setVisible(editable);
        menuItemRemoveCc.setVisible(editable);
        cbActive.setEnabled(editable);
    }

    /**
     * Reuses the loaded message, whose created time stays, or creates a new one, then overwrites
     * stamp with the current time on every call. Sender is the chosen address
     * with its id, or a new address holding only the sender text. Recipients come from the table
     * models' value lists.
     */
    public AmsMessageBaseDO getMessageBaseDo() {
        if (emailMessageDo == null) {
            emailMessageDo = new AmsEmailMessageDO();
        }
        emailMessageDo.setBaseValues(txtDescription.getText(), cbActive.isSelected());
        emailMessageDo.setStamp(new Date());
        emailMessageDo.setUserId(MesContext.instance().getPersId());
        emailMessageDo.setPlantId(MesContext.instance().getWerkId());
        if (amsEmailAdressDO != null) {
            emailMessageDo.setEmailAddressId(amsEmailAdressDO.getId());
            emailMessageDo.setSender(amsEmailAdressDO);

        } else {
            AmsEmailAddressDO sender = new AmsEmailAddressDO();
            sender.setAddress(txtSender.getValue());
            emailMessageDo.setSender(sender);
        }
        emailMessageDo.setSubject(txtSubject.getValue());
        emailMessageDo.setUserId(MesContext.instance().getPersId());
        emailMessageDo.setRecipients(AmsEmailMessageRecipientDO.SENDTYP.TO_, eMailAddressTableModelTO.getValueList());
        emailMessageDo.setRecipients(AmsEmailMessageRecipientDO.SENDTYP.CC, eMailAddressTableModelCC.getValueList());

        return emailMessageDo;
    }

    /**
     * Only dialogs opened after this call use the new controller.
     */
    public void setAms2MaintenanceController(Ams2MaintenanceController ams2MaintenanceController) {
        this.ams2MaintenanceController = ams2MaintenanceController;
    }

    /**
     * True only when all three fields and their texts are non-null and non-empty; for example,
     * subject "Alarm", sender "x@y" and an empty description give false. Whitespace counts as
     * content because isEmpty does not trim. In modes without a description row, the text still
     * comes from setEMailMessageDo.
     */
    public boolean getOkBtnStatus() {
        if (txtDescription != null && txtSender != null && txtSubject != null) {
            if (txtDescription.getWrappedComponent().getText() != null && txtSender.getWrappedComponent().getText() != null && txtSubject.getWrappedComponent().getText() != null) {
                return !txtDescription.getWrappedComponent().getText().isEmpty() && !txtSender.getWrappedComponent().getText().isEmpty() && !txtSubject.getWrappedComponent().getText().isEmpty();
            }
        }
        return false;
    }

    /**
     * Holds a single listener; a second call replaces the first.
     */
    public void setOnMandatoryFieldChange(java.beans.PropertyChangeListener propChangeListener) {
        this.onMandatoryFieldChange = propChangeListener;
    }

}
