/*
 * Builds the picking list for a work order number and opens it as an HTML table in the browser,
 * all inside the constructor. The constructor loads the column titles, fetches the picking list
 * from WorkorderService, and shows a warning when nothing usable comes back. Otherwise
 * createHtmlContainer keeps only rows whose getRichtTeil flag is set and sorts them with
 * SkslRowLagerSorterByLagerNr. It then turns each row into six strings and adds three text lines
 * to the page. The helpers log errors and pass them to MesExceptionHandler instead of throwing, so
 * a failure appears as a null or partly filled result.
 */
package com.peldato.mes.gui.basic.charge.print;

import com.peldato.artes.ihas.LookupException;
import com.peldato.artes.ihas.ServiceLocator;
import com.peldato.gui.exception.ExceptionSource;
import com.peldato.gui.util.table.TableHtmlTransformer;
import com.peldato.mes.admin.domain.WorkorderService;
import com.peldato.mes.core.domain.entity.BdePpsAuftDO;
import com.peldato.mes.core.workorder.domain.PickingList;
import com.peldato.mes.core.workorder.domain.PickingListData;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.MesExceptionHandler;
import com.peldato.mes.gui.dialog.MesOptionPane;
import com.peldato.resource.ResourceMessage;
import com.peldato.resource.ResourcePool;
import com.peldato.resource.ResourceString;
import com.peldato.util.logging.LogHandler;
import com.peldato.util.math.Statistics;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import javax.swing.JTable;

public class OrderPrintPickingList {
	
	/**
	 * Both fields are filled by initialize and read by the text and header builders; the six
	 * titles line up with the six values built for each row.
	 */
	private ResourcePool resPool;
	private String[] columnNames;
	
	public OrderPrintPickingList(long waNr) {
		LogHandler.debug("Calling OrderPrintPickingList with waNr: " + waNr, new Object[0]);

		// Zero or negative numbers are only logged; no dialog or page appears.
		if (waNr <= 0) {
			LogHandler.error("Given waNr is <= 0!", new Object[0]);
		} else {
			initialize();

			PickingList pickingList = getPickingData(waNr);
			// A null list, null data or a missing order all lead to the same warning as an empty
			// list.
			if (pickingList == null || pickingList.getData() == null || pickingList.getPpsAuft() == null) {
				LogHandler.error("No picking data found!", new Object[0]);
				MesOptionPane.showWarnDialog(MesContext.instance().getFrame(), 56529, new ResourceString(58214));
			} else {
				if (pickingList.getData().size() == 0) {
					LogHandler.error("No picking data found!", new Object[0]);
					MesOptionPane.showWarnDialog(MesContext.instance().getFrame(), 56529, new ResourceString(58214));
				} else {
					TableHtmlTransformer transformer = createHtmlContainer(pickingList);
					// The transformer is null when no row qualifies or building the table failed,
					// and then nothing is exported.
					if (transformer != null) {
						transformer.exportToBrowser();
					}
				}
			}
		}
	}

	/**
	 * The service is looked up again on every call; it is not cached.
	 */
	WorkorderService workorderService() throws LookupException {
		return ServiceLocator.getService(WorkorderService.class);
	}

	private void initialize() {
		LogHandler.debug("OrderPrintPickingList.initialize()", new Object[0]);
		try {
			resPool = ResourcePool.getInstance();

			columnNames = new String[] { 
					resPool.getString(58189),
					resPool.getString(58320), 
					resPool.getString(58246), 
					resPool.getString(58155), 
					resPool.getString(58335), 
					resPool.getString(58149) };
		} catch (Throwable th) {
			// If this fails, columnNames can stay null, and the later JTable construction then
			// runs into the catch block of createHtmlContainer.
			LogHandler.error("OrderPrintPickingList.initialize() failed!", new Object[0]);
			MesExceptionHandler.processThrowable(th, ExceptionSource.CLIENT);
		}
	}

	private PickingList getPickingData(long waNr) {
		LogHandler.debug("OrderPrintPickingList.getPickingData()", new Object[0]);
		PickingList pickingList = null;
		try {
			pickingList = workorderService().getPickingList(MesContext.instance().getSessionContext(), waNr);
		} catch (Throwable th) {
			LogHandler.error("Throwable: OrderPrintPickingList.getPickingData() failed!", new Object[0]);
			// Returns null on failure, which the constructor handles as "no picking data".
			MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
		}
		return pickingList;
	}

	protected TableHtmlTransformer createHtmlContainer(PickingList pickingList) {
		LogHandler.debug("OrderPrintPickingList.createHtmlContainer()", new Object[0]);
		TableHtmlTransformer transformer = null;
		try {
			List<PickingListData> skslData = pickingList.getData();

			String chargeExt = "";
			String chargeDesc = "";
			long qty = 0;

			// With a charge, its extension, description and quantity are used. Otherwise the
			// order's extension and quantity are used, and the description stays empty.
			if (pickingList.getCharge() != null) {
				chargeExt = pickingList.getCharge().getChargeExt();
				chargeDesc = pickingList.getCharge().getChargeBez(true);
				qty = pickingList.getCharge().getMe();
			} else {
				chargeExt = pickingList.getPpsAuft().getWaExt();
				qty = pickingList.getPpsAuft().getMe();
			}

			String[] tableText = getTableText(qty, chargeExt, chargeDesc, pickingList.getPpsAuft());
			List<PickingListData> vsksl = getPickingPartsList(skslData);

			// When no row has the picking flag, the warning names the order's article and no table
			// is built.
			if (vsksl == null || vsksl.size() == 0) {
				MesOptionPane.showWarnDialog(MesContext.instance().getFrame(), new ResourceMessage(75143, new Object[] {pickingList.getPpsAuft().getArtikel(),}), new ResourceString(58214));
			} else {
				// copy the picking parts into an array and sort it by LagerNr
				PickingListData[] aSksl = new PickingListData[vsksl.size()];
				for (int i = 0; i < vsksl.size(); i++) {
					aSksl[i] = vsksl.get(i);
				}

				// sortArray is the same array as aSksl, so the sort reorders aSksl in place.
				PickingListData sortArray[] = aSksl;
				Arrays.sort(sortArray, new SkslRowLagerSorterByLagerNr());
				aSksl = sortArray;

				String[][] tableData = getTableDataString(aSksl, qty);
				StringBuffer tableHeader = getTableHeaderString(chargeDesc, pickingList.getPpsAuft());

				transformer = new TableHtmlTransformer(new JTable(tableData, columnNames), "", tableHeader.toString());

				// The three lines from getTableText are added in order: extension with quantity,
				// article with description and version, then the print time.
				for (int t = 0; t < tableText.length; t++) {
					transformer.addContent(tableText[t], true); // text in html page
				}
			}
		} catch (Throwable th) {
			LogHandler.error("OrderPrintPickingList.createHtmlContainer() failed!", new Object[0]);
			MesExceptionHandler.processThrowable(th, ExceptionSource.CLIENT);
		}

		return transformer;
	}

	private String[] getTableText(long qty, String chargeExt, String chargeDesc, BdePpsAuftDO ppsAuftDO) {
		LogHandler.debug("OrderPrintPickingList.getTableText()", new Object[0]);
		// The month abbreviation in this pattern follows the default locale.
		SimpleDateFormat dateFormat = new SimpleDateFormat("dd-MMM-yyyy HH:mm:ss");
		String[] tableText = {
				resPool.getString(58284) + chargeExt + "  , " + resPool.getString(58239) + qty, 
				resPool.getString(58222) + ppsAuftDO.getArtikel() + "  - " + chargeDesc + " Ver:" + ppsAuftDO.getArtStkVers(), 
				resPool.getString(58171) + dateFormat.format(new Date(System.currentTimeMillis())) };
		return tableText;
	}

	private List<PickingListData> getPickingPartsList(List<PickingListData> skslData) {
		LogHandler.debug("OrderPrintPickingList.getPickingPartsList()", new Object[0]);
		List<PickingListData> vsksl = new ArrayList<PickingListData>();
		try {
			for (int i = 0; i < skslData.size(); i++) {
				// Rows with the flag cleared are skipped and only logged at debug level.
				if (!skslData.get(i).getRichtTeil()) {
					LogHandler.debug("No picking part: " + skslData.get(i).getArtikel(), new Object[0]);
				} else {
					vsksl.add(skslData.get(i));
				}
			}
		} catch (Throwable th) {
			LogHandler.error("OrderPrintPickingList.getPickingPartsList() failed!", new Object[0]);
			MesExceptionHandler.processThrowable(th, ExceptionSource.CLIENT);
		}
		return vsksl;
	}

	private StringBuffer getTableHeaderString(String chargeDesc, BdePpsAuftDO ppsAuftDO) {
		LogHandler.debug("OrderPrintPickingList.getTableHeaderString()", new Object[0]);
		StringBuffer tableHeader = new StringBuffer();
		tableHeader.append(resPool.getString(58212));
		tableHeader.append(" ");
		tableHeader.append(ppsAuftDO.getArtikel());
		tableHeader.append(" ");
		tableHeader.append(chargeDesc);
		return tableHeader;
	}

	private String[][] getTableDataString(PickingListData[] aSksl, long qty) {
		LogHandler.debug("OrderPrintPickingList.getTableDataString()", new Object[0]);
		String[][] tableData = new String[aSksl.length][7];
		try {
			for (int i = 0; i < aSksl.length; i++) {
				// Each row's first cell is the header quantity times the row's quantity, rounded
				// to two places; for example 4 × 1.25 gives "5.0".
				String qtyString = this.getRoundQty(qty, aSksl[i].getMe());
				// Each row is replaced by a six-value array in the same order as the column
				// titles.
				tableData[i] = new String[] { 
						qtyString, 
						aSksl[i].getArtikel(),
						aSksl[i].getArtBez(),
						Double.toString(Statistics.roundValue(aSksl[i].getMe().doubleValue(), 2)),
						aSksl[i].getKompName(), 
						aSksl[i].getLagerNr() };
			}
		} catch (Throwable th) {
			LogHandler.error("OrderPrintPickingList.getTableDataString() failed!", new Object[0]);
			MesExceptionHandler.processThrowable(th, ExceptionSource.CLIENT);
		}
		return tableData;
	}

	private String getRoundQty(long qty, double skslQty) {
		LogHandler.debug("OrderPrintPickingList.getRoundQty()", new Object[0]);
		String qtyString = "";
		try {
			// Returns an empty string if the calculation fails, so that cell stays blank instead
			// of stopping the table.
			qtyString = Double.toString(Statistics.roundValue(qty * skslQty, 2));
		} catch (Throwable th) {
			LogHandler.error("OrderPrintPickingList.getRoundQty() failed!", new Object[0]);
			MesExceptionHandler.processThrowable(th, ExceptionSource.CLIENT);
		}
		return qtyString;
	}
}
