/*
 * Swing admin panel for browsing part groups of the current site and drilling into their history,
 * identifier-generator assignments and customer entries. A filter row (status combo, part group
 * and description fields, load button) starts a background fetch whose result fills the main
 * table, and each row selection shows that row's group and description in the bottom status label.
 * The other three tabs stay disabled until setArtgrpHist, setPartGroupUkn or setPartGroupCust
 * loads them for the selected row, and returning to the first tab disables them again. Lookup
 * lists shared through EwClientCache are filled when the panel initializes and are rebuilt on
 * Refresh or a site change.
 */
package com.peldato.mes.admin.part.presentation.view;

import com.peldato.artes.ihas.ServiceLocator;
import com.peldato.gui.GuiButton;
import com.peldato.gui.exception.ExceptionSource;
import com.peldato.gui.export.content.core.CoreElement;
import com.peldato.gui.export.content.core.CoreElementProducer;
import com.peldato.gui.export.content.text.TextBlock;
import com.peldato.gui.util.GuiUtilities;
import com.peldato.mes.admin.domain.AdminService;
import com.peldato.mes.admin.identifier.presentation.view.IdentGenHeadAssignPartGroupDialog;
import com.peldato.mes.admin.identifier.presentation.view.IdentGenHeadAssignmentPanel;
import com.peldato.mes.admin.part.presentation.model.PartGroupHistTableColumnModel;
import com.peldato.mes.admin.part.presentation.model.PartGroupHistTableModel;
import com.peldato.mes.admin.part.presentation.model.PartGroupTableColumnModel;
import com.peldato.mes.admin.part.presentation.model.PartGroupTableModel;
import com.peldato.mes.admin.presentation.MesAdminStammdatenPanel;
import com.peldato.mes.clientapi.client.I18nTranslationCache;
import com.peldato.mes.core.domain.BasicService;
import com.peldato.mes.core.domain.entity.BdeWerkDO;
import com.peldato.mes.core.domain.entity.GloArtgrpDO;
import com.peldato.mes.core.domain.entity.GloIdentGenHeadDO;
import com.peldato.mes.core.domain.mig.dataobjects.ArtgrpStatus;
import com.peldato.mes.core.domain.mig.dataobjects.bde.Mandant;
import com.peldato.mes.core.domain.mig.dataobjects.bde.PersStamm;
import com.peldato.mes.core.domain.mig.dataobjects.bde.WdupRef;
import com.peldato.mes.core.domain.mig.dataobjects.bde.Werk;
import com.peldato.mes.core.domain.mig.dataobjects.glo.AdisTyp;
import com.peldato.mes.core.domain.mig.dataobjects.glo.Artgrp;
import com.peldato.mes.core.domain.mig.dataobjects.glo.ArtgrpHist;
import com.peldato.mes.core.domain.mig.dataobjects.glo.ErpAuftragsarten;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.MesExceptionHandler;
import com.peldato.mes.gui.basic.cache.EwClientCache;
import com.peldato.mes.gui.basic.exception.EwExceptionHandlerGUI;
import com.peldato.mes.gui.basic.table.view.EasyWorksDefaultTable;
import com.peldato.mes.gui.suite.MesProgressBarThread;
import com.peldato.mes.gui.suite.MesToolBarAction;
import com.peldato.mes.gui.suite.MesToolBarListener;
import com.peldato.mes.util.constants.UserPermission;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.util.ArrayList;
import java.util.List;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTabbedPane;
import javax.swing.JTextField;
import javax.swing.JViewport;
import javax.swing.SwingConstants;
import javax.swing.border.Border;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ListSelectionEvent;

/**
 * The panel is its own ActionListener for the load button, its own KeyListener for the two filter
 * fields, and its own CoreElementProducer, building output from whichever tab is selected.
 */
public class PartGroupPanel extends MesAdminStammdatenPanel implements ActionListener, CoreElementProducer, KeyListener {

    private static final long serialVersionUID = 2932782505972248881L;
    /**
     * These four constants are the tab indices in the order jbInit calls addTab, so reordering the
     * tabs would silently retarget every switch and setEnabledAt that uses them.
     */
    public static final int PART_GROUP = 0;   
    public static final int PART_GROUP_HIST = 1;  
    public static final int PART_GROUP_UKN = 2;   
    public static final int PART_GROUP_CUST = 3;  
    
    /**
     * Main part group table; getTable replaces it with a new instance on each call, so other code
     * must read this field rather than keep a reference.
     */
    EasyWorksDefaultTable table;
    /**
     * Static, so it holds whichever panel instance ran init last.
     */
    static PartGroupPanel ownRef;
    
    JPanel partGrupSelectionPanel = new JPanel();
    JScrollPane partGroupTablePanel = new JScrollPane();
    GridBagLayout gridBagLayout1 = new GridBagLayout();
    JLabel lblFactory = new JLabel();
    JLabel lblPartGroup = new JLabel();
    JTextField txtPartGroup = new JTextField();
    JLabel lblPartGroupDesc = new JLabel();
    JTextField txtPartDesc = new JTextField();
    JButton btnLoadData = new JButton();
    JPanel header = new JPanel();
    BorderLayout headerLayout = new BorderLayout();
    JLabel headerText = new JLabel();
    JPanel content = new JPanel();
    JPanel jPanel1 = new JPanel();
    Border border1;
    JLabel jLabel1 = new JLabel();
    BorderLayout borderLayout2 = new BorderLayout();
    JPanel jPanel2 = new JPanel();
    BorderLayout borderLayout3 = new BorderLayout();
    JTabbedPane tabbedPane = new JTabbedPane();
    JLabel jlblStatus = new JLabel();
    /**
     * Item positions matter: actionPerformed turns the selected index back into a status code, so
     * the items must stay in the order jbInit adds them.
     */
    JComboBox jcmbStatus = new JComboBox<>();
    /**
     * Reassigned to the same singleton in buildCache and reBuildCache before use.
     */
    EwClientCache cache = EwClientCache.getInstance();
    JScrollPane partgrpHistPanel = new JScrollPane();
    IdentGenHeadAssignmentPanel assignmentPanel;
    /**
     * Assigned only in setArtgrpHist, which is also the only method here that enables the history
     * tab.
     */
    EasyWorksDefaultTable partgrpHistTable;
    /**
     * Set by reloadTable so that an empty, non-null load result fills the table without the
     * information dialog; reset to false once a load puts data in the table.
     */
    boolean onlyTable;
    JLabel lblStatusBottom = new JLabel();
    Border border = BorderFactory.createEtchedBorder(Color.white, new Color(148, 145, 140));
    private PartGroupCustPanel partGroupCustPanel;

    public PartGroupPanel() {
        super(77522, 57736);
    }
    
    @Override
    public boolean mesHasPermission() {
        // Either the view or the edit permission lets the panel open; the edit permission alone
        // controls the New action in mesActivate.
        return hasPermission(UserPermission.BIT_ADM_BERECHTIGUNG_STAMMDATEN_ARTGRP_VIEW) ||
               hasPermission(UserPermission.BIT_ADM_BERECHTIGUNG_STAMMDATEN_ARTGRP_EDIT);     
    }
        
    @Override
    public void mesActivate(){  
        // New is enabled or disabled on every activation, so a change of user permissions takes
        // effect the next time the panel is shown.
        if (hasPermission(UserPermission.BIT_ADM_BERECHTIGUNG_STAMMDATEN_ARTGRP_EDIT)) {
          getToolBar().setActionsEnabled(true, MesToolBarAction.New);              
        } else{
          getToolBar().setActionsEnabled(false, MesToolBarAction.New);
        }         
    }
    
    protected void mesInitialize(){  
        // The lookup cache is filled before any component is built; jbInit then creates the first
        // table, which setNewFactorySelected and the export methods need.
        init();
        jbInit();
    }

    @Override
    protected void mesSiteChanged(BdeWerkDO newSelectedSite){
      // The new site object is not used here; setNewFactorySelected clears the table and refetches
      // the site-dependent lookup lists.
      setNewFactorySelected();
    } 
    
    public void mesNotify(final String partGroup) {
        // The text is set before reloading because the load reads txtPartGroup; the description
        // field and status combo keep their current values as filters.
        txtPartGroup.setText(partGroup);
        reloadTable();   //Tabelle wird mit den Daten der eingegebenen Artikelgruppe gefüllt
    }
    
  
    private void init(){
      ownRef = this;
      buildCache();
    }

    private void jbInit(){
      border1 = BorderFactory.createEtchedBorder(Color.white,new Color(148,145,140));
      partGrupSelectionPanel.setLayout(gridBagLayout1);
      lblFactory.setText(resPool.getString(56945));
      lblPartGroup.setText(resPool.getString(57736));
      txtPartGroup.setMinimumSize(new Dimension(180, 21));
      txtPartGroup.setPreferredSize(new Dimension(180, 21));
      txtPartGroup.setMaximumSize(new Dimension(180, 21));
      // Both text fields route Enter through keyPressed to reloadData, so pressing Enter works
      // like the load button.
      txtPartGroup.addKeyListener(this);

      lblPartGroupDesc.setText(resPool.getString(56587));
      txtPartDesc.setMinimumSize(new Dimension(180, 21));
      txtPartDesc.setPreferredSize(new Dimension(180, 21));
      txtPartDesc.setMaximumSize(new Dimension(180, 21));
      txtPartDesc.addKeyListener(this);
      
      jlblStatus.setText(resPool.getString(56785));
      // Entry order here defines the index-to-status mapping in actionPerformed: index 0 is -1, 1
      // is 0, 2 is 10 and 3 is 20.
      jcmbStatus.addItem(ArtgrpStatus.getBez(-1));
      jcmbStatus.addItem(ArtgrpStatus.getBez(0));
      jcmbStatus.addItem(ArtgrpStatus.getBez(10));
      jcmbStatus.addItem(ArtgrpStatus.getBez(20));
      jcmbStatus.setMinimumSize(new Dimension(100, 21));
      jcmbStatus.setPreferredSize(new Dimension(100, 21));
      jcmbStatus.setMaximumSize(new Dimension(100, 21));
         
      btnLoadData.setText(resPool.getString(57267));
      btnLoadData.setActionCommand("loadData");
      btnLoadData.addActionListener(this);    
    
      jPanel1.setBorder(border1);
      jPanel1.setLayout(borderLayout2);
      jLabel1.setHorizontalAlignment(SwingConstants.LEFT);
      jLabel1.setText(resPool.getString(57736));
      jPanel2.setLayout(borderLayout3);
      jPanel2.setBorder(BorderFactory.createEtchedBorder());
    
      this.add(jPanel1, BorderLayout.NORTH);
      jPanel1.add(jLabel1, BorderLayout.CENTER);
        
      partGrupSelectionPanel.add(jlblStatus,
                                 new GridBagConstraints(0, 0, 1, 1,0.0, 0.0,
                                                        GridBagConstraints.WEST, GridBagConstraints.BOTH,
                                                        new Insets(5, 5, 5, 5), 0, 0));
      partGrupSelectionPanel.add(jcmbStatus,
                                 new GridBagConstraints(0, 1, 1, 1, 0.0, 0.0,
                                                        GridBagConstraints.WEST, GridBagConstraints.BOTH,
                                                        new Insets(0, 5, 5, 5), 0, 0)); 
        
      partGrupSelectionPanel.add(lblPartGroup, new GridBagConstraints(1, 0, 1, 1, 0.0, 0.0
          ,GridBagConstraints.WEST, GridBagConstraints.BOTH, new Insets(5, 5, 5, 5), 0, 0));
      partGrupSelectionPanel.add(txtPartGroup, new GridBagConstraints(1, 1, 1, 1, 0.0, 0.0
          ,GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(0, 5, 5, 5), 0, 0));

      partGrupSelectionPanel.add(lblPartGroupDesc, new GridBagConstraints(2, 0, 1, 1, 0.0, 0.0
          ,GridBagConstraints.WEST, GridBagConstraints.BOTH, new Insets(5, 5, 5, 5), 0, 0));
      partGrupSelectionPanel.add(txtPartDesc, new GridBagConstraints(2, 1, 1, 1, 0.0, 0.0
          ,GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(0, 5, 5, 5), 0, 0));
    
      partGrupSelectionPanel.add(btnLoadData, new GridBagConstraints(3, 1, 1, 1, 0.0, 0.0
          ,GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(0, 15, 0, 0), 0, 0));
    
      tabbedPane.addTab(resPool.getString(57736), partGroupTablePanel);
      jPanel2.add(tabbedPane, BorderLayout.CENTER);
      this.add(jPanel2, BorderLayout.CENTER);
      jPanel2.add(partGrupSelectionPanel, BorderLayout.NORTH);
      tabbedPane.addTab(resPool.getString(73037), partgrpHistPanel);
      // Each secondary tab starts disabled and is only enabled by the method that loads its
      // content for a selected part group.
      tabbedPane.setEnabledAt(PART_GROUP_HIST,false);
      assignmentPanel = new IdentGenHeadAssignmentPanel();
      tabbedPane.addTab(resPool.getString(57096), assignmentPanel);
      tabbedPane.setEnabledAt(PART_GROUP_UKN,false);
      
      partGroupCustPanel = new PartGroupCustPanel();
      tabbedPane.addTab(resPool.getString(57943), partGroupCustPanel);
      tabbedPane.setEnabledAt(PART_GROUP_CUST,false);
      
      lblStatusBottom.setBorder(border);
      lblStatusBottom.setText(resPool.getString(57987));
      this.add(lblStatusBottom, BorderLayout.SOUTH);
      /*
       * Wird der Tab "PartGroup" gewählt, werden die übrigen Tabs deaktiviert.
       */
      tabbedPane.addChangeListener((ChangeEvent e) -> {
          // Only switching to the first tab disables the others; moving between the secondary tabs
          // leaves their enabled state unchanged.
          if (tabbedPane.getSelectedIndex() == PART_GROUP) {
            tabbedPane.setEnabledAt(PART_GROUP_HIST,false);  
            tabbedPane.setEnabledAt(PART_GROUP_UKN, false);
            tabbedPane.setEnabledAt(PART_GROUP_CUST, false);
          }
      });
      // The first table starts with no data; the load button fills it later through setNewData on
      // its model.
      partGroupTablePanel.setViewportView(getTable(null));
    }

    /**
     * Builds a fresh table with its own popup menu and selection listener and stores it in the
     * table field before returning it, so the field and the scroll pane's view refer to the same
     * instance.
     */
    private EasyWorksDefaultTable getTable(List<Artgrp> tableDataList) {
        table = new EasyWorksDefaultTable(new PartGroupTableColumnModel(),new PartGroupTableModel(tableDataList), MesContext.instance().getPersId());
        table.setPopupHandler(new PartGroupTablePopupMenu(table));
        table.getSelectionModel().addListSelectionListener((ListSelectionEvent e) -> {
            /*
             * wenn man mit der Selektion in der Tabelle noch dabei ist,
             * dann nichts tun, sondern erst nach erfolgter Selektion die Daten ausgeben
             */
          if (e.getValueIsAdjusting()) { 
              return; 
          }  
          // getSelectedRow is a view index; the model lookup below uses getSelectedRowSorted so
          // that a sorted table still resolves the row the user clicked.
          int row = table.getSelectedRow();
          if (row>=0) {
            PartGroupTableModel model = (PartGroupTableModel)table.getRealModel();
            Artgrp a = model.getDataObjectForSelectedRow(table.getSelectedRowSorted());
            // Translation is applied before getBezeichnung is read for the status text.
            I18nTranslationCache.translate(a);
            lblStatusBottom.setText(resPool.getString(57987) + " - " + resPool.getString(
                              56755) + ": " + a.getArtgrp() + " - " + resPool.getString(
                              56411) + ": " + a.getBezeichnung(true));
          }else
            lblStatusBottom.setText(resPool.getString(57987));
        });
       return table;
    }

    private void buildCache() {
      //Cachen der ArtikelTypen
      try {
        cache = EwClientCache.getInstance();
        if (!cache.containsKey("ArtikelTypen")) {
            try {
              List<AdisTyp> adisTypes = ServiceLocator.getService(BasicService.class).fetchAllAdisTyps(MesContext.instance().getSessionContext());
              // A blank entry with code -1 is inserted at index 0 of the fetched list; the same
              // pattern with id -1 or empty strings is used for the other server lists below,
              // except MasterArbeitsplaene.
              AdisTyp adisTyp = new AdisTyp();
              adisTyp.setCode(-1L);
              adisTyp.setTypBez("");
              if (adisTypes != null) {
                adisTypes.add(0,adisTyp);
                cache.put("ArtikelTypen", adisTypes);   
              } else {
                // A null result is cached as an empty list with no blank entry, so the key exists
                // afterwards and is not fetched again until reBuildCache removes it.
                cache.put("ArtikelTypen", new ArrayList<>());  
              }
            } catch (Throwable th) {
                // A failed fetch is reported and the key stays absent, so the next buildCache call
                // tries that list again while the later lists are still loaded.
                MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
            }    
        }
        //Cachen der Mandanten
        if (!cache.containsKey("Mandanten")) {
            try {
              List<Mandant> mandanten = ServiceLocator.getService(BasicService.class).fetchAllMandanten(MesContext.instance().getSessionContext());
              Mandant m = new Mandant();
              m.setClientId(-1L);
              m.setClientDesc("");
              if (mandanten != null) {
                mandanten.add(0,m);
                cache.put("Mandanten", mandanten);  
              } else {
                cache.put("Mandanten", new ArrayList<>());
              }
            } catch (Throwable th) {
                MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
            }  
        } 
        //Cachen der Werke
        if (!cache.containsKey("Werke")) {
            try {
              List<Werk> werke = ServiceLocator.getService(BasicService.class).fetchAllWerke(MesContext.instance().getSessionContext());
              Werk w = new Werk();
              w.setWerkId(-1L);
              w.setWerkBez("");
              if (werke != null) {
                werke.add(0,w);
                cache.put("Werke", werke);   
              } else {
                cache.put("Werke", new ArrayList<>());
              }
            } catch (Throwable th) {
                MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
            }    
        }  
        //Cachen der Auftragsarten (UKN)
        if (!cache.containsKey("Ukn")) {
            try {
              // This list, PersStamm and MasterArbeitsplaene are fetched for the current site id,
              // which is why setNewFactorySelected rebuilds the cache.
              List<ErpAuftragsarten> uknList = ServiceLocator.getService(BasicService.class).getAuftragsarten(MesContext.instance().getSessionContext(), MesContext.instance().getWerkId());
              ErpAuftragsarten ukn = new ErpAuftragsarten();
              ukn.setUkn("");
              ukn.setUknBez("");
              if (uknList != null) {
                uknList.add(0,ukn);
                cache.put("Ukn", uknList);   
              } else {
                cache.put("Ukn", new ArrayList<>());
              }
            } catch (Throwable th) {
                MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
            }    
        }  
        //Cachen der Artikelgruppentypen
        if (!cache.containsKey("BdeKonfigArtgrpTyp")) {
          // Built locally from the enum rather than fetched, keeping every type except UNDEF in
          // enum order.
          List<GloArtgrpDO.ARTGRPTYP> artGrpList = new ArrayList<>();
          for (GloArtgrpDO.ARTGRPTYP o : GloArtgrpDO.ARTGRPTYP.values()) {
            if (!o.equals(GloArtgrpDO.ARTGRPTYP.UNDEF)){ // der Typ UNDEF wird ausgelassen
              artGrpList.add(o);
            }  
          }
          cache.put("BdeKonfigArtgrpTyp", artGrpList);
        }  
        //Cachen der PersStamm
        if (!cache.containsKey("PersStamm")) {
            try {
              List<PersStamm> persStamm = ServiceLocator.getService(BasicService.class).fetchAllPersStammByWerk(MesContext.instance().getSessionContext(),MesContext.instance().getWerkId());
              PersStamm ps = new PersStamm();
              ps.setPersId(-1L);
              ps.setBdeUserid("");
              if (persStamm != null) {
                persStamm.add(0,ps);
                cache.put("PersStamm", persStamm);   
              } else {
                cache.put("PersStamm", new ArrayList<>());  
              }
            } catch (Throwable th) {
                MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
            }
        } 
        //Cachen der MasterArbeitsplaene
        if (!cache.containsKey("MasterArbeitsplaene")) {
            try {
            // Unlike the other server lists, no blank entry is prepended here.
            List<WdupRef> listWdupRef = ServiceLocator.getService(BasicService.class).getAllValidMasterWdupRef(MesContext.instance().getSessionContext(),MesContext.instance().getWerkId());
            if (listWdupRef!=null) {
                cache.put("MasterArbeitsplaene", listWdupRef);   
              } else {
                cache.put("MasterArbeitsplaene", new ArrayList<>());  
              }
            } catch (Throwable th) {
                MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
            }
        } 
      } catch (Exception ex) {
          // Each fetch has its own catch for Throwable, so this outer handler only sees exceptions
          // raised outside those blocks, such as getInstance or the enum list.
          EwExceptionHandlerGUI.instance(this).consumeAll(ex);
          ex.printStackTrace();
      }  
     }

    /**
     * Baut den Cache neu auf, z.B. nach einem Werkswechsel
     */
    @MesToolBarListener(MesToolBarAction.Refresh)
    private void reBuildCache() {
      // Removes the listed keys so that buildCache fetches them again. MasterArbeitsplaene is
      // removed as well, since it depends on the current site.
      cache = EwClientCache.getInstance();
      if (cache.containsKey("ArtikelTypen")) {
          cache.remove("ArtikelTypen");
      }
      if (cache.containsKey("Mandanten")) {
          cache.remove("Mandanten");
      }
      if (cache.containsKey("Werke")) {
          cache.remove("Werke");
      }
      if (cache.containsKey("Ukn")) {
          cache.remove("Ukn");
      }
      if (cache.containsKey("BdeKonfigArtgrpTyp")) {
          cache.remove("BdeKonfigArtgrpTyp");
      }
      if (cache.containsKey("PersStamm")) {
          cache.remove("PersStamm");
      }
      if (cache.containsKey("MasterArbeitsplaene")) {
          cache.remove("MasterArbeitsplaene");
      }
      // With every key removed above, buildCache fetches all seven lists again.
      buildCache();
    }
    
    
    @MesToolBarListener(MesToolBarAction.New)
    public void openCreateEditDialog() { 
      // The action depends on the selected tab; on the history tab New does nothing.
      switch (tabbedPane.getSelectedIndex()) {
          case PART_GROUP:
            new CreateEditPartGroupDialog(0);
            break;     
         case PART_GROUP_UKN:
            // This branch and the customer branch both read the row still selected in the main
            // table, mapped through the sorter from view to model index, so they rely on that
            // table keeping a selection while its secondary tab is open.
            PartGroupTableModel model = (PartGroupTableModel)table.getRealModel();
            Artgrp a = model.getDataObjectForSelectedRow(table.getSorter().getSortedRowIndex(table.getSelectedRow()));
            IdentGenHeadAssignPartGroupDialog d = new IdentGenHeadAssignPartGroupDialog(this, IdentGenHeadAssignPartGroupDialog.Mode.ARTGRP, a.getArtgrpId(), a.getArtgrp(), GloIdentGenHeadDO.OBJECTTYPE.SERIAL_NUMBER);
            d.setVisible(true);
            // The assignment tab is reloaded only when the dialog is closed with OK.
            if (d.hasExitValue(GuiButton.OK_ACTION_ID)) {
                assignmentPanel.loadArtgrpUkn(a.getArtgrp(), a.getArtgrpId(),GloIdentGenHeadDO.OBJECTTYPE.SERIAL_NUMBER);     
            }
            break;
         case PART_GROUP_CUST:
            // The dialog is created first and then create is called with the selected group's id;
            // a new customer record is stored only on OK.
            PartGroupCustDialog pgcd = new PartGroupCustDialog(this);
            model = (PartGroupTableModel)table.getRealModel();
            a = model.getDataObjectForSelectedRow(table.getSorter().getSortedRowIndex(table.getSelectedRow()));
            long artgrpId=a.getArtgrpId();
            pgcd.create(artgrpId);
            if (pgcd.hasExitValue(GuiButton.OK_ACTION_ID)) {
                try {
                    ServiceLocator.getService(AdminService.class).createArtgrpCust(MesContext.instance().getSessionContext(), pgcd.getData(), MesContext.instance().getPersId());    
                } catch (Exception ex) {
                    MesExceptionHandler.processThrowable(this, ex, ExceptionSource.CLIENT);
                }      
                // This reload runs after the create call whether or not it succeeded, since a
                // failure is only reported in the catch above.
                setPartGroupCust(artgrpId);
            }          
            break;
          default:
            break;
      }
    }
    
    @MesToolBarListener(MesToolBarAction.Print)
    public void doPrint() {
        // Print shares the export path with the Applications action, passing an empty application
        // name.
        exportToHtml("");
    }

    @MesToolBarListener(MesToolBarAction.Applications)
    public void exportToHtml(String extApp) {
      // Exports the table of the selected tab; for the assignment tab the panel does its own
      // export, and the history title adds the suffix " Hist".
      switch (tabbedPane.getSelectedIndex()) {
        case PART_GROUP:
          table.exportToApplication(extApp, resPool.getString(57736), null);
          break;
        case PART_GROUP_HIST:
          partgrpHistTable.exportToApplication(extApp, resPool.getString(57736) + " Hist", null);
          break;
        case PART_GROUP_UKN:
          assignmentPanel.exportToApplication(extApp);
          break;
        case PART_GROUP_CUST:
          partGroupCustPanel.getTable().exportToApplication(extApp, resPool.getString(57736), null);
          break;
      }
    }
    
    public CoreElement produceElement() {
        TextBlock block = new TextBlock();
        // Mirrors the tab choice in exportToHtml; a selected index outside the four cases returns
        // an empty block.
        switch (tabbedPane.getSelectedIndex()) {
          case PART_GROUP:
            table.produceTitledTable(block, resPool.getString(57736));
            break;
          case PART_GROUP_HIST:
            partgrpHistTable.produceTitledTable(block, resPool.getString(57736) + " Hist");
            break;
          case PART_GROUP_UKN:
            assignmentPanel.produceTitledTable(block, resPool.getString(57736) + " Ukn");
            break;
          case PART_GROUP_CUST:
            partGroupCustPanel.getTable().produceTitledTable(block, resPool.getString(57736));
            break;
        }
        return block;
    }
    
    public void setPartGroupUkn(long anArtgrpId) {
        try {
            PartGroupTableModel model = (PartGroupTableModel)table.getRealModel();
            // The description passed to the assignment panel comes from the selected row, while
            // the id comes from the argument, so callers should pass the id of that same row.
            Artgrp a = model.getDataObjectForSelectedRow(table.getSorter().getSortedRowIndex(table.getSelectedRow()));
            I18nTranslationCache.translate(a);
            assignmentPanel.loadArtgrpUkn(a.getBezeichnung(true), anArtgrpId,GloIdentGenHeadDO.OBJECTTYPE.SERIAL_NUMBER);
            // The tab is selected and then enabled; the change listener only disables tabs when
            // the first one is selected, so this tab stays usable.
            tabbedPane.setSelectedIndex(PART_GROUP_UKN);
            tabbedPane.setEnabledAt(PART_GROUP_UKN,true);
        } catch (Throwable th) {
            MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
        }  
    }
    
    public void setArtgrpHist(long artgrpId) {
      // Starts as an empty list so that a failed fetch still produces an empty history table
      // instead of no table.
      List <ArtgrpHist> res = new ArrayList<>();
      try{
          res = ServiceLocator.getService(BasicService.class).fetchArtgrpHistForArtgrpId(MesContext.instance().getSessionContext(), artgrpId);
        }catch(Throwable th){
            MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER); 
        }
      try{
        // A new history table and popup are built on every call, replacing any earlier one.
        partgrpHistTable = new EasyWorksDefaultTable(new PartGroupHistTableColumnModel(),new PartGroupHistTableModel(res), MesContext.instance().getPersId());
        partgrpHistTable.setPopupHandler(new PartGroupHistTablePopupMenu(partgrpHistTable));
          
        // The scroll pane is taken back from the tab at the history index and given a new viewport
        // holding the new table, so the tab shows only the latest history.
        partgrpHistPanel = (JScrollPane) tabbedPane.getComponentAt(PART_GROUP_HIST);
        JViewport vp = new JViewport();
        vp.add(partgrpHistTable);
        partgrpHistPanel.setViewport(vp);
        tabbedPane.setSelectedIndex(PART_GROUP_HIST);
        tabbedPane.setEnabledAt(PART_GROUP_HIST,true);
      }catch(Throwable th ){
        MesExceptionHandler.processThrowable(th, ExceptionSource.CLIENT);
      }  
    }
    
    public void setNewFactorySelected() {
        // Header state is reset and the table model replaced with an empty one, so rows from the
        // previous site are never shown after a site change.
        table.getHeaderListener().resetHeader(2);   
        table.setModel(new PartGroupTableModel(null));
        // Selecting the first tab fires the change listener, which disables the three secondary
        // tabs.
        tabbedPane.setSelectedIndex(PART_GROUP);  
        // A new popup menu is attached to the table after its model is replaced.
        table.setPopupHandler(new PartGroupTablePopupMenu(table));
        // Site-dependent lookup lists must be refetched for the new site id.
        reBuildCache();
    }

    @Override
    public void actionPerformed(ActionEvent e) {
      if (e.getActionCommand().equals("loadData")) {
        // The fetch runs on a progress-bar job thread; the table update is queued with invokeLater
        // so the model is changed on the event dispatch thread.
        new MesProgressBarThread(56792,true) {
            protected void runJob(){
                try {
                  tabbedPane.setSelectedIndex(PART_GROUP);
                  tabbedPane.setEnabledAt(PART_GROUP_HIST,false);
                  PartGroupPanel.this.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
                  String partGroup = txtPartGroup.getText();
                  String desc = txtPartDesc.getText();
                  // Converts the combo index to a status code; an index outside 0 to 3, or none
                  // selected, leaves the default 0, for example index 2 gives 10.
                  int status = 0;
                  if (jcmbStatus.getSelectedIndex() == 0)
                    status = -1;
                  if (jcmbStatus.getSelectedIndex() == 1)
                    status = 0;
                  if (jcmbStatus.getSelectedIndex() == 2)
                    status = 10;
                  if (jcmbStatus.getSelectedIndex() == 3)
                    status = 20;
                  // The group and description texts are passed through as typed, together with the
                  // status and the current site id.
                  final List<Artgrp> result = ServiceLocator.getService(BasicService.class).fetchArtgrpByWhereAndStatus(
                           MesContext.instance().getSessionContext(), partGroup, desc, status, MesContext.instance().getWerkId());
                  GuiUtilities.invokeLater(() -> {
                      // A null result always shows the no-data dialog and clears the table; an
                      // empty list does so only when onlyTable is false, otherwise the empty list
                      // goes into the table in silence.
                      if (result == null) {
                          JOptionPane.showMessageDialog(null, resPool.getString(57523), "Information", JOptionPane.INFORMATION_MESSAGE);
                          ((PartGroupTableModel)table.getRealModel()).setNewData(null);
                      } else if (result.isEmpty() && !onlyTable) {
                          JOptionPane.showMessageDialog(null, resPool.getString(57523), "Information", JOptionPane.INFORMATION_MESSAGE);
                          ((PartGroupTableModel)table.getRealModel()).setNewData(null);  
                      } else {
                          ((PartGroupTableModel)table.getRealModel()).setNewData(result);
                          onlyTable = false;
                      }
                      // The queued update resets the cursor again after the table changes, since
                      // the finally block below may already have run when runJob returned.
                      PartGroupPanel.this.setCursor(Cursor.getDefaultCursor());
                      });
                } catch (Throwable th) {
                    // Server errors are reported and the cursor reset; no table update is queued,
                    // so the previous rows stay visible.
                    MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
                    PartGroupPanel.this.setCursor(Cursor.getDefaultCursor());
                } finally {
                    PartGroupPanel.this.setCursor(Cursor.getDefaultCursor());
                }
            }   
        }.start();
      }
    }

    /**
     * Lädt die Artikelgruppen neu.
     */
    public void reloadData() {
      tabbedPane.setSelectedIndex(PART_GROUP);
      // doClick sends the same loadData command as a real click, with onlyTable left as it is, so
      // an empty result shows the no-data dialog unless a reloadTable load is still pending.
      btnLoadData.doClick();  //z.Z. wird die Liste komplett neu geladen. Selektion geht verloren
    }
    
    /**
     * Lädt die Tabelle neu, ohne bei leerem Ergebnis eine Meldung anzuzeigen.
     */
    public void reloadTable() {
        onlyTable = true;
        // The event is built by hand instead of clicking the button, so the button's listeners
        // other than this panel are not triggered.
        actionPerformed(new ActionEvent(this, 0, "loadData"));
    }
    
    @Override
    public void keyPressed(KeyEvent e) {
        // Only Enter is handled; the key events come from the two filter fields and start a full
        // reload.
        if (e.getKeyCode() == KeyEvent.VK_ENTER)
          reloadData(); 
    }

    @Override
    public void keyReleased(KeyEvent e) {
    }

    @Override
    public void keyTyped(KeyEvent e) {
    }

    public void setPartGroupCust(long anArtgrpId) {
        try {
            // The customer panel is loaded before its tab is selected and enabled; a failure is
            // reported and leaves the tab in its earlier state.
            partGroupCustPanel.loadPartGroupCust(anArtgrpId);
            tabbedPane.setSelectedIndex(PART_GROUP_CUST);
            tabbedPane.setEnabledAt(PART_GROUP_CUST,true);
        } catch (Throwable th) {
            MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
        }    
    }
}
