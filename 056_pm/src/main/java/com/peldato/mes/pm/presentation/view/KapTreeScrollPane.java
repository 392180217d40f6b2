/*
 * Scrollable single-selection tree that passes selection changes on to registered ChangeListeners.
 * It starts with one placeholder root labelled "--------", and setModel swaps in real data and
 * clears the stored selection. Selecting a node whose text differs from the placeholder notifies
 * every listener, each with a new ChangeEvent whose source is this panel. The keypad asterisk
 * expands the rows and the keypad slash collapses them.
 */
package com.peldato.mes.pm.presentation.view;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.util.Enumeration;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTree;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;
import javax.swing.event.TreeSelectionEvent;
import javax.swing.event.TreeSelectionListener;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.TreeModel;
import javax.swing.tree.TreeNode;
import javax.swing.tree.TreeSelectionModel;

public class KapTreeScrollPane extends JPanel implements ActionListener {

   /**
    * The placeholder label is also the text onTreeSelection compares against, so both must stay
    * the same.
    */
   protected JTree        tree = new JTree(new DefaultMutableTreeNode("--------"));

   protected JScrollPane  treePanel = null;

   protected boolean      enabled = true;

   public KapTreeScrollPane() {
      try {
         jbInit();
      }
      catch (Exception exception) {
         exception.printStackTrace();
      }
   }

   private void jbInit() {
      this.setSize(new Dimension(259, 133));
      this.setLayout(new BorderLayout());
      treePanel = new JScrollPane(tree);
      treePanel.setBorder(BorderFactory.createRaisedBevelBorder());
      this.add(treePanel, BorderLayout.CENTER);
      tree.setBackground(Color.white);
      tree.getSelectionModel().setSelectionMode(TreeSelectionModel.SINGLE_TREE_SELECTION);

      tree.addTreeSelectionListener(new TreeSelectionListener() {

         @Override
         public void valueChanged(TreeSelectionEvent e) {
            onTreeSelection(e);
         }
      });

      tree.addKeyListener(new KeyAdapter() {
         @Override
         public void keyPressed(KeyEvent e) {
            if (e.getKeyCode() == KeyEvent.VK_MULTIPLY) {
               expandSpez(-1);
            }
            else if (e.getKeyCode() == KeyEvent.VK_DIVIDE) {
               collapseAll();
            }
         }
      });

   }

   /**
    * Walks from the bottom up so that collapsing a row does not shift the rows still to visit; the
    * loop stops at row 1, so row 0 stays expanded.
    */
   void collapseAll() {
      for (int i = tree.getRowCount(); i >= 1; i--) {
         tree.collapseRow(i);
      }
   }

   /**
    * With -1, every row is expanded, including rows revealed along the way. For another index,
    * temp counts the rows below it, and the loop stops where those rows now begin. For example,
    * with 10 rows and index 2, temp is 7 and row 2 is expanded; if that adds 3 rows, the bound
    * rises from 3 to 6, so the new rows 3 to 5 are expanded too.
    */
   void expandSpez(int index) {
      int temp = 0;
      if (index != -1) {
         temp = tree.getRowCount() - (index + 1);
      }
      else {
         index = 0;
      }
      while (index < tree.getRowCount() - temp) {
         tree.expandRow(index++);
      }
   }

   private Object selectedObject;

   public void setModel(TreeModel newModel) {
      tree.setModel(newModel);
      this.selectedObject = null;
   }

   /**
    * Clears the stored object first, then notifies listeners unless the selection was removed or
    * the node's text equals the placeholder label.
    */
   protected synchronized void onTreeSelection(TreeSelectionEvent e) {

      selectedObject = null;

      TreeNode selectedNode = (TreeNode)tree.getLastSelectedPathComponent();

      if (selectedNode == null)
         return;

      Object nodeInfo = null;
      // Objekte werden per ID bzw. ID + ItemNummer identifiziert
      // daher wird hier kein UserObjekt ausgelesen
      nodeInfo = selectedNode.toString();

      if (!nodeInfo.equals("--------"))
         notifyChangeListeners();
   }

   /**
    * Holds listeners in registration order, which is also the order of notification; a listener
    * added twice is notified twice.
    */
   Vector changeListeners = new Vector();

   /**
    * Adds a ChangeListener.
    */
   public synchronized void addChangeListener(ChangeListener l) {
      changeListeners.add(l);
   }

   /**
    * Removes a ChangeListener.
    */
   public synchronized void removeChangeListener(ChangeListener l) {
      changeListeners.remove(l);
   }

   /**
    * Notifies all registered change listeners.
    */
   protected void notifyChangeListeners() {
      // Builds a separate ChangeEvent for each listener, all with this panel as source.
      Enumeration otherListeners = changeListeners.elements();
      while (otherListeners.hasMoreElements()) {
         ChangeListener l = (ChangeListener)otherListeners.nextElement();
         l.stateChanged(new ChangeEvent(this));
      }
   }

   @Override
   public void actionPerformed(ActionEvent e) {
      e.getSource();
   }

   @Override
   public void setEnabled(boolean enabled) {
      //okay not needed to do anything!!!!
   }

   /**
    * Reports the enabled field, which starts true and which the overridden setEnabled does not
    * change.
    */
   @Override
   public boolean isEnabled() {
      return this.enabled;
   }

   public synchronized Object getSelectedObject() {
      return this.selectedObject;
   }

}
