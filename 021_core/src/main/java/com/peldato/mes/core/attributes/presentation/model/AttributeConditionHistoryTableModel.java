/*
 * Shows the history of attribute conditions, one GloAttributeConditionHistDO per row, across
 * thirteen columns indexed 0 to 12. initColumns assigns the indices and getValueAt maps each index
 * to a value, so the two must stay aligned. The state column holds whatever the static
 * getIconForState of AttributeConditionTableModel returns, so it is shown the same way as in that
 * model. Version, min, max, value list and description are plain getter values, and creator and
 * changer are PersonCellMarker objects.
 */
package com.peldato.mes.core.attributes.presentation.model;

import com.peldato.mes.core.domain.entity.GloAttributeConditionHistDO;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.basic.attribute.tablemodels.AttributeConditionTableModel;
import com.peldato.mes.gui.basic.person.PersonCellMarker;
import com.peldato.mes.gui.table.MesDefaultTableModel;
import com.peldato.resource.ResourceString;

/**
 * Row type is GloAttributeConditionHistDO, the object getValueAt reads every cell from.
 */
public class AttributeConditionHistoryTableModel extends MesDefaultTableModel<GloAttributeConditionHistDO> {

    // -----------------------------------------------
    // FIELDS
    // -----------------------------------------------
    /**
     * required by Serializable
     */
    private static final long serialVersionUID = -729521165091519679L;

    // -----------------------------------------------
    // CONSTRUCTORS
    // -----------------------------------------------          
    public AttributeConditionHistoryTableModel() {
      // Its own class name goes to the superclass constructor.
      super("AttributeConditionHistoryTableModel");
    }

    // -----------------------------------------------
    // METHODS
    // -----------------------------------------------
    @Override
    public void initColumns() {
        // Superclass columns are set up before the thirteen added here.
        super.initColumns();
        // Pre-incremented from -1: indices 0 to 12 and IDs "AttributeConditionHistoryTableModel_0"
        // to "AttributeConditionHistoryTableModel_12".
        int columnCounter = -1;
        String columnID = "AttributeConditionHistoryTableModel_%d";
        columnCounter ++;
        // The third argument is the case index used in getValueAt, so both must be edited together
        // when columns are added or moved.
        addColumn(String.format(columnID, columnCounter), new ResourceString(96505), columnCounter, 120); //State
        columnCounter ++;
        addColumn(String.format(columnID, columnCounter), new ResourceString(96502), columnCounter, 120); //Name
        columnCounter ++;
        addColumn(String.format(columnID, columnCounter), new ResourceString(96503), columnCounter, 20); //Version
        columnCounter ++;
        addColumn(String.format(columnID, columnCounter), new ResourceString(96504), columnCounter, 50); //Type
        columnCounter ++;
        addColumn(String.format(columnID, columnCounter), new ResourceString(96506), columnCounter, 50); //Min
        columnCounter ++;
        addColumn(String.format(columnID, columnCounter), new ResourceString(96508), columnCounter, 50); //Max
        columnCounter ++;
        addColumn(String.format(columnID, columnCounter), new ResourceString(96509), columnCounter, 80); //List
        columnCounter ++;
        addColumn(String.format(columnID, columnCounter), new ResourceString(96515), columnCounter, 40); //Description
        columnCounter ++;
        addColumn(String.format(columnID, columnCounter), new ResourceString(56959), columnCounter, 50); //Created on
        columnCounter ++;
        addColumn(String.format(columnID, columnCounter), new ResourceString(71263), columnCounter, 40); //Created by
        columnCounter ++;
        addColumn(String.format(columnID, columnCounter), new ResourceString(74256), columnCounter, 40); //Changed on
        columnCounter ++;
        addColumn(String.format(columnID, columnCounter), new ResourceString(69986), columnCounter, 40); //Changed by
        columnCounter ++;
        addColumn(String.format(columnID, columnCounter), new ResourceString(75515), columnCounter, 120); //Change comment
    }
  
    @Override
    public Object getValueAt(GloAttributeConditionHistDO value, int columnIndex) {
        switch (columnIndex) {
        case 0:
            // The cell holds the object returned for the row's state, not the raw state value.
            return AttributeConditionTableModel.getIconForState(value.getState());
        case 1:
            return value.getName();
        case 2:
            // Column 2 is filled from the version number.
            return value.getVersionNo();
        case 3:
          return value.getTyp().getFlag();
        case 4:
          // Min and max, in columns 4 and 5, are returned as the getters give them, with no
          // formatting.
          return value.getMinVal();
        case 5:
          return value.getMaxVal();
        case 6:
            // The value list is returned unchanged.
            return value.getValueList();
        case 7:
            return value.getDescription();
        case 8:
            return value.getCreated();
        case 9: 
            // Creator marker from userId; column 11 below uses changeUserId in the same way, each
            // unboxed to long.
            return new PersonCellMarker(MesContext.instance().getFrame(), value.getUserId().longValue());
        case 10:
            return value.getChangeStamp();
        case 11:
            return new PersonCellMarker(MesContext.instance().getFrame(), value.getChangeUserId().longValue());
        case 12:
            return value.getChangeComment();
        default:
          // Indices outside 0 to 12 fall through to an empty string.
          return "";
      }
    }
  }
