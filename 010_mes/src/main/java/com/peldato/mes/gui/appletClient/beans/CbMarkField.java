/*
 * Swing panel that stacks an LbMarkTitel title row above a combo box in a one-column
 * GridBagLayout. It exposes the combo's items and selection and the title's enable, selection-mark
 * and border settings by delegation. fillComboItem replaces all items from a Vector of Strings.
 * The index and item accessors work on cbBox, while isSelected, setSelected and selectPos are
 * forwarded to lbmTitel. Both components are public, so callers can also reach them directly.
 */
package com.peldato.mes.gui.appletClient.beans;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.util.Vector;

import javax.swing.JComboBox;
import javax.swing.JPanel;
import javax.swing.border.Border;

public class CbMarkField extends JPanel{
    /**
     * The int constructor replaces this instance before jbInit runs, and jbInit adds whichever
     * title lbmTitel holds at that moment.
     */
    public  LbMarkTitel lbmTitel=new LbMarkTitel();
    GridBagLayout gridBagLayout1 = new GridBagLayout();
    public JComboBox cbBox=new JComboBox();
    private int sectionPos;
    public static final int SELECTPOS_NONE=0;
    public static final int SELECTPOS_LEFT=1;
    public static final int SELECTPOS_RIGHT=2;

    public CbMarkField() {
      try {
        jbInit();
      }
      catch(Exception ex) {
        ex.printStackTrace();
      }
    }

    /**
     * iSelectPos is passed to the LbMarkTitel constructor; the replacement must happen before
     * jbInit, or the panel would show the default title instead.
     */
    public CbMarkField(int iSelectPos) {
      try {
        lbmTitel=new LbMarkTitel(iSelectPos);
        jbInit();
      }
      catch(Exception ex) {
        ex.printStackTrace();
      }
    }

    private void jbInit() throws Exception {
        this.setLayout(gridBagLayout1);
        this.setPreferredSize( new Dimension(100, 42) );
        // Row 0 holds the title with no vertical weight; the combo box in row 1 takes all extra
        // height but stays anchored at its top.
        this.add( lbmTitel, new GridBagConstraints(0, 0, 1, 1, 1.0, 0.0
            ,GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 0, 0), 0, 0));
        this.add( cbBox, new GridBagConstraints(0, 1, 1, 1, 1.0, 1.0
            ,GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 0, 0), 0, 0));
    }

    public void setTitel( String s ) {
      lbmTitel.setTitel(s);
    }

    public void fillComboItem( Vector v ) {
      // Every element is cast to String, so any other type throws ClassCastException and leaves
      // only the items added before it; an empty Vector just clears the box.
      if ( cbBox.getItemCount()>0 ) cbBox.removeAllItems();
      for ( int i=0; i<v.size(); i++ ) {
        cbBox.addItem( (String)v.get(i) );
      }
    }

    public String getSelectedItem() {
      // Returns "" rather than null when nothing is selected (index -1).
      if ( cbBox.getSelectedIndex() >=0 ) {
        return (String)cbBox.getSelectedItem();
      }
      else {
        return "";
      }
    }

    //
    // index-based
    //
    public int getSelectedIndex() {
      return cbBox.getSelectedIndex();
    }

    public void setSelectedIndex( int idx ) {
      // Indexes at or past the item count are ignored; a negative index is passed on to JComboBox,
      // where -1 clears the selection.
      if ( cbBox.getItemCount()>idx ) {
        cbBox.setSelectedIndex( idx );
      }
    }

    public void setSelectedItem(Object o) {
       // Any exception from the combo box is swallowed.
       try {
          cbBox.setSelectedItem(o);
       }
       catch (Exception ex) { }
    }

    //
    // find first String which starts with
    //
    public void setSelectedFirstItemStartingWith( String sFind ) {
      // Scans the items in list order, and the first match wins; if nothing matches, the selection
      // stays as it was. Example: with items "A10", "A20", "B1", sFind "A2" selects index 1.
      for ( int i=0; i<cbBox.getItemCount(); i++ ) {
        String s=(String)cbBox.getItemAt(i);
        if ( s.startsWith(sFind) ) {
          cbBox.setSelectedIndex( i );
          break;
        }
      }
    }

/**
 * mark the selection-items
 */
    public void setEnableSelect(boolean b) {
        lbmTitel.setEnableSelect(b);
    }

    public void setEnableTitel(boolean b) {
        lbmTitel.setEnableTitel(b);
    }

    public void setEnabled( boolean b ) {
        // Overrides JPanel.setEnabled without calling super, so only the title and the combo box
        // change state.
        lbmTitel.setEnabled(b);
        cbBox.setEnabled(b);
    }

    //
    // Setup Selection-Section options
    //
    public int setSelectPos( int pos ) {
        return lbmTitel.setSelectPos(pos);
    }

    public int getSelectPos() {
        return lbmTitel.getSelectPos();
    }

    //
    // cb-is-selected only available with Selection-Checkbox available
    //
    public boolean isSelected() {
        return lbmTitel.isSelected();
    }

    //
    // Set Selected (only effective when Selection-Checkbox available)
    //
    public void setSelected(boolean b) {
        lbmTitel.setSelected(b);
    }

    public boolean getSelected() {
        return lbmTitel.getSelected();
    }

    private Border titelBorder;

    /**
     * Get the titelBorder property for the CbMarkField.
     * @see #setTitelBorder
     */
    public Border getTitelBorder() {
        return titelBorder;
    }

    /**
     * Set the titelBorder property for the CbMarkField
     * @see #getTitelBorder
     */
    public void setTitelBorder(Border newBorder) {
        // Stored for getTitelBorder and also applied to the title.
        titelBorder = newBorder;
        lbmTitel.setTitelBorder(newBorder);
    }
}
