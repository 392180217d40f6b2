/*
 * Writes the results of material availability checks for work orders into a Swing text area as
 * fixed-width text tables, then shows a summary dialog. Each of the four public check methods
 * first collects the order numbers of the given rows. For rows that belong to an order network it
 * also collects deeper descendants found through fillWorkorderTree. It lists and logs those
 * orders, then formats the result structure it was passed. Display texts start as German defaults,
 * and the constructor replaces them from ResourcePool. The rpad helper aligns columns, and
 * moveToLastTxtPos moves the caret to the end after each report.
 */
package com.peldato.mes.admin.workorder.presentation;

import com.peldato.mes.core.domain.mig.dataobjects.ml.MatCheckResultStruct;
import com.peldato.mes.core.domain.mig.dataobjects.ml.MatCheckWoQtyResult;
import com.peldato.mes.core.domain.mig.dataobjects.ml.MrpResultGrpStruct;
import com.peldato.mes.core.workorder.domain.WorkorderData;
import com.peldato.resource.ResourcePool;
import com.peldato.util.logging.LogHandler;
import com.peldato.util.math.Statistics;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.swing.JOptionPane;
import javax.swing.JTextArea;

/**
 * Keeps no per-call state outside the text fields. Each check method builds its own maps and
 * counters, so separate calls don't affect each other beyond appending to the text area they are
 * given.
 */
public class OrderMaintMaterialCheck
{
	/**
	 * The platform line separator starts most appended lines. A few lines use a literal "\n"
	 * instead, so the output mixes both separators on platforms where they differ.
	 */
	private String lb = System.getProperty("line.separator");
	private final static String lf = "\n";

	/**
	 * Instance text defaults, overwritten per instance by initTexte. Any field after the one whose
	 * lookup throws keeps its default.
	 */
	private String TXT_MSG_RESULT_MAT_CHECK_OK = "Materialverf\u00fcgbarkeit erfolgreich";
	private String TXT_MSG_RESULT_MAT_CHECK_OK_TXT = "Alle ben\u00f6tigten Materialen sind zur Zeit verf\u00fcgbar";
	private String TXT_MSG_RESULT_MAT_CHECK_FAILED = "Materialverf\u00fcgbarkeit nicht gegeben";
	private String TXT_MSG_RESULT_MAT_CHECK_FAILED_TXT = "Nicht alle ben\u00f6tigten Materialen sind zur Zeit verf\u00fcgbar";
	private String TXT_MSG_RESULT_MAT_CHECK_X_PARTS_MISSING = "Materialien nicht verf\u00fcgbar";
	private String TXT_LB_QTY_ON_STOCK = "Me Lager";
	private String TXT_MSG_MATERIAL_NOT_AVILABLE = "Material nicht verf\u00fcgbar";
	
	private String TXT_LB_NR = "Nr";
	private String TXT_LB_ARTIKEL = "Artikel";
	private String TXT_LB_ARTBEZ = "Bezeichnung";
	private String TXT_LB_QTY_ME_NEED = "Me ben\u00f6tigt";
	private String TXT_LB_QTY_ME_NEED_STK = "Me Stk";
	private String TXT_LB_MEHRVERBRAUCH_PERC = "Mehrv.%";
	private String TXT_LB_MEHRVERBRAUCH_UNIT = "Mehrv.Unit";
	private String TXT_LB_QTY_REQUIRED = "Me-Fehl";
	
	/**
	 * Static texts are shared by all instances. Every construction reloads them into the same
	 * fields, so the most recent load applies to every instance.
	 */
	private static String TXT_MSG_MAT_CHECK_ORDER_RESULT_TITEL = "Ergebnis MaterialCheck f\u00fcr Auftr\u00e4ge:";
	private static String TXT_MSG_MAT_CHECK_ORDER_RESULT_OK = "Ok";
	private static String TXT_MSG_MAT_CHECK_ORDER_RESULT_MISSING = "Nicht alle Materialen verf\u00fcgbar";
	/**
	 * Package-private static texts. Only the checkStoreQty verdict list uses them here, and
	 * initTexte does not reload them, so they always hold these defaults.
	 */
	static String TXT_MSG_MAT_CHECK_ORDER_RESULT_WO_ALREADY_STARTED_AND_RETROGRAD = "Auftrag ist gestartet und retrograd verbucht";
	static String TXT_MSG_MAT_CHECK_ORDER_RESULT_WO_ALREADY_FINISHED = "Auftrag ist bereits beendet";

	private static String TXT_LB_QTY_OPEN_ORDER = "Me Fert.Auft.";
	private static String TXT_LB_QTY_EIGNER = "Me Eigner";
	private static String TXT_LB_QTY_QS_STATUS = "Me QS-Sperr";
	private static String TXT_LB_QTY_SPERR_STATUS = "Me Gesperrt";
	private static String TXT_LB_QTY_EXPIRED_STATUS = "Me Expired";

	private String TXT_MSG_MATERIAL_AVILABLE_WITH_EIGNER_OR_SPERR = "Material nur bei Nutzung von Eigner-Teilen oder Sperrlagerbest\u00e4nden verf\u00fcgbar";
	private String TXT_MSG_RESULT_MAT_CHECK_WARN = "Eingeschr\u00e4nkte Materialverf\u00fcgbarkeit ";
	private String TXT_MSG_RESULT_MAT_CHECK_WARN_TXT = "Es werden Eignermaterialien bze. Materialen vom Sperr/QS-Lager ben\u00f6tigt";

	/**
	 * Public static texts hold their defaults until the first instance is constructed. After that
	 * they hold whatever ResourcePool returned.
	 */
	public static String TXT_MSG_AUFTRAGS_NETZ_PLAUSY_ERFOLGREICH = "Auftragsnetz erfolgreich plausibilisert";
	public static String TXT_MSG_AUFTRAGS_NETZ_FREIGABE_ERFOLGREICH = "Auftragsnetz erfolgreich freigegeben";

	public static String TXT_MSG_AUFTRAGS_PLAUSY_ERFOLGREICH = "Auftrag erfolgreich plausibilisert";
	public static String TXT_MSG_AUFTRAGS_FREIGABE_ERFOLGREICH = "Auftrag erfolgreich freigegeben";
	
	public static String TXT_START_AUFTRAGS_NETZ_PLAUSY = "Starte Auftragsnetz-\u00dcberpr\u00fcfung";
	public static String TXT_START_AUFTRAGS_NETZ_FREIGABE = "Starte Auftragsnetz-Freigabe";

	public static String TXT_START_AUFTRAGS_PLAUSY = "Starte Auftrags-\u00dcberpr\u00fcfung";
	public static String TXT_START_AUFTRAGS_FREIGABE = "Starte Auftrags-Freigabe";

	public static String TXT_PLEASE_WAIT = "Bitte warten ...";

	private String TXT_MSG_START_MAT_CHECK_WITH_OPEN_ORDERS_FOR_WO = "Pr\u00fcfe Materialverf\u00fcgbarkeit mit Ber\u00fccksichtigung nicht gestarteter Auftr\u00e4ge, f\u00fcr Auftrag:";
	private String TXT_MSG_WITH_PART_NO = "mit Artikel";
	private String TXT_MSG_START_MAT_CHECK_FOR_WO = "Pr\u00fcfe Materialverf\u00fcgbarkeit f\u00fcr Auftrag:";
	
	
	
	/**
	 * Text lookup runs on construction, so at least one instance must exist before the public
	 * static texts carry their looked-up values.
	 */
	public OrderMaintMaterialCheck()
	{
		initTexte();
	}
	
	/**
	 * Replaces the default texts with strings looked up by numeric resource key. The assignments
	 * run in sequence inside one try block.
	 */
	private void initTexte()
	{
		try
		{
			// If a lookup throws, the remaining assignments are skipped. Fields assigned earlier
			// keep their loaded text and later ones keep their defaults.
			TXT_MSG_MAT_CHECK_ORDER_RESULT_TITEL = ResourcePool.getInstance().getString(57866);
			TXT_MSG_MAT_CHECK_ORDER_RESULT_MISSING = ResourcePool.getInstance().getString(56592);
			TXT_MSG_MAT_CHECK_ORDER_RESULT_OK = ResourcePool.getInstance().getString(56607);
			TXT_LB_QTY_OPEN_ORDER = ResourcePool.getInstance().getString(57755);
	
			TXT_MSG_RESULT_MAT_CHECK_OK = ResourcePool.getInstance().getString(57612);
			TXT_MSG_RESULT_MAT_CHECK_OK_TXT = ResourcePool.getInstance().getString(56438);
			TXT_MSG_RESULT_MAT_CHECK_FAILED = ResourcePool.getInstance().getString(56694);
			TXT_MSG_RESULT_MAT_CHECK_FAILED_TXT = ResourcePool.getInstance().getString(57313);
			TXT_MSG_RESULT_MAT_CHECK_X_PARTS_MISSING = ResourcePool.getInstance().getString(56668);
			TXT_LB_QTY_ON_STOCK = ResourcePool.getInstance().getString(57645);
			TXT_MSG_MATERIAL_NOT_AVILABLE = ResourcePool.getInstance().getString(56250);
			TXT_MSG_MATERIAL_AVILABLE_WITH_EIGNER_OR_SPERR = ResourcePool.getInstance().getString(56916);
			
			TXT_LB_NR = ResourcePool.getInstance().getString(57332);
			TXT_LB_ARTIKEL = ResourcePool.getInstance().getString(56354);
			TXT_LB_ARTBEZ = ResourcePool.getInstance().getString(57154);
			TXT_LB_QTY_ME_NEED = ResourcePool.getInstance().getString(56390);
			TXT_LB_QTY_ME_NEED_STK = ResourcePool.getInstance().getString(57471);
			TXT_LB_MEHRVERBRAUCH_PERC = ResourcePool.getInstance().getString(56541);
			TXT_LB_MEHRVERBRAUCH_UNIT = ResourcePool.getInstance().getString(57903);
			TXT_LB_QTY_REQUIRED = ResourcePool.getInstance().getString(56897);
	
			TXT_LB_QTY_QS_STATUS = ResourcePool.getInstance().getString(57867);
			TXT_LB_QTY_EIGNER = ResourcePool.getInstance().getString(57752);
			TXT_LB_QTY_EXPIRED_STATUS = ResourcePool.getInstance().getString(56492);
			TXT_LB_QTY_SPERR_STATUS = ResourcePool.getInstance().getString(56886);
	
			TXT_MSG_RESULT_MAT_CHECK_WARN = ResourcePool.getInstance().getString(57429);
			TXT_MSG_RESULT_MAT_CHECK_WARN_TXT = ResourcePool.getInstance().getString(57946);
			
			TXT_MSG_AUFTRAGS_NETZ_PLAUSY_ERFOLGREICH = ResourcePool.getInstance().getString(56929);
			TXT_MSG_AUFTRAGS_NETZ_FREIGABE_ERFOLGREICH = ResourcePool.getInstance().getString(57195);
	
			TXT_MSG_AUFTRAGS_PLAUSY_ERFOLGREICH = ResourcePool.getInstance().getString(56624);
			TXT_MSG_AUFTRAGS_FREIGABE_ERFOLGREICH = ResourcePool.getInstance().getString(57870);
	
			TXT_START_AUFTRAGS_NETZ_PLAUSY = ResourcePool.getInstance().getString(56398);
			TXT_START_AUFTRAGS_NETZ_FREIGABE = ResourcePool.getInstance().getString(56609);
	
			TXT_START_AUFTRAGS_PLAUSY = ResourcePool.getInstance().getString(57674);
			TXT_START_AUFTRAGS_FREIGABE = ResourcePool.getInstance().getString(57959);

			TXT_PLEASE_WAIT = ResourcePool.getInstance().getString(57571);
			
			TXT_MSG_START_MAT_CHECK_WITH_OPEN_ORDERS_FOR_WO = ResourcePool.getInstance().getString(56565);
			TXT_MSG_WITH_PART_NO = ResourcePool.getInstance().getString(57581);
			TXT_MSG_START_MAT_CHECK_FOR_WO = ResourcePool.getInstance().getString(56828);
		}
		catch (Exception e)
		{
			// Exceptions are only logged, so construction still completes and the object works
			// with whatever mix of loaded and default texts it has.
			LogHandler.error("Error initializing texts for material/store-checking!", e);			
		}
	}

	/**
	 * Reports a plain availability check. res holds the parts that are short: an empty array means
	 * everything is available. A null res prints only the separator, with no dialog and no caret
	 * move. woData only drives the order listing at the top.
	 */
	public void checkMaterial(MrpResultGrpStruct[] res, JTextArea txtInfo, WorkorderData[] woData)
	{
		LogHandler.debug("OrderMaintMaterialCheck.checkMaterial()");
	
		// The order listing is written only when rows are given. The separator and result section
		// below run either way.
		if (woData != null && woData.length > 0)
		{
			String sFreigabeWaNrs = "";
			String sFreigabeArtikels = "";
			String sFreigabeArtikel = "";
			// Keyed by order number so each order is listed once, even when it is reached both as
			// a row and as a descendant of another row.
			Map hWaNrs = new HashMap();
	
			for (int i = 0; i < woData.length; i++) 
			{
				WorkorderData row = woData[i];
				// A null row ends the scan, so any rows after it are skipped even if they are not
				// null.
				if (row == null) break;
	
				long freigabeTopWaNr = -1L;
				long freigabeWaNr = -1L;
				// Descendants are expanded only for a row that has children and is part of an
				// order network. That means it is flagged as having one (giving its top number, or
				// its own number when it has no top), or it has both a parent and a top number.
				// Only whether freigabeTopWaNr is positive matters below.
				if (row.getChildren() != null)
				{
					if (row.getChildren().size() > 0)
					{
						if (row.getPpsAuft().isHasAuftragsnetz())
						{
							if (row.getPpsAuft().getTopWaNr() > 0L)
								freigabeTopWaNr = row.getPpsAuft().getTopWaNr();
							else 
								freigabeTopWaNr = row.getPpsAuft().getWaNr();
						}
						else if (row.getPpsAuft().getParentWaNr() > 0L && row.getPpsAuft().getTopWaNr() > 0L)
						{
							freigabeTopWaNr = row.getPpsAuft().getTopWaNr();
						}
			
						if (freigabeTopWaNr > 0L)
						{
							List<WorkorderData> childList = new ArrayList<WorkorderData>();
							// fillWorkorderTree adds the children of each node it is given and
							// then recurses. So childList receives the row's grandchildren and
							// deeper levels, while the row's direct children are walked but not
							// added themselves.
							fillWorkorderTree(row.getChildren(), childList);
							for (int o = 0; o < childList.size(); o++)
							{
								Long LWA = childList.get(o).getPpsAuft().getWaNr();
								// An order already collected, from an earlier row or another
								// branch, is neither listed nor echoed again.
								if (!hWaNrs.containsKey(LWA))
								{
									hWaNrs.put(LWA,LWA);
									freigabeWaNr = childList.get(o).getPpsAuft().getWaNr();
									sFreigabeArtikel = childList.get(o).getPpsAuft().getArtikel();
									if (i > 0) sFreigabeWaNrs += ", ";
									sFreigabeWaNrs += freigabeWaNr;
			
									if (i > 0) sFreigabeArtikels += ", ";
									sFreigabeArtikels += sFreigabeArtikel;
	
									// Each newly collected order is echoed at once as a progress
									// line ending in "...".
									txtInfo.append(lb + " - " + freigabeWaNr + " " + TXT_MSG_WITH_PART_NO + ": " + sFreigabeArtikel + " ...");
								}
							}
						}
					}
				}
					
				// Auftrag selber
				Long LWA = row.getPpsAuft().getWaNr();
				// The row's own order is handled after its descendants. It is skipped if a
				// descendant of an earlier row already collected it.
				if (!hWaNrs.containsKey(LWA))
				{
					freigabeWaNr = row.getPpsAuft().getWaNr();
					sFreigabeArtikel = row.getPpsAuft().getArtikel();
					if (i > 0) sFreigabeWaNrs += ", ";
					sFreigabeWaNrs += freigabeWaNr;
	
					if (i > 0) sFreigabeArtikels += ", ";
					sFreigabeArtikels += sFreigabeArtikel;
	
					hWaNrs.put(LWA,LWA);
		
					txtInfo.append(lb + " - " + freigabeWaNr + " " + TXT_MSG_WITH_PART_NO + ": " + sFreigabeArtikel + " ...");
				}
			}
	
			// Logs all collected order numbers and article codes in one line, using the
			// plain-check start text.
			LogHandler.debug(TXT_MSG_START_MAT_CHECK_FOR_WO + " :" + sFreigabeWaNrs + " " + TXT_MSG_WITH_PART_NO + ": " + sFreigabeArtikels + " ...");
	
			// Copies the collected numbers into an array in HashMap iteration order, which need
			// not match the input order, and logs each one.
			long[] waNrs = new long[hWaNrs.size()];		
	
			Iterator en = hWaNrs.values().iterator();
			int n = 0;
			while (en.hasNext())
			{
				// The map values are the same Long objects as the keys, so the cast and unboxing
				// yield the order number.
				waNrs[n] = (Long) en.next();
				LogHandler.debug("check WaNr:" + waNrs[n]);
				n++;
			}
		}

		// This separator is written even when woData is empty or res is null.
		txtInfo.append(lb + "-----------------------------------------------------------------" );

		if (res != null)
		{
			if (res.length > 0)
			{
				// The count line shows how many parts are short, which equals res.length.
				txtInfo.append(lb + res.length + " " + TXT_MSG_MATERIAL_NOT_AVILABLE);
				// Header widths must match the data row widths below for the columns to line up.
				// Passing true cuts a header text that is longer than its column.
				txtInfo.append(lb + "  " + rpad(TXT_LB_NR,5) + " " + rpad(TXT_LB_ARTIKEL,15,true) + " " + rpad(TXT_LB_ARTBEZ,30,true) + " " + rpad(TXT_LB_QTY_ME_NEED_STK,12,true) + " " + rpad(TXT_LB_MEHRVERBRAUCH_PERC,24,true) + " " + rpad(TXT_LB_MEHRVERBRAUCH_UNIT,24,true) + " " + rpad(TXT_LB_QTY_ME_NEED,12,true) + " " + rpad(TXT_LB_QTY_ON_STOCK,12,true) + " " + rpad(TXT_LB_QTY_REQUIRED,12,true));
				int cnt = 0;
				for (int i = 0; i < res.length; i++)
				{
					// Gross need is pieces plus the fixed extra units plus the percentage extra on
					// pieces. For example, 100 pieces, 2 extra units and 5 percent give 100 + 2 +
					// 5 = 107.
					double meNeed = res[i].req.ME_NEED_STK + res[i].req.MEHRVERBRAUCH_UNIT + res[i].req.ME_NEED_STK * res[i].req.MEHRVERBRAUCH_PERC / 100;
					// Stock minus gross need, so a negative value is the shortfall. For example,
					// 90 on stock and 107 needed give -17.
					double meRequired = res[i].req.ME_ON_STOCK_ACT - meNeed;
					// The article number uses the two-argument rpad, so a longer value is not cut
					// and pushes the following columns to the right.
					txtInfo.append(lb + "  " + rpad(String.valueOf(i+1),5) + " " + rpad(res[i].req.ARTIKEL,15) + " " + rpad(res[i].req.ARTBEZ,30,true) + " " + rpad(String.valueOf(res[i].req.ME_NEED_STK),12,true) + " " + rpad(String.valueOf(res[i].req.MEHRVERBRAUCH_PERC),24,true) + " " + rpad(String.valueOf(res[i].req.MEHRVERBRAUCH_UNIT),24,true) + " " + rpad(String.valueOf(meNeed),12,true) + " " + rpad(String.valueOf(res[i].req.ME_ON_STOCK_ACT),12,true) + " " + rpad(String.valueOf(meRequired),12,true));
					cnt++;
				}
	
				// Modal error dialog with no parent window. cnt equals res.length at this point.
				JOptionPane.showMessageDialog(null, TXT_MSG_RESULT_MAT_CHECK_FAILED_TXT + " \n" + String.valueOf(cnt) + " " + TXT_MSG_RESULT_MAT_CHECK_X_PARTS_MISSING, TXT_MSG_RESULT_MAT_CHECK_FAILED, JOptionPane.ERROR_MESSAGE);
			}
			else
			{
				// An empty result array counts as success. The OK dialog is shown first and the OK
				// text is appended after it is closed.
				JOptionPane.showMessageDialog(null, TXT_MSG_RESULT_MAT_CHECK_OK_TXT, TXT_MSG_RESULT_MAT_CHECK_OK, JOptionPane.INFORMATION_MESSAGE);
				txtInfo.append("\n" + TXT_MSG_RESULT_MAT_CHECK_OK);
			}
				
			txtInfo.append("\n-----------------------------------------------------------------" );
			// Runs only when res is not null, bringing the caret to the end of the report just
			// written.
			moveToLastTxtPos(txtInfo);		
		}
	}	


	
	/**
	 * Works like checkMaterial, but the short parts arrive in res.mrpMatCeckListErr and quantities
	 * on open orders are subtracted from stock. When res is given, that list must be non-null. An
	 * empty list still prints the count line and header before the OK dialog.
	 */
	public void checkMaterialWithOpenOrders(MatCheckResultStruct res, JTextArea txtInfo, WorkorderData[] woData)
	{
		LogHandler.debug("OrderMaintMaterialCheck.checkMaterialWithOpenOrders()");
	
		// Order collection is identical to checkMaterial and to the two methods below. A change to
		// it has to be repeated in all four.
		if (woData != null && woData.length > 0)
		{
			String sFreigabeWaNrs = "";
			String sFreigabeArtikels = "";
			String sFreigabeArtikel = "";
			Map hWaNrs = new HashMap();
	
			for (int i = 0; i < woData.length; i++) 
			{
				WorkorderData row = woData[i];
				if (row == null) break;
	
				long freigabeTopWaNr = -1L;
				long freigabeWaNr = -1L;
				if (row.getChildren() != null)
				{
					if (row.getChildren().size() > 0)
					{
						if (row.getPpsAuft().isHasAuftragsnetz())
						{
							if (row.getPpsAuft().getTopWaNr() > 0L)
								freigabeTopWaNr = row.getPpsAuft().getTopWaNr();
							else 
								freigabeTopWaNr = row.getPpsAuft().getWaNr();
						}
						else if (row.getPpsAuft().getParentWaNr() > 0L && row.getPpsAuft().getTopWaNr() > 0L)
						{
							freigabeTopWaNr = row.getPpsAuft().getTopWaNr();
						}
			
						if (freigabeTopWaNr > 0L)
						{
							List<WorkorderData> childList = new ArrayList<WorkorderData>();
							fillWorkorderTree(row.getChildren(), childList);
							for (int o = 0; o < childList.size(); o++)
							{
								Long LWA = childList.get(o).getPpsAuft().getWaNr();
								if (!hWaNrs.containsKey(LWA))
								{
									hWaNrs.put(LWA,LWA);
									freigabeWaNr = childList.get(o).getPpsAuft().getWaNr();
									sFreigabeArtikel = childList.get(o).getPpsAuft().getArtikel();
									if (i > 0) sFreigabeWaNrs += ", ";
									sFreigabeWaNrs += freigabeWaNr;
			
									if (i > 0) sFreigabeArtikels += ", ";
									sFreigabeArtikels += sFreigabeArtikel;
	
									txtInfo.append(lb + " - " + freigabeWaNr + " " + TXT_MSG_WITH_PART_NO + ": " + sFreigabeArtikel + " ...");
								}
							}
						}
					}
				}
					
				// Auftrag selber
				Long LWA = row.getPpsAuft().getWaNr();
				if (!hWaNrs.containsKey(LWA))
				{
					freigabeWaNr = row.getPpsAuft().getWaNr();
					sFreigabeArtikel = row.getPpsAuft().getArtikel();
					if (i > 0) sFreigabeWaNrs += ", ";
					sFreigabeWaNrs += freigabeWaNr;
	
					if (i > 0) sFreigabeArtikels += ", ";
					sFreigabeArtikels += sFreigabeArtikel;
	
					hWaNrs.put(LWA,LWA);
		
					txtInfo.append(lb + " - " + freigabeWaNr + " " + TXT_MSG_WITH_PART_NO + ": " + sFreigabeArtikel + " ...");
				}
			}
	
			// Logs with the start text for the check that includes open orders.
			LogHandler.debug(TXT_MSG_START_MAT_CHECK_WITH_OPEN_ORDERS_FOR_WO + " :" + sFreigabeWaNrs + " " + TXT_MSG_WITH_PART_NO + ": " + sFreigabeArtikels + " ...");
	
			long[] waNrs = new long[hWaNrs.size()];		
	
			Iterator en = hWaNrs.values().iterator();
			int n = 0;
			while (en.hasNext())
			{
				waNrs[n] = (Long) en.next();
				LogHandler.debug("check WaNr:" + waNrs[n]);
				n++;
			}
		}

		txtInfo.append(lb + "-----------------------------------------------------------------" );

		if (res != null)
		{
			// The count and header are printed even when the error list is empty, giving a zero
			// count and an empty table before the OK dialog.
			txtInfo.append(lb + res.mrpMatCeckListErr.length + " " + TXT_MSG_MATERIAL_NOT_AVILABLE);
			// Adds a 20-character open-order column between stock and shortfall. The data row
			// below uses the same widths.
			txtInfo.append(lb + "  " + rpad(TXT_LB_NR,5) + " " + rpad(TXT_LB_ARTIKEL,15,true) + " " + rpad(TXT_LB_ARTBEZ,30,true) + " " + rpad(TXT_LB_QTY_ME_NEED_STK,12,true) + " " + rpad(TXT_LB_MEHRVERBRAUCH_PERC,24,true) + " " + rpad(TXT_LB_MEHRVERBRAUCH_UNIT,24,true) + " " + rpad(TXT_LB_QTY_ME_NEED,12,true) + " " + rpad(TXT_LB_QTY_ON_STOCK,12,true) + " " + rpad(TXT_LB_QTY_OPEN_ORDER,20,true) + " " + rpad(TXT_LB_QTY_REQUIRED,12,true));
			int cnt = 0;
			for (int i = 0; i < res.mrpMatCeckListErr.length; i++)
			{
				double meNeed = res.mrpMatCeckListErr[i].req.ME_NEED_STK + res.mrpMatCeckListErr[i].req.MEHRVERBRAUCH_UNIT + res.mrpMatCeckListErr[i].req.ME_NEED_STK * res.mrpMatCeckListErr[i].req.MEHRVERBRAUCH_PERC / 100;
				// Open-order quantity is reserved before this need is met. For example, stock 90,
				// open orders 10 and gross need 107 give 90 - 10 - 107 = -27.
				double meRequired = res.mrpMatCeckListErr[i].req.ME_ON_STOCK_ACT - res.mrpMatCeckListErr[i].req.ME_ON_ORDER_GES - meNeed;
				txtInfo.append(lb + "  " + rpad(String.valueOf(i+1),5) + " " + rpad(res.mrpMatCeckListErr[i].req.ARTIKEL,15) + " " + rpad(res.mrpMatCeckListErr[i].req.ARTBEZ,30,true) + " " + rpad(String.valueOf(res.mrpMatCeckListErr[i].req.ME_NEED_STK),12,true) + " " + rpad(String.valueOf(res.mrpMatCeckListErr[i].req.MEHRVERBRAUCH_PERC),24,true) + " " + rpad(String.valueOf(res.mrpMatCeckListErr[i].req.MEHRVERBRAUCH_UNIT),24,true) + " " + rpad(String.valueOf(meNeed),12,true) + " " + rpad(String.valueOf(res.mrpMatCeckListErr[i].req.ME_ON_STOCK_ACT),12,true) + " " + rpad(String.valueOf(res.mrpMatCeckListErr[i].req.ME_ON_ORDER_GES),20,true) + " " + rpad(String.valueOf(meRequired),12,true));
				cnt++;
			}

			// The dialog is chosen by the error list length alone. cnt equals that length when it
			// is shown.
			if (res.mrpMatCeckListErr.length > 0)
				JOptionPane.showMessageDialog(null, TXT_MSG_RESULT_MAT_CHECK_FAILED_TXT + " \n" + String.valueOf(cnt) + " " + TXT_MSG_RESULT_MAT_CHECK_X_PARTS_MISSING, TXT_MSG_RESULT_MAT_CHECK_FAILED, JOptionPane.ERROR_MESSAGE);
			else
			{
				JOptionPane.showMessageDialog(null, TXT_MSG_RESULT_MAT_CHECK_OK_TXT, TXT_MSG_RESULT_MAT_CHECK_OK, JOptionPane.INFORMATION_MESSAGE);
				txtInfo.append("\n" + TXT_MSG_RESULT_MAT_CHECK_OK);
			}
			txtInfo.append("\n-----------------------------------------------------------------" );
			moveToLastTxtPos(txtInfo);		
		}
	}	


	
	
	
	/**
	 * Prints up to three tables from res: parts that are short, parts available only with Eigner
	 * or blocked stock, and parts that are available. Each table appears only when its list is not
	 * empty. One dialog then reports the worst non-empty category. When res is given, all three
	 * lists must be non-null.
	 */
	public void checkStore(MatCheckResultStruct res, JTextArea txtInfo, WorkorderData[] woData)
	{
		LogHandler.debug("OrderMaintMaterialCheck.checkStore()");
	
		if (woData != null && woData.length > 0)
		{
			String sFreigabeWaNrs = "";
			String sFreigabeArtikels = "";
			String sFreigabeArtikel = "";
			Map hWaNrs = new HashMap();
	
			for (int i = 0; i < woData.length; i++) 
			{
				WorkorderData row = woData[i];
				if (row == null) break;
	
				long freigabeTopWaNr = -1L;
				long freigabeWaNr = -1L;
				if (row.getChildren() != null)
				{
					if (row.getChildren().size() > 0)
					{
						if (row.getPpsAuft().isHasAuftragsnetz())
						{
							if (row.getPpsAuft().getTopWaNr() > 0L)
								freigabeTopWaNr = row.getPpsAuft().getTopWaNr();
							else 
								freigabeTopWaNr = row.getPpsAuft().getWaNr();
						}
						else if (row.getPpsAuft().getParentWaNr() > 0L && row.getPpsAuft().getTopWaNr() > 0L)
						{
							freigabeTopWaNr = row.getPpsAuft().getTopWaNr();
						}
			
						if (freigabeTopWaNr > 0L)
						{
							List<WorkorderData> childList = new ArrayList<WorkorderData>();
							fillWorkorderTree(row.getChildren(), childList);
							for (int o = 0; o < childList.size(); o++)
							{
								Long LWA = childList.get(o).getPpsAuft().getWaNr();
								if (!hWaNrs.containsKey(LWA))
								{
									hWaNrs.put(LWA,LWA);
									freigabeWaNr = childList.get(o).getPpsAuft().getWaNr();
									sFreigabeArtikel = childList.get(o).getPpsAuft().getArtikel();
									if (i > 0) sFreigabeWaNrs += ", ";
									sFreigabeWaNrs += freigabeWaNr;
			
									if (i > 0) sFreigabeArtikels += ", ";
									sFreigabeArtikels += sFreigabeArtikel;
	
									txtInfo.append(lb + " - " + freigabeWaNr + " " + TXT_MSG_WITH_PART_NO + ": " + sFreigabeArtikel + " ...");
								}
							}
						}
					}
				}
					
				// Auftrag selber
				Long LWA = row.getPpsAuft().getWaNr();
				if (!hWaNrs.containsKey(LWA))
				{
					freigabeWaNr = row.getPpsAuft().getWaNr();
					sFreigabeArtikel = row.getPpsAuft().getArtikel();
					if (i > 0) sFreigabeWaNrs += ", ";
					sFreigabeWaNrs += freigabeWaNr;
	
					if (i > 0) sFreigabeArtikels += ", ";
					sFreigabeArtikels += sFreigabeArtikel;
	
					hWaNrs.put(LWA,LWA);
		
					txtInfo.append(lb + " - " + freigabeWaNr + " " + TXT_MSG_WITH_PART_NO + ": " + sFreigabeArtikel + " ...");
				}
			}
	
			// Logs with the open-orders start text, the same as checkMaterialWithOpenOrders.
			LogHandler.debug(TXT_MSG_START_MAT_CHECK_WITH_OPEN_ORDERS_FOR_WO + " :" + sFreigabeWaNrs + " " + TXT_MSG_WITH_PART_NO + ": " + sFreigabeArtikels + " ...");
	
			long[] waNrs = new long[hWaNrs.size()];		
	
			Iterator en = hWaNrs.values().iterator();
			int n = 0;
			while (en.hasNext())
			{
				waNrs[n] = (Long) en.next();
				LogHandler.debug("check WaNr:" + waNrs[n]);
				n++;
			}
		}

		// cnt is reset per section and ends up counting the last printed section. The final
		// dialogs read the list lengths directly instead.
		int cnt = 0;
		if (res != null)
		{
			// Result Error
			if (res.mrpMatCeckListErr.length > 0)
			{
				// Each section opens with its own separator. If all three lists are empty, only
				// the closing separator surrounds the OK text.
				txtInfo.append(lb + "-----------------------------------------------------------------" );
				
				txtInfo.append(lb + res.mrpMatCeckListErr.length + " " + TXT_MSG_MATERIAL_NOT_AVILABLE);
				// This section and the next two add Eigner, QS, blocked and expired quantity
				// columns. Their values come from fields of each list element itself, not from its
				// req.
				txtInfo.append(lb + "  " + rpad(TXT_LB_NR,6) + " " + rpad(TXT_LB_ARTIKEL,15,true) + " " + rpad(TXT_LB_ARTBEZ,30,true) + " " + rpad(TXT_LB_QTY_ME_NEED_STK,15,true) + " " + rpad(TXT_LB_MEHRVERBRAUCH_PERC,24,true) + " " + rpad(TXT_LB_MEHRVERBRAUCH_UNIT,24,true) + " " + rpad(TXT_LB_QTY_ME_NEED,12,true) + " " + rpad(TXT_LB_QTY_ON_STOCK,12,true)  + " " + rpad(TXT_LB_QTY_OPEN_ORDER,20,true) + " " + rpad(TXT_LB_QTY_REQUIRED,12,true)  
					+ " " + rpad(TXT_LB_QTY_EIGNER,12,true)  
					+ " " + rpad(TXT_LB_QTY_QS_STATUS,12,true)  
					+ " " + rpad(TXT_LB_QTY_SPERR_STATUS,12,true)  
					+ " " + rpad(TXT_LB_QTY_EXPIRED_STATUS,12,true)  

								);
				cnt = 0;
				for (int i = 0; i < res.mrpMatCeckListErr.length; i++)
				{
					// Gross need and shortfall use the same formulas as
					// checkMaterialWithOpenOrders, with open orders subtracted from stock.
					double meNeed = res.mrpMatCeckListErr[i].req.ME_NEED_STK + res.mrpMatCeckListErr[i].req.MEHRVERBRAUCH_UNIT + res.mrpMatCeckListErr[i].req.ME_NEED_STK * res.mrpMatCeckListErr[i].req.MEHRVERBRAUCH_PERC / 100;
					double meRequired = res.mrpMatCeckListErr[i].req.ME_ON_STOCK_ACT - res.mrpMatCeckListErr[i].req.ME_ON_ORDER_GES - meNeed;
					txtInfo.append(lb + "  " 
							+ rpad(String.valueOf(i+1),6) + " " 
							+ rpad(res.mrpMatCeckListErr[i].req.ARTIKEL,15) + " " 
							+ rpad(res.mrpMatCeckListErr[i].req.ARTBEZ,30,true) + " " 
							+ rpad(String.valueOf(res.mrpMatCeckListErr[i].req.ME_NEED_STK),15,true) + " " 
							+ rpad(String.valueOf(res.mrpMatCeckListErr[i].req.MEHRVERBRAUCH_PERC),24,true) + " " 
							+ rpad(String.valueOf(res.mrpMatCeckListErr[i].req.MEHRVERBRAUCH_UNIT),24,true) + " " 
							+ rpad(String.valueOf(meNeed),12,true) + " " 
							+ rpad(String.valueOf(res.mrpMatCeckListErr[i].req.ME_ON_STOCK_ACT),12,true) + " " 
							+ rpad(String.valueOf(res.mrpMatCeckListErr[i].req.ME_ON_ORDER_GES),20,true) + " " 
							+ rpad(String.valueOf(meRequired),12,true) 
							+ " " + rpad(String.valueOf(res.mrpMatCeckListErr[i].meEigner),12,true)  
							+ " " + rpad(String.valueOf(res.mrpMatCeckListErr[i].meQs), 12,true)
							+ " " + rpad(String.valueOf(res.mrpMatCeckListErr[i].meGesperrt), 12,true)
							+ " " + rpad(String.valueOf(res.mrpMatCeckListErr[i].meExpired), 12,true)
											);
					cnt++;
				}
			}
			
			// Result Warn
			if (res.mrpMatCeckListWarn.length > 0)
			{
				// The warning section is headed by the count and
				// TXT_MSG_MATERIAL_AVILABLE_WITH_EIGNER_OR_SPERR instead of the not-available
				// text.
				txtInfo.append(lb + "-----------------------------------------------------------------" );
				
				txtInfo.append(lb + res.mrpMatCeckListWarn.length + " " + TXT_MSG_MATERIAL_AVILABLE_WITH_EIGNER_OR_SPERR);
				txtInfo.append(lb + "  " + rpad(TXT_LB_NR,6) + " " + rpad(TXT_LB_ARTIKEL,15,true) + " " + rpad(TXT_LB_ARTBEZ,30,true) + " " + rpad(TXT_LB_QTY_ME_NEED_STK,12,true) + " " + rpad(TXT_LB_MEHRVERBRAUCH_PERC,24,true) + " " + rpad(TXT_LB_MEHRVERBRAUCH_UNIT,24,true) + " " + rpad(TXT_LB_QTY_ME_NEED,12,true) + " " + rpad(TXT_LB_QTY_ON_STOCK,12,true)  + " " + rpad(TXT_LB_QTY_OPEN_ORDER,20,true) + " " + rpad(TXT_LB_QTY_REQUIRED,12,true)  
						+ " " + rpad(TXT_LB_QTY_EIGNER,12,true)  
						+ " " + rpad(TXT_LB_QTY_QS_STATUS,12,true)  
						+ " " + rpad(TXT_LB_QTY_SPERR_STATUS,12,true)  
						+ " " + rpad(TXT_LB_QTY_EXPIRED_STATUS,12,true)  
								);
				cnt = 0;
				for (int i = 0; i < res.mrpMatCeckListWarn.length; i++)
				{
					// Warning rows show the same computed columns as error rows, so both tables
					// read the same way.
					double meNeed = res.mrpMatCeckListWarn[i].req.ME_NEED_STK + res.mrpMatCeckListWarn[i].req.MEHRVERBRAUCH_UNIT + res.mrpMatCeckListWarn[i].req.ME_NEED_STK * res.mrpMatCeckListWarn[i].req.MEHRVERBRAUCH_PERC / 100;
					double meRequired = res.mrpMatCeckListWarn[i].req.ME_ON_STOCK_ACT - res.mrpMatCeckListWarn[i].req.ME_ON_ORDER_GES - meNeed;
					txtInfo.append(lb + "  " 
							+ rpad(String.valueOf(i+1),5) + " " 
							+ rpad(res.mrpMatCeckListWarn[i].req.ARTIKEL,15) + " " 
							+ rpad(res.mrpMatCeckListWarn[i].req.ARTBEZ,30,true) + " " 
							+ rpad(String.valueOf(res.mrpMatCeckListWarn[i].req.ME_NEED_STK),15,true)+ " " 
							+ rpad(String.valueOf(res.mrpMatCeckListWarn[i].req.MEHRVERBRAUCH_PERC),24,true) + " " 
							+ rpad(String.valueOf(res.mrpMatCeckListWarn[i].req.MEHRVERBRAUCH_UNIT),24,true) + " " 
							+ rpad(String.valueOf(meNeed),12,true) + " " 
							+ rpad(String.valueOf(res.mrpMatCeckListWarn[i].req.ME_ON_STOCK_ACT),12,true) + " " 
							+ rpad(String.valueOf(res.mrpMatCeckListWarn[i].req.ME_ON_ORDER_GES),20,true) + " "
							+ rpad(String.valueOf(meRequired),12,true) 
							+ " " + rpad(String.valueOf(res.mrpMatCeckListWarn[i].meEigner),12,true)  
							+ " " + rpad(String.valueOf(res.mrpMatCeckListWarn[i].meQs), 12,true)
							+ " " + rpad(String.valueOf(res.mrpMatCeckListWarn[i].meGesperrt), 12,true)
							+ " " + rpad(String.valueOf(res.mrpMatCeckListWarn[i].meExpired), 12,true)
											);
					cnt++;
				}
			}
			
			// Result OK
			if (res.mrpMatCeckListOk.length > 0)
			{
				// The OK section repeats the full column set, so its rows can be compared with the
				// error and warning rows.
				txtInfo.append(lb + "-----------------------------------------------------------------" );
				
				// The ok section is introduced by the general availability text.
				txtInfo.append(lb + res.mrpMatCeckListOk.length + " " + TXT_MSG_RESULT_MAT_CHECK_OK);
				txtInfo.append(lb + "  " + rpad(TXT_LB_NR,6) + " " + rpad(TXT_LB_ARTIKEL,15,true) + " " + rpad(TXT_LB_ARTBEZ,30,true) + " " + rpad(TXT_LB_QTY_ME_NEED_STK,12,true) + " " + rpad(TXT_LB_MEHRVERBRAUCH_PERC,24,true) + " " + rpad(TXT_LB_MEHRVERBRAUCH_UNIT,24,true) + " " + rpad(TXT_LB_QTY_ME_NEED,12,true) + " " + rpad(TXT_LB_QTY_ON_STOCK,12,true)  + " " + rpad(TXT_LB_QTY_OPEN_ORDER,20,true) + " " + rpad(TXT_LB_QTY_REQUIRED,12,true)  
						+ " " + rpad(TXT_LB_QTY_EIGNER,12,true)  
						+ " " + rpad(TXT_LB_QTY_QS_STATUS,12,true)  
						+ " " + rpad(TXT_LB_QTY_SPERR_STATUS,12,true)  
						+ " " + rpad(TXT_LB_QTY_EXPIRED_STATUS,12,true)  
								);
				cnt = 0;
				for (int i = 0; i < res.mrpMatCeckListOk.length; i++)
				{
					// The same gross-need and shortfall formulas apply to parts that are
					// available.
					double meNeed = res.mrpMatCeckListOk[i].req.ME_NEED_STK + res.mrpMatCeckListOk[i].req.MEHRVERBRAUCH_UNIT + res.mrpMatCeckListOk[i].req.ME_NEED_STK * res.mrpMatCeckListOk[i].req.MEHRVERBRAUCH_PERC / 100;
					double meRequired = res.mrpMatCeckListOk[i].req.ME_ON_STOCK_ACT - res.mrpMatCeckListOk[i].req.ME_ON_ORDER_GES - meNeed;
					txtInfo.append(lb + "  " 
							+ rpad(String.valueOf(i+1),5) + " " 
							+ rpad(res.mrpMatCeckListOk[i].req.ARTIKEL,15) + " " 
							+ rpad(res.mrpMatCeckListOk[i].req.ARTBEZ,30,true) + " " 
							+ rpad(String.valueOf(res.mrpMatCeckListOk[i].req.ME_NEED_STK),15,true)+ " " 
							+ rpad(String.valueOf(res.mrpMatCeckListOk[i].req.MEHRVERBRAUCH_PERC),24,true) + " " 
							+ rpad(String.valueOf(res.mrpMatCeckListOk[i].req.MEHRVERBRAUCH_UNIT),24,true) + " " 
							+ rpad(String.valueOf(meNeed),12,true) + " " 
							+ rpad(String.valueOf(res.mrpMatCeckListOk[i].req.ME_ON_STOCK_ACT),12,true) + " " 
							+ rpad(String.valueOf(res.mrpMatCeckListOk[i].req.ME_ON_ORDER_GES),20,true) + " "
							+ rpad(String.valueOf(meRequired),12,true) 
							+ " " + rpad(String.valueOf(res.mrpMatCeckListOk[i].meEigner),12,true)  
							+ " " + rpad(String.valueOf(res.mrpMatCeckListOk[i].meQs), 12,true)
							+ " " + rpad(String.valueOf(res.mrpMatCeckListOk[i].meGesperrt), 12,true)
							+ " " + rpad(String.valueOf(res.mrpMatCeckListOk[i].meExpired), 12,true)
											);
					cnt++;
				}
			}

			// Result
			if (res.mrpMatCeckListErr.length > 0)
				JOptionPane.showMessageDialog(null, TXT_MSG_RESULT_MAT_CHECK_FAILED_TXT + " \n" + String.valueOf(res.mrpMatCeckListErr.length) + " " + TXT_MSG_RESULT_MAT_CHECK_X_PARTS_MISSING, TXT_MSG_RESULT_MAT_CHECK_FAILED, JOptionPane.ERROR_MESSAGE);
			else if (res.mrpMatCeckListWarn.length > 0)
			{
				// Warnings take precedence over the OK case but not over errors. This dialog uses
				// the ERROR_MESSAGE type with the warning title, and the count is the warning list
				// length.
				JOptionPane.showMessageDialog(null, TXT_MSG_RESULT_MAT_CHECK_WARN_TXT + " \n" + String.valueOf(res.mrpMatCeckListWarn.length) + " " + TXT_MSG_RESULT_MAT_CHECK_X_PARTS_MISSING, TXT_MSG_RESULT_MAT_CHECK_WARN, JOptionPane.ERROR_MESSAGE);
			}
			else
			{
				// Reached only when both the error and warning lists are empty, whatever the OK
				// list holds.
				JOptionPane.showMessageDialog(null, TXT_MSG_RESULT_MAT_CHECK_OK_TXT, TXT_MSG_RESULT_MAT_CHECK_OK, JOptionPane.INFORMATION_MESSAGE);
				txtInfo.append("\n" + TXT_MSG_RESULT_MAT_CHECK_OK);
			}

			txtInfo.append("\n-----------------------------------------------------------------" );
			moveToLastTxtPos(txtInfo);		
		}
	}	




	
	/**
	 * Reports a per-part and per-order quantity check. For each part in error it prints totals and
	 * the orders that consume it, then a verdict for every collected order. When no part is in
	 * error, waExtMap must not be null, because its key set is read there.
	 */
	public void checkStoreQty(MatCheckWoQtyResult res, JTextArea txtInfo, Map<Long, String> waExtMap, WorkorderData[] woData)
	{
		LogHandler.debug("OrderMaintMaterialCheck.checkStoreQty()");
	
		// Declared outside the woData check because the verdict list at the end iterates it. Here
		// each order number maps to the display line printed for that order, and the verdict
		// reuses that line.
		Map hWaNrs = new HashMap();
		
		if (woData != null && woData.length > 0)
		{
			String sFreigabeWaNrs = "";
			String sFreigabeArtikels = "";
			String sFreigabeArtikel = "";
	
			for (int i = 0; i < woData.length; i++) 
			{
				WorkorderData row = woData[i];
				if (row == null) break;
	
				long freigabeTopWaNr = -1L;
				long freigabeWaNr = -1L;
				if (row.getChildren() != null)
				{
					if (row.getChildren().size() > 0)
					{
						if (row.getPpsAuft().isHasAuftragsnetz())
						{
							if (row.getPpsAuft().getTopWaNr() > 0L)
								freigabeTopWaNr = row.getPpsAuft().getTopWaNr();
							else 
								freigabeTopWaNr = row.getPpsAuft().getWaNr();
						}
						else if (row.getPpsAuft().getParentWaNr() > 0L && row.getPpsAuft().getTopWaNr() > 0L)
						{
							freigabeTopWaNr = row.getPpsAuft().getTopWaNr();
						}
			
						if (freigabeTopWaNr > 0L)
						{
							List<WorkorderData> childList = new ArrayList<WorkorderData>();
							fillWorkorderTree(row.getChildren(), childList);
							for (int o = 0; o < childList.size(); o++)
							{
								Long LWA = childList.get(o).getPpsAuft().getWaNr();
								if (!hWaNrs.containsKey(LWA))
								{
									freigabeWaNr = childList.get(o).getPpsAuft().getWaNr();
									sFreigabeArtikel = childList.get(o).getPpsAuft().getArtikel();
									if (i > 0) sFreigabeWaNrs += ", ";
									sFreigabeWaNrs += freigabeWaNr;
			
									if (i > 0) sFreigabeArtikels += ", ";
									sFreigabeArtikels += sFreigabeArtikel;
	
									// s1 starts with the line separator, so each reused verdict
									// line starts on a new line.
									String s1 = lb + " - " + freigabeWaNr + " " + TXT_MSG_WITH_PART_NO + ": " + sFreigabeArtikel;
									txtInfo.append(s1 + " ...");
									hWaNrs.put(LWA,s1);
								}
							}
						}
					}
				}
					
				// Auftrag selber
				Long LWA = row.getPpsAuft().getWaNr();
				if (!hWaNrs.containsKey(LWA))
				{
					freigabeWaNr = row.getPpsAuft().getWaNr();
					sFreigabeArtikel = row.getPpsAuft().getArtikel();
					if (i > 0) sFreigabeWaNrs += ", ";
					sFreigabeWaNrs += freigabeWaNr;
	
					if (i > 0) sFreigabeArtikels += ", ";
					sFreigabeArtikels += sFreigabeArtikel;
			
					String s1 = lb + " - " + freigabeWaNr + " " + TXT_MSG_WITH_PART_NO + ": " + sFreigabeArtikel;
					txtInfo.append(s1 + " ...");
					hWaNrs.put(LWA,s1);
				}
			}
	
			LogHandler.debug(TXT_MSG_START_MAT_CHECK_WITH_OPEN_ORDERS_FOR_WO + " :" + sFreigabeWaNrs + " " + TXT_MSG_WITH_PART_NO + ": " + sFreigabeArtikels + " ...");
	
			long[] waNrs = new long[hWaNrs.size()];		
	
			// Iterates the keys because the values now hold display strings instead of order
			// numbers.
			Iterator en = hWaNrs.keySet().iterator();
			int n = 0;
			while (en.hasNext())
			{
				waNrs[n] = (Long) en.next();
				LogHandler.debug("check WaNr:" + waNrs[n]);
				n++;
			}
		}

		// Orders found short in the part loop, plus orders marked started or finished by
		// res.chargeExtList. The verdict list checks them in that order.
		HashMap hWaNrsWithMissingMat = new HashMap();
		HashMap hWaNrsAlreadyStarted = new HashMap();
		HashMap hWaNrsAlreadyFinished = new HashMap();
		
		// Running counts from the part loop. Only cntQtyMiss is shown to the user, in the error
		// dialog.
		int cntPart = 0;
		int cntWo = 0;
		
		int cntQtyOk = 0;
		int cntQtyMiss = 0;
		int cntQtyWarn = 0;

		if (res != null)
		{
			// Entries longer than two characters mark an order state by their first character: "~"
			// marks it as started and "#" as finished. The key is the text after that character,
			// so "~4711" gives "4711". Keys are strings, so the verdict looks them up with
			// String.valueOf of the order number.
			if (res.chargeExtList != null)
			{
				if (res.chargeExtList.length > 0)
				{
					for (int x = 0; x < res.chargeExtList.length; x++) 
					{
						if (res.chargeExtList[x] != null)
						{
							if (res.chargeExtList[x].length() > 2)
							{
								if (res.chargeExtList[x].startsWith("~"))
								{
									hWaNrsAlreadyStarted.put(res.chargeExtList[x].substring(1), res.chargeExtList[x].substring(1));
								}
								if (res.chargeExtList[x].startsWith("#"))
								{
									hWaNrsAlreadyFinished.put(res.chargeExtList[x].substring(1), res.chargeExtList[x].substring(1));
								}
							}
						}
					}
				}
			}
			// Part details are printed only for a positive error count from res. Otherwise only
			// the OK dialog and the verdict list follow.
			if (res.cntQtyStateErr > 0)
			{
				// Formats each consuming order's STag as day, month and year.
				SimpleDateFormat sf = new SimpleDateFormat("dd.MM.yyyy");
				
				txtInfo.append(lb + "-----------------------------------------------------------------" );
				// The heading count comes from res.cntQtyStateErr, while the dialog count comes
				// from the states counted in the loop below.
				txtInfo.append(lb + res.cntQtyStateErr + " " + TXT_MSG_MATERIAL_NOT_AVILABLE);
				
				cntPart = 0;
				for (int i = 0; i < res.partItems.length; i++)
				{
					// qtyState 0 counts as OK, 1 as a warning, and any other value as missing.
					// Only missing parts are printed.
					if (res.partItems[i].qtyState == 0)
					{
						cntQtyOk ++;
					}
					else if (res.partItems[i].qtyState == 1)
					{
						cntQtyWarn ++;
					}
					else 
					{
						cntQtyMiss ++;
						
						// The column header is repeated before each missing part, because each
						// part's row is followed by its own order lines.
						txtInfo.append(lb + lb 
								+ rpad(TXT_LB_ARTIKEL,15,true) 
								+ " " + rpad(TXT_LB_ARTBEZ,30,true) 
								+ " " + rpad(TXT_LB_QTY_ME_NEED_STK,15,true) 
								+ " " + rpad(TXT_LB_MEHRVERBRAUCH_PERC,24,true) 
								+ " " + rpad(TXT_LB_MEHRVERBRAUCH_UNIT,24,true) 
								+ " " + rpad(TXT_LB_QTY_ME_NEED,15,true) 
								+ " " + rpad(TXT_LB_QTY_ON_STOCK,15,true)  
								+ " " + rpad(TXT_LB_QTY_OPEN_ORDER,20,true) 
								+ " " + rpad(TXT_LB_QTY_REQUIRED,15,true)  
								+ " " + rpad(TXT_LB_QTY_EIGNER + "(other)",17,true)  
								+ " " + rpad(TXT_LB_QTY_EIGNER + "(own)",15,true)  
								+ " " + rpad(TXT_LB_QTY_QS_STATUS,15,true)  
								+ " " + rpad(TXT_LB_QTY_SPERR_STATUS,15,true)  
								+ " " + rpad(TXT_LB_QTY_EXPIRED_STATUS,15,true)  

										);

						// The totals pass 3 as the precision to Statistics.roundValue. meRequired
						// is total stock minus total need; for example, stock 12.5 and need 20.0
						// give -7.5.
						double meNeed = Statistics.roundValue(res.partItems[i].meNeedGes, 3);
						double meRequired = Statistics.roundValue(res.partItems[i].meOnStockGes - res.partItems[i].meNeedGes,3);
						txtInfo.append(lb + rpad(res.partItems[i].req.ARTIKEL,15) 
								+ " " + rpad(res.partItems[i].req.ARTBEZ,30,true) 
								+ " " + rpad(String.valueOf(res.partItems[i].meNeedStkGes),15,true) 
								+ " " + rpad(String.valueOf(res.partItems[i].req.MEHRVERBRAUCH_PERC),24,true)
								+ " " + rpad(String.valueOf(res.partItems[i].req.MEHRVERBRAUCH_UNIT),24,true) 
								+ " " + rpad(String.valueOf(meNeed),15,true) 
								+ " " + rpad(String.valueOf(res.partItems[i].meOnStockGes),15,true)  
								+ " " + rpad(String.valueOf(res.partItems[i].req.ME_ON_ORDER_GES), 20,true) 
								+ " " + rpad(String.valueOf(meRequired), 15,true) 
								+ " " + rpad(String.valueOf(res.partItems[i].meEignerOtherGes), 17,true) 
								+ " " + rpad(String.valueOf(res.partItems[i].meEignerOwnGes), 15,true) 
								+ " " + rpad(String.valueOf(res.partItems[i].meQsGes), 15,true) 
								+ " " + rpad(String.valueOf(res.partItems[i].meGesperrtGes), 15,true) 
								+ " " + rpad(String.valueOf(res.partItems[i].meExpiredGes), 15,true) 
										);
						
						// Each matcheckItem is one order that consumes this part, printed on its
						// own indented line with its share of the need.
						for (int j = 0; j < res.partItems[i].matcheckItems.length; j++)
						{
							meNeed = Statistics.roundValue(res.partItems[i].matcheckItems[j].meNeed, 3);
							meRequired = Statistics.roundValue(res.partItems[i].matcheckItems[j].meOnStock - res.partItems[i].matcheckItems[j].meNeed,3);
							// An order whose charge_ext is longer than one character is shown in
							// square brackets, with charge_ext as its number. Any other order is
							// shown in braces after "->" with its wa_nr, and is recorded as an
							// order with missing material.
							if (res.partItems[i].matcheckItems[j].wo.wo.charge_ext.length() > 1)
							{
								txtInfo.append(lb + " " + rpad(" ", 5) 
										+ "[ " + rpad(sf.format(new Date(res.partItems[i].matcheckItems[j].wo.wo.STag)), 12,true) 
										+ ", WA: " + rpad(res.partItems[i].matcheckItems[j].wo.wo.charge_ext, 12) 
										+ ", " + rpad(res.partItems[i].matcheckItems[j].wo.wo.artikel, 20,true) 
										+ ", " + rpad(res.partItems[i].matcheckItems[j].wo.wo.charge_bez, 30,true) 
										+ ", Me: " + rpad(String.valueOf(res.partItems[i].matcheckItems[j].wo.wo.me), 8) + "] " 
										+ "Me ben\u00f6tigt: " + rpad(String.valueOf(res.partItems[i].matcheckItems[j].meNeed), 12) 
										+ ", Me Rest: " + rpad(String.valueOf(res.partItems[i].matcheckItems[j].meAvailable), 12)  
										+ ", Me Eigner(other): " + rpad(String.valueOf(res.partItems[i].matcheckItems[j].meEignerOther), 12) 
										+ ", Me Eigner(own): " + rpad(String.valueOf(res.partItems[i].matcheckItems[j].meEignerOwn), 12)  

										);
							}
							else
							{
								txtInfo.append(lb + " ->" + rpad(" ", 3) 
										+ "{ " + rpad(sf.format(new Date(res.partItems[i].matcheckItems[j].wo.wo.STag)), 12,true) 
										+ ", WA: " + rpad(String.valueOf(res.partItems[i].matcheckItems[j].wo.wa_nr), 12) 
										+ ", " + rpad(res.partItems[i].matcheckItems[j].wo.wo.artikel, 20,true) 
										+ ", " + rpad(res.partItems[i].matcheckItems[j].wo.wo.charge_bez, 30,true) 
										+ ", Me: " + rpad(String.valueOf(res.partItems[i].matcheckItems[j].wo.wo.me), 8) + "} " 
										+ "Me ben\u00f6tigt: " + rpad(String.valueOf(res.partItems[i].matcheckItems[j].meNeed), 12) 
										+ ", Me Rest: " + rpad(String.valueOf(res.partItems[i].matcheckItems[j].meAvailable), 12)  
										+ ", Me Eigner(other): " + rpad(String.valueOf(res.partItems[i].matcheckItems[j].meEignerOther), 12) 
										+ ", Me Eigner(own): " + rpad(String.valueOf(res.partItems[i].matcheckItems[j].meEignerOwn), 12)    
															);
								// Keyed by wa_nr as given. The verdict loop looks it up with the
								// Long order number, so a hit depends on the key types matching.
								hWaNrsWithMissingMat.put(res.partItems[i].matcheckItems[j].wo.wa_nr, res.partItems[i].matcheckItems[j].wo.wa_nr);
							}
							// cntWo counts order lines across all missing parts, and cntPart
							// counts the missing parts.
							cntWo++;
						}
						cntPart++;
					}
				}
				txtInfo.append(lb + "-----------------------------------------------------------------" );

				// Result
				txtInfo.append(lb + " " + TXT_MSG_MAT_CHECK_ORDER_RESULT_TITEL + lb );
				String s2;
				Long L;
				// Verdicts follow HashMap iteration order. Precedence is missing material, then
				// started, then finished, then OK, so an order that is both short and marked
				// started is reported as missing.
				Iterator iter = hWaNrs.keySet().iterator();
				while (iter.hasNext())
				{
					L = (Long) iter.next();
					s2 = (String)hWaNrs.get(L);
					if (hWaNrsWithMissingMat.containsKey(L))
						txtInfo.append(s2 + "  -> " + TXT_MSG_MAT_CHECK_ORDER_RESULT_MISSING + lb);
					else if (hWaNrsAlreadyStarted.containsKey(String.valueOf(L)))
						txtInfo.append(s2 + "  -> " + TXT_MSG_MAT_CHECK_ORDER_RESULT_WO_ALREADY_STARTED_AND_RETROGRAD + lb);
					else if (hWaNrsAlreadyFinished.containsKey(String.valueOf(L)))
						txtInfo.append(s2 + "  -> " + TXT_MSG_MAT_CHECK_ORDER_RESULT_WO_ALREADY_FINISHED + lb);
					else
						txtInfo.append(s2 + "  -> " + TXT_MSG_MAT_CHECK_ORDER_RESULT_OK + lb);
				}
				
				// Shows the number of parts whose state is neither 0 nor 1. For example, states 0,
				// 1, 2 and 3 give 2.
				JOptionPane.showMessageDialog(null, TXT_MSG_RESULT_MAT_CHECK_FAILED_TXT + " \n" + String.valueOf(cntQtyMiss) + " " + TXT_MSG_RESULT_MAT_CHECK_X_PARTS_MISSING, TXT_MSG_RESULT_MAT_CHECK_FAILED, JOptionPane.ERROR_MESSAGE);
			}
			else
			{
				// With no parts in error, the OK dialog comes first, then the OK text and the
				// verdict list.
				JOptionPane.showMessageDialog(null, TXT_MSG_RESULT_MAT_CHECK_OK_TXT, TXT_MSG_RESULT_MAT_CHECK_OK, JOptionPane.INFORMATION_MESSAGE);
				txtInfo.append("\n" + TXT_MSG_RESULT_MAT_CHECK_OK);

				txtInfo.append(lb + "-----------------------------------------------------------------" );

				// Result
				txtInfo.append(lb + " " + TXT_MSG_MAT_CHECK_ORDER_RESULT_TITEL + lb );
				String s2;
				Long L;
				// Reading waExtMap's key set requires waExtMap to be non-null. The loop below
				// iterates hWaNrs instead.
				Iterator iter = waExtMap.keySet().iterator();

				iter = hWaNrs.keySet().iterator();
				while (iter.hasNext())
				{
					L = (Long) iter.next();
					s2 = (String)hWaNrs.get(L);
					// hWaNrsWithMissingMat is still empty in this branch, so the verdicts can only
					// be started, finished or OK.
					if (hWaNrsWithMissingMat.containsKey(L))
						txtInfo.append(s2 + "  -> " + TXT_MSG_MAT_CHECK_ORDER_RESULT_MISSING + lb);
					else if (hWaNrsAlreadyStarted.containsKey(String.valueOf(L)))
						txtInfo.append(s2 + "  -> " + TXT_MSG_MAT_CHECK_ORDER_RESULT_WO_ALREADY_STARTED_AND_RETROGRAD + lb);
					else if (hWaNrsAlreadyFinished.containsKey(String.valueOf(L)))
						txtInfo.append(s2 + "  -> " + TXT_MSG_MAT_CHECK_ORDER_RESULT_WO_ALREADY_FINISHED + lb);
					else
						txtInfo.append(s2 + "  -> " + TXT_MSG_MAT_CHECK_ORDER_RESULT_OK + lb);
				}				
				iter = null;
			}
				
			// Runs only when res is not null, closing the report and bringing the caret to its
			// end.
			txtInfo.append("\n-----------------------------------------------------------------" );
			moveToLastTxtPos(txtInfo);		
		}
	}	


	


	/**
	 * Pads to len without cutting, so a longer string is returned unchanged and widens its column.
	 */
	private String rpad(String sIn, int len)
	{
	    return rpad(sIn, len, false);
	}
	
	/**
	 * Pads sIn with trailing spaces up to len. A longer string is cut to len only when bCut is
	 * true. For example, ("Nr", 5) gives "Nr" followed by three spaces, ("ABCDEFG", 5, true) gives
	 * "ABCDE", and ("ABCDEFG", 5, false) gives "ABCDEFG".
	 */
	private String rpad(String sIn, int len, boolean bCut)
	{
		int i, oldLen;
		String sOut;

		// sIn must not be null, because its length is read. Numeric values reach this method
		// through String.valueOf.
		oldLen = sIn.length();
		sOut = sIn;
		if (oldLen > len)
		{
			if (bCut) sOut = sIn.substring(0,len);
			return sOut;
		}
		// Adds one space for each missing character. A string that is already exactly len
		// characters skips the loop.
		for (i = oldLen; i < len; i++)
		{
		   sOut += " ";
		}
		return sOut;
	}

	/**
	 * Places the caret just before the last character of the text area, so the newest output is at
	 * the caret. It always returns 0.
	 */
	private int moveToLastTxtPos(JTextArea txtInfo)
	{
		int pos = txtInfo.getText().length();
		// Empty text is left alone, because a position of -1 would be outside the document.
		if (pos > 0) txtInfo.setCaretPosition(pos-1);
		return 0;
	}
	
	/**
	 * Appends to woChildrenList every node below the given nodes' own level: the children of each
	 * node, then their children, and so on. The nodes in woList themselves are not added.
	 */
	private void fillWorkorderTree(List<WorkorderData> woList, List<WorkorderData> woChildrenList)
	{
		for (int i = 0 ; i < woList.size(); i++)
		{
			WorkorderData woData = woList.get(i);
			// Nodes with null children are skipped. woList and each of its entries must be
			// non-null.
			if (woData.getChildren() != null)
			{
				// A node's children are added as a block before the recursion adds their children,
				// so each child's subtree follows its siblings.
				woChildrenList.addAll(woData.getChildren());
				fillWorkorderTree(woData.getChildren(), woChildrenList);
			}
		}
	}

}
