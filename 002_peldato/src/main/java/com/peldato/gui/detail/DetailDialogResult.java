package com.peldato.gui.detail;

/**
 * How a {@link DetailDialog} was closed: by which action, with which content and comment, and
 * whether its create or update function ran without error.
 *
 * @param <T> the type of the content
 */
public class DetailDialogResult<T> {

	private final DetailDialog.ActionId exitActionId;
	private final T content;
	private final String comment;
	private final boolean functionExecutedSuccessFully;

	public DetailDialogResult(DetailDialog.ActionId exitActionId, T content, String comment,
			boolean functionExecutedSuccessFully) {
		this.exitActionId = exitActionId;
		this.content = content;
		this.comment = comment;
		this.functionExecutedSuccessFully = functionExecutedSuccessFully;
	}

	public DetailDialog.ActionId getExitActionId() {
		return exitActionId;
	}

	public T getContent() {
		return content;
	}

	public String getComment() {
		return comment;
	}

	public boolean isExitActionCancel() {
		return exitActionId == DetailDialog.ActionId.Cancel;
	}

	public boolean isExitActionSave() {
		return exitActionId == DetailDialog.ActionId.Save;
	}

	public boolean isFunctionExecutedSuccessFully() {
		return functionExecutedSuccessFully;
	}
}
