/*
 * Finds handler implementations registered for IHandler through java.util.ServiceLoader and
 * returns their classes. A provider that fails to load is logged and skipped, and a failure of the
 * loader itself is logged as well. Callers therefore receive a list, possibly empty or partial,
 * and no exception.
 */
package com.peldato.mes.datainterface.data;

import com.peldato.mes.datainterface.factories.AConfigurableHandler;
import com.peldato.mes.datainterface.factories.IConfigurableHandler;
import com.peldato.mes.datainterface.factories.IHandler;
import com.peldato.util.logging.LogHandler;
import com.peldato.util.logging.LogLevel;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.ServiceLoader;

public class DataInterfaceServiceLoader {
    
    /**
     * get configurable handlers registered via the ServiceLoader for IHandler
     * 
     * @return the classes of all handlers that could be loaded
     */
    public List<Class<AConfigurableHandler>> getConfigurableHandlers() {
        List<Class<AConfigurableHandler>> result = new ArrayList<Class<AConfigurableHandler>>();
        try {
            
            ServiceLoader<IHandler> availableHandler = ServiceLoader.load(IHandler.class);
            
            Iterator<IHandler> classIterator = availableHandler.iterator();
            IHandler handler = null;
            while (classIterator.hasNext()) {
                // The ServiceLoader iterator instantiates each provider in next(), so a broken
                // provider throws here and continue moves on to the remaining entries.
                try {
                    handler = classIterator.next();
                } catch (Throwable e) {
                    LogHandler.log(IConfigurableHandler.class.getSimpleName(), LogLevel.ERROR, "iterate over availableHandlers failed", e);
                    continue;
                }
                // Only the class is kept; the instance built by the iterator is discarded.
                result.add((Class<AConfigurableHandler>)handler.getClass());
            }
            LogHandler.log(IConfigurableHandler.class.getSimpleName(), LogLevel.DEBUG, "{0} handlers found", result.size());
        } catch (Throwable t) {
            LogHandler.log(IConfigurableHandler.class.getSimpleName(), LogLevel.ERROR, "getting serviceLoader or iterator failed", t);
        }
        return result;
    }
}
