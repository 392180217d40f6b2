package com.peldato.mes.gui.appletClient.tools;

import java.awt.Component;
import java.util.Arrays;
import java.util.Vector;

import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JTable;
import javax.swing.border.Border;
import javax.swing.border.EmptyBorder;
import javax.swing.table.TableCellRenderer;

/**
 * Renderer für eine CombobCell
 * <p>
 * dieser Renderer ist in der Lage Arrays und Combox Objekte, welche
 * vom Typ String sind, also Strings anzuzeigen.
 * Dabei wird der Werte für die Anzeige optimiert, dass nicht immer die
 * gesamten Datensätze neu eingelesen werden müssen.
 * </p>
 */
public class ComboBoxCellRenderer extends JComboBox implements TableCellRenderer {

  /**
   * der Rand, welcher ohne Fokus verwendet wird.
   */
  protected static Border m_noFocusBorder;

  /**
   * der Standardconstruktor.
   * Hier werden lediglich die Border und die eigene Opaqueeinstellupng gemacht.
   */
  public  ComboBoxCellRenderer() {
  super();
    setOpaque(true);
    m_noFocusBorder = new EmptyBorder(1, 2, 1, 2);
    setBorder(m_noFocusBorder);
  }

  /**
   *
   * @param table JTable
   * @param value Object
   * @param isSelected boolean
   * @param hasFocus boolean
   * @param row int
   * @param column int
   * @return Component
   */
  public Component getTableCellRendererComponent(JTable table, Object value,
      boolean isSelected, boolean hasFocus, int row, int column) {

    int cnt = 0;

    boolean bFind = false;

    int itemCnt = getItemCount();

    // Only selected rows show the combo box; other rows get a plain label with the original value.
    if( value instanceof ComboBoxValueClass){
      ComboBoxValueClass cl = (ComboBoxValueClass) value;
      if (!isSelected){
        return new JLabel((String) cl.orgObject);
      }
      // The items are only rebuilt when the count differs, so a list with the same size but other
      // entries keeps the old items.
      if( itemCnt != cl.vItemList.size()){
        if( itemCnt > 0)
          this.removeAllItems();
        // Works on a copy of the list so the value object's list is not changed while items are
        // added.
        Vector v = new Vector(cl.vItemList);
        for(int i = 0; i < v.size(); i++){
          this.addItem(v.get(i));
        }
      }
      try{
        // A value that is not in the list is ignored.
        setSelectedItem(cl.orgObject);
      }catch (Exception e){
      }
    }


    if( value instanceof String[] ) {
      if (!isSelected){
        return new JLabel(Arrays.toString((String[]) value));
      }

      String[] s = (String[]) value;
      // ist dieser Eintrag schon vorhanden
      if (itemCnt != s.length){
        if( itemCnt > 0)
          this.removeAllItems();
        for(int i = 0; i < s.length; i++){
          // Empty strings are skipped, so the item count can stay below the array length and the
          // list is rebuilt on the next call.
          if(s[i].length() > 0){
            addItem(s[i]);
            cnt++;
          }
        }
      }
    }

    if( value instanceof Vector){
      if (!isSelected){
        return new JLabel(value.toString());
      }
      Vector v = (Vector) value;
      if (itemCnt != v.size()){
        if( itemCnt > 0)
          this.removeAllItems();
        for(int i = 0; i < v.size() ; i++){
          String s = (String) v.get(i);
          if(s.length() > 0){
            addItem( v.get(i));
            cnt++;
          }
        }
      }
    }

    // A single string always replaces the list, whether the row is selected or not.
    if (value instanceof String) {
      if (itemCnt > 0)
        removeAllItems();
      addItem(String.valueOf(value));
    }

    if (value instanceof Number) {
      if (!isSelected){
        return new JLabel(value.toString());
      }

      if (itemCnt > 0)
        removeAllItems();
      addItem(String.valueOf(value));
    }

    if (value == null) {
      if (!isSelected){
        return new JLabel("");
      }
      if (itemCnt > 0)
        removeAllItems();
      addItem("");
    }

    // Selection colours only for a selected cell without focus; a focused cell keeps the table
    // colours.
    if (isSelected && !hasFocus) {
      setBackground(table.getSelectionBackground());
      setForeground(table.getSelectionForeground());
    }
    else {
      setBackground(table.getBackground());
      setForeground(table.getForeground());
    }

      return this;
  }

}
