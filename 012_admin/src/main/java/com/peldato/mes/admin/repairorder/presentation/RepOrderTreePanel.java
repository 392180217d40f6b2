/*
 * Builds the modal dialog that hosts RepOrderTree on the left of a split pane and the order table
 * on the right, with a close button. The constructor runs initialize, which through the lazy
 * getters creates the tree, the scroll panes, the table and its models in one pass, so each getter
 * afterwards returns the same instance. Callers then hand a WorkorderTree to setTreeData to fill
 * the tree. Selecting a node lets the tree write into getOrderTableModel, which feeds the table
 * shown here.
 */
package com.peldato.mes.admin.repairorder.presentation;

import com.peldato.gui.GuiButton;
import com.peldato.gui.dialog.GuiDialog;
import com.peldato.gui.event.GuiAction;
import com.peldato.gui.layout.GuiSplitPane;
import com.peldato.mes.core.workorder.domain.WorkorderTree;
import com.peldato.mes.gui.basic.table.view.EasyWorksDefaultTable;
import com.peldato.resource.ResourcePool;
import com.peldato.util.logging.LogHandler;

import java.awt.Dimension;

import javax.swing.JScrollPane;

public class RepOrderTreePanel extends GuiDialog {
    
    private static final long serialVersionUID = -2831560563465297215L;
    
    private RepOrderMainPanel mainPanel;
    
    private RepOrderTree orderTree;
    private JScrollPane treeScrollPane;
    
    private JScrollPane tableScrollPane;
    private EasyWorksDefaultTable orderTable;
    private RepOrderTableModel orderTableModel;
    private RepOrderTableColumnModel orderTableColumnModel;
    
    private GuiSplitPane treePanel;
    
    private GuiButton cancelButton;
    
    public RepOrderTreePanel(RepOrderMainPanel mainPanel) {
        
        // The workplace frame from the main panel's services becomes the dialog's owner.
        super(mainPanel.getServices().getWorkplaceFrame()); 
        
        LogHandler.debug("Calling RepOrderTreePanel", new Object[0]);
        this.mainPanel = mainPanel;
        
        initialize();
        
    }
    
    private void initialize() {
        
        LogHandler.debug("RepOrderTreePanel.initialize()", new Object[0]);
        
        // Calling the scroll pane getters here creates orderTree, which setTreeData later uses
        // directly through the field.
        getTreePanel().setLeftRight(getTreeScrollPane(), getTableScrollPane());
        // The divider starts 250 pixels in, leaving the table about 450 of the 700-pixel width set
        // below.
        getTreePanel().setDividerLocation(250);
        
        // The button's action uses CLOSE_ACTION_ID with this dialog as its target.
        GuiAction actCancel = getCancelButton().createAddAction(GuiButton.CLOSE_ACTION_ID, this);
        
        addButton(actCancel);
        
        add(getTreePanel());
        
        setTitleText(73677, new Object[0]);
        setTitle(ResourcePool.getInstance().getString(73676));
        setModal(true);
        
        setSize(new Dimension(700,450));
        
    }
    
    private GuiButton getCancelButton() {
        
        if (cancelButton == null) {
            cancelButton = new GuiButton();
        }
        
        return cancelButton;
    }
    
    private GuiSplitPane getTreePanel() {
        
        if (treePanel == null) {
            treePanel = new GuiSplitPane();
        }
        
        return treePanel;
    }
    
    private RepOrderTree getOrderTree() {
        
        if (orderTree == null) {
            orderTree = new RepOrderTree(this);
        }
        
        return orderTree;
        
    }
    
    private JScrollPane getTreeScrollPane() {
        
        if (treeScrollPane == null) {
            treeScrollPane = new JScrollPane();
            treeScrollPane.setViewportView(getOrderTree());
        }
        
        return treeScrollPane;
    }
    
    private JScrollPane getTableScrollPane() {
        
        if (tableScrollPane == null) {
            tableScrollPane = new JScrollPane();
            tableScrollPane.setViewportView(getOrderTable());
        }
        
        return tableScrollPane;
    }
    
    public EasyWorksDefaultTable getOrderTable() {
        
        if (orderTable == null) {
            // Table, column model and table model are tied together once; the person id from the
            // main panel's services is passed along with them.
            orderTable = new EasyWorksDefaultTable(getOrderTableColumnModel(), getOrderTableModel(), mainPanel.getServices().getPersId());
        }
        
        return orderTable;
    }
    
    public RepOrderTableModel getOrderTableModel() {
        
        if (orderTableModel == null) {
            // Created once and shared: RepOrderTree.doAction calls setData on this same instance.
            orderTableModel = new RepOrderTableModel(null);
        }
        
        return orderTableModel;
    }
    
    private RepOrderTableColumnModel getOrderTableColumnModel() {
        
        if (orderTableColumnModel == null) {
            orderTableColumnModel = new RepOrderTableColumnModel();
        }
        
        return orderTableColumnModel;
    }
    
    public void setTreeData(WorkorderTree woTree) {
        
        LogHandler.debug("RepOrderTreePanel.setTreeData()", new Object[0]);
        
        // Depends on initialize having created orderTree. The tree only appends a new root, so
        // calling this twice shows two roots; revalidate and repaint bring the new nodes on
        // screen.
        orderTree.loadTree(woTree);
        orderTree.revalidate();
        orderTree.repaint();
        
    }
    
}
