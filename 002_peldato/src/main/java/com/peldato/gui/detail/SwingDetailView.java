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
}
