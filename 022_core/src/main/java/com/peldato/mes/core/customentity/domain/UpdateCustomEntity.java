/*
 * Request object for updating one custom entity: the inherited name selects it, data and
 * description carry new values, and changeComment plus bookDate describe the change. Only name,
 * returnCode and changeComment are marked required in their @KeyParameter annotations; data,
 * description and bookDate may stay null. There is no result record, so the outcome is read from
 * the inherited returnCode alone.
 */
package com.peldato.mes.core.customentity.domain;

import com.peldato.util.annotation.KeyParameter;
import com.peldato.util.constants.imsapi.ImsApiKey;

import java.util.Date;

public class UpdateCustomEntity extends CustomEntityBase<UpdateCustomEntity>
{
  private static final long   serialVersionUID = -2627088304756975825L;
  
  @KeyParameter(key = ImsApiKey.CUSTOM_ENTITY_DATA)
  private String              data             = null;

  @KeyParameter(key = ImsApiKey.CUSTOM_ENTITY_DESC, maxLength = 120)
  private String              description      = null;
  
  /**
   * Attribute for API key #CHANGE_COMMENT to handover information on the change.<br>
   */
  @KeyParameter(key = ImsApiKey.CHANGE_COMMENT,required = true, maxLength = 80)
  private String              changeComment;

  /**
   * Attribute for API key #BOOK_DATE to handover the date for the user change information.<br>
   */
  @KeyParameter(key = ImsApiKey.BOOK_DATE)
  private Date    bookDate;

  public String getData()
  {
    return data;
  }

  public UpdateCustomEntity setData( String aData )
  {
    data = aData;
    return this;
  }

  public String getDescription()
  {
    return description;
  }

  public UpdateCustomEntity setDescription( String aDescription )
  {
    description = aDescription;
    return this;
  }

  public String getChangeComment()
  {
    return changeComment;
  }

  public UpdateCustomEntity setChangeComment( String aChangeComment )
  {
    changeComment = aChangeComment;
    return this;
  }

  public Date getBookDate()
  {
    return bookDate;
  }

  public UpdateCustomEntity setBookDate( Date aBookDate )
  {
    bookDate = aBookDate;
    return this;
  }

  @Override
  public String toString()
  {
    // Reports data by length only, e.g. size 12 for a twelve character string, and an empty text
    // when data is null; bookDate prints through Date.toString.
    return "UpdateCustomEntity{"
    + "name=" + name
    + ", data=" + (data != null ? "size " + data.length() : "")
    + ", description=" + description
    + ", changeComment=" + changeComment
    + ", bookDate=" + bookDate
    + ", returnCode=" + returnCode
    + '}';
  }
}
