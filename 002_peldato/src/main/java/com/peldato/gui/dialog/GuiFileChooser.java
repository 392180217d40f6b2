package com.peldato.gui.dialog;

import com.peldato.gui.GuiButton;
import com.peldato.gui.GuiFileChooserPanel;
import com.peldato.gui.event.GuiAction;
import com.peldato.gui.event.GuiActionId;

import java.io.File;

import javax.swing.JFileChooser;
import javax.swing.UIManager;

/**
 * A modal dialog to choose a file to open or to save to.
 */
public class GuiFileChooser extends GuiDialog {

	private static final long serialVersionUID = 1L;

	public static final GuiActionId OPEN = new GuiActionId(UIManager.getString("FileChooser.openButtonText"));
	public static final GuiActionId SAVE = new GuiActionId(UIManager.getString("FileChooser.saveButtonText"));

	private final GuiFileChooserPanel fileChooserPanel = new GuiFileChooserPanel();
	private final GuiActionId mode;

	/** @param mode {@link #OPEN} or {@link #SAVE}, the button that approves the file */
	public GuiFileChooser(GuiActionId mode) {
		super();
		this.mode = mode;
		setModal(true);
		fileChooserPanel.setDialogType(mode == SAVE ? JFileChooser.SAVE_DIALOG : JFileChooser.OPEN_DIALOG);
		add(fileChooserPanel);
		addButton(mode);
		addButton(GuiButton.CANCEL_ACTION_ID);
		fileChooserPanel.addActionListener(e -> {
			if (JFileChooser.APPROVE_SELECTION.equals(e.getActionCommand())) {
				doAction(new GuiAction(mode));
			}
		});
	}

	public GuiFileChooserPanel getFileChooserPanel() {
		return fileChooserPanel;
	}

	/** Shows the dialog; true when a file was approved. */
	public boolean showDialog() {
		setVisible(true);
		return hasExitValue(mode) && getSelectedFile() != null;
	}

	public File getSelectedFile() {
		return fileChooserPanel.getSelectedFile();
	}
}
