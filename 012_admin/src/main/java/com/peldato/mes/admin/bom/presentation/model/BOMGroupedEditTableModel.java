/*
 * Presents the edited bill of materials as a Swing table with one row per non-empty component
 * group from the edit model. Each row shows the group's selected component through its named
 * properties, plus group-level figures: component count, summed material quantity and the first
 * member's unit. Rows are rebuilt from the edit model when the data model is set and when an
 * "editorCompGroups" property change arrives. Cell edits are written into the selected component,
 * raise update codes on the position and the root BOM, and re-key the shared uniqueness table.
 * isKeyViolation lets a caller test a value against that table before it is stored.
 */
package com.peldato.mes.admin.bom.presentation.model;

import com.peldato.gui.model.I18nText;
import com.peldato.gui.util.ColorValue;
import com.peldato.mes.admin.bom.databrowser.presentation.model.DTBColumnInfo;
import com.peldato.mes.admin.bom.databrowser.presentation.model.DTBModel;
import com.peldato.mes.admin.bom.databrowser.presentation.model.DTBNodeObject;
import com.peldato.mes.admin.bom.databrowser.presentation.model.DTBNodeObjectProperty;
import com.peldato.mes.admin.bom.presentation.view.BEFlagPropertyCellEditor;
import com.peldato.mes.admin.bom.presentation.view.BEFlagPropertyCellRenderer;
import com.peldato.mes.admin.bom.presentation.view.BESelectedCompCellEditor;
import com.peldato.mes.admin.bom.presentation.view.BESelectedCompCellRenderer;
import com.peldato.mes.clientapi.client.I18nTranslationCache;
import com.peldato.mes.core.domain.mig.dataobjects.bom.StkPosition;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.basic.adis.ArtikelCellMarker;
import com.peldato.mes.gui.basic.table.view.EasyWorksDefaultTableCellRenderer;
import com.peldato.mes.util.constants.core.Constants;
import com.peldato.util.tool.KeyListTable;

import java.awt.Color;
import java.beans.PropertyChangeEvent;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Vector;

import javax.swing.table.TableColumn;

/**
 * Column indices used in isCellEditable, getValueAt, setValueAt and createTableColumns are
 * hard-coded and must follow the order of dtbColumnInfos set in the constructor.
 */
public class BOMGroupedEditTableModel extends BOMEditTableModel {
  protected final String TXT_COL_COMP_GRP_QTY = resPool.getString(60225);
  protected final String TXT_COL_COMP_GRP_SELECTED_COMP =
      resPool.getString(60519);

  // Zusätzliche Spalten, die lediglich Informationen (statt einzelner Eigenschaften) enthalten
  protected final String TXT_COL_COMP_GRP_MAT_QTY =
      resPool.getString(60471);
  protected final String TXT_COL_COMP_GRP_MAT_UNIT =
      resPool.getString(60097);

  protected BESelectedCompCellRenderer selectedCompCellRenderer = new BESelectedCompCellRenderer();
  protected BESelectedCompCellEditor selectedCompCellEditor = new BESelectedCompCellEditor();

  protected BEFlagPropertyCellRenderer aProductFlagCellRenderer = new BEFlagPropertyCellRenderer();
  /**
   * The product flag editor gets the string "J", matching setValueAt, which stores that column as
   * "J" or "N"; the calculation flag editor gets Boolean true instead.
   */
  protected BEFlagPropertyCellEditor productFlagCellEditor = new BEFlagPropertyCellEditor("J");
  protected BEFlagPropertyCellEditor kalkpflichtFlagCellEditor2 =
      new BEFlagPropertyCellEditor(Boolean.valueOf(true));

  public BOMGroupedEditTableModel(BOMNodeObject editRoot, BEEditModel beEditModel) {
    super(editRoot, beEditModel);
    // Seventeen columns, indices 0 to 16; inserting or reordering an entry shifts every hard-coded
    // column index in this class.
    dtbColumnInfos = new DTBColumnInfo[] {
        new DTBColumnInfo(TXT_COL_COMP_GRP_QTY, 40), // Menge

        new DTBColumnInfo(TXT_COL_COMP_PART_NUMBER, 80), // Art-NR

        new DTBColumnInfo(TXT_COL_COMP_PART_NAME, 110), // Bezeichnung

        new DTBColumnInfo(TXT_COL_COMP_SUPPLIER_INFO, 100), // supplier


        // E-Flag als eigene Spalte
        new DTBColumnInfo(TXT_COL_COMP_PRODUCTFLAG, 50),

        new DTBColumnInfo(TXT_COL_COMP_STK_VERS, 50), // Version


        // Auswahl
        new DTBColumnInfo(TXT_COL_COMP_GRP_SELECTED_COMP, 130),

        // Art Teile
        new DTBColumnInfo(TXT_COL_COMP_TYPE, 80),

        new DTBColumnInfo(TXT_COL_COMP_CUST_MAT_NO, 100), // Kunden Material Nr.

        new DTBColumnInfo(TXT_COL_COMP_GRP_MAT_QTY, 80), // Material Menge

        new DTBColumnInfo(TXT_COL_COMP_GRP_MAT_UNIT, 80), // Unit

        // Erweiterte Zusatzinfo

        new DTBColumnInfo(TXT_COL_COMP_DISPO_TEXT, 80), // Disposition

        new DTBColumnInfo(TXT_COL_COMP_MATERIAL_TEXT, 80), // Fertigungsteil

        new DTBColumnInfo(TXT_COL_COMP_SUPPLIER_TEXT, 80), // Fremdbezugsteil/Einkauf

        new DTBColumnInfo(TXT_COL_COMP_INFO_TEXT, 80), // Zusatzinfo

        new DTBColumnInfo(TXT_COL_COMP_KALK_PFLICHT, 50), // Kalkulation

        new DTBColumnInfo(TXT_COL_WERK_NR, 80), // WerkNr
    };

    depth = 2;
  }

  @Override
  protected void updateVisibleRows() {
    // Reset first, so the table shows no rows and an empty key table when the data model is not a
    // BEEditModel.
    visibleRows = new Vector<>();

    compUniqueTable = new KeyListTable();
    if (dtbModel instanceof BEEditModel) {
      BEEditModel BEEM = (BEEditModel) dtbModel;
      BECompGroup[] COMP_GROUPS = BEEM.getEditorCompGroups();

      int COMP_GROUP_COUNT = (COMP_GROUPS != null ? COMP_GROUPS.length : 0);

      visibleRows = new Vector<BECompGroup>();
      // The key table is the edit model's own instance rather than a copy, so the re-keying in
      // setValueAt acts on the edit model's uniqueness data.
      compUniqueTable = BEEM.getCompUniqueTable();
      for (int cg = 0; cg < COMP_GROUP_COUNT; cg++) {
        // Groups whose selected component is one of the two NUTZEN positions are never shown, and
        // neither are empty groups.
        if (!COMP_GROUPS[cg].getSelectedComponent().getCompInfo().KOMP_NAME.equals("NUTZEN_LS") &&
            !COMP_GROUPS[cg].getSelectedComponent().getCompInfo().KOMP_NAME.equals("NUTZEN_BS")) {
          if (!COMP_GROUPS[cg].isEmpty()) {
            visibleRows.addElement(COMP_GROUPS[cg]);
          }
        }
      }
    }
  }

  @Override
  public boolean isCellEditable(int row, int col) {
    // Komponentennamen ermitteln
    BECompGroup COMP_GROUP = (BECompGroup) visibleRows.elementAt(row);
    CompNodeObject SELECTED_COMPONENT = COMP_GROUP.getSelectedComponent();
    DTBNodeObjectProperty COMP_NAME_PROPERTY =
        (DTBNodeObjectProperty) SELECTED_COMPONENT.getPropertyTable().get("Comp Name");
    String COMP_NAME = COMP_NAME_PROPERTY.getValue().toString();

    // The supplier and info text editors are switched on every call, before any column check, so
    // their editable state always follows the current edit mode even though their columns return
    // true below.
    if (DTBModel.isEditMode() && DTBModel.isBomEditMode()) {
      partSupplierCellEditor.setEditable(true);
      compInfoTextCellEditor.setEditable(true);
    } else {
      partSupplierCellEditor.setEditable(false);
      compInfoTextCellEditor.setEditable(false);
    }

    switch (col) {
      // Supplier is editable in any mode except on the two NUTZEN positions; the cell editor's own
      // editable flag, set above, decides whether changes are accepted.
      case 3: // Lieferant
      {
        // Einkäufe an "virtuelle" Umlagen-Stkls nie manuell änderbar!
        if (COMP_NAME.equals("NUTZEN_BS") || COMP_NAME.equals("NUTZEN_LS")) {
          return false;
        }
      }
        return true;

      // Tooltip-Values
      case 11: // Disposition
      case 12: // Fertigungsteil
      case 13: // Fremdbezugsteil
      case 14: // Zusatzinfo
        return true;

      // The selection combo only makes sense when there is something to choose; a group of one
      // component is read-only here.
      case 6: // Select-Combobox
      {
        COMP_GROUP = (BECompGroup) visibleRows.elementAt(row);
        return COMP_GROUP.size() > 1;
      }
    }

    // The remaining columns can only be edited in combined edit and BOM-edit mode.
    if (!DTBModel.isEditMode() || !DTBModel.isBomEditMode()) {
      return false;
    }

    switch (col) {
      // direkt änderbare Properties
      case 1: // Komp.-Nr.
      case 4: // E-Flag
      case 15: // Kalkulationspflicht

      {
        // Part number, product flag and calculation flag can be changed only on positions other
        // than the NUTZEN ones.
        return (!COMP_NAME.equals("NUTZEN_BS") && !COMP_NAME.equals("NUTZEN_LS"));
      }

      default:
        return false;
    }
  }


  @Override
  public Object getValueAt(int row, int col) {
    BECompGroup COMP_GROUP = (BECompGroup) visibleRows.elementAt(row);

    // Sonderfälle
    switch (col) {
      case 0: // Menge
        return COMP_GROUP.size();

      case 2: // Beschreibung
        return getPartDescription(COMP_GROUP);

      case 6: // CompGroup
        return COMP_GROUP;

      case 9: // MaterialQty
        return getMaterialQty(COMP_GROUP);

      case 10: // MaterialUnit
        return getMaterialUnit(COMP_GROUP);
    }

    CompNodeObject SELECTED_COMPONENT = COMP_GROUP.getSelectedComponent();
    // VISIBLE_COMP_PROPERTIES maps a column index to the property name looked up on the selected
    // component.
    String COMP_PROPERTY_NAME = VISIBLE_COMP_PROPERTIES[col];
    DTBNodeObjectProperty COMPONENT_PROPERTY =
        (DTBNodeObjectProperty) SELECTED_COMPONENT.getPropertyTable().get(COMP_PROPERTY_NAME);
    // When the component has no such property, the component itself is returned so the column's
    // renderer can work with the whole object.
    if (COMPONENT_PROPERTY == null) {
      return SELECTED_COMPONENT;
    }

    if (COMPONENT_PROPERTY.getName().equals("Artikel-Nr.")) {
      // In edit mode the part number is drawn red when the isCustArtikelNr property is false;
      // outside edit mode it becomes a marker carrying plant id and customer id. With any other
      // model type the plain value falls through to the return below.
      if (DTBModel.isEditMode() && DTBModel.isBomEditMode()) {
        if (!(Boolean) ((DTBNodeObjectProperty) SELECTED_COMPONENT.getPropertyTable()
            .get("isCustArtikelNr")).getValue()) {
          return new ColorValue(COMPONENT_PROPERTY.getValue(), Color.red, Color.red);
        } else {
          return new ColorValue(COMPONENT_PROPERTY.getValue());
        }
      } else {
        if (dtbModel instanceof BEEditModel) {
          return new ArtikelCellMarker(COMPONENT_PROPERTY.getValue() + "",
              MesContext.instance().getWerkId(), ((BEEditModel) dtbModel).getBECustomer().cust_id);
        } else if (dtbModel instanceof BESelectionModel) {
          return new ArtikelCellMarker(COMPONENT_PROPERTY.getValue() + "",
              MesContext.instance().getWerkId(), ((BESelectionModel) dtbModel).getBECustomer().cust_id);
        }
      }
    }

    return COMPONENT_PROPERTY.getValue();
  }

  @Override
  public void setValueAt(Object value, int row, int col) {
    BECompGroup COMP_GROUP = (BECompGroup) visibleRows.elementAt(row);
    CompNodeObject SELECTED_COMPONENT = COMP_GROUP.getSelectedComponent();
    StkPosition STK_POSTION = SELECTED_COMPONENT.getCompInfo();
    // The key is taken before the property changes, because the old entry must be removed from the
    // key table at the end.
    String OLD_COMP_KEY = SELECTED_COMPONENT.getKeyString();

    String COMP_PROPERTY_NAME = VISIBLE_COMP_PROPERTIES[col];
    DTBNodeObjectProperty COMPONENT_PROPERTY =
        (DTBNodeObjectProperty) SELECTED_COMPONENT.getPropertyTable().get(COMP_PROPERTY_NAME);

    switch (col) {
      // Quantity is computed from the group size and supplier is changed through its own editor,
      // so both values are dropped here.
      case 0: // Menge
        return;

      case 3: // Suppliere
        return;

      case 4: // E-Flag
        // The editor delivers a Boolean; the property stores it as "J" or "N".
        value = ((Boolean) value).booleanValue() ? "J" : "N";
        break;

      case 6: // CompGroup
        // The value itself is not stored; only the row is repainted so all columns show the
        // group's currently selected component.
        fireTableRowsUpdated(row, row);
        return;
    }

    // Component history is recorded from the position before the new value is applied.
    if (COMPONENT_PROPERTY.isKeyProperty()) {
      BEModel.updateComponentHistory(SELECTED_COMPONENT.getCompInfo());
    }

    COMPONENT_PROPERTY.setValue(value);

    String NEW_COMP_KEY = SELECTED_COMPONENT.getKeyString();

    // A key change sets update code 1 on the position and the root BOM directly and refreshes
    // process data; other changes combine the current code with 0 through
    // Constants.getNewUpdateState.
    if (COMPONENT_PROPERTY.isKeyProperty()) {
      if ((STK_POSTION != null) && (STK_POSTION.updateInfo != null)) {
        STK_POSTION.updateInfo.updateCode = 1;
      }
      if (dtbRootObject instanceof BOMNodeObject) {
        BOMNodeObject ROOT_BOM = (BOMNodeObject) dtbRootObject;
        if ((ROOT_BOM.getBOMInfo() != null) &&
            (ROOT_BOM.getBOMInfo().stkUpdateInfo != null)) {
          ROOT_BOM.getBOMInfo().stkUpdateInfo.updateCode = 1;
        }
      }
      updateProcessData(STK_POSTION);
    } else {
      if ((STK_POSTION != null) && (STK_POSTION.updateInfo != null)) {
        STK_POSTION.updateInfo.updateCode =
            Constants.getNewUpdateState(STK_POSTION.updateInfo.updateCode, 0);
        if (dtbRootObject instanceof BOMNodeObject) {
          BOMNodeObject ROOT_BOM = (BOMNodeObject) dtbRootObject;
          if ((ROOT_BOM.getBOMInfo() != null) &&
              (ROOT_BOM.getBOMInfo().stkUpdateInfo != null)) {
            ROOT_BOM.getBOMInfo().stkUpdateInfo.updateCode =
                Constants.getNewUpdateState(ROOT_BOM.getBOMInfo().stkUpdateInfo.updateCode, 0);
          }
        }
      }
    }

    // Removing the old key and adding the new one keeps one entry per component; when the key did
    // not change, the put simply restores the removed entry.
    compUniqueTable.remove(OLD_COMP_KEY);
    compUniqueTable.put(NEW_COMP_KEY, SELECTED_COMPONENT);
  }

  @Override
  public boolean isKeyViolation(Object value, int row, int col) {
    BECompGroup COMP_GROUP = (BECompGroup) visibleRows.elementAt(row);
    CompNodeObject SELECTED_COMPONENT = COMP_GROUP.getSelectedComponent();

    String COMP_PROPERTY_NAME = VISIBLE_COMP_PROPERTIES[col];
    DTBNodeObjectProperty COMPONENT_PROPERTY =
        (DTBNodeObjectProperty) SELECTED_COMPONENT.getPropertyTable().get(COMP_PROPERTY_NAME);

    // The value is applied only for the moment it takes to compute the candidate key, then
    // restored, so the check leaves the component unchanged.
    Object OLD_VALUE = COMPONENT_PROPERTY.getValue();

    COMPONENT_PROPERTY.setValue(value);
    String NEW_COMP_KEY = SELECTED_COMPONENT.getKeyString();
    Object COMP_FOR_KEY = compUniqueTable.get(NEW_COMP_KEY);
    COMPONENT_PROPERTY.setValue(OLD_VALUE);

    // Finding the component itself under the new key is no violation, so a value that keeps the
    // key is allowed.
    if ((COMP_FOR_KEY != null) && (COMP_FOR_KEY != SELECTED_COMPONENT)) {
      return true;
    }

    return false;
  }

  @Override
  public void deleteRow(Object rowObject) {
    if ((rowObject == null) || (!visibleRows.contains(rowObject))) {
      return; // Bauteil wurde nicht in der Tabelle gefunden
    }
    BECompGroup COMP_GROUP = (BECompGroup) rowObject;
    CompNodeObject SELECTED_COMP = COMP_GROUP.getSelectedComponent();

    // The selected component and each of its alternatives get their update code combined with 1.
    SELECTED_COMP.getCompInfo().updateInfo.updateCode =
        Constants.getNewUpdateState(SELECTED_COMP.getCompInfo().updateInfo.updateCode, 1);
    if (SELECTED_COMP.getAlternatives().length != 0) {
      DTBNodeObject[] ALTERNATIVES = SELECTED_COMP.getAlternatives();

      for (int altIndex = 0; altIndex < ALTERNATIVES.length; ++altIndex) {
        StkPosition ALT_INFO = ((CompNodeObject) ALTERNATIVES[altIndex]).getCompInfo();
        ALT_INFO.updateInfo.updateCode = Constants.getNewUpdateState(ALT_INFO.updateInfo.updateCode, 1);
      }
    }

    // For resulting codes 3 or 1 the component leaves the edit model's component list; otherwise
    // it is removed only from its group here and the table is refreshed.
    if ((SELECTED_COMP.getCompInfo().updateInfo.updateCode == 3) ||
        (SELECTED_COMP.getCompInfo().updateInfo.updateCode == 1)) {
      List COMPONENTS = new ArrayList(Arrays.asList(((BEEditModel) dtbModel).getEditorComponents()));

      COMPONENTS.remove(SELECTED_COMP);
      ((BEEditModel) dtbModel).setEditorComponents((CompNodeObject[])
          COMPONENTS.toArray(new CompNodeObject[COMPONENTS.size()]));
    } else {
      int selectedCompIndex = COMP_GROUP.indexOf(SELECTED_COMP);

      COMP_GROUP.removeElement(SELECTED_COMP);
      if (COMP_GROUP.isEmpty()) {
        // A group that becomes empty is dropped from the rows, which keeps every visible row
        // non-empty for getMaterialUnit.
        visibleRows.removeElement(COMP_GROUP);
      } else {
        // The selection moves to the element that took the removed one's place, wrapping to the
        // start. Example: three members with index 2 selected; after removal size is 2 and 2 % 2
        // gives index 0. With index 1 selected, 1 % 2 keeps index 1, the former successor.
        selectedCompIndex %= COMP_GROUP.size();

        COMP_GROUP.setSelectedComponent((CompNodeObject) COMP_GROUP.elementAt(selectedCompIndex));
      }

      if (dtbRootObject instanceof BOMNodeObject) {
        BOMNodeObject ROOT_BOM = (BOMNodeObject) dtbRootObject;
        if ((ROOT_BOM.getBOMInfo() != null) &&
            (ROOT_BOM.getBOMInfo().stkUpdateInfo != null)) {
          ROOT_BOM.getBOMInfo().stkUpdateInfo.updateCode = 1;
        }
      }
      fireTableDataChanged();
    }
  }

  @Override
  public void setDTBModel(DTBModel dtbModel) {
    super.setDTBModel(dtbModel);
    if (this.dtbModel instanceof BEEditModel) {
      BEEditModel BEEM = (BEEditModel) this.dtbModel;

      // The component types feed both the selection renderer and editor so the combo can show
      // them; without them both keep their previous types.
      if (BEEM.getBECompTypes() != null) {
        selectedCompCellRenderer.setBECompTypes(BEEM.getBECompTypes());
        selectedCompCellEditor.setBECompTypes(BEEM.getBECompTypes());
      }

      updateVisibleRows();
      fireTableDataChanged();
    }
  }

  /**
   * Both methods are deliberately empty: in this grouped table the alternatives are always shown
   * within their group.
   */
  @Override
  public void expandCompAlts(CompNodeObject comp) {
    // Bei Compgruppen sind Alternativen immer sichtbar
  }

  @Override
  public void collapseCompAlts() {
    // Bei Compgruppen sind Alternativen immer sichtbar
  }

  @Override
  public TableColumn[] createTableColumns() {
    int COLUMN_COUNT = getColumnCount();
    TableColumn[] TABLE_COLUMNS = new TableColumn[COLUMN_COUNT];

    for (int col = 0; col < COLUMN_COUNT; col++) {
      DTBColumnInfo CI = getColumnInfo(col);
      // Each TableColumn's model index equals its position, so the view columns line up one-to-one
      // with this model's columns.
      TABLE_COLUMNS[col] = new TableColumn(col, CI.getColumnWidth());
      TABLE_COLUMNS[col].setHeaderValue(CI.getColumnName());
    }

    // Komp.-Nr.
    TABLE_COLUMNS[1].setCellEditor(partNumberCellEditor);
    TABLE_COLUMNS[1].setCellRenderer(EasyWorksDefaultTableCellRenderer.getInstance());

    // Spalte 3: Lieferer
    TABLE_COLUMNS[3].setCellEditor(partSupplierCellEditor);
    TABLE_COLUMNS[3].setCellRenderer(supplierInfoCellRenderer);

    // Spalte 4: Produkt-Flag
    TABLE_COLUMNS[4].setCellRenderer(aProductFlagCellRenderer);
    TABLE_COLUMNS[4].setCellEditor(productFlagCellEditor);

    // Spalte 6: Auswahl Komponente
    TABLE_COLUMNS[6].setCellRenderer(selectedCompCellRenderer);
    TABLE_COLUMNS[6].setCellEditor(selectedCompCellEditor);

    TABLE_COLUMNS[7].setCellRenderer(compTypeCellRenderer);
    TABLE_COLUMNS[10].setCellRenderer(matUnitCellRenderer);

    // Tooltips
    TABLE_COLUMNS[11].setCellRenderer(infoTextCellRenderer);
    TABLE_COLUMNS[11].setCellEditor(dispoInfoTextCellEditor);
    TABLE_COLUMNS[12].setCellRenderer(infoTextCellRenderer);
    TABLE_COLUMNS[12].setCellEditor(materialInfoTextCellEditor);
    TABLE_COLUMNS[13].setCellRenderer(infoTextCellRenderer);
    TABLE_COLUMNS[13].setCellEditor(supplierInfoTextCellEditor);
    TABLE_COLUMNS[14].setCellRenderer(infoTextCellRenderer);
    TABLE_COLUMNS[14].setCellEditor(compInfoTextCellEditor);

    // Spalte 15: Flag Kalkulationspflicht
    TABLE_COLUMNS[15].setCellRenderer(kalkpflichtFlagCellRenderer);
    TABLE_COLUMNS[15].setCellEditor(kalkpflichtFlagCellEditor2);

    return TABLE_COLUMNS;
  }

  @Override
  public void propertyChange(PropertyChangeEvent pce) {
    String PROPERTY_NAME = pce.getPropertyName();
    // Only changes to the edit model's group list cause a rebuild; every other property event is
    // ignored.
    if (PROPERTY_NAME.equals("editorCompGroups")) {
      updateVisibleRows();
      fireTableDataChanged();
    }
  }

  /**
   * Adds me over every member of the group, not only the selected one. Example: three members with
   * me 2.0 each give 6.0.
   */
  private Double getMaterialQty(BECompGroup compGroup) {
    int COMP_COUNT = compGroup.size();

    double matQty = 0.0;
    for (int c = 0; c < COMP_COUNT; c++) {
      CompNodeObject COMPONENT = (CompNodeObject) compGroup.get(c);
      StkPosition COMP_INFO = COMPONENT.getCompInfo();

      matQty += COMP_INFO.me;
    }

    return matQty;
  }

  private Object getPartDescription(BECompGroup compGroup) {
    CompNodeObject COMPONENT = compGroup.getSelectedComponent();
    StkPosition COMP_INFO = COMPONENT.getCompInfo();
    // Translation runs before the text object is built; the description itself is read through
    // getArtBez when the I18nText asks for it.
    I18nTranslationCache.translate(COMP_INFO);
    return new I18nText(COMP_INFO::getArtBez);
  }

  /**
   * Reads element 0 unchecked, which relies on visible rows only ever holding non-empty groups, as
   * updateVisibleRows and deleteRow arrange.
   */
  private Integer getMaterialUnit(BECompGroup compGroup) {
    // Bei allen Gruppenposition sollte die Einheit i.a. gleich sein, deshalb reicht die
    // erste Position als Merkmal:
    CompNodeObject COMPONENT = (CompNodeObject) compGroup.get(0);
    StkPosition COMP_INFO = COMPONENT.getCompInfo();

    return COMP_INFO.meh;
  }
}
