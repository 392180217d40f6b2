package com.peldato.mes.datainterface.simulation;

/**
 * Declares a pane that logs database commands and errors and supplies an SQL statement.
 */
public interface IDatabasePane {

  void logCommand(String commandText);

  void logDbException(Exception e);

  String getSqlStatement();

  void setConnectionString(String URL);

  void clear();

  void log(String string);
}
