/*
 * Holds one workflow text record: its id, creating user, creation and stamp dates, a position
 * number and the text itself as a list of rows. addText appends text broken into rows of at most
 * 80 characters, while getWfTextList, getRowCount and clearTextList read or empty those same rows.
 */
package com.peldato.mes.core.domain.mig.dataobjects.workflow;

import com.peldato.mes.core.domain.mig.dataobjects.core.DataObject;
import com.peldato.util.logging.LogHandler;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Tabelle WF_TXT
 */
public class WfTxt implements DataObject {

    static final long serialVersionUID = -4673211323907923222L;
    static final String MODUL_NAME = "WfTxt";
    static final Date defDate = new Date(-1);
    public static final int TABELLE_WF_USER_GRP = 1;
    public static final int TABELLE_WF_REF = 2;
    public static final int TABELLE_WF_POS = 3;
    public static final int TABELLE_POCESS_POS = 4;
    private long id;
    private List<String> wfTextList = new ArrayList<String>();
    private Date created;
    private int userId;
    private Date stamp;
    /**
     * Starts at -1 until setPosNr assigns a position.
     */
    private long posnr = -1;

    

    public WfTxt() {
    }

    public long getId() {
        return id;
    }

    /**
     * Returns the list field itself, so changes the caller makes to it alter this record's rows.
     */
    public List<String> getWfTextList()
    {
        return wfTextList;
    }
    public int getRowCount()
    {
        return wfTextList.size();
    }

    public Date getCreated() {
        return created;
    }

    public int getUserId() {
        return userId;
    }

    public Date getStamp() {
        return stamp;
    }

    public long getPosNr() {
        return posnr;
    }



    public Long getIdObj() {
        return id;
    }

  
    public Integer getUserIdObj() {
        return (userId);
    }
    
    public void setId(long a) {
        id = a;
    }

    public void setPosNr(long a) {
        posnr = a;
    }
    /**
     * Null or empty text adds nothing. Longer text is cut into 80-character rows, and the
     * remainder becomes the last row: 170 characters give rows of 80, 80 and 10, and exactly 160
     * characters give two rows of 80.
     */
    public void addText(String a){
        if (a == null || a.length() <= 0) {
            return;
        }
        int cnt = 0;
        // split the text into rows of at most 80 characters
        if (a.length() > 80) {
            while (a.length() > 80) {
                wfTextList.add(a.substring(0, 80));
                a = a.substring(80);
                // After the hundredth chunk, each further chunk logs a warning, but splitting goes
                // on until the rest fits in 80 characters.
                if (++cnt > 100) {
                    LogHandler.warn("Cancel WfTxt.addText after 100 loops");
                }
            }
        }
        wfTextList.add(a);
    }

     public void clearTextList()
     {
         wfTextList.clear();
     }
    public void setCreated(Date a) {
        created = a;
    }

    public void setUserId(int a) {
        userId = a;
    }

    public void setStamp(Date a) {
        stamp = a;
    }
    
}
