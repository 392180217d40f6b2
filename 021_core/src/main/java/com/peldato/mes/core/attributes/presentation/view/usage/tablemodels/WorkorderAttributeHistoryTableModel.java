/*
 * Supplies the rows of a table showing the change history of one work order attribute. Each row is
 * a BdeChargeAttribHistDO, and all other columns come from the single BdeChargeDO and
 * BdeChargeAttribDO in the wrapper set through setCurrentlySelectedEntry. The fifteen columns
 * cover the order's part, the order itself, the attribute's object key or part, the attribute
 * code, and the history entry's value, time, user and comment. The wrapper must be set before any
 * cell is read, since getValueAt dereferences it without a check.
 */
package com.peldato.mes.core.attributes.presentation.view.usage.tablemodels;

import com.peldato.gui.model.I18nText;
import com.peldato.mes.core.domain.entity.BdeChargeAttribDO;
import com.peldato.mes.core.domain.entity.BdeChargeAttribHistDO;
import com.peldato.mes.core.domain.entity.BdeChargeDO;
import com.peldato.mes.core.domain.entity.GloAdisDO;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.basic.adis.ArtikelCellMarker;
import com.peldato.mes.gui.basic.attribute.AttributeEntityWrapper;
import com.peldato.mes.gui.basic.charge.ChargeCellMarker;
import com.peldato.mes.gui.basic.charge.OrderStateCellMarker;
import com.peldato.mes.gui.basic.person.PersonCellMarker;
import com.peldato.mes.gui.table.MesDefaultTableModel;
import com.peldato.resource.ResourceString;

public class WorkorderAttributeHistoryTableModel extends MesDefaultTableModel<BdeChargeAttribHistDO>
{
    
    private static final long                                     serialVersionUID = 1789532913931377302L;
    /**
     * Shared by every row, and null until setCurrentlySelectedEntry is called.
     */
    private AttributeEntityWrapper<BdeChargeAttribDO, BdeChargeDO> wrapper;

    
    /**
     * Set the currently selected entry.
     *
     * @param wrapper Currently selected entry
     */
    public void setCurrentlySelectedEntry(AttributeEntityWrapper<BdeChargeAttribDO, BdeChargeDO> wrapper)
    {
        // Replacing the wrapper fires no change event here.
        this.wrapper = wrapper;
    }

    public WorkorderAttributeHistoryTableModel()
    {
        super("WorkorderAttributeHistoryTableModel");
    }
    
    /* (non-Javadoc)
     * @see com.peldato.mes.gui.table.MesDefaultTableModel#initColumns()
     */
    @Override
    public void initColumns() {
        super.initColumns();
        
        // The counter produces indexes 0 to 14 and ids WorkorderHistoryColumn_0 to
        // WorkorderHistoryColumn_14, all 40 wide. The order must stay aligned with the getValueAt
        // switch.
        int columnCounter = -1;
        final String columnID = "WorkorderHistoryColumn_%d";
        
        columnCounter++;
        addColumn(String.format(columnID, Integer.valueOf(columnCounter)), new ResourceString(56351), columnCounter, 40);
        
        columnCounter++;
        addColumn(String.format(columnID, Integer.valueOf(columnCounter)), new ResourceString(57621), columnCounter, 40);
        
        columnCounter++;
        addColumn(String.format(columnID, Integer.valueOf(columnCounter)), new ResourceString(56792), columnCounter, 40);
        
        columnCounter++;
        addColumn(String.format(columnID, Integer.valueOf(columnCounter)), new ResourceString(57501), columnCounter, 40);
        
        columnCounter++;
        addColumn(String.format(columnID, Integer.valueOf(columnCounter)), new ResourceString(56785), columnCounter, 40);
        
        columnCounter++;
        addColumn(String.format(columnID, Integer.valueOf(columnCounter)), new ResourceString(73703), columnCounter, 40);
        
        columnCounter++;
        addColumn(String.format(columnID, Integer.valueOf(columnCounter)), new ResourceString(79727), columnCounter, 40);
        
        columnCounter++;
        addColumn(String.format(columnID, Integer.valueOf(columnCounter)), new ResourceString(73945), columnCounter, 40);
        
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
    public Object getValueAt(BdeChargeAttribHistDO historyDO, int columnIndex) {
        
        final BdeChargeDO chargeDO = wrapper.getEntity();
        final BdeChargeAttribDO attribute = wrapper.getAttribute();
        
        // The order's part is dereferenced only for columns 0 to 2.
        final GloAdisDO partDO = chargeDO.getPart();
        
        // The werk id is read from MesContext on every cell and passed to each ArtikelCellMarker.
        final long werkId = MesContext.instance().getWerkId();

        switch (columnIndex) {
        case 0:
            return new ArtikelCellMarker(partDO.getArtikel(), werkId, false);
        case 1:
            // Passes a method reference bound to partDO, so I18nText receives a supplier of the
            // part description rather than the string itself.
            return new I18nText(partDO::getArtbez);
        case 2:
            return partDO.getPartGroup().getArtgrp();
            
        case 3:
            return new ChargeCellMarker(chargeDO.getWaNr(),chargeDO.getChargeExt());
        case 4:
            return new OrderStateCellMarker(chargeDO.getBeaStatus(), false);
        case 5:
            return chargeDO.getApTyp();
        // When the attribute has no object key, case 6 falls through into case 7, so column 6 then
        // shows the same part marker as column 7. For example, with the key null, a part present
        // and object id 5, both columns get ArtikelCellMarker(part article, werkId, 5, 0, false).
        case 6: {
            final String apInfo  =  attribute.getObjectKey();
            if (apInfo != null) {
                return attribute.getObjectKey();
            }
        }
        /* falls through */
        case 7: {
            final GloAdisDO attributePartDO = attribute.getPart();
            final Long attributeObjectID =  attribute.getObjectId();
            // Both the attribute's part and its object id are needed. If either is missing, a
            // marker with an empty article and object id -1 is returned instead.
            if (attributePartDO != null && attributeObjectID !=null) {
                return new ArtikelCellMarker(attributePartDO.getArtikel(),werkId ,attributeObjectID.longValue(), 0L, false);
            } else {
                return new ArtikelCellMarker("", werkId, -1L, 0L, false);
            }
        }
        case 8:
            return attribute.getAttributeCodeDataObject().getCode();
        case 9:
            return attribute.getAttributeCodeDataObject().getTyp().getFlag();
        case 10:
            return historyDO.getData();
        case 11:
            return attribute.getAttributeCodeDataObject().isUnique();
        case 12:
            return historyDO.getChangeStamp();
        case 13:
            // The change user id is unboxed, so a history row without one throws a
            // NullPointerException.
            return new PersonCellMarker(historyDO.getChangeUserId().longValue());
        case 14:
            return historyDO.getChangeComment();
        }
        
        // Indexes outside 0 to 14 show an empty string.
        return "";
    }
}
