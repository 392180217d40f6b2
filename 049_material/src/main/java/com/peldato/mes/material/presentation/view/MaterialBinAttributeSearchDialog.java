/*
 * Shows a modal dialog listing the material bin attribute codes that AttributeAdminService returns
 * for the MlChargeSnrMatDO class and the Werk id from MesContext. Each row can be flagged for
 * search, given a search value and flagged as visible. The codes become OrderSearchObject rows
 * held by InnerTableModel. Clear reloads them and so resets every flag and value. OK commits any
 * open edit, hides the dialog and forwards the action to the listener given at construction, which
 * then reads results through the three getters that filter rows by their flags. Every show or hide
 * re-sorts the rows so that flagged rows come first.
 */
package com.peldato.mes.material.presentation.view;

import com.peldato.artes.ihas.ServiceLocator;
import com.peldato.gui.GuiButton;
import com.peldato.gui.dialog.GuiDialog;
import com.peldato.gui.event.GuiAction;
import com.peldato.gui.event.GuiActionId;
import com.peldato.gui.event.GuiActionListener;
import com.peldato.gui.layout.GuiBorderPanel;
import com.peldato.gui.layout.GuiGridBagConstraints;
import com.peldato.gui.layout.GuiGridBagPanel;
import com.peldato.gui.util.ColorValue;
import com.peldato.mes.admin.domain.AttributeAdminService;
import com.peldato.mes.core.attribute.domain.AttributeInfo;
import com.peldato.mes.core.domain.entity.MlChargeSnrMatDO;
import com.peldato.mes.core.domain.entity.MlSnrMatAttribCodeDO;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.basic.table.model.EasyWorksDefaultTableModel;
import com.peldato.mes.gui.basic.table.view.EasyWorksSumTablePanel;
import com.peldato.resource.ResourcePool;
import com.peldato.util.logging.LogHandler;

import java.awt.Color;
import java.awt.Dimension;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import javax.swing.BorderFactory;
import javax.swing.DefaultListSelectionModel;
import javax.swing.UIManager;
import javax.swing.event.TableModelEvent;

/**
 * Dialog for selecting the material bin attributes to search for.
 * OK button pressed                  : the action is passed on to the listener
 * Clear button pressed (id 77632)    : the attribute codes are reloaded
 */
public class MaterialBinAttributeSearchDialog extends GuiDialog implements GuiActionListener {

	private static final long serialVersionUID = -2883670454889786370L;
	
	/**
	 * Holds the rows shown in tableQuelle; the getters, the reload and the sort in setVisible all
	 * read or replace its data array.
	 */
	private InnerTableModel tableModelQuelle;
	
	//Selection model allowing multiple interval selection
	private DefaultListSelectionModel selectionModel = null;
	
	private EasyWorksSumTablePanel tableQuelle;
	
	private GuiGridBagPanel masterPanel = null;

	private GuiAction clearAction = null;
	
	/**
	 * Last list loaded by initMaterialBinAttribCodes; generateTableData builds one row per entry,
	 * in list order.
	 */
	private List<MlSnrMatAttribCodeDO> attribCodes;
	
	/**
	 * Receives the OK action only after the dialog is hidden, so it can read the flagged
	 * attributes through the getters.
	 */
	private GuiActionListener listener;
	
	public MaterialBinAttributeSearchDialog(GuiActionListener listener) {
		super(MesContext.instance().getFrame());
		this.listener = listener;
		init();
	}

	@Override
	public void doAction(GuiAction action) {
		if (action.getActionId() == GuiButton.OK_ACTION_ID) {
			// Commit any pending cell edit.
            tableModelQuelle.stopCellEditing();
            // Hiding before notifying also runs the re-sort in setVisible, so the listener sees
            // the rows in sorted order.
            this.setVisible(false);
            listener.doAction(action);
		} else if (action.getActionId() == clearAction.getActionId()) {
			// Commit any pending cell edit.
     		tableModelQuelle.stopCellEditing();
			// Rebuilds all rows from the service, so every search flag, visible flag and typed
			// value goes back to its default.
			initMaterialBinAttribCodes();			
		}
	}

	private void init() {
		this.setModal(true);
		this.setSize(new Dimension(900,500));
		this.setTitleTitle(79756);
		this.setTitleText(75271, new Object[0]);
		// The model must exist before initMaterialBinAttribCodes at the end of init fills it.
		tableModelQuelle = new InnerTableModel();
		tableQuelle = new EasyWorksSumTablePanel(tableModelQuelle, -1);
		
		selectionModel = new DefaultListSelectionModel();
		selectionModel.setSelectionMode(DefaultListSelectionModel.MULTIPLE_INTERVAL_SELECTION);
		
		// Disable filtering in the table header.
		tableQuelle.masterTable.getHeaderListener().setFilterable(false);
		
		GuiBorderPanel borderPanel = new GuiBorderPanel();
		
		masterPanel = new GuiGridBagPanel(1);
		masterPanel
				.setBorder(BorderFactory
						.createTitledBorder(BorderFactory.createEtchedBorder(),
								ResourcePool.getInstance().getMessage(
										58546,
										new Object[] { })));
		// - Tabelle der Eintraege [Quelle]
        GuiGridBagConstraints next = masterPanel.next();
        next.weight(0.5, 1);
        masterPanel.add(tableQuelle, next);
        next = masterPanel.next();
        next.weight(0.5, 1);
        borderPanel.add(masterPanel,"Center");
		this.add(borderPanel);
		// The dialog is its own handler; doAction tells this button from OK by comparing action
		// ids.
		clearAction = new GuiAction(new GuiActionId(77632), this);
		this.addButton(GuiButton.OK_ACTION_ID); 
		this.addButton(clearAction);
		// Loads the rows once at construction; a failure here leaves an empty table rather than
		// aborting the dialog.
		initMaterialBinAttribCodes();
	}
	
	/**
	 * Loads the material bin attribute codes and fills the table with them.
	 * On failure the table is emptied.
	 */
	public void initMaterialBinAttribCodes() {
		
		try {
			// The service lookup sits inside the try, so a failed lookup also ends in the catch
			// below.
			AttributeAdminService adminService = ServiceLocator.getService(AttributeAdminService.class);
			
			attribCodes = (List<MlSnrMatAttribCodeDO>) adminService.getAttributeCodes(
								MesContext.instance().getSessionContext(), 
								MlChargeSnrMatDO.class.getName(), 
								MesContext.instance().getWerkId());
			generateTableData();
		} catch (Throwable th) {
			// Any failure leaves the table with zero rows instead of propagating, and the three
			// getters then return empty arrays.
			LogHandler.error("Loading the material bin attribute codes failed", th);
			tableModelQuelle.setData(new OrderSearchObject[0]);
		}
	}
	
	/**
	 * Returns the attribute infos marked for search.
	 */
	public AttributeInfo[] getSelectedAttributeInfo() {
		return tableModelQuelle.getSelectedData();
	}
	
	/**
	 * Returns the attribute infos marked for search and marked as visible.
	 */
	public AttributeInfo[] getSelectedAndVisibleAttributeInfo() {
		return tableModelQuelle.getSelectedAndVisibleData();
	}
	
	/**
	 * Returns the attribute infos marked as visible.
	 */
	public AttributeInfo[] getVisibleAttributeInfo() {
		return tableModelQuelle.getVisibleData();
	}
	
	/**
	 * Generates the table data out of the loaded attribute codes.
	 */
	private void generateTableData() {
		// The array is sized to the list, so an empty list gives an empty table; new rows start
		// with both flags false and no attribute value.
		OrderSearchObject[] sourceTableData = new OrderSearchObject[attribCodes.size()];
		
		for (int i = 0; i < attribCodes.size(); i++) {
			sourceTableData[i] = new OrderSearchObject();
			sourceTableData[i].setInfo(new AttributeInfo());
			MlSnrMatAttribCodeDO code = attribCodes.get(i);
			
			sourceTableData[i].getInfo().setAttribBez(code.getDescription());
			sourceTableData[i].getInfo().setAttribCode(code.getCode());
			// The code id becomes the attribute number, which compareTo uses as the second sort
			// key.
			sourceTableData[i].getInfo().setAttribNr(code.getId());
		}
		
		this.tableModelQuelle.setData(sourceTableData);
	}
	
	
	/**
	 * Calls super.setVisible() and afterwards re-sorts the table data so that
	 * the searched entries come first.
	 */
	@Override
	public void setVisible(boolean isVisible) {
		// Re-sorting runs after the superclass call and on both showing and hiding.
		super.setVisible(isVisible);
		
		// Push all selected data to the top of the table and sort them.
		List<OrderSearchObject> orderSearchDataList = new ArrayList<OrderSearchObject>();
		for(OrderSearchObject so : tableModelQuelle.getData()) {
			orderSearchDataList.add(so);
		}
		
		// Collections.sort keeps equal rows in their order; compareTo puts searched rows first,
		// then ascending attribute number, so rows (5, not searched), (3, searched), (7, searched)
		// end up as 3, 7, 5.
		Collections.sort(orderSearchDataList, new Comparator<OrderSearchObject>() {
			  public int compare(OrderSearchObject o1, OrderSearchObject o2)  {
			    return o1.compareTo(o2);
			  }
		});
		
		OrderSearchObject[] attributeInfoArray = new OrderSearchObject[orderSearchDataList.size()];
		attributeInfoArray = orderSearchDataList.toArray(attributeInfoArray);
		
		// setData fires a data change so the view redraws in the new order.
		tableModelQuelle.setData(attributeInfoArray);
	}
	
	/**
	 * Table model for the attribute table.
	 */
	private class InnerTableModel extends EasyWorksDefaultTableModel {

		private static final long serialVersionUID = 9152396750481571333L;

		/**
		 * Starts empty so getRowCount and the getters work before the first load.
		 */
		private OrderSearchObject[] data = new OrderSearchObject[0];
		
		/**
		 * Header texts come from the resource pool; the second argument is the fallback text used
		 * when no text is found.
		 */
		private String APP_TXT_COL_SHOW_COLUMN = resPool.getString(58752, "sichtbar");
		private String APP_TXT_COL_ATTRIB_SEARCH = resPool.getString(65581, "Suchen");
		private String APP_TXT_COL_ATTRIB_NR = resPool.getString(73524, "Attribut-Nr.");
		private String APP_TXT_COL_ATTRIB_CODE = resPool.getString(73525, "Attribut-Code");
		private String APP_TXT_COL_ATTRIB_BEZ = resPool.getString(73526, "Bezeichnung");
		private String APP_TXT_COL_ATTRIB_VAL = resPool.getString(73527, "Wert");
		
		/** color value */
		private ColorValue colorVal = new ColorValue();
		
		public InnerTableModel() {
			super("InnerTableModel");
			
			int i = 0;
			
			// These indexes must match the switch cases in getValueAt and setValueAt and the fixed
			// count in getColumnCount.
			addColumn(APP_TXT_COL_ATTRIB_NR, APP_TXT_COL_ATTRIB_NR, i++, 80);
			addColumn(APP_TXT_COL_ATTRIB_CODE, APP_TXT_COL_ATTRIB_CODE, i++, 120);
			addColumn(APP_TXT_COL_ATTRIB_BEZ, APP_TXT_COL_ATTRIB_BEZ, i++, 120);
			addColumn(APP_TXT_COL_ATTRIB_SEARCH, APP_TXT_COL_ATTRIB_SEARCH, i++, 50);
			addColumn(APP_TXT_COL_ATTRIB_VAL, APP_TXT_COL_ATTRIB_VAL, i++, 120);
			addColumn(APP_TXT_COL_SHOW_COLUMN, APP_TXT_COL_SHOW_COLUMN, i++, 80);
		}
			
		/**
		 * Stores the given array itself rather than a copy and signals a full data change.
		 */
		public void setData(OrderSearchObject[] value) {
			data = value;
			fireTableDataChanged();
		}
		
		private OrderSearchObject[] getData() {
			return this.data;
		}
		
		/**
		 * Returns all searched data objects.
		 */
		public AttributeInfo[] getSelectedData() {
			ArrayList<AttributeInfo> attributeInfoList = new ArrayList<AttributeInfo>();
			
			for (int i = 0; i < this.data.length;i++) {
				// Filters on the row's search flag, not on which table rows are highlighted.
				if(this.data[i].isSearched()) {
					attributeInfoList.add(this.data[i].info);
				}
			}
			
			AttributeInfo[] attributeInfoArray = new AttributeInfo[attributeInfoList.size()];
			attributeInfoArray = attributeInfoList.toArray(attributeInfoArray);
			return attributeInfoArray;
		}
		
		/**
		 * Returns all searched and visible data objects.
		 */
		public AttributeInfo[] getSelectedAndVisibleData() {
			ArrayList<AttributeInfo> attributeInfoList = new ArrayList<AttributeInfo>();
			
			for (int i = 0; i < this.data.length;i++) {
				// A row counts only when both its search flag and its visible flag are set.
				if(this.data[i].isSearched() && this.data[i].isVisible) {
					attributeInfoList.add(this.data[i].info);
				}
			}
			
			AttributeInfo[] attributeInfoArray = new AttributeInfo[attributeInfoList.size()];
			attributeInfoArray = attributeInfoList.toArray(attributeInfoArray);
			return attributeInfoArray;
		}
		
		/**
		 * Returns all visible data objects.
		 */
		public AttributeInfo[] getVisibleData() {
			ArrayList<AttributeInfo> attributeInfoList = new ArrayList<AttributeInfo>();
			
			for (int i = 0; i < this.data.length;i++) {
				if(this.data[i].isVisible) {
					attributeInfoList.add(this.data[i].info);
				}
			}
			
			AttributeInfo[] attributeInfoArray = new AttributeInfo[attributeInfoList.size()];
			attributeInfoArray = attributeInfoList.toArray(attributeInfoArray);
			return attributeInfoArray;
		}
		
		/**
		 * @see javax.swing.table.TableModel#getRowCount()
		 */
		public int getRowCount() {
			// Guards a null array, since setData accepts whatever it is passed.
			if(data != null){
				return data.length;
			}
			else {
				return 0;
			}
		}
		/**
		 * @see javax.swing.table.TableModel#getColumnCount()
		 */
		public int getColumnCount() {
			return 6;
		}

		/**
		 * Method to return the OrderSearchObject at the specified row.
		 * @param row
		 * @return the object, or null for a negative row
		 */
		public Object getRecord(int row) {
			// Only negative rows are caught; a row past the end throws
			// ArrayIndexOutOfBoundsException.
			if (row < 0) {
				return null;
			}
			return data[row];
		}
		
		/**
		 * @see javax.swing.table.TableModel#isCellEditable(int, int)
		 */
		public boolean isCellEditable(int rowIndex, int columnIndex) {
			// The number, code and description columns are read-only; columns 3, 4 and 5, and any
			// index above them, are editable.
			if (columnIndex == 0 ||
				columnIndex == 1 ||
				columnIndex == 2) {
				return false;
			}
			return true;  // true -> should be always editable in order to enable value searching.
		}
		
		protected ColorValue getColorValue(Object value, Color color) {
			// Returns the same shared instance on every call, overwritten by the next call, paired
			// with the look and feel's table selection background.
			colorVal.setColorValue(value, color, UIManager
					.getColor("Table.selectionBackground"), "");

			return colorVal;
		}

		
		/**
		 * If column number: <BR>
		 * <LI>0: returns the attribute number in a colored value object 
		 * <LI>1: returns the attribute code in a colored value object
		 * <LI>2: returns the attribute description in a colored value object
		 * <LI>3: returns the search flag
		 * <LI>4: returns the attribute value
		 * <LI>5: returns the visible flag
		 * 
		 * @see javax.swing.table.TableModel#getValueAt(int, int)
		 */
		public Object getValueAt(int row, int col) {
			// The row must lie within data, or an ArrayIndexOutOfBoundsException is thrown.
			OrderSearchObject value = data[row];
			Object result = null;
			switch (col) {
			case 0:
				result = getColorValue(value.getInfo().getAttribNr(),Color.LIGHT_GRAY);
				break;
			case 1:
				result = getColorValue(value.getInfo().getAttribCode(),Color.LIGHT_GRAY);
				break;
			case 2:
				result = getColorValue(value.getInfo().getAttribBez(),Color.LIGHT_GRAY);
				break;
			case 3:
				result = value.isSearched();
				break;
			case 4:
				result = value.getInfo().getAttribValue();
				break;
			case 5:
				result = value.isVisible();
				break;
			default:
				// Unknown columns yield a plain placeholder object rather than null.
				result = new Object();
				break;
			}
			return result;
		}
		
		
		public void setValueAt(Object aValue, int row, int col) {
			OrderSearchObject attributeInfo  = data[row];
			switch (col) {
				case 3:// isSearched
					// Expects a Boolean; any other value type throws ClassCastException.
					boolean search = (Boolean)aValue;
					attributeInfo.setSearched(search);
					fireTableCellUpdated(row, col);
					break;
				case 4:// attrib value
					// Stores the text form of whatever the editor supplies; this case relies on
					// the table-wide event fired below.
					String attribValue = aValue.toString();
					attributeInfo.getInfo().setAttribValue(attribValue);
					break;
				case 5:// isVisible
					boolean visible = (Boolean)aValue;
					attributeInfo.setVisible(visible);
					fireTableCellUpdated(row, col);
					break;
				default:
					break;
			}
			// A TableModelEvent built from the source alone reports all rows changed, so every
			// edit refreshes the whole table.
			this.fireTableChanged(new TableModelEvent(this));
		}
	}
	
	/**
	 * Inner class as data objects to display in the table model. Needed for attribute searches.
	 *
	 */
	private class OrderSearchObject implements Comparable<OrderSearchObject> {
		/**
		 * The getters hand out this same instance, not a copy, so values typed later change what
		 * earlier callers hold.
		 */
		private AttributeInfo info;
		
		private boolean isSearched;
		private boolean isVisible;

		public AttributeInfo getInfo() {
			return info;
		}

		public void setInfo(AttributeInfo info) {
			this.info = info;
		}

		public boolean isSearched() {
			return isSearched;
		}

		public boolean isVisible() {
			return isVisible;
		}

		public void setSearched(boolean isSearched) {
			this.isSearched = isSearched;
		}

		public void setVisible(boolean isVisible) {
			this.isVisible = isVisible;
		}

		/**
		 * The compareTo method returns the result of "searched" first, "attribute number" second.
		 */
		@Override
		public int compareTo(OrderSearchObject o) {
			// Comparing o against this reverses the Boolean order, so true sorts first: with this
			// searched and o not, false.compareTo(true) is negative and this gets -1.
			Boolean oIsSearched = (Boolean)o.isSearched();
			Boolean thisIsSearched = (Boolean)(this.isSearched());
			
			if (oIsSearched.compareTo(thisIsSearched) > 0) {
			    return +1;
			} else if (oIsSearched.compareTo(thisIsSearched) < 0) {
			    return -1;
			}
			else {
				
				// With equal search flags, rows order by ascending attribute number, and equal
				// numbers give 0.
				if (o.getInfo().getAttribNr() < this.getInfo().getAttribNr()) {
				    return +1;
				} else if( o.getInfo().getAttribNr() > this.getInfo().getAttribNr()) {
				   return -1;
				} else {
				   return 0;
				}
			}
		}
	}
}
