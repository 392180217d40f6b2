/*
 * Accessors for the change comment, changing user id and change timestamp an object keeps for its
 * history.
 */
package com.peldato.mes.core.domain.mig.dataobjects;

import java.util.Date;

public interface HistorieObject {

    public String getChangeComment();

    public long getChangeUserId();

    public Date getChangeStamp();

    public void setChangeComment(String changeComment);

    public void setChangeUserId(long changeUserId);

    public void setChangeStamp(Date changeStamp);
}
