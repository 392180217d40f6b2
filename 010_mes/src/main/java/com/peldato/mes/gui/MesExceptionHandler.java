/*
 * Routes GUI exceptions. A session exception found by getInnerThrowable is handled here by showing
 * a message and logging the user in again, and anything else goes on to GuiExceptionHandler. The
 * two-argument overload uses the MesContext main frame as the owner. Each ErrorInfo reads the
 * shared GuiExceptionHandler level, and session handling changes that level as a side effect.
 */
package com.peldato.mes.gui;

import com.peldato.gui.exception.ExceptionSource;
import com.peldato.gui.exception.GuiExceptionHandler;
import com.peldato.mes.core.domain.ItacMesSessionException;
import com.peldato.resource.ResourcePool;
import com.peldato.util.logging.LogHandler;

import java.awt.Component;
import java.util.logging.Level;

import org.jdesktop.swingx.error.ErrorInfo;

public class MesExceptionHandler {

    private MesExceptionHandler() {
    }

    public static void processThrowable(Throwable th, ExceptionSource type) {
        MesExceptionHandler.processThrowable(MesContext.instance().getFrame(), th, type);
    }

    public static void processThrowable(Component owner, Throwable originalThrowable, ExceptionSource type) {
        // Only the unwrapped throwable is tested for the session cases. Other throwables are
        // passed on in their original, wrapped form.
        Throwable unwrappedThrowable = getInnerThrowable(originalThrowable);

        if (unwrappedThrowable != null && unwrappedThrowable instanceof ItacMesSessionException) {

            ItacMesSessionException sessionException = ((ItacMesSessionException) unwrappedThrowable);

            // For resource id 20570002 the message is the resource string of that same id, and the
            // dialog uses the main frame instead of owner. After the dialog, the user is logged
            // out and asked to log in again.
            if (sessionException.getResourceId() == 20570002) {

                ResourcePool resPool = ResourcePool.getInstance();

                String title = resPool.getString(80800);
                String basicErrorMessage = resPool.getString(sessionException.getResourceId());
                ErrorInfo errorInfo = new ErrorInfo(title, basicErrorMessage, null, null, null, GuiExceptionHandler.getLevel(),
                        null);
                new MesErrorPanel(errorInfo, MesContext.instance().getFrame());

                MesContext.instance().logout();
                MesContext.instance().doLogin(false);

                return;
            } else if (sessionException.getResourceId() == 113809) {
                // For id 113809, checkSession first builds its dialog with level INFO, and only
                // afterwards is the shared level set to OFF, so later getLevel callers see OFF.
                MesExceptionHandler.checkSession();
                GuiExceptionHandler.setLevel(Level.OFF);
                return;
            }

        }

        GuiExceptionHandler.processThrowable(owner, originalThrowable, type);
    }

    public static String checkMessage(Throwable thInner) {
        return GuiExceptionHandler.checkMessage(thInner);
    }

    public static Throwable getInnerThrowable(Throwable th) {
        return GuiExceptionHandler.getInnerThrowable(th);
    }

    private static void checkSession() {
        LogHandler.error("Invalid session -> trying to re-login...");
        // A null result is treated as success and any returned exception as failure. A dialog
        // reports either outcome, and only a failure leads to a full login through doLogin.
        Exception loginException = MesContext.instance().reloginUser();

        if (loginException != null) {
            GuiExceptionHandler.setLevel(Level.INFO);

            ErrorInfo info = new ErrorInfo(ResourcePool.getInstance().getString(80800),
                    ResourcePool.getInstance().getString(82685), null, null, null, GuiExceptionHandler.getLevel(), null);

            new MesErrorPanel(info, MesContext.instance().getFrame());

            LogHandler.error("Re-login failed! Login user again!");
            MesContext.instance().doLogin(false);
        } else {
            GuiExceptionHandler.setLevel(Level.INFO);

            ErrorInfo info = new ErrorInfo(ResourcePool.getInstance().getString(80800),
                    ResourcePool.getInstance().getString(82695), null, null, null, GuiExceptionHandler.getLevel(), null);

            new MesErrorPanel(info, MesContext.instance().getFrame());
        }
    }
}
