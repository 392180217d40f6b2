package com.peldato.gui.detail;

import javax.swing.JComponent;

/**
 * A view that shows a content in Swing components and reads it back.
 *
 * @param <T> the type of the content
 */
public interface SwingDetailView<T> {

	/** Builds the components of the view. */
	JComponent buildView();

	/** Shows the content. */
	void contentToView(T content);

	/** Writes what the view shows into the content and returns it. */
	T viewToContent(T content);

	/** Readies the view to create a content, before it is built; returns the view. */
	default SwingDetailView<T> setupCreationBehavior() {
		return this;
	}

	/** Readies the view to edit a stored content, before it is built; returns the view. */
	default SwingDetailView<T> setupEditingBehavior() {
		return this;
	}

	/** Readies the view to only show a content, before it is built; returns the view. */
	default SwingDetailView<T> setupShowBehavior() {
		return this;
	}
}
