/*
 * Table model listing work-plan records (`WpWdupRefData`) for an order, with a computed state
 * column rendered by `DSPWorkPlanStateRenderer`. Column titles and widths come from two parallel
 * arrays indexed by column. `getValueAt` evaluates each plan's validity against an optional use
 * date held in a static field. `setOrder` publishes the current order as an "ORDER" property
 * change.
 */
package com.peldato.mes.mrp.presentation.data;

import com.peldato.gui.apptoolkit.mvc.m.ColumnDescriptionModel;
import com.peldato.gui.apptoolkit.mvc.m.Context;
import com.peldato.mes.admin.domain.mig.WpWdupRefData;
import com.peldato.mes.gui.basic.table.model.EasyWorksDefaultTableColumn;
import com.peldato.mes.gui.basic.table.model.EasyWorksDefaultTableModel;
import com.peldato.mes.mrp.presentation.gui.DSPDateTimeRenderer;
import com.peldato.mes.mrp.presentation.gui.DSPWorkPlanStateRenderer;
import com.peldato.mes.mrp.presentation.resource.DSPResource;

import java.beans.PropertyChangeSupport;
import java.util.Date;

public class DSPOrderWPTableModel extends EasyWorksDefaultTableModel implements ColumnDescriptionModel {
  static public final String ORDER ="ORDER";
  
  /**
   * Static, so every instance shares it and any constructor or setter changes it for all tables.
   * Values of 0 or below disable the date check.
   */
  public static long wpUseDateMillies = -1;
  protected String[] columnNames = { "X", DSPResource.DSPOrderWPTableModel_TXT_COL_WP_BEZ,
                                     DSPResource.DSPOrderWPTableModel_TXT_COL_WP_ALT,
                                     DSPResource.DSPOrderWPTableModel_TXT_COL_WP_VERS,
                                     DSPResource.DSPOrderWPTableModel_TXT_COL_WP_FART,
                                     DSPResource.DSPOrderWPTableModel_TXT_COL_VALID_FROM,
                                     DSPResource.DSPOrderWPTableModel_TXT_COL_WP_VALID_TO, DSPResource.DSPOrderWPTableModel_TXT_COL_INFOTEXT };
  /**
   * Must have the same length as `columnNames`, because both are read with the same index.
   */
  protected int[] columnWidths = { 20, 150, 70, 70, 70, 100, 100, 200 };
  protected Object order = null;  // ordertype dependent
  private Object[] rows = new Object[0];
  private PropertyChangeSupport pcSupport = new PropertyChangeSupport( this );
  
  /** Creates a new instance of DSPOrderWPTableModel */
  public DSPOrderWPTableModel() {
    super( "DSPOrderWPTableModelROWS" );
    createColumnModel2();
  }

  private void createColumnModel2() {
    setTableId( "DSPOrderWPTableModelROWS" );

    for( int idx = 0; idx < columnNames.length; idx++ )
      addColumn( columnNames[idx], columnNames[idx], idx, columnWidths[idx] );
    
    
    ( (EasyWorksDefaultTableColumn)columnModel.getColumn( columnModel.getColumnIndex( columnNames[ 0 ] ) ) ).setCellRenderer( new DSPWorkPlanStateRenderer() );
      
    ( (EasyWorksDefaultTableColumn)columnModel.getColumn( columnModel.getColumnIndex( columnNames[ 5 ] ) ) ).setCellRenderer( new DSPDateTimeRenderer( DSPResource.DATE_FORMAT ) );
    ( (EasyWorksDefaultTableColumn)columnModel.getColumn( columnModel.getColumnIndex( columnNames[ 6 ] ) ) ).setCellRenderer( new DSPDateTimeRenderer( DSPResource.DATE_FORMAT ) );      
  }

  /**
   * This constructor calls `createColumnModel2` and also sets the shared use date.
   */
  public DSPOrderWPTableModel( long wpuseDateMillies ) {
    super( "DSPOrderWPTableModelROWS" );
    createColumnModel2();
    wpUseDateMillies = wpuseDateMillies;
  }
  
  public void setWPUseDateMillies( long wpuseDateMillies ) {
    wpUseDateMillies = wpuseDateMillies;    
  }
  
  /**
   * No bounds check, so an index outside `rows` throws `ArrayIndexOutOfBoundsException`.
   */
  public Object getRecord(int row) {
    return rows[ row ];
  }

  public int getRowCount() {
    if( rows != null )
      return rows.length;
    else return 0;
  }
  
  public int getColumnCount() {
    return columnNames.length;
  }
  
  public String getColumnName( int col ) {
    return columnNames[col];
  }
  
  public boolean isCellEditable( int row, int col ) {
    return false;
  }
  
  public Object getValueAt( int row, int col ) {
    WpWdupRefData WORK_PLAN = (WpWdupRefData)rows[ row ];
    switch( col ) {
    // Checks run in a fixed order: not released, then an empty or inverted validity interval, then
    // the use date. Bounds count as inside, e.g. valid 1000–2000 with use date 2500 gives
    // DATE_NOT_IN_INTERVAL, while use date 2000 gives OK.
    case 0:
      if( !WORK_PLAN.released )
        return "NOT_RELEASED";
      if( WORK_PLAN.gueltig_ab >= WORK_PLAN.gueltig_bis  ) // impossible time interval
        return "NOT_VALID";
      else if( wpUseDateMillies > 0 && // workplan shall be used for a specific date
                 ( WORK_PLAN.gueltig_ab > wpUseDateMillies || WORK_PLAN.gueltig_bis < wpUseDateMillies ) )
          return "DATE_NOT_IN_INTERVAL";
      else return "OK";
    case 1: return WORK_PLAN.art_bez;
    case 2: return WORK_PLAN.ap_alternative;
    // The cast to int truncates any fraction of the version.
    case 3: return new Integer( (int)WORK_PLAN.wdup_vers );
    case 4: return WORK_PLAN.fart;
    case 5: return new Date( WORK_PLAN.gueltig_ab );
    case 6: return new Date( WORK_PLAN.gueltig_bis );
    case 7: return WORK_PLAN.info;
    // Any other column index returns the whole record.
    default:
      return WORK_PLAN;
    }
  }

  /**
   * Only the "WIDTH" parameter is answered. Writes are ignored.
   */
  public Context getColumnContext( final int COL ) {
    return new Context() {
        public void putParameter( String name, Object value ) {
        }
        
        public Object getParameter( String name ) {
          if( name.equals("WIDTH") )
            return new Integer( columnWidths[COL] );
          return null;
        }
      } ;
  }

  /**
   * A null input becomes an empty table. Otherwise the caller's array itself is kept, so later
   * changes to it show up in the table.
   */
  public void setRows( Object[] dataIn ) {
    rows = new Object[ 0 ];
    
    if( dataIn != null )
      rows = dataIn;
    
    fireTableDataChanged();
  }

  public void setOrder( Object order ) {
    Object ORDER = this.order;
    this.order = order;
    // `PropertyChangeSupport` skips the event when old and new values are equal and non-null.
    pcSupport.firePropertyChange( "ORDER", ORDER, this.order );
  }
  
  public Object getOrder() {
    return this.order;
  }
  
}
