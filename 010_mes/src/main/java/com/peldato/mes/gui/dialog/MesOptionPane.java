/*
 * Extends the generic option pane with an exception dialog that formats MES exceptions, plus
 * static helpers that show it for a given window or for the main frame from MesContext. Except
 * overrides two hooks of GuiOptionPane.Except: one builds the server stack trace text and one
 * builds the error message, which is also logged.
 */
package com.peldato.mes.gui.dialog;

import com.peldato.gui.dialog.GuiOptionPane;
import com.peldato.gui.feature.verify.FieldVerifierException;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.util.exception.ItacMesException;
import com.peldato.resource.ResourceException;
import com.peldato.resource.ResourcePool;
import com.peldato.util.logging.LogHandler;

import com.peldato.gui.event.GuiAction;
import com.peldato.resource.ResourceString;

import java.awt.Component;
import java.awt.Window;

/**
 * MesOptionPane
 */
public class MesOptionPane extends GuiOptionPane {
	/**
	 * Exception-Class.
	 */
	public static class Except extends GuiOptionPane.Except {
		/**
		 * Constructor.
		 *
		 * @param comp owner of the dialog
		 */
		public Except(final Window comp) {
			super(comp);
		}

		/**
		 * For ItacMesException each stack frame is followed by CRLF, so two frames give
		 * "f1\r\nf2\r\n". Any other throwable gives null.
		 */
		protected String createServerStackTrace(final Throwable ex) {
			if (ex instanceof ItacMesException) {
				StringBuffer buffi = new StringBuffer();
				for (int idx1 = 0; idx1 < ((ItacMesException)ex).getStackTrace().length; idx1++) {
					buffi.append(((ItacMesException) ex).getStackTrace()[idx1]).append("\r\n");
				}
				return buffi.toString();
			}
			return null;

		}

		/** @see com.peldato.gui.dialog.GuiOptionPane.Except#createErrorMessage(Throwable) */
		@Override
		protected String createErrorMessage(Throwable ex) {
			// The class name is only a starting value; each branch below replaces it.
			String text = ex.getClass().getName();
			ResourcePool.getInstance();
			if (ex instanceof FieldVerifierException) {
				text = ex.getMessage();
			} else if (ex instanceof ItacMesException) {
				text = ex.getMessage();
				// ex is cleared so the log entry below carries the message text without the
				// exception.
				ex = null;
			} else if (ex instanceof ResourceException) {
				text = ((ResourceException) ex).getMessage();
			} else {
				text = super.createErrorMessage(ex);
			}
			// The prefix is joined to the text with no separator.
			LogHandler.error("Client Error" + text, ex);
			return text;
		}
	}

	public static void showExceptionDialog(final Window comp, final Exception ex) {
		new Except(comp).show(ex);
	}

	public static void showException(final Window comp, final Exception ex) {
		new Except(comp).show(ex);
	}

	/**
	 * Same as the window variants, with the application frame as owner.
	 */
	public static void showExceptionDialog(final Exception ex) {
		new Except(MesContext.instance().getFrame()).show(ex);
	}

	public static void showException(final Exception ex) {
		new Except(MesContext.instance().getFrame()).show(ex);
	}

	/** Asks yes or no with the given text as head and no further message. */
	public static GuiAction showConfirmDialog(final Component owner, final ResourceString text) {
		// No message body is given; the result is the action the user picked.
		return new Confirm(owner).show(text, null);
	}
}
