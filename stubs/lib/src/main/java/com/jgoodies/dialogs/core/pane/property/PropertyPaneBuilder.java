/*
 * Stand-in for the JGoodies Dialogs library (com.jgoodies.dialogs), which Maven Central does not
 * serve: plain Swing dialogs, with only the members the parts call.
 */
package com.jgoodies.dialogs.core.pane.property;

import com.jgoodies.dialogs.core.pane.AbstractPaneBuilder;

/** A pane that edits the properties of something. */
public class PropertyPaneBuilder extends AbstractPaneBuilder<PropertyPaneBuilder> {
}
