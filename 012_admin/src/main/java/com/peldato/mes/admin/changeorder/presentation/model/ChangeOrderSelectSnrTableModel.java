/*
 * Supplies a read-only Swing table with one row per ChangeOrderSnrData entry and 22 display
 * columns. getValueAt turns each entry's fields into display values. Null fields become empty
 * strings or false, and the active flag, state, quality code and layer are translated into display
 * text. The lock column is built as a LockHistoryCellMarker for the cell renderer. Callers replace
 * the rows through setData, which notifies listeners so the view redraws. getRecord and
 * getWorkOrderList hand the underlying entries back to the screen that owns the table.
 */
package com.peldato.mes.admin.changeorder.presentation.model;

import com.peldato.mes.admin.changeorder.domain.ChangeOrderSnrData;
import com.peldato.mes.core.domain.entity.GloChargeSnrDO;
import com.peldato.mes.core.domain.entity.GloQsHauptDO;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.basic.table.model.EasyWorksDefaultTableModel;
import com.peldato.mes.gui.basic.table.view.renderer.LockHistoryCellMarker;
import com.peldato.resource.ResourcePool;

import java.util.List;

public class ChangeOrderSelectSnrTableModel extends EasyWorksDefaultTableModel
{
    private static final long serialVersionUID = 3496252793241998200L;
	/**
	 * Backing rows for the table; may be null, in which case getRowCount reports zero, but
	 * getValueAt and getRecord read it without a null check.
	 */
	private List<ChangeOrderSnrData> snrData;

    public ChangeOrderSelectSnrTableModel( List<ChangeOrderSnrData> snrData )
    {
        super( "ChangeOrderSelectSnrTableModel" );
        this.snrData = snrData;
    }


    /**
     * Swaps in a new row list and fires fireTableDataChanged so attached views re-query the row
     * count and every cell.
     */
    public void setData( List<ChangeOrderSnrData> snrData )
    {
    	this.snrData = snrData;
        fireTableDataChanged();
    }

    /**
     * Fixed at 22 to match the switch cases 0 through 21 in getValueAt; adding a column means
     * changing both places.
     */
    public int getColumnCount()
    {
        return 22;
    }


    @Override
    public int getRowCount()
    {
    	// A null list yields zero rows, so the table stays empty until setData supplies data.
    	int result = 0;
    	if(snrData!=null) {
    		result = snrData.size();
    	}
        return result;
    }

    
    @Override
    public boolean isCellEditable(int rowIndex, int columnIndex) {
    	return false;
    }
    
    @Override
    public ChangeOrderSnrData getRecord(int row)
    {
    	// Returns null for -1, which is the index a JTable reports when no row is selected, and
    	// for indexes past the end; for example, row 5 in a 5-row list gives null.
    	if (row != -1 && row < snrData.size())
        {
            return snrData.get(row);
        }
        return null;
    }
    
    /**
     * Returns the model's own list reference, so changes made through it show up in the table only
     * after fireTableDataChanged is called.
     */
    public List<ChangeOrderSnrData> getWorkOrderList(){
    	return this.snrData;
    }

    @Override
    public Object getValueAt( int row, int col )
    {
        // Each column case reads one field of the row and maps null to a neutral value, so the
        // renderers never receive null.
        final ChangeOrderSnrData woData = snrData.get( row );
        switch( col )
        {
	        case 0: //SnRext
	        	if(woData.getSnrExt()==null) {
	        		return "";
	        	} else {
	        		return woData.getSnrExt();
	        	}
	        case 1: //Nutzen
	        	if(woData.getNutzenPos()==null) {
	        		return "";
	        	} else {
	        		return woData.getNutzenPos();
	        	}
            case 2: //Charge Ext
            	if(woData.getChargeExt()==null) {
            		return "";
            	} else {
            		return woData.getChargeExt();
            	}
            case 3: //article
            	if(woData.getPartNo()==null) {
            		return "";
            	} else {
            		return woData.getPartNo();
            	}
            case 4: //active
            	if(woData.getActive()==null) {
            		return false;
            	}
            	// Only the exact string "J" counts as active; "j", "N" or any other value gives
            	// false.
            	if(woData.getActive().equals("J")) {
            		return true;
            	} else {
            		return false;
            	}
            case 5: //locked
            	// The lock flag is passed twice, together with the serial number's id and external
            	// number and the current plant id from MesContext; the marker's text is then set
            	// from the lock object's toString.
            	LockHistoryCellMarker value = new LockHistoryCellMarker( woData.getLocked().getFlag(),
                        woData.getLocked().getFlag(), woData.getSnrId(), woData.getSnrExt(),
                        false, MesContext.instance().getWerkId() );
                value.setString( woData.getLocked().toString() );
        		return value;
        	case 6: //state
        		// A row with no state that is inactive ("N", in any case) and has a quality code
        		// other than the AUSSCHUSS flag is shown as MERGED. For example, state null,
        		// active "n" and a non-AUSSCHUSS code give MERGED. The same row with the AUSSCHUSS
        		// code, or with a null code, falls through and shows an empty string.
        		if(woData.getSnrState()==null && woData.getActive() != null && woData.getActive().equalsIgnoreCase("N") 
        				&& woData.getGutNa() != null && !woData.getGutNa().equals(GloQsHauptDO.GUTNA.AUSSCHUSS.getFlag())) {
        			return GloChargeSnrDO.SNRSTATE.MERGED.toString();
        		} else if(woData.getSnrState()!=null) {
            		return woData.getSnrState().toString();
            	} else {
            		return "";
            	}
        	case 7: //snr-type
        		if(woData.getSnrType()!=null)
        			return woData.getSnrType().toString();
        		else 
        			return "";
        	case 8: //Quality goods
        		if(woData.getGutNa()==null) {
        			return "";
        		} else {
        			// Converts the stored quality flag into its GUTNA enum so the cell shows the
        			// enum's text instead of the raw flag.
        			GloQsHauptDO.GUTNA gutNa = GloQsHauptDO.GUTNA.getForFlag(woData.getGutNa());
        			return gutNa.toString();
        		}
        	case 9: { //Layer
        		// -1 stands for "no usable layer": it stays when the layer is null or cannot be
        		// parsed as an integer, because the parse exception is swallowed.
        		int layerInt = -1;
        		if(woData.getLayer() != null) {
        			try {
        				layerInt = Integer.valueOf(woData.getLayer());
        			} catch(Exception e) {
        				
        			}
        		}
        		// Only layers 0, 1 and 2 map to resource texts; for example, "3", "abc" or a null
        		// layer all reach the default branch and show an empty cell.
        		switch(layerInt) {
        			case 0: 
        				return ResourcePool.getInstance().getString(65659);
        			case 1: 
        				return ResourcePool.getInstance().getString(65428);
        			case 2: 
        				return ResourcePool.getInstance().getString(65745);
        			default:  
        				return "";
        		}
        	}
        	case 10: //Mastersnr
            	if(woData.getMasterSnr()==null) {
            		return "";
            	} else {
            		return woData.getMasterSnr();
            	}
            case 11: //M Artikel 
            	if(woData.getMasterArtikel()==null) {
            		return "";
            	} else {
            		return woData.getMasterArtikel();
            	}
            case 12: //m artikel bezeichnung
            	if(woData.getMasterArtikelBez()==null) {
            		return "";
            	}
            	else {
            		return woData.getMasterArtikelBez();
            	}
            case 13: //m workorder
            	if(woData.getMasterWorkorder()==null) {
            		return "";
            	} else {
            		return woData.getMasterWorkorder();
            	}
            case 14: //work step  
	        	if(woData.getWorkStepNo()==null) {
	        		return "";
	        	} else {
	        		return woData.getWorkStepNo();
	        	}
            case 15: //Process No  
	        	if(woData.getKapNo()==null) {
	        		return "";
	        	} else {
	        		// The process number is converted with String.valueOf so the cell holds text
	        		// like the other columns.
	        		return String.valueOf(woData.getKapNo());
	        	}
            case 16: //Process desciption  
	        	if(woData.getKapBez()==null) {
	        		return "";
	        	} else {
	        		return woData.getKapBez();
	        	}
            case 17: //Mat see order
            	if(woData.getSagArtikel()==null) {
            		return "";
            	} else {
            		return woData.getSagArtikel();
            	}
            case 18: //Createdate
            	if(woData.getCreated() == null) {
            		return "";
            	} else {
            		return woData.getCreated();
            	}
            case 19: //Order No
            	if(woData.getAvoNr()==null) {
            		return "";
            	} else {
            		return woData.getAvoNr();
            	}
            case 20: //Beauftragungsart Bezeichnung
            	if(woData.getAsBez() == null) {
            		return "";
            	} else {
            		return woData.getAsBez();
            	}
            case 21: //Erp group
            	if(woData.getErpGrp()==null) {
            		return "";
            	} else {
            		return woData.getErpGrp();
            	}
            default:
        return "";
        }
    }
}
