/*
 * Shows a modal dialog with a table of testplan failures, sorted by AsNr and then by PVO name, and
 * yes, no and cancel buttons. The constructor runs init first: init lazily builds the main panel,
 * the table and the table model. Only after that does the constructor sort the given list and load
 * it into the table model. All three button actions are registered with the dialog itself as their
 * handler. main opens the dialog with sample data.
 */
package com.peldato.mes.gui.tpa.param.presentation.view;

import com.peldato.gui.GuiButton;
import com.peldato.gui.dialog.GuiDialog;
import com.peldato.gui.event.GuiAction;
import com.peldato.gui.layout.GuiGridBagPanel;
import com.peldato.mes.admin.testplan.domain.TestplanFailure;
import com.peldato.mes.gui.table.MesTable;
import com.peldato.mes.gui.tpa.presentation.model.TestplanFailureTableModel;
import com.peldato.resource.ResourceString;

import java.awt.Frame;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/** Modal dialog listing testplan failures in a table, with yes, no and cancel buttons.

 */
public class TestplanFailureDialog extends GuiDialog {

    /** The serial unique id. */
    private static final long serialVersionUID = 1063973943928060531L;
    private GuiButton yesButton;
    private GuiAction yesAction;
    private GuiButton noButton;
    private GuiAction noAction;
    private GuiButton cancelButton;
    private GuiAction cancelAction;
    private GuiGridBagPanel mainPanel;
    /**
     * Created lazily by getTableModel during init. The constructor then uses this field directly,
     * so it depends on init having run first.
     */
    private TestplanFailureTableModel tableModel;
    private MesTable table;

    /** Creates new instance.
     * 
     * @param aFrame the parent frame.
     * @param aTestplanFailures the list of TestplanFailure to display; it is sorted in place */
    public TestplanFailureDialog(Frame aFrame, List<TestplanFailure> aTestplanFailures) {
        super(aFrame);
        // Must come before tableModel.addAll. Until getMainPanel builds the table, the tableModel
        // field is still null.
        init();

        // Sorts by AsNr, then by PVO name when the AsNr values are equal. A null value sorts
        // before any non-null value of the same key, and two nulls count as equal.
        Collections.sort(aTestplanFailures,
                Comparator.comparing(TestplanFailure::getAsNr, Comparator.nullsFirst(Comparator.naturalOrder()))
                        .thenComparing(TestplanFailure::getPvoName, Comparator.nullsFirst(Comparator.naturalOrder())));
        // The rows arrive already sorted. For example, failures with AsNr 2, null and 1 are added
        // as null, 1, 2. Because the caller's list is sorted in place, it must allow elements to
        // be set.
        tableModel.addAll(aTestplanFailures);
        // Tells the table's listeners that the whole content has changed, so the new rows are
        // shown.
        tableModel.fireTableDataChanged();
    }

    private void init() {
        setTitleTitle(new ResourceString(93674));
        setTitleText(93673);
        addButton(getYesAction());
        addButton(getNoAction());
        addButton(getCancelAction());
        add(getMainPanel());
        // The dialog is modal, so setVisible(true) blocks the caller until the dialog is closed.
        setModal(true);
    }

    private MesTable getTable() {
        if (table == null) {
            table = new MesTable(getTableModel());
        }
        return table;
    }

    private TestplanFailureTableModel getTableModel() {
        if (tableModel == null) {
            tableModel = new TestplanFailureTableModel();
        }
        return tableModel;
    }

    private GuiGridBagPanel getMainPanel() {
        if (mainPanel == null) {
            mainPanel = new GuiGridBagPanel(1);
            mainPanel.add(getTable(), mainPanel.weight(1.0, 1.0));
        }
        return mainPanel;
    }

    private GuiAction getYesAction() {
        if (yesAction == null) {
            // This creates the yes button and registers its action in one step, and only on the
            // first call. Buttons appear in the order init adds them: yes, no, cancel.
            yesAction = getYesButton().createAddAction(GuiButton.YES_ACTION_ID, this);
        }
        return yesAction;
    }

    private GuiButton getYesButton() {
        if (yesButton == null) {
            yesButton = new GuiButton();
        }
        return yesButton;
    }

    private GuiAction getNoAction() {
        if (noAction == null) {
            noAction = getNoButton().createAddAction(GuiButton.NO_ACTION_ID, this);
        }
        return noAction;
    }

    private GuiButton getNoButton() {
        if (noButton == null) {
            noButton = new GuiButton();
        }
        return noButton;
    }

    private GuiAction getCancelAction() {
        if (cancelAction == null) {
            cancelAction = getCancelButton().createAddAction(GuiButton.CANCEL_ACTION_ID, this);
        }
        return cancelAction;
    }

    private GuiButton getCancelButton() {
        if (cancelButton == null) {
            cancelButton = new GuiButton();
        }
        return cancelButton;
    }

    /** Main method for testing the dialog.
     * 
     * @param args not used */
    public static void main(String[] args) {
        TestplanFailure f1 = new TestplanFailure(TestplanFailure.TestStepType.ATTRIBUTIVE, -1L);
        f1.setQsCodeNr("codeNr");
        f1.setQsCodeKurzbez("kurzBez");
        f1.setPvoName("pvo", 1);
        f1.setRcFunctionName("rcfunc");
        f1.setRcFuncstepName("rcStep");
        f1.setTeststepName("name");
        f1.setTeststepValue("value");

        // The same failure is passed twice to show two rows. The list from Arrays.asList is
        // fixed-size but allows set, so the in-place sort works on it.
        TestplanFailureDialog dialog = new TestplanFailureDialog(null, Arrays.asList(new TestplanFailure[] { f1, f1 }));
        // The dialog is disposed when it is closed from the window.
        dialog.setDefaultCloseOperation(GuiDialog.DISPOSE_ON_CLOSE);
        dialog.pack();
        dialog.setVisible(true);

    }

}
