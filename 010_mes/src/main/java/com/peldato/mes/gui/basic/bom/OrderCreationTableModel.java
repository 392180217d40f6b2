package com.peldato.mes.gui.basic.bom;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.swing.table.AbstractTableModel;

/**
 * <p>
 * Title:  OrderCreationTableModel.java
 * </p>
 * <p>
 * Description: Hält die Daten für den TableController der tabellarischen
 *              Anzeige der Aufträge. Der Datenholder ist eine Liste
 *              von sog. OrderCreationData-Objekten
 * </p>
 * 
 *
 */
public class OrderCreationTableModel extends AbstractTableModel 
{
 
  
  /** Liste mit all den Aufträgen, die erstellt werden sollen. */
  private List<OrderCreationData> orderList;
  
  
 /**
  * Erzeugt das TableModell mit anOrderList als Datenholder.
  * 
  * @param anOrderList
  */
  public OrderCreationTableModel(List<OrderCreationData> anOrderList)  {
    
    super();
    
    // Hier die Liste hernehmen, wenn nicht null ist. Ansonsten einfach eine
    // neue erzeugen.
    if (anOrderList == null) anOrderList = new ArrayList<OrderCreationData>();
    this.orderList = anOrderList;

  }

  

 /* (non-Javadoc)
  * 
  * @see javax.swing.table.TableModel#getColumnCount() */
 public int getColumnCount() {
  
   // Reports the 6 columns served by getValueAt and setValueAt, and 0 while the list is empty.
   if (orderList != null && orderList.size() > 0) {
     return 6;
   }
   return 0;
 }



/* (non-Javadoc)
 * 
 * @see javax.swing.table.TableModel#setValueAt(java.lang.Object, int, int) */
public void setValueAt(Object value, int row, int col) {
  
  if(orderList != null && 
     orderList.size() > 0) {
    
    // The row is not range checked; an index outside the list raises IndexOutOfBoundsException
    // from the list.
    OrderCreationData order = orderList.get(row);

    switch (col) {
    
      case 2: {
        // Values of the wrong type are silently ignored, so the stored data stays unchanged.
        if (value instanceof Double){
          order.setQuantity(((Double)value).doubleValue());
        }
        break;
      }
      case 3: {
        if (value instanceof Date){
          order.setDate((Date)value);
        }
        break;
      }

      case 4: {
        if (value instanceof String){
          order.setPlanBedarfExt((String)value);
        }  
        break;
      }  
      case 5: {
        if (value instanceof String){
          order.setComment((String)value);
        }   
        break;
      }
      
      default:
        break;
    }  // of switch
  }
}// of setValueAt



/**
 * Diese Methode liefert das OrderCreationData-Objekt für 
 * den mit row spezifizierten Auftrag zurück.
 */
public OrderCreationData getOrderCreationDataForRow(int row) {
  
  if(orderList != null && 
     orderList.size() > 0) {
    
    OrderCreationData order = orderList.get(row);
    return order;
  }
  return null;
}  

  
  
 /* (non-Javadoc)
    * 
    * @see javax.swing.table.TableModel#getValueAt(int, int) */
  public Object getValueAt(int row, int column) {
    
    
    if(orderList != null && 
       orderList.size() > 0) {
      
      OrderCreationData order = orderList.get(row);
      Object obj = null;
      switch (column) {
        case 0: {
          obj = order.getArtikel(); // Artikel_string
          break;
          }
        case 1: {
          obj = order.getArtbez(); // ArtBez_string
          break;
          }
        case 2: {
          obj = new Double(order.getQuantity()); // Menge_double
          break;
          }
        case 3: {
          obj = order.getDate(); // CalDate_Date
          break;
          }
        case 4: {
          obj = order.getPlanBedarfExt(); // Planbedarfext_string
          break;
          }
        case 5: {
          obj = order.getComment(); // Bemerkung_string, 
          break;
          }
        default:
          // Column indices beyond 5 return a new placeholder object rather than null.
          obj = new Object();
          break;
      }
      return obj;
    }
    return null;
  }
 



/* (non-Javadoc)
 * 
 * @see javax.swing.table.TableModel#getRowCount() */
public int getRowCount() {
  
  if(orderList != null && 
     orderList.size() > 0) {
    return orderList.size();
  }
  return 0;
}



/* (non-Javadoc)
 * 
 * @see javax.swing.table.TableModel#isCellEditable(int, int) */
public boolean isCellEditable(int rowIndex, int columnIndex) {

  boolean editable = false;

  switch (columnIndex) {
    // Columns 2 to 5 (quantity, date, planned demand, comment) are editable; article and
    // description are read-only.
    case 2:
    case 3:
    case 4:
    case 5:
      editable = true;
      break;
    default:
      editable = false;
  }  
  
  return editable;
}


/**
 * Diese Method liefert die Liste mit den 
 * OrderCreationData zurück.
 *   
 * @return List aller Aufträge
 */
public List<OrderCreationData> getOrderCreationDataList () {
  
  return this.orderList;
}



/**
 * Löscht alle Daten, die in den Listen vorhanden sind.
 */
public void removeData() {
  
  // Clears the shared list itself, so a list passed to the constructor is emptied for the caller
  // too; no table change event is fired.
  if(orderList.size() > 0) {
    orderList.clear();
  }
}




}
