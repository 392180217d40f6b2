/*
 * Carries the end date for a close station message upload, tagged as a required DATE_TO key; the
 * setter returns this for chaining.
 */
package com.peldato.mes.core.pm.mdc.domain;

import com.peldato.util.annotation.KeyParameter;
import com.peldato.util.constants.imsapi.ImsApiKey;
import com.peldato.util.constants.imsapi.ImsApiKeyMapper;

import java.util.Date;

public class CloseStationMessageUploadKey implements ImsApiKeyMapper {

  private static final long serialVersionUID = -6310202943740227565L;

  @KeyParameter(key = ImsApiKey.DATE_TO, required = true)
  private Date dateTo;

  public Date getDateTo() {
    // A null date or one at -1 ms yields a new current-time Date on each call, while toString
    // still shows the stored value.
    if (dateTo == null || dateTo.getTime() == -1) {
      return new Date();
    }
    return dateTo;
  }

  public CloseStationMessageUploadKey setDateTo(final Date aDateTo) {
    this.dateTo = aDateTo;
    return this;
  }

  @Override
  public String toString() {
    return "CloseStationMessageUploadKey{" + "dateTo=" + dateTo + '}';
  }
}
