/*
 * Builds a lazy tree of work orders under an invisible root, each order labelled by getChargeExt,
 * whose children are the order's attribute wrappers. addRootNode appends an order and notifies
 * listeners. isLeaf loads an order node's children the first time it is called for that node.
 * Everything that is neither the root nor an order node is treated as a leaf.
 */
package com.peldato.mes.core.attributes.presentation.view.usage.tablemodels;

import com.peldato.gui.tree.GuiDefaultTreeModel;
import com.peldato.gui.tree.GuiTreeNode;
import com.peldato.mes.core.domain.entity.BdeChargeAttribDO;
import com.peldato.mes.core.domain.entity.BdeChargeDO;
import com.peldato.mes.gui.basic.attribute.AttributeEntityWrapper;

import java.util.List;

public class WorkorderAttributeTreeModel
        extends GuiDefaultTreeModel<BdeChargeDO, AttributeEntityWrapper<BdeChargeAttribDO, BdeChargeDO>>
{
    private static final long serialVersionUID = -1704605055684298279L;
    
    
    /**
     * Carries the order so that toString supplies the node label and isLeaf can recognise order
     * nodes by their type.
     */
    private class WorkorderTreeWrapper {
        
        private final BdeChargeDO chargeDO;
        
        public BdeChargeDO getEntity() {
            return this.chargeDO;
        }
        
        public WorkorderTreeWrapper(final BdeChargeDO chargeDO) {
            this.chargeDO = chargeDO;
        }

        @Override
        public String toString() {
            return this.chargeDO.getChargeExt();
        }

        
    }

    public WorkorderAttributeTreeModel()
    {
        super();
    }
    
    
    /* (non-Javadoc)
     * @see com.peldato.gui.tree.GuiDefaultTreeModel#addRootNode(java.lang.Object)
     */
    @Override
    public void addRootNode(final BdeChargeDO newNode) {
        
        final GuiTreeNode rootNode = getRootNode();
        rootNode.getModel().addValue(new WorkorderTreeWrapper(newNode));
        // The insertion index is size minus one, the slot addValue just filled, so this call must
        // follow addValue.
        nodesWereInserted(rootNode, new int[]{rootNode.getModel().getSize() - 1});
    }

    @Override
    public boolean isLeaf(Object node) {
        
        if(node instanceof GuiTreeNode) {
            
            final GuiTreeNode treeNode = (GuiTreeNode)node;
            if(treeNode.getUserObject() == "<root>") {
                return false;
            }
            else if (treeNode.getUserObject() instanceof WorkorderTreeWrapper) {
                
                // Children are built once, guarded by isModelInitialized. Order nodes stay
                // non-leaf even if build returns an empty list.
                if(!treeNode.isModelInitialized()) {
                    treeNode.getModel().addValues(getChildren(((WorkorderTreeWrapper)treeNode.getUserObject()).getEntity()));
                }
                
                return false;
            }
        }
        
        return true;
    }

    @Override
    public List<AttributeEntityWrapper<BdeChargeAttribDO, BdeChargeDO>> getChildren(final BdeChargeDO aNode)
    {
        return AttributeEntityWrapper.build(aNode);
    }
    
    @Override
    public boolean hasChildren(BdeChargeDO node) {
        // True only for an attribute list that is neither null nor empty.
        return node.getAttributes() != null && !node.getAttributes().isEmpty();
    }

}
