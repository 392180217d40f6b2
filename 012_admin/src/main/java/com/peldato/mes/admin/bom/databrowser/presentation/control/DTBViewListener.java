/*
 * Callbacks a DTBView listener receives, one per kind of DTBViewEvent: mouse actions, key actions
 * and other view actions.
 */
package com.peldato.mes.admin.bom.databrowser.presentation.control;

public interface DTBViewListener
{
  
  public void mouseActionPerformed(DTBViewEvent dtbViewEvent);

  public void keyActionPerformed(DTBViewEvent dtbViewEvent);

  public void viewActionPerformed(DTBViewEvent dtbViewEvent);
}
