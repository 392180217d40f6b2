/*
 * Shows the identifier generator head assignments for one part group or one part as a tree table,
 * with a counter tab and a history tab below it. A popup menu on the tree table lets the user
 * create, edit or toggle the active flag of an assignment. loadArtgrpUkn and loadAdisUkn fetch the
 * assignments through IdentGenController, and their set methods store mode, id, name and
 * objectType before rebuilding the tree. Selecting a node swaps new models into the two tables
 * below. actionPerformed opens IdentGenHeadAssignPartGroupDialog or calls the controller, then
 * reloads through the stored fields, so a load call must come before any menu action.
 */
package com.peldato.mes.admin.identifier.presentation.view;

import com.peldato.gui.GuiButton;
import com.peldato.gui.GuiCheckBoxMenuItem;
import com.peldato.gui.GuiMenuItem;
import com.peldato.gui.export.content.core.CoreElement;
import com.peldato.gui.layout.GuiPopupMenu;
import com.peldato.mes.admin.identifier.presentation.control.IdentGenController;
import com.peldato.mes.admin.identifier.presentation.model.IdentGenAdisUknNode;
import com.peldato.mes.admin.identifier.presentation.model.IdentGenArtgrpUknNode;
import com.peldato.mes.admin.identifier.presentation.model.IdentGenCounterTableModel;
import com.peldato.mes.admin.identifier.presentation.model.IdentGenHeadAssignmentTableModel;
import com.peldato.mes.admin.identifier.presentation.model.IdentGenHeadAssignmentTreeTableModel;
import com.peldato.mes.admin.identifier.presentation.model.IdentGenTreeModel;
import com.peldato.mes.core.domain.entity.GloAdisUknDO;
import com.peldato.mes.core.domain.entity.GloAdisUknHistDO;
import com.peldato.mes.core.domain.entity.GloArtgrpUknDO;
import com.peldato.mes.core.domain.entity.GloArtgrpUknHistDO;
import com.peldato.mes.core.domain.entity.GloIdentGenAltDO;
import com.peldato.mes.core.domain.entity.GloIdentGenCounterDO;
import com.peldato.mes.core.domain.entity.GloIdentGenDO;
import com.peldato.mes.core.domain.entity.GloIdentGenHeadDO;
import com.peldato.mes.core.domain.entity.GloIdentGenHeadDO.OBJECTTYPE;
import com.peldato.mes.core.domain.entity.GloIdentGenHeadHistDO;
import com.peldato.mes.core.domain.entity.GloIdentGenHistDO;
import com.peldato.mes.core.domain.entity.GloIdentGenLayoutDO;
import com.peldato.mes.gui.table.MesTable;
import com.peldato.mes.gui.treetable.MesTreeTable;
import com.peldato.resource.ResourceString;
import com.peldato.util.persistence.DataObjectUtility;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.swing.GroupLayout;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.JSplitPane;
import javax.swing.JTabbedPane;
import javax.swing.ListSelectionModel;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

/**
 * Acts as the ActionListener of its own three popup items and tells them apart only by the action
 * command strings "new", "edit" and "activ" set in initUknTablePopupMenuItems.
 */
public class IdentGenHeadAssignmentPanel extends JPanel implements ActionListener{

  private static final long serialVersionUID = 7283454836562696950L;
  private JPanel counterPanel;
  private MesTable counterTable;
  private JPanel histPanel;
  private MesTable histTable;
  private JSplitPane splitPane;
  private JTabbedPane tabbedPane;
  private MesTreeTable uknTreeTable;
  
  /**
   * id, name, objectType and mode are written together by setArtgrpUkn or setAdisUkn, and are read
   * back by actionPerformed both to open the dialog and to repeat the same load after a change.
   */
  private long id;
  private String name;
  private GloIdentGenHeadDO.OBJECTTYPE objectType;
  /**
   * Stays null until the first load; updatePopupMenu then disables the edit and activ items
   * instead of switching on it.
   */
  private IdentGenHeadAssignPartGroupDialog.Mode mode;
  /**
   * The three popup items are created in initUknTablePopupMenuItems before the tree table exists,
   * because the tree table's popup override and its menu wiring refer to them.
   */
  private GuiMenuItem assignSnrGeneratorHeadMenuItem;
  private GuiMenuItem editAssignmentSnrGeneratorHeadMenuItem;
  private GuiCheckBoxMenuItem  activateSnrGeneratorPartAssignemntMenuItem;
  
  /**
   * Creates new form IdentGenHeadAssignmentPanel
   */
  public IdentGenHeadAssignmentPanel() {
    // All components, listeners and popup items are built here, but the tree stays empty until
    // loadArtgrpUkn or loadAdisUkn is called.
    initComponents();
  }
  
  @SuppressWarnings("unchecked")
  // <editor-fold desc="Generated Code">//GEN-BEGIN:initComponents
  private void initComponents() {

      splitPane = new JSplitPane();
      // Goes through the lazy getter rather than a plain constructor call, so that the popup
      // items, the selection listener and the node renderers are attached on this first creation.
      uknTreeTable = getUknTreeTable();
      tabbedPane = new JTabbedPane();
      counterPanel = new JPanel();
      // counterTable and histTable are assigned here, after the tree table's selection listener
      // was registered; that listener reads the fields only when an event fires, so they are set
      // by then.
      counterTable = new MesTable();
      histPanel = new JPanel();
      histTable = new MesTable();

      splitPane.setOrientation(JSplitPane.VERTICAL_SPLIT);
      // A weight of 0.5 gives the tree table and the tab pane equal shares of any extra height.
      splitPane.setResizeWeight(0.5);
      splitPane.setName("splitPane"); // NOI18N
      splitPane.setOneTouchExpandable(true);

      uknTreeTable.setName("uknTreeTable"); // NOI18N
      // In a vertical split the left component is placed on top, so the tree table sits above the
      // tabs.
      splitPane.setLeftComponent(uknTreeTable);

      tabbedPane.setName("tabbedPane"); // NOI18N

      counterPanel.setName("counterPanel"); // NOI18N

      counterTable.setName("counterTable"); // NOI18N

      GroupLayout counterPanelLayout = new GroupLayout(counterPanel);
      counterPanel.setLayout(counterPanelLayout);
      // The table takes 698 as its preferred width and may grow without limit, since the maximum
      // is Short.MAX_VALUE.
      counterPanelLayout.setHorizontalGroup(
          counterPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
          .addComponent(counterTable, GroupLayout.DEFAULT_SIZE, 698, Short.MAX_VALUE)
      );
      counterPanelLayout.setVerticalGroup(
          counterPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
          .addComponent(counterTable, GroupLayout.DEFAULT_SIZE, 236, Short.MAX_VALUE)
      );

      // The tab titles come from numbered resource strings; the counter tab is added first and the
      // history tab second, and the tab order follows that.
      tabbedPane.addTab(new ResourceString(83820).toString(), counterPanel); // NOI18N

      histPanel.setName("histPanel"); // NOI18N

      histTable.setName("histTable"); // NOI18N

      GroupLayout histPanelLayout = new GroupLayout(histPanel);
      histPanel.setLayout(histPanelLayout);
      histPanelLayout.setHorizontalGroup(
          histPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
          .addComponent(histTable, GroupLayout.Alignment.TRAILING, GroupLayout.DEFAULT_SIZE, 698, Short.MAX_VALUE)
      );
      histPanelLayout.setVerticalGroup(
          histPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
          .addComponent(histTable, GroupLayout.DEFAULT_SIZE, 236, Short.MAX_VALUE)
      );

      tabbedPane.addTab(new ResourceString(72289).toString(), histPanel); // NOI18N

      splitPane.setRightComponent(tabbedPane);

      GroupLayout layout = new GroupLayout(this);
      this.setLayout(layout);
      layout.setHorizontalGroup(
          layout.createParallelGroup(GroupLayout.Alignment.LEADING)
          .addComponent(splitPane, GroupLayout.DEFAULT_SIZE, 705, Short.MAX_VALUE)
      );
      layout.setVerticalGroup(
          layout.createParallelGroup(GroupLayout.Alignment.LEADING)
          .addComponent(splitPane, GroupLayout.DEFAULT_SIZE, 475, Short.MAX_VALUE)
      );
  }// </editor-fold>//GEN-END:initComponents


  /**
   * Delegates to the tree table, so only the assignment tree is produced; the counter and history
   * tables are not part of the result.
   */
  public CoreElement produceTitledTable( CoreElement parent, String title ) {
    return getUknTreeTable().produceTitledTable( parent, title );
  }
   
  
  /**
   * All three items report to this panel, and the action command strings set here must match the
   * literals that actionPerformed compares against.
   */
  private void initUknTablePopupMenuItems() {
    
    assignSnrGeneratorHeadMenuItem = 
        new GuiMenuItem( 61789 );
    assignSnrGeneratorHeadMenuItem.addActionListener(this);
    assignSnrGeneratorHeadMenuItem.setActionCommand("new");
    editAssignmentSnrGeneratorHeadMenuItem = 
        new GuiMenuItem( 56333 );
    editAssignmentSnrGeneratorHeadMenuItem.addActionListener(this);
    editAssignmentSnrGeneratorHeadMenuItem.setActionCommand("edit");
    activateSnrGeneratorPartAssignemntMenuItem = 
        new GuiCheckBoxMenuItem( 77191 );
    activateSnrGeneratorPartAssignemntMenuItem.addActionListener(this);
    activateSnrGeneratorPartAssignemntMenuItem.setActionCommand("activ");
    
  }
  
  
  /**
   * Creates the tree table on the first call only and returns the same instance afterwards;
   * initComponents makes that first call.
   */
  private MesTreeTable getUknTreeTable() {
    
    if(uknTreeTable == null)
    {
      initUknTablePopupMenuItems();
      uknTreeTable = new MesTreeTable() {
        
        private static final long serialVersionUID = 6653883469797867681L;
        
        /**
         * Enables and shows the popup menu items according to the selected row and the current mode.
         * 
         * @param popupMenu
         */
        @Override
        public void updatePopupMenu(GuiPopupMenu popupMenu) {

          Object selectedRow = uknTreeTable.getSelectedValue();
          if(mode != null && selectedRow != null) {
            
            switch(mode) {
              case ARTGRP: editAssignmentSnrGeneratorHeadMenuItem.setEnabled(selectedRow instanceof IdentGenArtgrpUknNode);
                            break;
              case PART: editAssignmentSnrGeneratorHeadMenuItem.setEnabled(selectedRow instanceof IdentGenAdisUknNode);
                            break;
              default: editAssignmentSnrGeneratorHeadMenuItem.setEnabled(false);
                            activateSnrGeneratorPartAssignemntMenuItem.setEnabled(false);
                            break;
            }
            
            if(selectedRow instanceof IdentGenAdisUknNode) {
              activateSnrGeneratorPartAssignemntMenuItem.setVisible(true);
              activateSnrGeneratorPartAssignemntMenuItem.setSelected(((IdentGenAdisUknNode)selectedRow).getUserObject().isActive());
              activateSnrGeneratorPartAssignemntMenuItem.setEnabled(adisUknToggleActiveMenuItemEnabled());
            }
            else {
              activateSnrGeneratorPartAssignemntMenuItem.setVisible(false);
            }
          }
          else {
            editAssignmentSnrGeneratorHeadMenuItem.setEnabled(false);
            activateSnrGeneratorPartAssignemntMenuItem.setEnabled(false);
          }
          
          super.updatePopupMenu(popupMenu);
        }
      
      };
      // Single selection makes getSelectedValue name exactly one node, which the popup, the
      // listener and actionPerformed all depend on.
      uknTreeTable.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
      uknTreeTable.getSelectionModel().addListSelectionListener(new ListSelectionListener() {
        
        // Replaces both tab tables with fresh models for the selected node: the counters of its
        // head and its own history list. A null selection leaves the previous contents in place.
        // The two branches differ only in the history table type, ARTGRP_HIST or PART_HIST.
        @Override
        public void valueChanged(ListSelectionEvent e) {
          
          Object selectedRow = uknTreeTable.getSelectedValue();
          if(selectedRow != null) {
            if(selectedRow instanceof IdentGenArtgrpUknNode) {
              
              GloArtgrpUknDO selectedArtgrpUkn = ((IdentGenArtgrpUknNode)selectedRow).getUserObject();
              
              IdentGenCounterTableModel cm = new IdentGenCounterTableModel();
              cm.setHead(selectedArtgrpUkn);
              counterTable.setModel(cm);
              counterTable.tableDataChanged();

              IdentGenHeadAssignmentTableModel histTM = new IdentGenHeadAssignmentTableModel(IdentGenHeadAssignmentTableModel.TYP.ARTGRP_HIST);
              histTM.addValues(selectedArtgrpUkn.getHist());
              histTable.setModel(histTM);
              histTable.tableDataChanged();
            }
            if(selectedRow instanceof IdentGenAdisUknNode) {
              
              GloAdisUknDO selectedAdisUkn = ((IdentGenAdisUknNode)selectedRow).getUserObject();
              
              IdentGenCounterTableModel cm = new IdentGenCounterTableModel();
              cm.setHead(selectedAdisUkn);
              counterTable.setModel(cm);
              counterTable.tableDataChanged();

              IdentGenHeadAssignmentTableModel am = new IdentGenHeadAssignmentTableModel(IdentGenHeadAssignmentTableModel.TYP.PART_HIST);
              am.addValues(selectedAdisUkn.getHist());
              histTable.setModel(am);
              histTable.tableDataChanged();
            }
          }
        }
      });
      // The three items are appended after a separator, below whatever entries the popup menu of
      // MesTreeTable already holds.
      uknTreeTable.getPopupMenu().addSeparator();
      uknTreeTable.getPopupMenu().add(assignSnrGeneratorHeadMenuItem);
      uknTreeTable.getPopupMenu().add(editAssignmentSnrGeneratorHeadMenuItem);
      uknTreeTable.getPopupMenu().add(activateSnrGeneratorPartAssignemntMenuItem);
      
      uknTreeTable.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
      uknTreeTable.doOptimaleSpaltenBreite(1000);
      // Renderers are registered per node class, so both node types in the mixed tree draw with
      // their own renderer.
      uknTreeTable.getTree().addGuiTreeRenderer(IdentGenAdisUknNode.class, new IdentGenAdisUknNode.Renderer());
      uknTreeTable.getTree().addGuiTreeRenderer(IdentGenArtgrpUknNode.class, new IdentGenArtgrpUknNode.Renderer());
    }
    
    return uknTreeTable;
  }
  
  /**
   * Fetches fresh data from the controller on every call; actionPerformed also calls it to reload
   * after the dialog closes with OK or after a toggle.
   */
  public void loadArtgrpUkn( String aArtgrpName, long aArtgrpId, OBJECTTYPE aObjecttype) {
    List<GloArtgrpUknDO> artgrpUknList = IdentGenController.instance().getArtgrpUkn(aArtgrpId, aObjecttype);
    setArtgrpUkn( aArtgrpName, aArtgrpId, aObjecttype, artgrpUknList);
  }
  
  /**
   * Records ARTGRP mode and the caller's keys, then installs a new tree model and a tree-table
   * model in ARTGRP_PART mode. Each artgrpUkn becomes a root node with one child per entry in its
   * Adis list. For example, one artgrpUkn with two Adis entries gives one root with two children.
   * A null list, or a null child list, yields an empty tree or a childless root. The uknTreeTable
   * field is used directly, so it relies on initComponents having already set it.
   */
  private void setArtgrpUkn( String aArtgrpName, long aArtgrpId, OBJECTTYPE aObjecttype, List<GloArtgrpUknDO> artgrpUknList) {

    mode = IdentGenHeadAssignPartGroupDialog.Mode.ARTGRP;
    this.id = aArtgrpId;
    this.objectType = aObjecttype;
    this.name = aArtgrpName;
    
    IdentGenTreeModel tm = new IdentGenTreeModel();
    uknTreeTable.getTree().getWrappedComponent().setModel(tm);
    uknTreeTable.setModel(new IdentGenHeadAssignmentTreeTableModel(IdentGenHeadAssignmentTreeTableModel.Mode.ARTGRP_PART));
    
    if(artgrpUknList != null) {
      for(GloArtgrpUknDO artgrpUkn : artgrpUknList) {
        
        IdentGenArtgrpUknNode root = new IdentGenArtgrpUknNode(artgrpUkn);
        if(artgrpUkn.getAdisUknList() != null) {
          for(GloAdisUknDO adisUkn : artgrpUkn.getAdisUknList()) {
            root.addChild(new IdentGenAdisUknNode(adisUkn));
          }
        }
        
        tm.addRootNode(root);
      }
    }
    // The table rows are rebuilt from the tree only after every root has been added, so a single
    // reload covers all of the nodes.
    uknTreeTable.reloadFromTree();
    uknTreeTable.tableDataChanged();
    // Both tab tables are reset to empty models because the nodes they showed were replaced; the
    // history type matches the mode.
    counterTable.setModel(new IdentGenCounterTableModel());
    histTable.setModel(new IdentGenHeadAssignmentTableModel(IdentGenHeadAssignmentTableModel.TYP.ARTGRP_HIST));
  }
  
  /**
   * Same pattern as loadArtgrpUkn, but keyed by an object id and returning Adis assignments.
   */
  public void loadAdisUkn( String aPartName, long aObjectId, OBJECTTYPE aObjecttype) {
    List<GloAdisUknDO> adisUknList = IdentGenController.instance().getAdisUkn(aObjectId, aObjecttype);
    setAdisUkn( aPartName,aObjectId, aObjecttype, adisUknList );
  }
  
  /**
   * Builds the inverse hierarchy of setArtgrpUkn. Each Adis assignment is a root with at most one
   * child, its artgrpUkn when that is present, and the tree-table model is set in PART_ARTGRP
   * mode.
   */
  private void setAdisUkn( String aPartName, long aObjectId, OBJECTTYPE aObjecttype, List<GloAdisUknDO> adisUknList) {

    mode = IdentGenHeadAssignPartGroupDialog.Mode.PART;
    this.id = aObjectId;
    this.objectType = aObjecttype;
    this.name = aPartName;
    
    IdentGenTreeModel tm = new IdentGenTreeModel();
    uknTreeTable.getTree().getWrappedComponent().setModel(tm);
    uknTreeTable.setModel(new IdentGenHeadAssignmentTreeTableModel(IdentGenHeadAssignmentTreeTableModel.Mode.PART_ARTGRP));
    
    if(adisUknList != null) {
      for(GloAdisUknDO adisUkn : adisUknList) {
        
        IdentGenAdisUknNode root = new IdentGenAdisUknNode(adisUkn);
        if(adisUkn.getArtgrpUkn() != null) {
          root.addChild(new IdentGenArtgrpUknNode(adisUkn.getArtgrpUkn()));
        }
        
        tm.addRootNode(root);
      }
    }
    uknTreeTable.reloadFromTree();
    uknTreeTable.tableDataChanged();
    counterTable.setModel(new IdentGenCounterTableModel());
    histTable.setModel(new IdentGenHeadAssignmentTableModel(IdentGenHeadAssignmentTableModel.TYP.PART_HIST));
  }

  @Override
  public void actionPerformed(ActionEvent e) {
    
    GloIdentGenHeadDO head = null;
    String ukn = null;
    boolean autoCreateSnr = false;
    
    if(e.getActionCommand().equals("edit")) {
      Object selectedRow = uknTreeTable.getSelectedValue();
      if(selectedRow != null) {
        if(selectedRow instanceof IdentGenArtgrpUknNode) {
          GloArtgrpUknDO x = ((IdentGenArtgrpUknNode)selectedRow).getUserObject();
          head = x.getSnrIdentGenHead(); 
          ukn = x.getUkn();
          autoCreateSnr = x.isAutoCreateSnr();
        }
        if(selectedRow instanceof IdentGenAdisUknNode) {
          GloAdisUknDO x = ((IdentGenAdisUknNode)selectedRow).getUserObject();
          head = x.getSnrIdentGenHead();
          ukn = x.getUkn();
          autoCreateSnr = x.isAutoCreateSnr();
        }
      }
    }
    
    if(e.getActionCommand().equals("edit") || e.getActionCommand().equals("new")) {
      IdentGenHeadAssignPartGroupDialog d = new IdentGenHeadAssignPartGroupDialog( this, mode, id, name, objectType, head, ukn, autoCreateSnr );
      d.setVisible(true);
      // Only an OK exit reloads the tree; any other exit leaves the tree and the tab tables as
      // they were.
      if(d.hasExitValue(GuiButton.OK_ACTION_ID)) {
        // reload
        if(mode.equals(IdentGenHeadAssignPartGroupDialog.Mode.ARTGRP)) {
          loadArtgrpUkn(name, id, objectType);
        }
        if(mode.equals(IdentGenHeadAssignPartGroupDialog.Mode.PART)) {
          loadAdisUkn(name, id, objectType);
        }
      }
    }
    
    // The toggle is checked again at action time because the selection or the active state may
    // have changed since the menu was built. After setPartAssignmentActive the tree is reloaded
    // from the controller, so the nodes show the updated objects.
    if ( e.getActionCommand().equals( "activ" ) && adisUknToggleActiveMenuItemEnabled() ) {
      Object selectedRow = uknTreeTable.getSelectedValue();
      if (selectedRow != null && selectedRow instanceof IdentGenAdisUknNode) {        
        IdentGenAdisUknNode node = (IdentGenAdisUknNode) selectedRow;
        GloAdisUknDO adisUkn = node.getUserObject();
        
        // Sends the negation of the current flag, so an active assignment is switched to inactive
        // and an inactive one to active. The reload below rebuilds the nodes from the controller.
        adisUkn = IdentGenController.instance().setPartAssignmentActive(adisUkn.getObjectId(), adisUkn.getUkn(), !adisUkn.isActive());
        // Reloads with the same mode and keys that produced the current tree, so the view keeps
        // the same part group or part.
        if(mode.equals(IdentGenHeadAssignPartGroupDialog.Mode.ARTGRP)) {
          loadArtgrpUkn(name, id, objectType);
        }
        if(mode.equals(IdentGenHeadAssignPartGroupDialog.Mode.PART)) {
          loadAdisUkn(name, id, objectType);
        }
      }
    }
  }
  
  /* True is returned when object is adisUkn
   * Conditions: adisUkn not active or currently valid artGrpUkn in adisUkn 
   */
  private boolean adisUknToggleActiveMenuItemEnabled() {
    Object selectedRow = uknTreeTable.getSelectedValue();
    if(selectedRow != null && selectedRow instanceof IdentGenAdisUknNode) {
      IdentGenAdisUknNode node = (IdentGenAdisUknNode) selectedRow;
      GloAdisUknDO adisUkn = node.getUserObject();
      if(!adisUkn.isActive()) {
        return true;
      }

      //adis active, Need check currently valid artgrpUkn:
      GloArtgrpUknDO artgrpUkn = null;
      if(node.getParent() != null) {
        artgrpUkn = node.getParent().getUserObject();
      }
      
      // A child is used only when there is exactly one; with zero children, or more than one, the
      // parent value, possibly null, stays in effect.
      if(node.getChildren() != null && node.getChildCount() == 1) {
        artgrpUkn = node.getChildren().get( 0 ).getUserObject(); 
      }
      
      if(artgrpUkn != null && 
          artgrpUkn.getSnrIdentGenHead().getValidity().equals(GloIdentGenDO.Validity.CURRENTLY_VALID)) {
        return true;
      }
    }
    return false;
  }
  
  public void exportToApplication(String application) {
    // The export title is the text of resource 57736 followed by " Ukn", and the export covers
    // only the tree table.
    uknTreeTable.exportToApplication(application, new ResourceString(57736)+" Ukn", null);
  }
  
  
  /**
   * Builds a self-contained sample of heads, alternatives, layouts, counters, generators and
   * assignments in memory, then shows the panel in a frame. It calls the private setArtgrpUkn
   * directly, so IdentGenController is never asked for data.
   */
  public static void main( String[] args ) {
        
    //HEADS
    GloIdentGenHeadDO head1 = new GloIdentGenHeadDO();
    head1.setName("HEAD_1");
    head1.setDescription("a head description");
    head1.setId(-1L);
    head1.setDefaultIdentGenAlt(-1L);
    GloIdentGenHeadDO head2= new GloIdentGenHeadDO();
    head2.setName("HEAD_2");
    head2.setDescription("a released head");
    head2.setId(-2L);
    head2.setDefaultIdentGenAlt(-1L);
    head2.setState( GloIdentGenHeadDO.STATE.RELEASED );
    
    // toHist turns a data object into a history entry with the given id and text, and the result
    // is cast to the matching history type.
    List<GloIdentGenHeadHistDO> headHist = new ArrayList<GloIdentGenHeadHistDO>();
    DataObjectUtility dataObjectUtility = new DataObjectUtility();
    GloIdentGenHeadHistDO hist1 = (GloIdentGenHeadHistDO) dataObjectUtility.toHist(head1, -1L, "TEST HIST");
    headHist.add(hist1);
    head1.setHist(headHist);
    
    GloIdentGenHeadDO head3= new GloIdentGenHeadDO();
    head3.setName("HEAD_3");
    head3.setDescription("a deprecated head");
    head3.setId(-3L);
    head3.setDefaultIdentGenAlt(-1L);
    head3.setState( GloIdentGenHeadDO.STATE.DEPRECATED );
    
    // Maps each generator alternative to its list of generators; only head3 receives this map.
    Map<GloIdentGenAltDO, List<GloIdentGenDO>> altMap = new HashMap<GloIdentGenAltDO, List<GloIdentGenDO>>();
    //ALTS
    GloIdentGenAltDO alt1 = new GloIdentGenAltDO();
    alt1.setId(-1L);
    alt1.setName("ALT_1");
    alt1.setCode("A");

    GloIdentGenAltDO alt2 = new GloIdentGenAltDO();
    alt2.setId(-2L);
    alt2.setName("ALT_2");
    alt2.setCode("B");
        
    
    //LAYOUT
    List<GloIdentGenLayoutDO> layout1 = new ArrayList<GloIdentGenLayoutDO>();
    GloIdentGenLayoutDO l1 = new GloIdentGenLayoutDO();
    l1.setTyp(GloIdentGenLayoutDO.TYP.FIX);
    l1.setValue("FIX_START_");
    l1.setSeqNo(1);
    
    layout1.add(l1);
    
    GloIdentGenLayoutDO l2 = new GloIdentGenLayoutDO();
    l2.setTyp(GloIdentGenLayoutDO.TYP.DATE_IDENT);
    l2.setValue("dd.MM.yyyy");
    l2.setSeqNo(2);
    
    layout1.add(l2);
    
    GloIdentGenLayoutDO l3 = new GloIdentGenLayoutDO();
    l3.setTyp(GloIdentGenLayoutDO.TYP.NUM_IDENT);
    l3.setMinLength(5);
    l3.setSeqNo(3);
    layout1.add(l3);
    
    List<GloIdentGenLayoutDO> layout2 = new ArrayList<GloIdentGenLayoutDO>();
    GloIdentGenLayoutDO l21 = new GloIdentGenLayoutDO();
    l21.setTyp(GloIdentGenLayoutDO.TYP.FIX);
    l21.setValue("NEW_START_");
    l21.setSeqNo(1);
    
    layout2.add(l21);
    
    GloIdentGenLayoutDO l22 = new GloIdentGenLayoutDO();
    l22.setTyp(GloIdentGenLayoutDO.TYP.DATE_IDENT);
    l22.setValue("hh.mm.ss");
    l22.setSeqNo(2);
    
    layout2.add(l22);
    
    GloIdentGenLayoutDO l23 = new GloIdentGenLayoutDO();
    l23.setTyp(GloIdentGenLayoutDO.TYP.NUM_IDENT);
    l23.setMinLength(5);
    l23.setSeqNo(3);
    layout2.add(l23);
    
    List<GloIdentGenLayoutDO> layout3 = new ArrayList<GloIdentGenLayoutDO>();
    GloIdentGenLayoutDO l31 = new GloIdentGenLayoutDO();
    l31.setTyp(GloIdentGenLayoutDO.TYP.FIX);
    l31.setValue("OTHER_");
    l31.setSeqNo(1);
    layout3.add(l31);
    GloIdentGenLayoutDO l32 = new GloIdentGenLayoutDO();
    l32.setTyp(GloIdentGenLayoutDO.TYP.PART_NO);
    l32.setSeqNo(2);
    layout3.add(l32);
    GloIdentGenLayoutDO l33 = new GloIdentGenLayoutDO();
    l33.setTyp(GloIdentGenLayoutDO.TYP.NUM_IDENT);
    l33.setMinLength(5);
    l33.setSeqNo(3);
    layout3.add(l33);
    
    //COUNTER
    List<GloIdentGenCounterDO> kounterList1 = new ArrayList<GloIdentGenCounterDO>();
    //COUNTER FOR IDENT_GEN_1
    GloIdentGenCounterDO counter11 = new GloIdentGenCounterDO();
    counter11.setLastUsedDate(new Date());
    counter11.setLastNumIdent("45555");
    counter11.setArtgrp("PART_A"); 
    counter11.setObjectId(544L);
    kounterList1.add(counter11);
    
    GloIdentGenCounterDO counter12 = new GloIdentGenCounterDO();
    counter12.setLastUsedDate(new Date());
    counter12.setLastNumIdent("21313");
    counter12.setArtgrp("ARTGRP_B");
    counter12.setArtgrpId(123L);
    kounterList1.add(counter12);
    
        
    //IDENT_GEN 
    GloIdentGenDO identGen1 = new GloIdentGenDO();
    identGen1.setId(-1L);
    identGen1.setIdentGenAltId(-1L);
    identGen1.setName("IDENT_GEN_1");
    identGen1.setDescription("a identGen description");
    // GregorianCalendar months are zero-based, so month 0 is the first month and 11 the last, and
    // each generator here spans one whole calendar year.
    identGen1.setValidFrom(new GregorianCalendar(2011,0,1).getTime());
    identGen1.setValidTo(new GregorianCalendar(2011,11,31).getTime());
    identGen1.setIdentGenLayout(layout1);
    identGen1.setIdentTyp(GloIdentGenDO.IDENTTYP.PARTGROUP);
    identGen1.setNumIdentBase(GloIdentGenDO.NUMIDENTBASE.HEXADEZIMAL);
    identGen1.setNumIdentRangeStart("0");
    identGen1.setNumIdentRangeEnd("FFFFFF");
    identGen1.setNumIdentReset(GloIdentGenDO.NUMIDENTRESET.DAILY);
    identGen1.setRangeCheckAction(GloIdentGenDO.RANGECHECKACTION.STOP_ACTION);
    identGen1.setReleased(Boolean.TRUE);
    
    identGen1.setIdentGenCounter(kounterList1);
    List<String> infotext1 = new ArrayList<String>();
    infotext1.add("row1");
    infotext1.add("row2");
    identGen1.setIdentGenTxt(infotext1);
    List<GloIdentGenHistDO> gen1Hist = new ArrayList<GloIdentGenHistDO>();
    GloIdentGenHistDO identGenHist1 = (GloIdentGenHistDO) dataObjectUtility.toHist(identGen1, -1L, "TEST TEST TEST");
    gen1Hist.add(identGenHist1);
    identGen1.setHist(gen1Hist);
    identGen1.setIdentGenAlt(alt2);
    counter11.setIdentGen(identGen1);
    counter12.setIdentGen(identGen1);
    
    List<GloIdentGenCounterDO> kounterList2 = new ArrayList<GloIdentGenCounterDO>();
    //COUNTER FOR IDENT_GEN_2
    GloIdentGenCounterDO counter2 = new GloIdentGenCounterDO();
    counter2.setLastUsedDate(new Date());
    counter2.setLastNumIdent("12345");
    kounterList2.add(counter2);
    GloIdentGenDO identGen2 = new GloIdentGenDO();
    identGen2.setId(-1L);
    identGen2.setIdentGenAltId(-1L);
    identGen2.setName("IDENT_GEN_2");
    identGen2.setDescription("a other description");
    identGen2.setValidFrom(new GregorianCalendar(2012,0,1).getTime());
    identGen2.setValidTo(new GregorianCalendar(2012,11,31).getTime());
    identGen2.setIdentGenLayout(layout2);
    identGen2.setIdentTyp(GloIdentGenDO.IDENTTYP.ALL_IN_ONE);
    identGen2.setNumIdentBase(GloIdentGenDO.NUMIDENTBASE.DEZIMAL);
    identGen2.setNumIdentRangeStart("0");
    identGen2.setNumIdentRangeEnd("99999");
    identGen2.setNumIdentReset(GloIdentGenDO.NUMIDENTRESET.NEVER);
    identGen2.setRangeCheckAction(GloIdentGenDO.RANGECHECKACTION.SWITCH_ACTION);
    identGen2.setReleased(Boolean.FALSE);
    identGen2.setIdentGenAlt(alt1);
    counter2.setIdentGen(identGen2);
    identGen2.setIdentGenCounter(kounterList2);
    
    
    GloIdentGenDO identGen3 = new GloIdentGenDO();
    identGen3.setId(-1L);
    identGen3.setIdentGenAltId(-2L);
    identGen3.setName("IDENT_GEN_3");
    identGen3.setDescription("your description here");
    identGen3.setValidFrom(new GregorianCalendar(2015,0,1).getTime());
    identGen3.setValidTo(new GregorianCalendar(2025,11,31).getTime());
    identGen3.setIdentGenLayout(layout3);
    identGen3.setIdentTyp(GloIdentGenDO.IDENTTYP.PART);
    identGen3.setNumIdentBase(GloIdentGenDO.NUMIDENTBASE.ALPHANUMERIC);
    identGen3.setNumIdentRangeStart("0");
    identGen3.setNumIdentRangeEnd("ZZZZZZ");
    identGen3.setNumIdentReset(GloIdentGenDO.NUMIDENTRESET.YEARLY);
    identGen3.setRangeCheckAction(GloIdentGenDO.RANGECHECKACTION.NO_ACTION);
    identGen3.setReleased(Boolean.TRUE);

    // identGen3 reuses the counter list of identGen2, so the two generators show the same counter
    // rows.
    identGen3.setIdentGenCounter(kounterList2);
    

    
    List<GloIdentGenDO> identGenList1 = new ArrayList<GloIdentGenDO>();
    identGenList1.add(identGen1);
    identGenList1.add(identGen2);
    
    List<GloIdentGenDO> identGenList2 = new ArrayList<GloIdentGenDO>();
    identGenList2.add(identGen3);
    
    altMap.put(alt1, identGenList1);
    altMap.put(alt2, identGenList2);
    
    head3.setIdentGenMap(altMap);
    
    List<GloIdentGenHeadDO> headList = new ArrayList<GloIdentGenHeadDO>();
    headList.add(head1);
    headList.add(head2);
    headList.add(head3);
    
    // The part group assignment points at head3, which carries the alternative map built above.
    GloArtgrpUknDO artgrpUkn1 = new GloArtgrpUknDO();
    artgrpUkn1.setArtgrpId(123L);
    artgrpUkn1.setArtgrp("Artgrp");
    artgrpUkn1.setUkn("UKN");
    artgrpUkn1.setSnrIdentGenHead(head3);
    
    List<GloArtgrpUknHistDO> artgrpUknHistList = new ArrayList<GloArtgrpUknHistDO>();
    GloArtgrpUknHistDO artgrpUknHist1 = (GloArtgrpUknHistDO) dataObjectUtility.toHist(artgrpUkn1, -1L, "TEST_HIST_1");
    artgrpUknHist1.setSnrIdentGenHead(head3);
    artgrpUknHistList.add(artgrpUknHist1);
    GloArtgrpUknHistDO artgrpUknHist2 = (GloArtgrpUknHistDO) dataObjectUtility.toHist(artgrpUkn1, -1L, "TEST_HIST_2");
    artgrpUknHist2.setSnrIdentGenHead(head3);
    // The two history entries are changed after toHist so that they show different part group
    // values in the history table.
    artgrpUknHist1.setArtgrp("BLA");
    artgrpUknHist2.setArtgrp("BLUB");
    artgrpUknHistList.add(artgrpUknHist2);
    
    
        artgrpUkn1.setHist(artgrpUknHistList);
    head3.addArtgrpUkn(artgrpUkn1);
    
    List<GloArtgrpUknDO> artgrpUknList = new ArrayList<GloArtgrpUknDO>();
    artgrpUknList.add(artgrpUkn1);
    
    GloAdisUknDO adisUkn1 = new GloAdisUknDO();
    adisUkn1.setObjectId(544L);
    adisUkn1.setArtikel("part");
    adisUkn1.setUkn("UKN");
    adisUkn1.setSnrIdentGenHead(head2);
    head3.addAdisUkn(adisUkn1);
    
    // The Adis assignment is linked to the part group assignment here, and below the part group
    // assignment gets a list holding it, so the tree shows one root with one child.
    adisUkn1.setArtgrpUkn(artgrpUkn1);
    adisUkn1.setSnrIdentGenHead(head3);
    
    GloAdisUknHistDO a1h1 = (GloAdisUknHistDO) dataObjectUtility.toHist(adisUkn1, -1L, "TEST HIST 1");
    GloAdisUknHistDO a1h2 = (GloAdisUknHistDO) dataObjectUtility.toHist(adisUkn1, -1L, "TEST HIST 2");
    GloAdisUknHistDO a1h3 = (GloAdisUknHistDO) dataObjectUtility.toHist(adisUkn1, -1L, "TEST HIST 3");
    
    List<GloAdisUknHistDO> hl = new ArrayList<GloAdisUknHistDO>();
    hl.add(a1h1);
    hl.add(a1h2);
    hl.add(a1h3);
    
    
    adisUkn1.setHist(hl);
    
    List<GloAdisUknDO> temp = new ArrayList<GloAdisUknDO>();
    temp.add(adisUkn1);
    
    artgrpUkn1.setAdisUknList(temp);
    
    
    JFrame frame = new JFrame("IdentGenHeadAssignmentPanelTestFrame");
    IdentGenHeadAssignmentPanel testee = new IdentGenHeadAssignmentPanel();
    // Uses ARTGRP mode with a negative sample id, which puts the popup's edit and toggle rules
    // into effect for the sample tree.
    testee.setArtgrpUkn( "TEST_ARTRGRP", -1L, OBJECTTYPE.SERIAL_NUMBER, artgrpUknList );
    frame.add(testee);
    frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
    frame.setLocationRelativeTo(null);
    frame.pack();
    frame.setVisible(true);
  }
}
