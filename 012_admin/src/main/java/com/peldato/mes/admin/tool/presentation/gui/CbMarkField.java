/*
 * Swing panel that puts a LbMarkTitel title above an EWComboBox in a GridBagLayout and offers both
 * through one interface. The combo methods fill and select String items, while the title,
 * checkbox-position, selection and border calls are passed on to the title component. The int
 * constructor replaces the default title with one built for a checkbox position before jbInit adds
 * it, so the replacement is the one placed in the panel.
 */
package com.peldato.mes.admin.tool.presentation.gui;

import com.peldato.gui.util.swing.EWComboBox;
import com.peldato.mes.gui.appletClient.beans.LbMarkTitel;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.util.Vector;

import javax.swing.JPanel;
import javax.swing.border.Border;

public class CbMarkField extends JPanel
{
	public LbMarkTitel lbmTitel = new LbMarkTitel();
	GridBagLayout gridBagLayout1 = new GridBagLayout();
	public EWComboBox cbBox = new EWComboBox(false);
	
	/**
	 * Checkbox positions passed to the int constructor and to setSelectPos; this class only
	 * forwards them to the title component.
	 */
	public static final int SELECTPOS_NONE 	= 0;
	public static final int SELECTPOS_LEFT 	= 1;
	public static final int SELECTPOS_RIGHT 	= 2;
	
	
	
	/**
	 * Kept here because getTitelBorder returns this field instead of asking the title component;
	 * it stays null until setTitelBorder is called.
	 */
	private Border titelBorder;
	
    //Konstruktor ohne Select CheckBox
    public CbMarkField() 
    {
	    try 
	    {
    		jbInit();
	    }
    	catch (Exception ex) 
    	{
	      ex.printStackTrace();
	    }
    }

    //Konstruktor mit Select CheckBox
    public CbMarkField(int iSelectPos)
    {
	    try {
    		lbmTitel = new LbMarkTitel(iSelectPos);
    		jbInit();
	    }
    	catch (Exception ex) 
    	{
	      ex.printStackTrace();
	    }
    }
  

    private void jbInit() throws Exception 
    {
	    this.setLayout(gridBagLayout1);
	    // Preferred size is 100 by 42; the title row has weighty 0 and the combo row weighty 1.0,
	    // so any extra height goes to the combo row.
	    this.setPreferredSize(new Dimension(100, 42));
	    // Titel oben, ComboBox darunter
	    this.add(lbmTitel,        new GridBagConstraints(0, 0, 1, 1, 1.0, 0.0
	            ,GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 0, 0), 0, 0));
	    this.add(cbBox,        new GridBagConstraints(0, 1, 1, 1, 1.0, 1.0
	            ,GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 0, 0), 0, 0));
    }
    
    
    // Interface
    public void setTitel( String s)
    {
    	lbmTitel.setTitel(s);
    }
    
    /**
     * Replaces the whole item list: old items are removed, then each element of v is cast to
     * String and added in order, so a non-String element throws ClassCastException with the list
     * only partly filled; an empty v leaves the box empty.
     */
    public void fillComboItem(Vector v)
    {
    	   if (cbBox.getItemCount() > 0)	
    	   		cbBox.removeAllItems();
    	   	for(int i=0;i<v.size();i++)
    	   	{
    	   		cbBox.addItem( (String)v.get(i));
    	   	}
    }
    
    /**
     * Returns "" instead of null when the index is -1, so callers never get null here.
     */
    public String getSelectedItem()
    {
    	if (cbBox.getSelectedIndex() >= 0)
    		return ((String)cbBox.getSelectedItem());
    	else
    		return "";
    }
    
    public int getSelectedIndex()
    {
    	return cbBox.getSelectedIndex();
    }
    
    /**
     * Indices at or past the item count are ignored: with 3 items, idx 3 leaves the selection as
     * it is, while idx 2 selects the last item. Negative values go to the combo box unchanged.
     */
    public void setSelectedIndex(int idx)
    {
    	if (cbBox.getItemCount() > idx)
    		cbBox.setSelectedIndex(idx);
    }
    
    public void setSelectedItem(Object o )
    {
    	// Any exception from the combo box is swallowed and the call returns without notice.
    	try
    	{
    	 cbBox.setSelectedItem(o);
    	}
    	catch (Exception e)
    	{
    		
    	}
    }
	/**
	 * Scans the items in list order and selects the first whose text starts with sFind; if none
	 * matches, the selection is left unchanged. Each item is cast to String.
	 */
	public void setSelectedFirstItemStartingWith(String sFind)
	{
		for (int i = 0; i<cbBox.getItemCount();i++)
		{
			String s = (String) cbBox.getItemAt(i);
			if (s.startsWith(sFind))
			{
				cbBox.setSelectedIndex(i);
				break;
			}
		}
	}

    public void setEnableSelect(boolean b)
    {
    	this.lbmTitel.setEnableSelect(b);
    }
    
    public void setEnableTitel(boolean b)
    {
    	this.lbmTitel.setEnableTitel(b);
    }
    
    /**
     * Enables or disables both child components; the panel's own enabled flag is not changed,
     * because super.setEnabled is not called.
     */
    public void setEnabled(boolean b)
    {
    	lbmTitel.setEnabled(b);
    	cbBox.setEnabled(b);
    }

    //Einstellen, ob der Titel einfach als Titel "Text", oder als Label
	//mit CheckBox (LEFT or RIGHT) angezeigt werden soll.
    public int  setSelectPos(int pos)
    {
    	return lbmTitel.setSelectPos(pos);
    }
    
    //Retourniert, ob der Titel als Label-CheckBox-Kombination angezeigt
	//wird oder nicht und, wenn dem nicht so ist, an welcher Seite die Checkbox
	//war.
    public int getSelectPos()
    {
    	return lbmTitel.getSelectPos();
    }
    
    public boolean isSelected()
    {
    	return lbmTitel.isSelected();
    }
    
    public void setSelected(boolean b)
    {
    	lbmTitel.setSelected(b);
    }
    
    public boolean getSelected()
    {
    	return lbmTitel.getSelected();
    }
    
	/**
	 * @param newBorder The titelBorder to set.
	 */
	public void setTitelBorder(Border newBorder) 
	{
		titelBorder = newBorder;
		// The border is stored locally as well as passed on, so that getTitelBorder can return it.
		lbmTitel.setTitelBorder(newBorder);
	}

	/**
	 * @return Returns the titelBorder.
	 */
	public Border getTitelBorder() 
	{
		return titelBorder;
	}

   
}
