/*
 * Read-only table model that shows one row per part, optionally paired with a BOM version. The
 * constructor normalises the input list: Adis entries are wrapped into an AdisSkslVer with no
 * version, AdisSkslVer entries are kept as they are, and other objects are dropped. It then
 * fetches a unit map from the client cache so the unit column can show a name instead of an id. A
 * null or empty list makes the model report zero rows and zero columns, and removeData returns it
 * to that state.
 */
package com.peldato.mes.gui.basic.bom;

import com.peldato.gui.exception.ExceptionSource;
import com.peldato.gui.model.I18nText;
import com.peldato.gui.util.ColorValue;
import com.peldato.mes.core.domain.entity.GloMengeneinheitDO;
import com.peldato.mes.core.domain.mig.dataobjects.glo.Adis;
import com.peldato.mes.core.domain.mig.dataobjects.glo.AdisSkslVer;
import com.peldato.mes.core.domain.mig.dataobjects.glo.SkslVer;
import com.peldato.mes.gui.MesExceptionHandler;
import com.peldato.mes.gui.basic.cache.EwClientCache;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import javax.swing.table.AbstractTableModel;

/**
 * The Class PartSelectionTableModel.
 * 
 */
public class PartSelectionTableModel extends AbstractTableModel {


	private static final long serialVersionUID = -6091388183794359529L;
	/** The adis sksl ver list. */
    private List<Object> adisSkslVerList;

    /** The unit map. */
    private HashMap<Long, GloMengeneinheitDO> unitMap;
    
	/**
	 * One instance is shared by every change-note cell, and each getValueAt call for column 9
	 * overwrites its value and tooltip, so a returned value holds only until the next such call.
	 */
	private ColorValue tmpColorValue = new ColorValue();

    /**
     * Instantiates a new part selection table model.
     *
     * @param anList the an list
     */
    public PartSelectionTableModel(List<?> anList) {

        // A null input leaves the list null; the null-or-empty checks in every accessor treat null
        // and empty alike.
        if (anList != null) {
            this.adisSkslVerList = new ArrayList<Object>(anList.size());
            Iterator<?> iter = anList.iterator();
            while (iter.hasNext()) {
                Object o = iter.next();
                // Plain parts get an explicit null version, so for these rows columns 4 to 9
                // return null.
                if (o instanceof Adis) {
                    AdisSkslVer adisSkslVer = new AdisSkslVer();
                    adisSkslVer.setAdis((Adis) o);
                    adisSkslVer.setSkslVer(null);
                    this.adisSkslVerList.add(adisSkslVer);
                }
                else if (o instanceof AdisSkslVer) {
                    this.adisSkslVerList.add(o);
                }
                anList = null;
            }

        }
        else {
            this.adisSkslVerList = null;
        }

		// If the cache lookup fails the error is reported and unitMap stays null, and unit column
		// 3 then shows the raw unit id.
		try {
			@SuppressWarnings("unchecked")
			HashMap<Long, GloMengeneinheitDO> cacheData = (HashMap<Long, GloMengeneinheitDO>) EwClientCache.getInstance().getCacheData(1);
			this.unitMap = cacheData;
		} catch (Throwable e) {
			MesExceptionHandler.processThrowable(e, ExceptionSource.CLIENT);
		}
    }

    /*
     * (non-Javadoc)
     * 
     * @see javax.swing.table.TableModel#getColumnCount()
     */
    public int getColumnCount() {
        // Ten columns are reported only while rows exist, matching the ten cases in getValueAt.
        if (this.adisSkslVerList != null && this.adisSkslVerList.size() > 0) {
            return 10;
        }
        else {
            return 0;
        }
    }

    /*
     * (non-Javadoc)
     * 
     * @see javax.swing.table.TableModel#setValueAt(java.lang.Object, int, int)
     */
    public void setValueAt(Object value, int row, int col) {
        if (this.adisSkslVerList != null && this.adisSkslVerList.size() > 0) {
            adisSkslVerList.get(row);
            switch (col) {
            case 0:
                break;
            }
        }
    }

    /**
     * Gets the adis skssl ver for row.
     *
     * @param row the row
     * @return the adis skssl ver for row
     */
    public AdisSkslVer getAdisSkslVerForRow (int row) {
        // Returns null for an empty model; List.get throws for an out-of-range row. The instanceof
        // check passes for every row, because the constructor stores only AdisSkslVer objects.
        if (this.adisSkslVerList != null && this.adisSkslVerList.size() > 0) {
            Object o = this.adisSkslVerList.get(row);
            if (o instanceof AdisSkslVer)
                return (AdisSkslVer) o;
        }
        return null;
    }

    /*
     * (non-Javadoc)
     * 
     * @see javax.swing.table.TableModel#getValueAt(int, int)
     */
    public Object getValueAt(int row, int column) {
        if (this.adisSkslVerList != null && this.adisSkslVerList.size() > 0) {
            Object obj = null;
            // Relies on the constructor's rule that every stored entry is an AdisSkslVer.
            AdisSkslVer adisSkslVer = (AdisSkslVer) this.adisSkslVerList.get(row);
            if (adisSkslVer == null) {
                System.out.println("PartSelectionTableModel no AdisSkslVer found in getValue");
                return null;
            }
            Adis adis = adisSkslVer.getAdis();
            SkslVer skslVer = adisSkslVer.getSkslVer();
            if (adis == null) {
                System.out.println("PartSelectionTableModel no Adis found in getValue");
                return null;
            }
            switch (column) {
            case 0:
                obj = adis.getArtikel();
                break;
            case 1:
                obj = new I18nText(adis::getArtBez);
                break;
            case 2:
                obj = adis.getErzeugnisFlagObj();
                break;

            case 3:
				// Looks the unit up by its id: the short name is shown if the unit has one,
				// otherwise its Einheit value. If the map is missing or has no entry for the id,
				// the raw id object is returned instead.
				if (unitMap != null && unitMap.containsKey(adis.getMehObj())) {
					if (unitMap.get(adis.getMehObj()).getKurzbez() != null) {
						obj = unitMap.get(adis.getMehObj()).getKurzbez();
					}
					else {
						obj = unitMap.get(adis.getMehObj()).getEinheit();
					}
				}
				else {
					obj = adis.getMehObj();
				}
                break;
                
            // Columns 4 to 8 take their values from the version and stay null when the row has
            // none.
            case 4:
                if (skslVer != null)
                    obj = skslVer.getStkVersObj();
                break;
                
            case 5:
                if (skslVer != null)
                    obj = skslVer.getStkHostObj();
                break;
                
            case 6:
                if (skslVer != null)
                    obj = skslVer.getStkInfo();
                break;
                
            case 7:
                if (skslVer != null)
                    obj = skslVer.getValidFrom();
                break;
                
            case 8:
                if (skslVer != null)
                    obj = skslVer.getValidTo();
                break;
                
            // A non-empty change note is returned through the shared ColorValue, with the note as
            // both value and tooltip. An empty or null note gives "", and a row without a version
            // gives null.
            case 9: {
                if (skslVer != null) {
                	String s = skslVer.getChangeNote();
    				if ((s != null) && (s.length() > 0)) {
    					tmpColorValue.setValue(s);
    					tmpColorValue.setToolTip(skslVer.getChangeNote());
    					obj = tmpColorValue;
    				} else {
    					obj = "";
    				}
    			}
                break;
            }
            // Any column index above 9 gets a fresh plain Object.
            default:
                obj = new Object();
                break;
            }
            return obj;
        }
        else {
            return null;
        }
    }

    /* (non-Javadoc)
     * @see javax.swing.table.TableModel#getRowCount()
     */
    @Override
    public int getRowCount() {

        if (this.adisSkslVerList != null && adisSkslVerList.size() > 0) {
            return this.adisSkslVerList.size();
        }
        else {
            return 0;
        }
    }

    /* (non-Javadoc)
     * @see javax.swing.table.AbstractTableModel#isCellEditable(int, int)
     */
    @Override
    public boolean isCellEditable(int rowIndex, int columnIndex) {
        // Every cell is read-only.
        return false;
    }

    /**
     * Gets the data list.
     *
     * @return the data list
     */
    public List<Object> getDataList() {
        // Returns the field itself, so changes the caller makes to the list show up in the model.
        return adisSkslVerList;
    }

    /**
     * Removes the data.
     */
    public void removeData() {
        // Nulls the list without firing a table event, so the model then reports zero rows and
        // columns only once the view is told to refresh.
        this.adisSkslVerList = null;
    }
}
