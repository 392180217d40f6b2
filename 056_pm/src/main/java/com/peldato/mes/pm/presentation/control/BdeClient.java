/*
 * BdeClient builds the main Swing view of the client and then hands out the panels it made. The
 * constructor keeps the controller and calls createBdeClientView once. That method makes every
 * function panel, adds each one as a named card to a CardLayout container, and puts that container
 * in a scroll pane, which becomes the client view. startTransaction and stopTransaction share one
 * Transaction object and switch the view's cursor between busy and default. showInfoAuftrPanel
 * switches to a card and then uses getTreeNode to find and activate the matching node in the
 * controller's navigation tree. Several public fields hold data that other code sets and reads
 * directly.
 */
package com.peldato.mes.pm.presentation.control;

import com.peldato.gui.tools.Transaction;
import com.peldato.gui.util.InfoDialog;
import com.peldato.mes.core.domain.mig.BasPermDescriptionStruct;
import com.peldato.mes.core.presentation.workframe.model.ContentControllerNavInfo;
import com.peldato.mes.pm.booking.presentation.view.BuEingContPanel;
import com.peldato.mes.pm.domain.mig.RmArtikelGrpListeStruct;
import com.peldato.mes.pm.domain.mig.RmChargeListeStruct;
import com.peldato.mes.pm.domain.mig.RmGemkoStruct;
import com.peldato.mes.pm.domain.mig.RmKstInhaltStruct;
import com.peldato.mes.pm.domain.mig.RmLaInhaltStruct;
import com.peldato.mes.pm.fis.presentation.view.FisFstandContPanel;
import com.peldato.mes.pm.fis.presentation.view.FisFstandPanel;
import com.peldato.mes.pm.fis.presentation.view.FisKapAuslastungPanel;
import com.peldato.mes.pm.info.presentation.model.StatistikDataSource;
import com.peldato.mes.pm.info.presentation.view.InfoAuftrPanel;
import com.peldato.mes.pm.info.presentation.view.InfoMaschContPanel;
import com.peldato.mes.pm.info.presentation.view.InfoMaschPanel;
import com.peldato.mes.pm.info.presentation.view.MesInfoAuftrContPanel;
import com.peldato.mes.pm.info.presentation.view.StatistikContPanel;
import com.peldato.mes.pm.info.presentation.view.StatistikPanel;
import com.peldato.mes.pm.mde.presentation.view.MDECollectionMainPanel;
import com.peldato.mes.pm.mde.presentation.view.MDELogBookPanel;
import com.peldato.mes.pm.mde.presentation.view.MDESummaryPanel;
import com.peldato.mes.pm.mde_analysis.presentation.view.MDEAnalysisPanel;
import com.peldato.mes.pm.overhead.presentation.view.BuGkTxtInfo;
import com.peldato.mes.pm.overhead.presentation.view.GkKapContPanel;
import com.peldato.mes.pm.overhead.presentation.view.LineKapSelectDialog;
import com.peldato.mes.pm.presentation.view.DialogContPanel;
import com.peldato.mes.tr.domain.mig.TrLinieKapDef;

import java.awt.BorderLayout;
import java.awt.CardLayout;
import java.awt.Component;
import java.awt.Cursor;
import java.awt.Dimension;
import java.util.Calendar;
import java.util.Enumeration;
import java.util.Locale;
import java.util.Vector;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.TreePath;

/**
 * ===========================================================================<br>
 * <br>
 * BdeClient<br>
 * Hauptklasse für den BDE-Client.<br>
 * <br>
 * Diese Klasse erzeugt die Hauptpanels und bietet eine Schnitstelle auf diese.<br>
 * <br>
 * ===========================================================================<br>
 */

public class BdeClient {  
  
  /**
   * Read only by getCalendar; while it is null, the calendar uses the JVM default locale.
   */
  private Locale locale;  
  /**
   * The card container: every top-level panel below is a named card in it, and its layout is cast
   * to CardLayout wherever a card is shown.
   */
  private DialogContPanel dialogContPanel;
  /**
   * Placeholder card holding only a label; it is the card shown first after construction.
   */
  private JPanel hilfePanel;
  private BuEingContPanel buEingContPanel;
  private GkKapContPanel gemkoKapContPanel;
  private FisKapAuslastungPanel fisKapAuslastungPanel;  
  private FisFstandContPanel fisFstandContPanel;
  private FisFstandPanel fisFstandPanel;
  private InfoAuftrPanel infoAuftrPanel;
  private MesInfoAuftrContPanel infoAuftrContPanel;
  private InfoMaschPanel infoMaschPanel;
  private InfoMaschContPanel infoMaschContPanel;
  private StatistikPanel statistikPanel;
  private StatistikContPanel statistikContPanel;
  /**
   * Only stored and returned here; this class neither creates nor reads the data source.
   */
  private StatistikDataSource statData;
  /**
   * Holds exactly the array reference passed to setLinien, so changes made through the caller's
   * array show up here too.
   */
  private TrLinieKapDef[] linien;
  private MDECollectionMainPanel mdeCollectionMainPanel;
  private MDESummaryPanel mdeSummaryPanel;  
  private MDELogBookPanel mdeLogBookPanel;
  private MDEAnalysisPanel mdeAnalysisPanel;
    
// Wenn true sind die Bearbeitungsarten PLANMENGE und PLANUNGSSATZ vorhanden sonst nicht.
  public boolean gkShowOrderRelatedTasks = true;

  /**
   * The single Transaction shared by startTransaction, stopTransaction and getTransactActiv; it is
   * created in createBdeClientView.
   */
  private Transaction transaction;
  
  //Daten vom Server zur GK
  public RmLaInhaltStruct[]     gemkoLaTime;
  /**
   * Like gemkoLaTime above, these public fields are never read or written in this class; other
   * code fills and reads them directly.
   */
  public RmKstInhaltStruct[]    gemkoVerursTime;
  public RmGemkoStruct[]        gemkoTimeTab;
  public RmArtikelGrpListeStruct   artGrpListe;
  public RmChargeListeStruct    chargeListeLager;
  public RmChargeListeStruct    chargeListe;
  public boolean                gemkoInitTime;

  //Hilfstexte lt. Dialog
  public BuGkTxtInfo txtInfoDialog;
  
  /**
   * Public and not touched in this class.
   */
  public String[] kapNrListeMaschine;
  
  /**
   * Public and not touched in this class.
   */
  public LineKapSelectDialog selDialog;
  /**
   * Set to the scroll pane as the last step of createBdeClientView; startTransaction and
   * stopTransaction change the cursor on this component.
   */
  private Component bdeClientView;
  /**
   * Source of the navigation tree vector, the permission struct and the navigation name constant
   * used by showInfoAuftrPanel.
   */
  private BdeClientController clientController;
  
  
  //==========================================================================
  /**
   * Konstruktor. <br>
   * Es wird die View dieses Controllers erzeugt.<br>
   */

  public BdeClient(BdeClientController clientController)  {
    super(); 
    // The controller is assigned before the view is built, so anything the view needs from it is
    // already there.
    this.clientController = clientController;
    // All panel fields are created here, so every getter returns a non-null, fixed instance once
    // the constructor has finished.
    createBdeClientView(); 
  }
  //--------------------------------------------------------------------------
  
  public void setClientController(BdeClientController clientController) {
      // Swapping the controller changes which tree getTreeNode searches and where permissions come
      // from; the panels already built stay as they are.
      this.clientController = clientController;
  }

  
  public BdeClientController getClientController() {
      return clientController;
  }
  //--------------------------------------------------------------------------

  //==========================================================================
  /**
   * Liefert das Panel BuEingContPanel
   * 
   */
  public BuEingContPanel getBuEingContPanel()  {
    // Returns the same instance that sits in the card container, not a copy, so changes to it
    // affect the visible card.
    return buEingContPanel;  
  } 
  //--------------------------------------------------------------------------

  //==========================================================================
  /**
   * Liefert das Panel FisKapAuslastungPanel
   * 
   */
  public FisKapAuslastungPanel getFisKapAuslastungPanel()  {
    return fisKapAuslastungPanel;   
  } 
  //--------------------------------------------------------------------------

  //==========================================================================
  /**
   * Liefert das Panel MDECollectionMainPanel
   * 
   */
  public MDECollectionMainPanel getMDECollectionMainPanel () {
      return mdeCollectionMainPanel;   
    } 
  //--------------------------------------------------------------------------

  //==========================================================================
  /**
   * Liefert das Panel MDESummaryPanel
   * 
   */
  public MDESummaryPanel getMDESummaryPanel ()  {
      return mdeSummaryPanel;   
    } 
  //--------------------------------------------------------------------------

  //==========================================================================
  /**
   * Liefert das Panel MDELogBookPanel
   * 
   */
  public MDELogBookPanel getMDELogBookPanel ()  {
      return mdeLogBookPanel;   
    } 
  //--------------------------------------------------------------------------

  //==========================================================================
  /**
   * Liefert das Panel MDEAnalysisPanel
   * 
   */
  public MDEAnalysisPanel getMDEAnalysisPanel ()  {
      return mdeAnalysisPanel;   
    } 
  //--------------------------------------------------------------------------
  
  //==========================================================================
  /**
   * Liefert das Panel DialogContPanel
   * 
   */
  public DialogContPanel getDialogContPanel()  {    
    return dialogContPanel; 
  }
  //--------------------------------------------------------------------------

  //==========================================================================
  public FisFstandContPanel getFisFstandContPanel()  {     
    // This container wraps fisFstandPanel, which sits in its center; the container, not the inner
    // panel, is the card.
    return fisFstandContPanel;
  }
  //--------------------------------------------------------------------------

  //==========================================================================
  public FisFstandPanel getFisFstandPanel()  {     
    // The inner panel held inside fisFstandContPanel.
    return fisFstandPanel;
  }
  //--------------------------------------------------------------------------

  //==========================================================================
  public GkKapContPanel getGemkoKapContPanel()  {    
    return gemkoKapContPanel;   
  }
  //--------------------------------------------------------------------------

  //==========================================================================
  public MesInfoAuftrContPanel getInfoAuftrContPanel()  {    
    // Wraps infoAuftrPanel; this wrapper is the card registered under the name InfoAuftrag.
    return infoAuftrContPanel;
  }
  //--------------------------------------------------------------------------

  //==========================================================================
  public InfoAuftrPanel getInfoAuftrPanel()  {    
    return infoAuftrPanel;   
  }
  //--------------------------------------------------------------------------

  //==========================================================================
  public InfoMaschPanel getInfoMaschPanel()  {    
    return infoMaschPanel;   
  }
  //--------------------------------------------------------------------------

  //==========================================================================
  public StatistikContPanel getInfoStatistikContPanel()  {    
    return statistikContPanel;   
  }
  //--------------------------------------------------------------------------

  //==========================================================================
  public StatistikPanel getInfoStatistikPanel()  {    
    // The inner panel held inside statistikContPanel.
    return statistikPanel;   
  }


  //==========================================================================
  public StatistikDataSource getStatistikDataSource()  {    
    return statData;   
  }

  //==========================================================================
  /** 
   * Speichert die StatistikDataSource.
   */
  public void setStatistikDataSource(StatistikDataSource aStatData) {
    // Only replaces the stored reference; no panel is refreshed or rebuilt here.
    statData = aStatData;
  }
  //--------------------------------------------------------------------------
  
  //==========================================================================
  /**
   * Fragt beim Transaction() Objekt ab ob eine Transaktion aktiv ist.  
   */ 
  public boolean getTransactActiv()  {
    // Delegates to the Transaction created during construction.
    return transaction.getTransactActiv();
  }
  //--------------------------------------------------------------------------

  //==========================================================================
  public Component getBdeClientView()  {
    // The scroll pane built by createBdeClientView; this is the component that callers embed in
    // their own windows.
    return bdeClientView;    
  }
  //--------------------------------------------------------------------------

  //==========================================================================
  /**
   * Erzeugung der Haupt-View des BdeClientControllers.<br>
   * Erzeugung des Contents, von dem die einzelnen Panels verwaltet werden.<br> 
   * Erzeugung der Hilfestellungsoberfläche.<br>
   * Erzeugung des Buchungseingabe-Panels.<br>
   */
  private void createBdeClientView()  {
    // The Transaction is created first, before the panels, so getTransaction and getTransactActiv
    // always find it already set.
    transaction = new Transaction(bdeClientView);
    JScrollPane contentScrollPane = new JScrollPane();
    hilfePanel = new JPanel();
    hilfePanel.add(new JLabel("HilfePanel")); 
    dialogContPanel = new DialogContPanel();
    buEingContPanel = new BuEingContPanel();
    gemkoKapContPanel = new GkKapContPanel();
    fisFstandPanel       = new FisFstandPanel(); 
    fisKapAuslastungPanel= new FisKapAuslastungPanel();    
    fisFstandContPanel   = new FisFstandContPanel(); 
    // The order info panel is built with a null argument and later wrapped by infoAuftrContPanel.
    infoAuftrPanel = new InfoAuftrPanel(null);
    infoAuftrContPanel = new MesInfoAuftrContPanel();
    infoMaschPanel = new InfoMaschPanel();
    infoMaschContPanel = new InfoMaschContPanel();
    statistikPanel = new StatistikPanel();
    statistikContPanel = new StatistikContPanel();
    mdeCollectionMainPanel = new MDECollectionMainPanel();
    mdeSummaryPanel = new MDESummaryPanel();
    mdeLogBookPanel = new MDELogBookPanel ();
    mdeAnalysisPanel = new MDEAnalysisPanel();
    
    // Each inner panel goes in the center of its wrapping container, so the wrapper is what
    // becomes the card below.
    fisFstandContPanel.add(fisFstandPanel,BorderLayout.CENTER);
    infoAuftrContPanel.add(infoAuftrPanel,BorderLayout.CENTER);
    infoMaschContPanel.add(infoMaschPanel,BorderLayout.CENTER);
    statistikContPanel.add(statistikPanel,BorderLayout.CENTER);

    // The second argument is the card name that CardLayout.show looks up. showInfoAuftrPanel
    // depends on InfoAuftrag and the initial display depends on HilfePanel, so renaming a card
    // means changing every show call that uses that name.
    dialogContPanel.add(hilfePanel,"HilfePanel");
    dialogContPanel.add(buEingContPanel,"BuEingContPanel");
    dialogContPanel.add(gemkoKapContPanel,"GemkoKapErfassung");    
    dialogContPanel.add(infoAuftrContPanel,"InfoAuftrag");
    dialogContPanel.add(infoMaschContPanel,"InfoMaschine");
    dialogContPanel.add(fisFstandContPanel,"FisFstandPanel");
    dialogContPanel.add(fisKapAuslastungPanel,"FisKapAuslastungPanel");
    dialogContPanel.add(statistikContPanel,"InfoStatistikPanel");
    dialogContPanel.add(mdeSummaryPanel,"MDESummaryPanel");
    dialogContPanel.add(mdeCollectionMainPanel,"MachineDataCollectionPanel");
    dialogContPanel.add(mdeLogBookPanel,"MDELogBookPanel"); 
    dialogContPanel.add(mdeAnalysisPanel,"MDEAnalysisPanel");

    // This fixed preferred size is what the scroll pane measures against: when the viewport is
    // smaller than 780 by 550 pixels, the as-needed scrollbars appear.
    dialogContPanel.setPreferredSize(new Dimension(780, 550));
    contentScrollPane.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
    contentScrollPane.setVerticalScrollBarPolicy  (JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED);
    // Both borders are removed so that only the card content is visible inside the scroll pane.
    contentScrollPane.setViewportBorder(null);
    contentScrollPane.setBorder(null);
    contentScrollPane.setViewportView(dialogContPanel);
    // The pane is validated before the first card is chosen; the show call then brings the help
    // placeholder to the front.
    contentScrollPane.validate();
    ((CardLayout)dialogContPanel.getLayout()).show(dialogContPanel,"HilfePanel");
    // Revalidating and repainting after the card switch brings the layout and display up to date.
    contentScrollPane.revalidate();
    contentScrollPane.repaint(); 
    // Assigned last, so bdeClientView only refers to a fully built scroll pane.
    bdeClientView = contentScrollPane;
  }
  //--------------------------------------------------------------------------

  //==========================================================================
  /**
   * Liefert ein java.util.Calendar Objekt fuer die Locale
   * (ohne gesetzte Locale fuer die Standard-Locale).
   */  
  public Calendar getCalendar()  {
    // Each call returns a new Calendar set to the current time, so changes made to it never affect
    // later callers.
    return locale != null ? Calendar.getInstance(locale) : Calendar.getInstance();
  }
  //--------------------------------------------------------------------------

  //==========================================================================
  /**
   * Ohne Wirkung; das InfoDialog Objekt wird nicht gespeichert.
   */
  public void setInfoDialog(InfoDialog infoDialog)  {
  
  }    
  //--------------------------------------------------------------------------

  //==========================================================================
  /**
   * Speichert die Linien.
   */
  public void setLinien(TrLinieKapDef [] aLineArray)  {
    // Stores the reference without copying it.
    linien = aLineArray;
  }
  //--------------------------------------------------------------------------

  //==========================================================================
  /**
   * Liefert die gespeicherten Linien.
   */
  public TrLinieKapDef [] getLinien()  {
    return linien;
  }
  //--------------------------------------------------------------------------

  //==========================================================================
  /** 
   * Liefert eine Struktur mit Berechtigungen.
   */
  public BasPermDescriptionStruct getBasicPermissionStruct(){
    // Reads the permission struct from the current controller on every call, so a controller
    // replaced through setClientController takes effect at once.
    return clientController.getPermissionDescrStruct();
  }
  //--------------------------------------------------------------------------
  
  //==========================================================================
  /**
   * Startet eine Transaktion.
   * Die Transaktion muss die einzige die gerade aktiv ist.
   */
  public synchronized boolean  startTransaction() {
    // Both this method and stopTransaction are synchronized on this client, so a start and a stop
    // from different threads cannot interleave around the cursor change.
    boolean b = transaction.startTransaction(); // Die Transaktion muss die einzige die gerade aktiv ist.
    // The wait cursor is set only when the Transaction reports true. The result is passed back
    // unchanged so the caller can tell whether it went through.
    if (b) { // Eine Transaktion lauft noch nicht
        getBdeClientView().setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR)); // hat jeder Sicht von dem BDE-Client eine beschaeftigt Sanduhr.
    }
    return b;
  }
  //--------------------------------------------------------------------------
  
  //==========================================================================
  /**
   * Stoppt eine gestartete Transaktion.
   * Diese Transaktion muss gerade aktiv sein!
   */
  public synchronized void stopTransaction() {
    // Follows a successful startTransaction on the same shared Transaction object.
    transaction.stopTransaction(); // Diese Transaktion muss gerade aktiv sein
    // The default cursor is restored every time, with no check on what the Transaction reports.
    getBdeClientView().setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR)); // Hat die Transaction geendet, hat jeder Sicht von dem BDE-Client keine beschaeftigt Sanduhr.
  }  
  //--------------------------------------------------------------------------
  
  //==========================================================================
  /**
   * Liefert das Transaction Objekt des BDE.
   */
  public Transaction getTransaction() {
    // Creates a Transaction only when the field is empty; otherwise the instance made in
    // createBdeClientView is returned, so start, stop and this getter all share one object.
    if(transaction == null) {
      transaction = new Transaction(null, "BdeClient");
    }
    return transaction;
  }
  //--------------------------------------------------------------------------

  //==========================================================================
  /** Ob die Bearbeitungsarten PLANMENGE und PLANUNGSSATZ
   * angezeigt werden sollen oder nicht.
   */
  public boolean isGkShowOrderRelatedTasks() {
    // The getter and setter read and write the public field directly, so code that assigns the
    // field bypasses the setter with the same effect.
    return gkShowOrderRelatedTasks;
  }
  //--------------------------------------------------------------------------
  
  //==========================================================================
  /** Ob die Bearbeitungsarten PLANMENGE und PLANUNGSSATZ
   * angezeigt werden sollen oder nicht.
   */
  public void setGkShowOrderRelatedTasks(boolean b) {
    gkShowOrderRelatedTasks = b;
  }
  //--------------------------------------------------------------------------
  
  //==========================================================================
  /**
   * Aktiviert die Anzeige der InfoAuftrPanel.
   */
  public void showInfoAuftrPanel() {
      ((CardLayout)getDialogContPanel().getLayout()).show(getDialogContPanel(), "InfoAuftrag");
      // The card is switched first. Then the navigation node with the order info name is looked
      // up, so the tree can be kept in step with the panel now on show.
      DefaultMutableTreeNode node = getTreeNode(getClientController().TXT_NAV_TREE_FERTIGUNGSINFO_AUFTRAG);
      // If no node carries that name, only the card switches and the tree is left as it was. When
      // a node is found, its user object is activated with the node's full path.
      if(node != null){
          ((ContentControllerNavInfo)node.getUserObject()).activate(new TreePath(node.getPath()));
      }
  }
  //--------------------------------------------------------------------------
  
  //==========================================================================
  /**
   * Liefert den TreeNode fuer den gegebenen Namen.
   */
  public DefaultMutableTreeNode getTreeNode (String name) {
      // Each element of the vector is an array of tree nodes. The search goes through the vector
      // in order and through each array from index 0.
      Vector<DefaultMutableTreeNode[]> nodeVector = getClientController().getTreeVector();
      Enumeration <DefaultMutableTreeNode[]>treeEnum = nodeVector.elements();
      while(treeEnum.hasMoreElements()) {
          DefaultMutableTreeNode[] nodes = treeEnum.nextElement();
          for(int i=0; i<nodes.length; i++){
              // Nodes whose user object is not a ContentControllerNavInfo are skipped. The name
              // must match exactly, case included, and with duplicate names the first node found
              // wins. So the cast in showInfoAuftrPanel cannot fail on a node returned here.
              if((nodes[i].getUserObject() instanceof ContentControllerNavInfo) && ((ContentControllerNavInfo)nodes[i].getUserObject()).name.equals(name)){
                  return nodes[i];
              }
          }
      }
      // Returned when the vector is empty or no node carries the given name; callers must handle
      // null, as showInfoAuftrPanel does.
      return null;
  }
  //--------------------------------------------------------------------------
  
}
