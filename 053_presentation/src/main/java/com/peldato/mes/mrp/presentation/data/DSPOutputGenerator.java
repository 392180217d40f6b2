/*
 * Turns the material trigger table model of the MRP view into DefaultTableOutputModel objects,
 * either as a 35-column table under a header info text or as a text-only output with no columns. A
 * single shared instance is built from a DSPModel and listens for property changes on that model
 * and on its EW order, ERP order and EW work order state models. Whenever one of them reports new
 * data, it rebuilds the matching code-to-text lookup map. createOutput and
 * createOutputForTriggerViewAsTableRequest check the source type and pass a
 * DSPMaterialTriggerTableModel to the text builder or the table builder; any other source comes
 * back unchanged. Table cell values pass through checkObject, which turns numbers, dates, customer
 * objects and order-type objects into display strings.
 */
package com.peldato.mes.mrp.presentation.data;

import com.peldato.gui.apptoolkit.data.CodeValueMap;
import com.peldato.gui.apptoolkit.data.DefaultTableOutputModel;
import com.peldato.gui.util.ColorValue;
import com.peldato.mes.core.domain.mig.dataobjects.ml.DispoUebersichtItem;
import com.peldato.mes.core.domain.mig.dataobjects.ml.MrpResultGrpStruct;
import com.peldato.mes.core.domain.mig.dataobjects.ml.RahmenVertragStruct;
import com.peldato.mes.mrp.presentation.resource.DSPResource;
import com.peldato.resource.ResourcePool;
import com.peldato.util.text.TextTools;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.text.DecimalFormat;
import java.text.ParsePosition;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

/**
 *  Handles table outputs (electronic or printed).
 *  <p>
 */
public class DSPOutputGenerator
    implements PropertyChangeListener {
  static final String MODUL_NAME = "DSPOutputGenerator";

  /**
   * Single shared generator. Only instance(DSPModel) sets it; instance() reads it and fails until
   * that first call has happened.
   */
  protected static DSPOutputGenerator instance;
  /**
   * Model whose mappings and state models feed the lookup maps. instance(DSPModel) can later swap
   * it for another model, but that neither rebuilds the maps nor moves the listener registrations
   * made in the constructor.
   */
  protected DSPModel dspModel;
  
  /**
   * Customer mappings that getCustomer scans one by one. The array starts empty and is reloaded
   * from dspModel at the start of every getCustomer call.
   */
  protected CodeValueMap[] customer = new CodeValueMap[0];

  /**
   * Each of the following maps goes from the toString form of a mapping key to its value. This
   * class only replaces them with freshly built maps, in the constructor and in propertyChange; it
   * never edits them in place.
   */
  protected Map                 customerMap;

  protected Map                 manufacturerMap;

  protected Map                 partGroupMap;

  protected Map                 matTypeMap;

  protected Map                 qtyUnitMap;

  /**
   * The three state maps are built from DSPSelectableStateModel data and hold the state text per
   * key. They are refreshed on SELECTABLE_STATE_DATA events.
   */
  protected Map                 ewOrderStatesMap;

  protected Map                 erpOrderStatesMap;

  protected Map                 ewWorkOrderStatesMap;

  /**
   * Default-locale number format shared by checkObject, both for parsing text and for formatting
   * Double and Float values, so separators follow the default locale.
   */
  private DecimalFormat decimalFormat = new DecimalFormat();
 

  /**
   * Creates the generator, registers it as listener on the model and its
   * state models and builds the initial mapping tables.
   *
   * @param dspModel
   *          DSPModel
   */
  protected DSPOutputGenerator( DSPModel dspModel ) {
    
    this.dspModel = dspModel;
    
    // own registration as property listener to dspModel
    // (to be informed if customers mapping is changed):
    this.dspModel.addPropertyChangeListener( this );

    // The initial maps come from the model's current mappings. Later updates arrive through
    // propertyChange under the matching DSP_*_MAPPINGS property name.
    customerMap          = createMap( this.dspModel.getDSPCustomerMappings() );
    manufacturerMap      = createMap( this.dspModel.getDSPManufacturerMappings() );
    partGroupMap         = createMap( this.dspModel.getDSPPartGroupMappings() );
    matTypeMap           = createMap( this.dspModel.getDSPMatTypeMappings() );
    qtyUnitMap           = createMap( this.dspModel.getDSPQtyUnitMappings() );
    
    
    // own registration as property listener to the EW order state model
    // (to be informed if ewOrderStates mapping is changed):
    DSPSelectableStateModel EW_ORDER_STATES_MODEL = (DSPSelectableStateModel) this.dspModel.getDSPOrderStateEWModel();
    // The cast assumes the model returns a DSPSelectableStateModel. Any other type throws
    // ClassCastException inside the constructor, and then no instance is stored.
    EW_ORDER_STATES_MODEL.addPropertyChangeListener( this );
    ewOrderStatesMap = createMap( EW_ORDER_STATES_MODEL.getSelectableStateData() );
    
    // own registration as property listener to the ERP order state model
    // (to be informed if erpOrderStates mapping is changed):
    DSPSelectableStateModel ERP_ORDER_STATES_MODEL = (DSPSelectableStateModel) this.dspModel.getDSPOrderStateERPModel();
    ERP_ORDER_STATES_MODEL.addPropertyChangeListener( this );
    erpOrderStatesMap = createMap( ERP_ORDER_STATES_MODEL.getSelectableStateData() );

    // own registration as property listener to the EW work order state model
    // (to be informed if ewWorkOrderStates mapping is changed):
    DSPSelectableStateModel EW_WORK_ORDER_STATES_MODEL = (DSPSelectableStateModel) ((DSPWorkOrderModel)this.dspModel.getDSPWorkOrderModel()).getDSPWorkOrderStateModel();
    // The work order state model is reached through the work order model, and propertyChange
    // follows the same path when it matches event sources.
    EW_WORK_ORDER_STATES_MODEL.addPropertyChangeListener( this );
    ewWorkOrderStatesMap = createMap( EW_WORK_ORDER_STATES_MODEL.getSelectableStateData() );
    
  }

  /**
   * Gets instance for printing methods. 
   * The instance is first created if it doesn't exist.
   */
  public static DSPOutputGenerator instance( DSPModel dspModel ) {
    // Lazy creation: the first caller's model builds the maps and receives all listener
    // registrations.
    if( instance == null ) {
      instance = new DSPOutputGenerator( dspModel );
    }
    else if( instance.dspModel != dspModel ) {
      // Only the reference is swapped. The lookup maps still hold data built from the first model,
      // and propertyChange from now on compares event sources against this model's state models.
      instance.dspModel = dspModel;
    }
    return instance;
  }


  /**
   * Gets instance for printing methods. Throws an exception if it hasn't been initialized yet.
   */
  public static DSPOutputGenerator instance() {
    // Callers that have no model must run after instance(DSPModel) has created the generator.
    if( instance == null ) {
      throw new IllegalStateException( "Output Generator not initialized!" );
    }
    return instance;
  }
  
  
  /**
   * Tabular request: a trigger table model yields a DefaultTableOutputModel with one row per
   * record, or null if building it throws. Anything else is passed back as given.
   */
  public Object createOutputForTriggerViewAsTableRequest(Object source) {
    if (source instanceof DSPMaterialTriggerTableModel){
      return createDSPMaterialTriggerViewAsTableOutput(source);
    }
    return source;
  }
  /**
   * Text variant of the trigger output: a trigger table model becomes a DefaultTableOutputModel
   * that holds only info text. Unlike the table variant, exceptions raised while building it are
   * not caught and reach the caller.
   */
  public Object createOutput( Object source, String externAPP ) {
    //
    // Check instance of source data, create fitting output
    //    
    if( source instanceof DSPMaterialTriggerTableModel ) {
      return createDSPMaterialTriggerViewOutput( source );
    }
    return source;
  }
  
  //
  // implementation of interface PropertyListener:
  // - listens to changes of the mappings within dspModel and of the state models
  // ============================================================
  //
  /**
   * <b>PropertyChangeListener Implementation</b>
   * <p>
   * <br>
   * Called for each change of the DSP model mappings or of the selectable state data.
   *
   * @param evt
   *          PropertyChangeEvent
   * @see java.beans.PropertyChangeListener
   */
  @Override
  @SuppressWarnings("unchecked")
  public void propertyChange( PropertyChangeEvent evt ) {

    // Events are told apart first by source type, then by property name. A name that matches none
    // of the branches is ignored and leaves all maps as they were.
    if( evt.getSource() instanceof DSPModel ) {

      if( evt.getPropertyName().equals( "DSP_CUSTOMER_MAPPINGS" ) ) {
        // The new value must be a CodeValueMap array. The map is rebuilt completely rather than
        // patched, so keys that were removed disappear as well.
        customerMap = createMap( (CodeValueMap[]) evt.getNewValue() );
      }
      else if( evt.getPropertyName().equals( "DSP_MANUFACTURER_MAPPINGS" ) ) {
        manufacturerMap = createMap( (CodeValueMap[]) evt.getNewValue() );
      }
      else if( evt.getPropertyName().equals( "DSP_MAT_TYPE_MAPPINGS" ) ) {
        matTypeMap = createMap( (CodeValueMap[]) evt.getNewValue() );
      }
      else if( evt.getPropertyName().equals( "DSP_PART_GROUP_MAPPINGS" ) ) {
        partGroupMap = createMap( (CodeValueMap[]) evt.getNewValue() );
      }
      else if( evt.getPropertyName().equals( "DSP_QTY_UNIT_MAPPINGS" ) ) {
        qtyUnitMap = createMap( (CodeValueMap[]) evt.getNewValue() );
      }
      
    }
    else if( evt.getSource() instanceof DSPSelectableStateModel ) {
      // All state models fire the same property name, so the source is matched by identity against
      // the three state models of the current dspModel.
      if( evt.getPropertyName().equals( "SELECTABLE_STATE_DATA" ) ) {
        if( evt.getSource() == dspModel.getDSPOrderStateEWModel() ) {
          ewOrderStatesMap = createMap( (DSPSelectableStateData[]) evt.getNewValue() );
        }
        else if( evt.getSource() == dspModel.getDSPOrderStateERPModel() ) {
          erpOrderStatesMap = createMap( (DSPSelectableStateData[]) evt.getNewValue() );
        }
        else if( evt.getSource() == ((DSPWorkOrderModel)dspModel.getDSPWorkOrderModel()).getDSPWorkOrderStateModel() ) {
          ewWorkOrderStatesMap = createMap( (DSPSelectableStateData[]) evt.getNewValue() );
        }
      }
    }
    
       
  }


  /**
   * Returns the the mappings database as a Key->Value Map
   */
  protected Map createMap( CodeValueMap[] entries ) {
    // Keys are normalised with toString, so an Integer key 5 and a String key "5" both end up as
    // entry "5". For duplicate keys the later array entry wins. An empty array gives an empty map;
    // a null array throws NullPointerException.
    Map MAP = new HashMap();
    for( int e = 0; e < entries.length; e++ ) {
      MAP.put( entries[e].getKey().toString(), entries[e].getValue() );
    }
    return MAP;
  }

  /**
   * Returns the the mappings database as a Key->Value Map
   */
  protected Map createMap( DSPSelectableStateData[] entries ) {
    // Same scheme as the CodeValueMap variant, except that the stored value is the state's display
    // text.
    Map MAP = new HashMap();
    for( int e = 0; e < entries.length; e++ ) {
      MAP.put( entries[e].getKey().toString(), entries[e].getText() );
    }
    return MAP;
  }
  
  protected String getDateText( long timeStamp ) {
    // Zero and negative time stamps count as unset and give an empty string instead of a date.
    if( timeStamp <= 0 )
      return "";
    return DSPResource.DATE_FORMAT.format( new Date( timeStamp ) );
  }

  protected String getDateText( Object in ) {
    // Only Date and Long are formatted; null and every other type give an empty string.
    if( in instanceof Date )
      return DSPResource.DATE_FORMAT.format( (Date) in );
    else if( in instanceof Long )
      return DSPResource.DATE_FORMAT.format( new Date( ((Long)in).longValue() ) );
    else
      return "";
  }
  protected String getQtyText( DSPQuantity dspQuantity ) {
    // The unit code must be non-null. If the first lookup finds nothing, UNIT_CODE.toString()
    // below is reached.
    Integer UNIT_CODE = dspQuantity.getUnitCode();
    // The first lookup uses the Integer as key. Maps built by createMap hold String keys, so for
    // them the second lookup with the string form (code 3 becomes "3") is the one that hits.
    Object qtyUnit = qtyUnitMap.get( UNIT_CODE );
    if( qtyUnit == null ) {
      qtyUnit = qtyUnitMap.get( UNIT_CODE.toString() );
    }
    if( qtyUnit != null ) {
      // Side effect: the quantity passed in keeps the mapped unit name. With no mapping, its
      // current unit name is left as it is before toString formats it.
      dspQuantity.setUnitName( qtyUnit.toString() );
    }
    return dspQuantity.toString();
  }
  
  /**
   * Table output of trigger view.
   *
   * @param source Object
   */
  @SuppressWarnings("unchecked")
  protected Object createDSPMaterialTriggerViewAsTableOutput( Object source ) {
    String FUNC_NAME = "createDSPMaterialTriggerViewAsTableOutput";
    try {
      // The time stamp in the id makes output ids differ between calls made at different
      // milliseconds.
      String OUTPUT_ID = "DSP_MATERIAL_TRIGGERS[" + System.currentTimeMillis() + "]";
      DSPMaterialTriggerTableModel TRIGGER_TABLE_MODEL = (DSPMaterialTriggerTableModel) source;
      
      // The outline contract comes from the DSPModel singleton's trigger table model, not from the
      // source argument. It may be null, and then the contract fields of the info text stay empty.
      RahmenVertragStruct OUTLINE_CONTRACT = (RahmenVertragStruct)DSPModel
                .getInstance().getDSPMaterialTriggerTableModel().getDSPMaterialOutlineContract();

      MrpResultGrpStruct MATERIAL = TRIGGER_TABLE_MODEL.getDSPMaterial();
      
      // Info text:
      StringBuffer TRIGGER_TEXT = new StringBuffer();
      // The info text is built as one string with "\n" between lines and is split on that
      // separator when handed to the output model. Each "\n" appended here therefore starts a new
      // info line.
      TRIGGER_TEXT.append( DSPResource.DSPMaterialTriggerView_TXT_TRIGGER_REQUIREMENT_ERP_STRUCT_PART_NO + " " );
      TRIGGER_TEXT.append( MATERIAL.req.ARTIKEL );
      TRIGGER_TEXT.append( ", " );
      TRIGGER_TEXT.append( DSPResource.DSPMaterialTriggerView_TXT_TRIGGER_REQUIREMENT_ERP_STRUCT_PART_NAME + " " );
      TRIGGER_TEXT.append( MATERIAL.req.ARTBEZ );
      
      TRIGGER_TEXT.append( "\n" );
      TRIGGER_TEXT.append( ResourcePool.getInstance().getString( 60598 ) + ": " );
      TRIGGER_TEXT.append( MATERIAL.req.LIEFERZEIT );

      TRIGGER_TEXT.append( "\n" );
      TRIGGER_TEXT.append( ResourcePool.getInstance().getString( 60987 ) + ": " );
      TRIGGER_TEXT.append( MATERIAL.req.SICHBESTAND );

      TRIGGER_TEXT.append( "\n" );
      TRIGGER_TEXT.append( ResourcePool.getInstance().getString( 61192 ) + ": " );
      TRIGGER_TEXT.append( MATERIAL.req.ME_ON_STOCK );
      

      TRIGGER_TEXT.append( "\n" );
      TRIGGER_TEXT.append( ResourcePool.getInstance().getString( 60825 ) + ": " );
      TRIGGER_TEXT.append( MATERIAL.req.MEHRVERBRAUCH_PERC );
      
      TRIGGER_TEXT.append( "\n" );
      TRIGGER_TEXT.append( ResourcePool.getInstance().getString( 60851 ) + ": " );
      TRIGGER_TEXT.append( MATERIAL.req.MEHRVERBRAUCH_UNIT );
      
      TRIGGER_TEXT.append( "\n" );
      TRIGGER_TEXT.append( ResourcePool.getInstance().getString( 82272 ) + " ");
      TRIGGER_TEXT.append( OUTLINE_CONTRACT != null ? OUTLINE_CONTRACT.contractType : "" );
      TRIGGER_TEXT.append( ", " );
      TRIGGER_TEXT.append( ResourcePool.getInstance().getString( 60827 ) + " ");
      TRIGGER_TEXT.append( OUTLINE_CONTRACT != null ? OUTLINE_CONTRACT.contractNo + ", " + OUTLINE_CONTRACT.contractItem : "" );
      TRIGGER_TEXT.append( ", " );
      TRIGGER_TEXT.append( ResourcePool.getInstance().getString( 61253 ) + " ");
      TRIGGER_TEXT.append( OUTLINE_CONTRACT != null ? Double.toString( OUTLINE_CONTRACT.qtyAvailable ) : "" );
      
      TRIGGER_TEXT.append( "\n" );
      TRIGGER_TEXT.append( ResourcePool.getInstance().getString( 60605 ) + ": " );
      // The interval array must have at least two entries: index 0 and index 1 feed the two dates
      // on this line.
      TRIGGER_TEXT.append( getDateText( TRIGGER_TABLE_MODEL.getDSPMaterialInterval()[0] ) );
      TRIGGER_TEXT.append( ", " );
      TRIGGER_TEXT.append( ResourcePool.getInstance().getString( 60724 ) + ": " );
      TRIGGER_TEXT.append( getDateText( TRIGGER_TABLE_MODEL.getDSPMaterialInterval()[1] ) );
    
      TRIGGER_TEXT.append( "\n" );
      
      int ROW_COUNT = TRIGGER_TABLE_MODEL.getRowCount();
      // The column order must match the order in which the row loop fills cells: 6 quantity
      // columns, 8 ERP requirement columns, 7 work order columns and 14 material request columns,
      // 35 in all.
      String[] OUTPUT_COLUMN_NAMES = {
              DSPResource.DSPMaterialTriggerTableModel_TXT_COL_DATE_NEEDED,
              DSPResource.DSPMaterialTriggerTableModel_TXT_COL_CALC_STOCK_QTY_LASTMRP,
              DSPResource.DSPMaterialTriggerTableModel_TXT_COL_QTY_ABGANG,
              DSPResource.DSPMaterialTriggerTableModel_TXT_COL_QTY_ABGANG_ACT,
              DSPResource.DSPMaterialTriggerTableModel_TXT_COL_QTY_ZUGANG_LASTMRP,
              DSPResource.DSPMaterialTriggerTableModel_TXT_COL_QTY_ZUGANG_ACT,
              DSPResource.DSPMaterialTriggerView_TXT_VIEW_WITH_SIMULATION,
              DSPResource.DSPMaterialTriggerView_TXT_TRIGGER_REQUIREMENT_ERP_STRUCT_CUSTOMER_ORDER,
              DSPResource.DSPMaterialTriggerView_TXT_TRIGGER_REQUIREMENT_ERP_STRUCT_PART_NO,
              DSPResource.DSPMaterialTriggerView_TXT_TRIGGER_REQUIREMENT_ERP_STRUCT_PART_NAME,
              DSPResource.DSPMaterialTriggerView_TXT_TRIGGER_REQUIREMENT_ERP_STRUCT_TARGET_QTY,
              DSPResource.DSPMaterialTriggerView_TXT_TRIGGER_REQUIREMENT_ERP_STRUCT_REMAINING_QTY,
              DSPResource.DSPMaterialTriggerView_TXT_TRIGGER_REQUIREMENT_ERP_STRUCT_START_DATE,
              DSPResource.DSPMaterialTriggerView_TXT_TRIGGER_REQUIREMENT_ERP_STRUCT_DELIVERY_DATE,
              DSPResource.DSPMaterialTriggerView_TXT_TRIGGER_WORK_ORDER_PPS_STRUCT_PRODUCTION_ORDER,
              DSPResource.DSPMaterialTriggerView_TXT_TRIGGER_WORK_ORDER_PPS_STRUCT_EW_ORDER_NO,
              DSPResource.DSPMaterialTriggerView_TXT_TRIGGER_WORK_ORDER_PPS_STRUCT_ORDER_NAME,
              DSPResource.DSPMaterialTriggerView_TXT_TRIGGER_WORK_ORDER_PPS_STRUCT_ORDER_QTY,
              DSPResource.DSPMaterialTriggerView_TXT_TRIGGER_PRODUCTION_ORDER_INFO_START_DATE,
              DSPResource.DSPMaterialTriggerView_TXT_TRIGGER_PRODUCTION_ORDER_INFO_DATE_STARTED,
              DSPResource.DSPMaterialTriggerView_TXT_TRIGGER_WORK_ORDER_PPS_STRUCT_DELIVERED_QTY,
              DSPResource.DSPMaterialTriggerView_TXT_TRIGGER_WORK_ORDER_PPS_STRUCT_REQUIREMENT_NO,
              DSPResource.DSPMaterialTriggerView_TXT_TRIGGER_WORK_ORDER_PPS_STRUCT_REQUIRED_QTY,
              DSPResource.DSPMaterialTriggerView_TXT_TRIGGER_WORK_ORDER_PPS_STRUCT_NEEDED_BY,
              DSPResource.DSPMaterialTriggerView_TXT_TRIGGER_WORK_ORDER_PPS_STRUCT_ORDERED_QTY,
              DSPResource.DSPMaterialTriggerView_TXT_TRIGGER_WORK_ORDER_PPS_STRUCT_DELIVERED_QTY,
              DSPResource.DSPMaterialTriggerView_TXT_TRIGGER_ORDER_INFO_COMMENT,
              DSPResource.DSPMaterialTriggerView_TXT_TRIGGER_ORDER_INFO_ORDER_NO_POS,
              DSPResource.DSPMaterialTriggerView_TXT_TRIGGER_ORDER_INFO_PURCHASE_ORDER_QTY,
              DSPResource.DSPMaterialTriggerView_TXT_TRIGGER_ORDER_INFO_DELIVERY_DATE,
              DSPResource.DSPMaterialTriggerView_TXT_DELIVERED_QTY,
              DSPResource.DSPMaterialTriggerView_TXT_TRIGGER_ORDER_INFO,
              DSPResource.DSP_TXT_COL_LIEFERANT,
              DSPResource.DSPMaterialTriggerView_TXT_TRIGGER_ORDER_INFO_OUTLINE_CONTRACT_NO,
              DSPResource.DSPMaterialTriggerView_TXT_TRIGGER_ORDER_INFO_OUTLINE_CONTRACT_QTY
      };
      // Each row gets exactly 35 cells. Every branch below writes a fixed number of cells, so j
      // reaches 35 for every record and no cell stays null.
      String[][] OUTPUT_CONTENT = new String[ROW_COUNT][OUTPUT_COLUMN_NAMES.length];
      int j = 0;
      for( int r = 0; r < ROW_COUNT; r++ ) {
        int NEXT_ROW = r;
        DispoUebersichtItem TRIGGER = (DispoUebersichtItem) TRIGGER_TABLE_MODEL
                .getRecord( NEXT_ROW );
        // Single content line
        j = 0;

        // j restarts for each row and is the running column index, so cells are written strictly
        // from left to right.
        OUTPUT_CONTENT[r][j++] = getDateText( TRIGGER.dateMillies );
        OUTPUT_CONTENT[r][j++] = checkObject(TRIGGER.meVerfuegbarLastMrp );
        OUTPUT_CONTENT[r][j++] = checkObject(TRIGGER.meAbgangLastMrp );
        OUTPUT_CONTENT[r][j++] = checkObject(TRIGGER.meAbgangAct );
        OUTPUT_CONTENT[r][j++] = checkObject(TRIGGER.meZugangLastMrp );
        OUTPUT_CONTENT[r][j++] = checkObject(TRIGGER.meZugangAct );

        // Only the first ERP requirement of a record is shown. When there is none, the 8 cells of
        // this group are filled with empty strings so that the later columns stay aligned.
        if( TRIGGER.erpBedarfe.length > 0 ) {
          // The simulation column shows "*" when the first requirement's BEDARF_ART is "I" and
          // stays empty otherwise.
          if (TRIGGER.erpBedarfe[0].BEDARF_ART.equals( "I" )
                  || TRIGGER.erpBedarfe[0].BEDARF_ART.equals( "I" )) {
            OUTPUT_CONTENT[r][j++] = "*";
          }
          else {
            OUTPUT_CONTENT[r][j++] = "";
          }
          OUTPUT_CONTENT[r][j++] = checkObject(TRIGGER.erpBedarfe[0].BEDARF_EXT);
          OUTPUT_CONTENT[r][j++] = checkObject(TRIGGER.erpBedarfe[0].ARTIKEL);
          OUTPUT_CONTENT[r][j++] = checkObject(TRIGGER.erpBedarfe[0].ARTBEZ);
          OUTPUT_CONTENT[r][j++] = checkObject(TRIGGER.erpBedarfe[0].ME_SOLL);
          OUTPUT_CONTENT[r][j++] = checkObject(TRIGGER.erpBedarfe[0].ME_REST);
          // Dates are formatted to text before checkObject sees them, so these values never reach
          // the Long branch of checkObject.
          OUTPUT_CONTENT[r][j++] = checkObject(DSPResource.DATE_FORMAT.format( new Date(TRIGGER.erpBedarfe[0].STAG)));
          OUTPUT_CONTENT[r][j++] = checkObject(DSPResource.DATE_FORMAT.format( new Date(TRIGGER.erpBedarfe[0].LTAG)));
        }
        else {
          OUTPUT_CONTENT[r][j++] = "";
          OUTPUT_CONTENT[r][j++] = "";
          OUTPUT_CONTENT[r][j++] = "";
          OUTPUT_CONTENT[r][j++] = "";
          OUTPUT_CONTENT[r][j++] = "";
          OUTPUT_CONTENT[r][j++] = "";
          OUTPUT_CONTENT[r][j++] = "";
          OUTPUT_CONTENT[r][j++] = "";
        }

        // Only the first work order is shown, in 7 cells; with no work order the 7 cells are
        // blank.
        if( TRIGGER.workorders.length > 0 ) {
          OUTPUT_CONTENT[r][j++] = checkObject(TRIGGER.workorders[0].wa_nr);
          OUTPUT_CONTENT[r][j++] = checkObject(TRIGGER.workorders[0].wo.charge_ext);
          OUTPUT_CONTENT[r][j++] = checkObject(TRIGGER.workorders[0].wo.charge_bez);
          OUTPUT_CONTENT[r][j++] = checkObject(TRIGGER.workorders[0].wo.me);
          OUTPUT_CONTENT[r][j++] = checkObject(TRIGGER.workorders[0].wo.STag);
          OUTPUT_CONTENT[r][j++] = checkObject(TRIGGER.workorders[0].wo.start_date);
          OUTPUT_CONTENT[r][j++] = checkObject(TRIGGER.workorders[0].wo.me_snr_anz);
       }
        else {
          OUTPUT_CONTENT[r][j++] = "";
          OUTPUT_CONTENT[r][j++] = "";
          OUTPUT_CONTENT[r][j++] = "";
          OUTPUT_CONTENT[r][j++] = "";
          OUTPUT_CONTENT[r][j++] = "";
          OUTPUT_CONTENT[r][j++] = "";
          OUTPUT_CONTENT[r][j++] = "";
        }
        // Material request group: 6 cells from the first request, then 8 from its first material
        // order. With no request all 14 cells are blank; with a request but no order, the last 8
        // are blank.
        if( TRIGGER.matReqEw.length > 0 ) {
          OUTPUT_CONTENT[r][j++] = checkObject(TRIGGER.matReqEw[0].matRequest.REQNUM);
          OUTPUT_CONTENT[r][j++] = checkObject(TRIGGER.matReqEw[0].matRequest.ME_NEED);
          OUTPUT_CONTENT[r][j++] = checkObject(DSPResource.DATE_FORMAT.format( new Date(TRIGGER.matReqEw[0].matRequest.DATE_NEED)));
          OUTPUT_CONTENT[r][j++] = checkObject(TRIGGER.matReqEw[0].matRequest.ME_BESTELLT);
          OUTPUT_CONTENT[r][j++] = checkObject(TRIGGER.matReqEw[0].matRequest.ME_GELIEFERT_LAST_MRP);
          OUTPUT_CONTENT[r][j++] = checkObject(TRIGGER.matReqEw[0].matRequest.DESCRIPTION);
          if( TRIGGER.matReqEw[0].matRequest.matOrders.length > 0 ) {
            // Order number and item are joined as "num - item" before conversion.
            OUTPUT_CONTENT[r][j++] = checkObject(TRIGGER.matReqEw[0].matRequest.matOrders[0].matOrderItem.purOrderNum
                    + " - " + TRIGGER.matReqEw[0].matRequest.matOrders[0].matOrderItem.purOrderItem);
            OUTPUT_CONTENT[r][j++] = checkObject(TRIGGER.matReqEw[0].matRequest.matOrders[0].matOrderItem.purQuantity);
            OUTPUT_CONTENT[r][j++] = checkObject(DSPResource.DATE_FORMAT.format( new Date(TRIGGER.matReqEw[0].matRequest.matOrders[0].matOrderItem.purDeliveryDate)));
            OUTPUT_CONTENT[r][j++] = checkObject(TRIGGER.matReqEw[0].matRequest.matOrders[0].matOrderItem.bisherGelieferteMengeLastMrp);
            OUTPUT_CONTENT[r][j++] = checkObject(TRIGGER.matReqEw[0].matRequest.matOrders[0].matOrderItem.lText);
            // Builds "name (code)". The inner checkObject receives the code already joined with
            // the closing bracket.
            OUTPUT_CONTENT[r][j++] = checkObject(TRIGGER.matReqEw[0].matRequest.matOrders[0].lieferantName 
                                                      + " (" + checkObject(TRIGGER.matReqEw[0].matRequest.matOrders[0].lieferantCode  + ")" ));
            OUTPUT_CONTENT[r][j++] = checkObject(TRIGGER.matReqEw[0].matRequest.matOrders[0].contractNo + " - " + TRIGGER.matReqEw[0].matRequest.matOrders[0].contractItem);
            OUTPUT_CONTENT[r][j++] = checkObject(TRIGGER.matReqEw[0].matRequest.matOrders[0].contractQtyAvailable);
          }
          else {
            OUTPUT_CONTENT[r][j++] = "";
            OUTPUT_CONTENT[r][j++] = "";
            OUTPUT_CONTENT[r][j++] = "";
            OUTPUT_CONTENT[r][j++] = "";
            OUTPUT_CONTENT[r][j++] = "";
            OUTPUT_CONTENT[r][j++] = "";
            OUTPUT_CONTENT[r][j++] = "";
            OUTPUT_CONTENT[r][j++] = "";
          }
        }
        else {
          OUTPUT_CONTENT[r][j++] = "";
          OUTPUT_CONTENT[r][j++] = "";
          OUTPUT_CONTENT[r][j++] = "";
          OUTPUT_CONTENT[r][j++] = "";
          OUTPUT_CONTENT[r][j++] = "";
          OUTPUT_CONTENT[r][j++] = "";
          OUTPUT_CONTENT[r][j++] = "";
          OUTPUT_CONTENT[r][j++] = "";
          OUTPUT_CONTENT[r][j++] = "";
          OUTPUT_CONTENT[r][j++] = "";
          OUTPUT_CONTENT[r][j++] = "";
          OUTPUT_CONTENT[r][j++] = "";
          OUTPUT_CONTENT[r][j++] = "";
          OUTPUT_CONTENT[r][j++] = "";
        }
      }

      // A fresh output model is filled on every call; the generator keeps none of it.
      DefaultTableOutputModel OUTPUT = new DefaultTableOutputModel();
      OUTPUT.setOutputID( OUTPUT_ID );
      OUTPUT.setTitle( ResourcePool.getInstance().getString( 82271 ) );
      OUTPUT.setInfoText( TextTools.getDBTextArrayFromString( TRIGGER_TEXT.toString(), "\n" ) );
      OUTPUT.setColumnNames( OUTPUT_COLUMN_NAMES );
      OUTPUT.setContent( OUTPUT_CONTENT );
      return OUTPUT;
    }
    catch( Throwable te ) {
      // Any Throwable, such as a null material or a missing interval entry, is printed to standard
      // output and turns into a null result instead of an output model.
      System.out.println("Throwable in [DSPOutputGenerator.createDSPMaterialTriggerViewAsTableOutput " + te.getMessage());
      te.printStackTrace( System.out );
      return null;
    }
  }
  
  /**
   * Text output of trigger view.
   *
   * @param source Object
   */
  @SuppressWarnings("unchecked")
  protected Object createDSPMaterialTriggerViewOutput( Object source ) {
    String OUTPUT_ID = "DSP_MATERIAL_TRIGGERS[" + System.currentTimeMillis() + "]";
    DSPMaterialTriggerTableModel TRIGGER_TABLE_MODEL = (DSPMaterialTriggerTableModel) source;
    
    // As in the table variant, the contract comes from the DSPModel singleton, and blank contract
    // fields stand for a missing contract.
    RahmenVertragStruct OUTLINE_CONTRACT = (RahmenVertragStruct)DSPModel
            .getInstance().getDSPMaterialTriggerTableModel().getDSPMaterialOutlineContract();

    MrpResultGrpStruct MATERIAL = TRIGGER_TABLE_MODEL.getDSPMaterial();
    
    // Info text:
    StringBuffer TRIGGER_TEXT = new StringBuffer();
    // The header here puts each material and contract value on its own line, whereas the table
    // variant groups several values per line.
    TRIGGER_TEXT.append( DSPResource.DSPMaterialTriggerView_TXT_TRIGGER_REQUIREMENT_ERP_STRUCT_PART_NO + " " );
    TRIGGER_TEXT.append( MATERIAL.req.ARTIKEL );
    
    TRIGGER_TEXT.append( "\n" );
    TRIGGER_TEXT.append( ResourcePool.getInstance().getString( 60843 ) + ": " );
    TRIGGER_TEXT.append( MATERIAL.req.ARTBEZ );

    TRIGGER_TEXT.append( "\n" );
    TRIGGER_TEXT.append( ResourcePool.getInstance().getString( 60848 ) + ": " );
    TRIGGER_TEXT.append( MATERIAL.req.LIEFERZEIT );

    TRIGGER_TEXT.append( "\n" );
    TRIGGER_TEXT.append( ResourcePool.getInstance().getString( 60987 ) + ": " );
    TRIGGER_TEXT.append( MATERIAL.req.SICHBESTAND );

    TRIGGER_TEXT.append( "\n" );
    TRIGGER_TEXT.append( ResourcePool.getInstance().getString( 61192 ) + ": " );
    TRIGGER_TEXT.append( MATERIAL.req.ME_ON_STOCK );
    

    TRIGGER_TEXT.append( "\n" );
    TRIGGER_TEXT.append( ResourcePool.getInstance().getString( 60825 ) + ": " );
    TRIGGER_TEXT.append( MATERIAL.req.MEHRVERBRAUCH_PERC );
    
    TRIGGER_TEXT.append( "\n" );
    TRIGGER_TEXT.append( ResourcePool.getInstance().getString( 82272 ) + ": ");
    TRIGGER_TEXT.append( OUTLINE_CONTRACT != null ? OUTLINE_CONTRACT.contractType : "" );
    TRIGGER_TEXT.append( "\n" );
    TRIGGER_TEXT.append( ResourcePool.getInstance().getString( 60827 ) + ": ");
    TRIGGER_TEXT.append( OUTLINE_CONTRACT != null ? OUTLINE_CONTRACT.contractNo + ", " + OUTLINE_CONTRACT.contractItem : "" );
    TRIGGER_TEXT.append( "\n" );
    TRIGGER_TEXT.append( ResourcePool.getInstance().getString( 61253 ) + ": ");
    TRIGGER_TEXT.append( OUTLINE_CONTRACT != null ? Double.toString( OUTLINE_CONTRACT.qtyAvailable ) : "" );
    
    TRIGGER_TEXT.append( "\n" );
    TRIGGER_TEXT.append( ResourcePool.getInstance().getString( 60605 ) + ": " );
    TRIGGER_TEXT.append( getDateText( TRIGGER_TABLE_MODEL.getDSPMaterialInterval()[0] ) );
    TRIGGER_TEXT.append( "\n" );
    TRIGGER_TEXT.append( ResourcePool.getInstance().getString( 60724 ) + ": " );
    TRIGGER_TEXT.append( getDateText( TRIGGER_TABLE_MODEL.getDSPMaterialInterval()[1] ) );
    
    // No table columns are built: every record becomes a text block appended to the same info
    // text.
    int ROW_COUNT = TRIGGER_TABLE_MODEL.getRowCount();

    for( int r = 0; r < ROW_COUNT; r++ ) {
      int NEXT_ROW = r;
      // Each record opens a block with a separator line, then its date and five quantity lines.
      // All entries of the nested arrays follow, not just the first one as in the table variant.
      DispoUebersichtItem TRIGGER = (DispoUebersichtItem) TRIGGER_TABLE_MODEL
              .getRecord( NEXT_ROW );
      // Single content block
      TRIGGER_TEXT.append( "\n" + "-------------------- " 
                                + ResourcePool.getInstance().getString( 60934 )
                                + " " +  "--------------------" );
      TRIGGER_TEXT.append( "\n" + ResourcePool.getInstance().getString( 60724 ) + ": ");
      TRIGGER_TEXT.append( getDateText( TRIGGER.dateMillies ) );

      TRIGGER_TEXT.append( "\n" + ResourcePool.getInstance().getString( 60567 ) + ": ");
      TRIGGER_TEXT.append( TRIGGER.meVerfuegbarLastMrp );

      TRIGGER_TEXT.append( "\n" + ResourcePool.getInstance().getString( 60628 ) + ": ");
      TRIGGER_TEXT.append( TRIGGER.meAbgangLastMrp );

      TRIGGER_TEXT.append( "\n" + ResourcePool.getInstance().getString( 82273 ) + ": ");
      TRIGGER_TEXT.append( TRIGGER.meAbgangAct );

      TRIGGER_TEXT.append( "\n" + ResourcePool.getInstance().getString( 60610 ) + ": ");
      TRIGGER_TEXT.append( TRIGGER.meZugangLastMrp );

      TRIGGER_TEXT.append( "\n" + ResourcePool.getInstance().getString( 82279 ) + ": ");
      TRIGGER_TEXT.append( TRIGGER.meZugangAct );
      
      // Every ERP requirement is listed. Of its dates, only the start date STAG is printed,
      // formatted with DATE_FORMAT.
      for( int i = 0; i < TRIGGER.erpBedarfe.length; i++ ) {
        TRIGGER_TEXT.append( "\n" + ResourcePool.getInstance().getString( 82274 ) );
        
        TRIGGER_TEXT.append( "\n" + ResourcePool.getInstance().getString( 82275 ) + ": ");
        TRIGGER_TEXT.append( TRIGGER.erpBedarfe[i].BEDARF_EXT );
        
        TRIGGER_TEXT.append( "\n" + ResourcePool.getInstance().getString( 60806 )+": ");
        TRIGGER_TEXT.append( TRIGGER.erpBedarfe[i].ARTIKEL );
        
        TRIGGER_TEXT.append( "\n" + ResourcePool.getInstance().getString( 60840 )+": " );
        TRIGGER_TEXT.append( TRIGGER.erpBedarfe[i].ARTBEZ );
        
        TRIGGER_TEXT.append( "\n" + ResourcePool.getInstance().getString( 61034 ) );
        TRIGGER_TEXT.append( TRIGGER.erpBedarfe[i].ME_SOLL );
        
        TRIGGER_TEXT.append( "\n" + ResourcePool.getInstance().getString( 60939 ) );
        TRIGGER_TEXT.append( TRIGGER.erpBedarfe[i].ME_REST);
        
        TRIGGER_TEXT.append( "\n" + ResourcePool.getInstance().getString( 60717 ) );
        TRIGGER_TEXT.append( DSPResource.DATE_FORMAT.format( new Date(TRIGGER.erpBedarfe[i].STAG )));
        
        
      }
      
      // Each work order prints its number, two text fields and its quantity.
      for( int i = 0; i < TRIGGER.workorders.length; i++ ) {
        TRIGGER_TEXT.append( "\n" + ResourcePool.getInstance().getString( 82276 ));
        
        TRIGGER_TEXT.append( "\n" +  ResourcePool.getInstance().getString( 61118 ) + " " );
        TRIGGER_TEXT.append( TRIGGER.workorders[i].wa_nr );
        
        TRIGGER_TEXT.append( "\n" + ResourcePool.getInstance().getString( 60787 )+  ": ");
        TRIGGER_TEXT.append( TRIGGER.workorders[i].wo.charge_ext );
        
        TRIGGER_TEXT.append( "\n" + ResourcePool.getInstance().getString( 60980 ) + " " );
        TRIGGER_TEXT.append( TRIGGER.workorders[i].wo.charge_bez );
        
        TRIGGER_TEXT.append( "\n" + ResourcePool.getInstance().getString( 60817 )+ " " );
        TRIGGER_TEXT.append( TRIGGER.workorders[i].wo.me );

      }
      // Each material request lists its own figures and then every material order that belongs to
      // it.
      for( int i = 0; i < TRIGGER.matReqEw.length; i++ ) {
        TRIGGER_TEXT.append( "\n" + ResourcePool.getInstance().getString( 82277 ));
        
        TRIGGER_TEXT.append( TRIGGER.matReqEw[i].matRequest.REQNUM );
        
        TRIGGER_TEXT.append( "\n" + ResourcePool.getInstance().getString( 61086 ) + " " );
        TRIGGER_TEXT.append( TRIGGER.matReqEw[i].matRequest.ME_NEED );
        
        TRIGGER_TEXT.append( "\n" + ResourcePool.getInstance().getString( 61216 )+ " " );
        TRIGGER_TEXT.append( DSPResource.DATE_FORMAT.format( new Date( TRIGGER.matReqEw[i].matRequest.DATE_NEED )));
        
        TRIGGER_TEXT.append( "\n" + ResourcePool.getInstance().getString( 60763 )+ " " );
        TRIGGER_TEXT.append( TRIGGER.matReqEw[i].matRequest.ME_BESTELLT );
        
        TRIGGER_TEXT.append( "\n" + ResourcePool.getInstance().getString( 61164 )+ " " );
        TRIGGER_TEXT.append( TRIGGER.matReqEw[i].matRequest.ME_GELIEFERT_LAST_MRP );
        
        // Each order block opens with a starred header holding order number and item, e.g. "***
        // <label> 4711, 10 ***".
        for( int j = 0; j < TRIGGER.matReqEw[i].matRequest.matOrders.length; j++ ) {
          TRIGGER_TEXT.append( "\n*** " + ResourcePool.getInstance().getString( 82278 )+ " " );
          TRIGGER_TEXT.append( TRIGGER.matReqEw[i].matRequest.matOrders[j].matOrderItem.purOrderNum );
          TRIGGER_TEXT.append( ", " );
          TRIGGER_TEXT.append( TRIGGER.matReqEw[i].matRequest.matOrders[j].matOrderItem.purOrderItem );
          TRIGGER_TEXT.append( " ***" );
          
          TRIGGER_TEXT.append( "\n" + ResourcePool.getInstance().getString( 60788 ) + " " );
          TRIGGER_TEXT.append( TRIGGER.matReqEw[i].matRequest.matOrders[j].matOrderItem.purQuantity);
          
          TRIGGER_TEXT.append( "\n" + ResourcePool.getInstance().getString( 60655 ) + " " );
          TRIGGER_TEXT.append( DSPResource.DATE_FORMAT.format( new Date( TRIGGER.matReqEw[i].matRequest.matOrders[j].matOrderItem.purDeliveryDate )));
          
          TRIGGER_TEXT.append( "\n" + DSPResource.DSP_TXT_COL_LIEFERANT );
          TRIGGER_TEXT.append( ": " ).append(TRIGGER.matReqEw[i].matRequest.matOrders[j].lieferantName)
                                     .append(" (").append(TRIGGER.matReqEw[i].matRequest.matOrders[j].lieferantCode).append(")");
          
          // The supplier address goes on an indented line: postal code, place, then street.
          TRIGGER_TEXT.append( "\n   " ).append(TRIGGER.matReqEw[i].matRequest.matOrders[j].lieferantPlz).append(" ")
                                         .append(TRIGGER.matReqEw[i].matRequest.matOrders[j].lieferantOrt).append(",  ")
                                         .append(TRIGGER.matReqEw[i].matRequest.matOrders[j].lieferantStrasse); 
          TRIGGER_TEXT.append( "\n   " );
          //
          // Bestellbestätigungsdaten
          //
          TRIGGER_TEXT.append( "\n" );          
          TRIGGER_TEXT.append( DSPResource.DSP_TXT_COL_ERP_ORDER_CONFIRM_NO );
          TRIGGER_TEXT.append( ": " ).append( TRIGGER.matReqEw[i].matRequest.matOrders[j].erpOrderConfirmNo );
          TRIGGER_TEXT.append(" , ").append( TRIGGER.matReqEw[i].matRequest.matOrders[j].erpOrderConfirmText);
          TRIGGER_TEXT.append( "\n" );          
          // The ERP order state is printed as the raw code, followed by the text DSPResource
          // returns for that code.
          TRIGGER_TEXT.append( DSPResource.DSP_TXT_COL_ERP_ORDER_STATE ).append( ": ")
              .append( TRIGGER.matReqEw[i].matRequest.matOrders[j].erpOrderState ).append( " - " )
              .append( DSPResource.getErpOrderStateText( TRIGGER.matReqEw[i].matRequest.matOrders[j].erpOrderState ) );
          TRIGGER_TEXT.append( "\n" );          
          
          // The order's long text is printed only when it has more than one character; null, empty
          // and one-character texts are left out.
          if( TRIGGER.matReqEw[i].matRequest.matOrders[j].matOrderItem.lText != null 
              && TRIGGER.matReqEw[i].matRequest.matOrders[j].matOrderItem.lText.length() >1 ){
            TRIGGER_TEXT.append( DSPResource.DSPMaterialTriggerView_TXT_TRIGGER_ORDER_INFO_COMMENT );
            TRIGGER_TEXT.append("\n").append( TRIGGER.matReqEw[i].matRequest.matOrders[j].matOrderItem.lText);
            TRIGGER_TEXT.append("\n");
          }
          
          
          // The order's contract number, item and available quantity close its block.
          TRIGGER_TEXT.append( "\n" + ResourcePool.getInstance().getString( 60827 ) + " " );
          TRIGGER_TEXT.append( TRIGGER.matReqEw[i].matRequest.matOrders[j].contractNo);
          TRIGGER_TEXT.append( "\n" + ResourcePool.getInstance().getString( 61062 ) + " " );
          TRIGGER_TEXT.append( TRIGGER.matReqEw[i].matRequest.matOrders[j].contractItem);
          TRIGGER_TEXT.append("\n"+  ResourcePool.getInstance().getString( 61253 ) + " ");
          TRIGGER_TEXT.append( TRIGGER.matReqEw[i].matRequest.matOrders[j].contractQtyAvailable );
        }
      }
    }
    // The result carries only info text: empty column names and a 0 x 0 content array.
    DefaultTableOutputModel OUTPUT = new DefaultTableOutputModel();
    OUTPUT.setOutputID( OUTPUT_ID );
    OUTPUT.setTitle( ResourcePool.getInstance().getString( 82271 ) );
    OUTPUT.setInfoText( TextTools.getDBTextArrayFromString( TRIGGER_TEXT.toString(), "\n" ) );
    OUTPUT.setColumnNames( new String[]{} );
    OUTPUT.setContent( new String[0][0] );
    return OUTPUT;
   }
  
/**
 * Converts value as source of a cell to the object to use in text representaion.
 *
 * @param in Object
 * @return Object
 */ 
  private Object checkColorValue( Object in ) {
  // ColorValue cells are unwrapped to their plain value; everything else passes through unchanged.
  if( in instanceof ColorValue )
    return ( (ColorValue) in ).getValue();
  else
    return in;
  }
  
  /**
   * A primitive double is boxed and then formatted through the Double branch.
   */
  private String checkObject( double doubleValue ) {
    return checkObject(new Double(doubleValue));
  }
  /**
   * A primitive long is boxed and so is handled by the Long branch as a time value; small values
   * such as 5 give an empty string.
   */
  private String checkObject( long longValue ) {
    return checkObject(Long.valueOf(longValue));
  }

  /**
   * Converts a cell value to display text by testing its runtime type in a fixed order: ColorValue
   * unwrap, text parse, Date, Long, Double, Float, Kunde, String, OrderTypCompareData, and finally
   * string concatenation, which turns null into "null".
   */
  private String checkObject( Object value ) {
    Object converted = checkColorValue(value);
    
    if( converted instanceof String ) {
      // Trace: "12" parses to a Long, so the Double cast throws and the text is kept. Text that
      // parses only in part, such as "12.5 mm", is likewise kept.
      try {
        // only decimal values are taken over; integral results stay text
        ParsePosition position = new ParsePosition( 0 );
        Object parsed = decimalFormat.parse( converted.toString(), position );
        if( parsed != null && position.getIndex() == converted.toString().length() ) {
          converted = (Double) parsed;
        }
      }
      catch( Exception ex ) {
        
      }
    }
    if(converted instanceof Date) {
      try {
        // If formatting fails, the value falls through to the later checks and ends in plain
        // string concatenation.
        String date = DSPResource.DATE_FORMAT.format( converted );
        return date;
      }
      catch( Exception ex ) {
        
      }
    }
    if(converted instanceof Long) {
      try {
        long wert = (Long)converted;
        // Long values up to 10000000000 give an empty cell. Larger ones are taken as milliseconds
        // and formatted as a date.
        if (wert <= 10000000000l ) return "";
        String date = DSPResource.DATE_FORMAT.format( new Date( wert ) );
        return date;
      }
      catch( Exception ex ) {
        
      }
    }
    if(converted instanceof Double) {
      try {
        double wert = (Double)converted;
        // Separators follow decimalFormat's default pattern; under an English default locale,
        // 1234.5 becomes "1,234.5".
        String data = decimalFormat.format( wert );
        return data;
      }
      catch( Exception ex ) {
      }
    }
    if(converted instanceof Float) {
      try {
        float wert = (Float)converted;
        String data = decimalFormat.format( wert );
        return data;
      }
      catch( Exception ex ) {
      }
    }
    // Customers are shown by name: the Kunde's long value is looked up in the current customer
    // mappings. If that lookup throws, the value falls through to the final concatenation.
    if(converted instanceof Kunde) {
      try {
        return getCustomer( ((Kunde)converted).getLong() );

      }
      catch( Exception ex ) {
      }
    }
    else if(converted instanceof String) {
        // Strings that were not turned into a number above are returned unchanged here.
        return (String)converted;
    }
    // Order-type objects are shown as the resource text for their requirement kind code P, S, R,
    // C, Y or L. Any other code is returned as it stands.
    if(converted instanceof OrderTypCompareData) {
      String ORDER_TYPE = "";
      OrderTypCompareData data = (OrderTypCompareData)converted;
      if (data != null) ORDER_TYPE = data.getBedarfErpStruct().BEDARF_ART;
      if (ORDER_TYPE.equals( "P" )) {
        return DSPResource.DSPOrderTypeRenderer_TXT_PRIMARY_ORDER;
      }
      else if (ORDER_TYPE.equals( "S" )) {
        return DSPResource.DSPOrderTypeRenderer_TXT_SUB_ORDER;
      }
      else if (ORDER_TYPE.equals( "R" )) {
        return DSPResource.DSPOrderTypeRenderer_TXT_OUTLINE_CONTRACT;
      }
      else if (ORDER_TYPE.equals( "C" )) {
        return DSPResource.DSPOrderTypeRenderer_TXT_SECONDARY_ORDER;
      }
      else if (ORDER_TYPE.equals( "Y" )) {
        return DSPResource.DSPOrderTypeRenderer_TXT_PSEUDO_ORDER;
      }
      else if (ORDER_TYPE.equals( "L" )) {
        return DSPResource.DSPOrderTypeRenderer_TXT_PLAN_ORDER;
      }
      return ORDER_TYPE;
    }
   return ""  + converted;
  }

  /**
   * Sets the customer mappings used for the customer lookup.
   * 
   * @param CUSTOMER_MAPPINGS
   *          CodeValueMap[]
   */
  private void setCustomer(CodeValueMap[] CUSTOMER_MAPPINGS) {
    customer = CUSTOMER_MAPPINGS;
  }

  /**
   * Gets customer by ID.
   * 
   * @param value
   *          Long
   */
  private String getCustomer(Long value) {
    // The mappings are reloaded from the model on every call, so the lookup reflects the model's
    // current customer list rather than customerMap.
    setCustomer(dspModel.getDSPCustomerMappings());
    try {
      for( int i = 0; i < customer.length; i++ ) {
        // Keys are compared with the value's decimal text, so 42 matches only a key equal to "42".
        // The first match wins, and no match gives an empty string.
        if( customer[i].getKey().equals( value.longValue() + "" ) ) {
          return (String) customer[i].getValue();
        }
      }
      return "";
    }
    catch( Throwable e ) {
      // A null value or a failing lookup is printed and also ends in an empty string.
      e.printStackTrace();
    }
    return "";
  }

}
