/*
 * A modal dialog for picking a font family from three fixed names and a size from an editable
 * list, with a sample text that redraws on every combo-box change. The constructor fills both
 * boxes, preselects the passed font and registers the dialog as the selection listener, so that
 * doAction re-renders the sample through doText and getMyFont. After the dialog closes,
 * getSelectedFont returns the built font only if the dialog was left with OK.
 */
package com.peldato.mes.gui.basic.mda;

import com.peldato.gui.GuiButton;
import com.peldato.gui.GuiComboBox;
import com.peldato.gui.dialog.GuiDialog;
import com.peldato.gui.event.GuiAction;
import com.peldato.gui.layout.GuiGridBagPanel;
import com.peldato.gui.model.MultiValueModel;

import java.awt.Font;

import javax.swing.JTextArea;

public class EWFontChooser extends GuiDialog
{
	MultiValueModel<String> availableFonts = new MultiValueModel<String>();
	String testText = "Aa Bb Cc 1234";
	GuiComboBox cbxFonts = new GuiComboBox();
	GuiComboBox cbxSize = new GuiComboBox();
	JTextArea txt_beispiel = new JTextArea();
	GuiGridBagPanel pnl_gui = new GuiGridBagPanel(1);

	public EWFontChooser(Font defaultFont)
	{
		availableFonts.addValue("Times");
		availableFonts.addValue("Lucida Sans");
		availableFonts.addValue("Lucida Sans Typewriter");
		cbxFonts.setModel(availableFonts);
		// A family that is not in the list leaves the index at -1, so the first entry is selected
		// instead.
		if(defaultFont != null)
		{
			cbxFonts.setSelectedValue(defaultFont.getFamily());
			if(cbxFonts.getSelectedIndex() == -1)
				cbxFonts.setSelectedIndex(0);
		}
		cbxFonts.createAddAction(GuiComboBox.SELECTION_ACTION, this);

		cbxSize.setEditable(true);
		cbxSize.getModel().addValue("8");
		cbxSize.getModel().addValue("10");
		cbxSize.getModel().addValue("12");
		cbxSize.getModel().addValue("14");
		cbxSize.getModel().addValue("18");
		cbxSize.getModel().addValue("24");
		cbxSize.getModel().addValue("36");
		if(defaultFont != null)
		{
			// Sizes are stored as strings; a size missing from the presets, such as 11, is
			// appended to the list and then selected.
			cbxSize.setSelectedValue(""+defaultFont.getSize());
			if(cbxSize.getSelectedIndex() == -1)
			{
				cbxSize.getModel().addValue(""+defaultFont.getSize());
				cbxSize.setSelectedValue(""+defaultFont.getSize());
			}
		}
		cbxSize.createAddAction(GuiComboBox.SELECTION_ACTION, this);

		pnl_gui.add(cbxFonts);
		pnl_gui.add(cbxSize);
		pnl_gui.add(txt_beispiel, pnl_gui.weight(1.0,1.0));
		// Draws the sample once for the initial selection, before any selection action has fired.
		doText();
		
		add(pnl_gui);
		addButton(GuiButton.OK_ACTION_ID);
		addButton(GuiButton.CANCEL_ACTION_ID);
		setSize(300,300);
		setModal(true);
	}
	
	
	public Font getSelectedFont()
	{
		// Returns null when the dialog was cancelled or closed without a button, or when the
		// chosen size is not a number.
		if(getExitValue() != null && getExitValue().getActionId().equals(GuiButton.OK_ACTION_ID))
		{
			return getMyFont();
		}
		return null;
	}

	private Font getMyFont() 
	{
		if(cbxFonts.getSelectedValue() == null || cbxSize.getSelectedValue() == null)
			return null;
		// The size box is editable, so non-numeric text typed here is treated as no selection.
		try
		{
			return new Font(""+cbxFonts.getSelectedValue(),Font.PLAIN,Integer.valueOf(""+cbxSize.getSelectedValue()));
		}
		catch(NumberFormatException e)
		{
			return null;
		}
	}
	
	private void doText()
	{
		if(getMyFont() != null)
		{
			txt_beispiel.setFont(getMyFont());
			txt_beispiel.setText(testText);
		}
		else
			txt_beispiel.setText("-");
	}

	public void doAction(GuiAction action)
	{
		if(action.getActionId().equals(GuiComboBox.SELECTION_ACTION))
		{
			doText();
		}
		else
			super.doAction(action);
	}

}
