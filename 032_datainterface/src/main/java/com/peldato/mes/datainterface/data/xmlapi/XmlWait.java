/*
 * Script element that pauses the running thread for a configured duration; the time is given as
 * text through setTime and read back through getTime.
 */
package com.peldato.mes.datainterface.data.xmlapi;

import com.peldato.mes.datainterface.data.Duration;
import com.peldato.mes.datainterface.service.DataInterfaceServices;
import com.peldato.util.logging.LogHandler;

public class XmlWait extends XmlConstruct {

    // ---- Members ---------------------------------------------------------------------------------------------------
    private Duration duration = new Duration(0L);

    // ---- Constructor / Destructor ----------------------------------------------------------------------------------
    /**
     * Create and instance of this class.
     */
    public XmlWait(String id) {
        super(id);
    }

    // ---- Methods ---------------------------------------------------------------------------------------------------
    @Override
    public void execute(DataInterfaceServices services) {
        try {
            Thread.sleep(duration.getMillies());
        } catch (Exception e) {
            // Re-sets the interrupt flag after an interrupted sleep so code further up can still
            // see it; the wait then ends early and the failure is only logged, never rethrown.
            if (e instanceof InterruptedException) Thread.currentThread().interrupt();
            LogHandler.error("wait not performed properly");
        }
    }

    // ---- Setter / Getter -------------------------------------------------------------------------------------------
    public String getTime() {
        return duration.toString();
    }

    public void setTime(final String time) {
        // The accepted text format is whatever the Duration text constructor parses; getTime
        // returns that Duration's own text form.
        this.duration = new Duration(time);
    }
}
