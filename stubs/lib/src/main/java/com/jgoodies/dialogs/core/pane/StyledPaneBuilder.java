/*
 * Stand-in for the JGoodies Dialogs library (com.jgoodies.dialogs), which Maven Central does not
 * serve: plain Swing dialogs, with only the members the parts call.
 */
package com.jgoodies.dialogs.core.pane;

/** A pane with a content and commands. */
public class StyledPaneBuilder extends AbstractPaneBuilder<StyledPaneBuilder> {
}
