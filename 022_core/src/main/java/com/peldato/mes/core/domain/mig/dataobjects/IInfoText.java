/*
 * Accessors for one stored text entry: its code, running number, text, creation time, user id and
 * stamp, plus three integer constants, 1 to 3, naming the tables such a text can come from.
 */
package com.peldato.mes.core.domain.mig.dataobjects;

import java.util.Date;

public interface IInfoText {

    public static final int TABLE_BDE_TXT = 1;

    public static final int TABLE_GLO_TXT = 2;

    public static final int TABLE_GLO_INFO_TXT = 3;

    public long getTxtCode();

    public long getTxtLfd();

    public String getTxtText();

    public Date getCreated();

    public long getUserId();

    public Date getStamp();

    public void setTxtCode(long txtCode);

    public void setTxtLfd(long txtLfd);

    public void setTxtText(String txtText);

    public void setCreated(Date created);

    public void setUserId(long userId);

    public void setStamp(Date stamp);
}
