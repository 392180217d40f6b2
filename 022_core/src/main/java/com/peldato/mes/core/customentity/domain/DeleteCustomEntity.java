/*
 * Request object for deleting one custom entity, identified by the inherited name and carrying a
 * change comment that its @KeyParameter marks required with a maxLength of 80. toString shows
 * name, comment and returnCode, which this class never sets itself.
 */
package com.peldato.mes.core.customentity.domain;

import com.peldato.util.annotation.KeyParameter;
import com.peldato.util.constants.imsapi.ImsApiKey;

public class DeleteCustomEntity extends CustomEntityBase<DeleteCustomEntity>
{
  private static final long   serialVersionUID = -2627088304756975825L;
  
  /**
   * Attribute for API key #CHANGE_COMMENT to handover information on the change.<br>
   */
  @KeyParameter(key = ImsApiKey.CHANGE_COMMENT,required = true, maxLength = 80)
  private String              changeComment;
  
  public String getChangeComment()
  {
    return changeComment;
  }

  public DeleteCustomEntity setChangeComment( String aChangeComment )
  {
    changeComment = aChangeComment;
    return this;
  }

  @Override
  public String toString()
  {
    return "DeleteCustomEntity{"
    + "name=" + name
    + ", changeComment=" + changeComment
    + ", returnCode=" + returnCode
    + '}';
  }
}
