/*
 * Swing table model that shows a list of MDARevision rows in fifteen columns, with titles and
 * state icons taken from the resource pool. The constructor adds the columns, fills a person
 * lookup from the MesModelFactory model, and only then sets the data, because rendering column 0
 * uses that lookup to name another user's edit lock. getValueAt(row, col) maps each column index
 * to a revision field. When a primary header id is set, rows bound to a different root key are
 * wrapped in one shared colored value with a "linked" tooltip. The mutators change the held list
 * in place and fire table events so views refresh.
 */
package com.peldato.mes.gui.basic.mda;

import com.peldato.gui.feature.AutoFillValueEnabled;
import com.peldato.gui.model.MultiValueModel;
import com.peldato.gui.util.ColorValue;
import com.peldato.gui.util.ImageIconData;
import com.peldato.gui.util.swing.EWSwingComponentConstants;
import com.peldato.mes.core.domain.entity.BdePersStammDO;
import com.peldato.mes.core.domain.entity.GloMdaTxtDO;
import com.peldato.mes.core.domain.mig.dataobjects.mda.MDARevision;
import com.peldato.mes.core.domain.mig.dataobjects.mda.MDATyp;
import com.peldato.mes.core.domain.mig.dataobjects.mda.MdaGroup;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.basic.table.model.EasyWorksDefaultTableModel;
import com.peldato.mes.gui.basic.table.view.renderer.InfoTextCellMarker;
import com.peldato.mes.gui.combobox.MesModelFactory;
import com.peldato.resource.ResourceString;
import com.peldato.resource.Resources;
import com.peldato.util.container.KeyValuePair;
import com.peldato.util.logging.LogHandler;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.swing.ImageIcon;

/**
 * dieses Model dient als zentrales model für die anzeige einer MDAElement liste in eine tabelle.
 *
 *
 */
public class MDAElementTableModel extends
      EasyWorksDefaultTableModel<MDARevision> implements Resources.MDA,
      AutoFillValueEnabled {

   private static final long serialVersionUID = -3238499594944911537L;

   /**
    * Current user id, cached at construction; column 0 uses it to tell the user's own edit locks
    * from other users' locks.
    */
   private long persId;

   /**
    * Maps person id to person record; built in fillValue and read in column 0 for the locking
    * user's name.
    */
   private HashMap<Long, BdePersStammDO> persPool;

   /**
    * One instance is returned for every wrapped cell, and each getValueAt call overwrites its
    * value and tooltip, so a caller must use it before the next call.
    */
   private ColorValue colorV = new ColorValue(EWSwingComponentConstants.PALLID_YELLOW, EWSwingComponentConstants.DARK_BROWN);
   
   private ResourceString verlinkte = new ResourceString(73717);
   
   /**
    * -1 means no primary header, which turns off the coloring of linked rows.
    */
   private long primHeaderId = -1L;

   private List<MDARevision> data = new ArrayList<MDARevision>();

   private String COLUMN_1 = resPool.getString(69896);
   private String COLUMN_2 = resPool.getString(70262);
   private String COLUMN_3 = resPool.getString(69883);
   private String COLUMN_4 = resPool.getString(70217);
   private String COLUMN_5 = resPool.getString(70218);
   private String COLUMN_6 = resPool.getString(69929);
   private String COLUMN_7 = resPool.getString(70219);
   private String COLUMN_8 = resPool.getString(70263);
   private String COLUMN_9 = resPool.getString(70220);
   private String COLUMN_10 = resPool.getString(70221);
   private String COLUMN_15 = resPool.getString(69915);
   private String COLUMN_16 = resPool.getString(70393);
   private String COLUMN_17 = resPool.getString(72624);
   private String COLUMN_18 = resPool.getString(70267);
   private String COLUMN_19 = resPool.getString(102887);
   

	/**
	 * The order here fixes the column indices 0 to 14 used by getValueAt(MDARevision, int).
	 */
	private String[] columns = { COLUMN_1, COLUMN_2, COLUMN_3, COLUMN_4,
			COLUMN_5, COLUMN_6, COLUMN_7,
			COLUMN_8, COLUMN_9, COLUMN_10, 
			COLUMN_15, COLUMN_16, COLUMN_17, COLUMN_18, COLUMN_19 };
	
   /**
    * createColumnModel2 reads only the first columns.length entries, here 15.
    */
   private int[] widths = { 10, 120, 60, 100, 120, 100, 120, 60, 120, 120, 120, 120, 120, 120, 120, 120, 120, 120, 120, 10, 10, 10, 10, 10, 50, 150, 20 };

   // ---- UpdateStates
  private ImageIcon UPD_STATE_UNRELEASED_ICON = resPool
        .getImageIcon(67046);
  private ImageIcon UPD_STATE_ORG_ICON = resPool
        .getImageIcon(67158);
  private ImageIcon UPD_STATE_LOCK_ICON = resPool
        .getImageIcon(67044);
  private ImageIcon UPD_STATE_OPEN_LOCK_ICON = resPool
        .getImageIcon(67045);
  private ImageIcon UPD_STATE_WF_FALSE_ICON = resPool
        .getImageIcon(67040);
  private ImageIcon WF_PROCESS_INITIALISIERT = resPool
        .getImageIcon(69640);

   public MDAElementTableModel(List<MDARevision> data) {
      this(data, "MdaElementTabelModel");
   }

   /**
    * CTOR
    *
    * @param data
    * @param tableid
    */
   public MDAElementTableModel(List<MDARevision> data, String tableid) {
      super(tableid);
      persId = MesContext.instance().getPersId();
      // The order matters: setData fires a table change that can trigger rendering, and column 0
      // needs persPool filled first.
      createColumnModel2();
      fillValue();
      setData(data);
   }

   public void createColumnModel2() {
      for (int i = 0; i < columns.length; i++) {
         // The title doubles as the column identifier; the model index equals the position, and
         // the width comes from widths at the same index.
         addColumn(columns[i], columns[i], i, widths[i]);
      }
   }
	
   /**
	 * @return the data
	 */
	public List<MDARevision> getData() {
		return data;
	}

	/**
	 * setzt den content. Im Fehlerfall
    * wird evtl. eine leere liste anstatt null referenz benutzt.
    *
    * @param data
    *            the data to set
    */
   public void setData(List<MDARevision> data) {
      // Null becomes an empty list, so size and get never meet null. The given list is kept, not
      // copied, so later outside changes to it reach the table without an event.
      if (data == null) {
         data = new ArrayList<MDARevision>();
      }
      this.data = data;
      fireTableDataChanged();
   }

	/**
	 * Änderung von Element an einer bestimmten stelle, damit Änderungen direkt
    * in der liste wirksam werden.
    *
    */
   public void setElementAt(int row, MDARevision element) {
      // Out-of-range rows are ignored silently; removeAt does the same, and getRecord returns
      // null.
      if ((row < 0) || (row >= data.size()))
         return;
      data.set(row, element);
      fireTableRowsUpdated(row, row);
   }

   public void addRecord(MDARevision element) {
      data.add(element);
      fireTableDataChanged();
   }

   public void removeAt(int row) {
      if ((row < 0) || (row >= data.size()))
         return;
      data.remove(row);
      // A full data change is fired, not a row-deletion event, so views reload every row.
      fireTableDataChanged();
   }

   @Override
   public MDARevision getRecord(int row) {
      if ((row < 0) || (row >= data.size()))
         return null;
      return data.get(row);
   }

   @Override
   public int getColumnCount() {
      return columns.length;
   }

   @Override
   public int getRowCount() {
      return data.size();
   }

   /*(non-Javadoc)
    * @see javax.swing.table.AbstractTableModel#isCellEditable(int, int)
    */
   @Override
   public boolean isCellEditable(int rowIndex, int columnIndex) {
      if(columnIndex == 15){
    	  return false;
      }
      // Every cell is read-only, column 15 included.
      return false;
   }

   /**
    * primHeaderId wird gesetzt, damit Elemente, die zu einem anderen header
    * gehören, entsprechend formatiert werden koennen.
    *
    * @param header_id
    */
   public void setPrimHeaderId(long header_id) {
      primHeaderId = header_id;
   }

	@Override
	public Object getValueAt(int row, int col) {
		// Unlike getRecord, this indexes the list directly, so an out-of-range row throws.
		MDARevision info = data.get(row);

        // A row is wrapped only when a header is set and its root key differs. With primHeaderId
        // 5, a root key id of 7 goes into colorV; an id of 5 or a null root key gives the plain
        // value.
        if ((primHeaderId != -1)
              && (info.getRootKeyRef() != null && (info.getRootKeyRef()
                    .getId() != primHeaderId))) {
           colorV.setValue(getValueAt(info, col));
           colorV.setToolTip(verlinkte.toString());
           return colorV;
        } else {
           return getValueAt(info, col);
        }
	}

   public Object getValueAt(MDARevision info, int col) {
      switch (col) {
         // ----- LocalLock und OPEN_LOCK
         case 0 :
         {
           // Workflow state takes precedence over edit locks: any non-zero process id shows an
           // icon chosen by state -10, state 10 or any other state, and the editor is not checked.
           if (info.getWfProcessId() != 0) {
             if ((info.getWfState() == -10)) {
               return new ImageIconData(UPD_STATE_WF_FALSE_ICON, resPool.getString(70272), resPool.getString(70272));
             }
             else if ((info.getWfState() == 10)) {
               return new ImageIconData(UPD_STATE_ORG_ICON, resPool.getString(58505), resPool.getString(58505));
             }                       
             return new ImageIconData(WF_PROCESS_INITIALISIERT, resPool.getString(70273), resPool.getString(70273));
           }
            // Without a workflow, an edit user equal to persId shows an open lock, another user
            // shows a closed lock with that user's name, and no edit user shows the unreleased
            // icon.
            if (info.getEditUserId() != 0) {
               if (info.getEditUserId() == persId) {
                  return new ImageIconData(UPD_STATE_OPEN_LOCK_ICON, resPool
                        .getString(70274), resPool
                        .getString(70274));
               } else {
                  // The name falls back to "-" when the editing user is not in persPool.
                  String name = "-";
                  BdePersStammDO persStamm = persPool
                        .get(info.getEditUserId());
                  if (persStamm != null) {
                     name = persStamm.getVorname() + " "
                           + persStamm.getName();
                  }
                  return new ImageIconData(UPD_STATE_LOCK_ICON, resPool
                        .getString(70276)
                        + " ("
                        + name
                        + ")", resPool.getString(70276)
                        + " (" + name + ")");
               }
            } else {
               return new ImageIconData(UPD_STATE_UNRELEASED_ICON, resPool
                     .getString(70275), resPool
                     .getString(70275));
            }
         }

         case 1 :
            return info.getInfo();
         case 2 :
            return MDATyp.getTypBez(info.getMdaTyp());
         case 3 :
            return info.getVersName();
         case 4 :
            return info.getVersDesc();
         case 5 :
            return info.getName();
         case 6 :
            return info.getDesc();
         case 7 : {
                return convertMajorMinorToVersionObj(info);
            }
         case 8 :
            return info.getAnlauf();
         case 9 :
            return info.getAuslauf();
         case 10 : {
            return info.isAktivObj();
         }
         case 11 :
            // The running number appears only when it is positive; otherwise the cell is an empty
            // string.
            if (info.getRootKeyRef() != null &&
                  (info.getRootKeyRef().getLfdNr() > 0)) {
               return info.getRootKeyRef().getLfdNr();
            }
            return "";
         case 12 :
            // A root group id is shown as the type name for that id cast to int; other groups show
            // their full path.
            if (MdaGroup.isRootNode(info.getGroupid())) {
               return MDATyp.getTypBez((int) info.getGroupid());
            }

            return info.getFullGroupPath();
         case 13 : {
            return new InfoTextCellMarker(info.getTextId(), GloMdaTxtDO.class);
         }
         case 14 :
            // A null protected flag reads as false.
            return (info.isProtected() != null && info.isProtected());
      }

      // Column indices outside 0 to 14 yield a plain Object.
      return new Object();
   }

	   private Object convertMajorMinorToVersionObj(MDARevision info) {
	        long major = info.getVersMajorDisplay();
	        long minor = info.getVersMinor();
	        boolean isNegativ = false;
	        
	        // Vorzeichen merken, falls Haupt- oder Nebenversion negativ ist
	        if (minor < 0) {
	            isNegativ = true;
	        } else if (major < 0) {
	            isNegativ = true;
	        }
	        
	        major = Math.abs(major);
	        minor = Math.abs(minor);
	        try {
	        	if (isNegativ){
	        		return "-" + major + "." + minor;
	        	}
	        	else{	        	
	        		return major + "." + minor;
	        	}
	        } catch (Exception ex) {
	            LogHandler.info("error parsing major/minor Version:" + major + "/"
	                  + minor + " to Double");
	            return major + "." + minor;
	        }
	    }

	
	@Override
	public void fillValue() {
		// Copies each person from the factory model into persPool, keyed by id; for a duplicate
		// key, the last entry wins.
		MultiValueModel<KeyValuePair<Long, BdePersStammDO>> poolList = MesModelFactory.getModel(112, this);
		
		// A new map on each call means a refill drops persons that are no longer in the model.
		persPool = new HashMap<Long, BdePersStammDO>();
		
		for (KeyValuePair<Long, BdePersStammDO> keyValuePair2 : poolList) {
			persPool.put(keyValuePair2.getKey(), keyValuePair2.getValue());
		}
	}
}
