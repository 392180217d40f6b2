/*
 * A modal dialog for choosing a report template name, used both to load and to save. Selecting a
 * version in the list copies its text into the name field. Each edit of the field enables OK only
 * for a non-empty name. In save mode the field is editable, and a hint appears when the typed name
 * equals an existing entry. Each choose method resets the OK button and the hint, then shows the
 * dialog and returns the name only if it was closed with OK.
 */
package com.peldato.mes.report.custom.presentation;

import com.peldato.gui.GuiButton;
import com.peldato.gui.GuiLabel;
import com.peldato.gui.GuiList;
import com.peldato.gui.GuiTextField;
import com.peldato.gui.dialog.GuiDialog;
import com.peldato.gui.event.GuiAction;
import com.peldato.gui.layout.GuiGridBagPanel;
import com.peldato.mes.report.custom.domain.ReportCustomDocumentationVersion;

import java.awt.GridBagConstraints;
import java.util.List;

import javax.swing.ListSelectionModel;

public class ReportTemplateChooser extends GuiDialog {

    GuiList templates;

    GuiTextField template;

    GuiLabel overwriteHint;

    GuiAction okAction;

    public ReportTemplateChooser(List<ReportCustomDocumentationVersion> versions) {
        super();
        setTitleTitle(84158);
        setTitleText(84159);

        templates = new GuiList();
        templates.getSelectionModel().setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
        templates.getModel().addAll(versions);
        // The dialog registers itself for both the list selection and the text change, so all its
        // events arrive in doAction.
        templates.createAddAction(GuiList.SELECT_ACTION, this);

        template = new GuiTextField();
        template.createAddAction(GuiTextField.CHANGE_ACTION, this);
        overwriteHint = new GuiLabel(84436, 76702);

        GuiGridBagPanel panel = new GuiGridBagPanel(1);
        panel.add(new GuiLabel(84161), panel.fill(GridBagConstraints.HORIZONTAL));
        panel.add(templates, panel.weight(1.0, 1.0).fill(GridBagConstraints.BOTH));
        panel.add(new GuiLabel(84160), panel.fill(GridBagConstraints.HORIZONTAL));
        panel.add(template, panel.fill(GridBagConstraints.HORIZONTAL));
        panel.add(overwriteHint);

        setContentPane(panel);

        // Kept so doAction can enable or disable OK as the name changes.
        okAction = addButton(GuiButton.OK_ACTION_ID);
        addButton(GuiButton.CANCEL_ACTION_ID);
        setModal(true);
    }

    /**
     * The field is read-only here, so a name can only come from the list selection, and OK stays
     * disabled until one is picked.
     */
    public String chooseLoadTemplate() {
        template.setEditable(false);
        overwriteHint.setVisible(false);
        okAction.setEnabled(false);
        // The dialog is modal, so this call returns only after it closes, and the field then holds
        // the final name.
        setVisible(true);
        return hasExitValue(GuiButton.OK_ACTION_ID) ? template.getText() : null;
    }

    /**
     * Same flow as loading, except the user may type a new name.
     */
    public String chooseSaveTemplate() {
        template.setEditable(true);
        overwriteHint.setVisible(false);
        okAction.setEnabled(false);
        setVisible(true);
        return hasExitValue(GuiButton.OK_ACTION_ID) ? template.getText() : null;
    }

    @Override
    public void doAction(GuiAction action) {
        if (action.hasActionId(GuiList.SELECT_ACTION)) {
            if (templates.getSelectedValue() == null) {
                template.setText("");
            } else {
                template.setText(templates.getSelectedValue().toString());
            }
        } else if (action.hasActionId(GuiTextField.CHANGE_ACTION)) {
            // Setting the text from a list selection also reaches this branch, which is how
            // picking an entry in load mode enables OK.
            okAction.setEnabled(!template.getText().isEmpty());
            if (template.isEditable()) {
                // warn when the entered name matches an existing template
                overwriteHint.setVisible(false);
                for (Object existing : templates.getModel().getValues()) {
                    if (existing != null && template.getText().equals(existing.toString())) {
                        overwriteHint.setVisible(true);
                    }
                }
            }
        } else {
            // OK, cancel and any other action go to the base dialog handling.
            super.doAction(action);
        }
    }

}
