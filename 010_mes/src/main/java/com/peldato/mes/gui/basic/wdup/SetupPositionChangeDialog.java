/*
 * Edits the setup position text of one selected node, which can be one of three node kinds. The
 * constructor reads the current value from the node's data object and shows it, fully selected, in
 * a text field limited to 80 characters. After the dialog closes, getSetupPosition writes the
 * edited text back to the same data object and returns it, unless the dialog was cancelled.
 */
package com.peldato.mes.gui.basic.wdup;

import com.peldato.gui.GuiButton;
import com.peldato.gui.GuiLabelComponent;
import com.peldato.gui.GuiTextField;
import com.peldato.gui.dialog.GuiDialog;
import com.peldato.gui.layout.GuiGridBagPanel;
import com.peldato.gui.layout.GuiPanel;

import java.awt.Component;

public class SetupPositionChangeDialog extends GuiDialog
{

	GuiTextField txtSetupPosition;
	String setupPosition;
	Object object;

	public SetupPositionChangeDialog (Component comp, Object selObject)
	{
		super (comp);
		object = selObject;
		setTitleText (96551, new Object[0]);
		setTitleTitle (82129);

		// The three instanceof checks are independent; a node of any other type leaves
		// setupPosition null.
		if (selObject instanceof EquipPmNodeObject)
		{
			EquipPmNodeObject o = (EquipPmNodeObject)selObject;
			setupPosition = o.getPmRefDo ().getWpPmGrpItemSetupPosition ();
		}

		if (selObject instanceof EquGrpDONodeObject)
		{
			EquGrpDONodeObject o = (EquGrpDONodeObject)selObject;
			setupPosition = o.getGroupItem().getWpPmGrpItemSetupPosition ();
		}

		if (selObject instanceof EquipAdisNodeObject)
		{
			EquipAdisNodeObject o = (EquipAdisNodeObject)selObject;
			setupPosition = o.getAdisDo().getWpPmGrpItemSetupPosition ();
		}

		GuiPanel panel = new GuiGridBagPanel (1);

		txtSetupPosition = new GuiTextField ();
		txtSetupPosition.setMaxLength (80);
		txtSetupPosition.setValue (setupPosition);
		// All text starts selected, so typing replaces the current value.
		txtSetupPosition.getWrappedComponent ().selectAll ();
		panel.add (new GuiLabelComponent (82129, txtSetupPosition));

		add (panel);
		pack ();

		addButton (GuiButton.OK_ACTION_ID);
		addButton (GuiButton.CANCEL_ACTION_ID);
		setModal (true);
	}

	public String getSetupPosition ()
	{
		String result = null;
		// A Cancel exit returns null and leaves the node unchanged; any other exit stores the text
		// in the node's data object and returns it.
		if (getExitValue ().getActionId () != GuiButton.CANCEL_ACTION_ID)
		{
			result = txtSetupPosition.getValue ();

			if (object instanceof EquipPmNodeObject)
			{
				EquipPmNodeObject o = (EquipPmNodeObject)object;
			    o.getPmRefDo ().setWpPmGrpItemSetupPosition (result);
			}
			if (object instanceof EquGrpDONodeObject)
			{
				EquGrpDONodeObject o = (EquGrpDONodeObject)object;
				o.getGroupItem ().setWpPmGrpItemSetupPosition (result);
			}
			if (object instanceof EquipAdisNodeObject)
			{
				EquipAdisNodeObject o = (EquipAdisNodeObject)object;
				o.getAdisDo().setWpPmGrpItemSetupPosition (result);
			}
		}
		return result;
	}


}
