/*
 * Supplies the cell values for one work order row of a tree table by mapping each column index
 * from 0 to 83 to a value from the order's planning record (BdePpsAuftDO) or, where one exists,
 * its production lot (BdeChargeDO). Nearly every cell is wrapped in one reused ColorValue that
 * carries the order-type background color, the look-and-feel selection color and a tooltip. The
 * lookups it needs (customer, producer and supplier combos, the order type map, quantity units)
 * come from the OrderMaintTableHeadList at construction. The order type map gains entries lazily
 * from the server, and the production control group map is rebuilt on every setData, which is the
 * way to swap the displayed record. Cells are read-only.
 */
package com.peldato.mes.admin.workorder.presentation;

import com.peldato.artes.ihas.ServiceLocator;
import com.peldato.gui.exception.ExceptionSource;
import com.peldato.gui.model.I18nText;
import com.peldato.gui.model.MultiValueModel;
import com.peldato.gui.util.ColorValue;
import com.peldato.gui.util.swing.tree.TreeParentNodeAdapter;
import com.peldato.gui.util.swing.treetable.TreeTableNode;
import com.peldato.mes.admin.domain.AdminService;
import com.peldato.mes.core.attribute.domain.MesAttributeType;
import com.peldato.mes.core.domain.entity.BdeChargeDO;
import com.peldato.mes.core.domain.entity.BdeFrtgsteuerGrpDO;
import com.peldato.mes.core.domain.entity.BdeOrderTypeDO;
import com.peldato.mes.core.domain.entity.BdePpsAuftDO;
import com.peldato.mes.core.domain.entity.BdeWdupRefDO;
import com.peldato.mes.core.domain.mig.dataobjects.ml.CustHerst;
import com.peldato.mes.core.workorder.domain.WorkorderData;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.MesExceptionHandler;
import com.peldato.mes.gui.basic.adis.ArtikelCellMarker;
import com.peldato.mes.gui.basic.attribute.AttributeCellMarker;
import com.peldato.mes.gui.basic.bom.ProductRevisionCellMarker;
import com.peldato.mes.gui.basic.charge.ApsPlanningResult;
import com.peldato.mes.gui.basic.charge.ApsPlanningState;
import com.peldato.mes.gui.basic.charge.ChargeCellMarker;
import com.peldato.mes.gui.basic.charge.OrderStateCellMarker;
import com.peldato.mes.gui.basic.charge.OrderTypeCellMarker;
import com.peldato.mes.gui.basic.charge.WoTextCellMarker;
import com.peldato.mes.gui.basic.ordercluster.view.OrderClusterCellMarker;
import com.peldato.mes.gui.basic.person.PersonCellMarker;
import com.peldato.mes.gui.basic.productioncontrol.ProductionControlCellMarker;
import com.peldato.mes.gui.basic.prodversion.ProductionVersionCellRenderer;
import com.peldato.mes.gui.basic.service_message.ServiceMessageCellMarker;
import com.peldato.mes.gui.basic.wdup.ApTypRenderer;
import com.peldato.mes.gui.basic.wdup.WdupCellMarker;
import com.peldato.mes.gui.combobox.MesCustomerComboBox;
import com.peldato.mes.gui.combobox.MesModelFactory;
import com.peldato.mes.gui.combobox.MesProducerComboBox;
import com.peldato.mes.gui.combobox.MesSupplierComboBox;
import com.peldato.mes.gui.tp.editor.presentation.model.OrderTestplanCellMarker;
import com.peldato.resource.ResourcePool;
import com.peldato.util.container.KeyValuePair;
import com.peldato.util.container.Value2StringPair;

import java.awt.Color;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.swing.UIManager;

/**
 * The model to the <code>OrderMaintTablePanel</code>
 */
public class OrderMaintTableModel extends TreeParentNodeAdapter
		implements TreeTableNode
{
	private static final long serialVersionUID = 7266376711921130497L;

	/**
	 * Record whose cells are rendered; must not be null, since getColumn and the constructor
	 * dereference it without checks.
	 */
	private WorkorderData woData;
	/**
	 * Maps a quantity unit key to its display text for column 30; getQtyString tolerates a null
	 * map.
	 */
	private final Map<Long, String> qtyUnits;
	/**
	 * The three combos are only used as lookups: getColumn selects an id, then reads the selected
	 * object back.
	 */
	private final MesCustomerComboBox customerCombo;
	private final MesProducerComboBox manufactorCombo;
	private final MesSupplierComboBox supplierCombo;
	/**
	 * Order type map obtained from the table head; getOrderTypeColor adds server-loaded types to
	 * it, and column 23 also hands it to OrderTypeCellMarker.
	 */
	private final Map<Long, BdeOrderTypeDO> bdeorderTypeHashMap;
	private final OrderMaintTableHeadList tableHead;
	/**
	 * Single instance returned by every getColumn call and overwritten each time, so a caller must
	 * use a returned value before asking for the next cell.
	 */
	private final ColorValue colorValue = new ColorValue();
	/**
	 * When true, column 3 shows the order number as the lot number for orders that have no lot
	 * yet.
	 */
	private final boolean useWaNoAsChargeNo;

	/**
	 * Production control groups keyed by their id; filled by mapFrtgsteuer and read only by column
	 * 8.
	 */
	private final Map<Long, BdeFrtgsteuerGrpDO> frtgsteuerMap = new HashMap<Long, BdeFrtgsteuerGrpDO>();

	/**
	 * Formats the APS planning timestamps shown in columns 70, 73 and 74.
	 */
	private final SimpleDateFormat dateTimeFormat =
			ResourcePool.getInstance().getDateFormat(54795);

	/**
	 * Construct a new <code>OrderMaintTableModel</code> instance.
	 *
	 * @param woData
	 * @param tableHead
	 */
	public OrderMaintTableModel(WorkorderData woData, OrderMaintTableHeadList tableHead)
	{
		// Dereferences woData before any field is set, so a null record fails here with a
		// NullPointerException.
		super(woData.getPpsAuft().getWaExt());
		// The lookups are copied from the table head up front so getColumn does not have to reach
		// back into it for every cell.
		this.customerCombo = tableHead.getCustomerCombo();
		this.manufactorCombo = tableHead.getManufactorCombo();
		this.supplierCombo = tableHead.getSupplierCombo();
		this.bdeorderTypeHashMap = tableHead.getOrderTypeHashMap();
		this.qtyUnits = tableHead.getQtyUnits();

		this.woData = woData;
		this.tableHead = tableHead;
		this.useWaNoAsChargeNo = tableHead.getOrdertMaintTablePanel().isChargeNoGeneratedAsWaNo();
		// Must run after the fields are set; column 8 finds nothing until this map is filled.
		mapFrtgsteuer();
	}

	/**
	 * Set Data to <code>WorkorderData</code> domain object.
	 *
	 * @param aWoData the domain object
	 */
	public void setData(WorkorderData aWoData)
	{
		// Replaces the record without touching the header lookups; the order type map keeps its
		// cached types.
		this.woData = aWoData;
		// Rebuilt on each swap so column 8 resolves groups as they are at the time the new record
		// arrives.
		mapFrtgsteuer();
	}

	/**
	 * Reloads every production control group from the model and indexes it by group id, clearing
	 * the previous map first so groups no longer offered do not linger.
	 */
	protected void mapFrtgsteuer()
	{
		frtgsteuerMap.clear();
		MultiValueModel productionControlModel =
				MesModelFactory.getModel(1109, null);
		Object[] frtgsteuerTyps = productionControlModel.getValues();
		for (Object o : frtgsteuerTyps)
		{
			// Null entries and entries of any other type are skipped, so an empty or mixed value
			// array simply yields fewer map entries.
			if ((o == null) || !(o instanceof KeyValuePair))
			{
				continue;
			}

			@SuppressWarnings("rawtypes")
			KeyValuePair keyValuePair = (KeyValuePair)o;
			@SuppressWarnings("rawtypes")
			Value2StringPair keyValuePairValue = (Value2StringPair)keyValuePair.getValue();
			BdeFrtgsteuerGrpDO frtgsteuer = (BdeFrtgsteuerGrpDO)keyValuePairValue.getValue();

			// If two entries share an id, the later one replaces the earlier one.
			frtgsteuerMap.put(frtgsteuer.getFrtgsteuerId(), frtgsteuer);
		}
	}

	/**
	 * @returns column count
	 *
	 * @see com.peldato.gui.util.swing.treetable.TreeTableNode#getColumnCount()
	 */
	@Override
	public int getColumnCount()
	{
		// The table shows columns 0 to 83.
		return 84;
	}

	/**
	 * @returns whether the cell is editable
	 *
	 * @see com.peldato.gui.util.swing.treetable.TreeTableNode#isEditable(int)
	 */
	@Override
	public boolean isEditable(int column)
	{
		// Every column is read-only, so setColumn below is never expected to receive a value and
		// ignores any it gets.
		return false;
	}

	/**
	 * @param value nicht vorhanden, da isEditable immer false liefert
	 * @param column nicht vorhanden, da isEditable immer false liefert
	 *
	 * @see com.peldato.gui.util.swing.treetable.TreeTableNode#setColumn(int, java.lang.Object)
	 */
	@Override
	@SuppressWarnings("unused")
	public void setColumn(int column, Object value)
	{
	}

	/**
	 * @returns domain object
	 *
	 * @see com.peldato.gui.util.swing.tree.TreeParentNodeAdapter#getRecord()
	 */
	@Override
	public WorkorderData getRecord()
	{
		return this.woData;
	}

	/**
	 * @returns <code>ColorValue</code> background color of the table cell
	 */
	protected ColorValue getColorValue(Object value, Color color, String toolTip)
	{
		// The selection color is read from the current look and feel on each call, so a
		// look-and-feel change shows on the next render.
		Color selectionColor = UIManager.getColor("Table.selectionBackground");
		// Writes value, background, selection color and tooltip into the shared instance and
		// returns that same object.
		colorValue.setColorValue(value, color, selectionColor, toolTip);

		return colorValue;
	}

	/**
	 * @return the column with the corresponding value
	 *
	 * @see com.peldato.gui.util.swing.treetable.TreeTableNode#getColumn(int)
	 */
	@Override
	@SuppressWarnings("null")
	public Object getColumn(int column)
	{
		// chargeDO is null while the order has no production lot; most columns then fall back to
		// the planning record's field or an empty string.
		BdeChargeDO chargeDO = woData.getCharge();
		BdePpsAuftDO ppsAuftDO = woData.getPpsAuft();
		long orderTypeId = 0;

		// If the order type id is missing or can't be converted, orderTypeId stays 0 and every
		// cell's color comes from looking up type 0.
		if (ppsAuftDO.getOrderTypeId() != null)
		{
			try
			{
				orderTypeId = Long.valueOf(ppsAuftDO.getOrderTypeId()).longValue();
			}
			catch (Exception e)
			{
				// not a number: keep the default 0
			}
		}

		switch (column)
		{
			case 0:
			{
				String waExt = ppsAuftDO.getWaExt();

				// A null external number is shown as a single space.
				if (waExt == null)
				{
					waExt = " ";
				}

				return getColorValue(waExt, getOrderTypeColor(orderTypeId), "");
			}

			case 1:
			{
				if (chargeDO != null)
				{
					// With a lot, the tooltip is its processing status text; without one the
					// marker gets a null status with its flag set, and the tooltip comes from the
					// resource pool.
					return getColorValue(new OrderStateCellMarker(chargeDO.getBeaStatus(), false), getOrderTypeColor(orderTypeId),
							chargeDO.getBeaStatus().toString());
				}
				return getColorValue(new OrderStateCellMarker(null, true), getOrderTypeColor(orderTypeId),
						ResourcePool.getInstance().getString(75081));
			}

			case 2:
			{
				return getColorValue(new OrderClusterCellMarker(ppsAuftDO), getOrderTypeColor(orderTypeId), "");
			}

			case 3:
			{
				// Example: an order with number 4711 and no lot shows "4711" when
				// useWaNoAsChargeNo is true and a single space when it is false; with a lot, the
				// lot's external number is shown.
				String chargeText = " ";
				if (chargeDO != null)
				{
					chargeText = chargeDO.getChargeExt();
				}
				else
				{
					if (useWaNoAsChargeNo)
					{
						chargeText = "" + ppsAuftDO.getWaNr();
					}
				}
				return getColorValue(new ChargeCellMarker(ppsAuftDO.getWaNr().longValue(), chargeText),
						getOrderTypeColor(orderTypeId), "");
			}

			case 4:
			{
				if (chargeDO != null)
				{
					// The description getter is passed as a method reference, so I18nText resolves
					// the text itself rather than receiving a fixed string.
					return getColorValue(new I18nText(chargeDO::getChargeBez), getOrderTypeColor(orderTypeId),
							"");
				}
				else
				{
					return getColorValue("", getOrderTypeColor(orderTypeId), "");
				}
			}

			case 5:
			{
				// The article comes from the lot when there is one, otherwise from the order.
				if (chargeDO == null)
				{
					return getColorValue(new ArtikelCellMarker(ppsAuftDO.getArtikel(), ppsAuftDO.getWerkId(),
							ppsAuftDO.getObjectId(), 0L, false),
							getOrderTypeColor(orderTypeId), "");
				}
				else
				{
					return getColorValue(new ArtikelCellMarker(chargeDO.getArtikel(), chargeDO.getWerkId(),
							chargeDO.getObjectId(), 0L, false),
							getOrderTypeColor(orderTypeId), "");
				}
			}

			case 6:
			{
				return getColorValue(new I18nText(ppsAuftDO::getArtbez), getOrderTypeColor(orderTypeId), "");
			}

			case 7:
			{
				return getColorValue(ppsAuftDO.getUkn(), getOrderTypeColor(orderTypeId), "");
			}

			case 8:

			{
				Long fertSteuerId = ppsAuftDO.getFrtgSteuerId();

				// A null or negative group id gives a bare empty string; an id missing from
				// frtgsteuerMap gives a marker holding a null group.
				if ((fertSteuerId != null) && (fertSteuerId > -1))
				{

					BdeFrtgsteuerGrpDO fertStDO = frtgsteuerMap.get(fertSteuerId);
					return getColorValue(new ProductionControlCellMarker(fertStDO), getOrderTypeColor(orderTypeId),
							"");
				}
				else
				{
					return "";
				}
			}

			case 9:
			{
				String bArt = "";

				if (ppsAuftDO.getBArt() != null)
				{
					bArt = ppsAuftDO.getBArt().toString();
				}

				return getColorValue(bArt, getOrderTypeColor(orderTypeId), "");
			}

			case 10:
			{
				return getColorValue(ppsAuftDO.getWaTyp().toString(), getOrderTypeColor(orderTypeId), "");
			}

			case 11:
			{
				return getColorValue(ppsAuftDO.getRetrograd().toString(), getOrderTypeColor(orderTypeId), "");
			}

			case 12:
			{
				return getColorValue(ppsAuftDO.getStag(), getOrderTypeColor(orderTypeId), "");
			}

			case 13:
			{
				return getColorValue(ppsAuftDO.getLtag(), getOrderTypeColor(orderTypeId), "");
			}

			case 14:
			{
				return getColorValue(ppsAuftDO.getEarliestStag(), getOrderTypeColor(orderTypeId), "");
			}

			case 15:
			{
				return getColorValue(ppsAuftDO.getEarliestLtag(), getOrderTypeColor(orderTypeId), "");
			}

			case 16:
			{
				return getColorValue(ppsAuftDO.getLp(), getOrderTypeColor(orderTypeId), "");
			}

			case 17:
			{
				if (ppsAuftDO.getProductionVersionId() != null)
				{
					return getColorValue(new ProductionVersionCellRenderer(ppsAuftDO.getProductionVersionId(),
							ppsAuftDO.getProductionVersionNo(),
							MesContext.instance().getFrame()), getOrderTypeColor(orderTypeId), "");
				}
				else
				{
					return getColorValue("", getOrderTypeColor(orderTypeId), "");
				}
			}

			case 18:
			{
				int versInt = 0;
				int fArtInt = 0;
				long vers = ppsAuftDO.getArtStkVers();
				// Version and article type go through a string to become ints, so a value beyond
				// the int range throws NumberFormatException; example: version 3 and type 2 give
				// the label "3 - 2".
				versInt = Integer.valueOf(String.valueOf(vers)).intValue();
				long fArt = ppsAuftDO.getArtFart();
				fArtInt = Integer.valueOf(String.valueOf(fArt)).intValue();

				return getColorValue(new ProductRevisionCellMarker(ppsAuftDO.getArtStkVers() + " - " + ppsAuftDO.getArtFart(),
						ppsAuftDO.getObjectId(), ppsAuftDO.getArtikel(), versInt, fArtInt, MesContext.instance().getWerkId()),
						getOrderTypeColor(orderTypeId), "");
			}

			case 19:
			{
				return getColorValue(new WdupCellMarker(ppsAuftDO.getApWdupId().longValue(),
						ppsAuftDO.getObjectId().longValue(), ppsAuftDO.getArtikel(),
						ppsAuftDO.getApAlternative(), ppsAuftDO.getWdupVers().intValue(),
						ppsAuftDO.getErpChangeNo(),
						-1, MesContext.instance().getWerkId()), getOrderTypeColor(orderTypeId), "");
			}

			case 20:
			{
				BdeWdupRefDO.APTYP apTyp = ppsAuftDO.getApTyp();
				// When a lot exists its work plan type replaces the order's, even if the lot's
				// value is null; a null type shows as an empty string.
				if (chargeDO != null)
				{
					apTyp = chargeDO.getApTyp();
				}
				return getColorValue(apTyp != null ? apTyp.toString() : "", getOrderTypeColor(orderTypeId), "");
			}

			case 21:
			{
				return getColorValue(ppsAuftDO.getBemerkung(), getOrderTypeColor(orderTypeId), "");
			}

			case 22:
			{
				return getColorValue(ppsAuftDO.getErpChangeNo(), getOrderTypeColor(orderTypeId), "");
			}

			case 23:
			{
				// The marker receives the whole order type map so it can show the type belonging
				// to orderTypeId.
				return getColorValue(new OrderTypeCellMarker(orderTypeId, ppsAuftDO.getWaNr().longValue(),
						bdeorderTypeHashMap, ppsAuftDO), getOrderTypeColor(orderTypeId), "");
			}

			case 24:
			{
				return getColorValue(ppsAuftDO.getHostArtVer(), getOrderTypeColor(orderTypeId), "");
			}

			case 25:
			{
				return getColorValue(ppsAuftDO.getHostArtAlt(), getOrderTypeColor(orderTypeId), "");
			}

			case 26:
			{
				return getColorValue(ppsAuftDO.getArtFart(), getOrderTypeColor(orderTypeId), "");
			}

			case 27:
			{
				return getColorValue(ppsAuftDO.getChangeDate(), getOrderTypeColor(orderTypeId), "");
			}

			case 28:
			{
				if (chargeDO != null)
				{
					return getColorValue(chargeDO.getSnrVon(), getOrderTypeColor(orderTypeId), "");
				}
				else
				{
					return getColorValue("", getOrderTypeColor(orderTypeId), "");
				}
			}

			case 29:
			{
				if (chargeDO != null)
				{
					return getColorValue(chargeDO.getSnrBis(), getOrderTypeColor(orderTypeId), "");
				}
				else
				{
					return getColorValue("", getOrderTypeColor(orderTypeId), "");
				}
			}

			case 30:
			{
				// The order's unit key is turned into text by getQtyString; an unknown key shows
				// as an empty string.
				long qty = ppsAuftDO.getMeh();
				return getColorValue(getQtyString(qty), getOrderTypeColor(orderTypeId), "");
			}

			case 31:
			{
				if (chargeDO != null)
				{
					// Quantity comes from the lot when there is one, otherwise from the order.
					return getColorValue(chargeDO.getMe(), getOrderTypeColor(orderTypeId), "");
				}
				else
				{
					return getColorValue(ppsAuftDO.getMe(), getOrderTypeColor(orderTypeId), "");
				}
			}

			case 32:
			{
				if (chargeDO != null)
				{
					return getColorValue(chargeDO.getOrderQtyDO().getQtyScrap(), getOrderTypeColor(orderTypeId),
							"");
				}
				else
				{
					return getColorValue("", getOrderTypeColor(orderTypeId), "");
				}
			}

			case 33:
			{
				if (chargeDO != null)
				{
					return getColorValue(chargeDO.getMeTe(), getOrderTypeColor(orderTypeId), "");
				}
				else
				{
					return getColorValue("", getOrderTypeColor(orderTypeId), "");
				}
			}

			case 34:
			{
				if (chargeDO != null)
				{
					return getColorValue(chargeDO.getOrderQtyDO().getQtySerialunit(),
							getOrderTypeColor(orderTypeId), "");
				}
				else
				{
					return getColorValue("", getOrderTypeColor(orderTypeId), "");
				}
			}

			case 35:
			{
				if (chargeDO != null)
				{
					try
					{
						// The dynamic quantity flag indexes the two-entry list from
						// getDynWorkOrdList: 0 selects the first text and 1 the second as the
						// tooltip.
						int dynWoQty = chargeDO.getDynamicWoQty().intValue();
						List<String> dynWoList = getDynWorkOrdList();
						String dynWoString = dynWoList.get(dynWoQty);

						return getColorValue(chargeDO.getDynamicWoQty(), getOrderTypeColor(orderTypeId), dynWoString);
					}
					catch (Exception e)
					{
						// Any other flag value, or a null flag, throws here, and the cell is shown
						// with the flag but no tooltip.
						return getColorValue(chargeDO.getDynamicWoQty(), getOrderTypeColor(orderTypeId), "");
					}
				}
				else
				{
					return getColorValue("", getOrderTypeColor(orderTypeId), "");
				}
			}

			case 36:
			{
				if (chargeDO != null)
				{
					return getColorValue(chargeDO.getNutzen(), getOrderTypeColor(orderTypeId), "");
				}
				else
				{
					return getColorValue("", getOrderTypeColor(orderTypeId), "");
				}
			}

			case 37:
			{
				if (chargeDO != null)
				{
					return getColorValue(chargeDO.getNutzenFlagBoolean(), getOrderTypeColor(orderTypeId), "");
				}
				else
				{
					// Without a lot the nutzen flag shows as false instead of an empty cell.
					return getColorValue(false, getOrderTypeColor(orderTypeId), "");
				}
			}

			case 38:
			{
				if (chargeDO != null)
				{
					return getColorValue(chargeDO.getCreated(), getOrderTypeColor(orderTypeId), "");
				}
				else
				{
					return getColorValue(ppsAuftDO.getCreated(), getOrderTypeColor(orderTypeId), "");
				}
			}

			case 39:
			{
				if (chargeDO != null)
				{
					return getColorValue(chargeDO.getStartDateD(), getOrderTypeColor(orderTypeId), "");
				}
				else
				{
					return getColorValue("", getOrderTypeColor(orderTypeId), "");
				}
			}

			case 40:
			{
				if (chargeDO != null)
				{
					return getColorValue(chargeDO.getEndDate(), getOrderTypeColor(orderTypeId), "");
				}
				else
				{
					return getColorValue("", getOrderTypeColor(orderTypeId), "");
				}
			}

			case 41:
			{
				if (chargeDO != null)
				{
					return getColorValue(chargeDO.getMagdruckDate(), getOrderTypeColor(orderTypeId), "");
				}
				else
				{
					return getColorValue("", getOrderTypeColor(orderTypeId), "");
				}
			}

			case 42:
			{
				if (chargeDO != null)
				{
					return getColorValue(new ServiceMessageCellMarker(chargeDO.getHasServiceMessage().intValue(),
							chargeDO.getChargeNr()),
							getOrderTypeColor(orderTypeId), "");
				}
				else
				{
					// Without a lot the marker gets 0 messages and lot number -1.
					return getColorValue(new ServiceMessageCellMarker(0, -1), getOrderTypeColor(orderTypeId),
							"");
				}
			}

			case 43:
			{
				if (chargeDO != null)
				{
					return getColorValue(chargeDO.getStamp(), getOrderTypeColor(orderTypeId), "");
				}
				else
				{
					return getColorValue(ppsAuftDO.getStamp(), getOrderTypeColor(orderTypeId), "");
				}
			}

			case 44:
			{
				// Only a positive parent order number is shown; 0 or below leaves the cell empty.
				if (ppsAuftDO.getParentWaNr() > 0)
				{
					String waString = String.valueOf(ppsAuftDO.getParentWaNr());
					return getColorValue(waString, getOrderTypeColor(orderTypeId), "");
				}
				else
				{
					return getColorValue("", getOrderTypeColor(orderTypeId), "");
				}
			}
			case 45:
			{
				return getColorValue(ppsAuftDO.getParentWaExt(), getOrderTypeColor(orderTypeId), "");
			}

			case 46:
			{
				// The marker gets the table panel along with the top order number.
				return getColorValue(new TopWaNetCellMarker(ppsAuftDO.getTopWaNr(),
						tableHead.getOrdertMaintTablePanel()),
						getOrderTypeColor(orderTypeId), "");
			}

			case 47:
			{
				return getColorValue(ppsAuftDO.getIndex1(), getOrderTypeColor(orderTypeId), "");
			}

			case 48:
			{
				return getColorValue(ppsAuftDO.getIndex2(), getOrderTypeColor(orderTypeId), "");
			}

			case 49:
			{
				return getColorValue(ppsAuftDO.getIndex3(), getOrderTypeColor(orderTypeId), "");
			}

			case 50:
			{
				return getColorValue(ppsAuftDO.getIndex4(), getOrderTypeColor(orderTypeId), "");
			}

			case 51:
			{
				return getColorValue(ppsAuftDO.getIndex5(), getOrderTypeColor(orderTypeId), "");
			}

			case 52:
			{
				return getColorValue(ppsAuftDO.getSattrib1(), getOrderTypeColor(orderTypeId), "");
			}

			case 53:
			{
				return getColorValue(ppsAuftDO.getSattrib2(), getOrderTypeColor(orderTypeId), "");
			}

			case 54:
			{
				return getColorValue(ppsAuftDO.getSattrib3(), getOrderTypeColor(orderTypeId), "");
			}

			case 55:
			{
				return getColorValue(ppsAuftDO.getSattrib4(), getOrderTypeColor(orderTypeId), "");
			}

			case 56:
			{
				return getColorValue(ppsAuftDO.getSattrib5(), getOrderTypeColor(orderTypeId), "");
			}

			case 57:
			{
				return getColorValue(ppsAuftDO.getSattrib6(), getOrderTypeColor(orderTypeId), "");
			}

			case 58:
			{
				return getColorValue(ppsAuftDO.getNattrib1(), getOrderTypeColor(orderTypeId), "");
			}

			case 59:
			{
				return getColorValue(ppsAuftDO.getNattrib2(), getOrderTypeColor(orderTypeId), "");
			}

			case 60:
			{
				return getColorValue(ppsAuftDO.getNattrib3(), getOrderTypeColor(orderTypeId), "");
			}

			case 61:
			{
				return getColorValue(ppsAuftDO.getNattrib4(), getOrderTypeColor(orderTypeId), "");
			}

			case 62:
			{
				if (chargeDO != null)
				{
					// The user comes from the lot when there is one, otherwise from the order.
					return getColorValue(new PersonCellMarker(MesContext.instance().getFrame(), chargeDO.getUserId()),
							getOrderTypeColor(orderTypeId), "");
				}
				else
				{
					return getColorValue(new PersonCellMarker(MesContext.instance().getFrame(),
							ppsAuftDO.getUserId().longValue()), getOrderTypeColor(orderTypeId), "");
				}
			}

			case 63:
			{
				// The text marker is always created with its flag set.
				boolean isMarked = true;
				WoTextCellMarker wtcm = new WoTextCellMarker(ppsAuftDO, isMarked);
				return getColorValue(wtcm, getOrderTypeColor(orderTypeId), "");
			}

			case 64:
			{
				if (chargeDO != null)
				{
					return getColorValue(chargeDO.getMaxWoQty(), getOrderTypeColor(orderTypeId), "");
				}
				else
				{
					return getColorValue(ppsAuftDO.getMaxWoQty(), getOrderTypeColor(orderTypeId), "");
				}
			}

			case 65:
			{
				if (chargeDO != null)
				{
					// Without a lot the marker gets no object, an empty name and no attributes.
					return getColorValue(new AttributeCellMarker(MesAttributeType.WORKORDER, chargeDO,
							chargeDO.getChargeExt(), chargeDO.isHasAttributes()), getOrderTypeColor(orderTypeId),
							"");
				}
				else
				{
					return getColorValue(new AttributeCellMarker(MesAttributeType.WORKORDER, null,
							"", false),
							getOrderTypeColor(orderTypeId), "");
				}
			}

			case 66:
			{
				if (chargeDO != null)
				{
					return getColorValue(new OrderTestplanCellMarker(MesContext.instance().getFrame(),
							chargeDO.getTpHeadId(), "", true), getOrderTypeColor(orderTypeId), "");
				}
				else
				{
					return getColorValue(new OrderTestplanCellMarker(MesContext.instance().getFrame(),
							null, "", true), getOrderTypeColor(orderTypeId), "");
				}
			}
			case 67:
			{
				// Customers are only looked up for positive ids, while producer and supplier below
				// only need a non-null id.
				if ((null != ppsAuftDO.getCustId() && ppsAuftDO.getCustId().longValue() > 0))
				{
					// Selecting the id changes the combo shared with the table head; the selected
					// CustHerst is read back, and an id the combo doesn't know leaves the cell
					// empty.
					customerCombo.setSelectedValue(ppsAuftDO.getCustId());
					CustHerst customer = customerCombo.getSelectedValue();
					if (null != customer)
					{
						return getColorValue(customer.toString(), getOrderTypeColor(orderTypeId),
								"");
					}
				}
				return getColorValue("", getOrderTypeColor(orderTypeId), "");
			}
			case 68:
			{
				if ((null != ppsAuftDO.getManufactorId()))
				{
					manufactorCombo.setSelectedValue(ppsAuftDO.getManufactorId());
					CustHerst customer = manufactorCombo.getSelectedValue();
					if (null != customer)
					{
						return getColorValue(customer.toString(), getOrderTypeColor(orderTypeId),
								"");
					}
				}
				return getColorValue("", getOrderTypeColor(orderTypeId), "");
			}
			case 69:
			{
				if ((null != ppsAuftDO.getSupplierId()))
				{
					supplierCombo.setSelectedValue(ppsAuftDO.getSupplierId());
					CustHerst customer = supplierCombo.getSelectedValue();
					if (null != customer)
					{
						return getColorValue(customer.toString(), getOrderTypeColor(orderTypeId),
								"");
					}
				}
				return getColorValue("", getOrderTypeColor(orderTypeId), "");
			}

			case 70:
			{
				if (ppsAuftDO.getApsPlanningStamp() != null)
				{
					// All three planning timestamps share dateTimeFormat; SimpleDateFormat keeps
					// internal state, so these calls must not run on several threads at once.
					return getColorValue(dateTimeFormat.format(ppsAuftDO.getApsPlanningStamp()),
							getOrderTypeColor(orderTypeId), "");
				}
				return getColorValue("", getOrderTypeColor(orderTypeId), "");
			}

			case 71:
			{
				if (ppsAuftDO.getApsPlanningState() != null)
				{
					// The stored flag is turned into its planning state before being shown as
					// text.
					return getColorValue(ApsPlanningState.getForFlag(ppsAuftDO.getApsPlanningState())
							.toString(), getOrderTypeColor(orderTypeId), "");
				}
				return getColorValue("", getOrderTypeColor(orderTypeId), "");
			}

			case 72:
			{
				if (ppsAuftDO.getApsPlanningResult() != null)
				{
					return getColorValue(ApsPlanningResult.getForFlag(ppsAuftDO.getApsPlanningResult())
							.toString(), getOrderTypeColor(orderTypeId), "");
				}
				return getColorValue("", getOrderTypeColor(orderTypeId), "");
			}

			case 73:
			{
				if (ppsAuftDO.getApsPlanningStartDate() != null)
				{
					return getColorValue(dateTimeFormat.format(ppsAuftDO.getApsPlanningStartDate()),
							getOrderTypeColor(orderTypeId), "");
				}
				return getColorValue("", getOrderTypeColor(orderTypeId), "");
			}

			case 74:
			{
				if (ppsAuftDO.getApsPlanningEndDate() != null)
				{
					return getColorValue(dateTimeFormat.format(ppsAuftDO.getApsPlanningEndDate()),
							getOrderTypeColor(orderTypeId), "");
				}
				return getColorValue("", getOrderTypeColor(orderTypeId), "");
			}

			case 75:
			{
				return getColorValue(ppsAuftDO.getPriorityCode(), getOrderTypeColor(orderTypeId), "");
			}

			case 76:
			{
				if (ppsAuftDO.getApsOrderFixation() != null)
				{
					return getColorValue(ppsAuftDO.getApsOrderFixation().toString(), getOrderTypeColor(orderTypeId), "");
				}

				return getColorValue("", getOrderTypeColor(orderTypeId), "");
			}

			case 77:
			{
				if (ppsAuftDO.getApTyp() != null)
				{
					// Shown through ApTypRenderer's text, unlike column 20, which uses the type's
					// toString and may take the lot's type.
					return getColorValue(ApTypRenderer.getText(ppsAuftDO.getApTyp()), getOrderTypeColor(orderTypeId), "");
				}

				return getColorValue("", getOrderTypeColor(orderTypeId), "");
			}

			case 78:
			{
				// The split quantity exists only for a lot; an order without a lot or without a
				// split quantity shows an empty cell.
				Long splitQuantity = chargeDO != null ? chargeDO.getQtySplit() : null;

				if (splitQuantity != null)
				{
					return getColorValue(splitQuantity, getOrderTypeColor(orderTypeId), "");
				}

				return getColorValue("", getOrderTypeColor(orderTypeId), "");
			}
			case 79:
			{
				// The parent lot comes from the work order data itself, not from the planning
				// record.
				final BdeChargeDO productionLotFromParentWorkorder = woData.getSplitFromParentWO();
				if (productionLotFromParentWorkorder != null) {
					return getColorValue(new ChargeCellMarker(productionLotFromParentWorkorder.getChargeExt(),
							MesContext.instance().getWerkId()), getOrderTypeColor(orderTypeId), "");
				}
				return getColorValue("", getOrderTypeColor(orderTypeId), "");
			}
			case 80:
			{
				if ((chargeDO != null) && (chargeDO.getErpSplitRm() != null))
				{
					ResourcePool resPool = ResourcePool.getInstance();
					String displayText = "";

					final int erpSplitRm = chargeDO.getErpSplitRm().intValue();

					// Only the values 0 and 1 have a text; any other value shows an empty string.
					if (erpSplitRm == 0)
					{
						displayText = resPool.getString(92796);
					}
					else if (erpSplitRm == 1)
					{
						displayText = resPool.getString(92797);
					}

					return getColorValue(displayText, getOrderTypeColor(orderTypeId), "");
				}
				return getColorValue("", getOrderTypeColor(orderTypeId), "");
			}

			case 81:
			{
				if (ppsAuftDO.getReservNo() != null)
				{
					return getColorValue(ppsAuftDO.getReservNo(), getOrderTypeColor(orderTypeId), "");
				}
				else
				{
					return getColorValue("", getOrderTypeColor(orderTypeId), "");
				}
			}

			case 82:
			{
				if (ppsAuftDO.getWaNr() != null)
				{
					return getColorValue(String.valueOf(ppsAuftDO.getWaNr()), getOrderTypeColor(orderTypeId), "");
				}
				else
				{
					return getColorValue("", getOrderTypeColor(orderTypeId), "");
				}
			}

			case 83:
			{
				// The workorder sequence needs both a lot and a non-null sequence.
				if (chargeDO != null && chargeDO.getWorkorderSequence() != null)
				{
					return getColorValue(String.valueOf(chargeDO.getWorkorderSequence()), getOrderTypeColor(orderTypeId), "");
				}
				else
				{
					return getColorValue("", getOrderTypeColor(orderTypeId), "");
				}
			}

			// Indexes outside 0 to 83 reach the empty string returned at the end.
			default:
			{
				break;
			}
		}

		return "";
	}

	/**
	 * @returns get order type color by order type id
	 */
	public Color getOrderTypeColor(long orderTypeId)
	{
		// Looks up the cached order type first; on a miss it asks the AdminService for the type
		// and caches it under the type's own id, so later cells of that type need no server call.
		if (bdeorderTypeHashMap.get(orderTypeId) != null)
		{
			// new Color(int) takes the low 24 bits as RGB and is fully opaque; for example
			// 0xFF0000 gives pure red.
			return new Color(bdeorderTypeHashMap.get(Long.valueOf(orderTypeId)).getColorRgb().intValue());
		}
		try
		{
			// order type not cached yet: load it from the server
			final AdminService adminService =
					ServiceLocator.getService(AdminService.class);
			BdeOrderTypeDO bdeOrderType =
					adminService.getOrderType(MesContext.instance().getSessionContext(), orderTypeId);

			if (bdeOrderType == null)
			{
				// A type the server does not return is not cached, so each later lookup of that id
				// asks the server again and the cell gets a null background.
				return null;
			}
			else
			{
				bdeorderTypeHashMap.put(bdeOrderType.getId(), bdeOrderType);
				return new Color(bdeOrderType.getColorRgb().intValue());
			}
		}
		catch (Throwable throwable)
		{
			// Any failure in the server call is reported as a server exception, and the cell falls
			// back to a null background.
			MesExceptionHandler.processThrowable(throwable, ExceptionSource.SERVER);
			return null;
		}
	}

	/**
	 * @returns production Quantity String. Reads from HashMap: qtyUnits if key: qty is not
	 * available in the HashMap the String <code>value</code> is "". If key: qty is available
	 * <code>value</code> gets the value correspond to the key.
	 */
	private String getQtyString(long qty)
	{
		String value = "";

		// A null map and a key that is missing both give an empty string; for example, with units
		// {1 to "pcs"}, key 1 gives "pcs" and key 2 gives "".
		if (this.qtyUnits == null)
		{
			return value;
		}

		if (this.qtyUnits.containsKey(qty))
		{
			value = this.qtyUnits.get(qty);
		}

		return value;
	}

	/**
	 * @return Returns the node label.
	 */
	public String getNodeLabel()
	{
		// Falls back to a single space when the record, its planning record or its external number
		// is null, matching how column 0 shows a missing number.
		if ((woData != null) && (woData.getPpsAuft() != null) && (woData.getPpsAuft().getWaExt() != null))
		{
			return woData.getPpsAuft().getWaExt();
		}

		return " ";
	}

	/**
	 * Generate dynamic workOrder list
	 *
	 * @return List
	 */
	public static List<String> getDynWorkOrdList()
	{
		// A new list is built on each call with exactly two entries, whose positions 0 and 1 are
		// the dynamic quantity flags used as indexes in column 35.
		List<String> dynWorkOrdList = new ArrayList<String>();
		dynWorkOrdList.add(ResourcePool.getInstance().getString(70027));
		dynWorkOrdList.add(ResourcePool.getInstance().getString(70028));

		return dynWorkOrdList;
	}
}
