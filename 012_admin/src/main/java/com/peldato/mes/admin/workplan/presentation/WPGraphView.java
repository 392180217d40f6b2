/*
 * Display-only panel showing the work plan graph held by WPController's data model, under a title
 * bar that names the selected part reference. The constructor registers the panel as a data model
 * listener. propertyChange sends WP_GRAPH_MODEL events to updateWPGraphModelView, which swaps the
 * graph document, and SELECTED_WP_PART_REF events to updateSelectedWPPartRefView, which rebuilds
 * the title. The graph component drops all AWT events, so the user can look at the graph but not
 * change it.
 */
package com.peldato.mes.admin.workplan.presentation;

import com.peldato.mes.admin.domain.mig.WpWdupRefData;
import com.peldato.mes.admin.workplan.presentation.graph.GraphLayoutView;
import com.peldato.resource.ResourcePool;
import com.nwoods.jgo.JGoDocument;

import java.awt.AWTEvent;
import java.awt.BorderLayout;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

import javax.swing.BorderFactory;
import javax.swing.JLabel;
import javax.swing.JPanel;

/**
 *
 * Ansicht eines Arbeitsplgraphen
 */
public class WPGraphView extends JPanel implements PropertyChangeListener {

   // Resources-Pool
   protected final ResourcePool resPool = ResourcePool.getInstance();

   protected final String TXT_TITLE = resPool.getString(57694);

   protected final String TXT_ERROR_VIEW_TITLE = resPool.getString(57486);

   // GUI-Components
   protected JPanel pnTitle = new JPanel();

   protected BorderLayout lyTitle = new BorderLayout();

   protected JLabel lbTitle = new JLabel();

   protected BorderLayout lyWPGraphView = new BorderLayout();

   /**
    * The empty processEvent means mouse, key and focus events reaching the graph component are
    * never passed on to its listeners.
    */
   protected GraphLayoutView wpGraph = new GraphLayoutView() {

      // Blockiere Events aus dem Graph-Editor
      protected void processEvent(AWTEvent e) {
      }
   };

   public WPGraphView() {
      try {
         jbInit();
         // Registration comes after the layout is built; if it throws, the error is only printed
         // and the panel never receives model updates.
         WPController.instance().getWPDataModel().addDataModelListener(this);
      }
      catch (Exception e) {
         e.printStackTrace();
      }
   }

   // Init View
   private void jbInit() throws Exception {
      wpGraph.setHidingDisabledScrollbars(true);

      setLayout(lyWPGraphView);

      pnTitle.setLayout(lyTitle);

      lbTitle.setBorder(BorderFactory.createEmptyBorder(0, 2, 0, 0));
      // Empty brackets stand in for the selection until the first SELECTED_WP_PART_REF event
      // arrives.
      lbTitle.setText(TXT_TITLE + " [ ]");
      pnTitle.setBorder(BorderFactory.createRaisedBevelBorder());

      add(wpGraph, BorderLayout.CENTER);
      add(pnTitle, BorderLayout.NORTH);

      pnTitle.add(lbTitle, BorderLayout.WEST);
   }

   protected void updateSelectedWPPartRefView() {
      final WPDataModel wpDataModel = WPController.instance().getWPDataModel();
      final WpWdupRefData selectedWpPartRef = wpDataModel.getSelectedWPPartRef();
      final StringBuffer titleBuffer = new StringBuffer();

      titleBuffer.append(TXT_TITLE);
      titleBuffer.append(" [");

      // The title shows wdup_id, artikel and art_bez separated by spaces; with no selection it
      // ends in "[]".
      if (selectedWpPartRef != null) {
         titleBuffer.append(selectedWpPartRef.wdup_id);
         titleBuffer.append(" ");
         titleBuffer.append(selectedWpPartRef.artikel);
         titleBuffer.append(" ");
         titleBuffer.append(selectedWpPartRef.art_bez);
      }
      titleBuffer.append("]");

      lbTitle.setText(titleBuffer.toString());

      revalidate();
      repaint();
   }

   protected void updateWPGraphModelView() {
      // Only the controller is checked for null; the data model and graph document it returns are
      // used directly.
      if (WPController.instance() != null) {
         JGoDocument wpGraphModel = WPController.instance().getWPDataModel().getWPGraphModel();

         wpGraph.setDocument(wpGraphModel);
         // The graph component is also registered as a listener of the new document, so later
         // changes to that document reach it.
         wpGraphModel.addDocumentListener(wpGraph);
      }
   }

   public void requestFocus() {
      super.requestFocus();
   }

   // PropertyChangeListener
   public void propertyChange(PropertyChangeEvent evt) {
      final Object source = evt.getSource();
      final String propertyName = evt.getPropertyName();

      // Application-Mode changed
      if (source instanceof WPController && propertyName.equals("appMode")) {
         return;
      }

      // DataModel changed
      if (source instanceof WPDataModel) {
         // These property names must match exactly the names WPDataModel uses when it fires
         // events.
         if (propertyName.equals("WP_GRAPH_MODEL")) {
            updateWPGraphModelView();
            return;
         }
         else if (propertyName.equals("SELECTED_WP_PART_REF")) {
            updateSelectedWPPartRefView();
            return;
         }
      }
   }

}
