/*
 * Shows one table built from column and table models that subclasses supply, with a header that
 * can hold a title, a selection area filled by the caller, and a button that calls the subclass's
 * load(). The table is created once, during construction, and later calls such as setTableModel
 * and setTableSelectionMode rely on it existing. When a row selection settles, the record at that
 * row is read from the table's real model and passed to every registered listener as rowSelected,
 * or rowSelectionRemoved is sent if there is no record. Listeners sit in a vector that is copied
 * on each add or remove.
 */
package com.peldato.mes.gui.basic.table.view;

import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.basic.table.model.EasyWorksDefaultTableColumnModel;
import com.peldato.mes.gui.basic.table.model.EasyWorksDefaultTableModel;
import com.peldato.resource.ResourcePool;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.List;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.ListSelectionModel;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

public abstract class TableSelectionPanel extends JPanel implements
		ActionListener, EasyWorksDefaultPopupHandler, ListSelectionListener{
	
	protected static final ResourcePool resPool = ResourcePool.getInstance();
	public static final String TABLE_SELECTION_ABORTED = "TABLE_SELECTION_ABORTED";
	public static final String TABLE_SELECTION_DONE = "TABLE_SELECTION_DONE";
	public static final String TABLE_ROW_SELECTION_CHANGED = "TABLE_ROW_SELECTION_CHANGED";

	BorderLayout lyPnThis = new BorderLayout();

	BorderLayout lyBorderThis = new BorderLayout();

	JPanel pnMain = new JPanel();

	BorderLayout lyPnMain = new BorderLayout();

	JPanel pnHeader = new JPanel();

	BorderLayout lyPnHeader = new BorderLayout();

	JPanel pnHeaderSelection = new JPanel();

	GridBagLayout lyPnHeaderSelection = new GridBagLayout();
	
	JPanel pnSelection = new JPanel();
	
	GridLayout lyPnSelection = new GridLayout();

	JLabel lbTitle = new JLabel();

	EwTableScrollPanel pnScrollTable = new EwTableScrollPanel();

	EasyWorksDefaultTable myTable = null;

	private JPopupMenu tablePopupMenu = new JPopupMenu();
	
	private EasyWorksDefaultTableModel tbm = null;
	
	JButton btnLoad = new JButton();

	Component parentFrame;

	/**
	 * Add and remove swap in a new copy, so a fire loop that holds the old vector is not affected
	 * by changes made during dispatch.
	 */
	private transient Vector selectionListeners;
	
	private boolean showSelectionPanel = true;

	public TableSelectionPanel() {
		super();
		// Errors while building the components are printed, not thrown, so the panel can come back
		// partly built.
		try {
			init();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	public TableSelectionPanel(boolean showSelection ) {
		super();
		try {
			// Must be set before init(), because jbInit ends by calling showSelection with this
			// flag.
			showSelectionPanel = showSelection ;
			init();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	private void init() throws Exception {
		System.out.println("TableSelectionPanel init");
		jbInit();
	}

	private void jbInit() throws Exception {
		this.setLayout(lyPnThis);
		this.add(pnHeader, BorderLayout.NORTH);
		this.add(pnMain, BorderLayout.CENTER);
		pnMain.setLayout(lyPnMain);
		pnMain.setBorder(BorderFactory.createEtchedBorder());
		pnMain.add(pnScrollTable, BorderLayout.CENTER);
		// Builds the table here, so the subclass's createTableColumnModel and createTableModel run
		// during superclass construction, before the subclass's own field initialisers.
		pnScrollTable.addTable(getTable(null));
		pnHeader.setLayout(lyPnHeader);
		pnHeader.setBorder(BorderFactory.createEtchedBorder());
		pnHeader.add(lbTitle, BorderLayout.NORTH);
		lbTitle.setText("");
		pnHeader.setVisible(false);
		lbTitle.setHorizontalAlignment(JLabel.CENTER);
		pnHeader.add(pnHeaderSelection, BorderLayout.CENTER);
		pnHeaderSelection.setLayout(lyPnHeaderSelection);
		pnHeaderSelection.setBorder(BorderFactory.createEtchedBorder());
		pnSelection.setLayout(lyPnSelection);
		pnSelection.setPreferredSize(new Dimension(120,47));
		// The selection area spans grid columns 0 to 1 and takes all extra width (weightx 1.0),
		// while the load button stays in column 2 at its preferred width.
		pnHeaderSelection.add(pnSelection, new GridBagConstraints(0, 0, 2, 1, 1.0,
				0.0, GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL,
				new Insets(5, 5, 5, 5), 0, 0));
		pnHeaderSelection.add(btnLoad, new GridBagConstraints(2, 0, 1, 1, 0.0, 0.0,
				GridBagConstraints.EAST, GridBagConstraints.HORIZONTAL,
				new Insets(5, 5, 5, 5), 0, 0));
		//	set default size of the load button
		btnLoad.setPreferredSize(new Dimension(120, 27));
		btnLoad.addActionListener(this);
		btnLoad.setText(resPool.getString(69491));
		// Replaces the hide above with the constructor's flag, so the default constructor leaves
		// the header visible.
		showSelection(showSelectionPanel);
		//	disable the row limit
		pnScrollTable.disableRowLimit();
	}

	public EasyWorksDefaultTable getTable(){
		return myTable;
	}
	
	/**
	 * Returns the table already built if there is one, and otherwise builds it with an empty list;
	 * with no MesContext, -1L is passed for both ids instead of the person id.
	 */
	public EasyWorksDefaultTable getTable(List tableDataList){
		if (myTable !=null) return myTable;
		if(MesContext.instance()!= null)
			myTable = new EasyWorksDefaultTable(createTableColumnModel(), createTableModel(new ArrayList()), MesContext.instance().getPersId(), this, false);
		else
			myTable = new EasyWorksDefaultTable(createTableColumnModel(), createTableModel(new ArrayList()), -1L, -1L, this, false);
		// With single selection, the one row read by getSelectedObject is the whole selection;
		// setTableSelectionMode can change this later.
		myTable.getSelectionModel().setSelectionMode(ListSelectionModel.SINGLE_SELECTION );
		myTable.getSelectionModel().addListSelectionListener(this);
		return myTable;
	}
	
	public void showSelection(boolean showSelection ){
		showSelectionPanel = showSelection;
		pnHeader.setVisible(showSelection);
	}
	
	/**
	 * Needs the table built by the constructor; only the data model is replaced and the column
	 * model stays as it was.
	 */
	public void setTableModel(EasyWorksDefaultTableModel model){
		tbm = null;
		tbm = model;
		myTable.setModel(tbm);
		
	}
	
	public void actionPerformed(ActionEvent e) {
		if (e.getSource().equals(btnLoad)) {
			load();
			return;
		}
	}
	
	/**
	 * For example, MULTIPLE_INTERVAL_SELECTION lets getSelectedObjectList return more than one
	 * record.
	 */
	public void setTableSelectionMode(int listSelectionModelSelection ){
		myTable.getSelectionModel().setSelectionMode(listSelectionModelSelection);
	}
	
	public abstract void load();
	
	public abstract EasyWorksDefaultTableModel createTableModel(List dataList);
	
	public abstract EasyWorksDefaultTableColumnModel createTableColumnModel();

	public JPopupMenu getPopupMenu() {
		return tablePopupMenu;
	}
	
	public void valueChanged(ListSelectionEvent ev) {
		// Skips events while a selection is still changing, so listeners get one call per settled
		// selection.
		if(ev.getValueIsAdjusting()){ return;}
		pnScrollTable.clearStatus();
		// A null record, whether from no selected row or an empty record, is reported as a removed
		// selection; each call also updates the status text.
		if(getSelectedObject() != null)
			fireRowSelected(new TableSelectionPanelEvent(getSelectedObject()));
		else
			fireTableSelectionRemoved();
	}

	
	public Object getSelectedObject(){
		Object o = null;
		// With nothing selected the row is -1, so the status reads "No Entry found at row:-1" and
		// null is returned.
		int row = myTable.getSelectedRowSorted();
		if(row >= 0){
			o = ((EasyWorksDefaultTableModel) myTable.getRealModel()).getRecord(row);
			if(o == null)
				pnScrollTable.setStatusInfo("Object = null");
			else
				pnScrollTable.setStatusInfo("");
		}
		else{
			pnScrollTable.clearStatus();
			pnScrollTable.setStatusInfo("No Entry found at row:"+ row);
		}
		return o;
	}
	
	public List getSelectedObjectList(){
		List list = new ArrayList();
		int cnt = 0;
		// Records are added in the order of the returned rows, nulls included; three selected rows
		// set the status to "3 Rows selected", and no selection gives an empty list.
		int[] rows = myTable.getSelectedRowsSorted();
		if(rows != null && rows.length > 0){
			for(int i= 0;i <rows .length;i++){
				Object o = ((EasyWorksDefaultTableModel) myTable.getRealModel()).getRecord(rows[i]);
				list.add(o);
			}
			pnScrollTable.setStatusInfo(list.size()+ " Rows selected");
		}	
		else{
			pnScrollTable.clearStatus();
			pnScrollTable.setStatusInfo("No Entry found");
		}
		return list;
	}
	
	public synchronized void removeTableSelectionPanelListener(TableSelectionPanelListener l) {
		if (selectionListeners != null
				&& selectionListeners.contains(l)) {
			Vector v = (Vector) selectionListeners.clone();
			v.removeElement(l);
			selectionListeners = v;
		}
	}

	public synchronized void addTableSelectionPanelListener(TableSelectionPanelListener l) {
		// A listener that is already registered is not added again, and the vector is left
		// unchanged.
		Vector v = selectionListeners == null ? new Vector(2) : (Vector) selectionListeners
				.clone();
		if (!v.contains(l)) {
			v.addElement(l);
			selectionListeners = v;
		}
	}

	protected void fireRowSelected(TableSelectionPanelEvent e) {
		if (selectionListeners != null) {
			// Takes a local reference and reads the count once, so a listener that changes
			// registration mid-loop does not change this dispatch.
			Vector listeners = selectionListeners;
			int count = listeners.size();
			for (int i = 0; i < count; i++) {
				((TableSelectionPanelListener) listeners.elementAt(i))
						.rowSelected(e);
			}
		}
	}

	protected void fireTableSelectionRemoved() {
		if (selectionListeners != null) {
			Vector listeners = selectionListeners;
			int count = listeners.size();
			for (int i = 0; i < count; i++) {
				((TableSelectionPanelListener) listeners.elementAt(i))
						.rowSelectionRemoved();
			}
		}
	}
	
	/**
	 * A null or empty title hides the whole header, including the selection area and the load
	 * button; any other title shows it, whatever showSelection set before.
	 */
	public void setTitel(String titel){
		if (titel == null || titel.length() == 0 ){
			lbTitle.setText("");
			pnHeader.setVisible(false);
		}else {
			lbTitle.setText(titel);
			pnHeader.setVisible(true);
		}
	}
	
	/**
	 * Callers place their selection controls here; the panel uses a GridLayout with default
	 * settings and a preferred size of 120 by 47.
	 */
	public JPanel getPnSelection(){
		return this.pnSelection;
	}

	public EwTableScrollPanel getEwTableScrollPanel(){
		return this.pnScrollTable;
	}
	public Component getParentFrame() {
		return parentFrame;
	}

	public void setParentFrame(Component component) {
		this.parentFrame = component;
	}

}
