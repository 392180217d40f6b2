/*
 * Backs a read-only Swing table of serial-number booking rows. The constructor loads 40 localized
 * headers, registers each with its width and then loads the initial rows. getValueAt turns each
 * column index into a display object: a cell marker, a date, translated text or a trimmed string.
 * It then wraps that object in a ColorValue whose background marks rows whose creation time lies
 * outside the range set by setDateRange. The status column builds its own ColorValue in getState
 * and keeps its own colors, and the inner MDA marker writes its updated element count back into
 * the row after a double-click.
 */
package com.peldato.mes.tr.info.presentation.model;

import com.peldato.gui.model.I18nText;
import com.peldato.gui.util.ColorValue;
import com.peldato.gui.util.swing.EWSwingComponentConstants;
import com.peldato.mes.core.domain.entity.BdeWdupRefDO;
import com.peldato.mes.core.domain.entity.GloChargeSnrDO;
import com.peldato.mes.core.domain.entity.GloQsHauptDO;
import com.peldato.mes.core.domain.mig.dataobjects.mda.MDARootKey;
import com.peldato.mes.core.domain.mig.dataobjects.mda.MDARootKeyInfo;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.basic.adis.ArtikelCellMarker;
import com.peldato.mes.gui.basic.charge.ChargeCellMarker;
import com.peldato.mes.gui.basic.mda.MDACellMarker;
import com.peldato.mes.gui.basic.mda.MDAElementChooser;
import com.peldato.mes.gui.basic.ordercluster.view.OrderClusterCellMarker;
import com.peldato.mes.gui.basic.table.model.EasyWorksDefaultTableModel;
import com.peldato.mes.gui.basic.table.view.renderer.CpCellMarker;
import com.peldato.mes.gui.basic.table.view.renderer.LockHistoryCellMarker;
import com.peldato.mes.gui.basic.table.view.renderer.SnrSctStateCellMarker;
import com.peldato.mes.gui.basic.table.view.renderer.SnrTypeCellMarker;
import com.peldato.mes.gui.msl.presentation.view.MslCellMarker;
import com.peldato.mes.tr.carrier.presentation.view.CarrierCellMarker;
import com.peldato.mes.tr.domain.mig.TrSnrBuchDaten;
import com.peldato.resource.Resources;

import java.awt.Color;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.Date;

import javax.swing.SwingConstants;
import javax.swing.UIManager;

public class BgListeTableModel extends EasyWorksDefaultTableModel<TrSnrBuchDaten> implements Resources.TRClient {

	private static final long serialVersionUID = 7442599806741476884L;
	
	/**
	 * Inclusive bounds in the same units as the row's created value; the defaults 0 and
	 * Long.MAX_VALUE put every row with a non-negative creation time in range.
	 */
	protected long dateFrom = 0;
	protected long dateTo = Long.MAX_VALUE;

	/**
	 * Placeholder that the constructor replaces with the localized headers; its length is what
	 * getColumnCount reports.
	 */
	private String[] columns = new String[] {
	};
	
	/**
	 * Widths in column order, read with the same index as the header array, so both arrays need
	 * the same length (40 entries each); a shorter width array would throw
	 * ArrayIndexOutOfBoundsException in the constructor loop.
	 */
	private int[] widths = new int[] {
		 160, 100, 100, 150, 150,
		 50, 120, 80,
		 100, 100, 70, 70, 150,
		 120, 50, 50, 50, 50, 80, 40, 40, 40, 80,
		 80, 150, 100, 80, 160,50,50,50,50,160,
		 50,50,50,80,120,120,120,
	};

	public BgListeTableModel(TrSnrBuchDaten[] artikelStamm) {
		super("BgListeTableModel");
		
		// Each position here labels the column whose content getValueAt produces under the same
		// case number, so inserting or moving a header also means moving the matching case.
		columns = new String[] {
				  resPool.getString(65827) 
				, resPool.getString(65688) 
				, resPool.getString(95738)
				, resPool.getString(65338) 
				, resPool.getString(65393) 
				, resPool.getString(65500)
				, resPool.getString(65610) 
				, resPool.getString(65901) 
				, resPool.getString(65886) 
				, resPool.getString(65029) 
				, resPool.getString(66022) 
				, resPool.getString(65913)
				, resPool.getString(66063) 
				, resPool.getString(65844) 
				, resPool.getString(65558) 
				, resPool.getString(65705) 
				, resPool.getString(65862) 
				, resPool.getString(77829) 
				, resPool.getString(67500) 
				, resPool.getString(69989) 
				, resPool.getString(71682) 
				, resPool.getString(71683) 
				, resPool.getString(81200) 
				, resPool.getString(70423) 
				, resPool.getString(84921) 
				, resPool.getString(85278) 
				, resPool.getString(85139) 
				, resPool.getString(85912) 
				, resPool.getString(85974)
				, resPool.getString(96692) 
				, resPool.getString(69596) 
				, resPool.getString(65571) 
				, resPool.getString(93801) 
				, resPool.getString(95705) 
				, resPool.getString(65634)
				, resPool.getString(95703) 
				, resPool.getString(95698) 
				, resPool.getString(100208)
				, resPool.getString(110680)
				, resPool.getString(72699) 
		};
		
		// Layer labels are loaded in the constructor, before any row is rendered, because getLage
		// returns these fields directly.
		TXT_BS  = resPool.getString(73929);
		TXT_BS_LS =  resPool.getString(73931);
		TXT_LS = resPool.getString(73930);
		
		// Create the columns
        for (int i = 0; i < columns.length; i++)
        {
        	addColumn( columns[i], columns[i], i, widths[i]);
        }

        // Rows are loaded after the columns exist; a null array yields an empty table.
        setData(artikelStamm); 
	}

	/**
	 * Only stores the bounds and fires no table event, so cells pick up the new coloring the next
	 * time getValueAt runs for them.
	 */
	public void setDateRange(long lDateFrom, long lDateTo) {
		this.dateFrom = lDateFrom;
		this.dateTo = lDateTo;
	}
	
	/**
	 * @param columns the columns to set
	 */
	public void setColumns(String[] columns) {
		// Only changes what getColumnCount and getColumnName report; the columns registered
		// through addColumn in the constructor are left as they were.
		this.columns = columns;
	}
	
	
	/**
	 * Hook that getValueAt uses to wrap every plain cell value, so overriding it changes how all
	 * cells except the status column are wrapped.
	 */
	@Override
	protected ColorValue getColorValue(final Object value, final Color color, final Color selectionColor, final String toolTip) {
		return new ColorValue(value, color, selectionColor, toolTip);
	}

	
	public TrSnrBuchDaten[] getArtikelStamm()
	{
		// Returns a new array filled from the current row list, in row order.
		return getValues().toArray(new TrSnrBuchDaten[0]);
	}
	
	/**
	 * @return Integer
	 */
	public int getColumnCount() {
		return columns.length;
	}

	/**
	 * @return String
	 */
	public String getColumnName(int columnIndex) {
		return columns[columnIndex];
	}

	/**
	 * @return boolean
	 */
	public boolean isCellEditable(int rowIndex, int columnIndex) {
		return false;
	}
	
	// Set new Data
    public void setData( TrSnrBuchDaten[] artikelStammDaten )
	{
    	// Null is turned into an empty list so getValueAt never works on a missing row collection.
    	if ( artikelStammDaten == null )
    	{			
			setValues(new ArrayList<TrSnrBuchDaten>());
    	}
    	else
    	{
    		setValues(artikelStammDaten);
    	}
	}

	/**
	 * Builds the status cell: a blank with the invalid color when no status is set, otherwise the
	 * status text. For example, status X on a row whose getBautLoet() returns "d" and whose
	 * isRepOrDiagStation() is false shows "(X)". An invalid row then gets the warning color and a
	 * tooltip, which override the invalid color.
	 */
	private ColorValue getState(final TrSnrBuchDaten snrData) {
		final GloQsHauptDO.GUTNA gutna = snrData.status;
		ColorValue cv = new ColorValue(" ");
		if (gutna != null) {
			cv.setValue(gutna.toString());
			
			final String bautLoet = snrData.getBautLoet();
			if (null != bautLoet && (bautLoet.equalsIgnoreCase("D") || bautLoet.equalsIgnoreCase("R"))){
				if (!snrData.isRepOrDiagStation()) {
					cv.setValue("(" + gutna.toString() +")");
				}
			}
			
		} else {
			cv.setColor(EWSwingComponentConstants.COLOR_INVALID);
		}
		
		if (snrData.isInvalid()) {
			cv.setToolTip(resPool.getString(82369));
			cv.setColor(EWSwingComponentConstants.COLOR_WARNING);
		}
		
		return cv;
	}
	
	/**
	 * @return Object
	 */
	public Object getValueAt(int rowIndex, int columnIndex) {
		final TrSnrBuchDaten snrBuchData = getValues().get(rowIndex);
		// Inclusive on both ends; rows outside the range keep their content but get the invalid
		// background in every column except status.
		boolean bInRange =  ( ( snrBuchData.created >= dateFrom ) && ( snrBuchData.created <= dateTo ) ); 
		// Never changed below, so every wrapped cell carries an empty tooltip.
		String toolTip = "";
								 
		Object value = "";
		
	    switch (columnIndex)
	    { 
	        case 0 :
						value = new SnrTypeCellMarker( 
								trimValue(snrBuchData.snrType),
								BdeWdupRefDO.APTYP.getForFlag(snrBuchData.apTyp),
								trimValue(snrBuchData.snr)); 
	            		break;
	        case 1 :
						value = trimValue(snrBuchData.nutzen);
	            		break;
	        case 2 :
						value = snrBuchData.getPos();
	            		break;
	        case 3 :
	        			value = new I18nText(snrBuchData::getKapBez);
	            		break;
	        case 4 :
						value = trimValue( snrBuchData.sammelkarte);
	            		break;
	        case 5:
	        			value = getState(snrBuchData);
	        			break;
	        case 6 :
	        			value = new java.util.Date(snrBuchData.created);
	            		break;
	        case 7 :
						value = new ChargeCellMarker( trimValue( snrBuchData.chargeNr), 
								MesContext.instance().getWerkId()); 
	            		break;
	        case 8 :
						value = new ArtikelCellMarker( trimValue( snrBuchData.artikel), 
								MesContext.instance().getWerkId()); 
	            		break;
	        case 9 :
						value = new I18nText(snrBuchData::getArtikelBez);
	            		break;
	        case 10 :
						value = trimValue( snrBuchData.kapNr);
	            		break;
	        case 11 :
						value = trimValue( snrBuchData.kapNrDiag);
	            		break;
	        case 12 :
						value = new I18nText(snrBuchData::getKapBezDiag);
	            		break;
	        case 13 :
	        			value = new java.util.Date( snrBuchData.buchDate );
	        			break;
	        case 14 :
	        			value = snrBuchData.asNr;
	        			break;
	        case 15 :
	        			value = getLage( snrBuchData.processLayer );
	        			break;
	        case 16:
				value = new Double(snrBuchData.cycleTime);
				break;
			case 17:
				// A lot id of zero or less leaves the default empty string.
				if( snrBuchData.shippingLotId > 0) {
					value = trimValue( snrBuchData.shippingLot);
				} // else make the cell empty
				break;
	        case 18 :
					value = new LockHistoryCellMarker(
							snrBuchData.lockState, snrBuchData.lockState, 
							snrBuchData.snrId, snrBuchData.snr, false,
							MesContext.instance().getWerkId()
							);
	        		break;
			case 19 : // Anomalie
				// Shown as a boolean: any anomalie count of 1 or more is true.
				value = (1 <= snrBuchData.anomalie);
				break;
				
			case 20: 
				value = new CpCellMarker(snrBuchData.cpViolation).getImageIcon();
				break;
				
			case 21:
				value = new CpCellMarker(snrBuchData.cpkViolation).getImageIcon();
				break;
					
			case 22:
				// A null or blank state shows empty; otherwise the flag is converted to its
				// SNRSTATE constant for display.
				if( (snrBuchData.snrState == null) || snrBuchData.snrState.trim().isEmpty() ) {
					value = "";
				} else {
					value = GloChargeSnrDO.SNRSTATE.getForFlag(snrBuchData.snrState).toString();
				}
				break;
		case 23: // MDA
			value = new SnrMDACellMarker(snrBuchData);
			break;

		case 24: // scrapStamp
			// Timestamps of zero or less mean no scrap time and show empty.
			if( 0 < snrBuchData.scrapStamp ) {
				value = new Date(snrBuchData.scrapStamp);
			} else {
				value = "";
			}
			break;
		case 25:
			if( 0 < snrBuchData.getDrypackExpirationDate() ) {
				value = new Date(snrBuchData.getDrypackExpirationDate());
			} else {
				value = "";
			}
			break;
		case 26:
			boolean hasMsl = false;
			// The MSL marker is flagged only when a positive drypack expiration exists, the same
			// test that column 25 uses.
			if( 0 < snrBuchData.getDrypackExpirationDate()) {
				hasMsl = true;
			}
			value = new MslCellMarker(table, hasMsl, snrBuchData.snr, snrBuchData.snrId, MslCellMarker.Mode.SERIAL);
			break;

			case 27: // parent Serial
				value = new SnrTypeCellMarker(
						trimValue(snrBuchData.getSnrRefType()),
						BdeWdupRefDO.APTYP.getForFlag(snrBuchData.apTyp),
						trimValue(snrBuchData.getSnrRefExt())
				);
				break;
			case 28: // SCT state
				value = new SnrSctStateCellMarker(snrBuchData.getSctState());
				break;
			case 29: // SCT customer
				value = snrBuchData.getSctCustomer();
				break;
			case 30: // Panel assignment
				value = snrBuchData.getMultipanel().toString();
				break;
			case 31: // order item seq no (Panel assignment)
				// Negative sequence numbers show empty; zero is still displayed.
				if(snrBuchData.getSeqNo() >= 0L) {
					value = snrBuchData.getSeqNo();
				} else {
					value = "";
				}
				break;

			case 32: // switch serial
				value = new SnrTypeCellMarker(
						trimValue(snrBuchData.snrType),
						BdeWdupRefDO.APTYP.getForFlag(snrBuchData.apTyp),
						trimValue(snrBuchData.getSnrSwitched())
			);
				break;

			case 33:
				value = snrBuchData.getWdupVersion();
				break;

			case 34:
				value = snrBuchData.getBomVersion();
				break;
			case 35:
				value = snrBuchData.getErpVersion();
				break;

			case 36: // Order Cluster ID
				value = new OrderClusterCellMarker(snrBuchData.getOrderClusterId());
				break;

			case 37: // Carrier ID
				// Without a top carrier id the cell is empty; otherwise the marker also receives
				// the serial id and the booking time.
				if (snrBuchData.getPmIdTop() != null) {
					value = new CarrierCellMarker(snrBuchData.getPmIdTop(), snrBuchData.snrId, new java.util.Date(snrBuchData.buchDate));
				} else {
					value = "";
				}
				break;

			case 38: // Package position
				value = snrBuchData.getPackPosition();
				break;
			case 39: // Package date
				value = snrBuchData.getPackDate();
				break;

	    } // switch(col)
	    
		// The status cell already carries its own colors and tooltip, so it skips the date-range
		// coloring below.
		if (value instanceof ColorValue) {
			return value;
		}

		// Starts from the look-and-feel defaults so in-range rows look like ordinary table rows.
		Color color = UIManager.getColor("Table.background");
		Color selectionColor = UIManager.getColor("Table.selectionBackground");

		if (!bInRange) {
			color = EWSwingComponentConstants.COLOR_INVALID;
			selectionColor = EWSwingComponentConstants.COLOR_INVALID_SEL;
		}
		final ColorValue cValue = getColorValue(value, color, selectionColor, toolTip);
		if (columnIndex == 1) {
			cValue.setOrientation(SwingConstants.RIGHT);
		}
		return cValue;

	} // getValueAt

	// Fill Cells of column Lage
	private String TXT_BS;
	private String TXT_LS;
	private String TXT_BS_LS;
	
	/**
	 * Maps process layer codes 0, 1 and 2 to the labels loaded in the constructor; any other code
	 * shows the literal text "undefined".
	 */
	private String getLage( int lage )
	{
		switch ( lage )
		{
		case 0: return TXT_BS;
		case 1: return TXT_LS;
		case 2: return TXT_BS_LS;
		default : return "undefined";
		}
	}

	/**
	 * This class renders the MDA Cellmarker.
	 *
	 */
	class SnrMDACellMarker extends MDACellMarker {
		/**
		 * Row whose element count this marker reads when it is created and updates after a
		 * double-click.
		 */
		TrSnrBuchDaten data;
		
		SnrMDACellMarker(final TrSnrBuchDaten data) {
			super(MDAElementChooser.MODE_VIEW, data.mdaElementCnt);
			this.data = data;
		}
		
		public long getWerkId() {
			return MesContext.instance().getWerkId();
		}
		
		/**
		 * Identifies the MDA root by the row's serial id and the current WerkId from MesContext,
		 * attaching the external serial and charge numbers; it also resets the inherited mode to
		 * view.
		 */
		public MDARootKeyInfo getRootKeyInfo() {
			final MDARootKey mrkKey = new MDARootKey();
			mrkKey.setSnrId(data.snrId);
			mrkKey.setWerkId(MesContext.instance().getWerkId());
			
			final MDARootKeyInfo mriKeyInfo = new MDARootKeyInfo();
			mriKeyInfo.setParent(mrkKey);
			mriKeyInfo.setSnrExt(data.snr);
			mriKeyInfo.setChargeExt(data.chargeNr);
			mode = MDAElementChooser.MODE_VIEW;
			
			return mriKeyInfo;
		}
		
		@Override
        public void onDoubleClick(final MouseEvent mouseEvent) {
            super.onDoubleClick(mouseEvent);
            // getValueAt creates a fresh marker on each call, so the inherited count is copied
            // into the row to keep it; firing a full data change then repaints the table with the
            // new count.
            data.mdaElementCnt = count;
            BgListeTableModel.this.fireTableDataChanged();
        }		
	}

 // class BgListeTableModel
}
