/*
 * Modal dialog in which the user picks one work plan, either from the part's own plans in the top
 * table or from master plans in the bottom table. The bottom table is shown only while the
 * checkbox is ticked. The constructor builds the lazily created components. fillTables then loads
 * both lists from the owning OrderMaintPanel, keeps only entries whose type matches the given
 * APTYP, and marks the original plan for yellow highlighting. Two selection listeners keep at most
 * one table selected, record which table holds the selection in isMasterSelected, and enable OK
 * only while a row is selected. OK copies the selected row before dispose, and Cancel clears it
 * and sets wasCancelled.
 */
package com.peldato.mes.admin.workorder.presentation;

import com.peldato.gui.GuiButton;
import com.peldato.gui.GuiCheckBox;
import com.peldato.gui.GuiLabel;
import com.peldato.gui.GuiLabelComponent;
import com.peldato.gui.GuiTextField;
import com.peldato.gui.dialog.GuiDialog;
import com.peldato.gui.event.GuiAction;
import com.peldato.gui.layout.GuiGridBagPanel;
import com.peldato.gui.layout.GuiSplitPane;
import com.peldato.gui.table.GuiTable;
import com.peldato.mes.core.domain.entity.BdeWdupRefDO;
import com.peldato.mes.core.domain.mig.dataobjects.bde.WdupRef;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.dialog.MesOptionPane;
import com.peldato.mes.gui.table.MesTable;
import com.peldato.util.logging.LogHandler;

import java.awt.Dimension;
import java.util.ArrayList;
import java.util.List;

import javax.swing.ListSelectionModel;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

public class OrderMaintWorkplanSelectionDialog extends GuiDialog

{

   private static final long serialVersionUID = -7313688130472084849L;

   private OrderMaintPanel mainPanel;

   private GuiGridBagPanel dataPanel;

   private GuiGridBagPanel searchPanel;

   private GuiGridBagPanel masterWorkPlanPanel;

   private MesTable workPlanTable;

   private MesTable masterWorkPlanTable;

   private GuiCheckBox cbMasterWorkPlans;

   private OrderMaintWorkPlanTableModel workPlanTableModel;

   private OrderMaintWorkPlanTableModel masterWorkPlanTableModel;

   private GuiTextField txtPartNo;

   private GuiTextField txtWorkPlanType;

   private GuiButton btnCancel;

   private GuiButton btnOk;

   private GuiSplitPane tableSplitPane;

   private GuiGridBagPanel titlePanel;

   private GuiAction actOk;

   private GuiAction actCancel;

   /**
    * Stays null unless OK is pressed while a row is selected. The Cancel branch sets it back to
    * null.
    */
   private WdupRef selWdupRef;

   /**
    * True when the latest non-empty selection came from the master table. It decides which table
    * setSelectedWorkPlan reads, and it is what isMasterWdup returns.
    */
   private boolean isMasterSelected;

   /**
    * Set only in the Cancel branch of doAction.
    */
   private boolean wasCancelled;


   public OrderMaintWorkplanSelectionDialog( OrderMaintPanel mainPanel, String partNo, long orgWdupId, BdeWdupRefDO.APTYP apTyp )

   {

      super( MesContext.instance().getFrame() );
      LogHandler.debug( "Calling OrderMaintWorkplanSelectionDialog", new Object[0] );
      this.mainPanel = mainPanel;

      initialize();
      fillTables( partNo, apTyp, orgWdupId );
      // OK starts disabled because no row is selected yet. Only the selection listeners enable it
      // again.
      getOkAction().setEnabled( false );

   }

   private void initialize()

   {

      LogHandler.debug( "OrderMaintWorkplanSelectionDialog.initialize()", new Object[0] );
      this.add( getDataPanel() );
      this.addButton( getOkAction() );
      this.addButton( getCancelAction() );
      setTitleTitle( 58440 );
      setTitleText( 81416, new Object[0] );
      setModal( true );
      setSize( new Dimension( 800, 500 ) );

   }

   private GuiAction getOkAction()

   {

      if ( this.actOk == null )
      {
         // The dialog is registered as the handler, so pressing the button reaches doAction with
         // OK_ACTION_ID.
         this.actOk = getOkButton().createAddAction( GuiButton.OK_ACTION_ID, this );
      }

      return this.actOk;

   }

   private GuiAction getCancelAction()

   {

      if ( this.actCancel == null )
      {
         // The dialog also handles this action, which reaches the Cancel branch of doAction.
         this.actCancel = getOkButton().createAddAction( GuiButton.CANCEL_ACTION_ID, this );
      }

      return this.actCancel;

   }

   private GuiGridBagPanel getDataPanel()

   {

      if ( this.dataPanel == null )
      {
         this.dataPanel = new GuiGridBagPanel( 1 );
         this.dataPanel.add( getSearchPanel(), this.dataPanel.fill( 2 ) );
         // The search row gets no weight, while the split pane gets weight 1,1 and so absorbs all
         // extra space.
         this.dataPanel.add( getTableSplitPane(), this.dataPanel.weight( 1d, 1d ).fill( 1 ) );
      }

      return this.dataPanel;

   }

   private GuiSplitPane getTableSplitPane()

   {

      if ( this.tableSplitPane == null )
      {
         this.tableSplitPane = new GuiSplitPane();
         // Starts in the same state that hideMaster restores: divider at the bottom and hidden,
         // master panel invisible. As a result only the top table shows at first.
         this.tableSplitPane.setTopBottom( getWorkPlanTable(), getMasterWorkPlanPanel() );
         // Nach unten schliessen
         this.tableSplitPane.setDividerLocation( 1.0d );
         this.tableSplitPane.setDividerVisible( false );
         this.getMasterWorkPlanPanel().setVisible( false );
      }

      return this.tableSplitPane;

   }
   
   private GuiGridBagPanel getMasterWorkPlanPanel()

   {

      if ( this.masterWorkPlanPanel == null )
      {
         this.masterWorkPlanPanel = new GuiGridBagPanel( 1 );
         this.masterWorkPlanPanel.add( getTitlePanel(), this.masterWorkPlanPanel.weight( 0d, 0d ).noInsets() );
         this.masterWorkPlanPanel.add( getMasterWorkPlanTable(), this.masterWorkPlanPanel.weight( 1d, 1d ).fill( 1 ) );
      }

      return this.masterWorkPlanPanel;

   }
   
   private GuiGridBagPanel getTitlePanel()
 
   {

      if ( this.titlePanel == null )
      {
         this.titlePanel = new GuiGridBagPanel( 1 );
         this.titlePanel.add( new GuiLabel( 57641 ), this.titlePanel.weight( 0d, 0d ).noInsets() );
      }

      return this.titlePanel;

   }

   private GuiGridBagPanel getSearchPanel()

   {

      if ( this.searchPanel == null )
      {
         this.searchPanel = new GuiGridBagPanel( 3 );
         this.searchPanel.add( new GuiLabelComponent( 70210, getTxtPartNo() ) );
         this.searchPanel.add( new GuiLabelComponent( 73765, getTxtWorkPlanType() ) );
         this.searchPanel.add( new GuiLabelComponent( 81414, getCbMasterWorkPlans() ), this.searchPanel.weight( 1d, 0d )
                  .fill( 2 ) );
      }

      return this.searchPanel;

   }

   private GuiCheckBox getCbMasterWorkPlans()

   {

      if ( this.cbMasterWorkPlans == null )
      {
         this.cbMasterWorkPlans = new GuiCheckBox( 0 );
         // Every toggle of the checkbox sends SELECT_ACTION to doAction, which shows or hides the
         // master table.
         this.cbMasterWorkPlans.createAddAction( GuiCheckBox.SELECT_ACTION, this );
      }

      return this.cbMasterWorkPlans;

   }

   private GuiTable getWorkPlanTable()

   {

      if ( this.workPlanTable == null )
      {
         this.workPlanTable = new MesTable( getWorkPlanTableModel() );
         // Single selection lets getSelectedRowSorted refer to exactly one row.
         this.workPlanTable.getSelectionModel().setSelectionMode( ListSelectionModel.SINGLE_SELECTION );
         this.workPlanTable.getSelectionModel().addListSelectionListener( new WorkPlanListener() );
      }

      return this.workPlanTable;

   }

   private GuiTable getMasterWorkPlanTable()

   {

      if ( this.masterWorkPlanTable == null )
      {
         this.masterWorkPlanTable = new MesTable( getMasterWorkPlanTableModel() );
         this.masterWorkPlanTable.getSelectionModel().setSelectionMode( ListSelectionModel.SINGLE_SELECTION );
         this.masterWorkPlanTable.getSelectionModel().addListSelectionListener( new MasterWorkPlanListener() );
      }

      return this.masterWorkPlanTable;

   }

   private OrderMaintWorkPlanTableModel getWorkPlanTableModel()

   {

      if ( this.workPlanTableModel == null )
      {
         this.workPlanTableModel = new OrderMaintWorkPlanTableModel();
      }

      return this.workPlanTableModel;

   }

   private OrderMaintWorkPlanTableModel getMasterWorkPlanTableModel()

   {

      if ( this.masterWorkPlanTableModel == null )
      {
         this.masterWorkPlanTableModel = new OrderMaintWorkPlanTableModel();
      }

      return this.masterWorkPlanTableModel;

   }


   public GuiTextField getTxtPartNo()

   {

      if ( this.txtPartNo == null )
      {
         this.txtPartNo = new GuiTextField();
         // Disabled because the field only displays the part number written by fillTables. The
         // type field below works the same way.
         this.txtPartNo.setEnabled( false );
      }

      return this.txtPartNo;

   }

   public GuiTextField getTxtWorkPlanType()

   {

      if ( this.txtWorkPlanType == null )
      {
         this.txtWorkPlanType = new GuiTextField();
         this.txtWorkPlanType.setEnabled( false );
      }

      return this.txtWorkPlanType;

   }

   public GuiButton getCancelButton()

   {

      if ( this.btnCancel == null )
      {
         this.btnCancel = new GuiButton();
      }

      return this.btnCancel;

   }

   public GuiButton getOkButton()

   {

      if ( this.btnOk == null )
      {
         this.btnOk = new GuiButton();
      }

      return this.btnOk;

   }

   @Override
   public void doAction( GuiAction action )

   {

      // close Listener
      if ( action.getActionId().equals( GuiButton.OK_ACTION_ID ) )
      {
         // The selection has to be read before dispose, because callers retrieve it through
         // getSelectedWorkPlan after the dialog closes.
         setSelectedWorkPlan();
         dispose();
      }
      // close Listener
      if ( action.getActionId().equals( GuiButton.CANCEL_ACTION_ID ) )
      {
         selWdupRef = null;
         wasCancelled = true;
         dispose();
      }

      if ( action.getActionId().equals( GuiCheckBox.SELECT_ACTION ) )
      {
         if ( getCbMasterWorkPlans().isSelected() )
         {
            showMaster();
         }
         else
         {
            // When the master table is hidden, its flag is reset and its selection cleared, so OK
            // cannot return a row the user can no longer see. Clearing fires
            // MasterWorkPlanListener with no row, which disables OK. This is correct because the
            // listeners never leave both tables selected at once.
            hideMaster();
            isMasterSelected = false;
            // Selection clearen
            if ( getMasterWorkPlanTable().getSelectedRow() > -1 )
               getMasterWorkPlanTable().clearSelection();
         }
      }

   }

   /**
    * Liefert true, wenn der Dialog mit Abbruch geschlossen wurde.
    * 
    */
   public boolean wasCancelled()

   {

      return this.wasCancelled;

   }


   private void showMaster()

   {

      LogHandler.debug( "OrderMaintTablePanel.showHist()", new Object[0] );
      // Gleichmäßig Teilen
      getMasterWorkPlanPanel().setVisible( true );
      getTableSplitPane().setDividerVisible( true );
      // A divider location of 0.5 splits the space equally between the two tables.
      getTableSplitPane().setDividerLocation( 0.5d );

   }

   private void hideMaster()

   {

      LogHandler.debug( "OrderMaintTablePanel.hideHist()", new Object[0] );
      // Nach unten schliessen
      getTableSplitPane().setDividerLocation( 1.0d );
      getTableSplitPane().setDividerVisible( false );
      getMasterWorkPlanPanel().setVisible( false );

   }

   /**
    * Befüllt die Arbeitsplan- und Master-Arbeitsplan-Tabellen, gefiltert nach Arbeitsplantyp
    * 
    * @param partNo Erzeugnisnummer
    * @param apTyp Arbeitsplantyp
    * @param wdupId ID des ursprünglichen Arbeitsplans, der hervorgehoben wird
    */
   private void fillTables( String partNo, BdeWdupRefDO.APTYP apTyp, long wdupId )
   {
      try
      {
         // The fields and highlight ids are set first. setValues comes last, so if loading or
         // filtering throws, the exception is logged and shown and neither table receives the new
         // lists.
         getTxtPartNo().setText( partNo );
         getTxtWorkPlanType().setText( apTyp.toString() );
         getWorkPlanTableModel().setOrgWdupId( wdupId );
         getMasterWorkPlanTableModel().setOrgWdupId( wdupId );
         List<WdupRef> workPlans = mainPanel.getWorkPlans( partNo );
         List<WdupRef> masterWorkPlans = mainPanel.getMasterWorkPlans();
         // Both lists are filtered with the same type, so the two tables only ever offer plans of
         // the requested kind.
         workPlans = applyApTypFilter( workPlans, apTyp );
         masterWorkPlans = applyApTypFilter( masterWorkPlans, apTyp );
         getWorkPlanTableModel().setValues( workPlans );
         getMasterWorkPlanTableModel().setValues( masterWorkPlans );
      }
      catch ( Exception e )
      {
         LogHandler.error( "OrderMaintWorkplanSelectionDialog.fillTables() failed!", new Object[0] );
         MesOptionPane.showException( this, e );
      }
   }
   
   private List<WdupRef> applyApTypFilter( List<WdupRef> wdupRefs, BdeWdupRefDO.APTYP filterApTyp )
   {
      // Always returns a new list. A null input gives an empty list, not null.
      List<WdupRef> wdupRefList = new ArrayList<>();
      
      if ( wdupRefs != null )
      {
         String apTyp;
         for ( WdupRef ref : wdupRefs )
         {
            // Concatenating with an empty string turns whatever getApTyp returns into text, so it
            // can be compared with the type's flag string. A null type becomes the text "null".
            apTyp = "" + ref.getApTyp();
            if ( apTyp.equals( filterApTyp.getFlag() ) )
            {
               wdupRefList.add( ref );
            }
         }
      }
      
      return wdupRefList;
   }

   private void setSelectedWorkPlan()

   {

      LogHandler.debug( "OrderMaintWorkplanSelectionDialog.setSelectedWorkPlan()", new Object[0] );
      try
      {
         // If the flagged table has no selected row, selWdupRef keeps the value it already had.
         if ( isMasterSelected )
         {
            final int selRow = getMasterWorkPlanTable().getSelectedRowSorted();
            if ( selRow > -1 )
            {
               final WdupRef workPlan = getMasterWorkPlanTableModel().getValue( selRow );
               this.selWdupRef = workPlan;
            }
         }
         else
         {
            final int selRow = getWorkPlanTable().getSelectedRowSorted();
            if ( selRow > -1 )
            {
               final WdupRef workPlan = getWorkPlanTableModel().getValue( selRow );
               this.selWdupRef = workPlan;
            }
         }
   
      }
      catch ( Exception e )
      {
         LogHandler.error( "OrderMaintWorkplanSelectionDialog.setSelectedWorkPlan() failed!", new Object[0] );
         MesOptionPane.showException( this, e );
      }

   }

   public WdupRef getSelectedWorkPlan()

   {

      LogHandler.debug( "OrderMaintWorkplanSelectionDialog.getSelectedWorkPlan()", new Object[0] );
      return this.selWdupRef;

   }
   
   public boolean isMasterWdup( long wdupId )
   {
       // wdupId wird nicht ausgewertet; liefert, ob die Auswahl aus der Master-Tabelle stammt
       return isMasterSelected;
   }
   
   public class WorkPlanListener implements ListSelectionListener

   {

      @Override
      public void valueChanged( ListSelectionEvent e )

      {

         // Events that are still adjusting are skipped, so the listener acts once per completed
         // selection change.
         if ( e.getValueIsAdjusting() )
         {
            return;
         }

         final int selRow = getWorkPlanTable().getSelectedRowSorted();
         if (selRow > -1)
         {
            // The master selection is cleared before OK is enabled. Clearing triggers
            // MasterWorkPlanListener, which disables OK, so doing it in the other order would
            // leave OK disabled despite a selected row.
            if (getMasterWorkPlanTable().getSelectedRow() > -1 )
               getMasterWorkPlanTable().clearSelection();
            isMasterSelected = false;
            getOkAction().setEnabled( true );
         }
         else
            getOkAction().setEnabled( false );
      }

   }
   
   public class MasterWorkPlanListener implements ListSelectionListener

   {

      @Override
      public void valueChanged( ListSelectionEvent e )

      {

         if ( e.getValueIsAdjusting() )
         {
            return;
         }

         final int selRowMaster = getMasterWorkPlanTable().getSelectedRowSorted();
         if (selRowMaster > -1)
         {
            // This mirrors the top-table listener. Clearing the top table first lets its listener
            // disable OK before this line enables it again.
            if (getWorkPlanTable().getSelectedRow() > -1 )
               getWorkPlanTable().clearSelection();
            isMasterSelected = true;
            getOkAction().setEnabled( true );
         }
         else
            getOkAction().setEnabled( false );
      }

   }



}
