/*
 * Read-only Swing table model that renders each WorkorderData row, an order record plus an
 * optional charge record, as a row of display cells. getValueAt chooses the cell content by
 * column, preferring charge fields when a charge exists and otherwise falling back to order fields
 * or an empty value. Every cell is wrapped by getColorValue in one shared ColorValue that carries
 * the background colour of the row's order type, which getOrderTypeColor reads from the owning
 * panel's order-type map and fills from AdminService on a miss. The panel also supplies the
 * production-control combo, the quantity-unit map and the order-type map, so it must be set up
 * before rows are rendered.
 */
package com.peldato.mes.gui.basic.workorder;

import com.peldato.artes.ihas.ServiceLocator;
import com.peldato.gui.model.I18nText;
import com.peldato.gui.util.ColorValue;
import com.peldato.mes.admin.domain.AdminService;
import com.peldato.mes.core.attribute.domain.MesAttributeType;
import com.peldato.mes.core.domain.entity.BdeChargeDO;
import com.peldato.mes.core.domain.entity.BdeFrtgsteuerGrpDO;
import com.peldato.mes.core.domain.entity.BdeOrderTypeDO;
import com.peldato.mes.core.domain.entity.BdePpsAuftDO;
import com.peldato.mes.core.domain.entity.BdeWdupRefDO;
import com.peldato.mes.core.domain.mig.dataobjects.mda.MDARootKeyInfo;
import com.peldato.mes.core.workorder.domain.WorkorderData;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.basic.adis.ArtikelCellMarker;
import com.peldato.mes.gui.basic.attribute.AttributeCellMarker;
import com.peldato.mes.gui.basic.bom.ProductRevisionCellMarker;
import com.peldato.mes.gui.basic.charge.ChargeCellMarker;
import com.peldato.mes.gui.basic.charge.OrderStateCellMarker;
import com.peldato.mes.gui.basic.charge.OrderTypeCellMarker;
import com.peldato.mes.gui.basic.charge.WoTextCellMarker;
import com.peldato.mes.gui.basic.mda.MDACellMarker;
import com.peldato.mes.gui.basic.person.PersonCellMarker;
import com.peldato.mes.gui.basic.service_message.ServiceMessageCellMarker;
import com.peldato.mes.gui.basic.table.model.EasyWorksDefaultTableModel;
import com.peldato.mes.gui.basic.wdup.WdupCellMarker;
import com.peldato.resource.ResourcePool;
import com.peldato.util.logging.LogHandler;

import java.awt.Color;
import java.util.ArrayList;
import java.util.List;

import javax.swing.UIManager;

/**
 * Model keyed by the string passed to the superclass; rows are supplied through setData and read
 * back with getRecord.
 */
public class WorkorderTableModel extends EasyWorksDefaultTableModel<WorkorderData> {

	private static final long serialVersionUID = -1283324254823070333L;
		
	/**
	 * A single reused instance: each getValueAt call overwrites and returns this same object, so a
	 * caller must consume a cell before asking for the next one.
	 */
	private ColorValue colorValue = new ColorValue();
	/**
	 * Owning panel, used as the source of lookup maps and the combo that cell rendering reads
	 * from.
	 */
	private WorkorderTablePanel workorderTablePanel;
	
	public WorkorderTableModel(WorkorderTablePanel aWorkorderTablePanel) {
		super("OrderMaintSortingTableModel");
		workorderTablePanel = aWorkorderTablePanel;
	}
	 
    /**
     * Replaces all rows with the given list via setValues.
     */
    public void setData(List<WorkorderData> woDataList) {
    	LogHandler.debug("OrderMaintSortingTableModel.setData()");
        setValues(woDataList);
    }
	
	@Override
	public int getColumnCount() {
		// Switch cases cover columns 0 to 62; column 63 falls to the default branch and shows an
		// empty string.
		return 64;
	}
	
	@Override
	public boolean isCellEditable(int rowIndex, int columnIndex) {		
        // No cell is editable, whatever the row or column.
        return false;
    }
	
	/**
	 * Fills the shared ColorValue with the cell value, the order-type background, the
	 * look-and-feel table selection background and the tooltip, then returns that shared instance.
	 */
	protected ColorValue getColorValue(Object value, Color color, String toolTip) {
		this.colorValue.setColorValue(value, color, UIManager.getColor("Table.selectionBackground"), toolTip);
		return this.colorValue;
	}
	
	@Override
	public Object getValueAt(int row, int col) {
		// The order record is dereferenced without a check, so every row needs one; the charge
		// record may be null and each column handles that case.
		WorkorderData woData = this.getRecord(row);
		BdeChargeDO chargeDO = woData.getCharge();
		BdePpsAuftDO ppsAuftDO = woData.getPpsAuft();
		// Stays 0 when the order has no type id or when converting it throws, so getOrderTypeColor
		// is then asked for type 0.
		long orderTypeId = 0;
		if (ppsAuftDO.getOrderTypeId() != null) {
			try {
					orderTypeId = Long.valueOf(ppsAuftDO.getOrderTypeId());
			} catch (Exception e) {
			}
			
		}

		switch (col) {
		case 0:
			// A null external number is replaced by a single space rather than left empty.
			String waExt = ppsAuftDO.getWaExt();
			if (waExt == null) {
				waExt = " ";
			}
			return this.getColorValue(waExt, getOrderTypeColor(orderTypeId), "");
		case 1:
			if (chargeDO != null) {
				// With a charge the state marker uses the charge status and its text becomes the
				// tooltip; without one the marker is flagged and a resource text serves as the
				// tooltip.
				return this.getColorValue(new OrderStateCellMarker(chargeDO.getBeaStatus(), false), getOrderTypeColor(orderTypeId), chargeDO.getBeaStatus().toString());
			} else {
				return this.getColorValue(new OrderStateCellMarker(null, true), getOrderTypeColor(orderTypeId), ResourcePool.getInstance().getString(75081));
			}
		case 2:
			// The charge part defaults to a single space, so the marker always gets the order
			// number even when no charge exists.
			String chargeText = " ";
			if (chargeDO != null) {
				chargeText = chargeDO.getChargeExt();
			}
			return this.getColorValue(new ChargeCellMarker(ppsAuftDO.getWaNr(), chargeText), getOrderTypeColor(orderTypeId), "");
		case 3:
			if (chargeDO != null) {
				return this.getColorValue(new I18nText(chargeDO::getChargeBez), getOrderTypeColor(orderTypeId), "");
			} else {
				return this.getColorValue("", getOrderTypeColor(orderTypeId), "");
			}
		case 4:
			
			// Article and object id come from the charge when it exists, but the customer id is
			// always taken from the order.
			if (chargeDO == null) {
				return this.getColorValue(new ArtikelCellMarker(ppsAuftDO.getArtikel(), MesContext.instance().getWerkId(), ppsAuftDO.getObjectId(), ppsAuftDO.getCustId(), false), getOrderTypeColor(orderTypeId), "");
			} else {
				return this.getColorValue(new ArtikelCellMarker(chargeDO.getArtikel(), MesContext.instance().getWerkId(), chargeDO.getObjectId(), ppsAuftDO.getCustId(), false), getOrderTypeColor(orderTypeId), "");
			}

		case 5:
			return this.getColorValue(ppsAuftDO.getUkn(), getOrderTypeColor(orderTypeId), "");
		case 6:
			// Goes through a String to get an int; an id outside the int range, such as
			// 3000000000, throws, the exception is swallowed and -1 is used.
			long fertSteuerId = ppsAuftDO.getFrtgSteuerId();				
			int intId= -1;
			try {
				intId = Integer.valueOf(String.valueOf(fertSteuerId));
			} catch (Exception e) {
			}
			// Rendering this cell changes the panel combo's selection as a side effect, because
			// the combo is used to look up the group for this id.
			workorderTablePanel.getFrtgSteuerCombo().setSelectedValue(intId);
			
			BdeFrtgsteuerGrpDO fertStDO = workorderTablePanel.getFrtgSteuerCombo().getSelectedValue();
			String returnStringFertSteuerer = "";
			// When the combo has no group for the id, the cell stays empty instead of showing code
			// and name.
			if (fertStDO != null) {
				returnStringFertSteuerer = fertStDO.getFrtgsteuerCode() + " " + fertStDO.getFrtgsteuerBez();			
			}
			return this.getColorValue(returnStringFertSteuerer, getOrderTypeColor(orderTypeId), "");
		case 7:
			String bArt = "";
			if (ppsAuftDO.getBArt() != null) {
				bArt = ppsAuftDO.getBArt().toString();
			}
			return this.getColorValue(bArt, getOrderTypeColor(orderTypeId), "");
		case 8:
			return this.getColorValue(ppsAuftDO.getWaTyp().toString(), getOrderTypeColor(orderTypeId), "");
		case 9:
			return this.getColorValue(ppsAuftDO.getRetrograd().toString(), getOrderTypeColor(orderTypeId), "");
		case 10:
			return this.getColorValue(ppsAuftDO.getStag(), getOrderTypeColor(orderTypeId), "");
		case 11:
			return this.getColorValue(ppsAuftDO.getLtag(), getOrderTypeColor(orderTypeId), "");
		case 12:
			return this.getColorValue(ppsAuftDO.getEarliestStag(), getOrderTypeColor(orderTypeId), "");
		case 13:
			return this.getColorValue(ppsAuftDO.getEarliestLtag(), getOrderTypeColor(orderTypeId), "");
		case 14:
			return this.getColorValue(ppsAuftDO.getLp(), getOrderTypeColor(orderTypeId), "");
		case 15:
			 
			// These long-to-int conversions are not guarded here, so a value outside the int range
			// throws NumberFormatException out of getValueAt.
			long vers = ppsAuftDO.getArtStkVers();
			int versInt = Integer.valueOf(String.valueOf(vers));
			long fArt = ppsAuftDO.getArtFart();
			int fArtInt = Integer.valueOf(String.valueOf(fArt));
			
			// The display text joins version and variant, e.g. 3 and 1 give "3 - 1", while the
			// marker also gets both as ints for its own use.
			return this.getColorValue(
					new ProductRevisionCellMarker(ppsAuftDO.getArtStkVers() + " - " + ppsAuftDO.getArtFart(), 
																												ppsAuftDO.getObjectId(), 
																												ppsAuftDO.getArtikel(),
																												versInt,
																												fArtInt,
																												MesContext.instance().getWerkId()),
																												getOrderTypeColor(orderTypeId), "");
      case 16:
    	 
    	  // The routing marker receives the order's routing id, alternative, version and change
    	  // number along with the current plant id.
    	  return this.getColorValue(new WdupCellMarker(ppsAuftDO.getApWdupId(), 
    			  																						ppsAuftDO.getObjectId(), 
    			  																						ppsAuftDO.getArtikel(), 
    			  																						ppsAuftDO.getApAlternative(), 
    			  																						ppsAuftDO.getWdupVers().intValue(), 
    			  																						ppsAuftDO.getErpChangeNo(), 
    			  																						-1, 
    			  																						MesContext.instance().getWerkId()
    			  																						),
												getOrderTypeColor(orderTypeId), "");
    	  
		case 17:
			
			// The charge's type, when a charge exists, overrides the order's; both paths
			// dereference the result, so it must not be null.
			BdeWdupRefDO.APTYP apTyp = ppsAuftDO.getApTyp();
			
			if (chargeDO != null) {
				apTyp = chargeDO.getApTyp();
			}
			
			if (apTyp.equals(BdeWdupRefDO.APTYP.PRODUCTION)){
				return this.getColorValue(ResourcePool.getInstance().getString(73767),
									getOrderTypeColor(orderTypeId), "");
			}
			else if (apTyp.equals(BdeWdupRefDO.APTYP.REPAIR)){				
				return this.getColorValue(ResourcePool.getInstance().getString(73766),
									getOrderTypeColor(orderTypeId), "");
			}
			else{
				// Any type other than production or repair shows its own name followed by
				// "(undefined)".
				return this.getColorValue(apTyp+" (undefined)",
									getOrderTypeColor(orderTypeId), "");
			}
			
		case 18:
			return this.getColorValue(ppsAuftDO.getBemerkung(), getOrderTypeColor(orderTypeId), "");
		case 19:
			return this.getColorValue(ppsAuftDO.getErpChangeNo(), getOrderTypeColor(orderTypeId), "");
		case 20:
			// The order-type marker receives the panel's order-type map, the same map
			// getOrderTypeColor reads and fills.
			return this.getColorValue(new OrderTypeCellMarker(orderTypeId, ppsAuftDO.getWaNr(), workorderTablePanel.getBdeOrderTypeHashMap(), ppsAuftDO), getOrderTypeColor(orderTypeId), "");
		case 21:
			return this.getColorValue(ppsAuftDO.getHostArtVer(), getOrderTypeColor(orderTypeId), "");
		case 22:
			return this.getColorValue(ppsAuftDO.getHostArtAlt(), getOrderTypeColor(orderTypeId), "");
		case 23:
			return this.getColorValue(ppsAuftDO.getArtFart(), getOrderTypeColor(orderTypeId), "");
		case 24:
			return this.getColorValue(ppsAuftDO.getChangeDate(), getOrderTypeColor(orderTypeId), "");
		case 25:
			if (chargeDO != null) {
				return this.getColorValue(chargeDO.getSnrVon(), getOrderTypeColor(orderTypeId), "");
			} else {
				return this.getColorValue("", getOrderTypeColor(orderTypeId), "");
			}
		case 26:
			if (chargeDO != null) {
				return this.getColorValue(chargeDO.getSnrBis(), getOrderTypeColor(orderTypeId), "");
			} else {
				return this.getColorValue("", getOrderTypeColor(orderTypeId), "");
			}
		case 27:
			// The order's unit code is translated to a label by getQtyString; an unknown code
			// shows an empty string.
			long qty = ppsAuftDO.getMeh();
			
			return this.getColorValue(getQtyString(qty), getOrderTypeColor(orderTypeId), "");
		case 28:
			if (chargeDO != null) {
				return this.getColorValue(chargeDO.getMe(), getOrderTypeColor(orderTypeId), "");
			} else {
				return this.getColorValue(ppsAuftDO.getMe(), getOrderTypeColor(orderTypeId), "");
			}
		case 29:
			if (chargeDO != null) {
				return this.getColorValue(chargeDO.getOrderQtyDO().getQtyPass(), getOrderTypeColor(orderTypeId), "");
			} else {
				return this.getColorValue("", getOrderTypeColor(orderTypeId), "");
			}

		case 30:
			if (chargeDO != null) {
				return this.getColorValue(chargeDO.getOrderQtyDO().getQtyScrap(), getOrderTypeColor(orderTypeId), "");
			} else {
				return this.getColorValue("", getOrderTypeColor(orderTypeId), "");
			}
		case 31:
			if (chargeDO != null) {
				return this.getColorValue(chargeDO.getMeTe(), getOrderTypeColor(orderTypeId), "");
			} else {
				return this.getColorValue("", getOrderTypeColor(orderTypeId), "");
			}
		case 32:
			if (chargeDO != null) {
				return this.getColorValue(chargeDO.getOrderQtyDO().getQtySerialunit(), getOrderTypeColor(orderTypeId), "");
			} else {
				return this.getColorValue("", getOrderTypeColor(orderTypeId), "");
			}
		case 33:
			if (chargeDO != null) {
				// The charge value is an index into the two-entry list from getDynWorkOrdList: 0
				// or 1 shows the matching text, while e.g. 2 throws, is caught, and shows the raw
				// number instead.
				int dynWoQty = chargeDO.getDynamicWoQty();
				List dynWoList = getDynWorkOrdList();
				String dynWoString = "";
				try {
					dynWoString = (String) dynWoList.get(dynWoQty);
				} catch (Exception e) {
					return this.getColorValue(chargeDO.getDynamicWoQty(), getOrderTypeColor(orderTypeId), "");
				}
				return this.getColorValue(dynWoString, getOrderTypeColor(orderTypeId), "");
			} else {
				return this.getColorValue("", getOrderTypeColor(orderTypeId), "");
			}
		case 34:
			if (chargeDO != null) {
				return this.getColorValue(chargeDO.getNutzen(), getOrderTypeColor(orderTypeId), "");
			} else {
				return this.getColorValue("", getOrderTypeColor(orderTypeId), "");
			}
		case 35:
			if (chargeDO != null) {
				return this.getColorValue(chargeDO.getNutzenFlagBoolean(), getOrderTypeColor(orderTypeId), "");
			} else {
				// Without a charge this column shows false rather than an empty string, so the
				// cell keeps a boolean value.
				return this.getColorValue(false, getOrderTypeColor(orderTypeId), "");
			}
		case 36:
			if (chargeDO != null) {
				return this.getColorValue(chargeDO.getCreated(), getOrderTypeColor(orderTypeId), "");
			} else {
				return this.getColorValue(ppsAuftDO.getCreated(), getOrderTypeColor(orderTypeId), "");
			}
		case 37:
			if (chargeDO != null) {
				return this.getColorValue(chargeDO.getStartDate(), getOrderTypeColor(orderTypeId), "");
			} else {
				return this.getColorValue("", getOrderTypeColor(orderTypeId), "");
			}
		case 38:
			if (chargeDO != null) {
				return this.getColorValue(chargeDO.getEndDate(), getOrderTypeColor(orderTypeId), "");
			} else {
				return this.getColorValue("", getOrderTypeColor(orderTypeId), "");
			}
		case 39:
			if (chargeDO != null) {
				return this.getColorValue(chargeDO.getMagdruckDate(), getOrderTypeColor(orderTypeId), "");
			} else {
				return this.getColorValue("", getOrderTypeColor(orderTypeId), "");
			}
		case 40:
			if (chargeDO != null) {
				return this.getColorValue(new ServiceMessageCellMarker(chargeDO.getHasServiceMessage().intValue(), chargeDO.getChargeNr()), getOrderTypeColor(orderTypeId), "");
			} else {
				// Without a charge a marker built from fixed values is still returned, so the
				// column always holds a marker object.
				return this.getColorValue(new ServiceMessageCellMarker(0L, -1L), getOrderTypeColor(orderTypeId), "");
			}
		case 41:
			if (chargeDO != null) {
				return this.getColorValue(chargeDO.getStamp(), getOrderTypeColor(orderTypeId), "");
			} else {
				return this.getColorValue(ppsAuftDO.getStamp(), getOrderTypeColor(orderTypeId), "");
			}		
		case 42:
			// Only a positive parent number is shown, as text; 0 or a negative value gives an
			// empty cell.
			if(ppsAuftDO.getParentWaNr() > 0){
			String waString = String.valueOf(ppsAuftDO.getParentWaNr());
				return this.getColorValue(waString, getOrderTypeColor(orderTypeId), "");
			}
			else {
				return this.getColorValue("", getOrderTypeColor(orderTypeId), "");
			}
		case 43:
			return this.getColorValue(ppsAuftDO.getParentWaExt(), getOrderTypeColor(orderTypeId), "");
		case 44:
			return this.getColorValue(ppsAuftDO.getIndex1(), getOrderTypeColor(orderTypeId), "");
		case 45:
			return this.getColorValue(ppsAuftDO.getIndex2(), getOrderTypeColor(orderTypeId), "");
		case 46:
			return this.getColorValue(ppsAuftDO.getIndex3(), getOrderTypeColor(orderTypeId), "");
		case 47:
			return this.getColorValue(ppsAuftDO.getIndex4(), getOrderTypeColor(orderTypeId), "");
		case 48:
			return this.getColorValue(ppsAuftDO.getIndex5(), getOrderTypeColor(orderTypeId), "");
		case 49:
			return this.getColorValue(ppsAuftDO.getSattrib1(), getOrderTypeColor(orderTypeId), "");
		case 50:
			return this.getColorValue(ppsAuftDO.getSattrib2(), getOrderTypeColor(orderTypeId), "");
		case 51:
			return this.getColorValue(ppsAuftDO.getSattrib3(), getOrderTypeColor(orderTypeId), "");
		case 52:
			return this.getColorValue(ppsAuftDO.getSattrib4(), getOrderTypeColor(orderTypeId), "");
		case 53:
			return this.getColorValue(ppsAuftDO.getSattrib5(), getOrderTypeColor(orderTypeId), "");
		case 54:
			return this.getColorValue(ppsAuftDO.getSattrib6(), getOrderTypeColor(orderTypeId), "");
		case 55:
			return this.getColorValue(ppsAuftDO.getNattrib1(), getOrderTypeColor(orderTypeId), "");
		case 56:
			return this.getColorValue(ppsAuftDO.getNattrib2(), getOrderTypeColor(orderTypeId), "");
		case 57:
			return this.getColorValue(ppsAuftDO.getNattrib3(), getOrderTypeColor(orderTypeId), "");
		case 58:
			return this.getColorValue(ppsAuftDO.getNattrib4(), getOrderTypeColor(orderTypeId), "");
		case 59:
			if (chargeDO != null) {
				// The person shown is the charge's user when a charge exists, otherwise the
				// order's user.
				return this.getColorValue(new PersonCellMarker(MesContext.instance().getFrame(), chargeDO.getUserId()), getOrderTypeColor(orderTypeId), "");
			} else {
				return this.getColorValue(new PersonCellMarker(MesContext.instance().getFrame(), ppsAuftDO.getUserId()), getOrderTypeColor(orderTypeId), "");
			}
		case 60:
			// The text marker is built from the order alone, even when a charge exists.
			WoTextCellMarker wtcm = new WoTextCellMarker(ppsAuftDO, true);
			
			return this.getColorValue(wtcm, getOrderTypeColor(orderTypeId), "");
		case 61:
			if (chargeDO != null) {
				return this.getColorValue(chargeDO.getMaxWoQty(), getOrderTypeColor(orderTypeId), "");
			} else {
				return this.getColorValue(ppsAuftDO.getMaxWoQty(), getOrderTypeColor(orderTypeId), "");
			}
		case 62:
			if (chargeDO != null) {
				// Without a charge an attribute marker with no owner, empty text and no attributes
				// is still returned.
				return this.getColorValue(new AttributeCellMarker(MesAttributeType.WORKORDER, chargeDO, chargeDO.getChargeExt(), chargeDO.isHasAttributes()), getOrderTypeColor(orderTypeId), "");
			} else {
				return this.getColorValue(new AttributeCellMarker(MesAttributeType.WORKORDER, null, "", false), getOrderTypeColor(orderTypeId), "");
			}
		default:
			// Column 63 and any other index outside 0 to 62 return a bare empty string, not
			// wrapped in the shared ColorValue.
			return "";
		}
	}
		
	
	/**
	 * Maps a unit code to its label through the panel's map; a null map or a missing key both give
	 * an empty string.
	 */
	private String getQtyString(long qty) {
		if (workorderTablePanel.getQtyUnits() == null) {
			return "";
		}
		if (workorderTablePanel.getQtyUnits().containsKey(qty)) {
			return workorderTablePanel.getQtyUnits().get(qty);
		} else {
			return "";
		}
	}
	
	/**
	 * Cache hits build the colour straight from the stored RGB integer; java.awt.Color(int) takes
	 * only the low 24 bits, so 0xFF0000 gives opaque red.
	 */
	public Color getOrderTypeColor(long orderTypeId) {
		if (workorderTablePanel.getBdeOrderTypeHashMap().get(orderTypeId) != null) {
			return new Color(workorderTablePanel.getBdeOrderTypeHashMap().get(orderTypeId).getColorRgb().intValue());
		} else {
			BdeOrderTypeDO bdeOrderType = null;
			try {
				// On a miss the type is loaded from AdminService and cached under the id of the
				// returned record, so later cells of that type skip the service call.
				bdeOrderType = ServiceLocator.getService(AdminService.class).getOrderType(MesContext.instance().getSessionContext(), orderTypeId);				
				workorderTablePanel.getBdeOrderTypeHashMap().put(bdeOrderType.getId(), bdeOrderType);
				return new Color(bdeOrderType.getColorRgb().intValue());
			} catch (Exception e) {
				//hier wird defaultfarbe returned
				return null;
			}			
		}
	}
	 
	/**
	 * Builds a new two-entry list on each call from two resource texts; index 0 and index 1 are
	 * the only valid choices for the dynamic quantity column.
	 */
	public static List<String> getDynWorkOrdList() {
		List<String> dynWorkOrdList = new ArrayList<>();
		dynWorkOrdList.add(ResourcePool.getInstance().getString(70027));	
		dynWorkOrdList.add(ResourcePool.getInstance().getString(70028));
		return dynWorkOrdList;
	}
	
	/**
	 * MDA marker bound to one workorder row; it reports the current plant as its plant id and
	 * builds its root key from the row's charge.
	 */
	class OrderElementCellMarker extends MDACellMarker {
		private WorkorderData woData;

		public OrderElementCellMarker(long mode, int count, WorkorderData woData) {
			super(mode, count);
			this.woData = woData;
		}
		
		@Override
		public long getWerkId() {
			return MesContext.instance().getWerkId();
		}

		@Override
		public MDARootKeyInfo getRootKeyInfo() {
			// Reads external number, name, plant and charge number from the row's charge, so it
			// can only be used for rows that have a charge.
			MDARootKeyInfo rki = new MDARootKeyInfo();
			rki.fromAuftrag(woData.getCharge().getChargeExt(), woData.getCharge().getChargeBez(),
					woData.getCharge().getWerkId(), woData.getCharge().getChargeNr());
			return rki;
		}
	}
}
