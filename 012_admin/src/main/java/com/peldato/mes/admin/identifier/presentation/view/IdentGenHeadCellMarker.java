/*
 * Serves both as the value of a table cell that may hold one identifier generator head and as the
 * dialog that shows that head. The table gets the icon and text from getImageIcon, toString and
 * getPrintOutput, which depend only on whether a head is present. On a double click the dialog
 * loads the head into a tree table in VIEW mode, expands it and opens.
 */
package com.peldato.mes.admin.identifier.presentation.view;

import com.peldato.gui.GuiButton;
import com.peldato.gui.dialog.GuiDialog;
import com.peldato.gui.table.GuiCellMarker;
import com.peldato.mes.core.domain.entity.GloIdentGenHeadDO;
import com.peldato.resource.ResourcePool;

import java.awt.Component;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.List;

import javax.swing.ImageIcon;

/**
 * CellMarker that shows the assigned IdentifierGeneratorHead
 * of a table cell in a dialog when the cell is double clicked
 *
 */
public class IdentGenHeadCellMarker extends GuiDialog implements GuiCellMarker {
    
    private static final ImageIcon iconOn = ResourcePool.getInstance().getImageIcon(66451);
    private static final ImageIcon iconOff = ResourcePool.getInstance().getImageIcon(66452);
    
    private GloIdentGenHeadDO identGenHead;
    private IdentGenTreeTable treeTable;

    public IdentGenHeadCellMarker(Component aComponent, GloIdentGenHeadDO aIdentGenHead) {
        super(aComponent);
        identGenHead = aIdentGenHead;
        init();
    }

    /**
     * The tree table is only created when there is a head, so that onDoubleClick, which needs it,
     * exits early when there is none.
     */
    private void init() {
        if(identGenHead != null){
            treeTable = new IdentGenTreeTable(IdentGenTreeTable.Mode.VIEW);
            add(treeTable);
            treeTable.setVisibleRowCount(4);
        }
        
        super.addButton(GuiButton.OK_ACTION_ID);
    }
    
    public ImageIcon getImageIcon() {
        if(identGenHead != null){
            return iconOn;  
        } else {
            return iconOff;
        } 
    }

    @Override
    public String toString() {
        if(identGenHead != null){
            return identGenHead.getName();  
        } else {
            return "";
        } 
    }

    public String getPrintOutput() {
        return this.toString();
    }

    /**
     * Does nothing for an empty cell; otherwise the table gets a list with this one head and all
     * nodes are expanded before the dialog is shown.
     */
    public void onDoubleClick(MouseEvent mouseEvent) {
        if(identGenHead != null){
            List<GloIdentGenHeadDO> l = new ArrayList<>();
            l.add(identGenHead);
            treeTable.setData(l);        
            treeTable.expandAll();
            setVisible(true);
        }
    }
}
