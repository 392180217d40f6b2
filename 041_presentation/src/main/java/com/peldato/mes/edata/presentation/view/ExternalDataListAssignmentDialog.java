/*
 * Lets the user choose which parts and part groups are assigned to an external data list. Two
 * TableSelection instances, one for parts and one for part groups, each pair a filter field and a
 * source table of search results with a target table of chosen entries and add and remove buttons.
 * openDialog fills the target tables from the list's current assignments and shows the modal
 * dialog. On OK it gathers the assignments from both target tables into one list. Each
 * TableSelection sends its filter request back to filterPart or filterPartGroup, which reload its
 * source table from the controller.
 */
package com.peldato.mes.edata.presentation.view;

import com.peldato.gui.GuiButton;
import com.peldato.gui.GuiLabel;
import com.peldato.gui.GuiTextField;
import com.peldato.gui.dialog.GuiDialog;
import com.peldato.gui.event.GuiAction;
import com.peldato.gui.event.GuiActionId;
import com.peldato.gui.event.GuiActionListener;
import com.peldato.gui.layout.GuiFormLayout;
import com.peldato.gui.layout.GuiFormPanel;
import com.peldato.gui.table.GuiDefaultTableColumn;
import com.peldato.mes.core.domain.entity.GloAdisDO;
import com.peldato.mes.core.domain.entity.GloArtgrpDO;
import com.peldato.mes.core.domain.entity.GloExternalDataAssignmentDO;
import com.peldato.mes.core.domain.entity.GloExternalDataListDO;
import com.peldato.mes.edata.presentation.controller.ExternalDataController;
import com.peldato.mes.edata.presentation.model.ExternalDataAssignmentTableModel;
import com.peldato.mes.edata.presentation.model.ExternalDataAssignmentValue;
import com.peldato.mes.edata.presentation.model.ExternalDataModel;
import com.peldato.mes.gui.dialog.MesOptionPane;
import com.peldato.mes.gui.table.MesTable;
import com.peldato.resource.Resources;
import com.jgoodies.forms.layout.ColumnSpec;
import com.jgoodies.forms.layout.FormSpecs;
import com.jgoodies.forms.layout.RowSpec;

import java.awt.Cursor;
import java.util.ArrayList;
import java.util.List;

import org.jdesktop.swingx.JXTitledSeparator;

/**
 * Dialog for external data assignments
 */
public class ExternalDataListAssignmentDialog extends GuiDialog implements Resources.ExternalData {

    // Action
    static final GuiActionId FILTER_ACTION = new GuiActionId(0, 67100);
    /**
     * The add and remove actions move rows between a selection's source and target tables;
     * FILTER_ACTION reloads the source table.
     */
    static final GuiActionId ADD_ACTION = new GuiActionId(0, 76007);
    static final GuiActionId SUB_ACTION = new GuiActionId(0, 76362);
    // Attribute
    private static final long serialVersionUID = 6370912732965705208L;
    /**
     * Both selections are created in initComponents, which must run before layoutComponents and
     * openDialog because both read their tables and buttons.
     */
    TableSelection partSelection;
    TableSelection partGroupSelection;
    // Konstruktor

    /**
     * Dialog to assign parts and part groups to an external data list
     */
    public ExternalDataListAssignmentDialog(ExternalDataModel model) {
        setTitleTitle(85918);
        // initComponents must come first, since layoutComponents places the components it creates.
        initComponents();
        layoutComponents();
        addButton(GuiButton.OK_ACTION_ID);
        addButton(GuiButton.CANCEL_ACTION_ID);
        setModal(true);
        setSize(800, 600);
    }

    List<GloExternalDataAssignmentDO> openDialog(GloExternalDataListDO externalDataList) throws Exception {
        String titleText = resPool.getMessage(85919, new Object[]{externalDataList.getName()});
        setTitleText(titleText);

        // Targets are cleared so a reused dialog does not show assignments from an earlier call;
        // source tables keep their last filter result.
        partSelection.targetTable.getModel().removeAllValues();
        partGroupSelection.targetTable.getModel().removeAllValues();

        try {
            setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));

            for (GloExternalDataAssignmentDO entry : externalDataList.getAssignments()) {
                // Each assignment is rebuilt as a new object, so the table rows hold their own
                // copies instead of the objects inside externalDataList.
                entry = new GloExternalDataAssignmentDO(entry.getExternalDataListId(), entry.getAssignmentType(), entry.getAssignmentId(), entry.isActive());
                // Assignment types other than PART and PARTGROUP match no case and are skipped, so
                // they are absent from the returned list as well.
                switch (entry.getAssignmentType()) {
                    case PART:
                        // One controller lookup per assignment. If it throws, the exception leaves
                        // openDialog after the finally block resets the cursor, and the dialog is
                        // never shown.
                        GloAdisDO part = ExternalDataController.instance().selectPart(entry.getAssignmentId());
                        partSelection.targetTable.getModel().addValue(new ExternalDataAssignmentValue.Part(entry, part));
                        break;
                    case PARTGROUP:
                        GloArtgrpDO partGroup = ExternalDataController.instance().selectPartGroup(entry.getAssignmentId());
                        partGroupSelection.targetTable.getModel().addValue(new ExternalDataAssignmentValue.PartGroup(entry, partGroup));
                        break;
                }
            }
        } finally {
            setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
        }

        // Blocks here until the modal dialog closes.
        setVisible(true);

        if (hasExitValue(GuiButton.OK_ACTION_ID)) {
            // Collects the final contents of both target tables, part rows first and then part
            // group rows.
            List<GloExternalDataAssignmentDO> associations = new ArrayList<GloExternalDataAssignmentDO>();
            for (ExternalDataAssignmentValue asso : (List<ExternalDataAssignmentValue>) partSelection.targetTable.getModel().getValueList()) {
                associations.add(asso.getAssignment());
            }
            for (ExternalDataAssignmentValue asso : (List<ExternalDataAssignmentValue>) partGroupSelection.targetTable.getModel().getValueList()) {
                associations.add(asso.getAssignment());
            }
            return associations;
        } else {
            // Cancel or closing the window gives null, which differs from the empty list returned
            // when OK is pressed with both target tables empty.
            return null;
        }
    }

    // Part
    void filterPart(String qualificationNumberWildcart) {
        // Replaces the source table with the parts matching the wildcard, built with a null
        // assignment because they are not assigned yet. If the controller throws, an error message
        // is shown, and the table stays empty or holds the rows added so far.
        try {
            setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
            partSelection.sourceTable.getModel().removeAllValues();

            for (GloAdisDO part : ExternalDataController.instance().selectParts(qualificationNumberWildcart)) {
                partSelection.sourceTable.getModel().addValue(new ExternalDataAssignmentValue.Part(null, part));
            }
        } catch (Exception ex) {
            MesOptionPane.showException(this, ex);
        } finally {
            setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
        }
    }

    // Part group
    void filterPartGroup(String partGroupWildcart) {
        // Works like filterPart, but for part groups.
        try {
            setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
            partGroupSelection.sourceTable.getModel().removeAllValues();

            for (GloArtgrpDO part : ExternalDataController.instance().selectPartGroups(partGroupWildcart)) {
                partGroupSelection.sourceTable.getModel().addValue(new ExternalDataAssignmentValue.PartGroup(null, part));
            }
        } catch (Exception ex) {
            MesOptionPane.showException(this, ex);
        } finally {
            setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
        }
    }

    // Table Selection
    abstract class TableSelection implements GuiActionListener {

        GuiTextField filterText;
        GuiButton filterButton;
        GuiFormPanel filterPanel;
        MesTable sourceTable;
        MesTable targetTable;
        GuiButton addButton;
        GuiButton subButton;

        /**
         * Every control reports to this object, so doAction dispatches by action id; subclasses
         * only supply filterSourceTable.
         */
        TableSelection() {
            filterText = new GuiTextField();
            filterText.createAddAction(GuiTextField.SELECT_ACTION, new GuiActionListener() {
                public void doAction(GuiAction action) {
                    // Firing the field's select action runs the same path as pressing the filter
                    // button.
                    TableSelection.this.doAction(new GuiAction(FILTER_ACTION));
                }
            });
            filterButton = new GuiButton(FILTER_ACTION);
            filterButton.addGuiActionListener(this);

            filterPanel = new GuiFormPanel(new GuiFormLayout()
                    .addRealColumns(ColumnSpec.decode("80dlu:grow"), FormSpecs.RELATED_GAP_COLSPEC, FormSpecs.DEFAULT_COLSPEC)
                    .addRealRows(FormSpecs.DEFAULT_ROWSPEC));

            filterPanel.add(filterText, "1, 1");
            filterPanel.add(filterButton, "3, 1");
            // Starts as "*", so a filter run without typing uses this wildcard.
            filterText.setText("*");

            // Column 0 of the source table is hidden right after creation; the target table keeps
            // all its columns.
            sourceTable = new MesTable(new ExternalDataAssignmentTableModel());
            ((GuiDefaultTableColumn) sourceTable.getColumnModel().getColumn(0)).setVisible(false);
            sourceTable.createAddAction(MesTable.SELECTION_ACTION, this);

            targetTable = new MesTable(new ExternalDataAssignmentTableModel());
            targetTable.createAddAction(MesTable.SELECTION_ACTION, this);

            addButton = new GuiButton(ADD_ACTION);
            addButton.addGuiActionListener(this);
            // Both buttons start disabled and are enabled only by selection changes in the tables.
            addButton.setEnabled(false);

            subButton = new GuiButton(SUB_ACTION);
            subButton.addGuiActionListener(this);
            subButton.setEnabled(false);
        }

        protected abstract void filterSourceTable(String value);

        public void doAction(GuiAction action) {
            if (action.hasActionId(MesTable.SELECTION_ACTION)) {
                // Both buttons are recomputed on a selection change in either table, since the
                // action does not tell which table fired.
                addButton.setEnabled(sourceTable.getSelectedValues().length > 0);
                subButton.setEnabled(targetTable.getSelectedValues().length > 0);
            } else if (action.hasActionId(ADD_ACTION)) {
                for (Object add : sourceTable.getSelectedValues()) {
                    // Rows the target model already contains are skipped, so adding the same entry
                    // twice gives one row; a duplicate() copy is added, not the source row itself.
                    if (!targetTable.getModel().contains(add)) {
                        targetTable.getModel().addValue(((ExternalDataAssignmentValue) add).duplicate());
                    }
                }
            } else if (action.hasActionId(SUB_ACTION)) {
                for (Object sub : targetTable.getSelectedValues()) {
                    // Removes only from the target table; the source table is left as it is.
                    targetTable.getModel().removeValue(sub);
                }
            } else if (action.hasActionId(FILTER_ACTION)) {
                doFilter();
            }
        }

        public void doFilter() {
            // Subclasses pass the field's value to filterPart or filterPartGroup.
            filterSourceTable(filterText.getValue());
        }
    }

    // Initialisierung der Komponenten
    void initComponents() {

        //filter
        partSelection = new TableSelection() {
            protected void filterSourceTable(String value) {
                filterPart(value);
            }
        };
        // The names tell apart the four tables, which all use the same model type.
        partSelection.sourceTable.setName("partSelection.sourceTable");
        partSelection.targetTable.setName("partSelection.targetTable");

        partGroupSelection = new TableSelection() {
            protected void filterSourceTable(String value) {
                filterPartGroup(value);
            }
        };
        partGroupSelection.sourceTable.setName("partGroupSelection.sourceTable");
        partGroupSelection.targetTable.setName("partGroupSelection.targetTable");
    }

    // Layout der Komponenten
    void layoutComponents() {
        //Panel
        GuiFormPanel content = new GuiFormPanel(new GuiFormLayout()
                .addColumns(ColumnSpec.decode("80dlu:grow"))
                .addColumns(FormSpecs.DEFAULT_COLSPEC)
                .addColumns(ColumnSpec.decode("80dlu:grow"))
                .addRows(FormSpecs.DEFAULT_ROWSPEC, FormSpecs.DEFAULT_ROWSPEC, RowSpec.decode("default:grow"), RowSpec.decode("default:grow"))
                .addRows(FormSpecs.DEFAULT_ROWSPEC, FormSpecs.DEFAULT_ROWSPEC, RowSpec.decode("default:grow"), RowSpec.decode("default:grow"))
                .setColumnGroups(new int[][]{{0, 2}})
                .setRowGroups(new int[][]{{2, 3, 6, 7}})
                .finishLayout());

        // The grid has three columns (source, buttons, target), with the outer two kept equal by
        // the column group. It has eight rows: a separator, a filter row and two table rows for
        // parts, then the same for part groups. Rows 2, 3, 6 and 7 are grouped to the same height.
        String label = resPool.getString(85916);
        content.add(new JXTitledSeparator(label), content.xyw(0, 0, 3));

        content.add(partSelection.filterPanel, content.xy(0, 1));
        content.add(new GuiLabel(85920), content.xy(2, 1));
        // Each table spans two rows, so the add button sits at the bottom of the first and the
        // remove button at the top of the second, meeting at the middle.
        content.add(partSelection.sourceTable, content.xywh(0, 2, 1, 2, "default", "fill"));
        content.add(partSelection.targetTable, content.xywh(2, 2, 1, 2, "default", "fill"));
        content.add(partSelection.addButton, content.xy(1, 2, "default", "bottom"));
        content.add(partSelection.subButton, content.xy(1, 3, "default", "top"));

        label = resPool.getString(85917);
        content.add(new JXTitledSeparator(label), content.xyw(0, 4, 3));

        content.add(partGroupSelection.filterPanel, content.xy(0, 5));
        // The same label as in the parts section heads the target side of the part group section.
        content.add(new GuiLabel(85920), content.xy(2, 5));
        content.add(partGroupSelection.sourceTable, content.xywh(0, 6, 1, 2, "default", "fill"));
        content.add(partGroupSelection.targetTable, content.xywh(2, 6, 1, 2, "default", "fill"));
        content.add(partGroupSelection.addButton, content.xy(1, 6, "default", "bottom"));
        content.add(partGroupSelection.subButton, content.xy(1, 7, "default", "top"));

        add(content);
    }
}
