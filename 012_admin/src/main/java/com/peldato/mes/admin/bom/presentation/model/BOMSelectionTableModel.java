/*
 * Turns an array of BOM nodes into rows of a Swing table model for choosing BOMs, with 22 columns
 * described in dtbColumnInfos. updateVisibleRows builds visibleRows from tableData. It keeps every
 * node, or, when showValid is set, keeps valid nodes and swaps each invalid one for a newer entry
 * of the same part. It also picks up the customer used by the part-number cell. getValueAt reads
 * each cell from a node's StkHeader or its property table. VISIBLE_BOM_PROPERTIES, dtbColumnInfos,
 * isCellEditable, getValueAt and createTableColumns share the same column positions, so adding or
 * moving a column means changing all of them together.
 */
package com.peldato.mes.admin.bom.presentation.model;

import com.peldato.gui.apptoolkit.data.CodeValueMap;
import com.peldato.gui.apptoolkit.gui.MappingCellRenderer;
import com.peldato.gui.model.I18nText;
import com.peldato.mes.admin.bom.databrowser.presentation.model.DTBColumnInfo;
import com.peldato.mes.admin.bom.databrowser.presentation.model.DTBModel;
import com.peldato.mes.admin.bom.databrowser.presentation.model.DTBNodeObject;
import com.peldato.mes.admin.bom.databrowser.presentation.model.DTBNodeObjectProperty;
import com.peldato.mes.admin.bom.presentation.view.BEBOMValidityRenderer;
import com.peldato.mes.admin.bom.presentation.view.BEChangeNoteCellEditor;
import com.peldato.mes.admin.bom.presentation.view.BEChangeNoteCellRenderer;
import com.peldato.mes.admin.bom.presentation.view.BEDateCellRenderer;
import com.peldato.mes.admin.bom.presentation.view.BomMdaCellMarker;
import com.peldato.mes.admin.domain.mig.StkID;
import com.peldato.mes.admin.domain.mig.UserRefCustomerStruct;
import com.peldato.mes.clientapi.client.I18nTranslationCache;
import com.peldato.mes.core.domain.entity.BdeWdupRefDO;
import com.peldato.mes.core.domain.mig.dataobjects.bom.StkHeader;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.basic.adis.ArtikelCellMarker;
import com.peldato.mes.gui.basic.mda.MDAElementChooser;
import com.peldato.mes.gui.basic.table.view.EasyWorksDefaultTableCellRenderer;
import com.peldato.resource.ResourcePool;
import com.peldato.resource.Resources;
import com.peldato.util.tool.Version;

import java.util.Map;
import java.util.Vector;

import javax.swing.ImageIcon;
import javax.swing.table.TableColumn;

/**
 *  Tabellen Model fuer ein BOMNodeObject-Array. Die Spalten-Eigenschaften
 *  ergeben sich aus
 *  {@link com.peldato.mes.admin.bom.presentation.model.BETableModel} und
 *  {@link DTBColumnInfo}-Informationen.
 *
 *  Per Default werden die {@link BOMNodeObject}'s so dargestellt wie
 *  sie dem Tabellenmodell uebergeben werden.
 */
public class BOMSelectionTableModel extends BETableModel implements Resources {
  // Spalten, die angezeigt werden sollen
  protected final static String[] VISIBLE_BOM_PROPERTIES = new String[]
      { "status",
        "Validity",
        "Part Number",
        "Part Name",
        "BOM Type",
        "BOM Version",
        "BOM Version MDA",
        "ECN",
        "ECN Host",
        "ECN Host MDA",
        "Change Notes",
        "BOM Version valid from",
        "BOM Version valid to",
        "Process Version",
        "Process Version MDA",
        "Process Version valid from",
        "Process Version valid to",
        "STK AUSG",
        "AP_VERSION",
        "AP_ALT",
        "Pad Count Top",
        "Pad Count Bottom" };

  /*--- I18N texte */
  protected final ResourcePool aResPool = ResourcePool.getInstance();
  /**
   * Each text is read from the shared ResourcePool once per instance, during construction; this
   * one is handed to the change-note renderer, while the one at 93 is only the column header.
   */
  protected final String TXT_BOM_LIST_CHANGE_NOTE_INFO = aResPool.getString(
      60197);

  protected final String TXT_COL_BOM_LIST_BOM_VALIDITY = aResPool.getString(
      60150);
  protected final String TXT_COL_BOM_LIST_PART_NUMBER = aResPool.getString(
      60539);
  protected final String TXT_COL_BOM_LIST_PART_NAME = aResPool.getString(
      60529);
  protected final String TXT_COL_BOM_LIST_BOM_TYPE = aResPool.getString(
      94893);
  protected final String TXT_COL_BOM_LIST_BOM_VERSION = aResPool.getString(
      60200);
  protected final String TXT_COL_BOM_LIST_BOM_VERSION_MDA = aResPool.getString(
      72150);
  protected final String TXT_COL_BOM_LIST_ECN = aResPool.getString(
      60398);
  protected final String TXT_COL_BOM_LIST_ECN_HOST = aResPool.getString(
      60442);
  protected final String TXT_COL_BOM_LIST_ECN_HOST_MDA = aResPool.getString(
      72167);
  protected final String TXT_COL_BOM_LIST_CHANGE_NOTE_INFO = aResPool.getString(
      60522);
  protected final String TXT_COL_BOM_LIST_BOM_VER_VALID_FROM = aResPool.
      getString(60391);
  protected final String TXT_COL_BOM_LIST_BOM_VER_VALID_TO = aResPool.getString(
      60284);
  protected final String TXT_COL_BOM_LIST_PROC_VERSION = aResPool.getString(
      60155);
  protected final String TXT_COL_BOM_LIST_PROC_VERSION_MDA = aResPool.
      getString(72151);
  protected final String TXT_COL_BOM_LIST_PROC_VER_VALID_FROM = aResPool.
      getString(60080);
  protected final String TXT_COL_BOM_LIST_PROC_VER_VALID_TO = aResPool.
      getString(60385);

  protected final String TXT_COL_BOM_LIST_STATUS = aResPool.getString(
      60141);
  protected final String TXT_COL_BOM_LIST_AP_VERSION = aResPool.getString(
      58468, "AP_VERSION");
  protected final String TXT_COL_BOM_LIST_AP_ALT = aResPool.getString(
      58550, "AP_ALT");
  protected final String TXT_COL_BOM_PADS_TOP = aResPool.getString(
      96298);
  protected final String TXT_COL_BOM_PADS_BOTTOM = aResPool.getString(
      96299);

  protected final String TXT_ICON_NORMAL = aResPool.getString(
      60468);
  protected final String TXT_ICON_LOCK = aResPool.getString(60502);
  protected final String TXT_ICON_UNLOCK = aResPool.getString(60249);
  protected final String TXT_ICON_UNRELEASED = aResPool.getString(
      60192);
  protected final String TXT_ICON_HALF_UNRELEASED = aResPool.getString(
      60153);

  protected final String TXT_COL_BOM_STK_AUS = aResPool.getString(
      60421);

  /** Renderer fuer Validierungsinformation */
  protected BEBOMValidityRenderer validityCellRenderer = new BEBOMValidityRenderer();
  /** Renderer fuer Change Notes */
  protected BEChangeNoteCellRenderer changeNoteCellRenderer = new
      BEChangeNoteCellRenderer(TXT_BOM_LIST_CHANGE_NOTE_INFO);

  /**
   * Installed on column 10, the only column isCellEditable lets the table edit.
   */
  protected BEChangeNoteCellEditor changeNoteCellEditor = new
      BEChangeNoteCellEditor();
  /** Renderer fuer EditState (ungesperrt, lock...)  */
  protected MappingCellRenderer updateStateRenderer = new MappingCellRenderer();
  /** Datum Renderer fuer beliebige Datumsfelder */
  protected BEDateCellRenderer validDateCellRenderer = new BEDateCellRenderer();
  /** Daten Filter fuer Selektion */
  protected BEPartLoadInfo bomSelectionFilter;
  /** Daten Filter fuer anzuzeigende BOM Versionen */
  protected boolean showValid;
  /**
   * Customer taken from the selection or edit model in updateVisibleRows; while it is null, the
   * part-number cell falls back to BEModel.DEFAULT_CUSTOMER.
   */
  UserRefCustomerStruct cust;

  /**
   *  Konstruktor.
   *
   *  @param editRoot  Bearbeitbare Root BOM
   *  @param dtbModel Guiltiges DTBModel
   */
  public BOMSelectionTableModel(BOMNodeObject editRoot, DTBModel dtbModel) {
    super(editRoot, dtbModel);

    // Entry i gives the header for column i and must stay in the same order as
    // VISIBLE_BOM_PROPERTIES, because getValueAt looks up property names by the same index.
    dtbColumnInfos = new DTBColumnInfo[] {
        new DTBColumnInfo(TXT_COL_BOM_LIST_STATUS, 50),
        new DTBColumnInfo(TXT_COL_BOM_LIST_BOM_VALIDITY, 50),
        new DTBColumnInfo(TXT_COL_BOM_LIST_PART_NUMBER, 80),
        new DTBColumnInfo(TXT_COL_BOM_LIST_PART_NAME, 120),
        new DTBColumnInfo(TXT_COL_BOM_LIST_BOM_TYPE, 50),
        new DTBColumnInfo(TXT_COL_BOM_LIST_BOM_VERSION, 75),
        new DTBColumnInfo(TXT_COL_BOM_LIST_BOM_VERSION_MDA, 30),
        new DTBColumnInfo(TXT_COL_BOM_LIST_ECN, 80),
        new DTBColumnInfo(TXT_COL_BOM_LIST_ECN_HOST, 80),
        new DTBColumnInfo(TXT_COL_BOM_LIST_ECN_HOST_MDA, 30),
        new DTBColumnInfo(TXT_COL_BOM_LIST_CHANGE_NOTE_INFO, 80),
        new DTBColumnInfo(TXT_COL_BOM_LIST_BOM_VER_VALID_FROM, 100),
        new DTBColumnInfo(TXT_COL_BOM_LIST_BOM_VER_VALID_TO, 100),
        new DTBColumnInfo(TXT_COL_BOM_LIST_PROC_VERSION, 75),
        new DTBColumnInfo(TXT_COL_BOM_LIST_PROC_VERSION_MDA, 30),
        new DTBColumnInfo(TXT_COL_BOM_LIST_PROC_VER_VALID_FROM, 100),
        new DTBColumnInfo(TXT_COL_BOM_LIST_PROC_VER_VALID_TO, 100),
        new DTBColumnInfo(TXT_COL_BOM_STK_AUS, 80),
        new DTBColumnInfo(TXT_COL_BOM_LIST_AP_VERSION, 80),
        new DTBColumnInfo(TXT_COL_BOM_LIST_AP_ALT, 80),
        new DTBColumnInfo(TXT_COL_BOM_PADS_TOP, 50),
        new DTBColumnInfo(TXT_COL_BOM_PADS_BOTTOM, 50)
    };

    // Set after the super constructor, so it overrides any value the base class gave depth.
    depth = 0;

    // erzeugen Renderer
    _createStateMappings();
  }

  //*****************************************
  //  Sichtbarkeit BOMVersionen
  //*****************************************
  /**
   *  Setter fuer Sichtbarkeit der BOMVersionen
   *
   *  @param value    Flangvariable
   */
  public void setShowValid(boolean value) {
    // The flag is stored before the rows are rebuilt because updateVisibleRows reads it, and the
    // change event fires last so the table repaints from the new visibleRows.
    showValid = value;
    updateVisibleRows();
    fireTableDataChanged();
  }

  /**
   *  Getter fuer Sichtbarkeit BOMVersionen
   *
   *  @return boolean Sichtbarkeit
   */
  public boolean isShowValid() {
    return showValid;
  }

  /**
   *  Setter fuer Datenfilter
   *
   *  @param selectionFilter BEBOMSelectionFilter
   */
  public void setBOMSelectionFilter(BEPartLoadInfo selectionFilter) {
    // Only stores the filter; no rows are rebuilt and no table event fires.
    bomSelectionFilter = selectionFilter;
  }

  /**
   *  Getter fuer Datenfilter
   *
   *  @return BEBOMSelectionFilter Datenfilter
   */
  public BEPartLoadInfo getBOMSelectionFilter() {
    return bomSelectionFilter;
  }

  /**
   *  Setzt nur das Root-Objekt, ohne die Daten zu expandieren.
   *
   *  @param rootNodeObject      neues Root-Objekt
   */
  @Override
  public void setRootNodeObject(DTBNodeObject rootNodeObject) {
    // Unlike the inherited behaviour the Javadoc contrasts with, only the field is replaced:
    // visibleRows is not rebuilt and no event is fired here.
    dtbRootObject = rootNodeObject;
  }

  /**
   *  Machet die Daten sichtbar.<p>
   *  Sichtbar sind entweder alle oder nur die gueltigen bzw. die aktuellsten
   *  {@link BOMNodeObject}'s.
   */
  @Override
  protected void updateVisibleRows() {
    // Starts from an empty vector on every call, so rows from an earlier call never carry over,
    // even when tableData is not a BOMNodeObject array.
    visibleRows = new Vector<BOMNodeObject>();

    if (dtbModel != null && dtbModel instanceof BEBOMCompareModel) {
      // Replaces the field itself with the wrapped model, so the customer lookups below, and every
      // later call, see the inner model instead of the compare wrapper.
      dtbModel = ( (BEBOMCompareModel) dtbModel).getDTBModel();
    }

    if (dtbModel != null && dtbModel instanceof BESelectionModel) {
      cust = ( (BESelectionModel) dtbModel).getBECustomer();
    }

    // If the model is neither a selection nor an edit model, cust keeps whatever value it had
    // before.
    if (dtbModel != null && dtbModel instanceof BEEditModel) {
      cust = ( (BEEditModel) dtbModel).getBECustomer();
    }

    if (tableData instanceof BOMNodeObject[]) {
      BOMNodeObject[] bomList = (BOMNodeObject[]) tableData;
      BOMNodeObject cache; /* maximale Version */
      int bomCount = bomList.length;

      // An empty array leaves visibleRows empty.
      if (bomCount == 0) {
        return;
      }

      for (int i = 0; i < bomCount; i++) {
        if (!showValid) { // alle anzeigen
          visibleRows.addElement(bomList[i]);
        }
        else { // reduzieren auf Gueltige

          // The condition reads: same object_id AND (higher stk_vers OR (same stk_vers AND higher
          // fart)), because && binds tighter than ||. The scan stops at the first such entry.
          // Example: invalid rows A (object 7, version 1) and C (object 7, version 2). For A the
          // scan hits C and adds C. For C nothing matches, so cache stays C and is not added
          // again. Only C is shown.
          if (!bomList[i].isValid()) { // aktuellste unter den ungueltigen

            cache = bomList[i];
            for (int k = 0; k < bomCount; k++) {
              if ( ( (StkID) bomList[k].getID()).object_id ==
                  ( (StkID) cache.getID()).object_id &&
                  ( ( (StkID) bomList[k].getID()).stk_vers >
                  ( (StkID) cache.getID()).stk_vers ||
                  ( (StkID) bomList[k].getID()).fart >
                  ( (StkID) cache.getID()).fart &&
                  ( (StkID) bomList[k].getID()).stk_vers ==
                  ( (StkID) cache.getID()).stk_vers)) {
                cache = bomList[k];
                break;
              }
            }

            // The same newer node can be chosen for several older rows, so it is added only once;
            // contains compares with equals.
            if (!visibleRows.contains(cache)) {
              visibleRows.addElement(cache);
            }

          }
          else { // guelige
            visibleRows.addElement(bomList[i]);
          }
        }
      }
    }
  }

  /**
   *  Editierbarkeit der Zellen: nur die Change-Notes-Spalte ist editierbar
   * @param row int
   * @param col int
   * @return boolean
   */
  @Override
  public boolean isCellEditable(int row, int col) {
    // Index 10 is "Change Notes" in VISIBLE_BOM_PROPERTIES; the row does not matter, and every
    // other column is read-only.
    if (col == 10) {
      return true;
    }
    else {
      return false;
    }
  }

  /**
   * Erzeugen eines Icons zur Anzeige des Locking-Status
   */
  protected void _createStateMappings() {
    ImageIcon UPD_STATE_ORG_ICON = aResPool.getImageIcon(
        67158);
    ImageIcon UPD_STATE_LOCK_ICON = aResPool.getImageIcon(
        67044);
    ImageIcon UPD_STATE_UNLOCK_ICON = aResPool.getImageIcon(
        67045);
    ImageIcon UPD_STATE_UNRELEASED_ICON = aResPool.getImageIcon(
        67046);
    ImageIcon UPD_STATE_HALF_UNRELEASED_ICON = aResPool.getImageIcon(
        67162);

    // Codes 0 to 4 are exactly the status values getValueAt returns for column 0, so each status
    // shows its icon. The description set on each icon carries the localized text for that state.
    CodeValueMap[] mappings = new CodeValueMap[5];
    UPD_STATE_ORG_ICON.setDescription(TXT_ICON_NORMAL);
    UPD_STATE_LOCK_ICON.setDescription(TXT_ICON_LOCK);
    UPD_STATE_UNLOCK_ICON.setDescription(TXT_ICON_UNLOCK);
    UPD_STATE_UNRELEASED_ICON.setDescription(TXT_ICON_UNRELEASED);
    UPD_STATE_HALF_UNRELEASED_ICON.setDescription(TXT_ICON_HALF_UNRELEASED);
    mappings[0] = new CodeValueMap(0, UPD_STATE_ORG_ICON);
    mappings[1] = new CodeValueMap(1, UPD_STATE_LOCK_ICON);
    mappings[2] = new CodeValueMap(2, UPD_STATE_UNLOCK_ICON);
    mappings[3] = new CodeValueMap(3, UPD_STATE_UNRELEASED_ICON);
    mappings[4] = new CodeValueMap(4, UPD_STATE_HALF_UNRELEASED_ICON);

    // The cast compiles because CodeValueMap is a Map.Entry.
    updateStateRenderer.setMappings((Map.Entry[]) mappings);
  }

  /**
   *  {@inheritDoc}
   */
  @Override
  public Object getValueAt(int row, int col) {

    // row is an index into visibleRows, not tableData, so it counts rows after the showValid
    // reduction.
    BOMNodeObject bomNode = (BOMNodeObject) visibleRows.elementAt(row);
    StkHeader data = bomNode.getBOMInfo();
    // Every BOM MDA marker built below is given this view mode.
    long mode = MDAElementChooser.MODE_VIEW;

    switch (col) {
      case 1: // Validierungsinformation
        // Ueberblick GueltigkeitsRenderer
        // sieheBEBOMvalidityRenderer
        return bomNode.isValid();

      case 0: // Status

        // The checks run in order, so a lock by another user wins over the release flags. Example:
        // edit_user_id 0, released true, fart_relased false gives 4. Both flags true gives 0.
        // Neither flag gives 3.
        long user_id = MesContext.instance().getPersId();

        // Status der Stueckliste 1=gesperrt, 2=entsperrt, 3=ungebucht, 0= gebucht,
        // 4=Halb-gebucht

        // wenn Status-Attribut NICHT derzeitiger User-ID entspricht (aber nicht
        // 0 ist) dann ist die Stueckliste bereits von jemand anderem gesperrt!
        if (data.edit_user_id != user_id && data.edit_user_id != 0) {
          return new Integer(1);
        }
        else if (data.edit_user_id == user_id) { // wenn Status-Attribut= aktueller
          // User-ID ist Stueckliste entsperrt
          return new Integer(2);
        }
        else if (data.released || data.fart_relased) { // wenn Status-Attribut 0 ist
          // ist Stueckliste gebucht
          if (data.released && data.fart_relased) {
            return new Integer(0);
          }
          else {
            return new Integer(4);
          }
        }
        else { // Status-Attribut ist undefiniert also ist diese Liste ungebucht
          return new Integer(3);
        }

        //here start code for description mutilanguage handling
      case 3: // Part Name
        // The header is passed to the translation cache first; the name then reaches I18nText
        // through the method reference rather than as a copied string.
        I18nTranslationCache.translate(data);
        return new I18nText(data::getArtikelBez);

      case 10: // Change Notes
        // The node itself becomes the cell value, which the change-note renderer and editor on
        // column 10 receive.
        return bomNode;

      case 2: // Part Number

        // Depends on updateVisibleRows having set cust; otherwise the default customer's id is
        // used.
        long cust_id = (cust != null) ? cust.cust_id : BEModel.DEFAULT_CUSTOMER.cust_id;
        DTBNodeObjectProperty partNumberProperty = bomNode.
            getPropertyTable().
            get(VISIBLE_BOM_PROPERTIES[col]);

        // Concatenating with "" turns the property value into the String the marker takes.
        return new ArtikelCellMarker(partNumberProperty.getValue() + "",
                                       MesContext.instance().getWerkId(), -1L, cust_id);

      case 4: // BOM Type

        // Both a missing type and UNDEF show as an empty cell.
        if (data.bomType != null && data.bomType != BdeWdupRefDO.APTYP.UNDEF) {
          return data.bomType.toString();
        } //typesafe-enum mapping of BomType
        else {
          return "";
        }

      case 6: // BOM Version MDA
        return new BomMdaCellMarker(mode,
                                      -1,
                                      MesContext.instance().getWerkId(), data);

      case 9: // ECN Host MDA

        // do not show Host MDA if bom is not a HOST bom
        if (data.stk_host != null && data.stk_host.length() != 0) {
          return new BomMdaCellMarker(mode,
                                        -3,
                                        MesContext.instance().getWerkId(), data);
        }
        else {
          // A null value gives an empty cell for non-host BOMs.
          return null;
        }

      case 14: // Process Version MDA
          return new BomMdaCellMarker(mode,
                  -2,
                  MesContext.instance().getWerkId(), data);
      default:
        // Relies on each node's property table holding an entry under the column's exact name. For
        // example, column 5 reads "BOM Version" and column 17 reads "STK AUSG".
        String PROPERTY_NAME = VISIBLE_BOM_PROPERTIES[col];
        DTBNodeObjectProperty BOM_PROPERTY = bomNode.
            getPropertyTable().
            get(PROPERTY_NAME);

        return BOM_PROPERTY.getValue();
    }
  }

  /*
   * Use the inherited createTableColumns and add specific logic.
   * Replace the cellRenderer for change notes and validity column.
   */
  @Override
  public TableColumn[] createTableColumns() {
    // TC[i] is model column i, matching dtbColumnInfos. Columns 3, 4, 5, 7, 8, 13 and 17 to 21
    // keep the renderer set up by the superclass.
    TableColumn[] TC = super.createTableColumns();

    // Zellen-Renderer EditState
    TC[0].setCellRenderer(updateStateRenderer);
    TC[1].setCellRenderer(validityCellRenderer);
    TC[2].
        setCellRenderer(EasyWorksDefaultTableCellRenderer.getInstance());
    TC[6].
      setCellRenderer(EasyWorksDefaultTableCellRenderer.getInstance());
    TC[9].
      setCellRenderer(EasyWorksDefaultTableCellRenderer.getInstance());

    // Zellen-Renderer Change Notes
    TC[10].setCellEditor(changeNoteCellEditor);
    TC[10].setCellRenderer(changeNoteCellRenderer);

    // Zellen-Renderer Datum
    TC[11].
        setCellRenderer(validDateCellRenderer);
    TC[12].setCellRenderer(validDateCellRenderer);
    TC[14].setCellRenderer(EasyWorksDefaultTableCellRenderer.getInstance());

    TC[15].
        setCellRenderer(validDateCellRenderer);
    TC[16].setCellRenderer(validDateCellRenderer);

    return TC;
  }

  private static final long serialVersionUID = Version.createSerialVersionUID(BOMSelectionTableModel.class,"$Revision: 1.12 $");

}
