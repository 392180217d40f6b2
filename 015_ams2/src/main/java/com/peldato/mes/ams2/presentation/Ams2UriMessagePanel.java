/*
 * Shows and edits the fields of a URI message: description, active flag, URI and URI context.
 * setUriMessageDo copies an entity into the widgets, and getMessageBaseDo writes the widgets back
 * into that same entity, or into a new one, and returns it. Every text change in the three text
 * components fires a MandatoryFieldChange event to the registered listener, which can then call
 * getOkBtnStatus to enable or disable an OK button. In EDIT and NEW mode the description and
 * active rows are shown; in any other mode only the URI rows are laid out.
 */
package com.peldato.mes.ams2.presentation;

import com.peldato.gui.GuiLabel;
import com.peldato.gui.GuiTextArea;
import com.peldato.gui.GuiTextField;
import com.peldato.gui.layout.GuiFormLayout;
import com.peldato.gui.layout.GuiFormPanel;
import com.peldato.mes.ams.domain.entity.AmsMessageBaseDO;
import com.peldato.mes.ams.domain.entity.AmsUriMessageDO;
import com.peldato.mes.gui.MesContext;
import com.peldato.resource.ResourcePool;
import com.jgoodies.forms.layout.ColumnSpec;
import com.jgoodies.forms.layout.FormSpecs;
import com.jgoodies.forms.layout.RowSpec;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.Date;

import javax.swing.JCheckBox;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

public class Ams2UriMessagePanel extends GuiFormPanel {

    private static final long serialVersionUID = 4050157397962355261L;

    // COMPONENTS

    private GuiTextField txtDescription;
    private JCheckBox cbActive;
    private GuiTextField txtUriField;
    private GuiTextArea txtUriContextField;

    // DATA

    private AmsUriMessageDO uriMessageDo;
    /**
     * Shared by all three text documents; every insert, remove or attribute change in any of them
     * calls onCheckBtn.
     */
    private transient DocumentListener documentListener = new DocumentListener() {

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
     * Only one listener is held; while it is null, field changes are not reported.
     */
    private PropertyChangeListener onMandatoryFieldChange;

    private Ams2DialogMode dialogMode;

    /**
     * Create the panel.
     */
    public Ams2UriMessagePanel(Ams2DialogMode dialogMode) {
        this.dialogMode = dialogMode;
        initComponent();
        layoutComponent();
    }

    /**
     * Old and new values are both empty strings, so the event carries no data; the receiver has to
     * ask the panel for the state, for example through getOkBtnStatus.
     */
    protected void onCheckBtn() {
        if (onMandatoryFieldChange != null) {
            onMandatoryFieldChange.propertyChange(new PropertyChangeEvent(this, "MandatoryFieldChange", "", ""));
        }
    }

    private void initComponent() {

        txtDescription = new GuiTextField();
        // Marked mandatory together with the URI field; getOkBtnStatus requires both to hold
        // non-empty text.
        txtDescription.setMandatory(true);
        txtDescription.getWrappedComponent().getDocument().addDocumentListener(documentListener);

        cbActive = new JCheckBox();
        // New entries start active unless setUriMessageDo sets another value.
        cbActive.setSelected(true);

        txtUriField = new GuiTextField();
        txtUriField.setMandatory(true);
        txtUriField.getWrappedComponent().getDocument().addDocumentListener(documentListener);

        txtUriContextField = new GuiTextArea();
        // The context area is not mandatory but still reports its changes.
        txtUriContextField.getWrappedComponent().getDocument().addDocumentListener(documentListener);

    }

    private void layoutComponent() {

        int row = 0;

        // Both branches declare the same four rows; only EDIT and NEW add the description and
        // active rows, so in other modes row stays 0 and the URI rows move to the top.
        if (dialogMode == Ams2DialogMode.EDIT || dialogMode == Ams2DialogMode.NEW) {

            // @formatter:off
            setLayout(new GuiFormLayout(false)
                    .addColumns(FormSpecs.DEFAULT_COLSPEC,
                                ColumnSpec.decode("default:grow"),
                                FormSpecs.DEFAULT_COLSPEC,
                                ColumnSpec.decode("default:grow"))
                    .addRows(FormSpecs.DEFAULT_ROWSPEC,
                             FormSpecs.DEFAULT_ROWSPEC,
                             FormSpecs.DEFAULT_ROWSPEC,
                             RowSpec.decode("fill:default:grow")));
            // @formatter:on

            // Beschreibung
            add(new GuiLabel(ResourcePool.getInstance().getString(68162) + ":"), xy(0, row, "right"));
            add(txtDescription, xyw(1, row, 3));

            row++;
            // Aktiv
            add(new GuiLabel(ResourcePool.getInstance().getString(92465) + ":"), xy(0, row, "right"));
            add(cbActive, xy(1, row));

            row++;

        }
        else {

            // @formatter:off
            setLayout(new GuiFormLayout(false)
                    .addColumns(FormSpecs.DEFAULT_COLSPEC,
                                ColumnSpec.decode("default:grow"),
                                FormSpecs.DEFAULT_COLSPEC,
                                ColumnSpec.decode("default:grow"))
                    .addRows(FormSpecs.DEFAULT_ROWSPEC,
                             FormSpecs.DEFAULT_ROWSPEC,
                             FormSpecs.DEFAULT_ROWSPEC,
                             RowSpec.decode("fill:default:grow")));
            // @formatter:on

        }

        // COMPONENTS

        // URI
        add(new GuiLabel(ResourcePool.getInstance().getString(99140) + ":"), xy(0, row, "right"));
        add(txtUriField, xyw(1, row, 3));
        row++;

        // URI-Kontext
        add(new GuiLabel(ResourcePool.getInstance().getString(99141) + ":"), xy(0, row, "right", "top"));
        // In EDIT or NEW mode this lands in row 3, the only row that grows and fills; in other
        // modes it is row 1 and row 3 stays empty.
        add(txtUriContextField, xyw(1, row, 3));
    }

    /**
     * Uebernimmt URI-Config.
     * 
     * @param uriMessageDo
     */
    public void setUriMessageDo(AmsUriMessageDO uriMessageDo) {
        // The reference is stored even when null, so a later getMessageBaseDo creates a new
        // entity; with null the widgets keep their current contents.
        this.uriMessageDo = uriMessageDo;

        if (uriMessageDo == null) {
            return;
        }

        txtDescription.setText(uriMessageDo.getDescription());
        cbActive.setSelected(uriMessageDo.isActive());
        txtUriField.setText(uriMessageDo.getUri());
        txtUriContextField.setText(uriMessageDo.getUriContext());
    }

    /**
     * Setzt Panel editierbar.
     * 
     * @param editable
     */
    public void setEditable(boolean editable) {
        txtDescription.setEditable(editable);
        txtUriField.setEditable(editable);
        txtUriContextField.setEditable(editable);
        // The check box is disabled rather than made read-only, since JCheckBox has no editable
        // state.
        cbActive.setEnabled(editable);
    }

    /**
     * Liefert befuelltes AmsMessageDO.
     * 
     * @return AmsMessageBaseDO
     */
    public AmsMessageBaseDO getMessageBaseDo() {
        // Fills the held entity in place, so the object passed to setUriMessageDo is changed as
        // well; with none held, a new AmsUriMessageDO is created and kept for later calls.
        if (uriMessageDo == null) {
            uriMessageDo = new AmsUriMessageDO();
        }

        uriMessageDo.setBaseValues(txtDescription.getText(), cbActive.isSelected());
        // Every call sets stamp to the current time and takes user and plant from MesContext.
        uriMessageDo.setStamp(new Date());
        uriMessageDo.setUserId(MesContext.instance().getPersId());
        uriMessageDo.setPlantId(MesContext.instance().getWerkId());
        uriMessageDo.setUri(txtUriField.getValue());
        uriMessageDo.setUriContext(new StringBuilder(txtUriContextField.getValue()));
        return uriMessageDo;
    }

    /**
     * Prueft ueber die Mandatory-Felder, ob der OK-Button in der UeberGeordneten Klasse aktiviert oder deaktiviert werden soll.
     * 
     * @return boolean
     */
    public boolean getOkBtnStatus() {
        // Returns true only when description and URI hold non-empty text and the context value is
        // non-null; an empty context is accepted, and whitespace-only text counts as non-empty.
        if (txtDescription != null && txtUriField != null && txtUriContextField != null) {
            if (txtDescription.getWrappedComponent().getText() != null && txtUriField.getWrappedComponent().getText() != null && txtUriContextField.getValue() != null) {
                if (!txtDescription.getWrappedComponent().getText().isEmpty() && !txtUriField.getWrappedComponent().getText().isEmpty()) {
                    return true;
                }
                else {
                    return false;
                }
            }
            else {
                return false;
            }
        }
        else {
            return false;
        }
    }

    /**
     * Replaces any earlier listener; passing null stops the notifications.
     */
    public void setOnMandatoryFieldChange(PropertyChangeListener propChangeListener) {
        this.onMandatoryFieldChange = propChangeListener;
    }

}
