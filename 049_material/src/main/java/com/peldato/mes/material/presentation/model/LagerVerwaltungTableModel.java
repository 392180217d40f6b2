/*
 * Supplies the rows and cell values of a material storage table, where each row is one Lagerplatz
 * record held in the stores array. getValueAt maps a fixed column index from 0 to 34, in the order
 * createColumnModel lays out, to a value wrapped in a ColorValue whose colours follow the row's
 * status and whether it has a customer or owner. Records enter only through the update overloads,
 * which sort them with AvailabilityComparator, clear the per-container attribute cache and fire a
 * table change. The keyed update variants and removeRecord change single rows in place. Columns
 * past the fixed ones are attribute columns built from an AttributeInfo filter; their values are
 * fetched lazily through AttributeAdminService and cached until the next update.
 */
package com.peldato.mes.material.presentation.model;

import com.peldato.artes.ihas.ServiceLocator;
import com.peldato.gui.layout.GuiPopupMenu;
import com.peldato.gui.model.I18nText;
import com.peldato.gui.table.GuiDefaultColumnModel;
import com.peldato.gui.table.GuiDefaultTableColumn;
import com.peldato.gui.util.ColorValue;
import com.peldato.gui.util.ImageIconData;
import com.peldato.mes.admin.domain.AttributeAdminService;
import com.peldato.mes.clientapi.client.I18nTranslationCache;
import com.peldato.mes.core.attribute.domain.AttributeInfo;
import com.peldato.mes.core.attribute.domain.MesAttributeType;
import com.peldato.mes.core.domain.entity.MlChargeSnrMatDO;
import com.peldato.mes.core.domain.entity.MlSnrMatAttribDO;
import com.peldato.mes.core.domain.mig.dataobjects.mda.MDARootKeyInfo;
import com.peldato.mes.core.domain.mig.dataobjects.ml.CustHerstData;
import com.peldato.mes.core.domain.mig.dataobjects.ml.Lagerplatz;
import com.peldato.mes.core.domain.mig.dataobjects.ml.ObjectType;
import com.peldato.mes.core.domain.mig.dataobjects.ml.PartInfoMatStruct;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.basic.adis.ArtikelCellMarker;
import com.peldato.mes.gui.basic.attribute.AttributeCellMarker;
import com.peldato.mes.gui.basic.mda.MDACellMarker;
import com.peldato.mes.gui.basic.mda.MDAElementChooser;
import com.peldato.mes.gui.basic.table.view.renderer.ContainerLockCellMarker;
import com.peldato.mes.gui.basic.table.view.renderer.EasyWorksDefaultCellMarker;
import com.peldato.mes.gui.msl.presentation.view.MslCellMarker;
import com.peldato.mes.gui.table.MesDefaultTableModel;
import com.peldato.mes.material.presentation.view.ExpirationHistDialog;
import com.peldato.mes.material.presentation.view.MaterialAvailableCellRenderer;
import com.peldato.mes.material.presentation.view.MesMlPanel;
import com.peldato.mes.ml.domain.mig.MlCode;
import com.peldato.mes.util.constants.UserPermission;
import com.peldato.resource.ResourcePool;
import com.peldato.resource.ResourceString;
import com.peldato.resource.Resources;
import com.peldato.util.logging.LogHandler;

import java.awt.Color;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import javax.swing.ImageIcon;
import javax.swing.JMenuItem;
import javax.swing.table.TableCellRenderer;

/**
 * Table model over an array of Lagerplatz records in which the row index is the array index after
 * sorting. Every per-row getter reads stores[row] directly, so an index outside 0 to
 * getRowCount()-1 throws ArrayIndexOutOfBoundsException. The colour values are static and shared
 * by all instances, and the ColorValue handed out for a cell is one of those shared objects, so
 * its value is replaced by the next call that picks the same colour.
 */
public class LagerVerwaltungTableModel extends MesDefaultTableModel<Object> implements Resources.Images, Resources.ML {

	private static final long serialVersionUID = 9154166304830833376L;

	private final String NAME = "LagerMaterialTableModel";
	
	/**
	 * Read once from configuration in the constructor, with default true, and passed as the second
	 * argument to AvailabilityComparator on every sort.
	 */
	private boolean expiredLast;
	
	/**
	 * Handles returned by addColumnData in createColumnModel. changeColumnVisible uses a handle
	 * directly when it is set and otherwise looks the column up by its id string.
	 */
	private GuiDefaultTableColumn colChangeDate;
	private GuiDefaultTableColumn colAvailability;
	private GuiDefaultTableColumn colContainer;
	private GuiDefaultTableColumn colContainerType;
	private GuiDefaultTableColumn colBeaStatus;
	private GuiDefaultTableColumn colBeaStatusIcon;
	private GuiDefaultTableColumn colLosNr;
	private GuiDefaultTableColumn colDateCode;
	private GuiDefaultTableColumn colCreationDate;
	private GuiDefaultTableColumn colMagrBez;
	private GuiDefaultTableColumn colAuftrag;
	private GuiDefaultTableColumn colAsNr;
	private GuiDefaultTableColumn colMdaElemente;
	private GuiDefaultTableColumn colMsl;
	private GuiDefaultTableColumn colWE;
	private GuiDefaultTableColumn colWePos;
	private GuiDefaultTableColumn colStore;	
	private GuiDefaultTableColumn colHasAttrib;
	private GuiDefaultTableColumn colSupplier;
	private GuiDefaultTableColumn colQuantity;
	private GuiDefaultTableColumn colUnit;
	private GuiDefaultTableColumn colCustomer;
	private GuiDefaultTableColumn colPartNr;
	private GuiDefaultTableColumn colPart;
	private GuiDefaultTableColumn colLastDate;
	private GuiDefaultTableColumn colOwner;
	private GuiDefaultTableColumn colClassification;
	private GuiDefaultTableColumn colExpirationDate;
	private GuiDefaultTableColumn colExpirationDateFinal;
	private GuiDefaultTableColumn colLagerort;
	private GuiDefaultTableColumn colLockInfo;
	private GuiDefaultTableColumn colResForWo;
	private GuiDefaultTableColumn colDeliveryDate;
	private GuiDefaultTableColumn colApsTransfer;
	
	/**
	 * Current rows in display order. It is never null after construction, because the constructor
	 * and every update overload install an array, using an empty one for null input.
	 */
	private Lagerplatz[] stores;
	/**
	 * Its action command "mnToExpirationHist" is the only command callActionHandler reacts to.
	 */
	private JMenuItem mnToExpirationHist;
	private GuiPopupMenu pmStoreTable;
	/**
	 * Status table from MesMlPanel, scanned linearly by getTxtForState to find the label for a
	 * status.
	 */
	private MlCode[] beaArray;
	
	/**
	 * Scratch reference written by getColorValue and getExpiredColorValue. It always points at one
	 * of the shared cv* palette entries, so callers receive shared objects, not fresh ones.
	 */
	private static ColorValue colorValue;
	/**
	 * cvDefault is also the guard in createColorValues: once it is non-null, the palette counts as
	 * built and later calls return at once.
	 */
	private static ColorValue cvDefault;
	private static ColorValue	cvExpired;
	private static ColorValue	cvLocked;
	private static ColorValue	cvScrap;
	private static ColorValue	cvStandard;
	private static ColorValue	cvCustomer;
	
	/**
	 * Holds one entry per column added through addColumnData. Its size is the number of fixed
	 * columns and the index of the first attribute column.
	 */
	private List<ResourceString> fixColumns;
	/**
	 * Attribute definitions shown as extra columns: element i belongs to table column
	 * getFixColumns()+i. It stays null for models built without a filter.
	 */
	private AttributeInfo[] attribInfosFilter;
	/**
	 * Attributes per snrMatId, filled lazily by getMatBinAttributes and emptied on every update,
	 * so cached values always belong to the current record set.
	 */
	private HashMap<Long,List<MlSnrMatAttribDO>> attribMap = new HashMap<Long,List<MlSnrMatAttribDO>>();

	/**
	 * Colour pairs passed together to ColorValue in createColorValues, each light tone with its _S
	 * counterpart.
	 */
	public static final Color RED = new Color(255, 183, 183);
	public static final Color RED_S = new Color(192, 0, 0);
	public static final Color BROWN = new Color(255, 192, 153);
	public static final Color BROWN_S = new Color(172, 66, 0);
	public static final Color GREEN = new Color(210, 255, 210);
	public static final Color GREEN_S = new Color(0, 110, 0);
	public static final Color VIO = new Color(230, 175, 230);
	public static final Color VIO_S = new Color(230, 100, 230);
	
	public static final char	BEA_STATUS_EXPIRED				= 'X';
	/**
	 * Text placed in the status cell's ImageIconData for an expired row.
	 */
	private final String	TXT_EXPIRED	= "EXPIRED";
	/**
	 * Text placed in the status cell's ImageIconData when the acceptable-part count is zero or
	 * less.
	 */
	private final String TXT_CONTAINER_EMPTY = "EMPTY_CONTAINER";
	/**
	 * Status icons loaded once in the constructor from the resource pool; getValueAt and
	 * getExpiredColorValue choose among them by status.
	 */
	private ImageIcon READY_ICON;
	private ImageIcon EXPIRED_ICON;
	private ImageIcon NOTINIT_ICON;
	private ImageIcon FINISHED_ICON;
	private ImageIcon LOCKED_ICON;
	private ImageIcon EMPTY_CONTAINER_ICON;
	private ImageIcon QSLOCKED_ICON;
	private ImageIcon DISPOLOCKED_ICON;
	private ImageIcon PREPARED_ICON;
	
	/**
	 * Captured once at construction from the current user's permissions. Changing the permissions
	 * later has no effect on an existing model. View permission decides the cell type of column 5,
	 * and edit permission decides whether that marker is editable.
	 */
	private boolean hasAttribViewPermission;
	private boolean hasAttribEditPermission;
	
	
	/**
	 * Constructor.
	 * 
	 * @param tabId string extension of table id
	 */
	public LagerVerwaltungTableModel(String tabId) {
		super(tabId);
		// Builds the fixed columns first. The chained constructors append their columns after
		// these and rely on getFixColumns and getColumnCount already counting them.
		createColumnModel();
		// Must be loaded before any cell is rendered, because getTxtForState iterates it for every
		// status label.
		beaArray = MesMlPanel.getBeaStatusAsArray();
		// An empty array, so getRowCount reports zero rows and no cell is requested before the
		// first update.
		stores = new Lagerplatz[0];
		
		// Einstellung der Abhandlung der abgelaufenen Chargen
		expiredLast = MesMlPanel.getConfiguration().getValue(MLConfiguration.Keys.storageExpiredLast, true);
		
		// Creates the menu here so that getPopupMenu and getExpirationHistMenuItem never return
		// null.
		createPopupMenu();
		READY_ICON = resPool.getImageIcon(67082);
		EXPIRED_ICON = resPool.getImageIcon(67081);
		NOTINIT_ICON = resPool.getImageIcon(67085);
		LOCKED_ICON = resPool.getImageIcon(67079);
		FINISHED_ICON = resPool.getImageIcon(67087);
		QSLOCKED_ICON = resPool.getImageIcon(67088);
		// Icon für leere Verpackungseinheiten
		EMPTY_CONTAINER_ICON = resPool.getImageIcon(75166);
		DISPOLOCKED_ICON = resPool.getImageIcon(67089);
		PREPARED_ICON = resPool.getImageIcon(67090);
		
		// permission to show/edit container attributes
		hasAttribViewPermission = MesContext.instance().hasPermission(UserPermission.BIT_ML_BERECHTIGUNG_VERWALTUNG_DISPLAY_CONT_ATTRIB);
		hasAttribEditPermission = MesContext.instance().hasPermission(UserPermission.BIT_ML_BERECHTIGUNG_VERWALTUNG_ASSIGN_ATTRIB);
	}
	
	/**
	 * Constructor. Create additional columns for container attributes
	 * 
	 * @param tabId string extension of table id
	 * @param attribInfoFilter list of attributes to add as new column
	 */
	public LagerVerwaltungTableModel(String tabId, AttributeInfo attribInfoFilter[]) {
		this(tabId);
		// The filter must be stored before addDynamicColumns runs, because that method reads the
		// field to create the columns.
		attribInfosFilter = attribInfoFilter;
		addDynamicColumns();
	}

	/**
	 * Appends one column per filter attribute, using the attribute code as both the column id and
	 * the header text, at index getFixColumns()+i with width 100. Example: with the 35 fixed
	 * columns and two attributes, the new columns are 35 and 36, and getValueAt's default branch
	 * maps them back through getAttributeInfoForColumn to filter elements 0 and 1.
	 */
	private void addDynamicColumns() {
		// Spalte für Attribute
		if (attribInfosFilter != null) {
			if (attribInfosFilter != null) {
				for (int i=0; i < attribInfosFilter.length; i++) {
					addColumn(attribInfosFilter[i].getAttribCode(), new ResourceString(attribInfosFilter[i].getAttribCode()), getFixColumns()+i, 100);
				}
			}
		}
	}
	
	/**
	 * Constructor. Optionally append an additional column named component after all other columns.
	 */
	public LagerVerwaltungTableModel(String tabId, boolean showComponent) {
		// Runs the base constructor, so this column lands after all fixed columns.
		this(tabId);
		//Spalte für Artikel in id Station Containerliste
		if (showComponent) {
			// Placed at the current column count. getValueAt has no case for this index, so its
			// value comes from the default branch, which without an attribute filter wraps null.
			addColumn("component", new ResourceString(62793), getColumnCount(), 100);
		}
	}

	/**
	 * Menu action when clicking context menu item.
	 * 
	 * @param cmd string containing the command
	 * @param row int containing the row of the entity
	 * 
	 * @return true, if item executes action command.
	 */
	public boolean callActionHandler(String cmd, int row) {
		boolean retValue = false;
		if(cmd.equals("mnToExpirationHist")) {
			if(row > -1 && row < getRowCount()) {
				retValue = true;
				long chargeId = getSnrMatId(row);
				String chargeNr = getSnrMatExt(row);
				new ExpirationHistDialog(chargeId,chargeNr);
			}
		}
		return retValue;
	}


	/**
	 * Uses the cached column handle when it is set; otherwise the column is resolved by id through
	 * the real column model. An IllegalArgumentException from the lookup or from setVisible is
	 * logged as a warning and any other failure as an error, so a visibility change never throws
	 * to the caller.
	 */
	private void setColumnVisible(
		GuiDefaultTableColumn column,
		GuiDefaultColumnModel realColumnModel,
		String columnName,
		boolean isVisible)
	{
		try {
			if (column == null)
				column = realColumnModel.getRealColumn(realColumnModel.getColumnIndex(columnName));
			column.setVisible(isVisible);
		}
		catch(IllegalArgumentException iae) {
			LogHandler.warn("Can not set column visibility for column '" + columnName + "'");
		}
		catch(Throwable th) {
			LogHandler.error("Exception when setting column visibility for column '" + columnName + "'");
		}
	}

	
	/**
	 * Shows or hides a fixed set of optional columns together, while store, quantity, part and the
	 * other core columns stay as they are. The id strings must match those used in
	 * createColumnModel for the fallback lookup in setColumnVisible to find a column.
	 */
	public void changeColumnVisible(boolean visible, GuiDefaultColumnModel realColumnModel) {
		setColumnVisible(colBeaStatus, realColumnModel, "ml_status", visible);
		setColumnVisible(colAvailability, realColumnModel, "availability", visible);
		setColumnVisible(colContainer, realColumnModel, "container", visible);
		setColumnVisible(colContainerType, realColumnModel, "containerType", visible);
		setColumnVisible(colBeaStatusIcon, realColumnModel, "icon_status", visible);
		setColumnVisible(colLosNr, realColumnModel, "chargeExt", visible);
		setColumnVisible(colDateCode, realColumnModel, "dateCode", visible);
		setColumnVisible(colCreationDate, realColumnModel, "created", visible);
		setColumnVisible(colMagrBez, realColumnModel, "maGrpBez", visible);
		setColumnVisible(colAuftrag, realColumnModel, "auftrag", visible);
		setColumnVisible(colAsNr, realColumnModel, "asNr", visible);
		setColumnVisible(colMdaElemente, realColumnModel, "mdaElemente", visible);
		setColumnVisible(colChangeDate, realColumnModel, "changeDate", visible);
		setColumnVisible(colMsl, realColumnModel, "hasMsl", visible);
		setColumnVisible(colWE, realColumnModel, "weNr", visible);
		setColumnVisible(colWePos, realColumnModel, "wePos", visible);
		setColumnVisible(colApsTransfer, realColumnModel, "colApsTransfer", visible);
		
	}

	/**
	 * Create standard color values, depending on color property.
	 */
	public static void createColorValues() {
		if(cvDefault != null) return;
		boolean hasColor = true;
		boolean hasReserved = false;
		cvDefault = new ColorValue();
		if(hasColor) {
			cvStandard = hasReserved
				? new ColorValue(GREEN, GREEN_S)
				: cvDefault;
			cvExpired = new ColorValue(RED, RED_S, ResourcePool.getInstance().getString(62702));
			cvLocked = new ColorValue(BROWN, BROWN_S, ResourcePool.getInstance().getString(62769));
			cvScrap = new ColorValue(Color.lightGray, Color.black, ResourcePool.getInstance().getString(62155));
			// The customer legend joins two resource strings with '/', because this colour stands
			// for rows with either a customer or an owner.
			cvCustomer = new ColorValue(VIO, VIO_S, ResourcePool.getInstance().getString(62208) + '/' +
				ResourcePool.getInstance().getString(62766));
		} else {
			cvStandard = cvDefault;
			cvExpired = cvDefault;
			cvLocked = cvDefault;
			cvScrap = cvDefault;
			cvCustomer = cvDefault;
		}
	}

	/**
	 * Create table model and set column information.
	 */
	private void createColumnModel() {
		super.createDefaultColumnModel();
		createColorValues();
		ResourcePool resPool = ResourcePool.getInstance();
		int col = 0;
		// Only the availability column gets its own renderer; every other fixed column is added
		// without one.
		colAvailability = addColumnData("availability",	new ResourceString(75155), 		col++, 60, MaterialAvailableCellRenderer.getRenderer(resPool));
		colBeaStatusIcon = addColumnData("icon_status",			new ResourceString(75156), 		col++, 60, null);
		colBeaStatus = addColumnData("ml_status", 			new ResourceString(75157), 	col++, 150, null);
		colStore = addColumnData("store",				new ResourceString(62031), 			col++, 220, null);
		colContainer = addColumnData("container",		new ResourceString(62584),	col++, 100, null);
		colHasAttrib = addColumnData("hasAttrib",		new ResourceString(75492),				col++, 60, null);
		colSupplier = addColumnData("supplier",			new ResourceString(62583),		col++, 100, null);
		colQuantity = addColumnData("quantity", 			new ResourceString(62385), 			col++, 50, null);
		colUnit = addColumnData("unit", new ResourceString(62547), col++, 70, null);
		colCustomer = addColumnData("customer", 			new ResourceString(62766), 	col++, 125, null);
		colPartNr = addColumnData("partnr",					new ResourceString(62699), 		col++, 60, null);
		colPart = addColumnData("part",					new ResourceString(62543), 		col++, 140, null);
		colLastDate = addColumnData("lastdate", 			new ResourceString(62640), 		col++, 100, null);
		colOwner = addColumnData("owner", 				new ResourceString(62208), 			col++, 100, null);
		colMagrBez = addColumnData("maGrpBez", 			new ResourceString(62214), 				col++, 200, null);
		colAuftrag = addColumnData("auftrag",				new ResourceString(62169), 		col++, 80, null);
		colAsNr = addColumnData("asNr",					new ResourceString(62492),					col++, 100, null);
		colLosNr = addColumnData("chargeExt", 				new ResourceString(62724), 			col++, 100, null);
		colDateCode = addColumnData("dateCode", 			new ResourceString(62709), 		col++, 100, null);
		colClassification = addColumnData("classification", 		new ResourceString(71732), 			col++, 100, null);
		colCreationDate = addColumnData("created", 	new ResourceString(62481), 	col++, 100, null);
		colExpirationDate = addColumnData("expirationdate", 	new ResourceString(62779), 	col++, 90, null);
		colExpirationDateFinal = addColumnData("expirationdatefinal", 	new ResourceString(99517), 	col++, 90, null);
		colLagerort = addColumnData("lagerort", 			new ResourceString(77630), 	col++, 100, null);
		colMdaElemente = addColumnData("mdaElemente",			new ResourceString(70423), 			col++, 100, null);
		colChangeDate = addColumnData("changeDate",		new ResourceString(80630), 	col++, 100, null);
		colLockInfo = addColumnData("lockInfo",				new ResourceString(67500), 					col++,80, null);		
		colResForWo = addColumnData("resForWo",			new ResourceString(82379), 	col++,80, null);		
		colWE = addColumnData("weNr", new ResourceString(83393), col++, 80, null);
		colWePos = addColumnData("wePos", new ResourceString(62803), col++, 80, null);
		colDeliveryDate = addColumnData("deliveryDate",		new ResourceString(62689), 	col++,100, null);		
		colMsl = addColumnData("hasMsl",					new ResourceString(85139), 	    col++,50, null);
		colContainerType = addColumnData("containerType",new ResourceString(93452),	col++,80, null);
		// snrMatExt2 keeps no field handle, so changeColumnVisible cannot toggle it, but it still
		// occupies index 33, which getValueAt serves.
		addColumnData("snrMatExt2",    new ResourceString(72935), col++,  100, null);
		colApsTransfer = addColumnData("colApsTransfer",	new ResourceString(96459), 	col++,50, null);
	}
	
	/**
	 * Add default columns and remember column id and name, which name is an i18n id.
	 * 
	 * @param colId string containing the column id
	 * @param colName string containing the column name
	 * @param index int column index
	 * @param width int column max width
	 * @param cellRenderer cell renderer to use
	 * @return GuiDefaultTableColumn table column object
	 */
	private GuiDefaultTableColumn addColumnData(String colId, ResourceString colName, int index, int width, TableCellRenderer cellRenderer) {
		if(fixColumns == null) {
			fixColumns = new ArrayList<ResourceString>();
		}
		fixColumns.add(colName);
		if (cellRenderer == null) {
			return super.addColumn(colId, colName, index, width);
		} else {
			return super.addColumn(colId, colName, index, width, cellRenderer);
		}
	}

	/**
	 * Return the number of fixed columns 
	 * 
	 * @return int number of fixed columns
	 */
	public int getFixColumns() {
		// fixColumns is created by the first addColumnData call in createColumnModel, which every
		// constructor runs first, so for any constructed model this returns 35.
		return fixColumns.size();
	}
	
	/**
	 * Creates a popup menu with actions to display material history.
	 */
	private void createPopupMenu() {
		pmStoreTable = new GuiPopupMenu();

		mnToExpirationHist = new JMenuItem(resPool.getString(62823));		
		mnToExpirationHist.setActionCommand("mnToExpirationHist");
		pmStoreTable.add(mnToExpirationHist);

	}
	
	/**
	 * Return the menu item to display material history.
	 * 
	 * @return JMenuItem menu item
	 */
	public JMenuItem getExpirationHistMenuItem() {
		return mnToExpirationHist;
	}
	
	/**
	 * Return the availability code for specified row.
	 * 
	 * @param row int row number
	 * 
	 * @return int availability code at specified row
	 */
	public int getAvailabilityCode(int row){
		return stores[row].available;
	}

	/**
	 * Return the barcode for specified row.
	 * 
	 * @param row int row number
	 * 
	 * @return barcode at specified row
	 */
	public String getBarcode(int row) {
		return stores[row].barcode;
	}

	/**
	 * Return the beastatus for specified row.
	 * 
	 * @param row int row number
	 * 
	 * @return BEASTATUS at specified row
	 */
	public MlChargeSnrMatDO.BEASTATUS getBeaStatus(int row) {
		return stores[row].status;
	}

	/**
	 * The gut value is also the quantity column (7). A value of 0 or less marks an empty container
	 * in the status column, unless the row is expired or in one of the states checkHigherState
	 * accepts.
	 */
	public double getCntAcceptableParts(int row) {
		return stores[row].gut;
	}

	public double getCntReworking(int row) {
		return stores[row].nacharbeit;
	}

	public double getCntWasteParts(int row) {
		return stores[row].ausschuss;
	}

	/**
	 * Get the color value for specified row depending on beastatus.
	 * 
	 * @param aValue object value
	 * @param status BEASTATUS
	 * @param hasCustomerOrOwner boolean true, if row has customer or owner
	 * 
	 * @return ColorValue object containing color value
	 */
	public static ColorValue getColorValue(
		Object aValue,
		MlChargeSnrMatDO.BEASTATUS status,
		boolean hasCustomerOrOwner)
	{
		if(hasCustomerOrOwner == false) {
			switch(status == null ? MlChargeSnrMatDO.BEASTATUS.UNDEF : status) {
				case FINISHED:
					colorValue = cvScrap;
					break;
				case LOCKED:
					colorValue = cvLocked;
					break;
				case QS_LOCKED:
					colorValue = cvLocked;
					break;
				case DISPO_LOCKED:
					colorValue = cvLocked;
					break;
				case CONSUMED:
					colorValue = cvScrap;
					break;
				case IN_PROCESS:
				case INIT:
				case NOT_INIT:
				case PREPARED:
				default:
					colorValue = cvStandard;
					break;
			}
		} else {
			colorValue = cvCustomer;
		}
		colorValue.setValue(aValue);

		return colorValue;
	}

	/**
	 * Return the color value for a specified row containing an expired entry.
	 * 
	 * @param aValue object containing expiration value
	 * @param status status string
	 * 
	 * @return color value
	 */
	private ColorValue getExpiredColorValue(Object aValue, MlChargeSnrMatDO.BEASTATUS status) {
		String expiredText = "";
		ImageIcon eIcon = null;
		switch(status) {
			case FINISHED:
				colorValue = cvScrap;
				eIcon = FINISHED_ICON;
				break;
			case LOCKED:
				colorValue = cvLocked;
				eIcon = LOCKED_ICON;
				break;
			case QS_LOCKED:
				colorValue = cvLocked;
				eIcon = FINISHED_ICON;
				break;
			default:
				colorValue = cvExpired;
				eIcon = EXPIRED_ICON;
				status = MlChargeSnrMatDO.BEASTATUS.UNDEF;
				expiredText = TXT_EXPIRED;
				break;
		}
		// An empty text means the status was kept, so its label is looked up from the status
		// table.
		if (expiredText.length() == 0)
			expiredText = getTxtForState(status);
		colorValue.setValue(new ImageIconData(eIcon, "", expiredText));
		return colorValue;
	}
	
	/**
	 * Return the text associated with the specified beastatus.
	 * 
	 * @param status BEASTATUS
	 * 
	 * @return string for specified status
	 */
	private String getTxtForState(MlChargeSnrMatDO.BEASTATUS status) {
		if (status == null) return "";
		for (int i = 0; i < beaArray.length; i++) {
			if (status == MlChargeSnrMatDO.BEASTATUS.getForFlag(String.valueOf(beaArray[i].sValue.charAt(0)))) {
				// Die Übersetzung prüfen und nicht immer die Beschreibung aus der DB nutzen.
				if (null != beaArray[i].getAsBeaStatus()) // Enum vorhanden Übersetzung!
					return beaArray[i].getAsBeaStatus().toString();
				else {
					return beaArray[i].sDescription;
				}
			}
		}
		return status.toString();
	}

	/**
	 * Return the customer entity in the specified row.
	 * 
	 * @param row the row index
	 * 
	 * @return CustHerstData entity
	 */
	public CustHerstData getCustomerData(int row) {
		return stores[row].customer;
	}

	/**
	 * Formats "code / name", or "-" for a missing record or an id of 0, which is how an unset
	 * customer, owner or supplier is recognised. Example: code "C1" and name "North" give "C1 /
	 * North".
	 */
	private String getCustomerText(CustHerstData custData) {
		return (custData == null) || (custData.id == 0L) ? "-" : custData.code + " / " + custData.name;
	}
	
	/**
	 * Return the expiration time for specified row.
	 * 
	 * @param row int row number
	 * 
	 * @return long expiration time
	 */
	public long getExpirationTime(int row) {
		return stores[row].expirationDate;
	}

	/**
	 * Return the expiration date final for specified row.
	 * 
	 * @param row int row number
	 * 
	 * @return Date expiration date
	 */
	public Date getExpirationDateFinal(int row) {
		return stores[row].getExpirationDateFinal();
	}
	/**
	 * Return the material or component name for specified row.
	 * 
	 * @param row int row number
	 * 
	 * @return component name at specified row
	 */
	public String getFeederName(int row) {
		PartInfoMatStruct mp = stores[row].masterPartInfo;
		if( mp != null && mp.part_nr != null && mp.part_nr.length() > 0 ) {
			return mp.part_nr;
		}
		return stores[row].partInfo.part_nr;
	}
	/**
	 * Return the material or component type for specified row.
	 * 
	 * @param row int row number
	 * 
	 * @return component type at specified row
	 */
	public String getFeederType(int row) {
		PartInfoMatStruct mp = stores[row].masterPartInfo;
		I18nTranslationCache.translate(mp);
		I18nTranslationCache.translate(stores[row]);
		if( mp != null && mp.getArtBez(true) != null && mp.getArtBez(true).length() > 0 ) {
			return mp.getArtBez(true);
		}
		return stores[row].partInfo.getArtBez(true);
	}
	/**
	 * Return the serial number for specified row.
	 * 
	 * @param row int row number
	 * 
	 * @return serial number at specified row
	 */
	public String getIdentNr(int row) {
		return stores[row].identNr;
	}
	/**
	 * Return the last date for specified row.
	 * 
	 * @param row int row number
	 * 
	 * @return long last date
	 */
	public long getLastDate(int row) {
		return stores[row].lastDate;
	}

	/**
	 * Return the machine group for specified row.
	 * 
	 * @param row int row number
	 * 
	 * @return machine group at specified row
	 */
	public String getMachineGroup(int row) {
		return stores[row].maGrpBez;
	}

	/**
	 * Return the master beastatus for specified row.
	 * 
	 * @param row int row number
	 * 
	 * @return MASTER_BEASTATUS at specified row
	 */
	public MlChargeSnrMatDO.BEASTATUS getMasterBeaStatus(int row) {
		return stores[row].masterStatus;
	}

	/**
	 * Return the serial number of the root node for specified row.
	 * 
	 * @param row int row number
	 * 
	 * @return String serial number at specified row
	 */
	public String getMasterIdentNr(int row) {
		return stores[row].masterIdentNr;
	}
	/**
	 * Return the master object id for specified row.
	 *  
	 * @param row int row number
	 * 
	 * @return master object id at specified row
	 */
	public long getMasterObjectId(int row) {
		return stores[row].masterPartInfo.object_id;
	}
	/**
	 * Return the master part info for specified row.
	 * 
	 * @param row int row number
	 * 
	 * @return master PartInfoMatStruct at specified row
	 */
	public PartInfoMatStruct getMasterPartInfo(int row) {
		return stores[row].masterPartInfo;
	}
	/**
	 * Return the snr of the store's high level node.
	 * 
	 * @param row int row number
	 * 
	 * @return long chargeSnrMat id at specified row
	 */
	public long getMasterSnrMatId(int row) {
		return stores[row].masterSnrMatId;
	}
	/**
	 * Return the object id for specified row.
	 * 
	 * @param row int row number
	 * 
	 * @return component object id at specified row
	 */
	public long getObjectId(int row) {
		return getPartInfo(row).object_id;
	}
	/**
	 * Return the order number for specified row.
	 * 
	 * @param row int row number
	 * 
	 * @return orderNr for specified row
	 */
	public String getOrderNr(int row) {
		return stores[row].auftragNr;
	}
	
	/**
	 * Return the owner entity in the specified row.
	 * @param row the row index
	 * @return CustHerstData
	 */
	public CustHerstData getOwnerData(int row) {
		return stores[row].eigner;
	}
	
	/**
	 * Return the part number for specified row.
	 * 
	 * @param row int row number
	 * 
	 * @return partNr for specified row
	 */
	public String getComponent(int row) {
		return getPartInfo(row).part_nr;
	}

	/**
	 * Return the part info for specified row.
	 * 
	 * @param row int row number
	 * 
	 * @return PartInfoMatStruct for specified row
	 */
	public PartInfoMatStruct getPartInfo(int row) {
		return stores[row].partInfo;
	}

	/**
	 * Return the part type for specified row.
	 * 
	 * @param row int row number
	 * 
	 * @return part type for specified row
	 */
	public String getComponentType(int row) {
		return getPartInfo(row).getArtBez(true);
	}

	/**
	 * Return the popup menu associated with this table model.
	 * 
	 * @return popup menu
	 */
	public GuiPopupMenu getPopupMenu(ActionListener listener) {
		mnToExpirationHist.removeActionListener(listener);
		mnToExpirationHist.addActionListener(listener);
		
		return pmStoreTable;
	}

	/**
	 * Return the store at specified entry.
	 * 
	 * @param row int row number
	 * 
	 * @return record at specified entry
	 */
	public Object getRecord(int row) {
		return getStore(row);
	}

	/**
	 * Return the record count.
	 * 
	 * @return int record count
	 */
	public int getRowCount() {
		return  stores != null ? stores.length : 0;
	}

	/**
	 * Return the row numbers with the given serial number.
	 * 
	 * @param snrMatExt serial number
	 * 
	 * @return rows with serial number
	 */
	public int[] getRowsOfSerialNr(String snrMatExt) {
		if(snrMatExt == null) {
			return new int[0];
		}
		// Suche nach Ausdruecken mit * am Ende
		if(snrMatExt.endsWith("*"))
			snrMatExt = snrMatExt.substring(0, snrMatExt.length() -1);
		snrMatExt = snrMatExt.trim().toLowerCase();
		java.util.List<Integer> rows = new java.util.ArrayList<Integer> ();
		for (int i=0; i < getRowCount();i++) {
			// Seriennummer muss mit dem Suchbegriff beginnen
			if ( stores[i].identNr.toLowerCase().startsWith(snrMatExt)) {
			     	rows.add(Integer.valueOf(i));
			}
		}

		// Unboxes the collected indices into the int[] result, keeping ascending row order.
		int[] idx = new int[rows.size()];
		for (int i=0; i < idx.length;i++) {
			idx[i] = rows.get(i).intValue();
		}

		return idx;
	}
	
	
	/**
	 * Return the serial number for specified row.
	 * 
	 * @param row int row number
	 * 
	 * @return serial number for specified row
	 */
	public String getSnrMatExt(int row) {
		return  stores[row].masterIdentNr == null || stores[row].masterIdentNr.length() == 0
		    ? stores[row].identNr
		    : stores[row].masterIdentNr;
	}
	
	/**
	 * Translates the single-letter type code from getSnrMatTyp into a resource text for the
	 * letters B, C, K, L, S and I. Any other code is returned unchanged, and null stays null.
	 */
	public String getContainerType(int row) 
	{
		String containerType = stores[row].getSnrMatTyp();
		if (null != containerType )
		{
			if (containerType.equals(String.valueOf('B')))
				return resPool.getString(73562);
			else if (containerType.equals(String.valueOf('C')))
				return resPool.getString(93455);
			else if (containerType.equals(String.valueOf('K')))
				return resPool.getString(73561);
			else if (containerType.equals(String.valueOf('L')))
				return resPool.getString(73563);
			else if (containerType.equals(String.valueOf('S')))
				return resPool.getString(93451);
			else if (containerType.equals(String.valueOf('I')))
				return resPool.getString(93549);
		}
		return containerType;
	} 

	
	/**
	 * Return a cellmarker that displays whether or not the container has or can have an attribute (wrench).
	 * 
	 * @param row int row number
	 * 
	 * @return cell marker for specified row
	 */
	public EasyWorksDefaultCellMarker getHasAttrib(int row) {
		AttributeCellMarker attrcm = new AttributeCellMarker(MesAttributeType.CONTAINER, stores[row].snrMatId,stores[row].identNr, stores[row].hasAttrib); 
			attrcm.setEditable(hasAttribEditPermission);
			
		return attrcm;
	}
	
	/**
	 * Return the id of the chargeSnrMat for specified row.
	 * 
	 * @param row int row number
	 * 
	 * @return id of chargeSnrMat for specified row
	 */
	public long getSnrMatId(int row) {
		return stores[row].snrMatId;
	}

	/**
	 * Return the arbeitschritt number for specified row.
	 * 
	 * @param row int row number
	 * 
	 * @return arbeitsschritt number for specified row
	 */
	public String getStepNr(int row) {
		return stores[row].arbeitsschrittNr;
	}

	/**
	 * Return the store at specified position.
	 * 
	 * @param row int row number
	 * 
	 * @return Lagerplatz at specified position
	 */
	public Lagerplatz getStore(int row) {
		return  stores[row];
	}
	
	/**
	 * Return all stores in this table model.
	 * 
	 * @return array of storage places
	 */
	public Lagerplatz[] getStores() {
		return stores;
	}

	/**
	 * Return the store group id for specified row.
	 * 
	 * @param row int row number
	 * 
	 * @return store group id for specified row
	 */
	public long getStoreGroupId(int row) {
		return stores[row].lagerGrpId;
	}

	/**
	 * Return the store id for specified row.
	 * 
	 * @param row int row number
	 * 
	 * @return id of the store for specified row
	 */
	public long getStoreId(int row) {
		return stores[row].lagerId;
	}

	/**
	 * Return the store name for specified row.
	 * 
	 * @param row int row number
	 * 
	 * @return store name for specified row
	 */
	public String getStoreName(int row) {
		return stores[row].lagerBez;
	}

	/**
	 * Return the store name of the container with the given serial number.
	 * 
	 * @param snrMatExt serial number of the container
	 * 
	 * @return store name, or null if not found
	 */
	public String getStoreName(String snrMatExt) {
		if(snrMatExt == null) {
			return null;
		}
		
		Lagerplatz lagerPlatz;
		for( int i = 0; i < stores.length; i++ ) {
			 lagerPlatz = stores[i];
			 if (lagerPlatz.identNr.equals(snrMatExt) ) {
			 	return(lagerPlatz.lagerBez);
			}	 
		}
		
		return null;
	}


	/**
	 * Return the supplier instance for specified row.
	 * 
	 * @param row int row number
	 * 
	 * @return supplier at specified row
	 */
	public CustHerstData getSupplier(int row) {
		return stores[row].supplier;
	}
	
	/**
	 * Return the production unit of the part for specified row.
	 * 
	 * @param row int row number
	 * 
	 * @return production unit at specified row
	 */
	public String getUnit(int row) {
		return stores[row].meh;
	}

	/**
	 * Return the value at specified cell.
	 * 
	 * @param row int row number
	 * @param col int column number
	 * 
	 * @return object value at specified cell
	 */
	public Object getValueAt(int row, int col) {
		Lagerplatz store = stores[row];
		MlChargeSnrMatDO.BEASTATUS status = store.status;
		// A row counts as expired when either expirationDate or the final expiration date lies
		// before now. Example: if expirationDate is past but the final date is in the future, the
		// row is still expired.
		boolean expired = store.expirationDate < System.currentTimeMillis(); // Verfallen?
		expired = expired || (store.getExpirationDateFinal().getTime() < System.currentTimeMillis()); // Verfallen?
		// Requires customer and eigner to be non-null on every record; an unset party is an object
		// with id 0.
		boolean hasCustomerOrOwner = store.customer.id != 0L || store.eigner.id != 0L;

		switch(col) {
		case 0: // Verfügbarkeit
			return getColorValue(store.available, status, hasCustomerOrOwner);
		// The checks run in order: missing status, then expired, then empty container, then the
		// status icon. Expiry and emptiness are ignored for finished, locked, QS-locked and
		// dispo-locked rows, because checkHigherState returns true for them. Example: a READY row
		// with gut 0 that is not expired shows EMPTY_CONTAINER_ICON, and the same row past its
		// expiration shows the expired icon instead.
		case 1: // BEA_Icon... Status
			String statusText = "";
			if (status == null) return getColorValue(new ImageIconData(null, "--", statusText), status, hasCustomerOrOwner);
			statusText = getTxtForState(status);
			// Expired rows are coloured through getExpiredColorValue, not getColorValue, so the
			// customer colour does not apply to them.
			if (expired && !checkHigherState(status))	// Verfallen?
				return getExpiredColorValue(new ImageIconData(EXPIRED_ICON, "", TXT_EXPIRED), status);
			if (!expired && store.gut <= 0 && !checkHigherState(status)) // leere Verpackungseinheit
				return  getColorValue(new ImageIconData(EMPTY_CONTAINER_ICON, "", TXT_CONTAINER_EMPTY), status, hasCustomerOrOwner);
			switch(status) {
			case FINISHED:
			case CONSUMED:
				return  getColorValue(new ImageIconData(FINISHED_ICON, "", statusText), status, hasCustomerOrOwner);
			case LOCKED:
				return  getColorValue(new ImageIconData(LOCKED_ICON, "", statusText), status, hasCustomerOrOwner);
			case QS_LOCKED:
				return  getColorValue(new ImageIconData(QSLOCKED_ICON, "", statusText), status, hasCustomerOrOwner);
			case DISPO_LOCKED:
				return  getColorValue(new ImageIconData(DISPOLOCKED_ICON, "", statusText), status, hasCustomerOrOwner);
			case IN_PROCESS: // Nutzung erfolgt
				return  getColorValue(new ImageIconData(READY_ICON, "", statusText), status, hasCustomerOrOwner);
			case INIT: // Initialisiert
				return  getColorValue(new ImageIconData(READY_ICON, "", statusText), status, hasCustomerOrOwner);
			case NOT_INIT: // Nicht initialisiert
				return  getColorValue(new ImageIconData(NOTINIT_ICON, "", statusText), status, hasCustomerOrOwner);
			case READY:	// verfügbar
				return  getColorValue(new ImageIconData(READY_ICON, "", statusText), status, hasCustomerOrOwner);
			case PREPARED: // PREPARED!...
				return  getColorValue(new ImageIconData(PREPARED_ICON, "", statusText), status, hasCustomerOrOwner);
			case LOT_COMPLETE: // Los komplett...
				return  getColorValue(new ImageIconData(READY_ICON, "", statusText), status, hasCustomerOrOwner);
			default:
				// A status with no icon case of its own is shown as plain text.
				return  getColorValue(getTxtForState(status), status, hasCustomerOrOwner);
			}
		case 2: // BEA_TXT Status
			return  getColorValue(getTxtForState(status), status, hasCustomerOrOwner);
		case 3: // Lagerort
			return  getColorValue(store.lagerOrtNr, status, hasCustomerOrOwner);
		case 4: // Containerid
			return  getColorValue(getSnrMatExt(row), status, hasCustomerOrOwner);
		case 5: // Container-Attribute
			// Users with view permission get an interactive attribute marker; everyone else sees
			// only the raw hasAttrib boolean.
			if (hasAttribViewPermission)
				return getColorValue(getHasAttrib(row), status, hasCustomerOrOwner);
			else
				return getColorValue(store.hasAttrib, status, hasCustomerOrOwner);
		case 6: // Lieferant
			return  getColorValue(getCustomerText(store.supplier), status, hasCustomerOrOwner);
		case 7: // Quantity
			// The quantity shown is gut, the same value getCntAcceptableParts returns.
			return  getColorValue(new Double(store.gut), status, hasCustomerOrOwner);
		case 8: // Einheit
			return getColorValue(store.meh, status, hasCustomerOrOwner);
		case 9: // Kunde
			return getColorValue(getCustomerText(store.customer), status, hasCustomerOrOwner);
		case 10: // Artikelnummer
			// The marker gets the part number together with the plant id of the current context,
			// not the record's werkId.
			return getColorValue(new ArtikelCellMarker(store.partInfo.part_nr, MesContext.instance().getWerkId()), status, hasCustomerOrOwner);
		case 11: // Artikelbezeichnung
			// Translates partInfo first, then returns a text bound to getArtBez, so this cell
			// skips the status colouring.
			I18nTranslationCache.translate(store.partInfo);
			return new I18nText(store.partInfo::getArtBez);
		case 12: // Zeitpunkt der letzten Bewegung
			// A lastDate of 0 or less means no movement was recorded, and it is shown as an empty
			// string rather than a date built from zero.
			if (store.lastDate > 0)
				// Datum
				return  getColorValue(new Date(store.lastDate), status, hasCustomerOrOwner);
			else
				// No Data, no date...
				return  getColorValue("", status, hasCustomerOrOwner);
		case 13: // Verknüpfte Eigner
			return  getColorValue(getCustomerText(store.eigner), status, hasCustomerOrOwner);
		case 14: // MaschGrpBez
			return  getColorValue(store.maGrpBez, status, hasCustomerOrOwner);
		case 15: // Auftragsnummer
			return  getColorValue(store.auftragNr, status, hasCustomerOrOwner);
		case 16: // Arbeitsschrittnummer
			return  getColorValue(store.arbeitsschrittNr, status, hasCustomerOrOwner);
		case 17: // LosNr
			return  getColorValue(store.charge_nr_ext, status, hasCustomerOrOwner);
		case 18: // Datecode
			return  getColorValue(store.datecode, status, hasCustomerOrOwner);
		case 19: // Klassifizierung
				return getColorValue(store.classification, status, hasCustomerOrOwner);
		case 20:
			return  getColorValue(new Date(store.created), status, hasCustomerOrOwner);
		case 21: // Verfallsdatum
			return  getColorValue(new Date(store.expirationDate), status, hasCustomerOrOwner);
		case 22: // Verfallsdatum
			return  getColorValue(store.getExpirationDateFinal(), status, hasCustomerOrOwner);
		case 23: // LagerPlatz
			// Availability 0 replaces the store name with a fixed resource text.
			return  getColorValue( store.available == 0 ? resPool.getString(62535) : store.lagerBez, status, hasCustomerOrOwner);
		case 24: // MDA
			// A new marker on every call, bound to the record, so a double-click can write the
			// changed MDA element count back to that record.
			return  getColorValue(new ChargeSnrMatMDACellMarker(store), status, hasCustomerOrOwner);
		case 25: // last change
			return  getColorValue(new Date(store.changeDate), status, hasCustomerOrOwner);
		case 26: // ContainerLocked
				// The lock marker carries the record's gesperrt flag, id and serial number as a
				// container object.
				return getColorValue(new ContainerLockCellMarker(store.gesperrt, store.snrMatId, store.identNr, ObjectType.CONTAINER), status, hasCustomerOrOwner);
		case 27: // Reserved
			return  getColorValue(store.chargeNrRsv, status, hasCustomerOrOwner);
		case 28: // WENr
			// A null or an empty WE number both show as an empty string.
			String weNr = ""; //$NON-NLS-1$
			if (store.getWeNr() != null && store.getWeNr().length() > 0) {
				weNr = store.getWeNr();
			}
			return  getColorValue(weNr, status, hasCustomerOrOwner);
		case 29: // WEPos
			return  getColorValue(store.getWePos(), status, hasCustomerOrOwner);
		case 30: // Wareneingangsdatum
			// A missing delivery date shows as an empty string instead of a date.
			Date date = store.getDeliveryDate();
			if(date != null){
				return getColorValue(date, status, hasCustomerOrOwner);
			}
			return getColorValue("", status, hasCustomerOrOwner);
		case 31: // MSL
			// The MSL marker uses the displayed serial number from getSnrMatExt and the record's
			// snrMatId, in material-bin mode.
			return  getColorValue(new MslCellMarker(MesContext.instance().getFrame(),
					 store.isHasMsl(), getSnrMatExt(row), store.snrMatId, MslCellMarker.Mode.MATERIAL_BIN), status, hasCustomerOrOwner);		

		case 32:
			//Materialboxtyp /Verwaltungseinheit
			return getColorValue(getContainerType(row), status, hasCustomerOrOwner);
		case 33:
			return getColorValue(store.getSnrMatExt2(), status, hasCustomerOrOwner);
		case 34:
			boolean transfer = store.isApsTransfer();
			return getColorValue(transfer, status, hasCustomerOrOwner);

		// Columns past the fixed ones hold null when there is no attribute filter. Otherwise the
		// container's attributes are loaded or taken from the cache, and the one whose attribNr
		// equals that of the column's AttributeInfo supplies the value. Example: with 35 fixed
		// columns, column 36 uses attribInfosFilter[1]. An attribute the container lacks shows
		// null.
		default:
			if(!hasDynamicColumns())
				return getColorValue(null, status, hasCustomerOrOwner);

			List<MlSnrMatAttribDO> attrList = getMatBinAttributes(store); 
			if(attrList != null && !attrList.isEmpty()) {
				AttributeInfo ai = getAttributeInfoForColumn(col);
				if(ai != null) {
					for (MlSnrMatAttribDO attr : attrList) {
						if(attr.getAttribNr() == ai.getAttribNr()) {
							return getColorValue(attr.getData(), status, hasCustomerOrOwner);
						}
					}
				}
			}
			return getColorValue(null, status, hasCustomerOrOwner);
		}
	}

	/**
	 * Maps a column index back to the filter array by subtracting the fixed-column count. An index
	 * outside the array, or a null filter, raises an exception that is caught here and yields
	 * null.
	 */
	private AttributeInfo getAttributeInfoForColumn(int col) {
		try {
			return attribInfosFilter[col - getFixColumns()];
		} catch (Exception e) {
			// failing is ok
		}
		return null;
	}

	/**
	 * Loads a container's attributes once per snrMatId through AttributeAdminService, keyed by the
	 * record class name, its id and its plant, and caches them. A null result is not cached, so
	 * the service is asked again for the next cell. A failing call caches an empty list, so the
	 * failure is not retried until the cache is cleared. It returns null only when the service
	 * returned null.
	 */
	private List<MlSnrMatAttribDO> getMatBinAttributes(Lagerplatz lager) {
		try {
			if (!attribMap.containsKey(lager.snrMatId)) {
				List<MlSnrMatAttribDO> attribs = (List<MlSnrMatAttribDO>) ServiceLocator.getService(AttributeAdminService.class).getAttributes(MesContext.instance().getSessionContext(),
						MlChargeSnrMatDO.class.getName(), lager.snrMatId, lager.werkId);
				if (attribs != null) {
					attribMap.put(lager.snrMatId, attribs);
				}
			}
		} catch (Exception e1) {
			if (!attribMap.containsKey(lager.snrMatId)) {
				attribMap.put(lager.snrMatId, new ArrayList<MlSnrMatAttribDO>());
			}
		}
		return attribMap.get(lager.snrMatId);
	}

	/**
	 * Returns true for the four states (finished, locked, QS-locked and dispo-locked) whose own
	 * icon takes precedence over the expired and empty-container markers in the status column.
	 */
	private boolean checkHigherState(MlChargeSnrMatDO.BEASTATUS status) {
		switch (status) {
			case FINISHED :
				return true;
			case LOCKED :
				return true;
			case QS_LOCKED :
				return true;
			case DISPO_LOCKED :
				return true;
			default :
				return false;
		}
	}
	/**
	 * Is the entry merged.
	 * 
	 * @param row int row number
	 * 
	 * @return true, if entry is merged
	 */
	public boolean isMerged(int row) {
		return (stores[row].masterIdentNr != null && stores[row].masterIdentNr.length() > 0) &&
		       (stores[row].identNr != null && !stores[row].masterIdentNr.equals(stores[row].identNr));
	}

	/**
	 * Is the entry merged, and this is the master.
	 * 
	 * @param row int row number
	 * 
	 * @return true, if entry is merged and master
	 */
	public boolean isMergedAndMaster(int row) {
		return stores[row].isMergedAndMaster; 
	}


	/**
	 * Remove the specified record and return it.
	 * 
	 * @param snrMatExt serial number of the record
	 * 
	 * @return removed record
	 */
	public Lagerplatz removeRecord(String snrMatExt) {
		int n = stores.length;
		// Keine Suche, wenn nicht Element vorhanden!
		if (n == 0 || snrMatExt == null)
			return null;
		Lagerplatz nach[] = new Lagerplatz[n - 1];
		int i = 0;
		for (; i < n; i++) {
			if (getSnrMatExt(i).equals(snrMatExt)) {
				Lagerplatz dubios = stores[i];
				// Alle nachfolgenden Einträge nach vorne verschieben.
				if(i > 0)
					System.arraycopy( stores,  0,  nach,  0, i);
				if(i < n)
					System.arraycopy( stores,  i + 1,  nach,  i, n - i - 1);

				stores = nach;
				fireTableDataChanged();
				return dubios;
			}
			if(i < n - 1) {
				nach[i] = stores[i];
			}
		}
		return null;
	}

	/**
	 * Clear this table model.
	 */
	public void reset() {
		update(new Lagerplatz[0]);
	}
	
	/**
	 * Remove all attributes from cache.
	 */
	private void clearAttribCache() {
		attribMap.clear();
	}
	/**
	 * Replacing all records.
	 * 
	 * @param pLst list of stores
	 */
	public void update(java.util.List<Lagerplatz> pLst) {
		if(pLst == null) {
			update(new Lagerplatz[0]);
			return;
		}
		update(pLst.toArray(new Lagerplatz[pLst.size()]));
	}

	/**
	 * Replacing all records.
	 * 
	 * @param stores array of stores
	 */
	public void update(Lagerplatz[] stores) {
		if(stores == null) {
			stores = new Lagerplatz[0];
		}
		try {
			Arrays.sort(stores, new AvailabilityComparator(true, expiredLast));
		} catch(Exception ex) {
			LogHandler.error("Error sorting material table entries: " + ex.getMessage());
			// ignore this exception
		}
		this.stores = stores;
		clearAttribCache();
		fireTableDataChanged();
	}
	
	/**
	 * Replacing all records. Sort the table by availability and expiration date. Merge both store tables.
	 * 
	 * @param stores1 array of stores
	 * @param stores2 array of stores
	 */
	public void update(Lagerplatz[] stores1, Lagerplatz[] stores2) {
		if(stores1 == null || stores1.length == 0) {
			update(stores2);
			return;
		}
		if(stores2 == null || stores2.length == 0) {
			update(stores1);
			return;
		}
		try {
			Arrays.sort(stores1, new AvailabilityComparator(true, expiredLast));
			Arrays.sort(stores2, new AvailabilityComparator(true, expiredLast));
		} catch(Exception ex) {
			LogHandler.error("Error sorting material table entries: " + ex.getMessage());
			// ignore this exception
		}
		
		List<Lagerplatz> newStores = new ArrayList<Lagerplatz>(stores1.length + stores2.length);
		// zuerst aus beiden die Einträge bis zur Verfügbarkeit 2 ...
		int i = 0, j = 0;
		for( ; i < stores1.length && stores1[i].available != 2; i++) {
			newStores.add(stores1[i]);		
		}
		for( ; j < stores2.length && stores2[j].available != 2; j++) {
			newStores.add(stores2[j]);			
		}
		// dann aus beiden die Einträge bis zur Verfügbarkeit 0 ...
		for( ; i < stores1.length && stores1[i].available != 0; i++) {
			newStores.add(stores1[i]);						
		}
		for( ; j < stores2.length && stores2[j].available != 0; j++) {
			newStores.add(stores2[j]);			
		}
		// und dann den Rest.
		for( ; i < stores1.length; i++)
			newStores.add(stores1[i]);
		for( ; j < stores2.length; j++)
			newStores.add(stores2[j]);
		
		this.stores = newStores.toArray(new Lagerplatz[newStores.size()]);
		clearAttribCache();

		fireTableDataChanged();
	}

	/**
	 * Update a record in this table mode based on specified method number.
	 * 
	 * @param snrMatExt serial number of the record
	 * @param method method number to resolve special cases
	 * @param values object values
	 */
	public void update(String snrMatExt, int method, Object[] values) {
		for(int i = 0; i < stores.length; i++) {
			if(stores[i].identNr.equals(snrMatExt)) {
				switch(method) {
					case 0 : // Merge
						if(values.length > 0) {
							updateAfterMerge(i, ((Integer) values[0]).intValue());
						}
						break;
					case 1 :
						updateAfterDisassembling(i);
						break;
					default :
						break;
				}
				clearAttribCache();
				fireTableDataChanged();
				return;
			}
		}
	}

	/**
	 * Update a record in this table mode based on specified method number and snrMatId.
	 * 
	 * @param snrMatId serial number id of the record
	 * @param method method number to resolve special cases
	 * @param values object values
	 */
	public void update(long snrMatId, int method, Object[] values) {
		for(int i = 0; i < stores.length; i++) {
			if(stores[i].snrMatId == snrMatId) {
				switch(method) {
					case 0 :
						if(values.length > 0) { // also Verfallsdatum
							if(values == null || values.length < 1 || values[0] == null) {
								LogHandler.error("LagerMaterialTableModel.update - method " + method
										+ " failed: Values invalid", this);
								return;
							}
							updateExpirationDate(i, ((Long) values[0]).longValue());
						}
						break;
					case 1 :
						updateForSetupPrepared(i);
						break;
					case 2 : // also remove
					if(values.length > 1) {
						int available = ((Integer)values[0]).intValue();
						// Converting with String.valueOf lets the status flag arrive as a
						// Character or as a String. Example: values {Integer 2, flag} sets
						// availability 2 and the status getForFlag returns for that flag.
						MlChargeSnrMatDO.BEASTATUS status = MlChargeSnrMatDO.BEASTATUS.getForFlag(String.valueOf(values[1]));
						updateAfterRemoveSetupPrepared(i, available, status);
					}
						break;
					case 3 :
						updateAfterMaintenance(i);
						break;
					case 4 :
						updateAfterScrap(i);
						break;
						case 5 :
						  updateAfterLock(i);
						  break;					
					default :
						break;
					 }
				 clearAttribCache();
				 fireTableDataChanged();
				 return;
			 }
		 }
	}

	/**
	 * Changes only the in-memory record; the calling update fires the table event.
	 */
	private void updateAfterLock(int row) {
		//neuen Status manuelle Sperre setzen
		stores[row].status = MlChargeSnrMatDO.BEASTATUS.LOCKED;		
	}

	/**
	 * Update method to display an entry without associated parts. 
	 * 
	 * @param row int row number
	 */
	private void updateAfterDisassembling(int row) {
		stores[row].available = 0;
	}

	/**
	 * Update method to display the entry as maintained.
	 * 
	 * @param row int row number
	 */
	private void updateAfterMaintenance(int row) {
		stores[row].status = MlChargeSnrMatDO.BEASTATUS.INIT;
	}
	
	/**
	 * Update method to display the entry as merged.
	 * 
	 * @param row int row number
	 * @param index availability index
	 */
	private void updateAfterMerge(int row, int index) {
		stores[row].available = index;
	}
	
	/**
	 * Update method to set availability and status after the setup preparation was removed.
	 * 
	 * @param row int row number
	 * @param index availability index
	 * @param status new beastatus
	 */
	private void updateAfterRemoveSetupPrepared(int row, int index, MlChargeSnrMatDO.BEASTATUS status) {
		stores[row].available = index;
		stores[row].status = status;
	}
	
	/**
	 * Update method to display the entry as scrapped.
	 * 
	 * @param row int row number
	 */
	private void updateAfterScrap(int row) {
		stores[row].status = MlChargeSnrMatDO.BEASTATUS.FINISHED;
	}

	/**
	 * Update method to update expiration date and time for specified row.
	 * 
	 * @param row int row number
	 * @param expiration date
	 */
	private void updateExpirationDate(int row, long expiration) {
		stores[row].expirationDate = expiration;
	}
	
	/**
	 * Update method to display the entry as setup prepared.
	 * 
	 * @param row int row number
	 */
	private void updateForSetupPrepared(int row) {
		stores[row].available = 3;
		stores[row].status = MlChargeSnrMatDO.BEASTATUS.PREPARED;
	}

	/**
	 * Return true, if the container at specified row has attributes.
	 * 
	 * @param row int row number
	 * 
	 * @return true, if container has attributes
	 */
	public boolean hasAttribs(int row) {
		return stores[row].hasAttrib;
	}
	
	/**
	 * Return true, if the table has dynamic attribute columns.
	 * 
	 * @return true, if table has dynamic columns
	 */
	public boolean hasDynamicColumns() {
		return attribInfosFilter != null && attribInfosFilter.length > 0;
	}

	/**
	 * Helper class for MDA element chooser.
	 * 
	 */
	class ChargeSnrMatMDACellMarker extends MDACellMarker {
		Lagerplatz charge_snr_mat;
		
		/**
		 * Constructor with store entity.
		 * 
		 * @param charge_snr_mat store entity of the container
		 */
		ChargeSnrMatMDACellMarker(Lagerplatz charge_snr_mat) {
			// The marker starts with the element count stored on the record.
			super(MDAElementChooser.MODE_EDIT, charge_snr_mat.mdaElementCount);
			this.charge_snr_mat = charge_snr_mat;
		}
		/**
		 * Takes the plant from the current context, whereas getRootKeyInfo uses the record's own
		 * werkId.
		 */
		public long getWerkId() {
			return MesContext.instance().getWerkId();
		}
		
		@Override
		public void onDoubleClick(MouseEvent e) {
			// After the base handling, the inherited count is copied back into the record and the
			// table is refreshed, so the cell shows the new number of MDA elements.
			super.onDoubleClick(e);
			charge_snr_mat.mdaElementCount = count;
			clearAttribCache(); // Anzahl der MDA-Elemente geändert!
			fireTableDataChanged();
		}
		
		/**
		 * Return the root key info object for this mda table model entry.
		 * 
		 * @return root key info for MDA
		 */
		public MDARootKeyInfo getRootKeyInfo() {
			// The root key is built from the record's serial number plus its plant and snrMatId.
			MDARootKeyInfo rki = new MDARootKeyInfo();
            rki.setSnrMatExt(charge_snr_mat.identNr);
            rki.fromChargeSnrMat(charge_snr_mat.werkId, charge_snr_mat.snrMatId);
			return rki;
		}
	}
}
