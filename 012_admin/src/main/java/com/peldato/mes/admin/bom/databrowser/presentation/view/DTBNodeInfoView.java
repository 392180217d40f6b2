/*
 * Extends DTBView for detail views backed by a DTBNodeInfo that expose action objects and can be
 * disposed.
 */
package com.peldato.mes.admin.bom.databrowser.presentation.view;

import com.peldato.mes.admin.bom.databrowser.presentation.model.DTBNodeInfo;

/**
 * Specialized DTBView for Data Browser Master/ Detail Screens.<p>
 */
public interface DTBNodeInfoView extends DTBView {

  /**
   * Set the DTBNodeInfo for this view.
   * @param dtbNodeInfo DTBNodeInfo
   */
  void setDTBNodeInfo(DTBNodeInfo dtbNodeInfo);

  /**
   * Get the DTBNodeInfo for this View
   * @return DTBNodeInfo
   */
  DTBNodeInfo getDTBNodeInfo();

  Object[] getActionObjects();

  void dispose();

}
