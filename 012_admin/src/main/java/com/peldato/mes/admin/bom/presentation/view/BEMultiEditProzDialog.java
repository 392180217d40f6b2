/*
 * Shows the process entries of several selected components in one modal table, merging entries
 * that compare equal into one row, and lets the user edit, copy or add them. setData rebuilds the
 * rows from dataList, and the inner table model renders each row's first record against cached
 * code lists and hands edits to the row object. Popup actions open a BEMultiEditSkslPosDialog to
 * show the components behind a row or to copy its first record onto other editor components. Every
 * record created by a copy is kept in removable, so that cancel can undo cell edits, strip those
 * records from all editor components and restore the root BOM's saved update code.
 */
package com.peldato.mes.admin.bom.presentation.view;

import com.peldato.gui.apptoolkit.data.CodeValueMap;
import com.peldato.gui.util.swing.EWMenuItem;
import com.peldato.mes.admin.bom.presentation.model.BEEditModel;
import com.peldato.mes.admin.bom.presentation.model.BOMNodeObject;
import com.peldato.mes.admin.bom.presentation.model.CompNodeObject;
import com.peldato.mes.admin.bom.presentation.model.StkProzessInnerData;
import com.peldato.mes.core.admin.domain.mig.UpdateInfoStruct;
import com.peldato.mes.core.domain.mig.dataobjects.bom.StkPosition;
import com.peldato.mes.core.domain.mig.dataobjects.bom.StkProzessData;
import com.peldato.mes.core.domain.mig.dataobjects.glo.Code;
import com.peldato.mes.gui.basic.cache.EwClientCache;
import com.peldato.mes.gui.basic.table.data.EasyWorksDefaultComboBoxData;
import com.peldato.mes.gui.basic.table.model.EasyWorksDefaultTableModel;
import com.peldato.mes.gui.basic.table.view.EasyWorksDefaultPopupHandler;
import com.peldato.mes.gui.basic.table.view.EasyWorksSumTablePanel;
import com.peldato.mes.gui.basic.templates.dialog.StandardDialog;
import com.peldato.resource.Resources;
import com.peldato.util.tool.KeyListTable;
import com.peldato.util.tool.ValueParser;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.ListSelectionModel;
import javax.swing.table.TableCellEditor;

public class BEMultiEditProzDialog extends StandardDialog implements Resources, EasyWorksDefaultPopupHandler
{
	private String ERROR_TXT = resPool.getString(58614);
	private String TXT_TITEL = resPool.getString(70887);
	private String TXT_MN_SHOW_SKSL = resPool.getString(70885);
	private String TXT_MN_COPY_AT_SKSL = resPool.getString(70886);
	private String TXT_MN_ADD_PROCESSDATA = resPool.getString(72900);
	private MultiProzTableModel prozmodel;
	private EasyWorksSumTablePanel proztable;
	private JPanel prozpanel = new JPanel();	
	/**
	 * CompNodeObject list from the caller; it is the caller's own list, and copying appends newly
	 * chosen components to it so that setData shows them.
	 */
	private List dataList;
	private BOMNodeObject dtbRootObject;
	private BEEditModel beEditModel;
	/**
	 * Each StkProzessData created by addProzData in this dialog; cancel removes them again from
	 * every editor component.
	 */
	private List removable = new ArrayList();
	/**
	 * Root BOM fart update code captured before any edit or add sets it to 0, written back on
	 * cancel.
	 */
	private int initial_fartUpdateInfo;
	private JPopupMenu popup;
	private EWMenuItem mnShowSksl;
	private EWMenuItem mnCopyAtSksl;
	private EWMenuItem mnAddProtz;
	/**
	 * When true, the constructor starts an add at once, and the add attaches the new process to
	 * the listed components directly instead of asking through the copy dialog.
	 */
	private boolean addMode;
		
	/**
	 * The order matters: the model and list must be set before initThisBaby builds the table and
	 * setData fills it, and the update code is saved before the add action can reset it to 0.
	 */
	public BEMultiEditProzDialog(JFrame frame, ArrayList _dataList, BEEditModel model, boolean _addMode)
  {
    super(frame);
    setName("BEMultiEditProzDialog");
    addMode = _addMode;
    beEditModel = model;
    dtbRootObject = beEditModel.getBEEditInfo().getEditorBOM();
    dataList = _dataList;    
    initial_fartUpdateInfo = dtbRootObject.getBOMInfo().fartUpdateInfo.updateCode;
    initThisBaby();
    setData();
    setTitle(TXT_TITEL);
    if(addMode)
    {
    	doAction(new ActionEvent(this, 0, "mnAddProtz"));
    }
  }
  
  /**
   * Builds the menu once and reuses it; show and copy need a selected row because both read its
   * data, while add is always enabled.
   */
  public JPopupMenu getPopupMenu()
  {
    if (popup == null)
    {
      popup = new JPopupMenu();
      mnShowSksl = new EWMenuItem(TXT_MN_SHOW_SKSL, "SHOW_SKSL", this, popup);
      mnCopyAtSksl = new EWMenuItem(TXT_MN_COPY_AT_SKSL, "COPY_AT_SKSL", this, popup);
      mnAddProtz = new EWMenuItem(TXT_MN_ADD_PROCESSDATA, "mnAddProtz", this, popup);
    }
    StkProzessInnerData row = getSelectedRowData();
    boolean generell = row != null;
    mnShowSksl.setEnabled(generell);
    mnCopyAtSksl.setEnabled(generell);
    mnAddProtz.setEnabled(true);
    
    return popup;
  }
    
    
  /**
   * Returns null when nothing is selected (index -1); otherwise fetches the record from the real
   * model at the index the panel reports.
   */
  private StkProzessInnerData getSelectedRowData()
  {
    int row = proztable.getSelectedRowSorted();
    if (row == -1)
    {
      return null;
    }
    return (StkProzessInnerData) ((EasyWorksDefaultTableModel) proztable.getRealModel()).getRecord(row);
  }    
    
	/**
	 * Single selection keeps every popup action working on exactly one row.
	 */
	private void initThisBaby()
	{
		proztable = new EasyWorksSumTablePanel(new MultiProzTableModel());
		proztable.masterTable.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		prozmodel = (MultiProzTableModel) proztable.getRealModel();
		prozpanel.setLayout(new GridBagLayout());
    prozpanel.add(proztable, new GridBagConstraints(0, 10, 5, 1, 1.0, 1.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(5, 5, 5, 5), 0, 0));
		proztable.setName("BEMultiEditProzDialog.proztable");
    addMiddle(prozpanel, new GridBagConstraints(0, 0, 1, 1, 1.0, 1.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 0, 0));
		proztable.masterTable.setPopupHandler(this);
		this.setSize(new Dimension(800, 300));
		addBottom(btn_ok, 4, 0);
		addBottom(btn_cancel, 5, 0);
		setLocationRelativeTo(owner);
		setModal(true);
	}                                                                                                                            
	
	/**
	 * Rebuilds all rows from scratch on every call. Components with ALTERNATIV other than 0 or
	 * update code 2 are skipped, as are process entries with update code 2. An entry equal, by
	 * StkProzessInnerData.equals, to an existing row is added to that row; for example two
	 * components sharing one such entry give one row holding two records.
	 */
	public void setData()
	{
		ArrayList newDataList = new ArrayList();		
		Iterator iter = dataList.iterator();		
		while (iter.hasNext())
		{
			int idx, idx2 = -1;
			StkPosition COMP_INFO = ((CompNodeObject)iter.next()).getCompInfo();
			StkProzessData[] PROZ_INFO = COMP_INFO.prozData;

			//Als nachfolger nicht anzeigen:
			if (COMP_INFO.ALTERNATIV == 0  
				&& COMP_INFO.updateInfo.updateCode != 2) 
			{
				for (idx2 = 0; idx2 < PROZ_INFO.length; idx2++)
				{
					if (!newDataList.contains(new StkProzessInnerData(PROZ_INFO[idx2])))
					{
						StkProzessInnerData element = new StkProzessInnerData(PROZ_INFO[idx2]);
						if(PROZ_INFO[idx2].updateInfo.updateCode != 2) newDataList.add(element);
					}
					else
					{
						idx = newDataList.indexOf(new StkProzessInnerData(PROZ_INFO[idx2]));
						StkProzessInnerData element = (StkProzessInnerData) newDataList.get(idx);						
						if(PROZ_INFO[idx2].updateInfo.updateCode != 2) element.addData(PROZ_INFO[idx2]);
					}
				}
			}
		}
		StkProzessInnerData[] data = new StkProzessInnerData[newDataList.size()];
		data = (StkProzessInnerData[]) newDataList.toArray(data);
		prozmodel.setData(data);
	}

	/**
	 * Always returns an empty array; the dialog reports nothing through it.
	 */
	public Object[] getData()
	{		
		return new Object[0];
	}
    
  public void actionPerformed(ActionEvent e)
  {
  	doAction(e);
  }

  /**
   * Bearbeitet die Actions der Komponente
   *
   * @param e java.awt.event.ActionEvent    event<br>
   * @return boolean;
   */
  private boolean doAction(ActionEvent e)
  {
    // Cancel reverts the logged cell edits first, then removes copied records, then restores the
    // root code; it returns nothing here and falls through to the superclass handling at the end.
    String actionCommand = e.getActionCommand();    
    if (actionCommand.equals("Abbrechen"))
    {
    	prozmodel.undoChanges();
    	removeProzByList(removable);
    	dtbRootObject.getBOMInfo().fartUpdateInfo.updateCode = initial_fartUpdateInfo;
    }
    
    // Commits a pending cell edit so the actions below read the current values.
    if (proztable != null && proztable.masterTable.getCellEditor() != null)
    {
      proztable.masterTable.getCellEditor().stopCellEditing();
    }
		
    // For each record in the selected row, the first component in dataList with the same KOMP_NAME
    // is collected and shown in the sub dialog. OK there disables cancel here, and the rows are
    // rebuilt because the sub dialog may have changed the data.
    if (actionCommand.equals("SHOW_SKSL"))
		{
			StkProzessInnerData rowData = getSelectedRowData();
			List listi = rowData.getData();
			List resultdata = new ArrayList();
			Iterator iter = listi.iterator();
			while (iter.hasNext())
			{
				StkProzessData element = (StkProzessData) iter.next();
				Iterator iter2 = dataList.iterator();
				while (iter2.hasNext())
				{
					CompNodeObject COMP_NODE = (CompNodeObject) iter2.next();
					StkPosition COMP_INFO = COMP_NODE.getCompInfo();
					if (element.KOMP_NAME.equals(COMP_INFO.KOMP_NAME))
					{
						resultdata.add(COMP_NODE);
						break;
					}
				}
			}
			BEMultiEditSkslPosDialog dialog = new BEMultiEditSkslPosDialog(resultdata, rowData, beEditModel);
			dialog.setVisible(true);
			if (dialog.exitBy() == OK_OPTION)
			{
				btn_cancel.setEnabled(false);
			}
			setData();
			return true;
		}

    // Candidates are all editor components except those named NUTZEN_BS or NUTZEN_LS and those
    // already holding an entry with the row's VER_CODE whose update code is not 2. For example,
    // with VER_CODE 3, a component whose VER_CODE 3 entry has update code 1 is left out, while one
    // whose entry has code 2 is offered.
    if (actionCommand.equals("COPY_AT_SKSL"))
		{
			StkProzessInnerData rowData = getSelectedRowData();			
			List listi = Arrays.asList(beEditModel.getEditorComponents());
			List gefilterteListe = new ArrayList();
			Iterator iter = listi.iterator();
			while (iter.hasNext())
			{
				CompNodeObject element = (CompNodeObject) iter.next();
				StkProzessData[] PROZ_INFO = element.getCompInfo().prozData;
				boolean addElement = true;
				boolean komp_nameOK = (element.getCompInfo().KOMP_NAME.equals("NUTZEN_BS")
					|| element.getCompInfo().KOMP_NAME.equals("NUTZEN_LS")) ? false : true;
				for (int idx1 = 0; idx1 < PROZ_INFO.length; idx1++)
				{
					if (PROZ_INFO[idx1].VER_CODE == rowData.getfirst().VER_CODE && PROZ_INFO[idx1].updateInfo.updateCode != 2)
					{
						addElement = false;
					}
				}
				if (addElement && komp_nameOK) gefilterteListe.add(element);
			}
			// Returning false here lets the add action drop its blank row again.
			if(gefilterteListe.size() == 0)
			{
				showErrorMessage(owner, resPool.getString(58511),resPool.getString(70883) );
				return false;
			}
			BEMultiEditSkslPosDialog dialog = new BEMultiEditSkslPosDialog(gefilterteListe,null, beEditModel);
			dialog.setVisible(true);

			// After OK, cancel is disabled, and each chosen component gets a copy of the row's
			// first record and joins dataList if absent.
			if (dialog.exitBy() == OK_OPTION)
			{
				btn_cancel.setEnabled(false);
				List stkList = dialog.getSelectedRows();
				if(stkList.size() == 0) return false;
				StkProzessData rowFirstData = rowData.getfirst();
				iter = stkList.iterator();
				while(iter.hasNext())
				{
					CompNodeObject element = (CompNodeObject) iter.next();
					addProzData(element, rowFirstData);
					if(!dataList.contains(element)) dataList.add(element);										
				}
				setData();
				return true;
			}
			else
			{
				return false;
			}
		}

    // Appends a blank row and selects it, so the copy action below reads this new row as the
    // selected one.
    if ("mnAddProtz".equals(e.getActionCommand()))
    {    	
    	StkProzessInnerData addingData = new StkProzessInnerData(null);    	
      prozmodel.addData(addingData);
      proztable.scrollMasterTable.setLastRowSelected();
      
      // Each listed component receives the new record unless one of its entries has VER_CODE 0;
      // setData then replaces the blank row with the grouped result.
      if(addMode)
      {
      	btn_cancel.setEnabled(false);
      	StkProzessData rowFirstData = addingData.getfirst();
        Iterator iter = dataList.iterator();
        while (iter.hasNext())
        {
          CompNodeObject element = (CompNodeObject) iter.next();
          boolean addThis = true;
          StkProzessData[] PROZ_INFO = element.getCompInfo().prozData;          
          for (int idx1 = 0; idx1 < PROZ_INFO.length; idx1++)
          {
          	if(PROZ_INFO[idx1].VER_CODE == 0)
          	{
          		addThis = false;
          	}
          }
					if(addThis) addProzData(element, rowFirstData);
        }
      	setData();
      }
      else
      {
      	// A failed or cancelled copy removes the blank row so no empty row stays behind.
      	boolean ret = doAction(new ActionEvent(this, 0, "COPY_AT_SKSL"));
      	if(!ret) 
      	{
      		prozmodel.removeData(addingData);
      		return false;
      	}
      }
    	return true;
    }
    // Commands not handled above, including cancel, go to the StandardDialog handling.
    super.actionPerformed(e);
    return true;
  }
		
	/**
	 * Grows the component's prozData array by one: the process fields come from the template,
	 * KOMP_ART and KOMP_NAME come from the component, and the new record is marked with update
	 * code 1 and the current time.
	 */
	private void addProzData(CompNodeObject element, StkProzessData newData)
	{
		StkProzessData[] PROZ_INFO = element.getCompInfo().prozData;
		StkProzessData[] new_PROZ_INFO = new StkProzessData[PROZ_INFO.length+1];
		for(int idx1 = 0; idx1 < PROZ_INFO.length; idx1++)
		{
			new_PROZ_INFO[idx1] = PROZ_INFO[idx1]; 
		}
		StkProzessData newProz = new StkProzessData();
		newProz.INITIAL_MA_GRP_ID = newData.INITIAL_MA_GRP_ID;
		newProz.INITIAL_VER_CODE = newData.INITIAL_VER_CODE;
		newProz.KOMP_ART = element.getCompInfo().KOMP_ART;
		newProz.KOMP_NAME = element.getCompInfo().KOMP_NAME;
		newProz.MA_GRP_ID = newData.MA_GRP_ID;
		newProz.MANU_FLAG = newData.MANU_FLAG;
		newProz.MANU_PRUEF = newData.MANU_PRUEF;
		newProz.MASCH_PRUEF = newData.MASCH_PRUEF;
		newProz.OBJECT_ID = newData.OBJECT_ID;
		newProz.RUEST_FLAG = newData.RUEST_FLAG;
		newProz.VER_CODE = newData.VER_CODE;
		
		newProz.LAGE_BG = newData.LAGE_BG;
		// Fields that are not copied get fixed defaults: an empty ERP string, -1 for start and
		// end, and empty text and history arrays.
		newProz.as_erp = "";
		newProz.ANLAUF = -1L;
		newProz.AUSLAUF = -1L;
		newProz.TXT = new String[0];
		newProz.history = new StkProzessData[0];
		
		newProz.updateInfo = new UpdateInfoStruct();
		newProz.updateInfo.timeStamp = System.currentTimeMillis();
		newProz.updateInfo.updateCode = 1;
		
		// Registered so that cancel can take this exact record out again.
		removable.add(newProz);
		
		new_PROZ_INFO[PROZ_INFO.length] = newProz;
		element.getCompInfo().prozData = new_PROZ_INFO;
		
		// Adding a record marks the root BOM's fart info with update code 0.
		dtbRootObject.getBOMInfo().fartUpdateInfo.updateCode = 0;
	}
	    
	/**
	 * Rewrites prozData of every editor component without the entries that List.contains finds in
	 * the given list; an empty list returns without touching anything.
	 */
	private void removeProzByList(List aRemovable)
	{
		if(aRemovable.size() == 0) return;		
		Iterator iter2 = new ArrayList(Arrays.asList(beEditModel.getEditorComponents())).iterator();		
		while (iter2.hasNext())
		{
			CompNodeObject COMP_NODE = (CompNodeObject) iter2.next();			
			StkProzessData[] PROZ_INFO = COMP_NODE.getCompInfo().prozData;
			List newProze = new ArrayList();
			for(int idx1 = 0; idx1 < PROZ_INFO.length; idx1++)
			{
				if(!aRemovable.contains(PROZ_INFO[idx1]))
				{
					newProze.add(PROZ_INFO[idx1]);
				}
			}			
			COMP_NODE.getCompInfo().prozData = new StkProzessData[newProze.size()];
			COMP_NODE.getCompInfo().prozData = (StkProzessData[])newProze.toArray(COMP_NODE.getCompInfo().prozData);
		}
	}

    
	/**
	 * One undo entry: the cell's value before an edit and the row and column it belongs to.
	 */
	private class RowValueChanges
	{
		Object oldValue;
		int row;
		int col;
		public RowValueChanges(Object oldValue, int row, int col)
		{
			this.oldValue = oldValue;
			this.row = row;
			this.col = col;
		}
	}
    
	private class MultiProzTableModel extends EasyWorksDefaultTableModel
	{
		private final String TXT_COL_USAGE_TYPE = resPool.getString(60120);
		private final String TXT_COL_MACHINE_GROUP = resPool.getString(60506);
		private final String TXT_COL_COMP_GRP_QTY = resPool.getString(60225);
		private final String TXT_COL_MANUAL_TESTING = resPool.getString(60460);
		private final String TXT_COL_MANUAL_ASSEMBLY = resPool.getString(60101);        
		private final String TXT_COL_AUTOMATIC_TESTING = resPool.getString(60180);
		private final String TXT_COL_PROCESS_LAYER = resPool.getString(60321);        
		private final String TXT_COL_PROCESS_TYPE = resPool.getString(60402);
		private final String TXT_COL_COMP_TYPE = resPool.getString(60353);

		/**
		 * Lookup maps filled from the client cache on every setData, used by getValueAt to build
		 * combo data.
		 */
		private Map verArt;
		private Map lageMap;
		private Map kompArts;
		private Map pruefArtManu;
		private Map pruefArtMasch;
		private KeyListTable maGrpList;
        
		/**
		 * Undo log in edit order; undoChanges replays it backwards.
		 */
		private List oldValues = new ArrayList();

		StkProzessInnerData[] data = new StkProzessInnerData[0];

		private String[] columns = 			
			{     
			TXT_COL_COMP_GRP_QTY,
			TXT_COL_USAGE_TYPE, 
			TXT_COL_MACHINE_GROUP,                        
			TXT_COL_MANUAL_TESTING,
			TXT_COL_MANUAL_ASSEMBLY,
			TXT_COL_AUTOMATIC_TESTING,
			TXT_COL_PROCESS_LAYER,
			TXT_COL_PROCESS_TYPE,
			TXT_COL_COMP_TYPE
			};

		/**
		 * One width per column, in the same order as columns (nine each).
		 */
		private int[] widths = {50, 100, 100, 100, 100, 100, 100, 100, 100 };
        
		/**
		 * A null argument becomes an empty row array. lageMap holds only the three cache codes
		 * 10101, 10100 and 10002. Test codes are split by value: a code below 10500, such as
		 * 10499, goes to the manual map, while 10500 and above go to the machine map.
		 */
		public void setData(StkProzessInnerData[] newdata)
		{
			if(newdata == null) newdata = new StkProzessInnerData[0];
			data = newdata;
			if (oldValues == null) oldValues = new ArrayList();

			kompArts = (HashMap)EwClientCache.getInstance().getCacheData(2);
			verArt = (HashMap)EwClientCache.getInstance().getCacheData(5);        
			maGrpList = beEditModel.getBEMachineGroups();
            
			Map lage = (HashMap)EwClientCache.getInstance().getCacheData(7);
			lageMap = new HashMap();            
			Code element = (Code) lage.get(10101L);
			lageMap.put(element.getCodeObj(), element);
			element = (Code) lage.get(10100L);
			lageMap.put(element.getCodeObj(), element);
			element = (Code) lage.get(10002L);
			lageMap.put(element.getCodeObj(), element);            
            
			Map pruefArt = (HashMap)EwClientCache.getInstance().getCacheData(6);
			pruefArtManu = new HashMap();
			pruefArtMasch = new HashMap();
			Iterator iter = pruefArt.values().iterator();
			while(iter.hasNext())
			{
				element = (Code) iter.next();
				if(element.getCode() < 10500L)
				{
					pruefArtManu.put(element.getCodeObj(), element);
				}
				else
				{
					pruefArtMasch.put(element.getCodeObj(), element);
				}
			}

			fireTableDataChanged();
		}
        
		/**
		 * Copies the rows into a list, appends the new row and converts back to an array.
		 */
		public void addData(StkProzessInnerData newValue)
		{        	
			List newDataList = new ArrayList();
			for(int idx1 = 0; idx1 < data.length; idx1++)
			{
				newDataList.add(data[idx1]);
			}
			newDataList.add(newValue);
			data = new StkProzessInnerData[newDataList.size()];
			data = (StkProzessInnerData[]) newDataList.toArray(data);
			fireTableDataChanged();
		}
        
		/**
		 * Drops every row that is the same object as the argument, by identity rather than equals.
		 */
		public void removeData(StkProzessInnerData newValue)
		{        	
			List newDataList = new ArrayList();
			for(int idx1 = 0; idx1 < data.length; idx1++)
			{
				if(data[idx1] != newValue) newDataList.add(data[idx1]);
			}
			data = new StkProzessInnerData[newDataList.size()];
			data = (StkProzessInnerData[]) newDataList.toArray(data);
			fireTableDataChanged();
		}
        
		/**
		 * Registers each column title as both key and header, with its position and width.
		 */
		public MultiProzTableModel()
		{
			super("MultiProzTableModel");
			for (int i = 0; i < columns.length; i++)
			{
				addColumn(columns[i], columns[i], i, widths[i]);
			}
		}

		public int getRowCount()
		{
			return data == null ? 0 : data.length;
		}

		public Object getRecord(int row)
		{
			return data[row];
		}

		public int getColumnCount()
		{
			return columns.length;
		}

		/**
		 * Column 0 (component count) and column 8 (component type) are read-only.
		 */
		public boolean isCellEditable(int nRow, int nCol)
		{
			switch (nCol)
			{
			case 0:
			case 8:
				return false;
			default:
				return true;
			}
		}

		/**
		 * Stops editing first so that a pending edit is logged before the replay. Entries are
		 * replayed newest first, so a cell edited A to B to C logs A and then B, and the replay
		 * sets B and then A. The replay passes firstrun false, so it neither logs again nor
		 * repeats the uniqueness check.
		 */
		public void undoChanges() 
		{
			TableCellEditor editor = table.getCellEditor();
			if (editor != null)
			{
				editor.stopCellEditing();        
			}
            
			for (int idx1 = oldValues.size() - 1; idx1 >= 0; idx1--)
			{
				RowValueChanges element = (RowValueChanges)oldValues.get(idx1);
				resetValueAt(element);
			}
			fireTableDataChanged();
		}
        
		private void resetValueAt(RowValueChanges rowData)
		{
			setValueAt(rowData.oldValue, rowData.row, rowData.col, false);
		}
                
		/**
		 * Entry point for user edits; these are logged for undo.
		 */
		public void setValueAt(Object aValue, int rowIndex, int columnIndex)
		{
			setValueAt(aValue, rowIndex, columnIndex, true);
		}

		/**
		 * Unwraps a JComboBox to its selected item, and a null value changes nothing. Each column
		 * captures the old value from the row's first record and then passes the new one to the
		 * row. Only column 1 (usage type) asks for the uniqueness check.
		 */
		private void setValueAt(Object aValue, int rowIndex, int columnIndex, boolean firstrun)
		{
			Object oldValue = null, newValue = null;
			boolean testForUndo = false;
            
			if (aValue instanceof JComboBox)
			{
				newValue = ((JComboBox) aValue).getSelectedItem();
			}
			else
			{
				newValue = aValue;
			}
			if (newValue == null)
			{
				return;
			}
			switch (columnIndex)
			{				
			case 1:
				oldValue = new Code();
				((Code) oldValue).setCode(data[rowIndex].getfirst().VER_CODE);
				data[rowIndex].setVerArt(((Code) newValue).getCodeObj());
				testForUndo = true;
				break;
			case 2:
				// The old machine group is wrapped with its id as key, and the new value's key is
				// applied.
				oldValue = new CodeValueMap(data[rowIndex].getfirst().MA_GRP_ID, null);            
				data[rowIndex].setMaGrp(((CodeValueMap) newValue).getKey());            
				break;                   
			case 3:
				oldValue = new Code();            
				((Code) oldValue).setCode(data[rowIndex].getfirst().MANU_PRUEF);
				data[rowIndex].setManuPruef(((Code) newValue).getCodeObj());
				break;
			case 4:                
				// The old flag is parsed from the string form of MANU_FLAG so that undo can set it
				// back as a Boolean.
				oldValue = ValueParser.format(Boolean.class, String.valueOf(data[rowIndex].getfirst().MANU_FLAG)).booleanValue();
				data[rowIndex].setManuFlag(newValue);
				break;
			case 5:                
				oldValue = new Code();
				((Code) oldValue).setCode(data[rowIndex].getfirst().MASCH_PRUEF);
				data[rowIndex].setMaschPruef(((Code) newValue).getCodeObj());
				break;
			case 6:                
				oldValue = new Code();
				((Code) oldValue).setCode(data[rowIndex].getfirst().LAGE_BG);
				data[rowIndex].setLageBg(((Code) newValue).getCodeObj());
				break;                    
			case 7:                
				oldValue = ValueParser.format(Boolean.class, String.valueOf(data[rowIndex].getfirst().RUEST_FLAG)).booleanValue();                
				data[rowIndex].setRuestFlag(newValue);
				break;
			}
            
			// Across all rows' records, each KOMP_NAME plus VER_CODE pair must occur once. For
			// example, if component R1 ends up with version 3 in two rows, an error is shown, the
			// old code is written back without logging, and the method returns.
			if(firstrun)
			{
				//fuer Versionenkombination, eindeutigkeit feststellen
				if(testForUndo)
				{
					HashMap checkMap = new HashMap();
					for (int idx1 = 0; idx1 < data.length; idx1++)
					{
						List changedObjectList = data[idx1].getData();
						Iterator iter = changedObjectList.iterator();
						while(iter.hasNext())
						{
							StkProzessData element = (StkProzessData)iter.next();
							String checkKey = element.KOMP_NAME + " " + element.VER_CODE;
							if(checkMap.containsKey(checkKey))
							{
								StandardDialog.showErrorMessage(owner, ERROR_TXT, resPool.getString(70884));
								setValueAt(oldValue, rowIndex, columnIndex, false);
								return;
							}
							else
							{
								checkMap.put(checkKey, new Object());
							}
						}
					}
				}
				oldValues.add(new RowValueChanges(oldValue, rowIndex, columnIndex));
			}
			// Every applied change, including undo replays, calls setUpdateState(0) on the row and
			// sets the root fart update code to 0 when the BOM info is present.
			data[rowIndex].setUpdateState(0);
			if(dtbRootObject.getBOMInfo() != null && dtbRootObject.getBOMInfo().fartUpdateInfo != null)
			{
				dtbRootObject.getBOMInfo().fartUpdateInfo.updateCode = 0;
			}
		}

		/**
		 * Rows out of range show "-". Combo columns return the current item found in the cached
		 * map together with all of its values, and codes are cast to long so that the map keys are
		 * looked up as Long.
		 */
		public Object getValueAt(int row, int nCol)
		{
			if(row < 0 || row >= getRowCount()) return "-";
			StkProzessData value = data[row].getfirst();
			switch (nCol)
			{
			case 0:
				// Number of component rows behind this row, shown as text.
				return "" + data[row].getAnzSkslRows();
			case 1:
				return new EasyWorksDefaultComboBoxData(verArt.get((long) value.VER_CODE), new ArrayList(verArt.values()));
			case 2:
				return new EasyWorksDefaultComboBoxData(maGrpList.get(value.MA_GRP_ID), new ArrayList(maGrpList.values()));            	
			case 3:                
				return new EasyWorksDefaultComboBoxData(pruefArtManu.get((long) value.MANU_PRUEF), new ArrayList(pruefArtManu.values()));
			case 4:                
				return ValueParser.format(Boolean.class, String.valueOf(value.MANU_FLAG)).booleanValue();
			case 5:                
				return new EasyWorksDefaultComboBoxData(pruefArtMasch.get((long) value.MASCH_PRUEF), new ArrayList(pruefArtMasch.values()));
			case 6:                
				return new EasyWorksDefaultComboBoxData(lageMap.get((long) value.LAGE_BG), new ArrayList(lageMap.values()));
			case 7:                
				return ValueParser.format(Boolean.class, String.valueOf(value.RUEST_FLAG)).booleanValue();
			case 8:
				return kompArts.get((long) value.KOMP_ART);
			}
			// Any column not listed above shows an empty string.
			return "";
		}        
	}
}
