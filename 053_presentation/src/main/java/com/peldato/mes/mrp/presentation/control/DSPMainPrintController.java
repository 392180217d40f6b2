/*
 * Builds a header text and exports, to print or to an external application, the table that the DSP
 * screen currently shows. printContent reads the selected main tab and sub-tab names from
 * DSPMainController, and the card layout names from DSPModel, to pick exactly one table model. It
 * then fills MessageFormat patterns from the resource pool with the model's filter parameters, the
 * print time and the user id. The header strings and a title go to the table's
 * exportToApplication. The only state shared between calls is externalApp, which externContent
 * sets for a single printContent call and then clears.
 */
package com.peldato.mes.mrp.presentation.control;

import com.peldato.gui.export.HtmlContainer;
import com.peldato.mes.core.domain.mig.BedarfErpStruct;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.basic.table.model.EasyWorksDefaultTableModel;
import com.peldato.mes.gui.basic.table.view.EasyWorksDefaultTable;
import com.peldato.mes.mrp.presentation.data.DSPMaterialFlowTableModel;
import com.peldato.mes.mrp.presentation.data.DSPMaterialTableModel;
import com.peldato.mes.mrp.presentation.data.DSPModel;
import com.peldato.mes.mrp.presentation.data.DSPOrderCompareModel;
import com.peldato.mes.mrp.presentation.data.DSPOrderHistoryTableModel;
import com.peldato.mes.mrp.presentation.data.DSPOrderMaterialCompareTableModel;
import com.peldato.mes.mrp.presentation.data.DSPOrderPlanTableModel;
import com.peldato.mes.mrp.presentation.data.DSPOrderSimulationTableModel;
import com.peldato.mes.mrp.presentation.data.DSPOrderTableModel;
import com.peldato.mes.mrp.presentation.data.DSPPlanClientRelationTableModel;
import com.peldato.mes.mrp.presentation.data.DSPPlanPeriodCompareTableModel;
import com.peldato.mes.mrp.presentation.data.DSPWorkOrderModel;
import com.peldato.mes.mrp.presentation.data.DSPWorkOrderTableModel;
import com.peldato.mes.mrp.presentation.gui.DSPMaterialView;
import com.peldato.mes.mrp.presentation.gui.DSPOrderStateERPRenderer;
import com.peldato.mes.mrp.presentation.gui.DSPOrderStateEWRenderer;
import com.peldato.mes.mrp.presentation.gui.DSPOrderTypeRenderer;
import com.peldato.mes.mrp.presentation.resource.DSPResource;
import com.peldato.resource.ResourcePool;

import java.text.MessageFormat;
import java.util.Date;
import java.util.Vector;

import javax.swing.table.TableModel;

/**
 * Beyond the export target it holds only the controller and model given to the constructor; both
 * are read again on every call, so each print reflects the tabs and filters selected at that
 * moment.
 */
public class DSPMainPrintController {
	/**
	 * Target passed to every exportToApplication call; it is empty for an ordinary print and holds
	 * another value only while externContent runs.
	 */
	String externalApp = "";

	/**
	 * Supplies HAUPT_TAB, UNTER_TAB_EINS, UNTER_TAB_ZWO and UNTER_TAB_DREI, whose string values
	 * decide which branch of printContent runs.
	 */
	DSPMainController dspMainController;

	/**
	 * Source of every table model printed here and of the card layout names that choose between
	 * tables sharing the order or plan sub-tab.
	 */
	DSPModel dspModel;

	public DSPMainPrintController(DSPMainController dspMainController,
			DSPModel dspModel) {
		this.dspMainController = dspMainController;
		this.dspModel = dspModel;
	}

	/**
	 * Prints the current main tab with whatever externalApp holds, which is empty unless called
	 * from inside externContent.
	 */
	public void print() {
		printContent(dspMainController.HAUPT_TAB);
	}

	/**
	 * Dispatches on the main tab name, then on a sub-tab or card layout, so one call exports at
	 * most one table; an unknown main tab only writes a console line. Most branches collect header
	 * strings in a Vector named daten and hand it with a resource title to the table's export. Any
	 * Exception, including a ClassCastException from a parameter of an unexpected type, is caught
	 * at the end, so the method always returns normally.
	 */
	public void printContent(String what) {

		// Only the material, flow, simulation and compare branches use titel; the order-tab
		// branches pass their titles straight from the resource pool.
		String titel = "";
		// Holds the chosen model as a plain TableModel; every use casts it back to the concrete
		// model type first.
		TableModel TM = null;
		try {
			// Order main tab: the table depends on UNTER_TAB_EINS and, for the order and plan
			// sub-tabs, on the card layout currently shown; the order of the else-if tests
			// matters, because the plain order and plan branches catch every card not matched
			// before them.
			if (what.equals("SHOW_DSP_ORDER_MAIN_VIEW")) {

				if (dspMainController.UNTER_TAB_EINS
						.equals("SHOW_DSP_WORK_ORDER_VIEW")) {
					// Work order sub-tab: two header lines are built from the model's filter
					// parameters before the table is exported.
					DSPWorkOrderTableModel EWTM = (DSPWorkOrderTableModel) ((DSPWorkOrderModel) dspModel
							.getDSPWorkOrderModel()).getDSPWorkOrderTableModel();

					// An empty work order table exports nothing; no other branch makes this check.
					if (EWTM.getRowCount() == 0)
						return;

					Vector daten = new Vector();
					DSPOrderStateEWRenderer ewRenderer = new DSPOrderStateEWRenderer();
					// The selected states are stored as a char array; each char is boxed and
					// turned into display text by the renderer, and the texts are joined with ';
					// ', so two states give 'first; second' and a null array gives an empty
					// string.
					char[] ewStates = (char[]) EWTM
							.getParameter("SELECTED_EW_ORDER_STATES");
					StringBuffer buff1 = new StringBuffer();
					if (ewStates != null) {
						for (int i = 0; i < ewStates.length; i++) {
							// The separator is added only once the buffer is non-empty, which
							// keeps a leading '; ' out of the list.
							if (buff1.length() > 0)
								buff1.append("; ");
							buff1.append(ewRenderer
									.getTextforValue(Character.valueOf(ewStates[i])));
						}
					}
					// Patterns are looked up by number on each print; the 'from' text is not part
					// of a pattern but is prepended to the start date below.
					String PRN_TXT_DISPO_BEDARFE = ResourcePool.getInstance()
							.getString(82310);
					String PRN_TXT_DISPO_BEDARFE2 = ResourcePool.getInstance()
							.getString(60922);
					String PRN_TXT_DISPO_BEDARFE_VON = ResourcePool
							.getInstance().getString(60723);

					// Arguments for the first pattern: 0 print time, 1 user id, 2 state list, 3 to
					// 5 filter values; the pattern decides which of them appear and where.
					Object[] ers = new Object[6];
					ers[0] = getDateText(System.currentTimeMillis());
					ers[1] = MesContext.instance().getUser().getPersStamm()
							.getBdeUserid();
					ers[2] = buff1.toString();
					ers[3] = EWTM.getParameter("DISPO_GROUP");
					ers[4] = EWTM.getParameter("PART_NAME_PATTERN");
					ers[5] = EWTM.getParameter("EXT_ORDER_NO_PATTERN");

					Object[] ers2 = new Object[2];

					// A non-negative start date is printed after the 'from' text, while a negative
					// one leaves that part empty; a value of 0 passes the test but formats to an
					// empty string, leaving the prefix alone.
					if (((Long) EWTM.getParameter("DATE_FROM")).longValue() >= 0) {
						ers2[0] = PRN_TXT_DISPO_BEDARFE_VON
								+ getDateText(((Long) EWTM
										.getParameter("DATE_FROM"))
										.longValue());
					} else
						ers2[0] = "";
					// The end date is always formatted; getDateText returns an empty string for
					// values of zero or less.
					ers2[1] = getDateText(((Long) EWTM.getParameter("DATE_TO"))
							.longValue());

					// MessageFormat replaces each {n} in the resource pattern with ers[n]; a null
					// argument is rendered as the text 'null'.
					daten.add(MessageFormat.format(PRN_TXT_DISPO_BEDARFE, ers));

					daten.add(MessageFormat.format(PRN_TXT_DISPO_BEDARFE2, ers2));
					((EasyWorksDefaultTable) (Object) EWTM.getTable())
							.exportToApplication(externalApp,
									ResourcePool.getInstance().getString(
											82311), daten);

				}

				else if (dspMainController.UNTER_TAB_EINS
						.equals("SHOW_DSP_ORDER_VIEW")
						&& dspModel.getDSPOrderCardLayout()
								.equals(
										"DSPOrderView~SHOW_ORDER_HISTORY")) {
					// History card: the single header line is the view title followed by the
					// order's external number, part and part text in square brackets.
					TM = (TableModel) dspModel.getDSPOrderHistoryTableModel();
					StringBuffer ORDER_TEXT_BUFFER = new StringBuffer();
					ORDER_TEXT_BUFFER
							.append(DSPResource.DSPOrderHistoryView_TXT_VIEW_TITLE);
					ORDER_TEXT_BUFFER.append(" [");
					// If the history model holds no BedarfErpStruct, null included, the brackets
					// enclose a single space, giving 'Title [ ]'.
					if (((DSPOrderHistoryTableModel) TM).getDSPOrder() instanceof BedarfErpStruct) {
						BedarfErpStruct DSP_ORDER = (BedarfErpStruct) ((DSPOrderHistoryTableModel) TM)
								.getDSPOrder();
						ORDER_TEXT_BUFFER.append(DSP_ORDER.BEDARF_EXT + " ");
						ORDER_TEXT_BUFFER.append(DSP_ORDER.ARTIKEL + " ");
						ORDER_TEXT_BUFFER.append(DSP_ORDER.ARTBEZ);
					} else
						ORDER_TEXT_BUFFER.append(" ");
					ORDER_TEXT_BUFFER.append("]");

					Vector daten = new Vector();
					daten.add(ORDER_TEXT_BUFFER.toString());
					((EasyWorksDefaultTable) (Object) ((DSPOrderHistoryTableModel) TM)
							.getTable())
							.exportToApplication(externalApp,
									ResourcePool.getInstance().getString(
											82312),
									daten);

				} else if (dspMainController.UNTER_TAB_EINS
						.equals("SHOW_DSP_ORDER_VIEW")
						&& (dspModel
								.getDSPOrderCardLayout()
								.equals(
										"DSPOrderView~CLIENT_FOR_PLAN_REQUEST") || dspModel
								.getDSPOrderCardLayout()
								.equals(
										"DSPOrderView~PLAN_FOR_CLIENT_REQUEST"))) {

					// Both relation cards print the same relation table, and the model's own title
					// is the only header line.
					TM = (TableModel) dspModel.getDSPPlanClientRelationTableModel();

					Vector daten = new Vector();
					daten.add(((DSPPlanClientRelationTableModel) TM).getTitle());
					((EasyWorksDefaultTable) (Object) ((DSPPlanClientRelationTableModel) TM)
							.getTable())
							.exportToApplication(externalApp,
									ResourcePool.getInstance().getString(
											82313),
									daten);

				} else if (dspMainController.UNTER_TAB_EINS
						.equals("SHOW_DSP_ORDER_VIEW")) {

					// Any other order card: lists for order types, EW states and ERP states are
					// each joined with '; ' as above, and all three are placed into a ten-slot
					// argument array.
					TM = (TableModel) dspModel.getDSPOrderTableModel();
					DSPOrderTypeRenderer typeRederer = new DSPOrderTypeRenderer();
					Object[] orderTypes = (Object[]) ((DSPOrderTableModel) TM)
							.getParameter("SELECTED_DSP_ORDER_TYPES");
					StringBuffer buff1 = new StringBuffer();
					if (orderTypes != null) {
						for (int i = 0; i < orderTypes.length; i++) {
							if (buff1.length() > 0)
								buff1.append("; ");
							buff1.append(typeRederer
									.getTextforValue(orderTypes[i]));
						}
					}

					DSPOrderStateEWRenderer ewRenderer = new DSPOrderStateEWRenderer();
					char[] ewStates = (char[]) ((DSPOrderTableModel) TM)
							.getParameter("SELECTED_EW_ORDER_STATES");
					StringBuffer buff2 = new StringBuffer();
					if (ewStates != null) {
						for (int i = 0; i < ewStates.length; i++) {
							if (buff2.length() > 0)
								buff2.append("; ");
							buff2.append(ewRenderer
									.getTextforValue(Character.valueOf(ewStates[i])));
						}
					}

					DSPOrderStateERPRenderer erpRenderer = new DSPOrderStateERPRenderer();
					char[] erpStates = (char[]) ((DSPOrderTableModel) TM)
							.getParameter("SELECTED_ERP_ORDER_STATES");
					StringBuffer buff3 = new StringBuffer();
					if (erpStates != null) {
						for (int i = 0; i < erpStates.length; i++) {
							if (buff3.length() > 0)
								buff3.append("; ");
							buff3.append(erpRenderer
									.getTextforValue(Character.valueOf(erpStates[i])));
						}
					}

					String PRN_TXT_DISPO_BEDARFE = ResourcePool.getInstance()
							.getString(82296);
					String PRN_TXT_DISPO_BEDARFE2 = ResourcePool.getInstance()
							.getString(82297);
					String PRN_TXT_DISPO_BEDARFE_VON = ResourcePool
							.getInstance().getString(82298);

					// The order view fills slots 0 to 7 and 9: print time, user id, the three
					// joined lists, dispo group, part name pattern, external order number pattern
					// and date type text.
					Object[] ers = new Object[10];
					ers[0] = getDateText(System.currentTimeMillis());
					ers[1] = MesContext.instance().getUser().getPersStamm()
							.getBdeUserid();
					ers[2] = buff1.toString();
					ers[3] = buff2.toString();
					ers[4] = buff3.toString();
					ers[5] = ((DSPOrderTableModel) TM)
							.getParameter("DISPO_GROUP");
					ers[6] = ((DSPOrderTableModel) TM)
							.getParameter("PART_NAME_PATTERN");
					ers[7] = ((DSPOrderTableModel) TM)
							.getParameter("EXT_ORDER_NO_PATTERN");
					// DATE_TYPE picks the text for slot 9: 0 delivery date, 1 start date, 2 dispo
					// date; a null parameter gives an empty string, and any other number leaves
					// slot 9 null.
					if (((DSPOrderTableModel) TM).getParameter("DATE_TYPE") != null) {
						if (((Integer) ((DSPOrderTableModel) TM)
								.getParameter("DATE_TYPE")).intValue() == 0)
							ers[9] = DSPResource.DSPOrderView_TXT_RADIO_DELIVERY_DATE;
						else if (((Integer) ((DSPOrderTableModel) TM)
								.getParameter("DATE_TYPE")).intValue() == 1)
							ers[9] = DSPResource.DSPOrderView_TXT_RADIO_START_DATE;
						else if (((Integer) ((DSPOrderTableModel) TM)
								.getParameter("DATE_TYPE")).intValue() == 2)
							ers[9] = DSPResource.DSPOrderView_TXT_RADIO_DISPO_DATE;
					} else
						ers[9] = "";

					Object[] ers2 = new Object[3];

					// Both date parameters are null-checked here, so a missing DATE_TO yields
					// empty text rather than an exception.
					if (((DSPOrderTableModel) TM).getParameter("DATE_FROM") != null
							&& ((Long) ((DSPOrderTableModel) TM)
									.getParameter("DATE_FROM")).longValue() >= 0) {
						ers2[0] = PRN_TXT_DISPO_BEDARFE_VON
								+ getDateText(((Long) ((DSPOrderTableModel) TM)
										.getParameter("DATE_FROM")).longValue());
					} else
						ers2[0] = "";

					if (((DSPOrderTableModel) TM).getParameter("DATE_TO") != null)
						ers2[1] = getDateText(((Long) ((DSPOrderTableModel) TM)
								.getParameter("DATE_TO")).longValue());
					else
						ers2[1] = "";

					// The quantity option text is added only when QTY_FLAG is present and true;
					// otherwise slot 2 stays empty.
					if (((DSPOrderTableModel) TM)
							.getParameter("QTY_FLAG") != null
							&& ((Boolean) ((DSPOrderTableModel) TM)
									.getParameter("QTY_FLAG")).booleanValue() == true)
						ers2[2] = DSPResource.DSPOrderView_TXT_QTY_FLAG_OPTION;
					else
						ers2[2] = "";

					Vector daten = new Vector();
					daten.add(MessageFormat.format(PRN_TXT_DISPO_BEDARFE, ers));

					daten
							.add(MessageFormat.format(PRN_TXT_DISPO_BEDARFE2,
									ers2));

					((EasyWorksDefaultTable) (Object) ((DSPOrderTableModel) TM)
							.getTable())
							.exportToApplication(
									externalApp,
									ResourcePool.getInstance()
											.getString(
													82314),
									daten);
					return;

				} else if (dspMainController.UNTER_TAB_EINS
						.equals("SHOW_DSP_ORDER_PLAN_VIEW")
						&& dspModel
								.getDSPOrderPlanCardLayout()
								.equals(
										"DSPOrderView~CLIENT_FOR_PLAN_REQUEST")) {

					// Plan sub-tab with the client-for-plan card: this uses the second relation
					// model, which is separate from the one printed on the order sub-tab.
					TM = (TableModel) dspModel
							.getDSPPlanClientRelationTableModelTWO();

					Vector daten = new Vector();
					daten.add(((DSPPlanClientRelationTableModel) TM).getTitle());
					((EasyWorksDefaultTable) (Object) ((DSPPlanClientRelationTableModel) TM)
							.getTable())
							.exportToApplication(externalApp,
									ResourcePool.getInstance().getString(
											82313),
									daten);
					return;

				} else if (dspMainController.UNTER_TAB_EINS
						.equals("SHOW_DSP_ORDER_PLAN_VIEW")) {

					// Plan table: it shares the order view's second pattern and 'from' text but
					// has its own first pattern, and only slots 0, 1, 3 and 5 to 7 are filled,
					// which is the order layout without the type list, the ERP state list and the
					// date type.
					TM = (TableModel) dspModel.getDSPOrderPlanTableModel();
					String PRN_TXT_DISPO_PLAN_BEDARFE = ResourcePool
							.getInstance().getString(82299);
					String PRN_TXT_DISPO_PLAN_BEDARFE2 = ResourcePool
							.getInstance().getString(82297);
					String PRN_TXT_DISPO_PLAN_BEDARFE_VON = ResourcePool
							.getInstance().getString(82298);

					DSPOrderStateEWRenderer ewRenderer = new DSPOrderStateEWRenderer();
					char[] ewStates = (char[]) ((DSPOrderPlanTableModel) TM)
							.getParameter("SELECTED_EW_ORDER_STATES");
					StringBuffer buff2 = new StringBuffer();
					if (ewStates != null) {
						for (int i = 0; i < ewStates.length; i++) {
							if (buff2.length() > 0)
								buff2.append("; ");
							buff2.append(ewRenderer
									.getTextforValue(Character.valueOf(ewStates[i])));
						}
					}

					Object[] ers = new Object[10];
					ers[0] = getDateText(System.currentTimeMillis());
					ers[1] = MesContext.instance().getUser().getPersStamm()
							.getBdeUserid();
					ers[3] = buff2.toString();
					ers[5] = ((DSPOrderPlanTableModel) TM)
							.getParameter("DISPO_GROUP");
					ers[6] = ((DSPOrderPlanTableModel) TM)
							.getParameter("PART_NAME_PATTERN");
					ers[7] = ((DSPOrderPlanTableModel) TM)
							.getParameter("EXT_ORDER_NO_PATTERN");

					Object[] ers2 = new Object[3];

					if (((DSPOrderPlanTableModel) TM)
							.getParameter("DATE_FROM") != null
							&& ((Long) ((DSPOrderPlanTableModel) TM)
									.getParameter("DATE_FROM")).longValue() >= 0) {
						ers2[0] = PRN_TXT_DISPO_PLAN_BEDARFE_VON
								+ getDateText(((Long) ((DSPOrderPlanTableModel) TM)
										.getParameter("DATE_FROM")).longValue());
					} else
						ers2[0] = "";

					if (((DSPOrderPlanTableModel) TM).getParameter("DATE_TO") != null)
						ers2[1] = getDateText(((Long) ((DSPOrderPlanTableModel) TM)
								.getParameter("DATE_TO")).longValue());
					else
						ers2[1] = "";

					if (((DSPOrderPlanTableModel) TM)
							.getParameter("QTY_FLAG") != null
							&& ((Boolean) ((DSPOrderPlanTableModel) TM)
									.getParameter("QTY_FLAG")).booleanValue() == true)
						ers2[2] = DSPResource.DSPOrderView_TXT_QTY_FLAG_OPTION;
					else
						ers2[2] = "";

					Vector daten = new Vector();
					daten.add(MessageFormat.format(PRN_TXT_DISPO_PLAN_BEDARFE,
							ers));

					daten.add(MessageFormat.format(
							PRN_TXT_DISPO_PLAN_BEDARFE2, ers2));

					((EasyWorksDefaultTable) (Object) ((DSPOrderPlanTableModel) TM)
							.getTable())
							.exportToApplication(externalApp, ResourcePool
									.getInstance().getString(
											82315),
									daten);
				}
			} else if (what.equals("SHOW_DSP_MATERIAL_VIEW")) {
				// One container is passed to every toHtml call in this branch and then to the
				// final export of the material table.
				HtmlContainer container = new HtmlContainer();
				// Daten sammeln
				DSPMaterialTableModel EWTM = dspModel
						.getDSPMaterialTableModel();

				Vector daten = new Vector();
				// Default title, which each matched sub-tab overwrites; it survives only when
				// UNTER_TAB_ZWO matches none of the three views.
				titel = ResourcePool.getInstance().getString(82316);

				// The criteria pattern is the resource prefix plus bold labels with placeholders
				// {1} to {4}; ers[0], the user id, appears only if the resource prefix contains
				// {0}.
				if (dspMainController.UNTER_TAB_ZWO
						.equals("SHOW_DSP_MATERIAL_TAB_SUCHKRITERIEN_VIEW")) {
					// We export the selection criteria
					String PRN_TXT_MATERIAL = ResourcePool.getInstance()
							.getString(82300)
							+ " <b> "
							+ DSPResource.DSPMaterialView_TXT_PART_NUMBER
							+ ": </b>{1}<br> <b> "
							+ DSPResource.DSPMaterialView_TXT_PART_NAME
							+ ": </b>{2}<br> <b> "
							+ DSPResource.DSPMaterialView_TXT_PART_GROUP
							+ ": </b>{3}<br> <b> "
							+ DSPResource.DSPMaterialView_TXT_DISPO_GROUP + ": </b>{4}<br>";
					String PRN_TXT_MATERIAL2 = ResourcePool.getInstance()
							.getString(60922);
					String PRN_TXT_DISPO_PLAN_BEDARFE_VON = ResourcePool
							.getInstance().getString(82298);

					Object[] ers = new Object[5];
					ers[0] = MesContext.instance().getUser().getPersStamm()
							.getBdeUserid();
					ers[1] = EWTM.getParameter("PART_NUMBER_PATTERN");
					ers[2] = EWTM.getParameter("PART_NAME_PATTERN");
					ers[3] = EWTM.getParameter("PART_GROUP");
					ers[4] = EWTM.getParameter("DISPO_GROUP");
					// The date type is appended to the pattern itself, not passed as an argument:
					// 0 adds the delivery date text, any other value the order day text, and a
					// null parameter adds nothing.
					if (EWTM.getParameter("DISPO_DATE_TYPE") != null) {
						int datumsTyp = ((Integer) EWTM
								.getParameter("DISPO_DATE_TYPE")).intValue();
						if (datumsTyp == 0) {
							PRN_TXT_MATERIAL += "<b>"
									+ DSPResource.DSPMaterialView_DISPO_DATE
									+ ":</b> "
									+ DSPResource.DSPMaterialView_DELIVERY_DATE;
						} else {
							PRN_TXT_MATERIAL += "<b>"
									+ DSPResource.DSPMaterialView_DISPO_DATE
									+ ":</b> "
									+ DSPResource.DSPMaterialView_ORDER_DAY;
						}
					}

					Object[] ers2 = new Object[2];

					if (EWTM.getParameter("DATE_FROM") != null
							&& ((Long) EWTM.getParameter("DATE_FROM"))
									.longValue() >= 0) {
						ers2[0] = PRN_TXT_DISPO_PLAN_BEDARFE_VON
								+ getDateText(((Long) EWTM
										.getParameter("DATE_FROM"))
										.longValue());
					} else {
						ers2[0] = "";
					}

					if (EWTM.getParameter("DATE_TO") != null)
						ers2[1] = getDateText(((Long) EWTM
								.getParameter("DATE_TO")).longValue());
					else
						ers2[1] = "";

					// Feld Lade Option benötigt extra Behandlung
					String sLoad = "<b>"
							+ DSPResource.DSPMaterialView_TXT_TITEL_LOAD_OPTION
							+ ": </b>";
					// LOAD_OPTION may be an Integer code turned into text by
					// DSPMaterialView.getLoadOptionText, or a String used as is; null or any other
					// type leaves only the bold label, and the line is added without going through
					// MessageFormat.
					Object o = EWTM.getParameter("LOAD_OPTION");
					if (o != null) {
						if (o instanceof Integer) {
							sLoad += DSPMaterialView
									.getLoadOptionText(((Integer) o)
											.intValue());
						} else if (o instanceof String) {
							sLoad += (String) o;
						}
					}

					daten.add(MessageFormat.format(PRN_TXT_MATERIAL, ers));
					daten.add(MessageFormat.format(PRN_TXT_MATERIAL2, ers2));
					daten.add(sLoad);

					// The criteria view replaces the default title with its own.
					titel = ResourcePool.getInstance().getString(82301);

				} else if (dspMainController.UNTER_TAB_ZWO
						.equals("SHOW_DSP_MATERIAL_TAB_ERP_BEDARFE_VIEW")) {
					// print material orders
					EasyWorksDefaultTableModel model = (EasyWorksDefaultTableModel) dspModel
							.getDSPMaterialSourceOrderTableModel();
					// The source order table is rendered to HTML under the same resource text that
					// becomes the title, and that HTML is the only header entry, exported together
					// with the material table.
					String HTML = ((EasyWorksDefaultTable) (Object) model
							.getTable()).getTransferData(
							ResourcePool.getInstance().getString(
									82302), null)
							.toHtml("dspHead", container);
					daten.add(HTML);
					titel = ResourcePool.getInstance().getString(82302);

				} else if (dspMainController.UNTER_TAB_ZWO
						.equals("SHOW_DSP_MATERIAL_TAB_FERTIGUNGSAUFTRAG_VIEW")) {
					// print material workorders
					EasyWorksDefaultTableModel model = (EasyWorksDefaultTableModel) dspModel
							.getDSPMaterialWorkOrderTableModel();
					String HTML = ((EasyWorksDefaultTable) (Object) model
							.getTable()).getTransferData(
							ResourcePool.getInstance().getString(
									82303), null)
							.toHtml("dspHead", container);
					daten.add(HTML);
					titel = ResourcePool.getInstance().getString(82303);
				}
				// Whatever the sub-tab, the exported table is always the material table; the
				// sub-tab only changes the title, the header entries and what the container holds.
				container.setRootId(null);
				EWTM.getEWTable().getTransferData(
						titel, daten).exportToApplication(externalApp,
						container);

			} else if (what.equals("SHOW_DSP_MATERIAL_FLOW_VIEW")) {

				// Material flow view: a single criteria line is built like the material criteria
				// and exported without a container.
				DSPMaterialFlowTableModel EWTM = (DSPMaterialFlowTableModel) dspModel
						.getDSPMaterialFlowTableModel();

				Vector daten = new Vector();

				String PRN_TXT_MATERIAL_FLOW = ResourcePool
						.getInstance()
						.getString(82304)
						+ " <b> "
						+ DSPResource.DSPMaterialFlowView_TXT_PART_NUMBER
						+ ": </b>{1}<br> <b> "
						+ DSPResource.DSPMaterialFlowView_TXT_PART_NAME
						+ ": </b>{2}<br> <b> "
						+ DSPResource.DSPMaterialFlowView_TXT_PART_GROUP
						+ ": </b>{3}<br> <b> "
						+ DSPResource.DSPMaterialFlowView_TXT_DISPO_GROUP + ": </b>{4}<br>";

				Object[] ers = new Object[5];
				ers[0] = MesContext.instance().getUser().getPersStamm()
						.getBdeUserid();

				ers[1] = EWTM.getParameter("PART_NUMBER_PATTERN");
				ers[2] = EWTM.getParameter("PART_NAME_PATTERN");
				ers[3] = EWTM.getParameter("PART_GROUP");
				ers[4] = EWTM.getParameter("DISPO_GROUP");

				// REQUESTED and REQUIERED each append a fixed resource text to the pattern when
				// present and true; both can apply, and the texts then appear in that order.
				if (EWTM.getParameter("REQUESTED") != null
						&& ((Boolean) EWTM.getParameter("REQUESTED"))
								.booleanValue() == true)
					PRN_TXT_MATERIAL_FLOW += ResourcePool.getInstance()
							.getString(70117);
				if (EWTM.getParameter("REQUIERED") != null
						&& ((Boolean) EWTM.getParameter("REQUIERED"))
								.booleanValue() == true)
					PRN_TXT_MATERIAL_FLOW += ResourcePool.getInstance()
							.getString(70116);

				daten.add(MessageFormat.format(PRN_TXT_MATERIAL_FLOW, ers));

				titel = ResourcePool.getInstance().getString(82305);

				((EasyWorksDefaultTable) (Object) EWTM.getTable())
						.getTransferData(titel, daten).exportToApplication(
								externalApp);

			} else if (what.equals("SHOW_DSPSIMULATION_VIEW")) {

				// Simulation view: it uses the same argument layout as the plan table, but its
				// patterns and 'from' text come from DSPResource constants, not from the resource
				// pool.
				DSPOrderSimulationTableModel EWTM = (DSPOrderSimulationTableModel) dspModel
						.getDSPOrderSimulationTableModel();

				Vector daten = new Vector();

				DSPOrderStateEWRenderer ewRenderer = new DSPOrderStateEWRenderer();
				char[] ewStates = (char[]) EWTM
						.getParameter("SELECTED_EW_ORDER_STATES");
				StringBuffer buff2 = new StringBuffer();
				if (ewStates != null) {
					for (int i = 0; i < ewStates.length; i++) {
						if (buff2.length() > 0)
							buff2.append("; ");
						buff2.append(ewRenderer
								.getTextforValue(Character.valueOf(ewStates[i])));
					}
				}

				Object[] ers = new Object[10];
				ers[0] = getDateText(System.currentTimeMillis());
				ers[1] = MesContext.instance().getUser().getPersStamm()
						.getBdeUserid();
				ers[3] = buff2.toString();
				ers[5] = EWTM.getParameter("DISPO_GROUP");
				ers[6] = EWTM.getParameter("PART_NAME_PATTERN");
				ers[7] = EWTM.getParameter("EXT_ORDER_NO_PATTERN");

				Object[] ers2 = new Object[2];

				if (EWTM.getParameter("DATE_FROM") != null
						&& ((Long) EWTM.getParameter("DATE_FROM")).longValue() >= 0) {
					ers2[0] = DSPResource.PRN_TXT_DISPO_VON
							+ getDateText(((Long) EWTM
									.getParameter("DATE_FROM")).longValue());
				} else
					ers2[0] = "";

				if (EWTM.getParameter("DATE_TO") != null)
					ers2[1] = getDateText(((Long) EWTM
							.getParameter("DATE_TO")).longValue());
				else
					ers2[1] = "";

				daten.add(MessageFormat.format(
						DSPResource.PRN_TXT_DISPO_SIMULATION_BEDARFE, ers));

				daten.add(MessageFormat.format(
						DSPResource.PRN_TXT_DISPO_SIMULATION_BEDARFE2, ers2));

				titel = ResourcePool.getInstance().getString(82306);

				((EasyWorksDefaultTable) (Object) EWTM.getTable())
						.getTransferData(titel, daten).exportToApplication(
								externalApp);

			} else if (what.equals("SHOW_DSP_ORDER_COMPARE_VIEW")) {
				// compared order print
				HtmlContainer container = new HtmlContainer();
				// The compared-order table is always rendered to HTML first and becomes the header
				// of whichever comparison table UNTER_TAB_DREI selects; if neither name matches,
				// nothing is exported.
				Vector daten = new Vector();
				DSPOrderCompareModel Compareodel = (DSPOrderCompareModel) dspModel
						.getDSPOrderCompareModel();

				EasyWorksDefaultTableModel model = (EasyWorksDefaultTableModel) Compareodel
						.getDSPComparedOrderTableModel();
				String HTML = ((EasyWorksDefaultTable) (Object) model
						.getTable()).getTransferData(
						ResourcePool.getInstance().getString(82307), null)
						.toHtml("dspHead", container);
				daten.add(HTML);

				if (dspMainController.UNTER_TAB_DREI
						.equals("COMPARE_ORDER_TAB_DISPO_BEDARFE")) {
					// material order print
					TM = (TableModel) Compareodel
							.getDSPOrderMaterialCompareTableModel();
					titel = ResourcePool.getInstance().getString(82308);
					((EasyWorksDefaultTable) (Object) ((DSPOrderMaterialCompareTableModel) TM)
							.getTable()).getTransferData(titel, daten)
							.exportToApplication(externalApp, container);
				} else if (dspMainController.UNTER_TAB_DREI
						.equals("COMPARE_ORDER_TAB_PLAN_PRERIODS")) {
					// plan per period print
					TM = (TableModel) Compareodel
							.getDSPPlanPeriodCompareTableModel();
					titel = ResourcePool.getInstance().getString(82309);
					((EasyWorksDefaultTable) (Object) ((DSPPlanPeriodCompareTableModel) TM)
							.getTable()).getTransferData(titel, daten)
							.exportToApplication(externalApp, container);
				}

			} else
				System.out.println("main tab print error");

		} catch (Exception e) {
			// Errors go only to the console; the caller cannot tell from the return that nothing
			// was exported.
			e.printStackTrace();
			System.out.println(" in Modul DSPMainPrintController");
		}

	}

	// Exports the current main tab to the given external application.
	public void externContent(String extApp) {
		// The target is set for this single call and cleared afterwards; since printContent
		// catches every Exception, the reset is reached even when the export fails.
		externalApp = extApp;
		printContent(dspMainController.HAUPT_TAB);
		externalApp = "";
	}

	/**
	 * getDateText(0) and getDateText(-1) both return an empty string; any positive millisecond
	 * value is formatted with the shared DSPResource.DATE_FORMAT.
	 */
	protected String getDateText(long timeStamp) {

		if (timeStamp <= 0)
			return "";

		return DSPResource.DATE_FORMAT.format(new Date(timeStamp));
	}

	/**
	 * Accepts a Date or a Long millisecond value; unlike the long overload, a Long of zero or less
	 * is still formatted, while null or any other type yields an empty string.
	 */
	protected String getDateText(Object in) {

		if (in instanceof java.util.Date)
			return DSPResource.DATE_FORMAT.format((java.util.Date) in);
		if (in instanceof Long)
			return DSPResource.DATE_FORMAT
					.format(new java.util.Date(((Long) in).longValue()));
		return "";
	}
}
