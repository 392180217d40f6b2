/*
 * Shows the stored AQDEF layout heads in a split pane, with a name search panel on top and a panel
 * below holding a head table and a detail table. The search panel's load button calls
 * loadLayoutData, which asks the controller for heads matching the typed name and fills the head
 * table. Selecting a head fills the detail table from that head's data list and switches the
 * context menu items on or off. The menu commands open CreateEditAQDEFLayoutHeadDialog in view,
 * edit or new mode, and confirmed results go to controller.saveAQDEFLayoutHead.
 */
package com.peldato.mes.qm.aqdef.presentation.view;

import com.peldato.gui.GuiButton;
import com.peldato.gui.GuiMenuItem;
import com.peldato.gui.layout.GuiGridBagPanel;
import com.peldato.gui.layout.GuiPopupMenu;
import com.peldato.gui.layout.GuiSplitPane;
import com.peldato.gui.util.table.TableHtmlTransformer;
import com.peldato.mes.core.domain.entity.GloAqdefLayoutHeadDO;
import com.peldato.mes.gui.table.MesTable;
import com.peldato.mes.qm.aqdef.presentation.model.AQDEFLayoutDataTableModel;
import com.peldato.mes.qm.aqdef.presentation.model.AQDEFLayoutHeadTableModel;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.List;
import java.util.Vector;

import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

/**
 * A panel to organize all layouts of a view configuration
 */
public class AQDEFLayoutPanel extends GuiSplitPane implements ListSelectionListener, ActionListener {


  private static final long serialVersionUID = -5324614515837989276L;

  private GuiMenuItem menuItemOpen;
  private GuiMenuItem menuItemEdit;
  private GuiMenuItem menuItemNew;
  private GuiMenuItem menuItemUseAsTemplate;
  
  private AQDEFLayoutSearchPanel searchPanel;
  private GuiGridBagPanel layoutHeadTablePanel;
  private MesTable layoutHeadTable;
  private AQDEFLayoutHeadTableModel layoutHeadTableModel;
  
  private MesTable layoutDataTable;
  private AQDEFLayoutDataTableModel layoutDataTableModel;
  
  /**
   * Supplies the layout heads, serves as owner for the dialogs and saves confirmed layouts.
   */
  private final MesQmAQDEFPanel controller;

  public AQDEFLayoutPanel(MesQmAQDEFPanel aController) {
    super();
    controller = aController;
    // init builds the tables first, because the search panel layout and the popup menu both use
    // them.
    init();
  }

  /**
   * <p>
   * Export the table to Html and open it in browser
   * </p>
   * 
   * @param command starts an html browser-query of an arbitrary name
   */

  public void exportToHtml(String command){
    String title = resPool.getString(94311);
    Vector<String> text = new Vector<String>();
    /* Beliebige Titel Zeilen erzeugen */
    // title und text muessen vor getTransferData gesetzt werden !!!
    TableHtmlTransformer transformer = layoutHeadTable.getTransferData(title,text);
    // The detail table is turned into an HTML string under its own resource title and an empty
    // text list, then appended to the head table's transformer, so one exported document holds
    // both tables, head table first.
    String layoutDateTableString = layoutDataTable.getTransferData(  resPool.getString(94244),new Vector<String>()).toHtml("",null);    
    transformer.addContent(layoutDateTableString,false);
    // The command is handed to exportToApplication unchanged.
    transformer.exportToApplication(command);
  };

  private void init() {
    initTablePanels();

    searchPanel = new AQDEFLayoutSearchPanel(this);

    // The layoutHeadTablePanel placed here must already exist, so initTablePanels has to run
    // before this.
    setTopBottom(searchPanel, layoutHeadTablePanel);
    
    // Setting the divider to the search panel's minimum height shows the whole search panel and
    // gives the rest of the height to the tables.
    setDividerLocation(searchPanel.getMinimumSize().height);
   
    initMenuItems();
  }

  private void initTablePanels() {
    // obere Tabellen mit AQDEF Layouts

    layoutHeadTablePanel = new GuiGridBagPanel(1);

    layoutHeadTableModel = new AQDEFLayoutHeadTableModel();
    layoutHeadTable = new MesTable(layoutHeadTableModel);
    // Only the head table is listened to; the detail table gets its rows from valueChanged and
    // never drives anything itself.
    layoutHeadTable.getSelectionModel().addListSelectionListener(this);
    layoutHeadTablePanel.add(layoutHeadTable, layoutHeadTablePanel.weight(1.0, 1.0));
    
    layoutDataTableModel = new AQDEFLayoutDataTableModel();
    layoutDataTable = new MesTable(layoutDataTableModel);
    // Both tables get the same weights, so they share the free space evenly.
    layoutHeadTablePanel.add(layoutDataTable, layoutHeadTablePanel.weight(1.0, 1.0));
 }

  /**
   * Loads the specified layouts and sets them in the table model
   */
  void loadLayoutData() {
	// The name filter is read straight from the search panel's text field, so the search panel
	// must be built before the first load.
	String aNameFilter=searchPanel.getTxtName().getText();
    List<GloAqdefLayoutHeadDO> res = controller.getAQDEFLayoutHead(aNameFilter);
   
    layoutHeadTableModel.setValues(res);
    // Without fireTableDataChanged the table would keep showing the old rows after setValues.
    layoutHeadTableModel.fireTableDataChanged();
    layoutHeadTable.doOptimaleSpaltenBreite();
  }



  /**
   * Returns the current selected layout
   * 
   * @return GloAqdefLayoutHeadDO
   */
  public GloAqdefLayoutHeadDO getSelectedLayoutHeadDO() {
    GloAqdefLayoutHeadDO object = null;
    // A value of -1 means no row is selected, and the method returns null in that case.
    int selRow = layoutHeadTable.getSelectedRowSorted();
    if (selRow > -1) {
      // If the selected value is null, the method also falls through to return null, so callers
      // only need one null check.
      object = (GloAqdefLayoutHeadDO)layoutHeadTable.getSelectedValue();
      if (object != null) {
        return object;
      }
    }
    return null;
  }


  private void initMenuItems() {
    // Each item is created only once; its action command string is what actionPerformed compares
    // against.
    if (this.menuItemOpen == null) {
      this.menuItemOpen = new GuiMenuItem(73507);
      this.menuItemOpen.addActionListener(this);
      this.menuItemOpen.setActionCommand("open");
    }
    if (this.menuItemEdit == null) {
      this.menuItemEdit = new GuiMenuItem(56333);
      this.menuItemEdit.addActionListener(this);
      this.menuItemEdit.setActionCommand("edit");
    }
    if (this.menuItemNew == null) {
        this.menuItemNew = new GuiMenuItem(72754);
        this.menuItemNew.addActionListener(this);
        this.menuItemNew.setActionCommand("new");
    }
    if (this.menuItemUseAsTemplate == null) {
        this.menuItemUseAsTemplate = new GuiMenuItem(82511);
        this.menuItemUseAsTemplate.addActionListener(this);
        this.menuItemUseAsTemplate.setActionCommand("useAsTemplate");
    }
    
    // The items are appended to the head table's existing popup menu, each group set off by a
    // separator.
    GuiPopupMenu popTable = layoutHeadTable.getPopupMenu();
    popTable.addSeparator();
    popTable.add(menuItemNew);
    popTable.add(menuItemEdit);
    popTable.add(menuItemOpen);
    popTable.addSeparator();
    popTable.add(menuItemUseAsTemplate);

    
    //set initial disabled
    menuItemEdit.setEnabled(false);
    menuItemOpen.setEnabled(false);
       
  }

  /**
   * on changing selection the using/editing rowData is changed
   */
  @Override
  public void valueChanged(ListSelectionEvent e) {
   
	// With a selection, the detail rows are shown only when the layout has a non-empty data list;
	// otherwise the detail table is cleared.
	if (getSelectedLayoutHeadDO() != null){
		final GloAqdefLayoutHeadDO layoutHead=getSelectedLayoutHeadDO();
		
		if (layoutHead.getAqdefLayoutDataList()!=null && !layoutHead.getAqdefLayoutDataList().isEmpty()){
			
			layoutDataTableModel.setValues(layoutHead.getAqdefLayoutDataList());
		    layoutDataTableModel.fireTableDataChanged();
		    layoutDataTable.doOptimaleSpaltenBreite();
		} else {
			layoutDataTableModel.removeAllValues();
			layoutDataTableModel.fireTableDataChanged();
		}
	 	
	 	String defaultName ="MES Default";
	 	// A layout named "MES Default" can still be opened or used as a template, but its edit
	 	// item stays disabled.
	 	if (layoutHead.getName().equals(defaultName)){
	 	     this.menuItemEdit.setEnabled(false);
	    } else {
          this.menuItemEdit.setEnabled(true);
        }
	 	menuItemOpen.setEnabled(true);
        menuItemUseAsTemplate.setEnabled(true);
	 	
    } else {
      // Once the selection is cleared, the detail table is emptied and all three selection-based
      // items are disabled, so no command can act on a stale row.
      layoutDataTableModel.removeAllValues();
      layoutDataTableModel.fireTableDataChanged();
    	
      this.menuItemEdit.setEnabled(false);
      menuItemOpen.setEnabled(false);
      menuItemUseAsTemplate.setEnabled(false);
    }
  }  
  
  /**
   * react on actions caused by context menu
   */
  @Override
  public void actionPerformed(ActionEvent e) {
    if (e.getActionCommand().equals("open")) {
    	final GloAqdefLayoutHeadDO selectedlayout=getSelectedLayoutHeadDO();
    	if (selectedlayout!=null){
    	  // View mode only shows the layout, and nothing is saved afterwards.
    	  CreateEditAQDEFLayoutHeadDialog dialog = new CreateEditAQDEFLayoutHeadDialog(controller,CreateEditAQDEFLayoutHeadDialog.VIEW_MODE.VIEW,selectedlayout);	
    	  dialog.setVisible(true);
    	}
    } else if (e.getActionCommand().equals("edit")) {
        final GloAqdefLayoutHeadDO selectedlayout=getSelectedLayoutHeadDO();
        if (selectedlayout!=null){
          CreateEditAQDEFLayoutHeadDialog dialog = new CreateEditAQDEFLayoutHeadDialog(controller,CreateEditAQDEFLayoutHeadDialog.VIEW_MODE.EDIT,selectedlayout);    
          dialog.setVisible(true);
          // The edited layout is saved only when the dialog closed with the OK action; any other
          // exit discards the changes.
          if ((dialog.hasExitValue(GuiButton.OK_ACTION_ID))) {
            GloAqdefLayoutHeadDO layout = dialog.getAqdefLayoutHeadDO();
            controller.saveAQDEFLayoutHead(layout);
          }  
        }
    } else if (e.getActionCommand().equals("new")) {
        // A null layout opens the dialog empty in new mode.
        CreateEditAQDEFLayoutHeadDialog dialog = new CreateEditAQDEFLayoutHeadDialog(controller,CreateEditAQDEFLayoutHeadDialog.VIEW_MODE.NEW,null);  
        dialog.setVisible(true);
        if ((dialog.hasExitValue(GuiButton.OK_ACTION_ID))) {
            GloAqdefLayoutHeadDO layout = dialog.getAqdefLayoutHeadDO();
            controller.saveAQDEFLayoutHead(layout);
        }  
    } else if (e.getActionCommand().equals("useAsTemplate")) {
        final GloAqdefLayoutHeadDO selectedlayout = getSelectedLayoutHeadDO();
        if (selectedlayout!=null) {
            // The selected layout is passed in new mode, so its contents serve as the starting
            // point for a separate layout that is saved on OK.
            CreateEditAQDEFLayoutHeadDialog dialog = new CreateEditAQDEFLayoutHeadDialog(controller,CreateEditAQDEFLayoutHeadDialog.VIEW_MODE.NEW,selectedlayout);    
            dialog.setVisible(true);
            if ((dialog.hasExitValue(GuiButton.OK_ACTION_ID))) {
                GloAqdefLayoutHeadDO layout = dialog.getAqdefLayoutHeadDO();
                controller.saveAQDEFLayoutHead(layout);
            } else {
              // When the template dialog closes any other way than OK, the head table is reloaded
              // with the current name filter.
              this.loadLayoutData();
            }  
          }
    }
  } 


}
