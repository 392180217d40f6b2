/*
 * Builds a lazy tree whose invisible root holds one node per person added through addRootNode,
 * each labelled by its user id. A person's attribute wrappers are built by
 * AttributeEntityWrapper.build and attached the first time isLeaf is called for that person's
 * node, so children are never loaded for a node until isLeaf is called on it.
 */
package com.peldato.mes.core.attributes.presentation.view.usage.tablemodels;

import com.peldato.gui.tree.GuiDefaultTreeModel;
import com.peldato.gui.tree.GuiTreeNode;
import com.peldato.mes.core.domain.entity.BdePersStammAttribDO;
import com.peldato.mes.core.domain.entity.BdePersStammDO;
import com.peldato.mes.gui.basic.attribute.AttributeEntityWrapper;

import java.util.List;

public class UserAttributeTreeModel
        extends GuiDefaultTreeModel<BdePersStammDO, AttributeEntityWrapper<BdePersStammAttribDO, BdePersStammDO>>
{
    private static final long serialVersionUID = -6311398364364061389L;
    
    
    /**
     * Gives person nodes a label taken from the user id through toString, and lets isLeaf tell
     * person nodes apart from attribute nodes by their type.
     */
    private class UserTreeWrapper {
        
        private final BdePersStammDO persDO;
        
        public BdePersStammDO getEntity() {
            return this.persDO;
        }
        
        public UserTreeWrapper(final BdePersStammDO persDO) {
            this.persDO = persDO;
        }
        
        @Override
        public String toString() {
            return this.persDO.getBdeUserid();
        }
        
    }
    
    

    public UserAttributeTreeModel()
    {
        super();
    }
    
    
    /* (non-Javadoc)
     * @see com.peldato.gui.tree.GuiDefaultTreeModel#addRootNode(java.lang.Object)
     */
    @Override
    public void addRootNode(final BdePersStammDO newNode) {
        
        final GuiTreeNode rootNode = getRootNode();
        rootNode.getModel().addValue(new UserTreeWrapper(newNode));
        // Must follow addValue: the new child sits at the last index, size minus one, and that is
        // the index listeners are told was inserted.
        nodesWereInserted(rootNode, new int[]{rootNode.getModel().getSize() - 1});
    }

    @Override
    public boolean isLeaf(Object node) {
        
        if(node instanceof GuiTreeNode) {
            
            final GuiTreeNode treeNode = (GuiTreeNode)node;
            // This is an identity comparison, so the root matches only when its user object is
            // this same string instance.
            if(treeNode.getUserObject() == "<root>") {
                return false;
            }
            else if (treeNode.getUserObject() instanceof UserTreeWrapper) {
                
                // Children are loaded once, guarded by isModelInitialized. Person nodes always
                // report non-leaf, even when build returns no attributes.
                if(!treeNode.isModelInitialized()) {
                    treeNode.getModel().addValues(getChildren(((UserTreeWrapper)treeNode.getUserObject()).getEntity()));
                }
                
                return false;
            }
        }
        
        return true;
    }

    @Override
    public List<AttributeEntityWrapper<BdePersStammAttribDO, BdePersStammDO>> getChildren(final BdePersStammDO aNode)
    {
        return AttributeEntityWrapper.build(aNode);
    }
    
    @Override
    public boolean hasChildren(BdePersStammDO node) {
        return node.getAttributes() != null && !node.getAttributes().isEmpty();
    }

}
