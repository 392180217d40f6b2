/*
 * Shows script log output in a monospaced text area and offers clear and copy-to-clipboard
 * actions. The logger it hands out buffers lines, and its toString appends the buffered text to
 * the area, so callers end each logLine chain with toString to make output appear. logKeys prints
 * a flat array of values as indexed records, one field per line.
 */
package com.peldato.mes.imsapi.presentation.view;

import com.peldato.gui.GuiTextArea;
import com.peldato.gui.event.GuiAction;
import com.peldato.gui.event.GuiActionId;
import com.peldato.gui.layout.GuiBorderPanel;
import com.peldato.mes.util.scripting.ScriptLogger;

import java.awt.BorderLayout;
import java.awt.Font;

/**
 * The Class IMSApiLogPanel.
 */
public class IMSApiLogPanel extends GuiBorderPanel {
	
	/** The Constant LINE. */
	static String LINE = "----------------------------------------------" ;
	
	/** The Constant CLEAR_ACTION. */
	static GuiActionId CLEAR_ACTION = new GuiActionId(0xE2DD) ;
	
	/** The Constant CLIPBOARD_ACTION. */
	static GuiActionId CLIPBOARD_ACTION = new GuiActionId(0x11CB9) ;
	
	private static final long serialVersionUID = -6555768472520909717L;
	
	/** The text area. */
	private GuiTextArea textArea ;
	
	/** The script logger. */
	private ScriptLogger scriptLogger ;

	/**
	 * Instantiates a new iMSApi log panel.
	 */
	public IMSApiLogPanel() {
		init() ;
		scriptLogger = new GuiTextAreaLogger() ;
	}
	

	/**
	 * Gets the logger.
	 *
	 * @return the logger
	 */
	public ScriptLogger getLogger() {
		return scriptLogger ;
	}
	

	/**
	 * Log keys.
	 *
	 * @param indent the indent
	 * @param name the name
	 * @param values the values
	 * @param keys the keys
	 * @return the IMS api log panel
	 */
	public IMSApiLogPanel logKeys (String indent, String name, String[] values, String[] keys) {
		if (values.length == 0) {
			// The trailing toString call is what pushes the buffered line into the text area.
			scriptLogger.logLine(indent + name + "[] empty").toString() ;
			return this ;
		}
		for (int i = 0 ;i < values.length ; i++) {
			// Values are read as consecutive records of keys.length fields: with keys {"a","b"},
			// values[3] prints as name[1].b. keys must be non-empty when values is, or the
			// division throws ArithmeticException.
			scriptLogger.logLine(indent + name + "[" + (i / keys.length) + "]." + keys[i % keys.length] + "=" + values[i]).toString() ;
		}
		return this ;
	}
	
	
	/**
	 * Scroll down.
	 *
	 * @return 0
	 */
	public int scrollDown () {
		// The caret goes to the last character index, which scrolls the view to the end; on empty
		// text the caret is left alone, and the result is always 0.
		int pos = textArea.getValue().length() ;
		if (pos > 0) {
			textArea.getWrappedComponent().setCaretPosition(pos - 1);
		}
		return 0;
	}
	
	
	/* (non-Javadoc)
	 * @see com.peldato.gui.layout.GuiBorderPanel#doAction(com.peldato.gui.event.GuiAction)
	 */
	@Override
	public void doAction(GuiAction action) {
		if (action.hasActionId(CLEAR_ACTION)) {
			textArea.setValue("");
    	} else if (action.hasActionId(CLIPBOARD_ACTION)) {
			// Selecting all and then copying puts the whole log on the system clipboard.
			textArea.getWrappedComponent().selectAll();
			textArea.getWrappedComponent().copy();
    	}
	}

	/**
	 * Inits the.
	 */
	private void init () {
		textArea = new GuiTextArea(20, 80);
		// Only the family changes to monospaced, keeping the current style and size so that
		// columns in logged lines line up.
		textArea.setFont(new Font("Monospaced", textArea.getFont().getStyle(), textArea.getFont().getSize()));
		add(textArea, BorderLayout.CENTER) ;
	}

	/**
	 * The Class GuiTextAreaLogger.
	 */
	class GuiTextAreaLogger extends ScriptLogger.Buffered {
		
		/* (non-Javadoc)
		 * @see java.lang.Object#toString()
		 */
		@Override
		public String toString() {
			// super.toString yields the buffered text, which is appended to the area and also
			// returned to the caller.
			String txt = super.toString() ;
			textArea.append(txt);
			return txt;
		}
	}


}
