package com.peldato.mes.admin.bom.compbrowser.presentation.control;

/**
 * Error of the component browser, shown to its user as an error message.
 */
public class CBError extends Exception
{
  private static final long serialVersionUID = 1L;
}
