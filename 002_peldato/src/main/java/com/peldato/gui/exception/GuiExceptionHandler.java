package com.peldato.gui.exception;

import com.peldato.resource.ResourcePool;
import com.peldato.resource.ResourcesGUI;
import com.peldato.util.logging.LogHandler;

import java.awt.Component;
import java.lang.reflect.InvocationTargetException;
import java.util.Collection;
import java.util.logging.Level;

import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;

import org.jdesktop.swingx.JXErrorPane;
import org.jdesktop.swingx.error.ErrorInfo;

/**
 * Logs a throwable and shows it to the user in an error pane.
 */
public class GuiExceptionHandler {

	private static Level level = Level.SEVERE;

	private GuiExceptionHandler() {
	}

	public static Level getLevel() {
		return level;
	}

	public static void setLevel(Level newLevel) {
		level = newLevel;
	}

	public static void processThrowable(Throwable th, ExceptionSource source) {
		processThrowable(null, th, source);
	}

	/**
	 * Logs the throwable and shows the message of its innermost cause, with the whole chain
	 * as details, in a modal error pane over the owner.
	 */
	public static void processThrowable(final Component owner, Throwable th, ExceptionSource source) {
		LogHandler.error("Exception from " + source + ": " + th, th);
		final Throwable inner = getInnerThrowable(th);
		final ErrorInfo info = new ErrorInfo(ResourcePool.getInstance().getString(
				source == ExceptionSource.SERVER ? ResourcesGUI.EXCEPTION_SERVER : ResourcesGUI.EXCEPTION_CLIENT), checkMessage(inner), null,
				String.valueOf(source), th, level, null);
		Runnable show = new Runnable() {
			public void run() {
				JXErrorPane.showDialog(owner, info);
			}
		};
		if (SwingUtilities.isEventDispatchThread()) {
			show.run();
		} else {
			try {
				SwingUtilities.invokeAndWait(show);
			} catch (Exception e) {
				LogHandler.error("Could not show exception dialog", e);
			}
		}
	}

	/** The message of the throwable, or its class name when it has none. */
	public static String checkMessage(Throwable th) {
		if (th == null) {
			return "";
		}
		String msg = th.getLocalizedMessage();
		return msg == null || msg.trim().isEmpty() ? th.getClass().getName() : msg;
	}

	/** Follows causes and invocation targets down to the innermost throwable. */
	public static Throwable getInnerThrowable(Throwable th) {
		Throwable current = th;
		while (current != null) {
			Throwable next = current instanceof InvocationTargetException
					? ((InvocationTargetException) current).getTargetException() : current.getCause();
			if (next == null || next == current) {
				break;
			}
			current = next;
		}
		return current;
	}

	/** Shows the messages, one a line, in a warning dialog. */
	public static void showWarningDialog(Component owner, Collection<?> messages, String title) {
		StringBuilder text = new StringBuilder();
		for (Object message : messages) {
			if (text.length() > 0) {
				text.append('\n');
			}
			text.append(message);
		}
		JOptionPane.showMessageDialog(owner, text.toString(), title, JOptionPane.WARNING_MESSAGE);
	}
}
