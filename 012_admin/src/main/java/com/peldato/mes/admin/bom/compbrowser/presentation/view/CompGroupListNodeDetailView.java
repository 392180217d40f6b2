package com.peldato.mes.admin.bom.compbrowser.presentation.view;

import com.peldato.gui.util.PopupManager;
import com.peldato.gui.util.PopupTrigger;
import com.peldato.mes.admin.bom.compbrowser.presentation.control.CBController;
import com.peldato.mes.admin.bom.compbrowser.presentation.control.CBUserInputListener;
import com.peldato.mes.admin.bom.compbrowser.presentation.control.CBViewEvent;
import com.peldato.mes.admin.bom.compbrowser.presentation.control.EWCompGroupCBController;
import com.peldato.mes.admin.bom.compbrowser.presentation.model.CBNodePropertiesTableModel;
import com.peldato.mes.admin.bom.compbrowser.presentation.model.CBTreeNode;
import com.peldato.mes.admin.bom.compbrowser.presentation.model.CompGroupListNode;
import com.peldato.mes.admin.bom.compbrowser.presentation.model.CompGroupListNodeTableModel;
import com.peldato.mes.admin.bom.compbrowser.presentation.model.ComponentListTableModel;
import com.peldato.mes.admin.domain.mig.AdmSkslData;

import java.awt.Component;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;
import java.beans.PropertyChangeEvent;

import javax.swing.BorderFactory;
import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;
import javax.swing.JScrollPane;
import javax.swing.JTabbedPane;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

/**
 * Tabbed detail view for a CompGroupListNode. Tab 0 holds the node properties, tab 1 the group
 * list and tab 2 the component list. propertyChange and LoadCompListTrigger depend on these tab
 * indices, so the add order in jbInit must not change.
 */
public class CompGroupListNodeDetailView extends JTabbedPane implements CBView {

  JScrollPane spNodeStructureTable = new JScrollPane();

  JScrollPane spNodeInfoTable = new JScrollPane();

  JScrollPane spComponentTable = new JScrollPane();

  JPopupMenu pmNodeDetailsTable = new JPopupMenu();

  JMenuItem miSearchDetailText = new JMenuItem();

  JMenuItem miSearchNextDetailText = new JMenuItem();

  JPopupMenu pmComponentTable = new JPopupMenu();

  JMenuItem miSearchComponentText = new JMenuItem();

  JMenuItem miSearchNextComponentText = new JMenuItem();

  CBSortLockTable cbNodePropertiesTable;

  CBSortLockTable cbNodeDetailsTable;

  CBSortLockTable cbComponentTable;

  /* Controller Member */

  protected CBController cbController;

  /* PopupTrigger Members */

  protected PopupTrigger ptNodeDetailsTable;

  protected PopupTrigger ptComponentTable;

  /* ActionListeners */

  protected ActionListener detailsPopupListener = new DetailsPopupListener();

  protected ActionListener componentsPopupListener = new ComponentsPopupListener();

  /* CBUserInput Listeners */

  protected CBUserInputListener detailInputListener = new SearchDetailTextInputListener();

  protected CBUserInputListener componentInputListener = new SearchComponentTextInputListener();

  //~ Constructors using field initializers --------------------------------------------------------

  /**
   * <p><b>Constructor:</b> <br>
   * Creates a new object using given cbController. </p>
   *
   * @param  cbController Controller to be used for this object
   */
  public CompGroupListNodeDetailView( CBController cbController ) {
    // The controller is set before jbInit because the tables are built with this.cbController.
    this.setCBController( cbController );

    try {
      this.jbInit();
    }
    catch( Exception ex ) {
      ex.printStackTrace();
    }
  }

  //~ Methods --------------------------------------------------------------------------------------

  /**
   * <p>Initialize this object and sets up GUI environment. </p>
   *
   * @throws Exception
   *           Throws an exception, if components could not be added to the container
   */

  private void jbInit() throws Exception {

    // Create view componets for corresponding Data Fields

    this.cbNodePropertiesTable = new CBSortLockTable( this.cbController );
    // Every table gets the controller, which later runs searches on the table through
    // searchTextInTable and searchNextInTable.
    this.cbNodeDetailsTable = new CBSortLockTable( this.cbController );
    this.cbComponentTable = new CBSortLockTable( this.cbController );

    // Setup view Components

    this.spNodeStructureTable.setViewportBorder( BorderFactory.createLoweredBevelBorder() );
    this.spNodeStructureTable.setViewportView( this.cbNodeDetailsTable );

    this.spNodeInfoTable.setViewportBorder( BorderFactory.createLoweredBevelBorder() );
    this.spNodeInfoTable.setViewportView( this.cbNodePropertiesTable );

    this.spComponentTable.setViewportBorder( BorderFactory.createLoweredBevelBorder() );
    this.spComponentTable.setViewportView( this.cbComponentTable );

    this.miSearchDetailText.setText( "Search Text" );
    this.miSearchDetailText.setActionCommand( "search_detail_text" );
    this.miSearchDetailText.addActionListener( this.detailsPopupListener );

    // The brackets are filled with the current pick-cell text each time the popup is shown.
    this.miSearchNextDetailText.setText( "Search Next []" );
    this.miSearchNextDetailText.setActionCommand( "search_next_detail_text" );
    this.miSearchNextDetailText.addActionListener( this.detailsPopupListener );

    this.miSearchComponentText.setText( "Search Text" );
    this.miSearchComponentText.setActionCommand( "search_component_text" );
    this.miSearchComponentText.addActionListener( this.componentsPopupListener );

    this.miSearchNextComponentText.setText( "Search Next []" );
    this.miSearchNextComponentText.setActionCommand( "search_next_component_text" );
    this.miSearchNextComponentText.addActionListener( this.componentsPopupListener );

    // The add order sets the tab indices 0, 1 and 2 that are used with setSelectedIndex and
    // getSelectedIndex.
    this.add( this.spNodeInfoTable, "Component Group List Properties" );
    this.add( this.spNodeStructureTable, "Component Group List" );
    this.add( this.spComponentTable, "Component List" );

    this.pmNodeDetailsTable.add( this.miSearchDetailText );
    this.pmNodeDetailsTable.add( this.miSearchNextDetailText );

    this.pmComponentTable.add( this.miSearchComponentText );
    this.pmComponentTable.add( this.miSearchNextComponentText );

    // Setup model componets for view components

    this.cbNodeDetailsTable.setModel( new CompGroupListNodeTableModel() );
    this.cbNodePropertiesTable.setModel( new CBNodePropertiesTableModel() );
    this.cbComponentTable.setModel( new ComponentListTableModel() );

    // Create PopupTriggers for relevant view components ...

    this.ptNodeDetailsTable = new PopupTrigger( this.spNodeStructureTable,
        new DetailsPopupManager(  ) );

    this.ptComponentTable = new PopupTrigger( this.cbComponentTable, new ComponentsPopupManager(  ) );

    // Registered after the tabs are added, so building the tabs does not trigger a component-list
    // load.
    this.addChangeListener( new LoadCompListTrigger(  ) );
  }

// Implementation: com.peldato.mes.admin.bom.compbrowser.presentation.view.CBView
  /**
   * <p><b>Method For Interface:</b> <br>
   * See {@link com.peldato.mes.admin.bom.compbrowser.presentation.view.CBView} </p>
   */
  public void updateCBData() {
    // Currently not implemented ...
  }

  /**
   * <p><b>Method For Interface:</b> <br>
   * See {@link com.peldato.mes.admin.bom.compbrowser.presentation.view.CBView} </p>
   */
  public void setViewLocked( boolean isLocked ) {
    // Currently not implemented ...
  }

  /**
   * <p><b>Method For Interface:</b> <br>
   * See {@link com.peldato.mes.admin.bom.compbrowser.presentation.view.CBView} </p>
   */
  public boolean isLocked(  ) {
    return false;
  }

  /**
   * <p><b>Method For Interface:</b> <br>
   * See {@link com.peldato.mes.admin.bom.compbrowser.presentation.view.CBView} </p>
   */
  public Component getCBViewComponent(  ) {
    return this;
  }

  /**
   * <p><b>Method For Interface:</b> <br>
   * See {@link com.peldato.mes.admin.bom.compbrowser.presentation.view.CBView} </p>
   */
  public void setCBController( CBController aCbController ) {
    if( this.cbController != null )
      this.cbController.removeCBView( this );

    this.cbController = aCbController;

    if( this.cbController != null )
      this.cbController.addCBView( this );
  }

  /**
   * <p><b>Method For Interface:</b> <br>
   * See {@link com.peldato.mes.admin.bom.compbrowser.presentation.view.CBView} </p>
   */
  public CBController getCBController(  ) {
    return this.cbController;
  }

  /**
   * <p><b>Method For Interface:</b> <br>
   * See {@link com.peldato.mes.admin.bom.compbrowser.presentation.view.CBView} </p>
   *
   * @param pce The property change event
   */
  public void propertyChange( PropertyChangeEvent pce ) {
    // CBController Property name
    String PROP_NAME = pce.getPropertyName(  );

    // CBTreeNode which forces the property changes
    CBTreeNode NODE;

    // Property names are compared as exact strings sent by the controller. A null property name
    // would throw here.
    if( PROP_NAME.equals( "CB Detail Node" ) ) {
      // Cast the ProprtyChangeEvent event new value
      NODE = ( CBTreeNode )pce.getNewValue(  );

      // State the Node Info Table View Tabbed Pane ..
      this.setSelectedIndex( 0 );

      if( NODE instanceof CompGroupListNode ) {
        // Cast TreeNode
        CompGroupListNode CGL_NODE = ( CompGroupListNode )NODE;

        // Get Table Models
        CBNodePropertiesTableModel NPTM = ( CBNodePropertiesTableModel )this.cbNodePropertiesTable.getCBTableSorter(  )
                                            .getModel(  );
        CompGroupListNodeTableModel CGLTM = ( CompGroupListNodeTableModel )this.cbNodeDetailsTable.getCBTableSorter(  )
                                              .getModel(  );

        ComponentListTableModel CLTM = ( ComponentListTableModel )this.cbComponentTable.getCBTableSorter(  ).getModel(  );

        // Hand over Tree Node to Table models
        NPTM.setCBTreeNode( CGL_NODE );
        CGLTM.setCBTreeNode( CGL_NODE );
        CLTM.setCBTreeNode( CGL_NODE );
      }
    }
    else if( PROP_NAME.equals( "COMP Table Data" ) ) {
      // The tab is selected before the list is set. That selection fires LoadCompListTrigger,
      // which clears the list and may request the data again; setting the list afterwards keeps
      // the data that was delivered.
      AdmSkslData[] COMP_LIST = ( AdmSkslData[] )pce.getNewValue(  );

      ComponentListTableModel CLTM = ( ComponentListTableModel )this.cbComponentTable.getCBTableSorter(  ).getModel(  );

      // Show the Component List tab and hand over the list to its Table model
      this.setSelectedIndex( 2 );
      CLTM.setComponentList( COMP_LIST );
    }
    else if( PROP_NAME.equals( "CB Data" ) ) {
      // Reset Table Models to default data objects!

      this.cbNodeDetailsTable.setModel( new CompGroupListNodeTableModel(  ) );
      // Fresh empty models replace the old ones, so the tables drop their references to the
      // previous nodes.
      this.cbNodePropertiesTable.setModel( new CBNodePropertiesTableModel(  ) );
      this.cbComponentTable.setModel( new ComponentListTableModel(  ) );
    }
  }

// Inner Classes
  /**
   * See {@link com.peldato.gui.util.PopupManager} </p>
   */
  private class DetailsPopupManager implements PopupManager {
    /* Default Constructor */
    public DetailsPopupManager(  ) {
    }

    /**
     * <p><b>Method For Interface:</b> <br>
     * See {@link com.peldato.gui.util.PopupManager} </p>
     */
    public void showPopup( PopupTrigger pt, MouseEvent me ) {
      // Setup PopupMenu MenuItems for Detail Table
      boolean SEARCH_NEXT_ENABLED = CompGroupListNodeDetailView.this.cbNodeDetailsTable.getPickCellPosition(  ) != null;

      // A null pick text is shown as empty brackets. Search Next is enabled only when a pick
      // position exists.
      String SEARCH_TEXT = CompGroupListNodeDetailView.this.cbNodeDetailsTable.getPickCellText(  ) != null
          ? CompGroupListNodeDetailView.this.cbNodeDetailsTable.getPickCellText(  ) : "";

      CompGroupListNodeDetailView.this.miSearchNextDetailText.setText( "Search Next [" + SEARCH_TEXT + "]" );
      CompGroupListNodeDetailView.this.miSearchNextDetailText.setEnabled( SEARCH_NEXT_ENABLED );

      // Show Popup Menu for Detail Table
      CompGroupListNodeDetailView.this.pmNodeDetailsTable.show( me.getComponent(  ), me.getX(  ), me.getY(  ) );
    }
  }

  /**
   * See {@link java.awt.event.ActionListener} </p>
   */
  private class DetailsPopupListener implements ActionListener {
    /* Default Constructor */
    public DetailsPopupListener(  ) {
    }

    /**
     * <p><b>Method For Interface:</b> <br>
     * See {@link java.awt.event.ActionListener} </p>
     */
    public void actionPerformed( ActionEvent ae ) {
      Object INVOKER = ae.getSource(  );

      // Get Search Text from User via CBController Dialog
      if( INVOKER == CompGroupListNodeDetailView.this.miSearchDetailText ) {
        // The search text arrives later, asynchronously, through
        // detailInputListener.keyActionPerformed.
        CompGroupListNodeDetailView.this.cbController.requestUserInput( CompGroupListNodeDetailView.this.detailInputListener );
      }

      // Search Next Cell  from Pick Position
      else if( INVOKER == CompGroupListNodeDetailView.this.miSearchNextDetailText ) {
        // Searching again needs both a previous pick position and its text. Otherwise the click
        // does nothing.
        if( ( CompGroupListNodeDetailView.this.cbNodeDetailsTable.getPickCellPosition(  ) != null ) &&
            ( CompGroupListNodeDetailView.this.cbNodeDetailsTable.getPickCellText(  ) != null ) ) {
          CompGroupListNodeDetailView.this.cbController.searchNextInTable( 
            CompGroupListNodeDetailView.this.cbNodeDetailsTable );

          // Focus the Detail Table
          CompGroupListNodeDetailView.this.cbNodeDetailsTable.requestFocus(  );
        }
      }
    }
  }

  /**
   * See {@link com.peldato.mes.admin.bom.compbrowser.presentation.control.CBUserInputListener} </p>
   */
  private class SearchDetailTextInputListener extends CBUserInputListener {
    /* Default Constructor */
    public SearchDetailTextInputListener(  ) {
      super( "Enter Search Text:" );
    }

    /**
     * See {@link com.peldato.mes.admin.bom.compbrowser.presentation.control.CBUserInputListener} </p>
     */
    public void keyActionPerformed( CBViewEvent cbViewEvent ) {
      // Events from views other than CBUserIOView are ignored.
      if( cbViewEvent.getCBView(  ) instanceof CBUserIOView ) {
        CBUserIOView UI_VIEW = ( CBUserIOView )cbViewEvent.getCBView(  );

        // Get search string from input field
        String INPUT_TEXT = UI_VIEW.getInputText(  );

        // Clear the InputField
        UI_VIEW.showUserMessage(  );

        // Request Search in Table ...
        CompGroupListNodeDetailView.this.cbController.searchTextInTable( 
          CompGroupListNodeDetailView.this.cbNodeDetailsTable, INPUT_TEXT );

        // Focus the Table ...
        CompGroupListNodeDetailView.this.cbNodeDetailsTable.requestFocus(  );
      }
    }
  }

  /**
   * See {@link com.peldato.gui.util.PopupManager} </p>
   */
  private class ComponentsPopupManager implements PopupManager {
    /* Default Constructor */
    public ComponentsPopupManager(  ) {
    }

    /**
     * <p><b>Method For Interface:</b> <br>
     * See {@link com.peldato.gui.util.PopupManager} </p>
     */
    public void showPopup( PopupTrigger pt, MouseEvent me ) {
      // Setup PopupMenu MenuItems for Component Table
      boolean SEARCH_NEXT_ENABLED = CompGroupListNodeDetailView.this.cbComponentTable.getPickCellPosition(  ) != 
        null;

      String SEARCH_TEXT = CompGroupListNodeDetailView.this.cbComponentTable.getPickCellText(  ) != null
          ? CompGroupListNodeDetailView.this.cbComponentTable.getPickCellText(  ) : "";

      CompGroupListNodeDetailView.this.miSearchNextComponentText.setText( "Search Next [" + SEARCH_TEXT + "]" );
      CompGroupListNodeDetailView.this.miSearchNextComponentText.setEnabled( SEARCH_NEXT_ENABLED );

      // Show Popup Menu for Component Table
      CompGroupListNodeDetailView.this.pmComponentTable.show( me.getComponent(  ), me.getX(  ), me.getY(  ) );
    }
  }

  /**
   * See {@link java.awt.event.ActionListener} </p>
   */
  private class ComponentsPopupListener implements ActionListener {
    /* Default Constructor */
    public ComponentsPopupListener(  ) {
    }

    /**
     * <p><b>Method For Interface:</b> <br>
     * See {@link java.awt.event.ActionListener} </p>
     */
    public void actionPerformed( ActionEvent ae ) {
      Object INVOKER = ae.getSource(  );

      // Get Search Text from User via CBController Dialog
      if( INVOKER == CompGroupListNodeDetailView.this.miSearchComponentText ) {
        CompGroupListNodeDetailView.this.cbController.requestUserInput( CompGroupListNodeDetailView.this.componentInputListener );
      }

      // Search Next Cell  from Pick Position
      else if( INVOKER == CompGroupListNodeDetailView.this.miSearchNextComponentText ) {
        if( ( CompGroupListNodeDetailView.this.cbComponentTable.getPickCellPosition(  ) != null ) &&
            ( CompGroupListNodeDetailView.this.cbComponentTable.getPickCellText(  ) != null ) ) {
          CompGroupListNodeDetailView.this.cbController.searchNextInTable( 
            CompGroupListNodeDetailView.this.cbComponentTable );

          // Focus the Component Table
          CompGroupListNodeDetailView.this.cbComponentTable.requestFocus(  );
        }
      }
    }
  }

  /**
   * See {@link com.peldato.mes.admin.bom.compbrowser.presentation.control.CBUserInputListener} </p>
   */
  private class SearchComponentTextInputListener extends CBUserInputListener {
    /* Default Constructor */
    public SearchComponentTextInputListener(  ) {
      super( "Enter Search Text:" );
    }

    /**
     * See {@link com.peldato.mes.admin.bom.compbrowser.presentation.control.CBUserInputListener} </p>
     */
    public void keyActionPerformed( CBViewEvent cbViewEvent ) {
      if( cbViewEvent.getCBView(  ) instanceof CBUserIOView ) {
        CBUserIOView UI_VIEW = ( CBUserIOView )cbViewEvent.getCBView(  );

        // Get search string from input field
        String INPUT_TEXT = UI_VIEW.getInputText(  );

        // Clear the InputField
        UI_VIEW.showUserMessage(  );

        // Request Search in Table ...
        CompGroupListNodeDetailView.this.cbController.searchTextInTable( 
          CompGroupListNodeDetailView.this.cbComponentTable, INPUT_TEXT );

        // Focus the Table ...
        CompGroupListNodeDetailView.this.cbComponentTable.requestFocus(  );
      }
    }
  }

  /**
   * Loads the component list when the Component List tab gets selected.
   */
  private class LoadCompListTrigger implements ChangeListener {
    /* Default Constructor */
    public LoadCompListTrigger(  ) {
    }

    /**
     * <p><b>Method For Interface:</b> <br>
     * See {@link javax.swing.event.ChangeListener} </p>
     */
    public void stateChanged( ChangeEvent ce ) {
      // Index 2 is the Component List tab. The list is loaded on demand each time this tab is
      // shown.
      if( CompGroupListNodeDetailView.this.getSelectedIndex(  ) == 2 ) {
        ComponentListTableModel CLTM = ( ComponentListTableModel )CompGroupListNodeDetailView.this.cbComponentTable.getCBTableSorter(  )
                                         .getModel(  );
        // This cast assumes the view was built with an EWCompGroupCBController. Any other
        // controller makes a ClassCastException here.
        EWCompGroupCBController CONTROLLER = 
          ( EWCompGroupCBController )CompGroupListNodeDetailView.this.cbController;

        // Clear view by setting empty component list...
        CLTM.setComponentList( new AdmSkslData[] {} );

        if( CLTM.getCBTreeNode(  ) instanceof CompGroupListNode ) {
          // Request Component List Data
          CONTROLLER.getCompTableData( ( CompGroupListNode )CLTM.getCBTreeNode(  ) );
        }
      }
    }
  }
}
