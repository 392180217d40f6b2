package com.peldato.mes.admin.advice.presentation;

import com.peldato.mes.core.domain.mig.dataobjects.glo.Advice;
import com.peldato.mes.gui.treemodel.KapAuswahlBaum;
import com.peldato.mes.gui.treemodel.data.Kapazitaet;
import com.peldato.mes.gui.treemodel.data.Linie;
import com.peldato.mes.gui.treemodel.data.MaschGruppe;
import com.peldato.mes.gui.treemodel.data.Werk;
import com.peldato.resource.ResourcePool;
import com.peldato.resource.Resources;
import com.peldato.util.logging.LogHandler;

import javax.swing.JOptionPane;
import javax.swing.JTree;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.TreePath;

/**
 * Methods for JTree in advice dialog
 *
 *
 */
public class AdviceKapTreeActions implements Resources {

	/* JTree with Resource Pick */
    private JTree tpKap;
    private KapAuswahlBaum tpKapModel;
    private ResourcePool res;

    public AdviceKapTreeActions(ResourcePool res) {
        this.res = res;
    }

    public void setKapTreePicker(JTree tree) {
        this.tpKap = tree;
    }
    
    public void setKapTreeModel(KapAuswahlBaum treeModel) {
        tpKapModel = treeModel;
    }
    

    /**
     * gets the value currently choosen in the tree picker
     *
     * @return Object of object type line, machine group, capacity or factory
     */
    public Object getKapTreeStation() {
        LogHandler.debug("AdviceKapTreeActions.getKapTreeStation()");
        // Object to commit back from the function
        Object cap = null;

        // check if capacity or machine resource was choosen and return corresponding object
        if (tpKap.getSelectionPath() == null || tpKap.getSelectionPath().getLastPathComponent() == null) {
            return cap;
        }

        // Exactly one type check below can match, so at most one assignment takes effect; other
        // user object types leave the result null.
        DefaultMutableTreeNode pathComp = (DefaultMutableTreeNode)tpKap.getSelectionPath().getLastPathComponent();

        if (pathComp.getUserObject() instanceof Linie) {
            Linie line = (Linie)pathComp.getUserObject();
            cap = line;
        }

        if (pathComp.getUserObject() instanceof MaschGruppe) {
            MaschGruppe maGrp = (MaschGruppe)pathComp.getUserObject();
            cap = maGrp;
        }

        if (pathComp.getUserObject() instanceof Kapazitaet) {
            Kapazitaet station = (Kapazitaet)pathComp.getUserObject();
            cap = station;
        }

        if (pathComp.getUserObject() instanceof Werk) {
            Werk factory = (Werk)pathComp.getUserObject();
            cap = factory;
        }
        
        return cap;
    }

    /**
     * Sets the id on the object based on the type provided
     *
     * @param cap the capacity value to check
     * @param advice the Advice to commit the new value to
     */
    public void setAdviceStation(Object cap, Advice advice) {
    	LogHandler.debug("AdviceKapTreeActions.setAdviceStation()");
    	
        if (cap != null) {
            // Only the id field matching the object's type is written; ids already set on the
            // advice for other levels are left unchanged.
            if (cap  instanceof Kapazitaet) {
                advice.setKapId(((Kapazitaet)cap).kapId);
            }

            if (cap  instanceof MaschGruppe) {
                advice.setMaGrpId(((MaschGruppe)cap).maGrpId);
            }

            if (cap  instanceof Linie) {
                advice.setLineId(((Linie)cap).linieId);
            }

            if (cap  instanceof Werk) {
                advice.setWerkId(((Werk)cap).werkId);
            }
        }
        else {
            // A null selection sets nothing and reports an error dialog instead.
            JOptionPane.showMessageDialog(null, res.getString(72849),
                    res.getString(57977), JOptionPane.ERROR_MESSAGE);
        }

    }


    /**
     * Returns the Werk above the node of the given path in the tree
     *
     * @param path of Kapazitaet in the tree
     * @return Werk
     */
    public Werk getWerkForPath(TreePath path) {
    	LogHandler.debug("AdviceKapTreeActions.getWerkForPath()");
    	
        Werk werk = null;
        DefaultMutableTreeNode treeNode;
        if (path.getLastPathComponent() == null) {
            return werk;
        }

        // The search starts at the selected node itself, so a selected Werk returns that Werk.
        DefaultMutableTreeNode pathComp = (DefaultMutableTreeNode)path.getLastPathComponent();

        treeNode = getParentNode(pathComp);
        if (treeNode != null) {
            // The cast holds because getParentNode only returns a node whose user object is a
            // Werk.
            werk = (Werk)treeNode.getUserObject();
        }
        return werk;
    }

    /**
     * Recursive method to get the tree node holding the Werk
     *
     * @param pathComp the path component to check
     * @return the determined tree node
     */
    private DefaultMutableTreeNode getParentNode(DefaultMutableTreeNode pathComp) {
    	LogHandler.debug("AdviceKapTreeActions.getParentNode()");
    	
        // Reaching null means the root was passed without finding a Werk; the error dialog is
        // shown from here on each such failure.
        if (pathComp == null) {
            JOptionPane.showMessageDialog(null, res.getString(72850),
                    res.getString(57799), JOptionPane.ERROR_MESSAGE);
            return null;
        }
        if (pathComp.getUserObject() instanceof Werk) {
            return pathComp;
        }
        else {
            return getParentNode((DefaultMutableTreeNode)pathComp.getParent());
        }
    }

    /**
     * Sets the selected path in the JTree
     * @param matchId the id to search for
     */
    public void selectTreePath(int matchId) {
        LogHandler.debug("AdviceKapTreeActions.selectTreePath()");

        if (tpKapModel == null || tpKapModel.getRoot() == null) {
            return;
        }

        // The root itself is never compared, only its descendants.
        DefaultMutableTreeNode selNode = recurseNodes((DefaultMutableTreeNode)tpKapModel.getRoot(), matchId);
        if (selNode != null) {
            System.out.println("selNode: " + selNode.toString());
            TreePath selPath = new TreePath(selNode.getPath());
            tpKap.expandPath(selPath);
            tpKap.setSelectionPath(selPath);
            tpKap.scrollPathToVisible(selPath);
        }

    }

    /**
     * recursive search for node in a TreePath
     * @param root the current root to search under
     * @param matchId the id to search for
     * @return found TreeNode
     */
    private DefaultMutableTreeNode recurseNodes(DefaultMutableTreeNode root, int matchId) {
    	LogHandler.debug("AdviceKapTreeActions.recurseNodes()");
    	
        // Depth-first search: each child is compared and then its subtree searched before the next
        // sibling, so the first match in that order wins. Ids of different types share one
        // matchId, so a Kapazitaet and a Linie with the same number are not told apart.
        for (int i = 0; i < root.getChildCount(); i++) {
            if (((DefaultMutableTreeNode)root.getChildAt(i)).getUserObject() instanceof Kapazitaet) {
                Kapazitaet kap = (Kapazitaet)((DefaultMutableTreeNode)root.getChildAt(i)).getUserObject();
                if (kap.kapId == matchId) {
                    return (DefaultMutableTreeNode)root.getChildAt(i);
                }
            }
            if (((DefaultMutableTreeNode)root.getChildAt(i)).getUserObject() instanceof MaschGruppe) {
                MaschGruppe maGrp = (MaschGruppe)((DefaultMutableTreeNode)root.getChildAt(i)).getUserObject();
                if (maGrp.maGrpId == matchId) {
                    return (DefaultMutableTreeNode)root.getChildAt(i);
                }
            }
            if (((DefaultMutableTreeNode)root.getChildAt(i)).getUserObject() instanceof Linie) {
                Linie line = (Linie)((DefaultMutableTreeNode)root.getChildAt(i)).getUserObject();
                if (line.linieId == matchId) {
                    return (DefaultMutableTreeNode)root.getChildAt(i);
                }
            }
            if (((DefaultMutableTreeNode)root.getChildAt(i)).getUserObject() instanceof Werk) {
                Werk werk = (Werk)((DefaultMutableTreeNode)root.getChildAt(i)).getUserObject();
                if (werk.werkId == matchId) {
                    return (DefaultMutableTreeNode)root.getChildAt(i);
                }
            }
            DefaultMutableTreeNode childNode = recurseNodes((DefaultMutableTreeNode)root.getChildAt(i), matchId);
            if (childNode != null) {
                return childNode;
            }
        }
        return null;
         
        
    }

}
