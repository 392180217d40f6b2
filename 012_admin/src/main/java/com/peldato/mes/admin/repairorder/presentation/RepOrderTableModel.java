/*
 * Supplies the rows and 36 columns of a read-only Swing table of work orders held as BdeVAuftDO
 * records, and colours each row by its order type. The constructor fills a map of order types for
 * the current plant from the admin service. getOrderTypeColor reads that map and, on a miss, asks
 * the service for the single type and adds it. getValueAt picks the record for the row and works
 * out the normal and selected background from its order type id. It then wraps the column's value
 * with both colours through getColorValue, and setData swaps the whole list and tells listeners
 * that all data changed.
 */
package com.peldato.mes.admin.repairorder.presentation;

import com.peldato.artes.ihas.ServiceLocator;
import com.peldato.gui.exception.ExceptionSource;
import com.peldato.gui.util.ImageIconData;
import com.peldato.gui.util.swing.EWSwingComponentConstants;
import com.peldato.mes.admin.domain.AdminService;
import com.peldato.mes.admin.presentation.MesAdminPanel;
import com.peldato.mes.core.domain.entity.BdeChargeDO;
import com.peldato.mes.core.domain.entity.BdeOrderTypeDO;
import com.peldato.mes.core.domain.entity.BdeVAuftDO;
import com.peldato.mes.core.domain.entity.BdeWdupRefDO;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.MesExceptionHandler;
import com.peldato.mes.gui.basic.adis.ArtikelCellMarker;
import com.peldato.mes.gui.basic.bom.ProductRevisionCellMarker;
import com.peldato.mes.gui.basic.charge.ChargeCellMarker;
import com.peldato.mes.gui.basic.charge.OrderTypeCellMarker;
import com.peldato.mes.gui.basic.charge.WoBArtCellMarker;
import com.peldato.mes.gui.basic.charge.WoWaTypCellMarker;
import com.peldato.mes.gui.basic.service_message.ServiceMessageCellMarker;
import com.peldato.mes.gui.basic.table.model.EasyWorksDefaultTableModel;
import com.peldato.mes.gui.basic.wdup.WdupCellMarker;
import com.peldato.resource.ResourcePool;
import com.peldato.util.logging.LogHandler;

import java.awt.Color;
import java.util.HashMap;
import java.util.List;

import javax.swing.ImageIcon;
import javax.swing.UIManager;

/** Table model for the order table in the work order panel.
 * 
 */
public class RepOrderTableModel extends EasyWorksDefaultTableModel {

	private static final long serialVersionUID = -4612650383299617133L;

	/**
	 * Set by the constructor and by setData; may be null, which getRowCount reports as zero rows.
	 */
	private List<BdeVAuftDO> woList;

	/**
	 * Cache of order types keyed by id, filled for the whole plant at construction and extended
	 * one type at a time by getOrderTypeColor. The same map is handed to each OrderTypeCellMarker
	 * in column 34, so those markers see the types cached here.
	 */
	private final HashMap<Long, BdeOrderTypeDO> bdeorderTypeHashMap = new HashMap<Long, BdeOrderTypeDO>();

	public RepOrderTableModel(final List<BdeVAuftDO> woList) {
		super("RepOrderTableModel");
		this.woList = woList;
		// Loading here lets the first paint find most types in the cache. A failure is reported
		// through MesExceptionHandler and leaves the map empty, so colours then depend on per-id
		// server lookups.
		loadOrderTypes();
		LogHandler.debug("Calling RepOrderTableModel", new Object[0]);
	}

	/** Sets the data to the table model.
	 * 
	 * @param aWoList List with BdeVAuftDOs
	 */
	public void setData(final List<BdeVAuftDO> aWoList) {
		LogHandler.debug("RepOrderTableModel.setData()", new Object[0]);
		this.woList = aWoList;
		// Without this event the table would keep showing the old row count and the old cell
		// values.
		this.fireTableDataChanged();
	}

	/** (non-Javadoc)
	 * @see javax.swing.table.TableModel#getColumnCount()
	 */
	@Override
	public int getColumnCount() {
		// Must match the cases handled by the switch in getValueAt, which cover columns 0 through
		// 35.
		return 36;
	}

	/** Returns the color of the order type.
	 * 
	 * @param orderTypeId order type id
	 * @return order type color
	 */
	public Color getOrderTypeColor(final String orderTypeId) {
		// Example: id "12" found in the cache yields a Color built from that type's RGB int. If it
		// is not cached, the service is asked for it and a non-null answer is stored under its own
		// getId(). A failed service call returns null rather than the table background.
		if (orderTypeId != null && orderTypeId.length() > 0) {
			// Long.parseLong throws NumberFormatException for a non-numeric id; null and empty
			// ids are screened out here.
			final long orderTypeLong = Long.parseLong(orderTypeId);
			if (bdeorderTypeHashMap.get(orderTypeLong) != null) {
				return new Color(bdeorderTypeHashMap.get(orderTypeLong).getColorRgb().intValue());
			} else {
				try {
					// When the service returns null nothing is cached, so the same id is asked for
					// again at the next lookup.
					final BdeOrderTypeDO bdeOrderType = ServiceLocator.getService(AdminService.class).getOrderType(
							MesContext.instance().getSessionContext(), orderTypeLong);

					if (bdeOrderType != null) {
						bdeorderTypeHashMap.put(bdeOrderType.getId(), bdeOrderType);
						return new Color(bdeOrderType.getColorRgb().intValue());
					}
				}
				catch (final Throwable th) {
					MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
					return null;
				}

			}

		}
		// Reached for a null or empty id or for an id the server does not know: the row keeps the
		// look-and-feel background.
		return UIManager.getColor("Table.background");
	}

	/** Returns the color of the order type in a selected row.
	 * 
	 * @param orderTypeId order type id
	 * @return order type color
	 */
	public Color getOrderTypeSelectionColor(final String orderTypeId) {
		// Only the cache is consulted here, never the server. A cached type gets a uniform medium
		// grey for selected rows, while empty, null or uncached ids use the look-and-feel
		// selection colour. getValueAt calls getOrderTypeColor first, so a type the server knows
		// is already cached when this runs.
		if (orderTypeId != null && orderTypeId.length() > 0) {
			final long orderTypeLong = Long.parseLong(orderTypeId);
			if (bdeorderTypeHashMap.get(orderTypeLong) != null) {
				return EWSwingComponentConstants.MEDIUM_GREY;
			}
		}
		return UIManager.getColor("Table.selectionBackground");
	}

	/**
	 * Loads all order types of the current plant into the cache.
	 */
	private void loadOrderTypes() {
		try {
			// Loads the types of the plant held in MesContext. Any Throwable is routed to
			// MesExceptionHandler as a server fault, and the cache keeps whatever it already had.
			final List<BdeOrderTypeDO> bdeOrderTypeList = ServiceLocator.getService(AdminService.class).getOrderTypes(
					MesContext.instance().getSessionContext(), MesContext.instance().getWerkId());

			if (bdeOrderTypeList != null) {
				for (final BdeOrderTypeDO typeDO : bdeOrderTypeList) {
					// A later type with the same id overwrites an earlier one.
					bdeorderTypeHashMap.put(typeDO.getId(), typeDO);
				}

			}

		}
		catch (final Throwable th) {
			MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
		}

	}

	/** (non-Javadoc)
	 * @see javax.swing.table.TableModel#getRowCount()
	 */
	@Override
	public int getRowCount() {
		int result = 0;
		if (woList != null) {
			result = woList.size();
		}
		return result;
	}

	/**
	 * @see javax.swing.table.TableModel#isCellEditable(int, int)
	 */
	@Override
	public boolean isCellEditable(final int rowIndex, final int columnIndex) {
		return false;
	}

	/**
	 * @see com.peldato.mes.gui.basic.table.model.EasyWorksDefaultTableModel#getRecord(int)
	 */
	@Override
	public BdeVAuftDO getRecord(final int row) {
		// A row of -1 means no selection and gives null, as does any row at or beyond the list
		// size; woList must be non-null here.
		if (row != -1 && row < woList.size()) {
			return woList.get(row);
		}
		return null;
	}

	/**
	 * @see javax.swing.table.TableModel#getValueAt(int, int)
	 */
	@Override
	public Object getValueAt(final int row, final int col) {

		// row is a model index. Both colours are computed before the switch, so every column of a
		// row shares the same backgrounds.
		final BdeVAuftDO chargeSnrData = woList.get(row);

		final Color otColor = getOrderTypeColor(chargeSnrData.getOrderTypeId());
		final Color otSelectionColor = getOrderTypeSelectionColor(chargeSnrData.getOrderTypeId());

		switch (col) {
			// The text joins the top order number and the extension, e.g. "1001 - 2". An order
			// with an order net gets the net icon. Otherwise a record with positive top and parent
			// numbers gets the child icon, and anything else gets the top-order icon.
			case 0:
			{
				final String text = chargeSnrData.getTopWaNr() + " - " + chargeSnrData.getWaExt();
				ImageIcon icon;
				if (chargeSnrData.isHasAuftragsnetz()) {
					icon = MesAdminPanel.topNetzIcon;
				} else if (chargeSnrData.getTopWaNr() > 0 && chargeSnrData.getParentWaNr() > 0) {
					icon = MesAdminPanel.childIcon;
				} else {
					icon = MesAdminPanel.topOrderIcon;
				}

				return getColorValue(new ImageIconData(icon, text), otColor, otSelectionColor, "");
			}
			case 1:
				return getColorValue(new ChargeCellMarker(
						chargeSnrData.getChargeExt(), MesContext.instance().getWerkId()), otColor, otSelectionColor, "");
			case 2:
				return getColorValue(chargeSnrData.getChargeBez(), otColor, otSelectionColor, "");
			// The status enum is shown through its toString; when it is null, the null value
			// itself is wrapped.
			case 3: {
				final BdeChargeDO.BEASTATUS beaStatus = chargeSnrData.getBeaStatus();
				if (beaStatus != null) {
					final String woBeaState = beaStatus.toString();
					return getColorValue(woBeaState, otColor, otSelectionColor, "");
				}
				return getColorValue(chargeSnrData.getBeaStatus(), otColor, otSelectionColor, "");

			}

			case 4:
				return getColorValue(chargeSnrData.getAuftragsart(), otColor, otSelectionColor, "");
			case 5:
				return getColorValue(new ArtikelCellMarker(chargeSnrData.getArtikel(),
						MesContext.instance().getWerkId()), otColor, otSelectionColor, "");
			case 6:
				return getColorValue(chargeSnrData.getMe(), otColor, otSelectionColor, "");
			case 7:
				return getColorValue(chargeSnrData.getChargeCreated(), otColor, otSelectionColor, "");
			case 8:
				// The label joins the version and the second value as text, e.g. "3 - 1". The
				// marker also receives both as Integers parsed from their string form, so each
				// must print as a whole number.
				return getColorValue(new ProductRevisionCellMarker(chargeSnrData.getArtStkVers() + " - "
						+ chargeSnrData.getArtFart(), chargeSnrData.getObjectId(),
						chargeSnrData.getArtikel(),
						Integer.valueOf(String.valueOf(chargeSnrData.getArtStkVers())),
						Integer.valueOf(String.valueOf(chargeSnrData.getArtFart())), MesContext.instance().getWerkId()), otColor, otSelectionColor, "");
			case 9:
				return getColorValue(chargeSnrData.getStartDate(), otColor, otSelectionColor, "");
			case 10:
				return getColorValue(chargeSnrData.getEndDate(), otColor, otSelectionColor, "");
			case 11:
				return getColorValue(chargeSnrData.getMagdruckDate(), otColor, otSelectionColor, "");
			case 12:
				return getColorValue(chargeSnrData.getLp(), otColor, otSelectionColor, "");
			case 13:
				return getColorValue(chargeSnrData.getMeTe(), otColor, otSelectionColor, "");
			case 14:
				return getColorValue(chargeSnrData.getFart(), otColor, otSelectionColor, "");
			case 15:
				return getColorValue(new ServiceMessageCellMarker(chargeSnrData.getHasServiceMessage().intValue(), chargeSnrData
						.getChargeNr()), otColor, otSelectionColor, "");
			case 16:
				return getColorValue(chargeSnrData.getBemerkung(), otColor, otSelectionColor, "");
			case 17:
				return getColorValue(String.valueOf(chargeSnrData.getWaNr()), otColor, otSelectionColor, "");
			case 18:
				return getColorValue(chargeSnrData.getChargeNr(), otColor, otSelectionColor, "");
			case 19:
				return getColorValue(chargeSnrData.getWaExt(), otColor, otSelectionColor, "");
			case 20:
				// The marker gets -1 and an empty string as fixed arguments beside the record's
				// ids. The longValue calls need the wdup id, object id and charge number to be
				// non-null.
				return getColorValue(new WdupCellMarker(chargeSnrData.getWdupId().longValue(), chargeSnrData
						.getObjectId()
						.longValue(), chargeSnrData.getArtikel(), chargeSnrData.getAuftragsart(), -1, "", chargeSnrData
						.getChargeNr()
						.longValue(), MesContext.instance().getWerkId()), otColor, otSelectionColor, "");
			case 21:
				// A missing BArt is passed as flag 0, while column 22 reads the WaTyp flag
				// directly.
				return getColorValue(new WoBArtCellMarker(MesContext.instance().getFrame(), chargeSnrData.getBArt() != null ? chargeSnrData
						.getBArt().getFlag()
						.intValue() : 0), otColor, otSelectionColor, "");
			case 22:
				return getColorValue(
						new WoWaTypCellMarker(MesContext.instance().getFrame(), chargeSnrData.getWaTyp().getFlag().intValue()),
						otColor,
						otSelectionColor,
						"");
			case 23:
				return getColorValue(chargeSnrData.getErpChangeNo(), otColor, otSelectionColor, "");
			case 24:
				return getColorValue(chargeSnrData.getSattrib1(), otColor, otSelectionColor, "");
			case 25:
				return getColorValue(chargeSnrData.getSattrib2(), otColor, otSelectionColor, "");
			case 26:
				return getColorValue(chargeSnrData.getSattrib3(), otColor, otSelectionColor, "");
			case 27:
				return getColorValue(chargeSnrData.getSattrib4(), otColor, otSelectionColor, "");
			case 28:
				return getColorValue(chargeSnrData.getSattrib5(), otColor, otSelectionColor, "");
			case 29:
				return getColorValue(chargeSnrData.getSattrib6(), otColor, otSelectionColor, "");
			case 30:
				return getColorValue(chargeSnrData.getNattrib1(), otColor, otSelectionColor, "");
			case 31:
				return getColorValue(chargeSnrData.getNattrib2(), otColor, otSelectionColor, "");
			case 32:
				return getColorValue(chargeSnrData.getNattrib3(), otColor, otSelectionColor, "");
			case 33:
				return getColorValue(chargeSnrData.getNattrib4(), otColor, otSelectionColor, "");
			case 34: {
				// -1 stands for no order type when the id string is null or empty. The marker
				// receives the shared type cache to resolve the id.
				long orderTypeId = -1;
				final String orderType = chargeSnrData.getOrderTypeId();
				if (orderType != null && orderType.length() > 0) {
					orderTypeId = Long.parseLong(chargeSnrData.getOrderTypeId());
				}
				return getColorValue(
						new OrderTypeCellMarker(orderTypeId, chargeSnrData.getWaNr()
								.longValue(), bdeorderTypeHashMap),
						otColor,
						otSelectionColor,
						"");
			}
			case 35:
				// Only PRODUCTION and REPAIR get a resource text, and any other type shows an
				// empty cell; apTyp must be non-null for the equals call.
				final BdeWdupRefDO.APTYP apTyp = chargeSnrData.getApTyp();
				if (apTyp.equals(BdeWdupRefDO.APTYP.PRODUCTION)) {
					return getColorValue(ResourcePool.getInstance().getString(73767), otColor, otSelectionColor, "");
				} else if (apTyp.equals(BdeWdupRefDO.APTYP.REPAIR)) {
					return getColorValue(ResourcePool.getInstance().getString(73766), otColor, otSelectionColor, "");
				} else {
					return getColorValue("", otColor, otSelectionColor, "");
				}

			default:
				// Reached only for a column index outside 0 to 35.
				return getColorValue("Not set", otColor, otSelectionColor, "");
		}
	}

}
