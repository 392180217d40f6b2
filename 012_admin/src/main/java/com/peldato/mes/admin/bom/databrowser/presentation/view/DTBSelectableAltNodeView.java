package com.peldato.mes.admin.bom.databrowser.presentation.view;

import com.peldato.gui.util.GuiUtilities;
import com.peldato.mes.admin.bom.databrowser.presentation.model.DTBAlternativeNode;
import com.peldato.mes.admin.bom.databrowser.presentation.model.DTBNode;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Enumeration;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.JCheckBox;
import javax.swing.JPanel;

/**
 * Diese View wird für die Darstellung von Alternativen-Knoten mit einer
 * CheckBox zur Auswahl genutzt.
 */
public class DTBSelectableAltNodeView extends JPanel implements ActionListener
{
    BorderLayout lyDTBSelectableAltNodeView = new BorderLayout();
    JPanel pnCheckBox = new JPanel();
    BorderLayout lyPnCheckBox = new BorderLayout();
    JCheckBox cbNodeSelector = new JCheckBox();
    JPanel pnNodeView = new JPanel();

    /**
     * this vector contains objects to be notified if
     * the selection of the selector check box changes
     */
    protected Vector selectionListeners = new Vector();

    BorderLayout lyPnNodeView = new BorderLayout();
    
    /**
     * A failure in jbInit is only printed, so the panel can be left partly built.
     */
    public DTBSelectableAltNodeView() {
        try {
            jbInit();
        }
        catch(Exception ex) {
            ex.printStackTrace();
        }
    }
    private void jbInit() throws Exception
    {
        setLayout(lyDTBSelectableAltNodeView);
        pnCheckBox.setBorder(BorderFactory.createLineBorder(Color.black, 1));
        pnCheckBox.setLayout(lyPnCheckBox);
        pnCheckBox.setOpaque(false);
        pnNodeView.setLayout(lyPnNodeView);
        cbNodeSelector.setBorder(BorderFactory.createEmptyBorder(0, 0, 0, 0));
        cbNodeSelector.setBackground(Color.white);
        cbNodeSelector.setFocusPainted(false);
        
        // add action command and listener
        cbNodeSelector.setActionCommand("alt_selected");
        // The panel listens to its own check box, and actionPerformed forwards only events whose
        // source is this check box.
        cbNodeSelector.addActionListener(this);
        cbNodeSelector.setName("cbNodeSelector");
        
        pnNodeView.setOpaque(false);
        setOpaque(false);
        add(pnCheckBox, BorderLayout.WEST);
        pnCheckBox.add(cbNodeSelector, BorderLayout.CENTER);
        add(pnNodeView, BorderLayout.CENTER);
    }
    
    /**
     * this method performs the update of the display for
     * the given node
     */
    public void setViewData(DTBNode node, boolean selected, boolean hasFocus) {

        // get reference on the parent node of kind alternative node
        DTBAlternativeNode ALTERNATIVE_NODE =
            (DTBAlternativeNode) node.getParent();
        
        // check if this node is selected within the parent node
        boolean IS_SELECTED_ALT =
            ALTERNATIVE_NODE.isSelectedAlternative(node);

        // The node's parent must be a DTBAlternativeNode, otherwise the cast above throws
        // ClassCastException. The old node view is removed first, so the panel always holds
        // exactly one child in CENTER.
        pnNodeView.removeAll();
        pnNodeView.add(node.getNodeObject().getNodeObjectView(
                selected, hasFocus), BorderLayout.CENTER);
            
        // update selection representation
        cbNodeSelector.setSelected(IS_SELECTED_ALT);
        
        revalidate();
        repaint();
    }
    
    /**
     * method to add an object to be notified if
     * the selection of the selector check box changes
     */
    public void addSelectionListener(ActionListener sl) {
        
        // add listener object
        selectionListeners.addElement(sl);
    }
    
    /**
     * method to remove an object from being notified if
     * the selection of the selector check box changes
     */
    public void removeSelectionListener(ActionListener sl) {
        
        // remove listener object
        selectionListeners.removeElement(sl);
    }
    /**
     * method to fire an event to all registered selection
     * listeners for notification about a change of selection
     */
    protected void fireSelectionEvent(final ActionEvent se) {

        // create local copy of view listeners
        final Enumeration SELECTION_LISTENERS =
            new Vector(selectionListeners).elements();
        // create local copy of
        // action event
        final ActionEvent SE = se;
            
        // Listeners are notified from the snapshot taken above, so listeners added or removed
        // while a notification runs do not change the current pass.
        Runnable NOTIFIER = new Runnable() {
            public void run() {
                while (SELECTION_LISTENERS.hasMoreElements()) {
                    ActionListener SL =
                        (ActionListener) SELECTION_LISTENERS.nextElement();
                    // Null entries in the listener vector are skipped rather than stopping the
                    // remaining notifications.
                    if (SL != null) SL.actionPerformed(SE);
                }
            }
        };
        // Notification is deferred through GuiUtilities.invokeLater, so listeners run after the
        // current check box action has been handled and getAltSelected already returns the new
        // state.
        GuiUtilities.invokeLater(NOTIFIER);
    }
    public void actionPerformed(ActionEvent ae) {

        // check if selection check box was pressed
        if (ae.getSource() == cbNodeSelector) {

            // notify registered objects about selection change
            fireSelectionEvent(ae);

            // finish processing
            return;
        }
    }
  /**
   * This reflects the check box, which setViewData sets from the parent's selected alternative. A
   * user click changes it until the next setViewData call.
   */
  public boolean getAltSelected()
  {
    return cbNodeSelector.isSelected();
  }
}
