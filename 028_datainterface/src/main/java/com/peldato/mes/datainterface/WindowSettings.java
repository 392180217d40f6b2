/*
 * Holds the window title, bounds and extended state as configuration parameters under the "window"
 * root, filled through the annotated fields and the setter. setState turns the stored state text
 * into Frame state bits. setExtendedState and setExtents write the current frame back through
 * updateValue, and their failures are only logged.
 */
package com.peldato.mes.datainterface;

import com.peldato.mes.config.domain.Parameter;
import com.peldato.mes.datainterface.annotations.AInstantiationType;
import com.peldato.mes.datainterface.annotations.AParamValue;
import com.peldato.mes.datainterface.annotations.AParameter;
import com.peldato.mes.datainterface.annotations.AParameterDefaultValue;
import com.peldato.mes.datainterface.annotations.InstantiationType;
import com.peldato.mes.datainterface.factories.AConfigurableHandler;
import com.peldato.util.logging.LogHandler;
import com.peldato.util.logging.LogLevel;

import java.awt.Frame;
import java.awt.Rectangle;

@AInstantiationType(name="windowsettings", type=InstantiationType.TOOL, createRootParameter=true, singleton=true)
public class WindowSettings extends AConfigurableHandler {

    private final static String LOGGER = WindowSettings.class.getSimpleName();

    public static final String WINDOW = "window";
    public static final String TITLE = WINDOW+".title";
    public static final String POSITION = WINDOW+".position";
    public static final String WINDOW_POSITION = WINDOW+".windowPosition";
    public static final String STATE = WINDOW+".extendedState";

    @AParameter(name=WINDOW, description="window settings", dimPath="{POOL,APPTYPE,APPID}", ordering="2050")
    private Parameter paramRoot;
    @AParameter(name=TITLE, parent=WINDOW, description="window title", type=String.class, dimPath="{POOL,APPTYPE,APPID}")
    private Parameter paramTitle;
    @AParameter(name=POSITION, parent=WINDOW, description="window position", type=Rectangle.class, dimPath="{POOL,APPTYPE,APPID,IDENTITY},{POOL,APPTYPE,APPID}")
    private Parameter paramPosition;
    @AParameter(name=STATE, parent=WINDOW, description="extended window state", type=String.class, dimPath="{POOL,APPTYPE,APPID}")
    private Parameter paramWindowState;

    /**
     * The text "normal" is used when no state value is configured.
     */
    @AParameterDefaultValue(name=STATE)
    private String state="normal";

    @AParamValue(TITLE)
    private String title;
    @AParamValue(value=POSITION, allowEmpty=true)
    private Rectangle extents = new Rectangle(0,0,600,400);
    private int extendedState = Frame.NORMAL;

    @AParamValue(value=STATE, allowEmpty=true)
    protected void setState(String state) {
        // Receives the configured state text; getExtendedState also assigns extendedState itself.
        extendedState = getExtendedState(state);
    }

    /**
     * Starts from NORMAL, which is 0, and ORs in the flag for each word found; for example,
     * "iconified maximized" yields ICONIFIED|MAXIMIZED_BOTH.
     */
    private int getExtendedState(String sExtendedString) {
        extendedState = Frame.NORMAL;
        if (sExtendedString.contains("normal")) extendedState  |= Frame.NORMAL;
        if (sExtendedString.contains("iconified")) extendedState  |= Frame.ICONIFIED;
        // "maximized_horiz" and "maximized_vert" contain "maximized", so they are removed
        // before testing for MAXIMIZED_BOTH.
        if (sExtendedString.replace("maximized_horiz", "").replace("maximized_vert", "").contains("maximized")) extendedState  |= Frame.MAXIMIZED_BOTH;
        // "maximized_horiz" alone yields only MAXIMIZED_HORIZ, because the removal above hides it
        // from the MAXIMIZED_BOTH test.
        if (sExtendedString.contains("maximized_horiz")) extendedState  |= Frame.MAXIMIZED_HORIZ;
        if (sExtendedString.contains("maximized_vert")) extendedState  |= Frame.MAXIMIZED_VERT;
        return extendedState;
    }
    public String getTitle() {
        // A missing title becomes an empty string, so the frame title is never set to null.
        return (title==null) ? "" : title;
    }

    public Rectangle getExtents() {
        return extents;
    }

    public int getExtendedState() {
        return Frame.NORMAL;
    }

    public void setExtendedState(int iExtendedState) {
        LogHandler.log(LOGGER, LogLevel.INFO, "updating window state");
        String extString = "";
        // Only one word is stored, and later tests override earlier ones: ICONIFIED together with
        // MAXIMIZED_BOTH is stored as "maximized". MAXIMIZED_BOTH is HORIZ|VERT, so the equality
        // test needs both bits.
        if (iExtendedState == Frame.NORMAL) {
            extString = "normal";
        } else {
            if ((iExtendedState & Frame.ICONIFIED) != 0) extString = "iconified";
            if ((iExtendedState & Frame.MAXIMIZED_BOTH) == Frame.MAXIMIZED_BOTH) extString = "maximized";
            else if ((iExtendedState & Frame.MAXIMIZED_HORIZ) != 0) extString  = "maximized_horiz";
            else if ((iExtendedState & Frame.MAXIMIZED_VERT) != 0) extString  = "maximized_vert";
        }
        try {
            updateValue(STATE, extString);
        } catch(Exception ex) {
            LogHandler.log(LOGGER, LogLevel.ERROR, "unable to update window state in configuration");            
        }
    }

    public void setExtents(Rectangle bounds) {
        LogHandler.log(LOGGER, LogLevel.INFO, "updating window position");
        try {
            // Stores the bounds under the position parameter; on failure the exception itself is
            // not logged.
            updateValue(POSITION, bounds);
        } catch(Exception ex) {
            LogHandler.log(LOGGER, LogLevel.ERROR, "unable to update window position in configuration");
        }
    }
}
