/*
 * Hosts a tabbed view for booking material out of storage, either by article number or by order
 * number, and passes the order tab's requests to background threads. mesInitialize builds both
 * sub-panels but adds a tab only for each permission the user holds, and a change listener tells
 * the toolbar which tab panel is active. The order-tab methods work as a chain: the get... methods
 * read the order panel's fields and start threads, and the results come back through the set...
 * methods and mesNotify, which fill that panel's tables. setLagerinhaltAuftragView checks the
 * entered quantity against stock before it starts the booking thread. Every method except the
 * constructor assumes mesInitialize has already created pnMaterial and pnAuftrag.
 */
package com.peldato.mes.material.presentation.view;

import com.peldato.gui.util.FontConstants;
import com.peldato.gui.util.GuiUtilities;
import com.peldato.mes.core.domain.mig.WorkOrderMrpInfoStruct;
import com.peldato.mes.core.domain.mig.dataobjects.ml.Auftragsuche;
import com.peldato.mes.core.domain.mig.dataobjects.ml.Lagerplatz;
import com.peldato.mes.core.domain.mig.dataobjects.ml.Lagersuche;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.basic.table.model.EasyWorksDefaultTableSorter;
import com.peldato.mes.material.presentation.control.GetAuftragMaterialThread;
import com.peldato.mes.material.presentation.control.GetLagerinhaltAuftragThread;
import com.peldato.mes.material.presentation.control.GetMaschGrpDataThread;
import com.peldato.mes.material.presentation.control.SetLagerinhaltAuftragThread;
import com.peldato.mes.util.constants.UserPermission;

import java.awt.Font;
import java.util.Vector;

import javax.swing.JOptionPane;
import javax.swing.JTabbedPane;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

/**
 *   Hauptpanel für das Ausbuchen von Lagerplätzen, enthält TabbedPane<br>
 *   für Ausbuchen anhand berechtigter Artikelnr.<br>
 *   bzw. Auftragsnr.<br>
 *   Das Panel hat u.a. folgende Aufgaben:<br>
 *   erzeugt die Panels für Artikelnr./Auftragsnr., verfolgt die Selektion<br>
 *   der Tabs, stellt die Tabs entsprechend der vorhandenen Berechtigungen dar<br>
 *   und führt die Aktionen durch, die die MaterialNr.- bzw. AuftragNr.-Threads<br>
 *   durchführen.
 */
public class LagerAusbuchenPanel extends MesMlLagerPanel {

   private static final long serialVersionUID = -6093250125731398114L;
   /**
    * Resolved once per instance when the panel is constructed and used only as tab titles.
    */
   protected final String TXT_TAB_MATERIAL = resPool.getString( 62667 );
   protected final String TXT_TAB_AUFTRAG  = resPool.getString( 62201 );

   // GUI Variablen
   private JTabbedPane                   tpAusbuchen;
   /**
    * Both panels are created in mesInitialize even when their tab is not added, so the order
    * methods below still write into pnAuftrag while it is hidden.
    */
   private LagerAusbuchenMaterialNrPanel pnMaterial;
   private LagerAusbuchenAuftragsNrPanel pnAuftrag;


	public LagerAusbuchenPanel() {
		super( 78316, 62187 );
	}

   @Override
   public boolean mesHasPermission() {
      // The view is offered if either book-out permission is held; mesInitialize then decides tab
      // by tab which ones are visible.
      return hasPermission( UserPermission.BIT_ML_BERECHTIGUNG_AUSBUCHEN_ART )
         || hasPermission( UserPermission.BIT_ML_BERECHTIGUNG_AUSBUCHEN_AUF );
   }


   @SuppressWarnings("serial")
   @Override
   protected void mesInitialize() {
      setName( "LAGER_AUSBUCHEN_VIEW" );
      setFont( new Font( FontConstants.EW_FONT_PROP, Font.PLAIN, 12 ) );

      this.pnMaterial = new LagerAusbuchenMaterialNrPanel( this );
      this.pnAuftrag = new LagerAusbuchenAuftragsNrPanel( this );
      this.tpAusbuchen = new JTabbedPane();

      // Tabs are added in a fixed order, so with both permissions the material tab is at index 0
      // and the order tab at index 1.
      if( MesContext.instance().hasPermission( UserPermission.BIT_ML_BERECHTIGUNG_AUSBUCHEN_ART ) ) {
         this.tpAusbuchen.addTab( this.TXT_TAB_MATERIAL, pnMaterial );
      }
      if( MesContext.instance().hasPermission( UserPermission.BIT_ML_BERECHTIGUNG_AUSBUCHEN_AUF ) ) {
         this.tpAusbuchen.addTab( this.TXT_TAB_AUFTRAG, pnAuftrag );
      }

      this.tpAusbuchen.addChangeListener( new ChangeListener() {
            @Override
            public void stateChanged( ChangeEvent e ) {
               // The toolbar receives this panel together with the newly selected tab panel, so
               // its actions can reach whichever tab is in front.
               getToolBar().activatePanels( new Object[] { LagerAusbuchenPanel.this, tpAusbuchen.getSelectedComponent() } );
            }
         }
      );

      add( this.tpAusbuchen );
   }


	public void mesActivate() {
		// This sends the same pair as the tab listener; if no tab was added, getSelectedComponent
		// returns null and null is passed as the second element.
		getToolBar().activatePanels( new Object[] { this, this.tpAusbuchen.getSelectedComponent() } );
	}


   /**
    * Zeigt das dem übergebenen Lagerplatz zugeordnete Gebinde im Ausbuchen-panel an.
    */
   public void mesNotify( com.peldato.mes.core.domain.mig.dataobjects.ml.Lagerplatz[] lager ) {
      // The fields are cleared first so that a container number and quantity from the previous
      // storage location do not stay next to the new table contents.
      this.pnAuftrag.getTFGebindeNr().setText( "" );
      this.pnAuftrag.getTFMenge().setText( "" );

      // Tabelle updaten
      this.pnAuftrag.getMaterialTableModel().update( lager );

      // The stores are read back from the model after the update rather than taken from the
      // argument, so the check below follows what the table actually holds.
      final Lagerplatz[] geb = this.pnAuftrag.getMaterialTableModel().getStores();

      Runnable thread = new Runnable() {
         public void run() {
            // Row 0 goes through the table sorter so that the selection follows the sorted display
            // and not the raw model order.
            int row = ((EasyWorksDefaultTableSorter)pnAuftrag.getMaterialTable().getModel()).getSortedRowIndex( 0 );
            pnAuftrag.getScrollPane().setRowSelected( row );
         }
      };

      // wenn es fuer diesen Lagerplatz Gebinde gibt, dann die erste Zeile selektieren
      if( geb.length > 0 ) {
         // The selection is deferred to the event queue so it runs after the table has processed
         // the model update; an empty location selects nothing.
         GuiUtilities.invokeLater( thread );
      }
   }


   /**
    * Der Maschinengruppenthread hat alles erfolgreich ausgefuehrt,<br>
    * uebergibt die Maschinengruppen<br>
    */
   public void setMaschGruppenAuftragView( com.peldato.mes.ml.domain.mig.MaschGrp[] maschGrp ) {
      this.getLagerAusbuchenAuftragsNr().setMaschGruppen( maschGrp );
   }


   /**
    * Setzt den Auftrag im Auftrags-Panel<br>
    */
   public void setAuftragAuftragView( com.peldato.mes.core.domain.mig.WorkOrderMrpInfoStruct wo ) {
      // Auftrag auf dem Anzeigebereich setzen
      this.getLagerAusbuchenAuftragsNr().setWorkOrder( wo );
   }


   /**
    * Die ProzeßStuekliste zu einem Auftrag<br>
    */
   public void setMaterialTableModelDataAuftragView( com.peldato.mes.core.domain.mig.dataobjects.ml.ProzSkslRowStruct[] prozSkslRowStruct ) {
      // Lagertabelle updaten
      this.getLagerAusbuchenAuftragsNr().getMaterialTableModel().update( new Lagerplatz[0] );
      // Artikeltabelle updaten
      this.getLagerAusbuchenAuftragsNr().getAuftragMaterialTableModel().setProzSkslRowData( prozSkslRowStruct );
   }

   /**
    * Den Lagerplatz fuer einen Artikel holen<br>
    */
   public void getLagerauswahlForProzSksl( com.peldato.mes.core.domain.mig.dataobjects.ml.ProzSkslRowStruct prozSkslRowStruct ) {
      // A null row is ignored and no stock lookup is started.
      if( prozSkslRowStruct != null ) {
         // The lookup searches by the row's article, with an empty second criterion.
         Lagersuche lagersuche = new Lagersuche( prozSkslRowStruct.ARTIKEL, "" );
         // Lagertabelle updaten
         GetLagerinhaltAuftragThread getLagerinhaltAuftragThread = new GetLagerinhaltAuftragThread( this, lagersuche );
         getLagerinhaltAuftragThread.start();
      }
   }


   /**
    * Anfrage nach den Maschinengruppen zu Auftrags- und Belegnummer<br>
    */
   public void getMaschGruppenAuftragView() {
      // Both numbers are taken from the text fields at the moment of the call, so later edits do
      // not affect a thread that is already running.
      String auftragNr = this.getLagerAusbuchenAuftragsNr().getTFAuftragsNr().getText();
      String belegNr   = this.getLagerAusbuchenAuftragsNr().getTFBelegNr().getText();

      GetMaschGrpDataThread getMaschGrpDataThread
         = new GetMaschGrpDataThread( this,
                                      auftragNr,
                                      belegNr );
      getMaschGrpDataThread.start();
   }


   public void setLagerinhaltAuftragView() {
      final String TXT_MSG_ZU_HOHE_MENGE = resPool.getString( 62049 );
      final String TXT_MSG_ERROR = resPool.getString( 62787 );

      Lagerplatz lagerplatz = this.getLagerAusbuchenAuftragsNr().getSelectedLagerplatz();
      // The quantity is reached through MesMlPanel.findAusbuchen() rather than this panel, and
      // an empty or non-numeric entry shows an error dialog and returns before any other check
      // runs.
      double menge;
      try {
         menge = Double.parseDouble( MesMlPanel.findAusbuchen().getLagerAusbuchenAuftragsNr().getMenge() );
      }
      catch( NumberFormatException e ) {
         JOptionPane.showMessageDialog(
            MesMlPanel.findAusbuchen().getLagerAusbuchenAuftragsNr(),
            TXT_MSG_ERROR,
            TXT_MSG_ERROR,
            JOptionPane.ERROR_MESSAGE
         );
         return;
      }

      double mengeDiff = getLagerAusbuchenAuftragsNr().getSelectedMaterial().MENGE_DIFF;
      long maschGrpId  = getLagerAusbuchenAuftragsNr().getSelectedMaschGrpId();
      int lage         = getLagerAusbuchenAuftragsNr().getLage();
      Vector<WorkOrderMrpInfoStruct> auftraege = getLagerAusbuchenAuftragsNr().getWorkOrders();

      // Without loaded work orders the method returns silently, and no dialog or thread is
      // started.
      if( auftraege == null || auftraege.size() == 0 ) {
         return;
      }

      // There is one search entry per work order, and all of them share the same layer and machine
      // group; the receipt number is left empty here, unlike in getLagerinhaltAuftragView.
      Auftragsuche[] auftragsuche = new Auftragsuche[auftraege.size()];

      for( int i = 0; i < auftraege.size(); i++ ) {
         auftragsuche[i] = new Auftragsuche();
         auftragsuche[i].auftragNr = auftraege.elementAt( i ).charge_ext;
         auftragsuche[i].belegNr   = "";
         auftragsuche[i].lage      = lage;
         auftragsuche[i].maschGrp  = maschGrpId;
         auftragsuche[i].chargeNr  = auftraege.elementAt( i ).charge_id;
      }
      // Wenn die Ausbuchmenge groesser als der Lagerbestand ist Fehlermeldung
      if( menge > lagerplatz.gut ) {
         // For example, with menge 12 and gut 10 the dialog is shown, the field is reset to "10.0"
         // and nothing is booked, so the user must trigger the booking again; a quantity equal to
         // the stock passes to the else branch.
         JOptionPane.showMessageDialog(
            MesMlPanel.findAusbuchen().getLagerAusbuchenAuftragsNr(),
            TXT_MSG_ZU_HOHE_MENGE,
            TXT_MSG_ERROR,
            JOptionPane.ERROR_MESSAGE
         );
         MesMlPanel.findAusbuchen().getLagerAusbuchenAuftragsNr().getTFMenge().setText( Double.toString( lagerplatz.gut ) );
      }
      else { // Ausbuchen in den Bestand
         // The thread also receives MENGE_DIFF of the selected material row along with the
         // location, quantity and order entries.
         SetLagerinhaltAuftragThread setLagerinhaltAuftragThread
            = new SetLagerinhaltAuftragThread( this,
                                               lagerplatz,
                                               menge,
                                               mengeDiff,
                                               auftragsuche );
         setLagerinhaltAuftragThread.start();
      }
   }


   /**
    * Anfrage nach den berechneten Lagerplatzdaten und den zugeordneten<br>
    * Gebindenummern im Auftrag<br>
    */
   public void getLagerinhaltAuftragView() {
      // Belegnummer aus Fenster holen
      String belegNr = getLagerAusbuchenAuftragsNr().getTFBelegNr().getText();

      // Unlike setLagerinhaltAuftragView, this method reads the receipt number from the window and
      // copies it into every search entry.
      Vector<WorkOrderMrpInfoStruct> workorders = getLagerAusbuchenAuftragsNr().getWorkOrders();

      // With no loaded work orders nothing happens and the material table keeps its current
      // content.
      if( workorders != null && workorders.size() > 0 ) {
         Auftragsuche[] auftragsuche = new Auftragsuche[workorders.size()];

         for( int i = 0; i < workorders.size(); i++ ) {
            Auftragsuche auftrag = new Auftragsuche();
            auftrag.auftragNr = workorders.elementAt( i ).charge_ext;
            auftrag.chargeNr = workorders.elementAt( i ).charge_id;
            auftrag.belegNr   = belegNr;
            // Layer and machine group are read again on every pass but give the same values for
            // all entries.
            auftrag.lage      = getLagerAusbuchenAuftragsNr().getLage();
            auftrag.maschGrp  = getLagerAusbuchenAuftragsNr().getSelectedMaschGrpId();
            auftragsuche[i] = auftrag;
         }
         // Lagertabelle updaten
         GetAuftragMaterialThread getAuftragMaterialThread = new GetAuftragMaterialThread( this, auftragsuche );
         // The result reaches the panel through setMaterialTableModelDataAuftragView, which also
         // empties the storage table.
         getAuftragMaterialThread.start();
      }
   }


   /**
    * gibt das Panel für den MaterialNr.-Tab zurück<br>
    */
   public LagerAusbuchenMaterialNrPanel getLagerAusbuchenMaterialNr() {
      return this.pnMaterial;
   }


   /**
    * gibt das Panel für den Auftrags.-Tab zurück<br>
    */
   public LagerAusbuchenAuftragsNrPanel getLagerAusbuchenAuftragsNr() {
      return this.pnAuftrag;
   }


   /**
    * Holt TabbedPanel für LagerAusbuchen-View.<br>
    *
    */
   public JTabbedPane getTabbedPane() {
      return this.tpAusbuchen;
   }


   /**
    * Prüfe, ob Material- oder Auftrags-Nr.-Panel ausgewählt.<br>
    *
    */
   public int getTabbedIndex() {
      // Any selected component other than pnMaterial gives 1, including null when no tab exists;
      // with only the order tab present, this returns 1 even though JTabbedPane reports index 0.
      return (this.tpAusbuchen.getSelectedComponent() == this.pnMaterial) ? 0 : 1;
   }

}
