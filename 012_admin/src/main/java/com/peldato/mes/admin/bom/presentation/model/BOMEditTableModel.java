package com.peldato.mes.admin.bom.presentation.model;

import com.peldato.gui.util.ColorValue;
import com.peldato.gui.util.text.PosDoubleDocument;
import com.peldato.mes.admin.bom.databrowser.presentation.model.DTBColumnInfo;
import com.peldato.mes.admin.bom.databrowser.presentation.model.DTBModel;
import com.peldato.mes.admin.bom.databrowser.presentation.model.DTBNodeObject;
import com.peldato.mes.admin.bom.databrowser.presentation.model.DTBNodeObjectProperty;
import com.peldato.mes.admin.bom.presentation.control.BESupplierController;
import com.peldato.mes.admin.bom.presentation.view.BECompAltCellRenderer;
import com.peldato.mes.admin.bom.presentation.view.BEFlagPropertyCellEditor;
import com.peldato.mes.admin.bom.presentation.view.BEFlagPropertyCellRenderer;
import com.peldato.mes.admin.bom.presentation.view.BEInfoCellRenderer;
import com.peldato.mes.admin.bom.presentation.view.BEInfoTextView;
import com.peldato.mes.admin.bom.presentation.view.BEPartNumberCellEditor;
import com.peldato.mes.admin.bom.presentation.view.BEQtyUnitCellEditor;
import com.peldato.mes.admin.bom.presentation.view.BESupplierView;
import com.peldato.mes.admin.bom.presentation.view.BETableCellEditor;
import com.peldato.mes.admin.bom.presentation.view.BEValueCodeCellEditor;
import com.peldato.mes.admin.bom.presentation.view.BEValueCodeCellRenderer;
import com.peldato.mes.clientapi.client.I18nTranslationCache;
import com.peldato.mes.core.domain.mig.dataobjects.bom.StkHeader;
import com.peldato.mes.core.domain.mig.dataobjects.bom.StkPosition;
import com.peldato.mes.core.domain.mig.dataobjects.bom.StkProzessData;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.basic.adis.ArtikelCellMarker;
import com.peldato.mes.gui.basic.table.view.EasyWorksDefaultTableCellRenderer;
import com.peldato.mes.util.constants.core.Constants;
import com.peldato.util.tool.KeyListTable;

import java.awt.Color;
import java.beans.PropertyChangeEvent;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Vector;

import javax.swing.table.TableColumn;

public class BOMEditTableModel extends BETableModel {
	private static final long serialVersionUID = -1231992476434285876L;
	/**
	 * Column order of this array must match dtbColumnInfos in the constructor and the TableColumn
	 * indices in createTableColumns, because a column index is resolved to a property name through
	 * it. setValueAt also depends on positions 4 (Product), 9 (Material Qty), 10 (Material Unit)
	 * and 20 (repair max count).
	 */
	protected static final String[] VISIBLE_COMP_PROPERTIES = { "Alternative", "Part Number", "Part Name", "Part Suppliers", "Product", "StkVers", "Comp Name",
		"Comp Type", "Customer Material No", "Material Qty", "Material Unit", "DISPO Info", "Material Info", "Supplier Info", "Info Text", "Kalk Pflicht",
		"WerkRefNr", CompNodeObject.REPAIR_ALLOWED, CompNodeObject.REPLACE_ALLOWED, CompNodeObject.FAILURE_SCRAP_ENABLE, CompNodeObject.REPAIR_MAX_COUNT, CompNodeObject.ALT_PROB };

	// text resources
	protected final String TXT_COMP_TABLE_NAME = resPool.getString(60132);
	protected final String TXT_CELL_INFO_TEXT = resPool.getString(60313);
	protected final String TXT_COL_COMP_SUPPLIER_INFO = resPool.getString(60358);
	// text resources for column names
	protected final String TXT_COL_COMP_PART_NUMBER = resPool.getString(60256);
	protected final String TXT_COL_COMP_PART_NAME = resPool.getString(60491);
	protected final String TXT_COL_COMP_PRODUCTFLAG = resPool.getString(60202);
	protected final String TXT_COL_COMP_STK_VERS = resPool.getString(60148);
	protected final String TXT_COL_COMP_NAME = resPool.getString(60469);
	protected final String TXT_COL_COMP_TYPE = resPool.getString(60353);
	protected final String TXT_COL_COMP_CUST_MAT_NO = resPool.getString(60128);
	protected final String TXT_COL_COMP_MAT_QTY = resPool.getString(60374);
	protected final String TXT_COL_COMP_MAT_UNIT = resPool.getString(60317);
	protected final String TXT_COL_COMP_DISPO_TEXT = resPool.getString(60138);
	protected final String TXT_COL_COMP_MATERIAL_TEXT = resPool.getString(60394);
	protected final String TXT_COL_COMP_SUPPLIER_TEXT = resPool.getString(60494);
	protected final String TXT_COL_COMP_INFO_TEXT = resPool.getString(60210);
	protected final String TXT_COL_COMP_ALTERNATIVE = resPool.getString(60278);
	protected final String TXT_COL_COMP_KALK_PFLICHT = resPool.getString(60207);
	protected final String TXT_COL_WERK_NR = resPool.getString(60523);

	// table cell rendering and editing
	protected BECompAltCellRenderer altRenderer = new BECompAltCellRenderer(); // when rendering the alternative imp/exp icon
	protected BEPartNumberCellEditor partNumberCellEditor; // could be set for cell with the part number
	protected BEInfoCellRenderer supplierInfoCellRenderer = new BEInfoCellRenderer(TXT_COL_COMP_SUPPLIER_INFO); // set for all cells containing the part supplier info text
	protected BESupplierView partSupplierCellEditor = new BESupplierView(new BESupplierController());// set for all cells containing the part suppliers
	protected BETableCellEditor compNameCellEditor = new BETableCellEditor(); // used for all cells containing a component name
	protected BEValueCodeCellRenderer compTypeCellRenderer = new BEValueCodeCellRenderer();
	protected BEValueCodeCellEditor compTypeCellEditor = new BEValueCodeCellEditor();
	protected BETableCellEditor matQtyCellEditor = new BETableCellEditor(); // set for all cells containing a material quantity
	protected PosDoubleDocument matQtyDocument = new PosDoubleDocument(); // is used as doument for the matQtyCellEditor
	protected BEValueCodeCellRenderer matUnitCellRenderer = new BEValueCodeCellRenderer();
	protected BEQtyUnitCellEditor matUnitCellEditor = new BEQtyUnitCellEditor(); // used for all cells containing a material unit
	protected BEInfoTextView dispoInfoTextCellEditor = new BEInfoTextView();
	protected BEInfoTextView materialInfoTextCellEditor = new BEInfoTextView();
	protected BEInfoTextView supplierInfoTextCellEditor = new BEInfoTextView();
	protected BEInfoTextView compInfoTextCellEditor = new BEInfoTextView(); // used for all cells containing the component information text
	protected BEInfoCellRenderer infoTextCellRenderer = new BEInfoCellRenderer(TXT_CELL_INFO_TEXT);
	protected BEFlagPropertyCellRenderer kalkpflichtFlagCellRenderer = new BEFlagPropertyCellRenderer();
	protected BEFlagPropertyCellEditor kalkpflichtFlagCellEditor = new BEFlagPropertyCellEditor();

	protected KeyListTable compUniqueTable = new KeyListTable(); // used for key integrity checking while editing
	protected List expandedComps = new ArrayList(); // list of components with expanded alternatives

	public BOMEditTableModel(BOMNodeObject editRoot, BEEditModel beEditModel) {
		super(editRoot, null);

		partNumberCellEditor = new BEPartNumberCellEditor();

		dtbColumnInfos = new DTBColumnInfo[] {
				new DTBColumnInfo(TXT_COL_COMP_ALTERNATIVE, 60),
				new DTBColumnInfo(TXT_COL_COMP_PART_NUMBER, 100),
				new DTBColumnInfo(TXT_COL_COMP_PART_NAME, 140),
				new DTBColumnInfo(TXT_COL_COMP_SUPPLIER_INFO, 100),
				new DTBColumnInfo(TXT_COL_COMP_PRODUCTFLAG, 50, new BEFlagPropertyCellEditor("J"), new BEFlagPropertyCellRenderer()),
				new DTBColumnInfo(TXT_COL_COMP_STK_VERS, 50),
				new DTBColumnInfo(TXT_COL_COMP_NAME, 100),
				new DTBColumnInfo(TXT_COL_COMP_TYPE, 100),
				new DTBColumnInfo(TXT_COL_COMP_CUST_MAT_NO, 100),
				new DTBColumnInfo(TXT_COL_COMP_MAT_QTY, 100),
				new DTBColumnInfo(TXT_COL_COMP_MAT_UNIT, 100),
				new DTBColumnInfo(TXT_COL_COMP_DISPO_TEXT, 100),
				new DTBColumnInfo(TXT_COL_COMP_MATERIAL_TEXT, 100),
				new DTBColumnInfo(TXT_COL_COMP_SUPPLIER_TEXT, 100),
				new DTBColumnInfo(TXT_COL_COMP_INFO_TEXT, 100),
				new DTBColumnInfo(TXT_COL_COMP_KALK_PFLICHT, 50),
      new DTBColumnInfo(TXT_COL_WERK_NR,80),
	  new DTBColumnInfo(CompNodeObject.REPAIR_ALLOWED, 100, new BEFlagPropertyCellEditor(), new BEFlagPropertyCellRenderer()),
	  new DTBColumnInfo(CompNodeObject.REPLACE_ALLOWED, 100, new BEFlagPropertyCellEditor(), new BEFlagPropertyCellRenderer()),
	  new DTBColumnInfo(CompNodeObject.FAILURE_SCRAP_ENABLE, 100, new BEFlagPropertyCellEditor(), new BEFlagPropertyCellRenderer()),
	  new DTBColumnInfo(CompNodeObject.REPAIR_MAX_COUNT, 100, new BETableCellEditor(), EasyWorksDefaultTableCellRenderer.getInstance()),
      new DTBColumnInfo(CompNodeObject.ALT_PROB, 100, new BETableCellEditor(), EasyWorksDefaultTableCellRenderer.getInstance())
		};
		depth = 1;
		setDTBModel(beEditModel);
		// The quantity editor uses PosDoubleDocument as its document.
		matQtyCellEditor.setDocument(matQtyDocument);
		dispoInfoTextCellEditor.setTitle(TXT_COL_COMP_DISPO_TEXT);
		// Dispo, material and supplier texts are shown read-only. The component info text editor's
		// editability is instead switched in isCellEditable.
		dispoInfoTextCellEditor.setEditable(false);
		materialInfoTextCellEditor.setTitle(TXT_COL_COMP_MATERIAL_TEXT);
		materialInfoTextCellEditor.setEditable(false);
		supplierInfoTextCellEditor.setTitle(TXT_COL_COMP_SUPPLIER_TEXT);
		supplierInfoTextCellEditor.setEditable(false);
	}

	public void setDepth(int depth) {
		this.depth = depth;
	}

	/**
	 * Stores the given node object as root object. It reads out all node information needed for the view which is the table title.
	 * @param rootNodeObject the root node object to be set for the table model.
	 */
	@Override
	public void setRootNodeObject(DTBNodeObject rootNodeObject) {
		String bomInfoText = "";
		this.dtbRootObject = rootNodeObject;
		tableName = TXT_COMP_TABLE_NAME;
		if (this.dtbRootObject instanceof BOMNodeObject) {
			StkHeader BOM_INFO = ((BOMNodeObject) this.dtbRootObject).getBOMInfo();
			// The header is translated first, so getArtikelBez returns the translated name.
			I18nTranslationCache.translate(BOM_INFO);
			bomInfoText = BOM_INFO.artikel + " " + BOM_INFO.getArtikelBez(true);
		}
		// When the root is not a BOMNodeObject, the title ends in "[]". Otherwise the part and its
		// translated name appear inside the brackets.
		tableName += "[" + bomInfoText + "]";
	}

	/**
	 * Updates the visible rows of the table by collecting the component positions from the component positions vector.
	 */
	@Override
	protected void updateVisibleRows() {
		CompNodeObject[] COMPONENT_NODES;
		int COMP_COUNT;
		CompNodeObject componentNode;
		StkPosition componentInformation;

		// Rows are rebuilt from scratch on each call. Components named NUTZEN_LS or NUTZEN_BS and
		// rows with update code 2 are never shown.
		visibleRows = new Vector();
		// Reset first, so the table is empty when the model is not a BEEditModel. Otherwise it is
		// replaced by the edit model's shared unique-key table.
		compUniqueTable = new KeyListTable();
		if (dtbModel instanceof BEEditModel) {
			BEEditModel BEEM = (BEEditModel) dtbModel;

			COMPONENT_NODES = BEEM.getEditorComponents();
			// A null component array is treated as no components.
			COMP_COUNT = (COMPONENT_NODES != null) ? COMPONENT_NODES.length : 0;
			compUniqueTable = BEEM.getCompUniqueTable();
			for (int compIdx = 0; compIdx < COMP_COUNT; compIdx++) {
				componentNode = COMPONENT_NODES[compIdx];
				componentInformation = componentNode.getCompInfo();
				// we don't want to show components "NUTZEN_LS" and "NUTZEN_BS"
				if (componentInformation.KOMP_NAME.equals("NUTZEN_LS") || componentInformation.KOMP_NAME.equals("NUTZEN_BS")) {
					continue;
				}
				if (componentInformation.updateInfo.updateCode != 2) {
					visibleRows.addElement(componentNode);
				}
				// A hidden main component (update code 2) can still contribute its alternatives
				// when it is expanded.
				if (expandedComps.contains(componentNode)) {
					Object[] ALTERNATIVES = componentNode.getAlternatives();

					for (int altIdx = 0; altIdx < ALTERNATIVES.length; altIdx++) {
						if (((CompNodeObject) ALTERNATIVES[altIdx]).getCompInfo().updateInfo.updateCode != 2) {
							visibleRows.addElement(ALTERNATIVES[altIdx]);
						}
					}
				}
			}
		}
	}

	/**
	 * Specifies wheter a certain cell, addressed by the table row and column indices, is editable or not. Apart from the
	 * supplier and info text columns the edit mode and the edit mode for BOM data has to be enabled.
	 * @param row the row index the cell is located at.
	 * @param col the column index the cell is located at.
	 */
	@Override
	public boolean isCellEditable(int row, int col) {

		// Each editability query also switches the component info text editor and the supplier
		// editor between read-only and editable, so both follow the current edit mode.
		if (DTBModel.isEditMode() && DTBModel.isBomEditMode()) {
			compInfoTextCellEditor.setEditable(true);
			partSupplierCellEditor.setEditable(true);
		} else {
			compInfoTextCellEditor.setEditable(false);
			partSupplierCellEditor.setEditable(false);
		}

		// col must be within VISIBLE_COMP_PROPERTIES (0 to 21), or the array access fails.
		String COMP_PROPERTY_NAME = VISIBLE_COMP_PROPERTIES[col];

		if (COMP_PROPERTY_NAME.equals("Part Suppliers")) {
			// if the component is NUTZEN_BS or NUTZEN LS it should not be editable
			CompNodeObject COMPONENT_NODE = (CompNodeObject) visibleRows.elementAt(row);
			DTBNodeObjectProperty COMP_NAME_PROPERTY = (DTBNodeObjectProperty) COMPONENT_NODE.getPropertyTable().get("Comp Name");
			String COMP_NAME = COMP_NAME_PROPERTY.getValue().toString();

			if (!COMP_NAME.equals("NUTZEN_BS") && !COMP_NAME.equals("NUTZEN_LS")) {
				return true;
			}

			return false;
		}

		// The four info text columns always count as editable, even outside edit mode. The dispo,
		// material and supplier editors were made read-only in the constructor, so these cells
		// open only for viewing.
		if (COMP_PROPERTY_NAME.equals("DISPO Info")) {
			return true;
		}

		if (COMP_PROPERTY_NAME.equals("Material Info")) {
			return true;
		}

		if (COMP_PROPERTY_NAME.equals("Supplier Info")) {
			return true;
		}

		if (COMP_PROPERTY_NAME.equals("Info Text")) {
			return true;
		}

		// Outside edit mode combined with BOM edit mode, only the supplier and info text columns
		// above are editable.
		if (DTBModel.isEditMode() && DTBModel.isBomEditMode()) {
			if (COMP_PROPERTY_NAME.equals("Part Number")) {
				// if the component is NUTZEN_BS or NUTZEN LS it should not be editable
				CompNodeObject COMPONENT_NODE = (CompNodeObject) visibleRows.elementAt(row);
				DTBNodeObjectProperty COMP_NAME_PROPERTY = (DTBNodeObjectProperty) COMPONENT_NODE.getPropertyTable().get("Comp Name");
				String COMP_NAME = COMP_NAME_PROPERTY.getValue().toString();

				if (!COMP_NAME.equals("NUTZEN_BS") && !COMP_NAME.equals("NUTZEN_LS")) {
					return true;
				}

				return false;
			}

			if (COMP_PROPERTY_NAME.equals("Part Name")) {
				return false;
			}

			if (COMP_PROPERTY_NAME.equals("Comp Name")) {
				return false;
			}

			if (COMP_PROPERTY_NAME.equals("WerkRefNr")) {
				return false;
			}

			if (COMP_PROPERTY_NAME.equals("Comp Type")) {
				// only editable for a component which is not an alternative and has update code 1,
				// except for the components NUTZEN_BS and NUTZEN LS
				CompNodeObject COMPONENT_NODE = (CompNodeObject) visibleRows.elementAt(row);
				StkPosition COMP_INFO = COMPONENT_NODE.getCompInfo();

				// An alternative (ALTERNATIV != 0) never gets an editable type. A main component
				// gets one only while its update code is 1.
				if ((COMP_INFO.ALTERNATIV == 0) && (COMP_INFO.updateInfo.updateCode == 1)) {
					DTBNodeObjectProperty COMP_NAME_PROPERTY = (DTBNodeObjectProperty) COMPONENT_NODE.getPropertyTable().get("Comp Name");
					String COMP_NAME = COMP_NAME_PROPERTY.getValue().toString();

					if (!COMP_NAME.equals("NUTZEN_BS") && !COMP_NAME.equals("NUTZEN_LS")) {
						return true;
					}

					return false;
				}

				return false;
			}

			if (COMP_PROPERTY_NAME.equals("Material Unit")) {
				return false;
			}

			if (COMP_PROPERTY_NAME.equals("Material Qty")) {
				// if the component is NUTZEN_BS or NUTZEN LS this cell should not be editable
				CompNodeObject COMPONENT_NODE = (CompNodeObject) visibleRows.elementAt(row);
				DTBNodeObjectProperty COMP_NAME_PROPERTY = (DTBNodeObjectProperty) COMPONENT_NODE.getPropertyTable().get("Comp Name");
				String COMP_NAME = COMP_NAME_PROPERTY.getValue().toString();

				if (!COMP_NAME.equals("NUTZEN_BS") && !COMP_NAME.equals("NUTZEN_LS")) {
					return true;
				}

				return false;
			}

			if (COMP_PROPERTY_NAME.equals("Product")) {
				// if the component is NUTZEN_BS or NUTZEN LS it should not be editable
				CompNodeObject COMPONENT_NODE = (CompNodeObject) visibleRows.elementAt(row);

				DTBNodeObjectProperty COMP_NAME_PROPERTY = (DTBNodeObjectProperty) COMPONENT_NODE.getPropertyTable().get("Comp Name");
				String COMP_NAME = COMP_NAME_PROPERTY.getValue().toString();

				if (!COMP_NAME.equals("NUTZEN_BS") && !COMP_NAME.equals("NUTZEN_LS")) {
					return true;
				}

				return false;
			}

			if (COMP_PROPERTY_NAME.equals("Kalk Pflicht")) {
				return true;
			}

			// For columns not handled above, the property's own editable flag decides. The
			// property must exist for that column name.
			CompNodeObject COMPONENT_NODE = (CompNodeObject) visibleRows.elementAt(row);
			DTBNodeObjectProperty COMPONENT_PROPERTY = (DTBNodeObjectProperty) COMPONENT_NODE.getPropertyTable().get(COMP_PROPERTY_NAME);

			// in all other cases the edit state of the component property defines the edit state of the cell
			return COMPONENT_PROPERTY.isEditable();
		}

		return false;
	}

	/**
	 * This method returns the value for a certain cell located at the given row and column. Normally the value object of the
	 * DTBNodeObjectProperty object addressed by the table row and column indices is returned. But there are some special cases
	 * which are mentioned in the following:
	 * <ul>
	 * <li>For the column 0 the alternative state of the component is returned.</li>
	 * <li>For the property "Artikel-Nr." a ColorValue (red if it is no customer part number) is returned in the BOM edit mode,
	 * otherwise an ArtikelCellMarker.</li>
	 * <li>If the component has no such property, the component node itself is returned.</li>
	 * </ul>
	 */
	@Override
	public Object getValueAt(int row, int col) {
		CompNodeObject COMPONENT_NODE = (CompNodeObject) visibleRows.elementAt(row);
		String COMP_PROPERTY_NAME = VISIBLE_COMP_PROPERTIES[col];
		DTBNodeObjectProperty COMPONENT_PROPERTY = (DTBNodeObjectProperty) COMPONENT_NODE.getPropertyTable().get(COMP_PROPERTY_NAME);

		if (col == 0) {
			StkPosition BOM_INFO = COMPONENT_NODE.getCompInfo();

			// Column 0 shows no property. It returns the alternative number, the alternative count
			// and whether the component is expanded, for the alternative renderer.
			return new BECompAltState(BOM_INFO.ALTERNATIV, COMPONENT_NODE.getAltCount(), expandedComps.contains(COMPONENT_NODE));
		}
		// When the row has no property for the column, the node itself is returned.
		if (COMPONENT_PROPERTY == null) {
			return COMPONENT_NODE;
		}

		if (COMPONENT_PROPERTY.getName().equals("Artikel-Nr.")) {
			if (DTBModel.isEditMode() && DTBModel.isBomEditMode()) {
				// The isCustArtikelNr property must exist and hold a Boolean. A non-customer
				// number is shown in red.
				if (!((Boolean) ((DTBNodeObjectProperty) COMPONENT_NODE.getPropertyTable().get("isCustArtikelNr")).getValue()).booleanValue()) {
					return new ColorValue(COMPONENT_PROPERTY.getValue(), Color.red, Color.red);
				} else {
					return new ColorValue(COMPONENT_PROPERTY.getValue());
				}

			} else if (dtbModel instanceof BEEditModel) {
				// Outside BOM edit mode the value is wrapped as an ArtikelCellMarker, using the
				// current plant and the customer of the edit or selection model. -1L is passed as
				// the third argument.
				return new ArtikelCellMarker(COMPONENT_PROPERTY.getValue() + "", MesContext.instance().getWerkId(), -1L, ((BEEditModel) dtbModel).getBECustomer().cust_id);
			} else if (dtbModel instanceof BESelectionModel) {
				return new ArtikelCellMarker(COMPONENT_PROPERTY.getValue() + "", MesContext.instance().getWerkId(), -1L, ((BESelectionModel) dtbModel).getBECustomer().cust_id);
			}
		}
		return COMPONENT_PROPERTY.getValue();
	}

	/**
	 * Sets the given value at the location addressed by the given non view row and column index.
	 * This implementation of the method takes account for the value corresponding to the current column. Depending on the column the value
	 * will be checked or adjusted an transformed in special cases e.g.:
	 * <ul>
	 * <li>Adjusting the boolean values displayed by a check box in the column where the flags have to be displayed. the boolean value of
	 * DTBNodeObjectProperty 'Product' has to be represented by the String values "J" or "N".</li>
	 * <li>Checking the values in the column with the material amount where the value also is a double value, but has to be of type
	 * double.</li>
	 * </ul>
	 * Subsequently it tries to set the value on the visible row corresponding to the row index.
	 */
	@Override
	public void setValueAt(Object value, int row, int col) {

		// Values are converted before being stored, because the editors hand back types that
		// differ from what the properties hold.
		switch (col) {
			case 4: // special handling for column where the flags have to be displayed. the boolean value
				// of DTBNodeObjectProperty has to be represented by the String values "J" and "N".
				value = (((Boolean) value).booleanValue() == true) ? "J" : "N";
			break;
			case 9: // The values of the column with the material amount are double values written to a string.
				// Set the value just to type Double, if the string could not cast to double, then set
				// the value to zero.
				try {
					// Any text that does not parse as a double is stored as 0.0. For example,
					// "abc" becomes 0.0 and "2.5" becomes 2.5.
					value = Double.valueOf(value.toString());
				} catch (Exception e) {
					value = Double.valueOf(0);
				}
			break;
			case 20:
				try
				{
				// Text that is not an integer is stored as null instead of as a number, so an
				// unparsable entry clears the repair max count.
				value = Integer.valueOf(value.toString());
				}
				catch(NumberFormatException nfe)
				{
					value = null;
				}
			break;
			default:
			break;
		}

		CompNodeObject COMPONENT_NODE = (CompNodeObject) visibleRows.elementAt(row);
		String COMP_PROPERTY_NAME = VISIBLE_COMP_PROPERTIES[col];

		updateBOMPosition(COMPONENT_NODE, COMP_PROPERTY_NAME, value);

		// After a unit change, every visible row with the same part number receives the same unit.
		if (col == 10) {
			updateMaterialUnits(COMPONENT_NODE);
		}
	}

	/**
	 * Sets the new value object of the 'value' paramater for the component node property identified by the property name. The component information, the
	 * process data as well as the edited component node object in the component position vector will be updated. This will be doen for all alternatives of
	 * this component as well.
	 * @param compNode the component node representing the row of the component position.
	 * @param propertyName the name of the property which value has to be changed
	 * @param newValue the new value object of the property
	 */
	protected void updateBOMPosition(CompNodeObject compNode, String propertyName, Object newValue) {
		DTBNodeObjectProperty COMPONENT_PROPERTY = (DTBNodeObjectProperty) compNode.getPropertyTable().get(propertyName);
		// The old key must be read before setValue, so the entry can be removed from
		// compUniqueTable under its previous key afterwards.
		String OLD_COMP_KEY = compNode.getKeyString();

		if (COMPONENT_PROPERTY.isKeyProperty()) {
			// The component history is updated before the new value is written, so it sees the
			// position as it was before the key change.
			BEModel.updateComponentHistory(compNode.getCompInfo());
		}

		COMPONENT_PROPERTY.setValue(newValue);

		StkPosition STK_POSTION = compNode.getCompInfo();
		String NEW_COMP_KEY = compNode.getKeyString();

		// A key change forces update code 1 on the position and on the root BOM, and copies name,
		// type and update state into the process data. Any other change lets
		// Constants.getNewUpdateState combine the current code with 0.
		if (COMPONENT_PROPERTY.isKeyProperty()) {
			if ((STK_POSTION != null) && (STK_POSTION.updateInfo != null)) {
				STK_POSTION.updateInfo.updateCode = 1;
			}
			if (dtbRootObject instanceof BOMNodeObject) {
				BOMNodeObject ROOT_BOM = (BOMNodeObject) dtbRootObject;

				if ((ROOT_BOM.getBOMInfo() != null) && (ROOT_BOM.getBOMInfo().stkUpdateInfo != null)) {
					ROOT_BOM.getBOMInfo().stkUpdateInfo.updateCode = 1;
				}
			}
			updateProcessData(STK_POSTION);
		}
		else if ((STK_POSTION != null) && (STK_POSTION.updateInfo != null)) {
			STK_POSTION.updateInfo.updateCode = Constants.getNewUpdateState(STK_POSTION.updateInfo.updateCode, 0);
			if (dtbRootObject instanceof BOMNodeObject) {
				BOMNodeObject ROOT_BOM = (BOMNodeObject) dtbRootObject;

				if ((ROOT_BOM.getBOMInfo() != null) && (ROOT_BOM.getBOMInfo().stkUpdateInfo != null)) {
					ROOT_BOM.getBOMInfo().stkUpdateInfo.updateCode = Constants.getNewUpdateState(ROOT_BOM.getBOMInfo().stkUpdateInfo.updateCode,
							0);
				}
			}
		}

		// The node is re-registered under its new key even when the key did not change; remove and
		// put with the same key leave a single entry.
		compUniqueTable.remove(OLD_COMP_KEY);
		compUniqueTable.put(NEW_COMP_KEY, compNode);

		// if a key property of a component which is not an alternative is changed, all its alternatives are changed the same way
		if (COMPONENT_PROPERTY.isKeyProperty() && (compNode.getCompInfo().ALTERNATIV == 0)) {
			DTBNodeObject[] ALTERNATIVES = compNode.getAlternatives();

			for (int altIdx = 0; altIdx < ALTERNATIVES.length; altIdx++) {
				if (((CompNodeObject) ALTERNATIVES[altIdx]).getCompInfo().updateInfo.updateCode != 2) {
					updateBOMPosition((CompNodeObject) ALTERNATIVES[altIdx], propertyName, newValue);
				}
			}
		}
	}

	/**
	 * Updates the information wich is shared between a components information and the process data along with the StkPosition object.
	 */
	protected void updateProcessData(StkPosition compInfo) {
		int PD_COUNT = (compInfo.prozData != null) ? compInfo.prozData.length : 0;

		// Every process data entry takes the component's name, type, update code and timestamp, so
		// it stays consistent with its position. A null prozData array counts as zero entries.
		for (int pd = 0; pd < PD_COUNT; pd++) {
			compInfo.prozData[pd].KOMP_NAME = compInfo.KOMP_NAME;
			compInfo.prozData[pd].KOMP_ART = compInfo.KOMP_ART;
			compInfo.prozData[pd].updateInfo.updateCode = compInfo.updateInfo.updateCode;
			compInfo.prozData[pd].updateInfo.timeStamp = compInfo.updateInfo.timeStamp;
		}
	}

	/**
	 * Sets the same material unit for all component positions which uses the same material (part number). (that's the responsibility
	 * of this table model not the responsibility of the cell editor)
	 * @param compNode the component node representing the row of the component position.
	 */
	protected void updateMaterialUnits(CompNodeObject compNode) {

		CompNodeObject COMP_NODE;
		// Only visible rows are adjusted. Collapsed alternatives and rows with update code 2 are
		// not in visibleRows, so they keep their unit.
		Iterator EDITOR_COMPONENTS = visibleRows.iterator();

		String PART_NUMBER = ((DTBNodeObjectProperty) compNode.getPropertyTable().get("Part Number")).getValue().toString();
		String NEXT_PART_NUMBER;
		// The stored unit must be text that parses as an integer code, or valueOf throws.
		Integer QTY_UNIT_CODE = Integer.valueOf(((DTBNodeObjectProperty) compNode.getPropertyTable().get("Material Unit")).getValue().toString());

		while (EDITOR_COMPONENTS.hasNext()) {
			COMP_NODE = (CompNodeObject) EDITOR_COMPONENTS.next();
			NEXT_PART_NUMBER = ((DTBNodeObjectProperty) COMP_NODE.getPropertyTable().get("Part Number")).getValue().toString();

			if (NEXT_PART_NUMBER.equals(PART_NUMBER)) {
				updateBOMPosition(COMP_NODE, "Material Unit", QTY_UNIT_CODE);
			}
		}

		// A single full refresh covers all rows changed by the loop.
		fireTableDataChanged();
	}

	/**
	 * Checks if the given value for the cell addressed by the row and column indices will cause a key violation. This com position could not be changed to this
	 * component name, since an entry with the same component name and component information already exists.
	 * @param value the value to be checked.
	 * @param row the row index of the cell.
	 * @param col the column index of the cell.
	 * @return true if the given value causes a key violation, false otherwise.
	 */
	@Override
	public boolean isKeyViolation(Object value, int row, int col) {
		CompNodeObject COMPONENT_NODE = (CompNodeObject) visibleRows.elementAt(row);
		String COMP_PROPERTY_NAME = VISIBLE_COMP_PROPERTIES[col];
		DTBNodeObjectProperty COMPONENT_PROPERTY = (DTBNodeObjectProperty) COMPONENT_NODE.getPropertyTable().get(COMP_PROPERTY_NAME);
		Object OLD_VALUE = COMPONENT_PROPERTY.getValue();

		// The new value is applied only for a moment, so getKeyString can build the key the
		// component would have. The old value is restored before returning, which leaves the node
		// unchanged whatever the result.
		COMPONENT_PROPERTY.setValue(value);

		String NEW_COMP_KEY = COMPONENT_NODE.getKeyString();
		Object COMP_FOR_KEY = compUniqueTable.get(NEW_COMP_KEY);

		COMPONENT_PROPERTY.setValue(OLD_VALUE);

		// A match on the node itself is not a violation, so re-entering a cell's current value
		// passes the check.
		if ((COMP_FOR_KEY != null) && (COMP_FOR_KEY != COMPONENT_NODE)) {
			return true;
		}

		return false;
	}

	/**
	 * Marks the component node correponding to the row object to be deleted by updating its 'update code'. Depending on the
	 * resulting update code, the stk update info of the root BOM will be set appropriately or the component is removed from the
	 * editor components.
	 * For properly displaying the component is removed from the visible rows structure.
	 * @param rowObject the node representing the row of the component position.
	 */
	@Override
	public void deleteRow(Object rowObject) {
		if ((rowObject != null) && visibleRows.contains(rowObject)) {
			BEEditModel BEEM = (BEEditModel) dtbModel;
			CompNodeObject[] COMPONENT_NODES = BEEM.getEditorComponents();
			CompNodeObject COMPONENT_NODE = (CompNodeObject) rowObject;
			StkPosition COMP_INFO = COMPONENT_NODE.getCompInfo();

			// The deleted row's update code is combined with 1 through
			// Constants.getNewUpdateState. The result decides further below whether the root BOM
			// is marked as changed or the component is dropped from the editor components.
			COMP_INFO.updateInfo.updateCode = Constants.getNewUpdateState(COMP_INFO.updateInfo.updateCode, 1);
			visibleRows.removeElement(rowObject);

			if (COMP_INFO.ALTERNATIV != 0) {
				int COMP_COUNT = visibleRows.size();

				for (int compIdx = 0; compIdx < COMP_COUNT; compIdx++) {
					CompNodeObject NEXT_COMP = (CompNodeObject) visibleRows.elementAt(compIdx);
					StkPosition NEXT_COMP_INFO = NEXT_COMP.getCompInfo();

					// For an alternative, the first visible row with the same component type and
					// name is treated as its owner. If the resulting code is 3 or 1, the
					// alternative is detached from that owner. Otherwise the update state is
					// advanced once more.
					if ((COMP_INFO.KOMP_ART == NEXT_COMP_INFO.KOMP_ART) && COMP_INFO.KOMP_NAME.equals(NEXT_COMP_INFO.KOMP_NAME)) {
						if ((COMP_INFO.updateInfo.updateCode != 3) && (COMP_INFO.updateInfo.updateCode != 1)) {
							COMP_INFO.updateInfo.updateCode = Constants.getNewUpdateState(COMP_INFO.updateInfo.updateCode, 1);
						}
						else
						{
							NEXT_COMP.removeAlternative(COMPONENT_NODE);
						}
						visibleRows.removeElement(COMPONENT_NODE);
						// The deleted alternative loses its process data.
						COMP_INFO.prozData = new StkProzessData[0];
						break;
					}
				}
			}
			else
			{
				// Deleting a main component marks all of its alternatives as well, removes them
				// from the view and forgets its expanded state.
				DTBNodeObject[] ALTERNATIVES = COMPONENT_NODE.getAlternatives();

				for (int altIdx = 0; altIdx < ALTERNATIVES.length; altIdx++) {
					StkPosition ALT_INFO = ((CompNodeObject) ALTERNATIVES[altIdx]).getCompInfo();

					ALT_INFO.updateInfo.updateCode = Constants.getNewUpdateState(ALT_INFO.updateInfo.updateCode, 1);
					visibleRows.removeElement(ALTERNATIVES[altIdx]);
				}
				expandedComps.remove(COMPONENT_NODE);
			}
			
			// mark the root BOM as changed, or else drop the component from the editor components
			
			if ((COMP_INFO.updateInfo.updateCode != 3) && (COMP_INFO.updateInfo.updateCode != 1)) {
				if (dtbRootObject instanceof BOMNodeObject) {
					BOMNodeObject ROOT_BOM = (BOMNodeObject) dtbRootObject;

					if ((ROOT_BOM.getBOMInfo() != null) && (ROOT_BOM.getBOMInfo().stkUpdateInfo != null)) {
						ROOT_BOM.getBOMInfo().stkUpdateInfo.updateCode = 1;
	}
}
				fireTableDataChanged();
				BEEM.updateEditorComponents(COMPONENT_NODES);
			}
			else
			{
				// The copy is made into an ArrayList because the list from Arrays.asList has a
				// fixed size and does not support remove.
				List COMPONENTS = new ArrayList(Arrays.asList(((BEEditModel) dtbModel).getEditorComponents()));
						
				COMPONENTS.remove(COMPONENT_NODE);
				((BEEditModel) dtbModel).setEditorComponents( (CompNodeObject[]) COMPONENTS.toArray( new CompNodeObject[ COMPONENTS.size() ] ) );
				
//				reset the update code of the BOM to Init ="-1"
//				only if all remaining components still have the update code "-1"
				boolean resetUpdateStatetoInit = true;
				// The root BOM update code goes back to -1 only when every remaining component
				// still has -1. A single changed component keeps the BOM marked.
				for( Iterator iter = COMPONENTS.iterator(); iter.hasNext(); )
				{
					CompNodeObject element = (CompNodeObject) iter.next();
					if(element.compInfo.updateInfo.updateCode != -1)
					{
						resetUpdateStatetoInit= false;
					}
				}
				
				if(resetUpdateStatetoInit)
				{
					BOMNodeObject ROOT_BOM = (BOMNodeObject) dtbRootObject;
					ROOT_BOM.getBOMInfo().stkUpdateInfo.updateCode = -1;
				}
				
				
			}
		}
	}

	/**
	 * Sets the given editor model for this table model. In case of this view this is asspeciated with the root edit node.
	 * Further more the mappings of the cell editors has to be initialized which relay on a list with the component types.
	 * @param dtbModel the BEEditModel to be initialized for the editing of the table model.
	 */
	@Override
	public void setDTBModel(DTBModel dtbModel) {
		super.setDTBModel(dtbModel);

		// The mapping tables are set only when component types are present. Expanded state is
		// cleared before rows are rebuilt, so no stale expansions carry over to the new model.
		if (this.dtbModel instanceof BEEditModel) {
			BEEditModel BEEM = (BEEditModel) this.dtbModel;
			if (BEEM.getBECompTypes() != null) {
				// initialize the several mappings for the cell editors
			matUnitCellEditor.setMappingTable(BEEM.getBEQtyUnits());
			compTypeCellRenderer.setMappingTable(BEEM.getBECompTypes());
			compTypeCellEditor.setMappingTable(BEEM.getBECompTypes());
			matUnitCellRenderer.setMappingTable(BEEM.getBEQtyUnits());
			}


			if (expandedComps != null) {
				expandedComps.clear();
			}
			updateVisibleRows();
			fireTableDataChanged();
		}
	}

	/**
	 * Sets the data from the component to display.
	 */
	@Override
	public void setTableData(Object tableData) {
		// the expanded alternatives are reset for the new data
		expandedComps.clear();

		super.setTableData(tableData);
	}

	/**
	 * Creates an array of table column object which could be set for the table. This array of table columns represents the columns located in this table.
	 * This implementation of the method overrides the normal implementation and adds a table cell editor and table cell renderer to the
	 * table columns depending on the column value.
	 * @return an array of TableColumn objects.
	 */
	@Override
	public TableColumn[] createTableColumns() {
		TableColumn[] TC = super.createTableColumns();

		// Indices here follow VISIBLE_COMP_PROPERTIES. Columns not listed keep the editor and
		// renderer from their DTBColumnInfo.
		TC[0].setCellRenderer(altRenderer);
		TC[1].setCellEditor(partNumberCellEditor);
		TC[1].setCellRenderer(EasyWorksDefaultTableCellRenderer.getInstance());
		TC[3].setCellEditor(partSupplierCellEditor);
		TC[3].setCellRenderer(supplierInfoCellRenderer);
		TC[6].setCellEditor(compNameCellEditor);
		TC[7].setCellEditor(compTypeCellEditor);
		TC[7].setCellRenderer(compTypeCellRenderer);
		TC[9].setCellEditor(matQtyCellEditor);
		TC[10].setCellRenderer(matUnitCellRenderer);
		TC[10].setCellEditor(matUnitCellEditor);
		TC[11].setCellRenderer(infoTextCellRenderer);
		TC[11].setCellEditor(dispoInfoTextCellEditor);
		TC[12].setCellRenderer(infoTextCellRenderer);
		TC[12].setCellEditor(materialInfoTextCellEditor);
		TC[13].setCellRenderer(infoTextCellRenderer);
		TC[13].setCellEditor(supplierInfoTextCellEditor);
		TC[14].setCellRenderer(infoTextCellRenderer);
		TC[14].setCellEditor(compInfoTextCellEditor);
		TC[15].setCellRenderer(kalkpflichtFlagCellRenderer);
		TC[15].setCellEditor(kalkpflichtFlagCellEditor);

		return TC;
	}

	/**
	 * If the bound property 'editorComponents' of the edit model has changed along with a notification specified by this
	 * method, it fires this model object causing and update of data and view of the table where this table model is used.
	 */
	@Override
	public void propertyChange(PropertyChangeEvent pce) {
		String PROPERTY_NAME = pce.getPropertyName();

		// Only a change of editorComponents rebuilds the rows, and it also collapses all
		// alternatives.
		if (PROPERTY_NAME.equals("editorComponents")) {
			expandedComps.clear();
			updateVisibleRows();
			fireTableDataChanged();
		}
	}

	/**
	 * Expands the given component object, if its alternatives are not already expanded;
	 * that means that the alternatives of the component are displayed now.
	 * @param comp the given component to display its alternatives.
	 */
	public void expandCompAlts(CompNodeObject comp) {
		// Checking first keeps each component in the list at most once.
		if (!expandedComps.contains(comp)) {
			expandedComps.add(comp);
		}

		updateVisibleRows();
		fireTableDataChanged();
	}

	/**
	 * Collapses the given component object, if its alternatives are not already collapsed;
	 * that means that the alternatives of the component are hidden now.
	 * @param comp the given component to hide its alternatives.
	 */
	public void collapseCompAlts(CompNodeObject comp) {
		if (expandedComps.contains(comp)) {
			expandedComps.remove(comp);
		}

		updateVisibleRows();
		fireTableDataChanged();
	}

	/**
	 * Collapses alternatives of all components, if they are expanded yet;
	 * that means that the alternatives of all components are hidden now.
	 */
	public void collapseCompAlts() {
			expandedComps.clear();
			updateVisibleRows();
			fireTableDataChanged();
	}

	/**
	 * Returns the list with the expanded components.
	 * @return list with the expanded components.
	 */
	public List getExpandedComps() {
		// The live list is returned, not a copy, so changes made by callers affect which rows are
		// shown on the next rebuild.
		return expandedComps;
	}
}
