/*
 * Button panel for Save, Save as new, Save template, Export and Cancel. It does none of the work
 * itself: each click becomes a DO_* property event on the shared MesReportCustomModel, and other
 * listeners act on it. Which buttons are enabled is recomputed from the model's documentation and
 * changed flag whenever those properties change.
 */
package com.peldato.mes.report.custom.presentation;

import com.peldato.gui.GuiButton;
import com.peldato.gui.event.GuiAction;
import com.peldato.gui.layout.GuiButtonPanel;
import com.peldato.gui.model.PropertyModel;
import com.peldato.mes.report.custom.domain.ReportCustomDocumentation;

public class ReportCustomButtons extends GuiButtonPanel implements ReportCustomResources
{
	MesReportCustomModel		customModel;
	
	public ReportCustomButtons(MesReportCustomModel customModel)
	{
		this.customModel = customModel;
		// The panel handles its own button actions in doAction.
		setHandler(this);
		
		addCreateButton(SAVE_ACTION_ID);
		addCreateButton(SAVE_NEW_ACTION_ID);
		addCreateButton(SAVE_TEMPLATE_ACTION_ID);
		addCreateButton(EXPORT_ACTION_ID);
		addCreateButton(GuiButton.CANCEL_ACTION_ID);
		
		// Registration makes the annotated revalidateButtons run whenever DOCUMENTATION, CHARGE or
		// CHANGED changes.
		customModel.registerPropertyListener(this);
	}
	
	@PropertyModel.Listener({DOCUMENTATION, CHARGE, CHANGED})
	void revalidateButtons()
	{
		ReportCustomDocumentation 	documentation = customModel.getDocumentation();
		// True only when documentation exists and holds no documents. Null documentation counts as
		// not empty, so Save template stays enabled when nothing is loaded.
		boolean docIsEmpty = documentation != null && documentation.getDocuments().isEmpty();
		boolean changed = customModel.hasChanged();
		
		// Save and Cancel work only with unsaved changes, while Save as new works only without
		// them. Export needs both no changes and a non-empty document list.
		setButtonEnabled(SAVE_ACTION_ID, changed);
		setButtonEnabled(SAVE_NEW_ACTION_ID, !changed);
		setButtonEnabled(SAVE_TEMPLATE_ACTION_ID, !docIsEmpty);
		setButtonEnabled(EXPORT_ACTION_ID, !changed && !docIsEmpty);
		setButtonEnabled(GuiButton.CANCEL_ACTION_ID, changed);
	}
	
	public void doAction(GuiAction action)
	{
		if (action.hasActionId(SAVE_ACTION_ID))
		{
			customModel.firePropertyEvent(DO_SAVE);
		}
		else if (action.hasActionId(SAVE_NEW_ACTION_ID))
		{
			customModel.firePropertyEvent(DO_SAVE_NEW);
		}
		else if (action.hasActionId(SAVE_TEMPLATE_ACTION_ID))
		{
			customModel.firePropertyEvent(DO_SAVE_TEMPLATE);
		}
		else if (action.hasActionId(EXPORT_ACTION_ID))
		{
			customModel.firePropertyEvent(DO_EXPORT);
		}
		else if (action.hasActionId(GuiButton.CANCEL_ACTION_ID))
		{
			// Cancel discards edits by asking listeners to reload the current version.
			customModel.firePropertyEvent(DO_LOAD_VERSION);
		}
	}
}
