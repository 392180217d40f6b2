/*
 * Presents a list of process records as a read-only Swing table model with fifteen columns, and
 * marks rows that carry a delta record in their own colours. setData or setDataList replaces the
 * row array and reloads the code caches that getValueAt uses to turn codes into short texts. For
 * several columns a row's delta record, when present, overrides the base values. A double click on
 * the text-code column fires an ActionEvent to the listeners registered through addActionListener.
 */
package com.peldato.mes.gui.basic.bom;

import com.peldato.gui.util.ColorValue;
import com.peldato.mes.core.domain.entity.GloProzDO;
import com.peldato.mes.core.domain.entity.GloProzDeltaDO;
import com.peldato.mes.core.domain.mig.dataobjects.glo.Code;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.basic.cache.EwClientCache;
import com.peldato.mes.gui.basic.table.model.EasyWorksDefaultTableModel;
import com.peldato.mes.gui.basic.table.view.EasyWorksDefaultTable;
import com.peldato.resource.ResourcePool;

import java.awt.Color;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.util.ArrayList;
import java.util.EventListener;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

class SkslProzTableModel extends EasyWorksDefaultTableModel implements MouseListener {
	
	private static final long serialVersionUID = 8101599397903537242L;
	
	/**
	 * Reloaded from MesContext on each setData call.
	 */
	long werkId;
	//	Cache	
	private Map<Object, Object> verArt, kompArts, pruefArt;
	
	private String NUM_TXT_KOMP_NAME  	= SkslProzTableModel.resPool.getString(56255);
	private String NUM_TXT_KOMP_ART  	= SkslProzTableModel.resPool.getString(57364);
	private String NUM_TXT_TXT_CODE  	= SkslProzTableModel.resPool.getString(56459);
	private String NUM_TXT_VER_TEXT 	= SkslProzTableModel.resPool.getString(57669);
	private String NUM_TXT_AS_NR		= SkslProzTableModel.resPool.getString(56595);
	private String NUM_TXT_MA_GRP_NR	= SkslProzTableModel.resPool.getString(56872);
	private String NUM_TXT_MA_GRP_BEZ	= SkslProzTableModel.resPool.getString(57255);
	private String NUM_TXT_ANLAUF    = SkslProzTableModel.resPool.getString(57029);
	private String NUM_TXT_AUSLAUF  	= SkslProzTableModel.resPool.getString(56739);
	private String NUM_TXT_MANU_PRUEF  	= SkslProzTableModel.resPool.getString(57094);
	private String NUM_TXT_MANU_FLAG		= SkslProzTableModel.resPool.getString(56746);
	private String NUM_TXT_MASCH_PRUEF  	= SkslProzTableModel.resPool.getString(57397);
	private String NUM_TXT_RUESTFLAG		= SkslProzTableModel.resPool.getString(56831);
	private String NUM_TXT_LAYER			= SkslProzTableModel.resPool.getString(56416);
	private String TXT_LAYER_BS  	= ResourcePool.getInstance().getString(73929);
	private String TXT_LAYER_LS  	= ResourcePool.getInstance().getString(73930);
	private String TXT_LAYER_BS_LS  	= ResourcePool.getInstance().getString(73931);
	private String NUM_TXT_SETUP_POSITION	= ResourcePool.getInstance().getString(96550);

	/**
	 * These lists are only stored and handed out through their getters and setters; getValueAt
	 * reads deltas from each row's own getGloProzDeltaDO instead.
	 */
	List<GloProzDeltaDO> prozDeltas = new ArrayList<GloProzDeltaDO>();
    List<GloProzDO> prozOrg = new ArrayList<GloProzDO>();
	/**
	 * Starts as an empty array rather than null, so the table shows zero rows until the first
	 * setData.
	 */
	GloProzDO[] data = new GloProzDO[0];

	private Color selColorDelta = new Color(120,120,250);
	private Color colorDelta = new Color(250,240,220);
	/**
	 * Used for rows that have a delta record; the blue colour is passed as the selection colour.
	 */
	private ColorValue colValDelta = new ColorValue("", colorDelta, selColorDelta);
	private ColorValue colValOrg = new ColorValue(); 
	private boolean changed;

	/**
	 * The position in this array is the model column index that the getValueAt switch relies on,
	 * and mouseClicked finds the text-code column through columns[7].
	 */
	private String[] columns = { NUM_TXT_KOMP_NAME , 
								 NUM_TXT_KOMP_ART , 
								 NUM_TXT_VER_TEXT , 
								 NUM_TXT_AS_NR,
								 NUM_TXT_MA_GRP_NR,
								 NUM_TXT_MA_GRP_BEZ,
								 NUM_TXT_LAYER,
								 NUM_TXT_TXT_CODE,
								 NUM_TXT_RUESTFLAG, 
								 NUM_TXT_MANU_FLAG,
								 NUM_TXT_MANU_PRUEF, 
								 NUM_TXT_MASCH_PRUEF, 
								 NUM_TXT_ANLAUF,
								 NUM_TXT_AUSLAUF,
								 NUM_TXT_SETUP_POSITION};

	/**
	 * Equals the index of NUM_TXT_TXT_CODE in columns and the case in getValueAt that returns a
	 * ProzInfoTxtCellMarker.
	 */
	final int 	COL_INFO_TXT 	= 7;

	/**
	 * The constructor reads only as many widths as there are columns, so the first 15 entries are
	 * used.
	 */
	private int[] widths = { 80,80,100,80,80,120,100,100,70, 80, 80,80, 80, 80,80,80, 80, 100, 100, 100, 120 };

	/**
	 * A null list becomes null here, and setData then turns it into an empty array.
	 */
	public void setDataList(List<GloProzDO> prozList ) {
		GloProzDO[] newdata = null;
		if(prozList!=null){
			newdata = new GloProzDO[prozList.size()];
			prozList.toArray(newdata);
		}
		setData(newdata);
	}

	/** Speichert die komplette Liste An Daten und informiert alle Komponenten
	 * über die Datenänderung 
	 */
	public void setData(
		GloProzDO[] newdata ) 
	{
		if(newdata==null)
			newdata = new GloProzDO[0];
        data = newdata;
        // The plant id and the caches are refetched on every call, so a new load also picks up
        // fresh cache contents.
        werkId = MesContext.instance().getWerkId();
		// Client cache slots 2, 5 and 6 hold the component types, the processing codes and the
		// test codes that getValueAt uses to map codes to display values.
		kompArts = (HashMap<Object, Object>) EwClientCache.getInstance().getCacheData(2);
		verArt   = (HashMap<Object, Object>) EwClientCache.getInstance().getCacheData(5);		
		pruefArt   = (HashMap<Object, Object>) EwClientCache.getInstance().getCacheData(6);		
		// Called only after the caches are set, so listeners that repaint at once already find
		// them.
		fireTableDataChanged();
	}

	/** Liste wurde mindestens einmal geändert
	 * 
	 * @return
	 */
	public boolean isChanged() {
		return changed;
	}

	/** Liste wurde mindestens einmal geändert
	 */
	public void setChanged(boolean changed) {
		this.changed = changed;
	}

	public GloProzDO[] getData() {
		return data;
	}

	public List<GloProzDeltaDO> getProzDeltas() {
		return prozDeltas;
	}

	public void setProzDeltas(List<GloProzDeltaDO> prozDeltas) {
		this.prozDeltas = prozDeltas;
	}

	public List<GloProzDO> getProzOrg() {
		return prozOrg;
	}

	public void setProzOrg(List<GloProzDO> prozOrg) {
		this.prozOrg = prozOrg;
	}

	public SkslProzTableModel() {

		super("ProzTableModel");

		for (int i = 0; i < columns.length; ++i) {
			addColumn(columns[i], columns[i], i, widths[i]);
		}
	}

	@Override
	public int getRowCount() {
		return data == null ? 0 : data.length;
	}

	@Override
	public Object getRecord(int row) {
		return data[row];
	}

	@Override
	public int getColumnCount() {
		return columns.length;
	}

	@Override
	public boolean isCellEditable(int nRow, int nCol) {
		// No cell is ever edited in place; the info text is changed through the EDIT_INFO_TEXT_POS
		// action instead.
		return false;
	}

	@Override
	public Object getValueAt(int row, int nCol) {
		// Out-of-range rows return a plain "-" instead of a ColorValue.
		if (row < 0 || row >= getRowCount()) {
			return "-";
		}

		// One of two shared ColorValue objects is returned for every cell, and its value is
		// overwritten on each call, so a caller must read it before asking for the next cell.
		ColorValue cv = colValOrg;
		if(data[row].getGloProzDeltaDO()!=null)
			cv = colValDelta;

		Object ret = null;

		switch (nCol) {
			case 0:
				ret =  " "+data[row].getKompName();
				break;
	
			case 1:
				if(kompArts.containsKey(data[row].getKompArt()))
					ret = kompArts.get(data[row].getKompArt());
				else
					ret = data[row].getKompArt();
				break;

			case 2:
				ret =  "";
				// A code found in the cache shows its short name; an unknown positive code such as
				// 3 shows the number 3; zero or a negative code gives an empty cell.
				if(verArt!=null&&verArt.containsKey(data[row].getVerCode()))
					ret = ((Code)verArt.get(data[row].getVerCode())).getKurzbez();
				else
					if(data[row].getVerCode()>0)
						ret = data[row].getVerCode();
				break;

			case 3:
				// Columns 3, 4, 5, 6, 8 and 14 show the delta record's value when there is one;
				// the other columns always show the base row.
				ret = data[row].getAsNr();
				if(data[row].getGloProzDeltaDO()!=null)
					ret = data[row].getGloProzDeltaDO().getAsNr();
				break;

			case 4: 
				ret = data[row].getMaGrpNr();
				if(data[row].getGloProzDeltaDO()!=null)
					ret = data[row].getGloProzDeltaDO().getMaGrpNr();
				break;

			case 5: 
				ret =  data[row].getMaGrpBez();
				if(data[row].getGloProzDeltaDO()!=null)
					ret = data[row].getGloProzDeltaDO().getMaGrpBez();
				break;

			case 6: 
				// This fallback text uses the base row's value, even when the delta supplies a
				// layer that matches none of the three cases below.
				ret = "Layer:"+data[row].getLageBg();
				Long layer = data[row].getLageBg();
				if(data[row].getGloProzDeltaDO()!=null)
					layer = data[row].getGloProzDeltaDO().getLageBg();
				// Both the coded form and the short form are accepted: 10100 or 0, 10101 or 1, and
				// 10102 or 2 give the three layer texts.
				if(layer==10100||layer==0)
					ret = TXT_LAYER_BS;
				if(layer==10101||layer==1)
					ret = TXT_LAYER_LS;
				if(layer==10102||layer==2)
					ret = TXT_LAYER_BS_LS;
				break;

			case 7: 
				// Returns a marker object wrapping the whole row, not a text, so the renderer can
				// draw the info-text cell.
				ret = new ProzInfoTxtCellMarker(data[row]);
				break;

			case 8: 
				ret = data[row].isRuestFlag();
				if(data[row].getGloProzDeltaDO()!=null)
					ret = data[row].getGloProzDeltaDO().isRuestFlag();
				break;
	
			case 9: 
				ret = data[row].isManuFlag();
				break;

			case 10: 
				ret =  "";
				// Works like the processing-code column, but looks up the manual test code in the
				// test-code cache.
				if(pruefArt!=null&&pruefArt.containsKey(data[row].getManuPruef()))
					ret = ((Code)pruefArt.get(data[row].getManuPruef())).getKurzbez();
				else
					if(data[row].getManuPruef()>0)
						ret = data[row].getManuPruef();
				break;

			case 11: 
				ret =  "";
				if(pruefArt!=null&&pruefArt.containsKey(data[row].getMaschPruef()))
					ret = ((Code)pruefArt.get(data[row].getMaschPruef())).getKurzbez();
				else
					if(data[row].getMaschPruef()>0)
						ret = data[row].getMaschPruef();
				break;

			case 12:
				ret = data[row].getAnlauf();
				break;
	
			case 13: 
				ret = data[row].getAuslauf();
				break;
	
			case 14: 
				ret = data[row].getSetupPosition();
				if(data[row].getGloProzDeltaDO()!=null)
					ret = data[row].getGloProzDeltaDO().getSetupPosition();
				break;
	
		    default:
		        ret =  "";
		        break;
		}
		// The chosen value is wrapped in the row's colour object so the renderer gets both the
		// content and the colours.
		cv.setValue(ret);
		return cv;
	}

	protected void processActionEditInfoText() {
		// 1001 is ActionEvent.ACTION_PERFORMED; listeners tell the request apart by its command
		// string.
		fireActionEvent(new ActionEvent(this, 1001, "EDIT_INFO_TEXT_POS"));
	}

    public void addActionListener(ActionListener al) {
    	listenerList.add (ActionListener.class, al);
    }

    public void removeActionListener(ActionListener al) {
        listenerList.remove(ActionListener.class, al);
    }

    protected void fireActionEvent(ActionEvent ae) {
        // Listeners are called one after another in the order the inherited listener list returns
        // them.
        final EventListener[] ACTION_LISTENERS = listenerList.getListeners(ActionListener.class);
        for (int l = 0; l < ACTION_LISTENERS.length; l++) {
            ((ActionListener) ACTION_LISTENERS[l]).actionPerformed(ae);
        }
    }

	@Override
	public void mouseClicked(MouseEvent e) {
		// Single clicks are ignored; only a double click can start the info-text edit.
		if (e.getClickCount() == 2) {
			int COL = ((EasyWorksDefaultTable)getTable()).getSelectedColumn();
			// The column is found by its header text, so the check still works after the user has
			// moved the columns.
			int TXT_CODE_COLUMN = ((EasyWorksDefaultTable)getTable()).getColumnModel().getColumnIndex(columns[7]);
			int row = ((EasyWorksDefaultTable) getTable()).getSelectedRowSorted();
			// Nothing happens when no row is selected.
			if(row<0)
				return;
			if (COL == TXT_CODE_COLUMN) {
			    processActionEditInfoText();
			    return;
			}
		}
	}

	@Override
	public void mousePressed(MouseEvent e) {
	}

	@Override
	public void mouseReleased(MouseEvent e) {
	}

	@Override
	public void mouseEntered(MouseEvent e) {
	}

	@Override
	public void mouseExited(MouseEvent e) {
	}

}
