/*
 * Table model that shows a list's optimization group assignments in two columns, the group code
 * and the group type, each with a combo box editor. The constructor builds both editors once from
 * the plant's optimization groups and the group type values. Editing is switched on and off from
 * outside through setTableEditable, and only the code column can take an edit. A code edit stores
 * the chosen group's code on the row, sets the public dataChanged flag and refreshes the whole
 * table.
 */
package com.peldato.mes.admin.workplan.presentation;

import com.peldato.gui.StyledComboBox;
import com.peldato.gui.model.SingleSelectionModel;
import com.peldato.gui.table.EditableComboBoxCellRenderer;
import com.peldato.mes.core.domain.entity.BdeOptimizationGroupDO;
import com.peldato.mes.core.domain.entity.BdeWdupPosOptimizationGroupDO;
import com.peldato.mes.core.domain.entity.BdeWdupPosOptimizationGroupDO.OPTIMIZATIONGROUPTYPE;
import com.peldato.mes.gui.table.MesDefaultTableModel;
import com.peldato.resource.ResourceMessage;
import com.peldato.resource.ResourcePool;
import com.peldato.resource.ResourceString;
import com.peldato.util.container.Value2StringPair;
import com.peldato.util.logging.LogHandler;

import java.awt.ComponentOrientation;
import java.util.Arrays;
import java.util.Comparator;
import java.util.LinkedList;
import java.util.List;
import java.util.stream.Collectors;

import javax.swing.DefaultCellEditor;

/**
 * Table model scpecified for {@link BdeWdupPosOptimizationGroupDO} entities.
 */
public class WdupPosOptGrpTableModel extends MesDefaultTableModel<BdeWdupPosOptimizationGroupDO> {

    private static final long serialVersionUID = 1L;

    private ResourcePool res;

    private boolean tableEditable = false;

    /**
     * Public flag that the first code edit sets to true. The class never clears it, so from then
     * on every setValueAt call fires a full table refresh.
     */
    public boolean dataChanged = false;

    private DefaultCellEditor optGroupCodeEditor;

    private DefaultCellEditor optGroupTypeEditor;

    public WdupPosOptGrpTableModel() {
        super("WdupPosOptGrpTableModel");
        LogHandler.debug("Calling WdupPosOptGrpTableModel");
        this.res = ResourcePool.getInstance();

        this.initMyColumns();
    }

    /**
     * <p>
     *   Initialize table columns.
     * </p>
     */
    private void initMyColumns() {
        // The base columns must be set up before the two columns below are added.
        super.initColumns();
        LogHandler.debug("WdupPosOptGrpTableModel.initMyColumns()");
        int i = 0;

        List<Value2StringPair> optGrpCodes = this.loadOptimizationGroups();

        // The options are fixed when the model is built, so groups added to the plant later do not
        // show up until a new model is created.
        StyledComboBox optGrpCodeComboBox = new StyledComboBox(optGrpCodes.toArray(new Value2StringPair[0]));
        optGrpCodeComboBox.setComponentOrientation(ComponentOrientation.RIGHT_TO_LEFT);
        optGroupCodeEditor = new DefaultCellEditor(optGrpCodeComboBox);
        // A single click only selects the cell; a double click opens the combo box. The type
        // editor keeps the default click count.
        optGroupCodeEditor.setClickCountToStart(2);

        { // Optimization Group Types
            List<Value2StringPair> optGrpTypes = this.loadOptimizationTypes();
            StyledComboBox optGrpTypeComboBox = new StyledComboBox(optGrpTypes.toArray(new Value2StringPair[0]));
            optGroupTypeEditor = new DefaultCellEditor(optGrpTypeComboBox);
        }

        // The counter i gives both the column id suffix and the column index, so the code column
        // is 0 and the type column is 1, matching the switch cases below.
        this.addColumn(
                "WdupPosOptGrpTableModel" + i, new ResourceString(this.res.getString(92676)), i++,
                200, new EditableComboBoxCellRenderer(), this.optGroupCodeEditor);

        this.addColumn(
                "WdupPosOptGrpTableModel" + i, new ResourceString(this.res.getString(97759)), i++,
                200, new EditableComboBoxCellRenderer(), this.optGroupTypeEditor);
    }

    /**
     * <p>
     *   Load the {@link BdeOptimizationGroupDO}s of the current plant.
     * </p>
     * 
     * @return
     *   A {@link List} of {@link Value2StringPair} entities representing the 
     *   plant's {@link BdeOptimizationGroupDO} entities, preceded by an empty selection. 
     *   
     * @see #initMyColumns()
     */
    private List<Value2StringPair> loadOptimizationGroups() {
        List<Value2StringPair> optGrpCodes = new LinkedList<Value2StringPair>();
        List<BdeOptimizationGroupDO> optGroupsForPlant = WPController.instance().getOptimizationGroupsForPlant();

        // Groups are sorted by code and then by name, and each one is labelled "code - name", so
        // code "A1" with name "Press" shows as "A1 - Press".
        optGrpCodes = 
            optGroupsForPlant
                .stream()
                .sorted(Comparator.comparing(BdeOptimizationGroupDO::getCode).thenComparing(BdeOptimizationGroupDO::getName))
                .map(optGrpCode -> new Value2StringPair(optGrpCode, String.format("%s - %s", optGrpCode.getCode(), optGrpCode.getName())))
                .collect(Collectors.toList());

        // The empty selection is put first, so it is the top entry of the code combo box.
        optGrpCodes.add(0, SingleSelectionModel.EMPTY_SELECTION);

        return optGrpCodes;
    }

    /**
     * <p>
     *   Load {@link OPTIMIZATIONGROUPTYPE} values.
     * </p>
     * 
     * @return
     *   A {@link List} of {@link Value2StringPair} elements holding 
     *   {@link OPTIMIZATIONGROUPTYPE} values. 
     *   
     * @see #initMyColumns()
     */
    private List<Value2StringPair> loadOptimizationTypes() {
        List<Value2StringPair> optGrpTypes = new LinkedList<Value2StringPair>();

        // UNDEF is left out, so it can never be chosen in the type combo box.
        List<OPTIMIZATIONGROUPTYPE> optTypes = Arrays.stream(BdeWdupPosOptimizationGroupDO.OPTIMIZATIONGROUPTYPE.values())
                .filter(type -> type != OPTIMIZATIONGROUPTYPE.UNDEF)
                .collect(Collectors.toList());

        // Types are ordered by their flag, and types with the same flag are ordered by their
        // string form, which is also their label.
        optGrpTypes = 
            optTypes
                .stream()
                .sorted(Comparator.comparing(OPTIMIZATIONGROUPTYPE::getFlag).thenComparing(OPTIMIZATIONGROUPTYPE::toString))
                .map(optGrpType -> new Value2StringPair(optGrpType, optGrpType.toString()))
                .collect(Collectors.toList());

        return optGrpTypes;
    }

    @Override
    public boolean isCellEditable(BdeWdupPosOptimizationGroupDO object, int col) {
        // Only column 0 can be edited, and only while tableEditable is true. The type column,
        // which also has an editor, always stays read-only.
        if ((col == 0) && this.isTableEditable()) {
            return true;
        }
        return false;
    }

    @Override
    public void setValueAt(Object value, BdeWdupPosOptimizationGroupDO row, int col) {
        switch(col) {
            case 0:
                /*
                 * Optimization group.
                 */
                Value2StringPair<BdeOptimizationGroupDO> optGroupPair = (Value2StringPair<BdeOptimizationGroupDO>) value; 

                // A null pair, or a pair with no group, clears the row's code to an empty string
                // instead of leaving the old code in place.
                if (optGroupPair == null || optGroupPair.getValue() == null) {
                    row.setOptimizationGroupCode("");
                    
                } else {
                    row.setOptimizationGroupCode(optGroupPair.getValue().getCode());
                }
                
                this.dataChanged = true;
                break;
        }

        // A refresh is only fired once dataChanged is true, so calls for other columns change
        // nothing until a code edit has happened.
        if (this.dataChanged) {
            this.fireTableDataChanged();
        }
    }

    @Override
    public Object getValueAt(BdeWdupPosOptimizationGroupDO object, int col) {
        switch(col) {
            case 0:
                // The code is returned as a plain string, not as a combo box pair.
                return object.getOptimizationGroupCode();

            case 1:
                return object.getOptimizationGroupType();

            default:
                // Only column 0 can ever be editable, so any other column reaches the blank string
                // here.
                if (this.isCellEditable(object, col)) {
                    return new ResourceMessage(73533, new ResourceString(72898));
                } else {
                    return " ";
                }
        }
    }

    /**
     * @return
     *   tableEditable
     */
    public boolean isTableEditable() {
        return this.tableEditable;
    }

    /**
     * @param tableEditable
     *   tableEditable to set
     */
    public void setTableEditable(boolean tableEditable) {
        this.tableEditable = tableEditable;
    }

}
