package com.peldato.gui.detail;

import com.peldato.gui.GuiButton;
import com.peldato.gui.GuiLabelComponent;
import com.peldato.gui.GuiTextArea;
import com.peldato.gui.dialog.GuiDialog;
import com.peldato.gui.dialog.GuiOptionPane;
import com.peldato.gui.event.GuiAction;
import com.peldato.gui.event.GuiActionId;
import com.peldato.gui.exception.ExceptionSource;
import com.peldato.gui.exception.GuiExceptionHandler;
import com.peldato.resource.ResourcesGUI;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;

/**
 * A modal dialog around a {@link DetailPanel}: a viewed content is closed with close, a new or
 * edited one is saved or cancelled. Saving runs the create function (new) or the update
 * function (edit) with the content; a failure is shown and, like invalid content when so
 * set, keeps the dialog open.
 *
 * @param <T> the type of the content
 */
public class DetailDialog<T> {

	/** The actions a detail dialog closes with. */
	public enum ActionId {
		Save, Cancel, Close
	}

	/** Creates the content, e.g. on the server. */
	@FunctionalInterface
	public interface CreateFunction<T> {
		void create(T content) throws Exception;
	}

	/** Updates the content with a comment, e.g. on the server. */
	@FunctionalInterface
	public interface UpdateFunction<T> {
		void update(T content, String comment) throws Exception;
	}

	private static final GuiActionId SAVE_ACTION = GuiButton.SAVE_ACTION_ID;

	private final DetailPanel<T> panel;
	private Component owner;
	private int width;
	private boolean continueEditingInvalidContent;
	private CreateFunction<T> createFunction;
	private UpdateFunction<T> updateFunction;

	public DetailDialog(DetailPanel<T> panel) {
		this.panel = panel;
	}

	public DetailDialog<T> setOwner(Component owner) {
		this.owner = owner;
		return this;
	}

	public DetailDialog<T> setWidth(int width) {
		this.width = width;
		return this;
	}

	/** Whether saving invalid content keeps the dialog open for correction. */
	public DetailDialog<T> setContinueEditingInvalidContent(boolean continueEditing) {
		continueEditingInvalidContent = continueEditing;
		return this;
	}

	public DetailDialog<T> setCreateFunction(CreateFunction<T> function) {
		createFunction = function;
		return this;
	}

	public DetailDialog<T> setUpdateFunction(UpdateFunction<T> function) {
		updateFunction = function;
		return this;
	}

	/** Shows the dialog until it is closed and returns how. */
	public DetailDialogResult<T> showDialog() {
		final boolean viewOnly = panel.getViewMode() == DetailPanel.ViewMode.View;
		final GuiTextArea comment = new GuiTextArea(3, 40);
		final Object[] outcome = new Object[] { viewOnly ? ActionId.Close : ActionId.Cancel, null, Boolean.FALSE };
		final GuiDialog dialog = new GuiDialog(owner) {
			private static final long serialVersionUID = 1L;

			@Override
			public void doAction(GuiAction action) {
				if (action.hasActionId(SAVE_ACTION)) {
					if (!panel.isContentValid()) {
						GuiOptionPane.showWarnDialog(this, ResourcesGUI.EMPTY_MANDATORY_FIELD);
						if (continueEditingInvalidContent) {
							return;
						}
					}
					T content = panel.getContent();
					outcome[0] = ActionId.Save;
					outcome[1] = content;
					try {
						if (panel.getViewMode() == DetailPanel.ViewMode.New && createFunction != null) {
							createFunction.create(content);
						} else if (panel.getViewMode() == DetailPanel.ViewMode.Edit && updateFunction != null) {
							updateFunction.update(content, comment.getText());
						}
						outcome[2] = Boolean.TRUE;
					} catch (Exception e) {
						GuiExceptionHandler.processThrowable(this, e, ExceptionSource.SERVER);
						if (continueEditingInvalidContent) {
							outcome[0] = ActionId.Cancel;
							outcome[1] = null;
							return;
						}
					}
				}
				super.doAction(action);
			}
		};
		dialog.setModal(true);
		dialog.setTitleTitle(panel.getTitle());
		dialog.add(panel, BorderLayout.CENTER);
		if (panel.isWithComment() && !viewOnly) {
			dialog.add(new GuiLabelComponent(ResourcesGUI.CHANGE_COMMENT_INPUT_DIALOG_TITLE, comment), BorderLayout.SOUTH);
		}
		if (viewOnly) {
			dialog.addButton(GuiButton.CLOSE_ACTION_ID);
		} else {
			dialog.addButton(SAVE_ACTION);
			dialog.addButton(GuiButton.CANCEL_ACTION_ID);
		}
		dialog.pack();
		if (width > 0 || panel.getDefaultWidth() > 0) {
			dialog.setSize(new Dimension(Math.max(width, panel.getDefaultWidth()), dialog.getHeight()));
		}
		dialog.setVisible(true);
		@SuppressWarnings("unchecked")
		T content = (T) outcome[1];
		return new DetailDialogResult<T>((ActionId) outcome[0], content, comment.getText(),
				((Boolean) outcome[2]).booleanValue());
	}
}
