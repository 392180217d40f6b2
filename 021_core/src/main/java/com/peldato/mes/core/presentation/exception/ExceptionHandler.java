/*
 * Central handler for uncaught throwables, reached through a lazily created singleton. For each
 * throwable it first builds a text of the whole EWRuntimeException detail chain into
 * fullStackTrace. It then skips traces that match an exclusion pattern, shows a modal error dialog
 * and logs the trace at FATAL level. For a fatal EWRuntimeException it calls the registered
 * CrashManager, or without one waits 30 seconds and exits the JVM. fullStackTrace is shared state,
 * so formatStackTrace must run before isOnExclusionList and log read it.
 */
package com.peldato.mes.core.presentation.exception;

import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.basic.exception.EWRuntimeException;
import com.peldato.resource.ResourcePool;
import com.peldato.util.logging.LogHandler;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.Vector;

import javax.swing.JOptionPane;

/**
 * An instance of the ExceptionHandler gets all uncaught exceptions, shows them to the user and logs them. An optional
 * registered CrashManager is called on fatal exceptions.
 * 
 * @stereotype Hilfsklasse
 */
public final class ExceptionHandler {
	/**
	 * Repository for text resources
	 */
	protected static ResourcePool resPool = ResourcePool.getInstance();

	/**
	 * Set to true at the start of handling and back to false once logging is done; read through
	 * isActive.
	 */
	private boolean active;

	/**
	 * Overwritten by every formatStackTrace call; holds only the most recently formatted chain.
	 */
	private String fullStackTrace = "";

	private CrashManager crashManager;

    private static ExceptionHandler uniqueInstance;

    /**
     * Creates the instance on the first call and returns that same object afterwards.
     */
    public static ExceptionHandler instance() {

        if ( uniqueInstance == null ) {
            uniqueInstance = new ExceptionHandler();
        }

        return uniqueInstance;
    }

    private ExceptionHandler() {
	}

	/**
	 * Only one CrashManager is kept, and a later call replaces the earlier one; null restores the
	 * sleep-and-exit fallback.
	 */
	public void setCrashManager(CrashManager aCrashManager) {
		crashManager = aCrashManager;
	}

	public void release() {
		LogHandler.log(LogHandler.DEBUG, "release", new Object[] { this });
	}

	/**
	 * All unhandled exceptions from the application will be handled here. The user gets a message dialog and the
	 * stack trace is written to the log. On a fatal exception the registered CrashManager is called, otherwise the
	 * application exits after a delay.
	 * 
	 * @param th the exception to handle
	 */
	public final void handle(Throwable th) {
		try {
			this.active = true;
			System.err.println(th);
			// Must come before isOnExclusionList, which searches the text this call stores.
			this.formatStackTrace(th);
			String dlgMsg = "";

			if (isOnExclusionList()) {
				this.active = false;
				return;
			}

			dlgMsg = display(th);

			log(dlgMsg);
			this.active = false;

			// Only an EWRuntimeException reporting isFatal ends handling with the crash manager or
			// a process exit; all other throwables return after logging.
			if ((th instanceof EWRuntimeException) && (((EWRuntimeException) th).isFatal() == true)) {
				if (this.crashManager != null) {
					this.crashManager.onFatalException();
				} else {
					try {
						// Waits 30000 ms, giving the user time before the JVM exits with status
						// -1.
						Thread.sleep(30000);
					} catch (InterruptedException e) {
						// do nothing
					}
					System.exit(-1);
				}
			}
		} catch (Exception e) {
			// If handling itself throws an Exception, both the original and the new trace go to
			// standard error. An Error raised here is not caught.
			th.printStackTrace();
			e.printStackTrace();
		}
	}

	/**
	 * As handle(Throwable) but a stackTrace of several exceptions
	 * should be passed.
	 */
	public final void handle(Throwable[] th) {

		// The array must hold at least one element; an empty array throws at th[0].
		this.active = true;
		this.formatStackTrace(th[0]);
		String dlgMsg = "";

		if (isOnExclusionList()) {
			this.active = false;
			return;
		}

		dlgMsg = display(th[0]);

		log(dlgMsg);

		// Only th[0] gets a dialog. Each later element is formatted in turn and logged with the
		// same dlgMsg.
		for (int i = 1; i < th.length; i++) {
			this.formatStackTrace(th[i]);
			log(dlgMsg);
		}

		this.active = false;
	}

	public boolean isActive() {
		return this.active;
	}

	private final String display(Throwable th) {
		// Silent exceptions show no dialog at all.
		if ((th instanceof EWRuntimeException) && ((EWRuntimeException) th).isSilent()) {
			return "";
		}

		String dlgText = "";

		if (th instanceof EWRuntimeException) {
			String msg = ((EWRuntimeException) th).getMessage();

			// When the detail is an InstantiationException, the generic resource text is left out
			// and only the exception's own message is shown.
			if (!(((EWRuntimeException) th).detail instanceof java.lang.InstantiationException)) {
				dlgText = resPool.getString(61553);
			}
			if (msg != null && msg.length() > 0) {
				// The newline is added only when both the generic text and the message are
				// present. Example: generic text T and message M give "T\nM".
				if (dlgText.length() != 0) {
					dlgText += "\n";
				}

				// message shall be displayed
				dlgText += ((EWRuntimeException) th).getMessage();
			}

		} else if (th instanceof OutOfMemoryError) {
			try {
				dlgText = resPool.getString(61595);
				// Requests finalization and garbage collection before the dialog opens, to reclaim
				// memory after an OutOfMemoryError.
				System.runFinalization();
				System.gc();
			} catch (Exception ex) {
				dlgText = "Out of memory error";
			}
		} else {
			dlgText = "Unknown Error";
			try {
				dlgText = resPool.getString(61485);
			} catch (Exception ex) {
				dlgText = "Unknown Error";
			}
		}




		// Fatal exceptions get an extra resource text appended to whatever text was built above.
		if ((th instanceof EWRuntimeException) && ((EWRuntimeException) th).isFatal() == true) {
			dlgText += ResourcePool.getInstance().getString(66152);

		}

		// showMessageDialog is modal, so the handling thread blocks here until the user closes the
		// dialog.
		JOptionPane.showMessageDialog(MesContext.instance().getFrame(), dlgText, " " + resPool.getString(61415),
				JOptionPane.ERROR_MESSAGE);
		return dlgText;
	}

	private final void log(String userMsg) {
		StringBuffer buf = new StringBuffer("");

		// The framed user-message block is written only for a non-empty message; the stack trace
		// is always logged.
		if (!userMsg.equals("")) {
			buf.append("\n____________________________________________________________________\n");
			buf.append("User Message\n");
			buf.append(userMsg);
			buf.append("\n____________________________________________________________________\n");
		}

		buf.append("\n" + this.fullStackTrace);
		buf.append("\n");

		LogHandler.log(LogHandler.FATAL, buf.toString(), new Object[] { this });
	}

	private String formatStackTrace(Throwable e) {
		StringBuffer stackTrace = new StringBuffer();

		// A null throwable leaves fullStackTrace empty.
		if (null != e) {
			Vector v = new Vector();
			v.add(e);

			Throwable buf = getNestedThrowable(e);
			while (null != buf) {
				v.add(buf);
				buf = getNestedThrowable(buf);
			}

			// Prints the innermost detail first. Example: A wrapping B gives v = [A, B], so B is
			// written as Nr. 1 and then A as Nr. 0.
			for (int i = v.size() - 1; -1 < i; i--) {
				StringWriter sw = new StringWriter();
				PrintWriter pw = new PrintWriter(sw);
				((Throwable) v.get(i)).printStackTrace(pw);
				pw.flush();
				stackTrace.append("BEGIN Exception stack trace Nr. ");
				stackTrace.append(i).append("\n");
				stackTrace.append(sw.toString());
				stackTrace.append("END Exception stack trace Nr. ");
				stackTrace.append(i).append("\n\n");
			}
		}
		this.fullStackTrace = stackTrace.toString();
		return stackTrace.toString();
	}

	private final Throwable getNestedThrowable(Throwable e) {
		// The chain follows only the detail field of EWRuntimeException. The first throwable of
		// any other type ends it, and getCause is not consulted.
		return (e instanceof EWRuntimeException) ? ((EWRuntimeException) e).detail : null;
	}

	private boolean isOnExclusionList() {
		// Matches anywhere in the formatted chain. A match is logged at ERROR level, and no dialog
		// or FATAL log entry follows.
		if (this.fullStackTrace.lastIndexOf("sun.awt.windows.WInputMethod.dispatchEvent") != -1) {
			LogHandler.log(LogHandler.ERROR, "sun.awt.windows.WInputMethod.dispatchEvent - " + this.fullStackTrace,
					new Object[] { this });
			return true;
		}
		return false;
	}
}
