package com.peldato.mes.pm.failure.tallycard.presentation.view;

import com.peldato.gui.GuiComponent;
import com.peldato.gui.event.GuiAction;
import com.peldato.gui.event.GuiActionId;
import com.peldato.gui.layout.GuiBorderLayout;
import com.peldato.mes.core.domain.entity.BdeMaschBelegtDO;
import com.peldato.mes.gui.dialog.MesOptionPane;
import com.peldato.mes.gui.suite.MesToolBarAction;
import com.peldato.mes.gui.suite.MesToolBarListener;
import com.peldato.mes.pm.failure.domain.FailureBookingSearchObject;
import com.peldato.mes.pm.failure.tallycard.presentation.control.FailureTallyCardPanelController;
import com.peldato.mes.pm.presentation.view.MesPmFisPanel;

import java.awt.BorderLayout;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JSplitPane;

/**
 * {@link FailureTallyCardPanel} displays work orders and their failure tally cards.
 *
 *
 */
public class FailureTallyCardPanel extends MesPmFisPanel
      {
   private static final long serialVersionUID = 1L;

   SearchPanel searchPanel;
   JSplitPane tablesPanel;

   MaschBelegtTablePanel maschBelegtTablePanel;
   FailureTallyCardTablePanel failureTallyCardTablePanel;

   FailureTallyCardPanelController controller;
   
   private List<BdeMaschBelegtDO> maschBelegtDOs;

   /**
    * Interface to specify action ids for this panel
    *
    */
   public interface ActionId
      {
      /** requests loading of the failure tally cards */
      public GuiActionId Load = GuiComponent.LOAD_ACTION;
      }

   /**
    * Constructor with mainTitleResId set to 97417 and no extraCaption
    *
    * @see MesPmFisPanel#MesPmFisPanel(int, int[])
    */
   public FailureTallyCardPanel()
         {
         this(97417); // Failure Tally Cards
         }

   /**
    * Constructor with given mainTitleResId and optional extraCaption
    *
    * @see MesPmFisPanel#MesPmFisPanel(int, int[])
    */
   public FailureTallyCardPanel(int mainTitleResId, int... extraCaption)
         {
         // 97579 is always the first extra caption, and any caller captions follow it.
         super(mainTitleResId, concatTitles(97579, extraCaption)); // Load Failure Tally Cards
         }

   /**
    * Builds, prepares and initializes the whole GUI of me.
    */
   private void initialize()
         {
         // The controller must exist before the panels are built, because the search panel can
         // trigger a load through this panel.
         controller = new FailureTallyCardPanelController(this);

         setLayout(new GuiBorderLayout());

         searchPanel = new SearchPanel(this);
         maschBelegtTablePanel = new MaschBelegtTablePanel(this);
         failureTallyCardTablePanel = new FailureTallyCardTablePanel(this);

         tablesPanel = new JSplitPane(JSplitPane.VERTICAL_SPLIT);

         // In a vertical split pane the first add goes on top and the second below.
         tablesPanel.add(maschBelegtTablePanel );
         tablesPanel.add(failureTallyCardTablePanel);

         // A weight of 0.5 divides extra height evenly between the two tables on resize.
         tablesPanel.setResizeWeight(0.5);
         tablesPanel.setBorder(null);

         add(searchPanel, BorderLayout.NORTH);
         add(tablesPanel);
         }

   /**
    * 
    * Gets the list with {@link BdeMaschBelegtDO}
    * 
    * @return list with {@link BdeMaschBelegtDO}
    */
   private List<BdeMaschBelegtDO> getMaschBelegtDOs()
         {

         if(maschBelegtDOs == null)
            {
            maschBelegtDOs = new ArrayList<>();
            }
         return maschBelegtDOs;
         }

   /**
    * 
    * Sets the list with {@link BdeMaschBelegtDO}
    * 
    * @param maschBelegtDOs list with {@link BdeMaschBelegtDO}
    */
   private void setMaschBelegtDOs(List<BdeMaschBelegtDO> maschBelegtDOs)
         {
         // When the list is null the empty list is overwritten right after, leaving null;
         // getMaschBelegtDOs then supplies a fresh empty list.
         if(maschBelegtDOs == null)
            {
            this.maschBelegtDOs = new ArrayList<>();
            }
         this.maschBelegtDOs = maschBelegtDOs;
         }

   /**
    * Refresh display
    */
   private void refresh()
         {
         displayMaschBelegtDOs(getMaschBelegtDOs());
         }
   
   /**
    * Clears the tables.
    */
   private void clearTables()
         {
         maschBelegtTablePanel.clear();
         failureTallyCardTablePanel.clear();
         }
   /**
    * 
    * Fill the MaschBelegtTablePanel with specifies {@link BdeMaschBelegtDO}s.
    * 
    * @param aMaschBelegtDOs
    *           list with {@link BdeMaschBelegtDO}.
    */
   private void displayMaschBelegtDOs(List<BdeMaschBelegtDO> aMaschBelegtDOs)
         {

         // Both tables are cleared first so stale tally cards never stay next to a new work order
         // list.
         clearTables();

         if(aMaschBelegtDOs == null || aMaschBelegtDOs.isEmpty())
            {
            maschBelegtTablePanel.clear();
            return;
            }
         maschBelegtTablePanel.fill(aMaschBelegtDOs);
         }

   /**
    * Display all failureTallyCards for the given report
    * 
    * @param aMaschBelegtDO
    *           the {@link BdeMaschBelegtDO} for which the FailureTallyCards will be displayed in the
    *           FailureTallyCardTablePanel.
    */
   private void displayFailureTallyCardsForMaschBelegt(BdeMaschBelegtDO aMaschBelegtDO)
         {
         if(aMaschBelegtDO == null)
            {
            failureTallyCardTablePanel.clear();
            return;
            }
         failureTallyCardTablePanel.fill(aMaschBelegtDO);
         }
   
   
   /*
    * (non-Javadoc)
    * @see com.peldato.mes.gui.MesPanel#mesInitialize()
    */
   protected void mesInitialize()
         {
         initialize();
         }

   public void mesActivate()
         {
         // Activation rechecks the data source, so switching replicas while away clears the old
         // results.
         onToolbarDbSource();
         }


   @MesToolBarListener(MesToolBarAction.Load)
   public void toolBarLoadData()
         {
         loadFailureTallyCards();
         }

   @MesToolBarListener(MesToolBarAction.DbSource)
   public void onToolbarDbSource()
         {
         // Tables are cleared only when the replica state actually changed, so results survive
         // reactivation otherwise.
         boolean changed = searchPanel.loadButton.checkAndChangedReplicaState();
         if(changed)
            {
            clearTables();
            }
         }
   /*
    * (non-Javadoc)
    * @see com.peldato.gui.GuiPanel#doAction(com.peldato.gui.event.GuiAction)
    */
   @Override
   public void doAction(GuiAction guiAction)
         {

         if(guiAction.equals(ActionId.Load))
            {
            loadFailureTallyCards();
            }
         }

   /**
    * This method is called if the user selects a row in the work orders table. It displays the failure tally cards
    * of that work order in the tree table.
    *
    */
   void workOrdersTableSelected()
         {
         displayFailureTallyCardsForMaschBelegt(maschBelegtTablePanel.getSelectedMaschBelegtDO());

         }


   /**
    * Loads the failure bookings for the charge numbers of the search panel; shows an info if there are none.
    */
   private void loadFailureTallyCards()
         {
         List<Long> chargeNrs = searchPanel.getSearchObject().getChargeNrList();

         // A search without charge numbers is refused with an info dialog, and no server call is
         // made.
         if(chargeNrs == null || chargeNrs.isEmpty())
            {
            MesOptionPane.showInfoDialog(this, 20130017);
            return;
            }

         controller.loadFailureBookings(searchPanel.getSearchObject());
         }


   /**
    * Receives the result of loading the failure bookings, takes care to display them correctly in the GUI of me.
    *
    * @param maschBelegtDOs
    *           a list of the loaded {@link BdeMaschBelegtDO}s.
    * @param failureSearchObject
    *           the search object used for loading.
    */
   public void setResultOfLoadFailureBookings(List<BdeMaschBelegtDO> maschBelegtDOs, FailureBookingSearchObject failureSearchObject)
         {
         // Because the load is synchronous, this runs on the thread that requested it.
         setMaschBelegtDOs(maschBelegtDOs); // set reference for display

         // The lower table is cleared since no work order is selected after a reload.
         failureTallyCardTablePanel.clear();

         refresh();

         }
   }
