/*
 * Swing panel that stacks an LbMarkTitel title above a single-line text field, using the same
 * layout as CbMarkField. Text and title are read and written through the field and the label.
 * Enabling, selection marks, select position and border are forwarded to the title.
 */
package com.peldato.mes.gui.appletClient.beans;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.border.Border;

public class EdMarkField extends JPanel{
    public  LbMarkTitel lbmTitel=new LbMarkTitel();
    GridBagLayout gridBagLayout1 = new GridBagLayout();
    public JTextField edText=new JTextField();


    public EdMarkField() {
      try {
        jbInit();
      }
      catch(Exception ex) {
        ex.printStackTrace();
      }
    }

    private void jbInit() throws Exception {
        this.setLayout(gridBagLayout1);
        this.setPreferredSize( new Dimension(100, 42) );
        // Title row without vertical weight; the text field in row 1 takes the extra height,
        // anchored top-left.
        this.add( lbmTitel, new GridBagConstraints(0, 0, 1, 1, 1.0, 0.0
            ,GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 0, 0), 0, 0));
        this.add( edText, new GridBagConstraints(0, 1, 1, 1, 1.0, 1.0
            ,GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 0, 0), 0, 0));
    }

    public void setTitel( String s ) {
      lbmTitel.setTitel(s);
    }

    public String getTitel() {
      return lbmTitel.getTitel();
    }

    public void setText( String s ) {
      edText.setText(s);
    }

    public String getText() {
        return edText.getText();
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
        // Overrides setEnabled without calling super, so only the title and the text field change
        // state.
        lbmTitel.setEnabled(b);
        edText.setEnabled(b);
    }

    //
    // Setup Selection-Section options
    //
    public int setSelectPos( int pos ) {
        return lbmTitel.setSelectPos(pos);
    }

    private Border titelBorder;

    /**
     * Set the titelBorder property for the EdMarkField
     * @see #getTitelBorder
     */
    public void setTitelBorder(Border newBorder) {
        // Stored for getTitelBorder and also applied to the title.
        titelBorder = newBorder;
        lbmTitel.setTitelBorder(newBorder);
    }

    /**
     * Get the titelBorder property for the EdMarkField.
     * @see #setTitelBorder
     */
    public Border getTitelBorder() {
        return titelBorder;
    }

}
