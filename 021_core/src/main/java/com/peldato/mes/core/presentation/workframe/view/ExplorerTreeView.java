/*
 * Provides the left navigation panel. Two trees are stacked in a white panel, the explorer tree at
 * the top and the favourites tree filling the rest, with a one-space label as a left margin. The
 * trees sit inside a scroll pane, and a progress panel sits below it. Both trees share one
 * ExplorerTreeRenderer, so they draw nodes the same way.
 */
package com.peldato.mes.core.presentation.workframe.view;

import com.peldato.gui.GuiLabelComponent;
import com.peldato.gui.layout.GuiGridBagPanel;
import com.peldato.mes.gui.basic.exception.EWRuntimeException;

import java.awt.BorderLayout;
import java.awt.Color;
import java.util.HashMap;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTree;

/**
** This is the tree-navigationview of <code>EWWorkframe</code>.
 * It is implemented as extended <code>JPanel</code> to be applet-compatible.
*/
public class ExplorerTreeView
    extends javax.swing.JPanel
{
  private static final long serialVersionUID = -1284336125456312742L;
    public javax.swing.JScrollPane treeScrollPane = new JScrollPane();
    public javax.swing.JPanel treePanel = new JPanel();
    public javax.swing.JPanel maintreePanel = new JPanel();
    public javax.swing.JTree explorerTree = new JTree();
    public javax.swing.JTree favoritTree = new JTree();
    private ExplorerTreeRenderer renderer = null;
    private GuiGridBagPanel progressPanel = new GuiGridBagPanel(1);
    private HashMap<String, GuiLabelComponent> progressBarMap = new HashMap<String, GuiLabelComponent>();

    public ExplorerTreeView()
    {
        progressPanel.setBackground (Color.white);
	progressPanel.setOpaque (true);
        
        this.explorerTree.setRowHeight(20);
        this.explorerTree.setBackground(Color.white);
        // Hiding the root makes the module nodes appear as the top-level entries.
        this.explorerTree.setRootVisible(false);
        this.favoritTree.setRowHeight(20);
        this.favoritTree.setBackground(Color.white);
        this.treePanel.setLayout(new BorderLayout());
        this.treePanel.setBackground(Color.white);
        // In NORTH the explorer tree gets only its preferred height, and the favourites tree in
        // CENTER takes the remaining space.
        this.treePanel.add(this.explorerTree, BorderLayout.NORTH);
        this.treePanel.add(this.favoritTree, BorderLayout.CENTER);

        javax.swing.JLabel lbl_abstand = new javax.swing.JLabel();
        lbl_abstand.setSize(5, 5);
        lbl_abstand.setText(" ");

        this.maintreePanel.setLayout(new BorderLayout());
        this.maintreePanel.setBackground(Color.white);
        this.maintreePanel.add(lbl_abstand, BorderLayout.WEST);
        this.maintreePanel.add(this.treePanel, BorderLayout.CENTER);

        // No border, so the tree area lines up directly with the split pane.
        treeScrollPane.setBorder(null);
        treeScrollPane.setViewportView(maintreePanel);

        //panel initialisation
        try
        {
            // jbInit runs after the inner panels are built, because it places the finished scroll
            // pane.
            jbInit();
        }
        catch (java.lang.Exception e)
        {
            throw new EWRuntimeException(e);
        }

        //initialise renderer
        renderer = new ExplorerTreeRenderer ();
        // One renderer instance serves both trees.
        explorerTree.setCellRenderer(renderer);
        favoritTree.setCellRenderer(renderer);
    }

      private void jbInit() throws Exception
      {
        this.setLayout(new BorderLayout());
        this.add(this.treeScrollPane, BorderLayout.CENTER);
        // The progress panel sits outside the scroll pane, so it stays visible while the trees
        // scroll.
        this.add(this.progressPanel, BorderLayout.SOUTH);
        
      } // end jbInit

} // end ExplorerTreeView
