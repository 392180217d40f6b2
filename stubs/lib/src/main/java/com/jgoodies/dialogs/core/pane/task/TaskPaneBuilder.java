/*
 * Stand-in for the JGoodies Dialogs library (com.jgoodies.dialogs), which Maven Central does not
 * serve: plain Swing dialogs, with only the members the parts call.
 */
package com.jgoodies.dialogs.core.pane.task;

import com.jgoodies.dialogs.core.pane.AbstractPaneBuilder;

/** A pane for a task: a main instruction above the content, then the commands. */
public class TaskPaneBuilder extends AbstractPaneBuilder<TaskPaneBuilder> {

	public TaskPaneBuilder mainInstructionText(String text) {
		setMainInstructionText(text);
		return this;
	}
}
