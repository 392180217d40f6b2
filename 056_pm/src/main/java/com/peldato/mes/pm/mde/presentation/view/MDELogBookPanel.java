package com.peldato.mes.pm.mde.presentation.view;

import com.peldato.gui.export.content.core.CoreElement;
import com.peldato.gui.export.content.core.CoreElementProducer;
import com.peldato.gui.export.content.text.TextBlock;
import com.peldato.gui.layout.GuiSplitPane;
import com.peldato.mes.core.domain.entity.BdeWerkDO;
import com.peldato.mes.gui.suite.MesToolBarAction;
import com.peldato.mes.gui.suite.MesToolBarListener;
import com.peldato.mes.pm.presentation.view.MesPmMdePanel;
import com.peldato.mes.util.constants.UserPermission;
import com.peldato.resource.ResourcePool;

import java.util.Date;
import java.util.Vector;

/**
 * This panel contains all functionality for displaying data for station logs.<BR>
 */
public class MDELogBookPanel extends MesPmMdePanel implements CoreElementProducer {

  private static final long serialVersionUID = -4843798715869589992L;

  /** The search panel. */
  private MDELogBookSearchPanel mdeLogBookSearchPanel;

  /** The table panel. */
  private MDELogBookTablePanel mdeLogBookTablePanel;

  /**
   * The number of log types.
   */
  public static final int CNTLOGTYPES = 3; //Count of LogTypes
  
  /**
   * This row limit is fixed for the table, and the limit field is made read-only in mesInitialize.
   */
  public static final int MAXROWLIMITFORALLLOGTYPES = 3000;
  
  /**
   * Constructor.
   */
  public MDELogBookPanel() {
    super( 78308, 77651 );
  }

  // **********************************************************************************************
  // methods from MesPanel
  // **********************************************************************************************

  /**
   * Returns if the user has permissions to work with this panel.
   */
  @Override
  public boolean mesHasPermission() {
    return hasPermission( UserPermission.MDE_LOGBOOK );
  }

  /**
   * Both sub-panels are created here and receive this panel. The getters return null until this
   * method has run.
   */
  protected void mesInitialize() {
    
    mdeLogBookSearchPanel = new MDELogBookSearchPanel( this );
    mdeLogBookSearchPanel.setName( "mdeLogBookSearchPanel" );

    mdeLogBookTablePanel = new MDELogBookTablePanel( this );
    mdeLogBookTablePanel.setName( "mdeLogBookTablePanel" );
    
    // The row limit is shown but the user cannot change it.
    getMDELogBookTablePanel().getValuesTable().showTableLimit( MAXROWLIMITFORALLLOGTYPES );
    getMDELogBookTablePanel().getValuesTable().getLimitInputField().setEditable( false );

    GuiSplitPane splitPane = new GuiSplitPane();
    splitPane.setTopBottom( getMDELogBookSearchPanel(), getMDELogBookTablePanel() );
    // The divider starts at the search panel's minimum height, so the table gets the rest of the
    // space.
    splitPane.setDividerLocation( getMDELogBookSearchPanel().getMinimumSize().height );
    add( splitPane );
  }

  /**
   * Selects the given object in the tree and sets the date range of the search panel.
   * 
   * @param selectedValue
   *          The object that is selected.
   * @param from
   *          The start of the date range.
   * @param to
   *          The end of the date range.
   */
  public void mesNotify( Object selectedValue, Date from, Date to ) {
    // The tree selection is applied before the dates are set, so selecting a tree node cannot
    // overwrite the dates passed in here.
    mdeLogBookSearchPanel.getMesAllKapTreePicker().setSelectedValue( selectedValue );
    mdeLogBookSearchPanel.getMesAllKapTreePicker().doTreeSelection();
    mdeLogBookSearchPanel.getDateRangePanel().setDates( from, to );
  }

  // **********************************************************************************************
  // methods from this panel
  // **********************************************************************************************

  /**
   * Returns the panel for searching.
   * 
   * @return The search panel.
   */
  public MDELogBookSearchPanel getMDELogBookSearchPanel() {
    return mdeLogBookSearchPanel;
  }

  /**
   * Returns the panel that displays the values.
   * 
   * @return Reference to the table panel.
   */
  public MDELogBookTablePanel getMDELogBookTablePanel() {
    return mdeLogBookTablePanel;
  }

  /**
   * Called when the panel is activated.
   */
  public void mesActivate() {
    // check the replica state of the database source
    onToolbarDbSource();
  }

  // **********************************************************************************************
  // methods to support the toolbar
  // **********************************************************************************************

  //
  // LOAD
  //
  @MesToolBarListener( MesToolBarAction.Load )
  public void loadResult() {
    // Loading goes through the search panel's button, so the toolbar runs the same load path as a
    // click.
    getMDELogBookSearchPanel().getLoadDataButton().doClick();
  }

  //
  // PRINT
  //
  @MesToolBarListener( MesToolBarAction.Print )
  public void printTable() {
    // Resource 77651 is used for the print, application export and CoreElement titles, so all
    // three outputs share one title. The empty vector passes no extra header lines.
    getMDELogBookTablePanel().getValuesTable().exportToBrowser( ResourcePool.getInstance().getString( 77651 ),
        new Vector<String>() );
  }

  //
  // APPLICATIONS
  //
  @MesToolBarListener( MesToolBarAction.Applications )
  public void printTableToApp( String extApp ) {
    getMDELogBookTablePanel().getValuesTable().exportToApplication( extApp,
        ResourcePool.getInstance().getString( 77651 ), new Vector<String>() );
  }

  //
  // DBSOURCE
  //
  @MesToolBarListener( MesToolBarAction.DbSource )
  public void onToolbarDbSource() {
    // clear the table if the replica state has changed
    boolean stateChanged = mdeLogBookSearchPanel.getLoadDataButton().checkAndChangedReplicaState();
    // Rows loaded from the other data source are cleared so that stale results are not shown.
    if( stateChanged ) {
      mdeLogBookTablePanel.clearTable();
    }
  }

  protected void mesSiteChanged( BdeWerkDO newSelectedSite ) {
    // This can run before mesInitialize has created the table, hence the null check.
    if( mdeLogBookTablePanel != null ) {
      mdeLogBookTablePanel.clearTable();
    }
  }

  // **********************************************************************************************
  // methods from CoreElementProducer
  // **********************************************************************************************

  @Override
  public CoreElement produceElement() {
    TextBlock block = new TextBlock();

    String title = ResourcePool.getInstance().getString( 77651 );
    Vector<String> text = new Vector<String>();

    // produce titled table
    getMDELogBookTablePanel().getValuesTable().produceTitledTextTable( block, title, text );

    return block;
  }
  
}
