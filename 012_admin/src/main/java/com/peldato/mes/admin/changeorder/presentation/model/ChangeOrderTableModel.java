/*
 * Provides a read-only Swing table of work orders. Each row is one WorkorderData record, and
 * getValueAt turns a column index into a cell value taken from the order's planning record and,
 * where one exists, from its charge. Every value it produces is wrapped in one reused ColorValue,
 * which pairs the value with the color of the order's type and the table's selection color. Type
 * colors are looked up in an order-type map supplied by the owning panel; a type that is missing
 * from the map is fetched from AdminService and stored in it. The production-controller column is
 * read through the panel's combo box.
 */
package com.peldato.mes.admin.changeorder.presentation.model;

import com.peldato.artes.ihas.ServiceLocator;
import com.peldato.gui.model.I18nText;
import com.peldato.gui.util.ColorValue;
import com.peldato.mes.admin.changeorder.presentation.view.ChangeOrderTablePanel;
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
import com.peldato.mes.gui.combobox.MesFRTGSteuererComboBox;
import com.peldato.resource.ResourcePool;

import java.awt.Color;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.swing.UIManager;

public class ChangeOrderTableModel extends EasyWorksDefaultTableModel<WorkorderData> {
	private static final long serialVersionUID = 6693731270934072934L;
	/**
	 * Maps a unit id to the text shown in column 27. It may be null, in which case getQtyString
	 * returns an empty string.
	 */
	private final Map<Long, String> qtyUnits;
	/**
	 * The combo box is held by reference from the panel, so column 6 changes the selection of that
	 * same component each time the cell is read.
	 */
	private final MesFRTGSteuererComboBox frtgSteuerCombo;
	/**
	 * Order types keyed by id. getOrderTypeColor dereferences this map without a null check, so
	 * the panel must supply a non-null map. Types fetched from the service are added here, which
	 * lets later rows of the same type skip the service call.
	 */
	private final Map<Long, BdeOrderTypeDO> bdeorderTypeHashMap;
	/**
	 * One instance serves every cell. Each call to getColorValue overwrites it, so a caller must
	 * finish with the returned object before it asks for the next cell.
	 */
	private final ColorValue _colorValue = new ColorValue();

	/**
	 * All three references are read from the panel once and kept in final fields, so the panel
	 * must have them built before this model is created.
	 */
	public ChangeOrderTableModel(ChangeOrderTablePanel mainDialog) {
		super("ChangeOrderTableModel");
		qtyUnits = mainDialog.getQtyUnits();
		bdeorderTypeHashMap = mainDialog.getOrderTypeHashMap();
		this.frtgSteuerCombo = mainDialog.getFrtgSteuerCombo();
	}

	/**
	 * Replaces the rows as a whole through the inherited setValues; no rows are merged.
	 */
	public void setData(final List<WorkorderData> woDataList) {
		setValues(woDataList);
	}

	@Override
	public int getColumnCount() {
		// The switch in getValueAt handles indexes 0 to 62. Index 63 falls through to the default
		// branch and returns a bare empty string that is not wrapped in a ColorValue.
		return 64;
	}

	@Override
	public boolean isCellEditable(int rowIndex, int columnIndex) {
		// Every cell is read-only, so the model never needs to write a value back.
		return false;
	}
	
	/**
	 * The selection color is read from UIManager on every call, so a look-and-feel change takes
	 * effect at the next repaint. The color argument can be null when the order type could not be
	 * resolved.
	 */
	protected ColorValue getColorValue(final Object value, final Color color, final String toolTip) {
		_colorValue.setColorValue(value, color, UIManager.getColor("Table.selectionBackground"), toolTip);
		return _colorValue;
	}

	@Override
	public Object getValueAt(int row, int col) {
		final WorkorderData woData = getRecord(row);
		final BdeChargeDO chargeDO = woData.getCharge();
		final BdePpsAuftDO ppsAuftDO = woData.getPpsAuft();
		// Stays 0 when the order has no type id or when the conversion throws, because the catch
		// swallows the error. A value of 12 gives 12; a value that cannot be parsed gives 0.
		long orderTypeId = 0;
		if (ppsAuftDO.getOrderTypeId() != null) {
			try {
				orderTypeId = Long.valueOf(ppsAuftDO.getOrderTypeId());
			}
			catch (final Exception e) {
			}
		}
		
		// Every branch calls getOrderTypeColor again. If the type is not cached and the service
		// lookup fails, each cell of that row repeats the service call and gets a null color.
		switch (col) {
			case 0: {
				String waExt = ppsAuftDO.getWaExt();
				// A null extension is shown as a single space, not an empty cell.
				if(waExt == null) {
					waExt = " ";
				}
				return this.getColorValue(waExt, this.getOrderTypeColor(orderTypeId), "");
			}
	
			case 1: {
				if (chargeDO != null) {
					// With a charge, the tooltip is the status text. Without one, the marker gets
					// a null status with its flag set to true, and the tooltip is a resource
					// string.
					return this.getColorValue(new OrderStateCellMarker(chargeDO.getBeaStatus(), false), this.getOrderTypeColor(orderTypeId), chargeDO.getBeaStatus().toString());
				}
				return this.getColorValue(new OrderStateCellMarker(null, true), this.getOrderTypeColor(orderTypeId), ResourcePool.getInstance().getString(75081));
			}
	
			case 2: {
				// Starts as a space for orders without a charge. The charge's extension is then
				// used as returned, even if it is null.
				String chargeText = " ";
				if (chargeDO != null) {
					chargeText = chargeDO.getChargeExt();
				}
				return this.getColorValue(new ChargeCellMarker(ppsAuftDO.getWaNr(), chargeText), this.getOrderTypeColor(orderTypeId), "");
			}
	
			case 3:
				if (chargeDO != null) {
					// The getter is passed as a method reference, not as the label's current
					// value.
					return this.getColorValue(new I18nText(chargeDO::getChargeBez), this.getOrderTypeColor(orderTypeId), "");
				}
				return this.getColorValue("", this.getOrderTypeColor(orderTypeId), "");
	
			case 4: {
				// The article comes from the charge when one exists, otherwise from the planning
				// record. The plant always comes from MesContext.
				if (chargeDO == null) {
					return this.getColorValue(
									new ArtikelCellMarker(
													ppsAuftDO.getArtikel(), MesContext.instance().getWerkId(),
													ppsAuftDO.getObjectId(), ppsAuftDO.getCustId(),
													false),
									this.getOrderTypeColor(orderTypeId), "");
				}
				else {
					return this.getColorValue(
									new ArtikelCellMarker(
													chargeDO.getArtikel(),
													MesContext.instance().getWerkId(),
													ppsAuftDO.getObjectId(), ppsAuftDO.getCustId(),
													false),
									this.getOrderTypeColor(orderTypeId), "");
					
				}
				
			}
	
			case 5: {
				return this.getColorValue(ppsAuftDO.getUkn(), this.getOrderTypeColor(orderTypeId), "");
			}	
			
			case 6: {
				// Rendering this cell changes the shared combo box's selection, so reading the
				// value has a side effect. When the order has no id, the combo box is not read
				// and the cell stays empty.
				BdeFrtgsteuerGrpDO fertStDO = null;
				if (ppsAuftDO.getFrtgSteuerId() != null) {
					final long fertSteuerId = ppsAuftDO.getFrtgSteuerId();
					this.frtgSteuerCombo.setSelectedValue(fertSteuerId);
					fertStDO = this.frtgSteuerCombo.getSelectedValue();
				}
				String returnStringFertSteuerer = "";
				if (fertStDO != null) {
					// Code and label are joined by one space. A controller whose combo lookup
					// yields nothing shows an empty cell.
					returnStringFertSteuerer = fertStDO.getFrtgsteuerCode() + " " + fertStDO.getFrtgsteuerBez();
				}
				return this.getColorValue(returnStringFertSteuerer, this.getOrderTypeColor(orderTypeId), "");
			}	
	
			case 7: {
				String bArt = "";
				// A null value becomes an empty string, while columns 8 and 9 call toString
				// without such a guard.
				if (ppsAuftDO.getBArt() != null) {
					bArt = ppsAuftDO.getBArt().toString();
				}
				return this.getColorValue(bArt, this.getOrderTypeColor(orderTypeId), "");
			}
			case 8:
				return this.getColorValue(ppsAuftDO.getWaTyp().toString(), this.getOrderTypeColor(orderTypeId), "");
			case 9:
				return this.getColorValue(ppsAuftDO.getRetrograd().toString(), this.getOrderTypeColor(orderTypeId), "");
			case 10:
				return this.getColorValue(ppsAuftDO.getStag(), this.getOrderTypeColor(orderTypeId), "");
			case 11:
				return this.getColorValue(ppsAuftDO.getLtag(), this.getOrderTypeColor(orderTypeId), "");
			case 12:
				return this.getColorValue(ppsAuftDO.getEarliestStag(), this.getOrderTypeColor(orderTypeId), "");
			case 13:
				return this.getColorValue(ppsAuftDO.getEarliestLtag(), this.getOrderTypeColor(orderTypeId), "");
			case 14:
				return this.getColorValue(ppsAuftDO.getLp(), this.getOrderTypeColor(orderTypeId), "");
			case 15: {
				// The version and color type pass through a String to become ints. A value outside
				// int range makes Integer.valueOf throw NumberFormatException. For example,
				// version 3 and type 1 give 3 and 1, and the cell text "3 - 1".
				final long vers = ppsAuftDO.getArtStkVers();
				final int versInt = Integer.valueOf(String.valueOf(vers));
				final long fArt = ppsAuftDO.getArtFart();
				final int fArtInt = Integer.valueOf(String.valueOf(fArt));
				return this.getColorValue(new ProductRevisionCellMarker(ppsAuftDO.getArtStkVers() + " - " +
				                ppsAuftDO.getArtFart(),
								ppsAuftDO.getObjectId(), ppsAuftDO.getArtikel(), versInt,
								fArtInt, MesContext.instance().getWerkId()), this.getOrderTypeColor(orderTypeId), "");
			}
			case 16:
				return this.getColorValue(new WdupCellMarker(ppsAuftDO.getApWdupId(),
								ppsAuftDO.getObjectId(),
								ppsAuftDO.getArtikel(),
								ppsAuftDO.getApAlternative(),
								ppsAuftDO.getWdupVers(), ppsAuftDO.getErpChangeNo(), -1,
								MesContext.instance().getWerkId()), this.getOrderTypeColor(orderTypeId),
				                "");
			case 17: {
				// The charge's operation type replaces the order's whenever a charge exists.
				com.peldato.mes.core.domain.entity.BdeWdupRefDO.APTYP apTyp = ppsAuftDO.getApTyp();
				if (chargeDO != null) {
					apTyp = chargeDO.getApTyp();
				}
				return this.getColorValue(apTyp.toString(), this.getOrderTypeColor(orderTypeId), "");
			}
			case 18:
				return this.getColorValue(ppsAuftDO.getBemerkung(), this.getOrderTypeColor(orderTypeId), "");
			case 19:
				return this.getColorValue(ppsAuftDO.getErpChangeNo(), this.getOrderTypeColor(orderTypeId), "");
			case 20:
				// The marker receives the whole order-type map and the record, so it can resolve
				// the type itself.
				return this.getColorValue(new OrderTypeCellMarker(orderTypeId, ppsAuftDO.getWaNr(), this.bdeorderTypeHashMap, ppsAuftDO), this.getOrderTypeColor(orderTypeId),
								"");
			case 21:
				return this.getColorValue(ppsAuftDO.getHostArtVer(), this.getOrderTypeColor(orderTypeId), "");
			case 22:
				return this.getColorValue(ppsAuftDO.getHostArtAlt(), this.getOrderTypeColor(orderTypeId), "");
			case 23:
				return this.getColorValue(ppsAuftDO.getArtFart(), this.getOrderTypeColor(orderTypeId), "");
			case 24:
				return this.getColorValue(ppsAuftDO.getChangeDate(), this.getOrderTypeColor(orderTypeId), "");
			case 25:
				if (chargeDO != null) {
					return this.getColorValue(chargeDO.getSnrVon(), this.getOrderTypeColor(orderTypeId), "");
				}
				return this.getColorValue("", this.getOrderTypeColor(orderTypeId), "");
	
			case 26:
				if (chargeDO != null) {
					return this.getColorValue(chargeDO.getSnrBis(), this.getOrderTypeColor(orderTypeId), "");
				}
				return this.getColorValue("", this.getOrderTypeColor(orderTypeId), "");
	
			case 27: {
				// The value is used as a key into qtyUnits. An unknown key gives an empty cell.
				final long qty = ppsAuftDO.getMeh();
				return this.getColorValue(this.getQtyString(qty), this.getOrderTypeColor(orderTypeId), "");
			}	
			case 28:
				if (chargeDO != null) {
					return this.getColorValue(chargeDO.getMe(), this.getOrderTypeColor(orderTypeId), "");
				}
				return this.getColorValue(ppsAuftDO.getMe(), this.getOrderTypeColor(orderTypeId), "");
	
			case 29:
				if (chargeDO != null) {
					// The charge's quantity object is dereferenced without a null check here and
					// in columns 30 and 32.
					return this.getColorValue(chargeDO.getOrderQtyDO().getQtyPass(), this.getOrderTypeColor(orderTypeId), "");
				}
				return this.getColorValue("", this.getOrderTypeColor(orderTypeId), "");
	
			case 30:
				if (chargeDO != null) {
					return this.getColorValue(chargeDO.getOrderQtyDO().getQtyScrap(), this.getOrderTypeColor(orderTypeId), "");
				}
				return this.getColorValue("", this.getOrderTypeColor(orderTypeId), "");
			case 31:
				if (chargeDO != null) {
					return this.getColorValue(chargeDO.getMeTe(), this.getOrderTypeColor(orderTypeId), "");
				}
				return this.getColorValue("", this.getOrderTypeColor(orderTypeId), "");
	
			case 32:
				if (chargeDO != null) {
					return this.getColorValue(chargeDO.getOrderQtyDO().getQtySerialunit(), this.getOrderTypeColor(orderTypeId), "");
				}
				return this.getColorValue("", this.getOrderTypeColor(orderTypeId), "");
			case 33:
				if (chargeDO != null) {
					// The charge value is used as an index into the two-entry list: 0 shows text
					// 70027 and 1 shows text 70028. Any other value makes get throw, and the catch
					// then shows the raw number. The list is rebuilt on every call.
					final int dynWoQty = chargeDO.getDynamicWoQty();
					final List dynWoList = getDynWorkOrdList();
					try {
						final String dynWoString = (String) dynWoList.get(dynWoQty);
						return this.getColorValue(dynWoString, this.getOrderTypeColor(orderTypeId), "");
					}
					catch (final Exception e) {
						return this.getColorValue(chargeDO.getDynamicWoQty(), this.getOrderTypeColor(orderTypeId), "");
					}
				}
				return this.getColorValue("", this.getOrderTypeColor(orderTypeId), "");
			case 34:
				if (chargeDO != null) {
					return this.getColorValue(chargeDO.getNutzen(), this.getOrderTypeColor(orderTypeId), "");
				}
				return this.getColorValue("", this.getOrderTypeColor(orderTypeId), "");
			case 35:
				if (chargeDO != null) {
					return this.getColorValue(chargeDO.getNutzenFlagBoolean(), this.getOrderTypeColor(orderTypeId), "");
				}
				// Without a charge the cell shows false, not an empty string, so it keeps the
				// Boolean value type.
				return this.getColorValue(false, this.getOrderTypeColor(orderTypeId), "");
			
			case 36:
				if (chargeDO != null) {
					return this.getColorValue(chargeDO.getCreated(), this.getOrderTypeColor(orderTypeId), "");
				}
				return this.getColorValue(ppsAuftDO.getCreated(), this.getOrderTypeColor(orderTypeId), "");
			case 37:
				if (chargeDO != null) {
					return this.getColorValue(chargeDO.getStartDateD(), this.getOrderTypeColor(orderTypeId), "");
				}
				return this.getColorValue("", this.getOrderTypeColor(orderTypeId), "");
			case 38:
				if (chargeDO != null) {
					return this.getColorValue(chargeDO.getEndDate(), this.getOrderTypeColor(orderTypeId), "");
				}
				return this.getColorValue("", this.getOrderTypeColor(orderTypeId), "");
			case 39:
				if (chargeDO != null) {
					return this.getColorValue(chargeDO.getMagdruckDate(), this.getOrderTypeColor(orderTypeId), "");
				}
				return this.getColorValue("", this.getOrderTypeColor(orderTypeId), "");
			case 40:
				if (chargeDO != null) {
					return this.getColorValue(new ServiceMessageCellMarker(chargeDO.getHasServiceMessage(), chargeDO.getChargeNr()),
									this.getOrderTypeColor(orderTypeId), "");
				}
				// 0 and -1 are the arguments passed when there is no charge to refer to.
				return this.getColorValue(new ServiceMessageCellMarker(0, -1), this.getOrderTypeColor(orderTypeId), "");
			case 41:
				if (chargeDO != null) {
					return this.getColorValue(chargeDO.getStamp(), this.getOrderTypeColor(orderTypeId), "");
				}
				return this.getColorValue(ppsAuftDO.getStamp(), this.getOrderTypeColor(orderTypeId), "");
			case 42:
				// Only a positive parent number is shown; 0 or a negative number leaves the cell
				// empty.
				if (ppsAuftDO.getParentWaNr() > 0) {
					final String waString = String.valueOf(ppsAuftDO.getParentWaNr());
					return this.getColorValue(waString, this.getOrderTypeColor(orderTypeId), "");
				}
				return this.getColorValue("", this.getOrderTypeColor(orderTypeId), "");
	
			case 43:
				return this.getColorValue(ppsAuftDO.getParentWaExt(), this.getOrderTypeColor(orderTypeId), "");
			case 44:
				return this.getColorValue(ppsAuftDO.getIndex1(), this.getOrderTypeColor(orderTypeId), "");
			case 45:
				return this.getColorValue(ppsAuftDO.getIndex2(), this.getOrderTypeColor(orderTypeId), "");
			case 46:
				return this.getColorValue(ppsAuftDO.getIndex3(), this.getOrderTypeColor(orderTypeId), "");
			case 47:
				return this.getColorValue(ppsAuftDO.getIndex4(), this.getOrderTypeColor(orderTypeId), "");
			case 48:
				return this.getColorValue(ppsAuftDO.getIndex5(), this.getOrderTypeColor(orderTypeId), "");
			case 49:
				return this.getColorValue(ppsAuftDO.getSattrib1(), this.getOrderTypeColor(orderTypeId), "");
			case 50:
				return this.getColorValue(ppsAuftDO.getSattrib2(), this.getOrderTypeColor(orderTypeId), "");
			case 51:
				return this.getColorValue(ppsAuftDO.getSattrib3(), this.getOrderTypeColor(orderTypeId), "");
			case 52:
				return this.getColorValue(ppsAuftDO.getSattrib4(), this.getOrderTypeColor(orderTypeId), "");
			case 53:
				return this.getColorValue(ppsAuftDO.getSattrib5(), this.getOrderTypeColor(orderTypeId), "");
			case 54:
				return this.getColorValue(ppsAuftDO.getSattrib6(), this.getOrderTypeColor(orderTypeId), "");
			case 55:
				return this.getColorValue(ppsAuftDO.getNattrib1(), this.getOrderTypeColor(orderTypeId), "");
			case 56:
				return this.getColorValue(ppsAuftDO.getNattrib2(), this.getOrderTypeColor(orderTypeId), "");
			case 57:
				return this.getColorValue(ppsAuftDO.getNattrib3(), this.getOrderTypeColor(orderTypeId), "");
			case 58:
				return this.getColorValue(ppsAuftDO.getNattrib4(), this.getOrderTypeColor(orderTypeId), "");
			case 59:
				if (chargeDO != null) {
					// The person is the charge's user when a charge exists, otherwise the planning
					// record's user.
					return this.getColorValue(new PersonCellMarker(MesContext.instance().getFrame(), chargeDO.getUserId()),
									this.getOrderTypeColor(orderTypeId), "");
				}
				return this.getColorValue(new PersonCellMarker(MesContext.instance().getFrame(), ppsAuftDO.getUserId()),
								this.getOrderTypeColor(orderTypeId), "");
			
			case 60:
				// A new marker is built on every read. It gets the whole planning record and the
				// flag true.
				final WoTextCellMarker wtcm = new WoTextCellMarker(ppsAuftDO, true);
				return this.getColorValue(wtcm, this.getOrderTypeColor(orderTypeId), "");

			case 61:
				if (chargeDO != null) {
					return this.getColorValue(chargeDO.getMaxWoQty(), this.getOrderTypeColor(orderTypeId), "");
				}
				return this.getColorValue(ppsAuftDO.getMaxWoQty(), this.getOrderTypeColor(orderTypeId), "");			
				
			case 62: {
				if (chargeDO != null) {
					return this.getColorValue(new AttributeCellMarker(MesAttributeType.WORKORDER, chargeDO, chargeDO.getChargeExt(), chargeDO.isHasAttributes()), this.getOrderTypeColor(orderTypeId), "");
				}
				return this.getColorValue(new AttributeCellMarker(MesAttributeType.WORKORDER, null , "", false), this.getOrderTypeColor(orderTypeId), "");
			}
			default:
				// Reached only for indexes outside 0 to 62.
				return "";
		}
	}

	/**
	 * Returns an empty string both when no unit map was supplied and when the id is not in it.
	 */
	private String getQtyString(final long qty) {
		if (this.qtyUnits == null) {
			return "";
		}
		else if (this.qtyUnits.containsKey(qty)) {
			return this.qtyUnits.get(qty);
		}
		else {
			return "";
		}
	}

	/**
	 * A cached type gives a new Color built from its RGB integer on every call. On a miss, the
	 * fetched type is stored under its own getId() rather than the requested id, so later lookups
	 * hit the cache only when the two match.
	 */
	public Color getOrderTypeColor(final long orderTypeId) {
		// zuerst theoretisch vorhanden?
		if (this.bdeorderTypeHashMap.get(orderTypeId) != null) {
			return new Color(this.bdeorderTypeHashMap.get(orderTypeId).getColorRgb());
		}
		// ist nicht enthalten im hashMap -> also vom AdminService holen und in
		// entspr. Liste auch noch uebernehmen
		BdeOrderTypeDO bdeOrderType;
		try {
			bdeOrderType = ServiceLocator.getService(AdminService.class).getOrderType(MesContext.instance().getSessionContext(), orderTypeId);
			// The fetched type is stored in the shared map before the color is built. If the
			// service returns null, the dereference throws and ends in the catch below.
			this.bdeorderTypeHashMap.put(bdeOrderType.getId(), bdeOrderType);
			return new Color(bdeOrderType.getColorRgb());
		}
		catch (final Exception e) {
			// Any failure, including a type id of 0 from getValueAt, produces a null color and
			// nothing is cached. The next call therefore tries the service again.
			return null;
		}
	}

	/**
	 * Get the list with the text displayed with the dynamic work order numbers Used for column 33 : dynamic work orders
	 */
	public static List<String> getDynWorkOrdList() {
		// Entry 0 and entry 1 line up with the values of the charge's dynamic field that column 33
		// decodes.
		final List<String> dynWorkOrdList = new ArrayList<String>();
		dynWorkOrdList.add(ResourcePool.getInstance().getString(70027));
		dynWorkOrdList.add(ResourcePool.getInstance().getString(70028));
		return dynWorkOrdList;
	}
	
	/**
	 * An inner class bound to one row's record that supplies the key data for an MDA cell. It
	 * reads the charge without a null check, so it requires a record that has a charge.
	 */
	class OrderElementCellMarker extends MDACellMarker {

		private final WorkorderData woData;

		public OrderElementCellMarker(long mode, int count, WorkorderData woData) {
			super(mode, count);
			this.woData = woData;
		}
		
		@Override
		public long getWerkId() {
			// The plant comes from MesContext here, while getRootKeyInfo passes the charge's own
			// plant id.
			return MesContext.instance().getWerkId();
		}

		@Override
		public MDARootKeyInfo getRootKeyInfo() {
			final MDARootKeyInfo rki = new MDARootKeyInfo();
			// The key is built fresh on each call from the charge's extension, label, plant and
			// number.
			rki.fromAuftrag(this.woData.getCharge().getChargeExt(), this.woData.getCharge().getChargeBez(), this.woData.getCharge().getWerkId(), this.woData.getCharge().getChargeNr());
			return rki;
		}
	}
}
