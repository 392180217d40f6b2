/*
 * Empty abstract base that adds no members to IDateTimePattern.
 */
package com.peldato.mes.gui.basic.datetime.gui;

public abstract class AbstractDateTimePattern implements IDateTimePattern {
}
