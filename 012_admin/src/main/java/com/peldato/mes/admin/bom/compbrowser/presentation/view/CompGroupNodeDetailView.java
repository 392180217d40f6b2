/*
 * Shows a tabbed detail pane for a component-group tree node: tab 0 holds its properties table and
 * tab 1 its components table. Both tables are CBSortLockTables built with this view's controller,
 * each inside a scroll pane with its own model. On a "CB Detail Node" change whose new value is a
 * CompGroupNode, the node is handed to both models. On "CB Data" both models are replaced by fresh
 * ones. Any other property name, or any other node type, is ignored.
 */
package com.peldato.mes.admin.bom.compbrowser.presentation.view;

import com.peldato.mes.admin.bom.compbrowser.presentation.control.CBController;
import com.peldato.mes.admin.bom.compbrowser.presentation.model.CBNodePropertiesTableModel;
import com.peldato.mes.admin.bom.compbrowser.presentation.model.CBTreeNode;
import com.peldato.mes.admin.bom.compbrowser.presentation.model.CompGroupNode;
import com.peldato.mes.admin.bom.compbrowser.presentation.model.CompGroupNodeTableModel;

import java.awt.Component;
import java.beans.PropertyChangeEvent;

import javax.swing.BorderFactory;
import javax.swing.JScrollPane;
import javax.swing.JTabbedPane;

public class CompGroupNodeDetailView extends JTabbedPane implements CBView {

  JScrollPane spNodeStructureTable = new JScrollPane();

  JScrollPane spNodeInfoTable = new JScrollPane();

  CBSortLockTable cbComponentTable;

  CBSortLockTable cbNodePropertiesTable;

  /* Controller Member */

  protected CBController cbController;

  //~ Constructors using field initializers --------------------------------------------------------

  public CompGroupNodeDetailView( CBController cbController ) {
    // Must run before jbInit, because jbInit builds the tables with this.cbController and would
    // otherwise pass null.
    this.setCBController( cbController );

    try {
      this.jbInit();
    }
    catch( Exception ex ) {
      ex.printStackTrace();
    }
  }

  //~ Methods --------------------------------------------------------------------------------------

  private void jbInit() throws Exception {

    // Create view componets for corresponding Data Fields

    this.cbNodePropertiesTable = new CBSortLockTable( this.cbController );
    // Both tables share the controller this view registered with.
    this.cbComponentTable = new CBSortLockTable( this.cbController );

    // Setup view Components

    this.spNodeStructureTable.setViewportBorder( BorderFactory.createLoweredBevelBorder() );
    // Despite its name, this scroll pane holds the components table.
    this.spNodeStructureTable.setViewportView( this.cbComponentTable );

    this.spNodeInfoTable.setViewportBorder( BorderFactory.createLoweredBevelBorder() );
    this.spNodeInfoTable.setViewportView( this.cbNodePropertiesTable );

    // Tabs are indexed in the order they are added: properties at 0, components at 1.
    this.add( this.spNodeInfoTable, "Component Group Properties" );
    this.add( this.spNodeStructureTable, "Components" );

    // Setup model componets for view components

    this.cbComponentTable.setModel( new CompGroupNodeTableModel() );
    // propertyChange reads these models back through getCBTableSorter().getModel() and casts them
    // to these exact types, so a model of another type set here would make that cast fail.
    this.cbNodePropertiesTable.setModel( new CBNodePropertiesTableModel() );
  }

// Implementation: com.peldato.mes.admin.bom.compbrowser.presentation.view.CBView
  /**
   * @see com.peldato.mes.admin.bom.compbrowser.presentation.view.CBView#updateCBData()
   */
  public void updateCBData() {
    // Currently not implemented ...
  }

  /**
   * @see com.peldato.mes.admin.bom.compbrowser.presentation.view.CBView#setViewLocked(boolean)
   */
  public void setViewLocked( boolean isLocked ) {
    // Currently not implemented ...
  }

  /**
   * @see com.peldato.mes.admin.bom.compbrowser.presentation.view.CBView#isLocked()
   */
  public boolean isLocked() {
    // The view never reports itself locked.
    return false;
  }

  /**
   * @see com.peldato.mes.admin.bom.compbrowser.presentation.view.CBView#getCBViewComponent()
   */
  public Component getCBViewComponent() {
    // Returns the tabbed pane itself, so a container can place it as the detail component.
    return this;
  }

  /**
   * @see com.peldato.mes.admin.bom.compbrowser.presentation.view.CBView#setCBController(CBController)
   */
  public void setCBController( CBController aCbController ) {
    // Leaves the old controller first, so only the current controller sends events to this view.
    if( this.cbController != null )
      this.cbController.removeCBView( this );

    this.cbController = aCbController;

    if( this.cbController != null )
      this.cbController.addCBView( this );
  }

  /**
   * @see com.peldato.mes.admin.bom.compbrowser.presentation.view.CBView#getCBController()
   */
  public CBController getCBController() {
    return this.cbController;
  }

  /**
   * Reacts only to the two property names below; events with any other name change nothing.
   */
  public void propertyChange( PropertyChangeEvent pce ) {
    // CBController Property name
    String PROP_NAME = pce.getPropertyName();

    // CBTreeNode which forces the property changes
    CBTreeNode NODE;

    if( PROP_NAME.equals( "CB Detail Node" ) ) {
      // Cast the ProprtyChangeEvent event new value
      NODE = ( CBTreeNode )pce.getNewValue();

      // instanceof is also false for a null new value, so a null node leaves both tables as they
      // were.
      if( NODE instanceof CompGroupNode ) {
        // Cast TreeNode
        CompGroupNode CG_NODE = ( CompGroupNode )NODE;

        // Get Table Models
        CompGroupNodeTableModel CGNTM = ( CompGroupNodeTableModel )this.cbComponentTable.getCBTableSorter()
                                          .getModel();

        CBNodePropertiesTableModel NPTM = ( CBNodePropertiesTableModel )this.cbNodePropertiesTable.getCBTableSorter()
                                            .getModel();

        // Hand over Tree Node to Table models
        CGNTM.setCBTreeNode( CG_NODE );

        // Both models get the same node, so both tabs always describe one group.
        NPTM.setCBTreeNode( CG_NODE );
      }
    }
    else if( PROP_NAME.equals( "CB Data" ) ) {
      // Reset Table Models to default data objects!

      this.cbComponentTable.setModel( new CompGroupNodeTableModel() );
      // New empty models replace the old ones, so whatever node was shown before is dropped from
      // both tabs.
      this.cbNodePropertiesTable.setModel( new CBNodePropertiesTableModel() );
    }
  }
}
