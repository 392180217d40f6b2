/*
 * Supplies the rows of a table showing the change history of one person's attribute. Each row is a
 * BdePersStammAttribHistDO, while the person and attribute columns are read from the single
 * wrapper stored by setCurrentlySelectedEntry, so those values repeat on every row. initColumns
 * defines ten columns whose indexes match the cases of getValueAt. setCurrentlySelectedEntry must
 * be called before any cell is read, because getValueAt dereferences the wrapper without a null
 * check.
 */
package com.peldato.mes.core.attributes.presentation.view.usage.tablemodels;

import com.peldato.mes.core.domain.entity.BdePersStammAttribDO;
import com.peldato.mes.core.domain.entity.BdePersStammAttribHistDO;
import com.peldato.mes.core.domain.entity.BdePersStammDO;
import com.peldato.mes.gui.basic.attribute.AttributeEntityWrapper;
import com.peldato.mes.gui.basic.person.PersonCellMarker;
import com.peldato.mes.gui.table.MesDefaultTableModel;
import com.peldato.resource.ResourceString;

public class UserAttributeHistoryTableModel extends MesDefaultTableModel<BdePersStammAttribHistDO>
{
    
    private static final long                                     serialVersionUID = -9198113770838650890L;
    /**
     * Shared by every row, and null until setCurrentlySelectedEntry is first called.
     */
    private AttributeEntityWrapper<BdePersStammAttribDO, BdePersStammDO> wrapper;

    /**
     * Only stores the reference and fires no change event itself, so replacing it does not by
     * itself notify any listener.
     */
    public void setCurrentlySelectedEntry(
            AttributeEntityWrapper<BdePersStammAttribDO, BdePersStammDO> wrapper)
    {
        this.wrapper = wrapper;
    }

    public UserAttributeHistoryTableModel()
    {
        super("UserAttributeHistoryTableModel");
    }
    
    /* (non-Javadoc)
     * @see com.peldato.mes.gui.table.MesDefaultTableModel#initColumns()
     */
    @Override
    public void initColumns() {
        super.initColumns();
        
        // Starting at -1 and incrementing before each addColumn gives indexes 0 to 9 and ids
        // UserHistoryColumn_0 to UserHistoryColumn_9. Inserting or reordering a column here needs
        // the same change in the getValueAt switch.
        int columnCounter = -1;
        final String columnID = "UserHistoryColumn_%d";
        
        columnCounter++;
        addColumn(String.format(columnID, Integer.valueOf(columnCounter)), new ResourceString(57841), columnCounter, 40);
        
        columnCounter++;
        addColumn(String.format(columnID, Integer.valueOf(columnCounter)), new ResourceString(57527), columnCounter, 40);
        
        columnCounter++;
        addColumn(String.format(columnID, Integer.valueOf(columnCounter)), new ResourceString(57351), columnCounter, 40);
        
        columnCounter++;
        addColumn(String.format(columnID, Integer.valueOf(columnCounter)), new ResourceString(57859), columnCounter, 40);
        
        columnCounter++;
        addColumn(String.format(columnID, Integer.valueOf(columnCounter)), new ResourceString(96457), columnCounter, 40);
        
        columnCounter++;
        addColumn(String.format(columnID, Integer.valueOf(columnCounter)), new ResourceString(57405), columnCounter, 40);
        
        columnCounter++;
        addColumn(String.format(columnID, Integer.valueOf(columnCounter)), new ResourceString(90444), columnCounter, 40);    

        columnCounter++;
        addColumn(String.format(columnID, Integer.valueOf(columnCounter)), new ResourceString(74256), columnCounter, 40);
        
        columnCounter++;
        addColumn(String.format(columnID, Integer.valueOf(columnCounter)), new ResourceString(69986), columnCounter, 40);

        columnCounter++;
        addColumn(String.format(columnID, Integer.valueOf(columnCounter)), new ResourceString(75515), columnCounter, 40);    
        
    }

    /* (non-Javadoc)
     * @see com.peldato.mes.gui.table.MesDefaultTableModel#getValueAt(java.lang.Object, int)
     */
    @Override
    public Object getValueAt(BdePersStammAttribHistDO historyDO, int columnIndex) {
        final BdePersStammDO userDO = wrapper.getEntity();
        final BdePersStammAttribDO attribute = wrapper.getAttribute();
        
        // Columns 0 to 2 come from the person, columns 3, 4 and 6 from the attribute code, and
        // columns 5, 7, 8 and 9 from the history row itself.
        switch (columnIndex) {
        case 0:
            return userDO.getName();
        case 1:
            return userDO.getVorname();
        case 2:
            return userDO.getBdeUserid();
        case 3:
            return attribute.getAttributeCodeDataObject().getCode();
        case 4:
            return attribute.getAttributeCodeDataObject().getTyp().getFlag();
        case 5:
            return historyDO.getData();
        case 6:
            return attribute.getAttributeCodeDataObject().isUnique();
        case 7:
        	return historyDO.getChangeStamp();
        case 8:
            // longValue unboxes the change user id, so a history row without one throws a
            // NullPointerException here.
            return new PersonCellMarker(historyDO.getChangeUserId().longValue());
        case 9:
        	return historyDO.getChangeComment();
        }
        
        // Any index outside 0 to 9 shows an empty string.
        return "";
    }
}
