/*
 * Management interface exposing a named log handler's name, implementation class, level, formatter
 * class, encoding and extra attributes as read-only attributes, plus one operation that changes
 * the handler level by name; each getter carries an MBeanDescriptor text for management clients.
 */
package com.peldato.util.logging;

import com.peldato.util.annotation.MBeanDescriptor;

import javax.management.openmbean.TabularData;

@MBeanDescriptor(description = "LogHandler status", remoteBean = true)
public interface LogNamedHandlerMgntMBean {

    @MBeanDescriptor(description = "Name of the LogHandler")
    String getName();

    @MBeanDescriptor(description = "Implementation class of the LogHandler")
    String getImplClass();

    @MBeanDescriptor(description = "Level of the LogHandler")
    String getHandlerLevel();

    @MBeanDescriptor(description = "PatternFormatterClass of the LogHandler")
    String getPatternFormatterClass();

    @MBeanDescriptor(description = "Encoding of the LogHandler")
    String getEncoding();

    @MBeanDescriptor(description = "Attributes of the LogHandler")
    TabularData getAttributes();

    void changeHandlerLevelName(String levelName);

}
