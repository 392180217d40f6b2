/*
 * Formats messages on the calling thread and leaves appending, trimming, scrolling and clearing to
 * the Swing event thread, which runs them in queue order.
 */
package com.peldato.mes.datainterface.gui;

import com.peldato.mes.datainterface.data.MessageListener;
import com.peldato.util.logging.LogLevel;

import java.text.SimpleDateFormat;
import java.util.Date;

import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.SwingUtilities;

/**
 * Scrollable text area that shows the messages of an instance, one line each, newest at the end.
 */
public class MessageScrollPane extends JScrollPane implements MessageListener {

	private static final long serialVersionUID = 1L;
	private static final int MAX_LINES = 1000;

	private final JTextArea textArea = new JTextArea();

	public MessageScrollPane() {
		textArea.setEditable(false);
		setViewportView(textArea);
	}

	@Override
	public void addMessage(String instance, LogLevel level, boolean append, String message) {
		final boolean newLine = !append;
		// Appended text is added as given; any other message is prefixed with time and level, e.g.
		// 12:03:45.120 INFO file parsed.
		final String text = append ? message
				: new SimpleDateFormat("HH:mm:ss.SSS").format(new Date()) + " " + level + " " + message;
		SwingUtilities.invokeLater(new Runnable() {
			@Override
			public void run() {
				// The break is chosen when the task runs, so messages queued back to back still
				// get their own lines; an empty area gets none.
				textArea.append(newLine && textArea.getDocument().getLength() > 0 ? "\n" + text : text);
				try {
					if (textArea.getLineCount() > MAX_LINES) {
						// With 1003 lines, getLineEndOffset(2) is the end of the third line, so
						// removing up to it leaves 1000.
						textArea.replaceRange("", 0, textArea.getLineEndOffset(textArea.getLineCount() - MAX_LINES - 1));
					}
				} catch (javax.swing.text.BadLocationException e) {
					// keep the text as it is
				}
				// Moving the caret to the end scrolls the pane to the newest message.
				textArea.setCaretPosition(textArea.getDocument().getLength());
			}
		});
	}

	@Override
	public void addMessage(String instance, LogLevel level, String message) {
		addMessage(instance, level, false, message);
	}

	public void clear() {
		SwingUtilities.invokeLater(new Runnable() {
			@Override
			public void run() {
				textArea.setText("");
			}
		});
	}
}
