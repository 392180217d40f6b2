package com.peldato.timer.presentation;

import com.peldato.timer.domain.TimerConfigObject;

import org.jdesktop.swingx.JXTaskPane;

/**
 * Task pane that edits one timer job.
 */
public class TimerConfigTask extends JXTaskPane {

	private static final long serialVersionUID = 1L;

	private final TimerConfigEditor configEditor = new TimerConfigEditor();

	public TimerConfigTask() {
		setTitle("Configuration");
		add(configEditor);
	}

	public TimerConfigEditor getConfigEditor() {
		return configEditor;
	}

	/** Shows the job in the editor, unchanged; null empties it. */
	public void setValue(TimerConfigObject aValue) {
		configEditor.setEditorValue(aValue);
	}
}
