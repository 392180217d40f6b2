package com.peldato.gui.detail;

import com.peldato.gui.GuiComboBox;
import com.peldato.gui.GuiComponent;
import com.peldato.gui.GuiLabelComponent;
import com.peldato.gui.GuiTextArea;
import com.peldato.gui.GuiValueField;
import com.peldato.gui.layout.GuiGridBagPanel;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

import javax.swing.JComponent;

/**
 * A panel showing one content as labelled rows, to view, to edit or to create it
 * ({@link ViewMode}). Subclasses build the rows in {@link #init()} and move the content
 * between itself and the rows in {@link #contentToView} and {@link #viewToContent}.
 *
 * @param <T> the type of the content
 */
public abstract class DetailPanel<T> extends GuiGridBagPanel {

	private static final long serialVersionUID = 1L;

	/** What the panel is shown for. */
	public enum ViewMode {
		New, Edit, View
	}

	/** The titles of the panel per view mode. */
	public static class Titles {

		private final Map<ViewMode, Integer> resourceIds = new EnumMap<ViewMode, Integer>(ViewMode.class);

		public Titles setTitleResourceId(ViewMode mode, int resourceId) {
			resourceIds.put(mode, Integer.valueOf(resourceId));
			return this;
		}

		/** The title for the mode, or an empty text. */
		public String getTitle(ViewMode mode) {
			Integer id = resourceIds.get(mode);
			return id == null ? "" : resPool.getString(id.intValue());
		}
	}

	private final Titles titles = new Titles();
	private final List<Component> controls = new ArrayList<Component>();
	private final List<JComponent> mandatory = new ArrayList<JComponent>();
	private ViewMode viewMode = ViewMode.View;
	private T content;
	private boolean withComment;
	private int defaultWidth;

	public DetailPanel() {
		super(1);
		init();
		enableControlsAccordingViewMode();
	}

	/** Builds the rows. */
	protected abstract void init();

	/** Shows the content in the rows. */
	public abstract void contentToView(T content);

	/** Writes the rows into the content and returns it. */
	public abstract T viewToContent(T content);

	public Titles getTitles() {
		return titles;
	}

	public String getTitle() {
		return titles.getTitle(viewMode);
	}

	public void setDefaultWidth(int width) {
		defaultWidth = width;
	}

	public int getDefaultWidth() {
		return defaultWidth;
	}

	public ViewMode getViewMode() {
		return viewMode;
	}

	public boolean isViewMode(ViewMode mode) {
		return viewMode == mode;
	}

	public DetailPanel<T> setViewMode(ViewMode mode) {
		viewMode = mode;
		enableControlsAccordingViewMode();
		return this;
	}

	/** Asks for a comment when the content is saved. */
	public DetailPanel<T> withComment() {
		withComment = true;
		return this;
	}

	public boolean isWithComment() {
		return withComment;
	}

	public DetailPanel<T> setContent(T newContent) {
		content = newContent;
		contentToView(newContent);
		enableControlsAccordingViewMode();
		return this;
	}

	/** The content with what the rows show. */
	public T getContent() {
		return viewToContent(content);
	}

	/** Adds a row with the label and the component; returns the row. */
	public GuiLabelComponent add(int labelId, Component component) {
		GuiLabelComponent row = new GuiLabelComponent(labelId, component);
		controls.add(component);
		add(row, weight(1, 0).fill(GridBagConstraints.HORIZONTAL));
		return row;
	}

	protected GuiTextArea createTextArea(int rows, int columns, int maxLength) {
		GuiTextArea area = new GuiTextArea(rows, columns);
		area.setMaxLength(maxLength);
		area.setLineWrap(true);
		return area;
	}

	/** Marks the components as needing a value. */
	protected void setMandatory(boolean isMandatory, JComponent... components) {
		for (JComponent component : components) {
			if (component instanceof GuiComponent) {
				((GuiComponent) component).setMandatory(isMandatory);
			}
			if (isMandatory) {
				mandatory.add(component);
			} else {
				mandatory.remove(component);
			}
		}
	}

	/** Whether every mandatory component that is shown has a value. */
	public boolean isContentValid() {
		for (JComponent component : mandatory) {
			if (!component.isShowing() && component.getParent() != null && !component.getParent().isVisible()) {
				continue;
			}
			if (component instanceof GuiValueField && ((GuiValueField<?>) component).isEmpty()) {
				return false;
			}
			if (component instanceof GuiComboBox && ((GuiComboBox) component).getSelectedValue() == null) {
				return false;
			}
		}
		return true;
	}

	/** Makes the controls editable unless the panel only shows its content. */
	protected void enableControlsAccordingViewMode() {
		setControlsEditability(viewMode != ViewMode.View);
	}

	protected void setControlsEditability(boolean editable) {
		for (Component control : controls) {
			if (control instanceof GuiComponent) {
				((GuiComponent) control).setEditable(editable);
			} else if (control instanceof javax.swing.text.JTextComponent) {
				((javax.swing.text.JTextComponent) control).setEditable(editable);
			} else {
				control.setEnabled(editable);
			}
		}
	}

	/** Makes the components editable or not. */
	protected void setComponentsEditable(boolean editable, JComponent... components) {
		for (JComponent component : components) {
			if (component instanceof GuiLabelComponent && ((GuiLabelComponent) component).getComponent() != null) {
				Component inner = ((GuiLabelComponent) component).getComponent();
				if (inner instanceof GuiComponent) {
					((GuiComponent) inner).setEditable(editable);
				} else {
					inner.setEnabled(editable);
				}
			} else if (component instanceof GuiComponent) {
				((GuiComponent) component).setEditable(editable);
			} else {
				component.setEnabled(editable);
			}
		}
	}

	/** Empties the rows. */
	public void clear() {
		for (Component control : controls) {
			if (control instanceof GuiValueField) {
				((GuiValueField<?>) control).setText("");
			}
		}
	}

	@Override
	public Dimension getPreferredSize() {
		Dimension size = super.getPreferredSize();
		return defaultWidth > 0 ? new Dimension(Math.max(size.width, defaultWidth), size.height) : size;
	}
}
