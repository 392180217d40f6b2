/*
 * Edits the fields of an external data list in a modal form and returns the updated object, or
 * null when the form is not confirmed with OK. openCreateDialog and openEditDialog both fill the
 * controls through setValue, show the dialog, and on OK copy the control contents back through
 * getValue. Create writes into a new object, while edit writes into the object it was passed.
 * Type, name, first value and last value can be changed only for a list without an id. A shared
 * listener enables OK only while the name and maximum count fields pass verification.
 */
package com.peldato.mes.edata.presentation.view;

import com.peldato.gui.GuiButton;
import com.peldato.gui.GuiComboBox;
import com.peldato.gui.GuiLabel;
import com.peldato.gui.GuiNumberIntegerField;
import com.peldato.gui.GuiTextArea;
import com.peldato.gui.GuiTextField;
import com.peldato.gui.dialog.GuiDialog;
import com.peldato.gui.event.GuiAction;
import com.peldato.gui.event.GuiActionListener;
import com.peldato.gui.feature.verify.FieldVerifierException;
import com.peldato.gui.layout.GuiFormPanel;
import com.peldato.mes.core.domain.entity.GloExternalDataListDO;
import com.peldato.mes.core.domain.entity.GloExternalDataTypeDO;
import com.peldato.mes.edata.presentation.model.ExternalDataModel;
import com.peldato.resource.Resources;
import com.peldato.util.container.Value2StringPair;
import com.jgoodies.forms.layout.ColumnSpec;
import com.jgoodies.forms.layout.FormSpecs;
import com.jgoodies.forms.layout.RowSpec;

import java.text.MessageFormat;
import java.util.Arrays;

/**
 * Maske zum Anlegen und Ändern einer externen Datenliste.
 */
public class ExternalDataListDialog extends GuiDialog implements Resources.ExternalData {

    // Attribute
    ExternalDataModel model;
    GuiComboBox listType;
    GuiTextField listName;
    GuiTextField listDescription;
    GuiComboBox listState;
    GuiNumberIntegerField listMaxElementCnt;
    GuiTextField listFirstValue;
    GuiTextField listLastValue;
    GuiTextArea listText;

    // Konstruktor

    /**
     * Dialog zum Anlegen und Bearbeiten einer externen Datenliste.
     */
    public ExternalDataListDialog(ExternalDataModel model) {
        this.model = model;
        setTitleTitle(85834);

        initComponents();
        layoutComponents();

        addButton(GuiButton.OK_ACTION_ID);
        addButton(GuiButton.CANCEL_ACTION_ID);
        setModal(true);
        setSize(400, 400);
    }

    // Methoden

    GloExternalDataListDO getValue(GloExternalDataListDO value) {
        // The casts rely on the combo values being the Long type ids and STATE constants that
        // setValue and initComponents put into Value2StringPair entries.
        if (value.getId() == null) {
            value.setExternalDataTypId((Long) listType.getSelectedValue());
        }
        value.setName(listName.getValue());
        value.setDescription(listDescription.getValue());
        value.setState((GloExternalDataListDO.STATE) listState.getSelectedValue());
        value.setMaxElementCnt(listMaxElementCnt.getValue());
        value.setFirstValue(listFirstValue.getValue());
        value.setLastValue(listLastValue.getValue());
        // Splits the text area into one entry per line. The trailing newline that setValue writes
        // adds no empty element, since String.split drops trailing empty strings, and empty text
        // gives an empty list.
        value.setText(listText.getValue().isEmpty() ? Arrays.<String>asList() : Arrays.asList(listText.getValue().split("\n")));
        return value;
    }

    /**
     * Wertübergabe.
     */
    private void setValue(GloExternalDataListDO value) {

        // Type choices are rebuilt on every call from the model's plant types, keeping only active
        // ones, labelled as name and description, for example "A - B".
        listType.getModel().removeAllValues();
        for (GloExternalDataTypeDO externalDataType : model.getTypesForPlant().getSortedTypes()) {
            if (externalDataType.isActive()) {
                String externalDataTypeLabel = MessageFormat.format("{0} - {1}", externalDataType.getName(), externalDataType.getDescription());
                listType.getModel().addValue(
                        new Value2StringPair(externalDataType.getId(), externalDataTypeLabel)
                );
            }
        }

        listName.setValue(value.getName());
        listDescription.setValue(value.getDescription());
        listState.setSelectedValue(value.getState());
        listMaxElementCnt.setValue(value.getMaxElementCnt());
        listFirstValue.setValue(value.getFirstValue());
        listLastValue.setValue(value.getLastValue());

        // Each stored line is appended with a newline, so the lines [a, b] become "a\nb\n".
        listText.setValue("");
        if (value.getText() != null) {
            for (String text : value.getText()) {
                listText.append(text);
                listText.append("\n");
            }
        }

        // A list without an id counts as new; an existing list keeps its type, name, first value
        // and last value fixed.
        boolean editable = value.getId() == null;
        listType.setEditable(editable);
        listName.setEditable(editable);
        listFirstValue.setEditable(editable);
        listLastValue.setEditable(editable);
    }

    /**
     * Dialog zum Eröffnen ohne initialem Wert
     */
    public GloExternalDataListDO openCreateDialog() {
        setValue(new GloExternalDataListDO().initDefaults());
        // Overrides whatever initDefaults set for state; the count field is then cleared, its
        // minimum set to null and its value set to 999999999.
        listState.setSelectedValue(GloExternalDataListDO.STATE.RELEASED);

        listMaxElementCnt.setText("");
        listMaxElementCnt.setMinimum(null);
        listMaxElementCnt.setValue(999999999);

        setTitleText(85835);
        getButton(GuiButton.OK_ACTION_ID).setText(79893);
        // OK stays disabled until the change listener finds a valid name and count.
        getButton(GuiButton.OK_ACTION_ID).setEnabled(false);

        pack();
        setVisible(true);

        // Values go into a fresh object, so fields that getValue does not set stay as a new object
        // has them.
        return hasExitValue(GuiButton.OK_ACTION_ID) ? getValue(new GloExternalDataListDO()) : null;
    }

    /**
     * Dialog zum Eröffnen mit initialem Wert
     */
    public GloExternalDataListDO openEditDialog(GloExternalDataListDO externalDataList) {
        // Set before the fields are filled, so the verifier rejects a maximum count below
        // getCntTotal().
        listMaxElementCnt.setMinimum(externalDataList.getCntTotal());
        setValue(externalDataList);
        // Selected after setValue rebuilt the choices; an inactive type's id is not among them.
        listType.setSelectedValue(externalDataList.getExternalDataTypId());

        setTitleText(85865);
        getButton(GuiButton.OK_ACTION_ID).setText(73519);
        // Enabled at once, unlike create, because the fields already hold the stored list.
        getButton(GuiButton.OK_ACTION_ID).setEnabled(true);

        listMaxElementCnt.requestFocus();
        repaint();
        pack();
        setVisible(true);

        // Writes into the object passed in, so the caller's object changes on OK and stays
        // untouched on cancel.
        return hasExitValue(GuiButton.OK_ACTION_ID) ? getValue(externalDataList) : null;
    }

    // Initialisierung der Komponenten
    private void initComponents() {

        // Calling getValue on a field throws FieldVerifierException when its content fails
        // verification, and that is the validity test here; the values read are discarded. Only
        // name and count are checked, although first and last value changes also trigger the
        // listener.
        GuiActionListener enableButtons = new GuiActionListener() {
            @Override
            public void doAction(GuiAction action) {
                try {
                    listName.getValue();
                    listMaxElementCnt.getValue();
                    getButton(GuiButton.OK_ACTION_ID).setEnabled(true);
                } catch (FieldVerifierException fvEx) {
                    getButton(GuiButton.OK_ACTION_ID).setEnabled(false);
                }
            }
        };

        listType = new GuiComboBox();

        listName = new GuiTextField();
        listName.setMandatory(true);
        // At most 40 characters for the name, which is also required.
        listName.setMaxLength(40);
        listName.createAddAction(GuiTextField.CHANGE_ACTION, enableButtons);

        listDescription = new GuiTextField();
        listDescription.setMaxLength(255);

        listState = new GuiComboBox();
        listState.getModel().addValue(new Value2StringPair(GloExternalDataListDO.STATE.RELEASED, GloExternalDataListDO.STATE.RELEASED.toString()));
        listState.getModel().addValue(new Value2StringPair(GloExternalDataListDO.STATE.LOCKED, GloExternalDataListDO.STATE.LOCKED.toString()));

        listMaxElementCnt = new GuiNumberIntegerField();
        // The range is 1 to 999999999 by default; openCreateDialog and openEditDialog each change
        // the minimum.
        listMaxElementCnt.setMinimum(Integer.valueOf(1));
        listMaxElementCnt.setMaximum(Integer.valueOf(999999999));
        listMaxElementCnt.createAddAction(GuiTextField.CHANGE_ACTION, enableButtons);

        listFirstValue = new GuiTextField();
        listFirstValue.createAddAction(GuiTextField.CHANGE_ACTION, enableButtons);

        listLastValue = new GuiTextField();
        listLastValue.createAddAction(GuiTextField.CHANGE_ACTION, enableButtons);

        listText = new GuiTextArea();
    }

    // Layout der Komponenten
    private void layoutComponents() {

        GuiFormPanel content = new GuiFormPanel();
        // Two columns for labels and fields, and eight rows; only the last row, which holds the
        // text area, grows.
        content.getLayout()
                .addColumns(FormSpecs.DEFAULT_COLSPEC, ColumnSpec.decode("80dlu:grow"))
                .addRows(FormSpecs.DEFAULT_ROWSPEC, FormSpecs.DEFAULT_ROWSPEC, FormSpecs.DEFAULT_ROWSPEC, FormSpecs.DEFAULT_ROWSPEC)
                .addRows(FormSpecs.DEFAULT_ROWSPEC, FormSpecs.DEFAULT_ROWSPEC, FormSpecs.DEFAULT_ROWSPEC, RowSpec.decode("default:grow"))
                .finishLayout();

        content.add(new GuiLabel(85836), content.xy(0, 0));
        content.add(listType, content.xy(1, 0));

        content.add(new GuiLabel(85837), content.xy(0, 1));
        content.add(listName, content.xy(1, 1));

        content.add(new GuiLabel(85838), content.xy(0, 2));
        content.add(listDescription, content.xy(1, 2));

        content.add(new GuiLabel(85839), content.xy(0, 3));
        content.add(listState, content.xy(1, 3));

        content.add(new GuiLabel(85840), content.xy(0, 4));
        content.add(listMaxElementCnt, content.xy(1, 4));

        content.add(new GuiLabel(85841), content.xy(0, 5));
        content.add(listFirstValue, content.xy(1, 5));

        content.add(new GuiLabel(85842), content.xy(0, 6));
        content.add(listLastValue, content.xy(1, 6));

        content.add(new GuiLabel(85843), content.xy(0, 7, "default", "top"));
        content.add(listText, content.xy(1, 7, "default", "fill"));

        add(content);
        pack();
    }

}
