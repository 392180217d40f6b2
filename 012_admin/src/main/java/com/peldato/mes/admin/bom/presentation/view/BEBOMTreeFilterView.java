/*
 * Shows the BOM tree filter held by the controller's BEModel and writes user edits back into it.
 * updateFilterView copies the model's BOMDataFilter into the part group combo, the part number and
 * name fields, the level field and the checkbox. actionPerformed with command "go" copies the
 * widgets back into that filter, stores it on the model and asks the controller to reload the tree
 * root. A reload is triggered by Enter in either text field, by toggling the checkbox, by a combo
 * selection and by focus loss reported from the parent's product tree scroll pane. The view
 * refreshes itself when the model reports a new "beBOMDataFilter" property or when the part group
 * map cache changes. The lock flag is set while the model is copied into the widgets, so that this
 * programmatic combo selection does not start a reload.
 */
package com.peldato.mes.admin.bom.presentation.view;

import com.peldato.gui.GuiComboBox;
import com.peldato.gui.event.GuiAction;
import com.peldato.gui.event.GuiActionListener;
import com.peldato.gui.util.GuiUtilities;
import com.peldato.mes.admin.bom.databrowser.presentation.control.DTBController;
import com.peldato.mes.admin.bom.databrowser.presentation.view.DTBBasicPanel;
import com.peldato.mes.admin.bom.presentation.control.BETextDocument;
import com.peldato.mes.admin.bom.presentation.model.BEModel;
import com.peldato.mes.admin.bom.presentation.model.BEPartGroupMapDataSource;
import com.peldato.mes.admin.domain.mig.BOMDataFilter;
import com.peldato.mes.core.domain.mig.dataobjects.glo.Artgrp;
import com.peldato.mes.core.mapcache.presentation.EwMapCacheHandler;
import com.peldato.mes.gui.combobox.MesPartGroupComboBox;

import java.awt.BorderLayout;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.beans.PropertyChangeEvent;
import java.util.Iterator;

import javax.swing.BorderFactory;
import javax.swing.JCheckBox;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextField;
import javax.swing.border.TitledBorder;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

public class BEBOMTreeFilterView extends DTBBasicPanel
   implements ChangeListener, ActionListener
{
   private static final long serialVersionUID = 3255353351001516472L;
   
   /**
    * The titles are looked up in resPool, which is not declared in this class and so comes from
    * the superclass chain.
    */
   protected final String TXT_FILTER_ROOT_LEVEL_INPUT  = resPool.getString(60312);
   protected final String TXT_FILTER_PART_NUM_INPUT    = resPool.getString(60177);
   protected final String TXT_FILTER_PART_GRP_SELECTION= resPool.getString(60242);
   protected final String TXT_FILTER_PART_NAME_INPUT   = resPool.getString(60146);
   protected final String TXT_NUR_AKTUELLE             = resPool.getString(70096);

   /**
    * Its selected Artgrp becomes the single entry of partGroupIDs through getSelectedPartGroupIDs.
    */
   MesPartGroupComboBox cbx_artGrp = new MesPartGroupComboBox(MesPartGroupComboBox.FILTER_VALID);

   protected JScrollPane spContent = new JScrollPane();
   protected JPanel pnContent  = new JPanel();
   protected GridBagLayout lyContent = new GridBagLayout();
   
   protected JPanel      pnLevel = new JPanel();
   protected JPanel      pnPartGroup = new JPanel();
   protected JPanel      pnPartNo = new JPanel();
   protected JPanel      pnPartName = new JPanel();
   protected BorderLayout lyLevel = new BorderLayout();
   protected BorderLayout lyPartGroup = new BorderLayout();
   protected BorderLayout lyPartNo = new BorderLayout();
   protected BorderLayout lyPartName = new BorderLayout();
   protected JTextField  tfPartNo = new JTextField();
   protected JTextField  tfPartName = new JTextField();
   protected JTextField  tfLevel = new JTextField();
   
   protected JCheckBox  chkAktuelle = new JCheckBox();

   protected TitledBorder boLevel;
   protected TitledBorder boPartGroup;
   protected TitledBorder boPartNo;
   protected TitledBorder boPartName;


   /**
    * This flag is true only inside updateFilterView. The combo's select action checks it, so that
    * re-selecting the model's group does not write the filter back and reload the tree.
    */
   private boolean lock;
   
   /**
    * The parent supplies the product tree scroll pane, which provides the row limit copied into
    * the filter and the focus events that trigger a reload.
    */
   protected BESelectionView parent;
   
   /**
    * parent must be assigned before jbInit, because jbInit registers a focus listener on it.
    * updateFilterView runs last, once the widgets exist. An exception from jbInit is only printed,
    * and construction continues.
    */
   public BEBOMTreeFilterView(DTBController dtbController, BESelectionView _parent)
   {
      super(dtbController);
      parent = _parent;
      try
      {
         jbInit();
      }
      catch(Exception e)
      {
         e.printStackTrace();
      }
      updateFilterView();
   }
   private void jbInit() throws Exception
   {
      // The borders start untitled, and their titles and fonts are set further down.
      boLevel = new TitledBorder("");
      boPartGroup = new TitledBorder("");
      boPartNo = new TitledBorder("");
      boPartName = new TitledBorder("");
      
      cbx_artGrp.setMinimumSize(new Dimension(100, 22));
      cbx_artGrp.setPreferredSize(new Dimension(100, 22));
      cbx_artGrp.setFont(new java.awt.Font("SansSerif", 0, 10));
      cbx_artGrp.setName("tfPartGroups");
      // A combo selection is turned into a synthetic "go" event, so that it takes the same path as
      // Enter in a text field.
      cbx_artGrp.createAddAction(
         GuiComboBox.SELECT_ACTION, 
         new GuiActionListener()
         {
            public void doAction(GuiAction action)
            {
               if(!lock)
                  BEBOMTreeFilterView.this.actionPerformed(new ActionEvent(this, 0, "go"));
            }
         });
      // This path does not check lock, so every focus loss reloads the tree with the row limit
      // that is current at that moment.
      parent.getPnScrollProductTree().addLimitFocusListener(new FocusAdapter(){
         public void focusLost(FocusEvent e){
            actionPerformed(new ActionEvent(this, 0, "go"));
         }
      });
      
      pnContent.setLayout(lyContent);
      
      pnLevel.setLayout(lyLevel);
      pnPartGroup.setLayout(lyPartGroup);
      pnPartNo.setLayout(lyPartNo);
      pnPartName.setLayout(lyPartName);
      
      // This default only lasts until updateFilterView overwrites it from BDF.nurAktuelle at the
      // end of the constructor.
      chkAktuelle.setSelected(true);
      chkAktuelle.setText(TXT_NUR_AKTUELLE);
      chkAktuelle.setFont(new java.awt.Font("SansSerif", 0, 10));
      chkAktuelle.setActionCommand("go");
      chkAktuelle.addActionListener(this);
      chkAktuelle.setName("BEBOMTreeFilterView.chkAktuelle");
      
      tfPartName.setColumns(13);
      tfPartName.setFont(new java.awt.Font("SansSerif", 0, 10));
      tfPartName.setDocument(new BETextDocument());
      // Pressing Enter fires the action command "go", which actionPerformed treats as a request to
      // apply the filter.
      tfPartName.setActionCommand("go");
      tfPartName.addActionListener(this);
      tfPartName.setName("BEBOMTreeFilterView.tfPartName");

      pnLevel.setBorder(boLevel);
      boLevel.setTitle(TXT_FILTER_ROOT_LEVEL_INPUT);
      boLevel.setBorder(BorderFactory.createEmptyBorder());
      boLevel.setTitleFont(new java.awt.Font("Dialog", 0, 10));
      
      pnPartGroup.setBorder(boPartGroup);
      boPartGroup.setTitle(TXT_FILTER_PART_GRP_SELECTION);
      boPartGroup.setBorder(BorderFactory.createEmptyBorder());
      boPartGroup.setTitleFont(new java.awt.Font("Dialog", 0, 10));
      
      tfPartNo.setColumns(13);
      tfPartNo.setFont(new java.awt.Font("SansSerif", 0, 10));
      tfPartNo.setDocument(new BETextDocument());
      tfPartNo.setActionCommand("go");
      tfPartNo.addActionListener(this);
      tfPartNo.setName("BEBOMTreeFilterView.tfPartNo");

      pnPartNo.setBorder(boPartNo);
      boPartNo.setTitle(TXT_FILTER_PART_NUM_INPUT);
      boPartNo.setBorder(BorderFactory.createEmptyBorder());
      boPartNo.setTitleFont(new java.awt.Font("Dialog", 0, 10));

      pnPartName.setBorder(boPartName);
      boPartName.setTitle(TXT_FILTER_PART_NAME_INPUT);
      boPartName.setBorder(BorderFactory.createEmptyBorder());
      boPartName.setTitleFont(new java.awt.Font("Dialog", 0, 10));
      
      tfLevel.setFont(new java.awt.Font("Dialog", 0, 10));
      tfLevel.setColumns(13);
      tfLevel.setName("tfLevel");

      // Both scrollbar policies are set to never, so the scroll pane only wraps pnContent in a
      // viewport.
      spContent.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
      spContent.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_NEVER);
      
      this.add(spContent, BorderLayout.CENTER);
      spContent.getViewport().add(pnContent, null);
      
      // The grid is two columns by two rows. Row 0 holds the checkbox and the part group panel,
      // and row 1 holds the part number and part name panels.
      pnContent.add(chkAktuelle, 
         new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0, 
            GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, 
            new Insets(10, 5, 0, 5), 0, 0));
      pnContent.add(pnPartGroup, 
         new GridBagConstraints(1, 0, 1, 1, 0.0, 0.0, 
            GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, 
            new Insets(0, 0, 0, 0), 0, 0));
      pnContent.add(pnPartNo,
         new GridBagConstraints(0, 1, 1, 1, 0.0, 0.0, 
            GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, 
            new Insets(0, 0, 0, 0), 0, 0));
      pnPartNo.add(tfPartNo, BorderLayout.CENTER);
      pnContent.add(pnPartName,
         new GridBagConstraints(1, 1, 1, 1, 0.0, 0.0,
            GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, 
            new Insets(0, 0, 0, 0), 0, 0));
      
      pnPartGroup.add(cbx_artGrp, BorderLayout.CENTER);
      pnPartName.add(tfPartName, BorderLayout.CENTER);
      pnLevel.add(tfLevel, BorderLayout.CENTER);

      // When the cached part group map changes, stateChanged re-runs updateFilterView so the
      // model's group is selected again in the combo.
      EwMapCacheHandler.getMapCache().getMap(BEPartGroupMapDataSource.class).addChangeListener(this);
   }
   protected void updateFilterView()
   {
      BEModel MODEL = (BEModel)dtbController.getDTBModel();
      BOMDataFilter BDF = MODEL.getBEBOMDataFilter();
      lock = true;
      long partGroup = 0;
      // Only the first ID is shown. For example, partGroupIDs {42, 7} selects group 42. A null or
      // empty array falls back to the ID of BEModel.ALL_PART_GROUPS.
      if(BDF.partGroupIDs != null && BDF.partGroupIDs.length > 0)
         partGroup = BDF.partGroupIDs[0];
      else
         partGroup = BEModel.ALL_PART_GROUPS.artGrpId;

      // The loop walks the whole combo model and selects each Artgrp whose ID matches. If nothing
      // matches, the previous selection stays.
      Iterator iter = cbx_artGrp.getModel().iterator();
      while(iter.hasNext()){
         Object temp = iter.next();
         if(temp instanceof Artgrp && ((Artgrp)temp).getArtgrpId() == partGroup){
            cbx_artGrp.setSelectedValue(temp);
         }
      }
      // The integer root level is shown as decimal text, so 3 becomes "3".
      tfLevel.setText(Integer.toString(BDF.rootLevel));
      // Each tooltip repeats its field's text, so a long pattern can be read in full in a narrow
      // field.
      tfLevel.setToolTipText(tfLevel.getText());
      tfPartNo.setText(BDF.partNumPattern);
      tfPartNo.setToolTipText(tfPartNo.getText());
      tfPartName.setText(BDF.partNamePattern);
      tfPartName.setToolTipText(tfPartName.getText());
      chkAktuelle.setSelected(BDF.nurAktuelle);
      // The lock is released before the layout refresh, so later user selections reach
      // actionPerformed again.
      lock = false;
      revalidate();
      repaint();
   }
   /**
    * The view is detached from the old controller and its model, then attached to the new ones.
    * Passing null only detaches.
    */
   public void setController(DTBController dtbController)
   {
      if(this.dtbController != null)
      {
         this.dtbController.removeView(this);
         if(this.dtbController.getDTBModel() != null)
            this.dtbController.getDTBModel().removeDTBModelListener(this);
      }

      this.dtbController = dtbController;
      if(this.dtbController != null)
      {
         this.dtbController.addView(this);
         if(this.dtbController.getDTBModel() != null)
            this.dtbController.getDTBModel().addDTBModelListener(this);
      }
   }
   /**
    * super.setViewLocked updates the inherited locked field, which is read below. That field is
    * separate from the private lock flag. While it is set, the cursor shows as busy and every
    * input is disabled.
    */
   public void setViewLocked(boolean locked)
   {
      super.setViewLocked(locked);
      if(this.locked)
         setCursor(new Cursor(Cursor.WAIT_CURSOR));
      else
         setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
         
      tfLevel.setEnabled(!this.locked);
      cbx_artGrp.setEnabled(!this.locked);
      tfPartNo.setEnabled(!this.locked);
      tfPartName.setEnabled(!this.locked);
      chkAktuelle.setEnabled(!this.locked);
         
      revalidate();
      repaint();
   }
   /**
    * Only a BEModel source with property "beBOMDataFilter" refreshes the widgets. Other events are
    * ignored.
    */
   public void propertyChange(PropertyChangeEvent evt)
   {
      Object source = evt.getSource();
      String propertyName = evt.getPropertyName();

      if((source instanceof BEModel) && 
         (propertyName.equals("beBOMDataFilter")))
      {
         updateFilterView();
      }
   }
   /**
    * Only changes from the part group map refresh the view, and the refresh is queued through
    * GuiUtilities.invokeLater instead of running inline.
    */
   public void stateChanged(ChangeEvent e)
   {
      if(e.getSource() == EwMapCacheHandler.getMapCache().getMap(BEPartGroupMapDataSource.class)){
         GuiUtilities.invokeLater(new Runnable(){
            public void run(){
               updateFilterView();
            }
         });
      }
   }
   /**
    * The model's existing filter object is changed in place and then handed back through
    * setBEBOMDataFilter before the tree root is reloaded.
    */
   public void actionPerformed(ActionEvent e)
   {
      if(e.getActionCommand().equals("go"))
      {
         BEModel MODEL = (BEModel)dtbController.getDTBModel();
         BOMDataFilter BDF = MODEL.getBEBOMDataFilter();
         
         BDF.partNumPattern = tfPartNo.getText();
         BDF.partNamePattern = tfPartName.getText();
         BDF.partGroupIDs = getSelectedPartGroupIDs();
         BDF.nurAktuelle = chkAktuelle.isSelected();
         // The row limit comes from the parent's scroll pane, not from a widget in this panel.
         BDF.rowLimit = parent.getPnScrollProductTree().getRowLimit();
         
         MODEL.setBEBOMDataFilter(BDF);
         
         dtbController.loadDTBTreeRoot(dtbController);
      }      
   }
   private long[] getSelectedPartGroupIDs(){
      // Assumes every selectable combo value is an Artgrp. Any other type would fail here.
      Artgrp temp = cbx_artGrp.getSelectedValue();

      if(temp == null){
         return new long[0];
      }
      else{
         return new long[]{temp.getArtgrpId()};
      }
   }
}
