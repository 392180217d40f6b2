/*
 * Base thread for material-logistics background work, with helpers that log a text and then show
 * it in a copyable message box on the main frame. The resource-id overloads of showAndLogText look
 * up the text in the shared ResourcePool and pass it to the String version. showMessage combines a
 * resource string with an exception's text.
 */
package com.peldato.mes.material.presentation.control;

import com.peldato.gui.util.CopyMessageBox;
import com.peldato.mes.gui.MesContext;
import com.peldato.resource.ResourcePool;
import com.peldato.resource.Resources;
import com.peldato.util.logging.LogHandler;

import java.awt.Dimension;

public class AbstractMLThread extends Thread implements Resources.ML {

	/**
	 * Static, so all subclasses share one instance, fetched once when the class loads.
	 */
	static ResourcePool resPool = ResourcePool.getInstance();

public AbstractMLThread()
{
	super();
}

@Deprecated
protected void lock(boolean toLock)
{
}

@Deprecated
protected void removeSandGlass()
{
}

@Deprecated
protected void showSandGlass()
{
}

@Deprecated
protected void showSandGlassWithoutLock()
{
}

	protected void showAndLogText(String text) {
		LogHandler.info(text, new Object[]{this});
		new CopyMessageBox(MesContext.instance().getFrame(), text, null, new Dimension(400, 75), true);
	}

protected void showAndLogText(int resId, Object[] message) {
	showAndLogText(resPool.getMessage(resId, message));
}

protected void showAndLogText(int resId, Object argument1) {
	showAndLogText(resPool.getMessage(resId, new Object[]{argument1}));
}

protected void showAndLogText(int resId, Object argument1, Object argument2) {
	showAndLogText(resPool.getMessage(resId, new Object[]{argument1, argument2}));
}
/**
 * Diese Methode dient zur Anzeige von Fehlermeldungen
 */
protected void showMessage(int messageId, Exception e)
{
	StringBuffer message = new StringBuffer();
			
	// An id of 0 skips the resource lookup, so only the exception text, if any, is shown.
	if(messageId != 0)
	{
		message.append(resPool.getString(messageId));
		
		// Logging happens only when the resource text is non-empty: as error with the exception
		// attached, otherwise as info.
		if(message.length() > 0)
			if(e == null)
				LogHandler.info(message.toString(), new Object[]{this});
			else
				LogHandler.error(message.toString(), new Object[]{this, e});
	}
		
	if(e != null)
	{
		// The blank line is added only when both parts exist; for example, text "X" plus an
		// exception gives "X", an empty line, then e.toString().
		if (message.length() > 0)
			message.append("\n\n");
		message.append(e.toString());
	}

	// With id 0 and a null exception the message stays empty and no box appears.
	if(message.length() > 0)
	{
		new CopyMessageBox(MesContext.instance().getFrame(), message.toString(), null, new Dimension(400, 75), true);
	}
}
}
