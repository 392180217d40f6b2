/*
 * Presents WpWdupPosData records as a read-only table of 68 columns whose header texts come from
 * the resource pool. The constructor builds the columns from the parallel arrays columnNames and
 * columnWidths and attaches special renderers to eight of them. updateMappings later gives seven
 * of those renderers their code-to-text lookup tables and then repaints the whole table.
 * setWPPosData loads the rows, and getValueAt wraps each cell in one of two shared ColorValue
 * objects, picking the highlighted one for records whose own chargeNr is positive. A double click
 * on the info text column becomes an ActionEvent with command EDIT_INFO_TEXT_POS, sent to every
 * registered ActionListener.
 */
package com.peldato.mes.gui.basic.wdup;

import com.peldato.gui.apptoolkit.data.CodeValueMap;
import com.peldato.gui.apptoolkit.gui.MappingCellRenderer;
import com.peldato.gui.util.ColorValue;
import com.peldato.gui.util.text.DBTextDocument;
import com.peldato.gui.util.text.NumberDocument;
import com.peldato.mes.admin.domain.mig.AdmErpGrpRefData;
import com.peldato.mes.admin.domain.mig.AdmKostenstelleInfoStruct;
import com.peldato.mes.admin.domain.mig.AdmLohnartInfoStruct;
import com.peldato.mes.admin.domain.mig.AdmLohngruppeInfoStruct;
import com.peldato.mes.admin.domain.mig.AdmTxtCodeStruct;
import com.peldato.mes.admin.domain.mig.WpWdupPosData;
import com.peldato.mes.core.domain.entity.BdeWdupCatalogDO;
import com.peldato.mes.core.domain.entity.BdeWpActivityDO;
import com.peldato.mes.gui.basic.table.model.EasyWorksDefaultTableColumn;
import com.peldato.mes.gui.basic.table.model.EasyWorksDefaultTableModel;
import com.peldato.mes.gui.basic.table.view.EasyWorksDefaultTable;
import com.peldato.mes.gui.basic.table.view.EwScrollPane;
import com.peldato.resource.ResourcePool;
import com.peldato.resource.Resources;
import com.peldato.util.text.TextTools;
import com.peldato.util.tool.ValueParser;

import java.awt.Color;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.beans.PropertyChangeListener;
import java.util.Date;
import java.util.EventListener;
import java.util.List;
import java.util.Map;

import javax.swing.ImageIcon;
import javax.swing.event.TableModelEvent;
import javax.swing.table.DefaultTableCellRenderer;

public class WPPosTableModel extends EasyWorksDefaultTableModel<WpWdupPosData> implements PropertyChangeListener, MouseListener, Resources.Basic, Resources.AdmRes  {
  private static final long      serialVersionUID              = 2961188220461652006L;

  protected static final DBTextDocument TXT_40C_SQL_DOCUMENT  = new DBTextDocument( 40 );
  protected static final NumberDocument NUM_10D_DOCUMENT      = new NumberDocument( 10, false );
  protected static final NumberDocument NUM_5D_DOCUMENT       = new NumberDocument( 5, false );

  /**
   * Instance header texts are read from the resource pool once per model. The order in which the
   * table shows them is set by columnNames below, not by the order of these declarations.
   */
  private final String TXT_COL_UPDATE_STATE                   = resPool.getString( 56757 );
  private final String TXT_COL_AS_NR                          = resPool.getString( 56595 );
  private final String TXT_COL_AVO                            = resPool.getString( 57033 );
  private final String TXT_COL_AG_BESCHR                      = resPool.getString( 56301 );
  private final String TXT_COL_STRANG_NR                      = resPool.getString( 56765 );
  private final String TXT_COL_RCKM_FLAG                      = resPool.getString( 56483 );
  private final String TXT_COL_SEQ_FLAG                       = resPool.getString( 56241 );
  private final String TXT_COL_BDE_KAP_TYP                    = resPool.getString( 57884 );
  private final String TXT_COL_ZEITBASIS                      = resPool.getString( 56942 );
  private final String TXT_COL_TE_M                           = resPool.getString( 56352 );
  private final String TXT_COL_TE_P                           = resPool.getString( 56348 );
  private final String TXT_COL_TR_M                           = resPool.getString( 56224 );
  private final String TXT_COL_TR_P                           = resPool.getString( 56222 );
  private final String TXT_COL_L_ART                          = resPool.getString( 56564 );
  private final String TXT_COL_KST                            = resPool.getString( 56859 );
  private final String TXT_COL_L_GRP                          = resPool.getString( 56783 );
  private final String TXT_COL_NUTZEN                         = resPool.getString( 56870 );
  private final String TXT_COL_MNF                            = resPool.getString( 57608 );
  private final String TXT_COL_LAGE                           = resPool.getString( 56556 );
  private final String TXT_COL_ERP_GRP                        = resPool.getString( 56848 );
  private final String TXT_COL_FILE_LINKS                     = resPool.getString( 57240 );
  private final String TXT_COL_INFO_TEXT                      = resPool.getString( 57556 );
  private final String TXT_COL_ERP_TRENN_FLAG                 = resPool.getString( 57289 );
  private final String TXT_COL_ANLAUF                         = resPool.getString( 56470 );
  private final String TXT_COL_AUSLAUF                        = resPool.getString( 57161 );
  private final String TXT_COL_AG_NR                          = resPool.getString( 57299 );
  private final String TXT_COL_CREATED_DATE                   = resPool.getString( 57717 );
  private final String TXT_COL_CHANGED_BY                     = resPool.getString( 57481 );
  private final String TXT_COL_RUESTFLAG                      = resPool.getString( 57423 );
  private final String TXT_COL_SETUP_STATE                    = resPool.getString( 56868 );
  private final String TXT_COL_SKILL_LEVEL                    = resPool.getString( 57771 );
  private final String TXT_COL_TRANSP_ZEIT                    = resPool.getString( 57396 );
  private final String TXT_COL_RUHE_ZEIT                      = resPool.getString( 57920 );
  private final String TXT_COL_KALK_PFLICHT                   = resPool.getString( 56847 );
  private final String TXT_COL_MAX_LOOP_COUNT                 = resPool.getString( 57549 );
  private final String TXT_COL_ANZ_VOR_NEXT_AS_START          = resPool.getString( 56320 );
  private final String TXT_COL_PAA_INTERVAL                   = resPool.getString( 68175 );
  private final String TXT_COL_MSL_RELEVANT                   = resPool.getString( 85121 , "MSL-relevant" );
  private final String TXT_COL_MSL_OFFSET                     = resPool.getString( 85122 , "MSL-Offset" );
  private final String TXT_COL_SCRAP_COST_MATERIAL            = resPool.getString( 85948 , "Ausfallkosten Material" );
  private final String TXT_COL_SCRAP_COST_PERSON              = resPool.getString( 85949 , "Ausfallkosten Person" );
  private final String TXT_COL_SCRAP_COST_MACHINE             = resPool.getString( 85950 , "Ausfallkosten Maschine" );
  private final String TXT_COL_SCT_TRANSFER                   = resPool.getString( 85969 , "SCT Transfer" );
  private final String TXT_COL_ACTIVITIES                     = resPool.getString( 87722 , "Activities" );
  private final String TXT_COL_APS_REQUIRED_WORKER_CNT_SETUP  = resPool.getString( 92634 , "Anz. Mitarbeiter R\u00FCsten" );
  private final String TXT_COL_WORKER_UTILIZATION_SETUP       = resPool.getString( 97761 , "Personalauslastung R\u00FCsten" );
  private final String TXT_COL_APS_REQUIRED_WORKER_CNT_PRODUCTION  = resPool.getString( 92635 , "Anz. Mitarbeiter Produktion" );
  private final String TXT_COL_WORKER_UTILIZATION_PRODUCTION       = resPool.getString( 97762 , "Personalauslastung Fertigen" );
  private final String TXT_COL_APS_OVERLAP_TYPE               = resPool.getString( 92636 , "\u00DCberlappungsart" );
  private final String TXT_COL_APS_OVERLAP_VALUE              = resPool.getString( 92637 , "\u00DCberlappungswert" );
  private final String TXT_COL_APS_TIME_BUFFER_MIN            = resPool.getString( 92638 , "Min. Zeitpuffer" );
  private final String TXT_COL_APS_TIME_BUFFER_MAX            = resPool.getString( 92640 , "Max. Zeitpuffer" );
  private final String TXT_COL_OPTIMIZATION_GROUP_CODE        = resPool.getString( 92688 , "Optimierungsgruppe" );

  /**
   * These headers are static, so they are read once when the class loads and are shared by every
   * instance, unlike the instance fields above.
   */
  private static final String TXT_COL_AS_TEXT                 = resPool.getString( 70003 , "Text" );
  private static final String TXT_COL_ERP_CHANGE_NO           = resPool.getString( 69984 , "ERP Change no.");
  private static final String TXT_COL_ID                      = resPool.getString( 70084 , "ID"  );
  private static final String TXT_COL_WDUP_CATALOG_ID         = resPool.getString( 69979 , "Katalog");
  private static final String TXT_COL_WDUP_CATALOG_LINKED     = resPool.getString( 69982 , "Katalog");
  private static final String TXT_COL_RM_ERP                  = resPool.getString( 70081 , "RM_ERP");
  private static final String TXT_COL_PAA_MODEL               = resPool.getString( 72144 , "PAA Model");
  private static final String TXT_COL_EQUIPMENT               = resPool.getString( 73340 , "Betriebsmittel" );
  private static final String TXT_COL_LINKS                   = resPool.getString( 73852 , "Zugewiesene Arbeitsschritte" );
  private static final String TXT_COL_RM_ERP_SNR              = resPool.getString( 81445 , "RM_ERP_SNR");
  
  private final String TXT_COL_ADDTIME_O                      = resPool.getString( 93825 , "Verteilzeit sachl." );
  private final String TXT_COL_ADDTIME_P                      = resPool.getString( 93826 , "Verteilzeit pers." );
  private final String TXT_COL_ADDTIME_O_R                    = resPool.getString( 93871 , "Verteilzeit sachl. R\u00FCsten" );
  private final String TXT_COL_ADDTIME_P_R                    = resPool.getString( 93872 , "Verteilzeit pers. R\u00FCsten" );
  
  private final String TXT_COL_ERP_AS_BUILDCONFIRM            = resPool.getString( 93570 , "RM ERP Merge" );
  
  /**
   * Enabled and disabled variants of the icon that WPInfoTextCellRenderer switches between. Its
   * text stays fixed.
   */
  private ImageIcon info_icon                                 = resPool.getImageIcon( 66451 );
  private ImageIcon info_icon_dis                             = resPool.getImageIcon( 66452 );
  
  /**
   * The renderers are kept as fields so that updateMappings can push new lookup tables into the
   * same instances that createColumns2 attached to the columns. Replacing a field later would not
   * reach the column.
   */
  private MappingCellRenderer bdeKapTypRenderer               = new MappingCellRenderer();
  private MappingCellRenderer lohnartRenderer                 = new WPLohnartCellRenderer();
  private MappingCellRenderer kstRenderer                     = new WPKstCellRenderer();
  private MappingCellRenderer lohngrpRenderer                 = new WPLohngrpCellRenderer();
  private MappingCellRenderer lageRenderer                    = new MappingCellRenderer();
  private MappingCellRenderer erpGrpRenderer                  = new WPErpGroupCellRenderer();
  private WPInfoTextCellRenderer infoTextRenderer             = new WPInfoTextCellRenderer( "Info Text" );
  private MappingCellRenderer apsOverlapTypeRenderer          = new MappingCellRenderer();
  
  /**
   * Null until setActivityMap is called. getValueAt passes it unchanged into every
   * ActivityCellMarkerWdupPos it builds.
   */
  private Map<Long, List<BdeWpActivityDO>> activityMap;
  

  protected Object tableData;
  /**
   * Stored by the two-argument setWPPosData. Row highlighting in getValueAt tests each record's
   * own chargeNr, not this field.
   */
  protected long chargeNr;
  /**
   * Empty until setWPPosData is called with a charge number. It is then set on the highlighted
   * ColorValue each time a highlighted row is read.
   */
  private String  dynWoToolTip                                = "";
  private ColorValue colValRed, colValDef;
  /**
   * Selection and normal background colours passed to colValRed. Rows with a positive chargeNr are
   * built with these instead of the defaults.
   */
  private Color selColorDelta                                 = new Color( 120, 120, 250 );
  private Color colorDelta                                    = new Color( 250, 240, 220 );

  /**
   * The array index is the model column index. It must line up with the case numbers in getValueAt
   * and with columnWidths, and indices 7, 9, 10, 19 to 22 and 58 are used for renderer lookups.
   * Inserting a name in the middle shifts all of these.
   */
  private String[] columnNames = {    TXT_COL_UPDATE_STATE,
          TXT_COL_AS_NR,
          TXT_COL_AG_NR,
          TXT_COL_STRANG_NR,
          TXT_COL_AG_BESCHR,
          TXT_COL_RCKM_FLAG,
          TXT_COL_SEQ_FLAG,
          TXT_COL_INFO_TEXT,
          TXT_COL_FILE_LINKS,
          TXT_COL_ERP_GRP,
          TXT_COL_BDE_KAP_TYP,
          TXT_COL_ANLAUF,
          TXT_COL_AUSLAUF,
          TXT_COL_TE_M,
          TXT_COL_TE_P,
          TXT_COL_TR_M,
          TXT_COL_TR_P,
          TXT_COL_MNF,
          TXT_COL_ZEITBASIS,
          TXT_COL_L_ART,
          TXT_COL_KST,
          TXT_COL_L_GRP,
          TXT_COL_LAGE,
          TXT_COL_NUTZEN,
          
          TXT_COL_CREATED_DATE,
          TXT_COL_CHANGED_BY,
          TXT_COL_ERP_TRENN_FLAG,
          TXT_COL_AVO,
          TXT_COL_RUESTFLAG,
          TXT_COL_SETUP_STATE,
          TXT_COL_SKILL_LEVEL,
          TXT_COL_TRANSP_ZEIT,
          TXT_COL_RUHE_ZEIT,
          TXT_COL_KALK_PFLICHT,
          TXT_COL_MAX_LOOP_COUNT,
          TXT_COL_ANZ_VOR_NEXT_AS_START,
          TXT_COL_PAA_INTERVAL,
          
          TXT_COL_PAA_MODEL,
          TXT_COL_ERP_CHANGE_NO,
          TXT_COL_ID,
          TXT_COL_WDUP_CATALOG_ID,
          TXT_COL_WDUP_CATALOG_LINKED,
          TXT_COL_AS_TEXT,
          TXT_COL_RM_ERP,
          TXT_COL_EQUIPMENT,
          TXT_COL_LINKS,
          TXT_COL_RM_ERP_SNR,
          TXT_COL_MSL_RELEVANT,
          TXT_COL_MSL_OFFSET,
          TXT_COL_SCRAP_COST_MATERIAL,
          TXT_COL_SCRAP_COST_PERSON,
          TXT_COL_SCRAP_COST_MACHINE,
          TXT_COL_SCT_TRANSFER,
          TXT_COL_ACTIVITIES,
          TXT_COL_APS_REQUIRED_WORKER_CNT_SETUP,
          TXT_COL_WORKER_UTILIZATION_SETUP,
          TXT_COL_APS_REQUIRED_WORKER_CNT_PRODUCTION,
          TXT_COL_WORKER_UTILIZATION_PRODUCTION,
          TXT_COL_APS_OVERLAP_TYPE,
          TXT_COL_APS_OVERLAP_VALUE,
          TXT_COL_APS_TIME_BUFFER_MIN,
          TXT_COL_APS_TIME_BUFFER_MAX,
          TXT_COL_OPTIMIZATION_GROUP_CODE,
          
          TXT_COL_ADDTIME_O,
          TXT_COL_ADDTIME_P,
          TXT_COL_ADDTIME_O_R,
          TXT_COL_ADDTIME_P_R,
          TXT_COL_ERP_AS_BUILDCONFIRM,
          };

  /**
   * One width per entry in columnNames, 68 values in the same order. createColumns2 reads
   * columnWidths[i] for each name, so a shorter array throws ArrayIndexOutOfBoundsException while
   * the model is being constructed.
   */
  private int[] columnWidths   = { 40, 40, 40, 40, 200, 40, 40, 75, 75, 200, 120, 120, 120, 75, 75, 75, 75,
          40, 75,100, 100, 100,120,40,120,50,40,40,40,75,75,75,75, 50,50,50,37,50,40,40,50,30,
          75,40,40,40,40,50,50,50,50,50,50,80,80,130,130,130,130,100,100,100,130, 75,75,75,75,40 };

  protected boolean editable;
  public EwScrollPane scroller;
  protected int[] invalidRows = new int[0];
  /**
   * Passed into the equipment and link cell markers so they are built against this date.
   */
  private Date workorderRefDate; 
  
  /**
   * Field initializers, including columnNames and the renderers, have already run when
   * createColumns2 is called here. The two ColorValue cells are created afterwards, so getValueAt
   * must not be used before the constructor finishes.
   */
  public WPPosTableModel( String aName, Date workorderRefDate )  {
    super( aName );
    this.workorderRefDate = workorderRefDate;
    createColumns2();

    colValRed = new ColorValue( "", colorDelta, selColorDelta );
    colValDef = new ColorValue( "" );
  }


  /**
   * Uses the class name as the model name.
   */
  public WPPosTableModel( Date workorderRefDate ) {
    this( "WPPosTableModel", workorderRefDate );
  }


  /**
   * Adds one column per header, with the array index as model index and the matching width. It
   * then finds the special columns by header text through getColumnIndex, which returns the first
   * column with that identifier, so these headers must differ from every header before them.
   */
  private void createColumns2() {
    for ( int i = 0; i < columnNames.length; i++ ) {
      addColumn( columnNames[i],columnNames[i], i, columnWidths[i] );
    }
    ( ( EasyWorksDefaultTableColumn )columnModel.getColumn( columnModel.getColumnIndex( columnNames[7]) ) ).setCellRenderer( infoTextRenderer );
    
    ( ( EasyWorksDefaultTableColumn )columnModel.getColumn( columnModel.getColumnIndex( columnNames[9]) ) ).setCellRenderer( erpGrpRenderer );
    ( ( EasyWorksDefaultTableColumn )columnModel.getColumn( columnModel.getColumnIndex( columnNames[10]) ) ).setCellRenderer( bdeKapTypRenderer );
    ( ( EasyWorksDefaultTableColumn )columnModel.getColumn( columnModel.getColumnIndex( columnNames[19]) ) ).setCellRenderer( lohnartRenderer );
    ( ( EasyWorksDefaultTableColumn )columnModel.getColumn( columnModel.getColumnIndex( columnNames[20]) ) ).setCellRenderer( kstRenderer );
    ( ( EasyWorksDefaultTableColumn )columnModel.getColumn( columnModel.getColumnIndex( columnNames[21]) ) ).setCellRenderer( lohngrpRenderer );
    ( ( EasyWorksDefaultTableColumn )columnModel.getColumn( columnModel.getColumnIndex( columnNames[22]) ) ).setCellRenderer( lageRenderer );
    ( ( EasyWorksDefaultTableColumn )columnModel.getColumn( columnModel.getColumnIndex( columnNames[58]) ) ).setCellRenderer( apsOverlapTypeRenderer );
  }
  

  /**
   * Every cell is read-only. Changing the info text goes through the double-click ActionEvent in
   * mouseClicked, not through a cell editor.
   */
  public boolean isCellEditable( int row, int col ) {
    return false;
  }

  
  public Object getValueAt( int row, int col ) {
    // A missing record yields a plain empty String instead of a ColorValue, so renderers must
    // accept both kinds of value.
    WpWdupPosData WP_POS = getRecord( row );
    if ( WP_POS == null ) {
      return "";
    }

    // Only two ColorValue objects exist for the whole model. Each call overwrites the value of the
    // one it picks and returns that same object, so a caller must use the result before the next
    // getValueAt call.
    ColorValue clVal = null;
    
    // Example: a record with chargeNr 5 gets colValRed together with the tooltip, while chargeNr 0
    // or -1 gets colValDef. colValRed keeps the last tooltip set on it.
    if ( WP_POS.chargeNr > 0 ) {
      clVal = colValRed;
      clVal.setToolTip( dynWoToolTip );
    } else {
      clVal = colValDef;
    }

    // Each case maps one model column to one record field, in columnNames order. Renderer-backed
    // columns return the raw code so the mapping renderers can translate it.
    switch ( col ) {
      case 0:
        clVal.setValue( WP_POS.updateInfo.updateCode );
        break;
      case 1:
        clVal.setValue( WP_POS.AS_NR );
        break;
      case 2:
        clVal.setValue( WP_POS.AG_NR );
        break;
      case 3:
        clVal.setValue( WP_POS.STRANG_NR );
        break;
      case 4:
        clVal.setValue( WP_POS.AG_BESCHR );
        break;
      case 5:
        // The control key is turned into a String and run through ValueParser.format with
        // Boolean.class, so this column shows a formatted boolean rather than the raw key.
        clVal.setValue( ValueParser.format( Boolean.class, String.valueOf( WP_POS.STEUER_KEY ) ) );
        break;
      case 6:
        clVal.setValue( WP_POS.SEQUENTIELL );
        break;
      case 7:
        // Joins the record's text lines into one String. The shared info renderer is switched to
        // the disabled icon when that String is empty. Because the renderer is shared by every
        // row, its icon reflects the row read most recently.
        String x = TextTools.getStringFromArray( WP_POS.TEXT.text );
        infoTextRenderer.setEnabled( !x.equals( "" ) );
        clVal.setValue( x );
        break;
      case 8:
        // True when fileCode is positive. A code of 0 or below shows as no linked files.
        clVal.setValue( WP_POS.fileCode > 0 );
        break;
      case 9:
        clVal.setValue( WP_POS.ERP_GRP_ID );
        break;
      case 10:
        // The single character is wrapped as a one-character String so the mapping renderer for
        // this column receives a String.
        clVal.setValue( Character.valueOf( WP_POS.BDE_KAP_TYP ).toString() );
        break;
      case 11:
        // The long is treated as milliseconds since the epoch. A value of 0 shows as the epoch
        // itself, not as an empty cell.
        clVal.setValue( new Date( WP_POS.ANLAUF ) );
        break;
      case 12:
        clVal.setValue( new Date( WP_POS.AUSLAUF ) );
        break;
      case 13:
        clVal.setValue( WP_POS.TE_M );
        break;
      case 14:
        clVal.setValue( WP_POS.TE_P );
        break;
      case 15:
        clVal.setValue( WP_POS.TR_M );
        break;
      case 16:
        clVal.setValue( WP_POS.TR_P );
        break;
      case 17:
        clVal.setValue( WP_POS.MNF );
        break;
      case 18:
        clVal.setValue( WP_POS.ZEITBASIS );
        break;
      case 19:
        clVal.setValue( WP_POS.LA_ID );
        break;
      case 20:
        clVal.setValue( WP_POS.KST_ID  );
        break;
      case 21:
        clVal.setValue( WP_POS.LOHN_ID );
        break;
      case 22:
        clVal.setValue( WP_POS.LAGE_ZN_CHAR );
        break;
      case 23:
        clVal.setValue( WP_POS.NUTZEN );
        break;
      case 24:
        clVal.setValue( new Date( WP_POS.CREATED ) );
        break;
      case 25:
        clVal.setValue( WP_POS.USER_ID );
        break;
      case 26:
        clVal.setValue( WP_POS.ERP_TRENNFLAG );
        break;
      case 27:
        clVal.setValue( WP_POS.AVO );
        break;
      case 28:
        clVal.setValue( WP_POS.RUEST_FLAG );
        break;
      case 29:
        clVal.setValue( WP_POS.SETUP_STATE );
        break;
      case 30:
        // A new marker is built on each read from the skill id and the record's skill objects.
        // Nothing is cached between repaints.
        clVal.setValue( new WdupPosSkillCellMarker( WP_POS.wdupPosSkillId, WP_POS.getSkillDOs() ) );
        break;
      case 31:
        clVal.setValue( WP_POS.TRANSP_ZEIT );
        break;
      case 32:
        clVal.setValue( WP_POS.RUHE_ZEIT );
        break;
      case 33:
        clVal.setValue( WP_POS.kalk_pflicht );
        break;
      case 34:
        clVal.setValue( WP_POS.max_loop_count );
        break;
      case 35:
        clVal.setValue( WP_POS.anz_before_next_as_start );
        break;
      case 36:
        clVal.setValue( WP_POS.paa_interval );
        break;
      case 37:
        // paa_model is widened to long so this column always holds a Long value.
        clVal.setValue( ( long )WP_POS.paa_model );
        break;
      case 38: 
        clVal.setValue( WP_POS.ERP_CHANGE_NO );
        break; 
      case 39: 
        clVal.setValue( WP_POS.ID );
        break; 
      case 40: 
        clVal.setValue( WP_POS.WDUP_CATALOG_ID );
        break; 
      case 41: 
        clVal.setValue( WP_POS.WDUP_CATALOG_LINKED );
        break; 
      case 42: 
        clVal.setValue( WP_POS.as_text );
        break; 
      case 43: 
        clVal.setValue( WP_POS.rm_erp );
        break; 
      case 44:
        // The marker receives the WDUP id, the position id, the group count, a fixed false flag
        // and the work order reference date.
        clVal.setValue( new WdupEquipmentCellMarker( WP_POS.WDUP_ID, WP_POS.ID, WP_POS.wp_pm_grp_count, false, workorderRefDate ) );
        break; 
      case 45:
        clVal.setValue( new WdupLinkCellMarker( WP_POS.WDUP_ID, WP_POS.ID, WP_POS.has_wp_pos_links, workorderRefDate ) );
        break;  
      case 46: 
        clVal.setValue( WP_POS.rm_erp_snr );
        break; 
      case 47: 
        boolean isMslRelevant = false;
        // Only the exact value 1 counts as relevant. 0, 2 or -1 all show as false.
        if (WP_POS.mslRelevant == 1) {
          isMslRelevant = true;
        }
        clVal.setValue( isMslRelevant );
        break;
      case 48:
        clVal.setValue( WP_POS.mslOffset );
        break; 
      case 49: 
        // The scrap cost values here and in the next two cases are boxed as Double explicitly, so
        // these cells hold Double values.
        clVal.setValue( new Double(WP_POS.scrapCostMaterial) );
        break; 
      case 50: 
        clVal.setValue( new Double(WP_POS.scrapCostPerson) );
        break; 
      case 51: 
        clVal.setValue( new Double(WP_POS.scrapCostMachine) );
        break;
      case 52: 
        // The flag character becomes a one-character String for the enum lookup. An UNDEF result
        // is shown as an empty cell instead of the enum's text.
        BdeWdupCatalogDO.SCTTRANSFER sctTransfer = BdeWdupCatalogDO.SCTTRANSFER.getForFlag(new String(new char[] {WP_POS.sctTransfer} ));
        if (sctTransfer != BdeWdupCatalogDO.SCTTRANSFER.UNDEF) {
          clVal.setValue( sctTransfer.toString() );
        } else {
          clVal.setValue( "" );
        }
        break; 
      case 53: 
        // Every read copies all current rows into a new array for the marker, so the cost of this
        // column grows with the row count.
        clVal.setValue( new ActivityCellMarkerWdupPos( activityMap, WP_POS.ID, getValues().toArray( new WpWdupPosData[0] ) ) );
        break;
      case 54:
        clVal.setValue( WP_POS.requiredWorkerCntSetup );
        break;
      case 55:
        // The stored number is reduced to a primitive double. The same is done for production
        // utilization in case 57.
        clVal.setValue( WP_POS.workerUtilizationSetup.doubleValue() );
        break;
      case 56:
        clVal.setValue( WP_POS.requiredWorkerCntProduction );
        break;
      case 57:
        clVal.setValue( WP_POS.workerUtilizationProduction.doubleValue() );
        break;
      case 58:
        clVal.setValue( WP_POS.apsOverlapType );
        break;
      case 59:
        clVal.setValue( new Double(WP_POS.apsOverlapValue) );
        break;
      case 60:
        clVal.setValue( WP_POS.apsTimeBufferMin );
        break;
      case 61:
        clVal.setValue( WP_POS.apsTimeBufferMax );
        break;
      case 62:
        // Only the optimization group id goes into the marker. Resolving it to a group is left to
        // the marker.
        clVal.setValue( new WdupPosOptGrpCellMarker( WP_POS.optimizationGroupId ) );
        break;
      case 63:
        clVal.setValue( WP_POS.ADD_TIME_O );
        break;
      case 64:
        clVal.setValue( WP_POS.ADD_TIME_P );
        break;
      case 65:
        clVal.setValue( WP_POS.ADD_TIME_O_R );
        break;
      case 66:
        clVal.setValue( WP_POS.ADD_TIME_P_R );
        break;
      case 67:
        clVal.setValue( WP_POS.erpAsBuildConfirm );
        break;
      default:
        // Any column index outside 0 to 67 returns the whole record as the cell value.
        clVal.setValue( WP_POS );
        break;
    }

    return clVal;
  }
  
  /**
   * Package-private, so only code in this package can set the activity map. The map is kept by
   * reference, so later changes to it show on the next repaint.
   */
  void setActivityMap(Map<Long,List<BdeWpActivityDO>> anActivityMap) {
    this.activityMap = anActivityMap;
  }


  /**
   * A null array becomes an empty one, leaving the table with no rows. The tooltip text is
   * reloaded from the resource pool on every call, before the rows are handed to setValues.
   */
  protected void setWPPosData( WpWdupPosData[] dat, long aChargeNr ) {
    dat = dat == null ? new WpWdupPosData[0] : dat;

    chargeNr  = aChargeNr;
    dynWoToolTip = ResourcePool.getInstance().getString( 73845 );
    
    setValues( dat );
  }

  
  /**
   * Leaves chargeNr and the tooltip as they were, so highlighted rows keep whatever tooltip an
   * earlier call set.
   */
  protected void setWPPosData( WpWdupPosData[] dat ) {
    dat = dat == null ? new WpWdupPosData[0] : dat;
    setValues( dat );
  }


  /**
   * Returns the tableData field as it is. This class does not assign it.
   */
  public Object getTableData() {
    return tableData;
  }


  /**
   *  Mapping-Tools
   **/
  protected void updateMappings( String mappingName, CodeValueMap[] mappings ) {
    // A null array becomes empty, which clears the matching renderer's lookups. mappingName must
    // not be null, because equals is called on it.
    mappings = mappings != null ? mappings : new CodeValueMap[0];

    // MAPPINGS_BEA_STATUS and any unknown name change no renderer, but they still fall through to
    // the repaint event below.
    if ( mappingName.equals( "MAPPINGS_BEA_STATUS" ) ) {
      // no renderer for this mapping
    } else if ( mappingName.equals( "MAPPINGS_BDE_KAP_TYP" ) ) {
      // The cast through Object lets the compiler accept it. At runtime the array's element type
      // must be assignable to Map.Entry, or a ClassCastException is thrown.
      bdeKapTypRenderer.setMappings( ( Map.Entry[] )( Object )mappings );
    } else if ( mappingName.equals( "MAPPINGS_LOHNART" ) ) {
      lohnartRenderer.setMappings( ( Map.Entry[] )( Object )mappings );
    } else if ( mappingName.equals( "MAPPINGS_KOSTENSTELLE" ) ) {
      kstRenderer.setMappings( ( Map.Entry[] )( Object )mappings );
    } else if ( mappingName.equals( "MAPPINGS_LOHNGRUPPE" ) ) {
      lohngrpRenderer.setMappings( ( Map.Entry[] )( Object )mappings );
    } else if ( mappingName.equals( "MAPPINGS_LAGE" ) ) {
      lageRenderer.setMappings( ( Map.Entry[] )( Object )mappings );
    } else if ( mappingName.equals( "MAPPINGS_ERP_GRUPPE" ) ) {
      erpGrpRenderer.setMappings( ( Map.Entry[] )( Object )mappings );
    } else if (mappingName.equals("MAPPINGS_APS_OVERLAP_TYPE")) {
      apsOverlapTypeRenderer.setMappings( ( Map.Entry[] )( Object )mappings );
    }
    
    // A TableModelEvent built from the source alone marks all rows as changed, so every cell is
    // fetched again with the new lookups.
    fireTableChanged( new TableModelEvent( this ) );
  }


  /**
   * ActionListeners are kept in the model's shared listenerList under the ActionListener key. They
   * are therefore kept apart from table model listeners registered in the same list.
   */
  public void addActionListener( ActionListener al ) {
    listenerList.add( ActionListener.class, al );
  }


  public void removeActionListener( ActionListener al ) {
    listenerList.remove( ActionListener.class, al );
  }


  protected void fireActionEvent( ActionEvent ae ) {
    // Listeners are called one after another on the calling thread. An exception thrown by one
    // listener stops delivery to the rest.
    EventListener[] ACTION_LISTENERS = listenerList.getListeners( ActionListener.class );
    for ( int l = 0; l < ACTION_LISTENERS.length; l++ ) {
      ( ( ActionListener )ACTION_LISTENERS[l] ).actionPerformed( ae );
    }
  }
  
  protected void processActionEditInfoText() {
    // The model is the event source. Listeners recognise this request by the command string
    // EDIT_INFO_TEXT_POS.
    fireActionEvent( new ActionEvent( this, ActionEvent.ACTION_PERFORMED, "EDIT_INFO_TEXT_POS" ) );
  }


  /**
   *  MouseListener
   **/
  public void mouseClicked( MouseEvent e ) {
    // Only double clicks count. Single clicks and any count other than two are ignored.
    if ( e.getClickCount() == 2 ) {
      // Both the selected column and the info text column index are view indices, so the
      // comparison below still works after the user drags columns into a new order.
      int COL                  = ( ( EasyWorksDefaultTable )getTable() ).getSelectedColumn();
      final int TXT_CODE_COLUMN= ( ( EasyWorksDefaultTable )getTable() ).getColumnModel().getColumnIndex( columnNames[7] );
      final int row            = ( ( EasyWorksDefaultTable )getTable() ).getSelectedRowSorted();

      // A negative row means nothing is selected, and nothing happens. The row is used only for
      // this check.
      if ( row < 0 ) {
        return;
      }
      if ( COL == TXT_CODE_COLUMN ) {
        processActionEditInfoText();
        return;
      }
    }
  }

  /**
   * The remaining MouseListener callbacks are required by the interface and do nothing.
   */
  public void mouseEntered ( MouseEvent e ) {}
  public void mouseExited  ( MouseEvent e ) {}
  public void mousePressed ( MouseEvent e ) {}
  public void mouseReleased( MouseEvent e ) {}


  /**
   * Shows the fixed label Info Text with either the normal or the disabled icon. Inner class, so
   * it can use the model's icon fields.
   */
  private class WPInfoTextCellRenderer extends DefaultTableCellRenderer {
    private static final long serialVersionUID = 6127710947494829070L;
    public WPInfoTextCellRenderer( String text ){
      setIcon( info_icon );
      setText( text );
    }
    
    /**
     * Changes only the icon and does not call the superclass, so the component's own enabled state
     * and colours stay as they were.
     */
    public void setEnabled( boolean enabled ) {
      if ( enabled ) {
        setIcon( info_icon );
      } else {
        setIcon( info_icon_dis );
      }
    }
    
    /**
     * Does not call the superclass, so the label set in the constructor is never replaced by a
     * cell value. Only an AdmTxtCodeStruct value changes the icon: a textCode above zero turns it
     * on.
     */
    protected void setValue( Object value ) {
      if ( value instanceof AdmTxtCodeStruct ) {
        setEnabled( ( ( AdmTxtCodeStruct )value ).textCode > 0 );
      }
    }
  }
  
  
  /**
   * Shows wage-type lookups as the rbLaKa value, a space, then the description. Example: 12 with
   * description Akkord gives 12 Akkord.
   */
  private class WPLohnartCellRenderer extends MappingCellRenderer {
    private static final long serialVersionUID = 3111526474820148011L;

    protected String getTextForMappedValue( Object mappedValue ) {
      if ( mappedValue instanceof AdmLohnartInfoStruct ) {
        AdmLohnartInfoStruct LOHNART = ( AdmLohnartInfoStruct )mappedValue;
        StringBuffer TXT_BUFFER      = new StringBuffer();
        TXT_BUFFER.append( LOHNART.rbLaKa );
        TXT_BUFFER.append( " "          );
        TXT_BUFFER.append( LOHNART.getLohnartBez( true ) );
        return TXT_BUFFER.toString();
      } else if ( mappedValue == null ) {
        // A missing lookup shows as an empty cell. Any other object falls back to its toString.
        return "";
      }
      return mappedValue.toString();
    }
  }


  /**
   * Same layout for cost centres: KST_NR, a space, then the text returned by getKstBez(true).
   */
  private class WPKstCellRenderer extends MappingCellRenderer {
    private static final long serialVersionUID = -8207682578539031680L;

    protected String getTextForMappedValue( Object mappedValue ) {
      if ( mappedValue instanceof AdmKostenstelleInfoStruct ) {
        AdmKostenstelleInfoStruct KST= ( AdmKostenstelleInfoStruct )mappedValue;
        StringBuffer TXT_BUFFER      = new StringBuffer();
        TXT_BUFFER.append( KST.KST_NR     );
        TXT_BUFFER.append( " "          );
        TXT_BUFFER.append( KST.getKstBez( true ) );
        return TXT_BUFFER.toString();
      } else if ( mappedValue == null ) {
        return "";
      }
      return mappedValue.toString();
    }
  }
  
  
  /**
   * Same layout for wage groups: lohnNr, a space, then lohnBez, read straight from the field.
   */
  private class WPLohngrpCellRenderer extends MappingCellRenderer {
    private static final long serialVersionUID = 8805998354190369613L;

    protected String getTextForMappedValue( Object mappedValue ) {
      if ( mappedValue instanceof AdmLohngruppeInfoStruct ) { 
        AdmLohngruppeInfoStruct LOHNGRP = ( AdmLohngruppeInfoStruct )mappedValue;
        StringBuffer TXT_BUFFER         = new StringBuffer();
        TXT_BUFFER.append( LOHNGRP.lohnNr   );
        TXT_BUFFER.append( " "             );
        TXT_BUFFER.append( LOHNGRP.lohnBez );
        return TXT_BUFFER.toString();
      } else if ( mappedValue == null ) {
        return "";
      }
      return mappedValue.toString();
    }
  }
  
  
  /**
   * Same layout for ERP groups: ERP_GRP_NR, a space, then the text returned by
   * getERP_GRP_BEZ(true).
   */
  private class WPErpGroupCellRenderer extends MappingCellRenderer {
    private static final long serialVersionUID = -3993748719311467414L;

    protected String getTextForMappedValue( Object mappedValue ) {
      if ( mappedValue instanceof AdmErpGrpRefData ) {
        AdmErpGrpRefData ERP_GRP = ( AdmErpGrpRefData )mappedValue;
        StringBuffer TXT_BUFFER  = new StringBuffer();
        TXT_BUFFER.append( ERP_GRP.ERP_GRP_NR );
        TXT_BUFFER.append( " "              );
        TXT_BUFFER.append( ERP_GRP.getERP_GRP_BEZ( true ) );
        return TXT_BUFFER.toString();
      } else if ( mappedValue == null ) {
        return "";
      }
      return mappedValue.toString();
    }
  }
  
  
}
