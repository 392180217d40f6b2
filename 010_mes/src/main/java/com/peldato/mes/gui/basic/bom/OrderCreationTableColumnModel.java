package com.peldato.mes.gui.basic.bom;

import com.peldato.mes.gui.basic.table.model.EasyWorksDefaultTableColumn;
import com.peldato.mes.gui.basic.table.model.EasyWorksDefaultTableColumnModel;
import com.peldato.util.container.TableColumnData;

/**
 * <p>
 * Title:  OrderCreationTableColumnModel.java
 * </p>
 * Dieses Objekt enthält alle Informationen über den Aufbau und die Darstellung 
 * der Spaltenelemente in der Tabelle der Aufträge. Dieses Tabellen-Objekt wird 
 * vom TableColumnController für den Tabellenaufbau benutzt. 
 * </p>
 * 
 */
public class OrderCreationTableColumnModel extends EasyWorksDefaultTableColumnModel
{

  /** AnzahlSpalten */
  private int columnCount;

  /**
   * Standard Konstruktor, der das Spaltenmodell der Aufträge erstellt.
   */
  public OrderCreationTableColumnModel() {

    init();
  }


  /**
   * Initialisierung der Spaltenelemente für die Aufträge.
   */
  public void init() {

    int i = 0;

    // viewIndex takes the current i and modelIndex post-increments it, so both get 0, 1, 2... in
    // order, matching the case numbers used in OrderCreationTableModel.
    addColumn(new EasyWorksDefaultTableColumn(new TableColumnData("OrderCreationTCM", "artikel", // modelName,
        // colName
        resPool.getString(64228), // colDesc
        i, // viewIndex
        i++, // modelIndex
        100))); // preferredWidth
    addColumn(new EasyWorksDefaultTableColumn(new TableColumnData("OrderCreationTCM", "artbez", // modelName,
        // colName
        resPool.getString(58726), // colDesc
        i, // viewIndex
        i++, // modelIndex
        140))); // preferredWidth
    addColumn(new EasyWorksDefaultTableColumn(new TableColumnData("OrderCreationTCM", "menge", // modelName,
        // colName
        resPool.getString(58378), // colDesc
        i, // viewIndex
        i++, // modelIndex
        80))); // preferredWidth
    addColumn(new EasyWorksDefaultTableColumn(new TableColumnData("OrderCreationTCM", "date", // modelName,
        // colName
        resPool.getString(58740), // colDesc
        i, // viewIndex
        i++, // modelIndex
        100))); // preferredWidth
    addColumn(new EasyWorksDefaultTableColumn(new TableColumnData("OrderCreationTCM", "planbedarfext", // modelName,
                                                                                                     // colName
        resPool.getString(58594), // colDesc
        i, // viewIndex
        i++, // modelIndex
        120))); // preferredWidth
    addColumn(new EasyWorksDefaultTableColumn(new TableColumnData("OrderCreationTCM", "bemerkung", // modelName,
        // colName
        resPool.getString(58483), // colDesc
        i, // viewIndex
        i++, // modelIndex
        120))); // preferredWidth
    // After six columns i is 6, so the reported count follows the number of addColumn calls above.
    columnCount = i;
  }


  /* (non-Javadoc)
   * 
   * @see javax.swing.table.TableColumnModel#getColumnCount() */
  public int getColumnCount() {

    return columnCount;
  }

}
