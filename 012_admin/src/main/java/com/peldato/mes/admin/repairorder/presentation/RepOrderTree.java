/*
 * Shows a workorder hierarchy as a single-selection tree inside RepOrderTreePanel and pushes the
 * picked order into that panel's table. loadTree takes a WorkorderTree, builds the child node
 * models through the recursive getChildren, and adds one labelled root node to the tree model.
 * Each node carries its order object paired with the text "chargeExt - chargeBez". When the tree
 * raises CHANGE_ACTION, doAction reads the selected pair and replaces the panel table's data with
 * a one-element list holding that order. rowCnt is shared by both loading methods.
 */
package com.peldato.mes.admin.repairorder.presentation;

import com.peldato.gui.event.GuiAction;
import com.peldato.gui.exception.ExceptionSource;
import com.peldato.gui.model.MultiValueModel;
import com.peldato.gui.tree.GuiTree;
import com.peldato.gui.tree.GuiTreeNode;
import com.peldato.mes.core.domain.entity.BdeVAuftDO;
import com.peldato.mes.core.workorder.domain.WorkorderTree;
import com.peldato.mes.gui.MesExceptionHandler;
import com.peldato.util.container.Value2StringPair;
import com.peldato.util.logging.LogHandler;

import java.util.ArrayList;
import java.util.List;

public class RepOrderTree extends GuiTree {
    
    private static final long serialVersionUID = -2211754554476482683L;
    
    /**
     * Incremented once per node added by loadTree and getChildren and never reset here, so a
     * second load adds to the first count. For example, a root with two children, one of which has
     * one child, adds 4.
     */
    int rowCnt;
    private RepOrderTreePanel treePanel;
    
    
    /**
    * Creates a new instance of RepOrderTree
    */
    public RepOrderTree(RepOrderTreePanel treePanel) {
        
        LogHandler.debug("Calling RepOrderTree", new Object[0]);
        
        this.treePanel = treePanel;
        // Single selection lets doAction treat getSelectedValue as one node.
        getWrappedComponent().getSelectionModel().setSelectionMode(javax.swing.tree.TreeSelectionModel.SINGLE_TREE_SELECTION);
        
    }
    
    public void loadTree(WorkorderTree woTree) {
        
        LogHandler.debug("RepOrderTree.loadTree()", new Object[0]);
        
        try {
            
            if (woTree != null) {
                
                // Children are built first so the root node can be created with its complete
                // subtree.
                MultiValueModel chargeModel = getChildren(woTree);
                
                String woString = woTree.getRoot().getChargeExt()+" - "+woTree.getRoot().getChargeBez();
                Value2StringPair sp = new Value2StringPair(woTree.getRoot(), woString);
                
                GuiTreeNode rootnode = new GuiTreeNode(sp, chargeModel);
                
                rowCnt++;
                // The root is appended without clearing the model, so each call adds one more
                // top-level node; a null woTree adds nothing.
                getModel().addValue(rootnode);
                
            }
            
        } catch (Throwable th) {
            LogHandler.error("RepOrderTree.loadTree() failed!", new Object[0]);
            MesExceptionHandler.processThrowable(th, ExceptionSource.CLIENT);
        }
        
    }
    
    private MultiValueModel getChildren(WorkorderTree childTree) {
        
        MultiValueModel childModel = new MultiValueModel();
        
        try {
            
            List<WorkorderTree> woChildrenList = childTree.getChildren();
            
            if (woChildrenList != null && woChildrenList.size() > 0) {
                
                for (int i = 0; i < woChildrenList.size(); i++) {
                    
                    WorkorderTree woChildTree = woChildrenList.get(i);
                    
                    if (woChildTree != null) {
                        
                        String woString = woChildTree.getRoot().getChargeExt()+" - "+woChildTree.getRoot().getChargeBez();
                        Value2StringPair sp = new Value2StringPair(woChildTree.getRoot(), woString);
                        
                        // Recursion descends depth first; a leaf gets an empty MultiValueModel
                        // because its children list is null or empty.
                        GuiTreeNode childNode = new GuiTreeNode(sp, getChildren(woChildTree));
                        childModel.addValue(childNode);
                        
                        rowCnt++;
                    }
                }
            }
            
        } catch (Throwable th) {
            LogHandler.error("RepOrderTree.getChildren() failed!", new Object[0]);
            MesExceptionHandler.processThrowable(th, ExceptionSource.CLIENT);
        }
        
        // If a child throws, the catch reports it and the nodes added before the failure are still
        // returned, so the subtree is partial rather than missing.
        return childModel;
        
    }
    
    /**
    * {@inheritDoc}
    */
    public void doAction(GuiAction action) {
        
        if (action.getActionId().equals(CHANGE_ACTION)) {
            
            try {
                
                // The casts rely on node values being the pairs built by loadTree and getChildren;
                // a value of another type raises ClassCastException, which the catch below
                // reports.
                Value2StringPair vAuftDoPair = (Value2StringPair)getSelectedValue();
                
                if (vAuftDoPair != null) {
                    
                    BdeVAuftDO vAuftDo  = (BdeVAuftDO)vAuftDoPair.getValue();
                    
                    if (vAuftDo != null) {
                        
                        List<BdeVAuftDO> vAuftList = new ArrayList<BdeVAuftDO>();
                        vAuftList.add(vAuftDo);
                        
                        // This is the panel's lazily created model, the same instance its table
                        // was built with, so the single row shows there.
                        treePanel.getOrderTableModel().setData(vAuftList);
                        
                    }
                }
                
            } catch (Throwable th) {
                LogHandler.error("RepOrderTree.doAction(CHANGE_ACTION) failed!", new Object[0]);
                MesExceptionHandler.processThrowable(th, ExceptionSource.CLIENT);
            }
        }
    }
    
}
