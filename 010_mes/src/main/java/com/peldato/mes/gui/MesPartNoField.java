/*
 * Text field for a part number, labeled with resource string 57929, that can open
 * CreateEditPartDialog for its current text. The mode the dialog gets depends on the article edit
 * and view permissions held in MesContext.
 */
package com.peldato.mes.gui;

import com.peldato.gui.GuiTextField;
import com.peldato.gui.event.GuiAction;
import com.peldato.gui.feature.DialogEnabled;
import com.peldato.gui.feature.LabelEnabled;
import com.peldato.gui.feature.PopupMenuEnabled;
import com.peldato.gui.layout.GuiPopupMenu;
import com.peldato.mes.gui.basic.adis.CreateEditPartDialog;
import com.peldato.mes.gui.dialog.MesOptionPane;
import com.peldato.mes.util.constants.UserPermission;
import com.peldato.resource.ResourceString;

public class MesPartNoField extends GuiTextField implements PopupMenuEnabled, LabelEnabled, DialogEnabled
{
    private static final long serialVersionUID = -8103705655688622596L;
    protected GuiAction selectPartAction;

    public MesPartNoField()
    {
        this(false);
    }

    public MesPartNoField(boolean sqlSelection)
    {
        super();
        setSelectionField(sqlSelection);
    }

    public void createPopupMenu(GuiPopupMenu popup)
    {
        super.createPopupMenu(popup);
    }

    public void setSelectionField(boolean isSelectionField)
    {
    }

    public boolean isSelection() {
        return false;
    }

    @Override
    public ResourceString getLabel()
    {
        return new ResourceString(57929);
    }

	/**
	 * Rechte auf Artikel-Dialog nur wenn edit oder view Recht
	 */
	private boolean isDialogEditable() {
		return MesContext.instance()
				.hasPermission(UserPermission.BIT_ADM_BERECHTIGUNG_STAMMDATEN_ARTIKEL_EDIT);
	}
	private boolean isDialogViewable() {
		return MesContext.instance()
				.hasPermission(UserPermission.BIT_ADM_BERECHTIGUNG_STAMMDATEN_ARTIKEL_VIEW);
	}

	/**
	 * True with either permission, in which case showDialog opens a dialog.
	 */
	public boolean isShowDialogAble() {
		// Dialog Oeffnen Gruppe wenn wenn irgendein Edit oder View-Recht vorhanden ist
		return (isDialogEditable() || isDialogViewable());
	}

	/**
	 * Edit permission wins over view. Edit opens the dialog with mode 1, view alone opens it with
	 * mode 3, and without either no dialog is opened and false is returned.
	 */
	public boolean showDialog(DialogEnabled.modus editViewNew) {
		try {

			if (isDialogEditable()) {
				CreateEditPartDialog dialog = new CreateEditPartDialog(getText(),
						1, MesContext.instance().getWerkId(), null);
				dialog.setVisible(true);
				return true;
			} else if (isDialogViewable()) {
				CreateEditPartDialog dialog = new CreateEditPartDialog(getText(),
						3, MesContext.instance().getWerkId(), null);
				dialog.setVisible(true);
				return true;
			} else {
				return false;
			}

		} catch (Exception e) {
			// Any failure while building or showing the dialog is reported in an exception pane
			// with no owner, and false is returned.
			MesOptionPane.showException(null, e);
			return false;
		}
	}



}
