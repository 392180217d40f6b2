package com.peldato.mes.core.domain.mig.dataobjects.glo;

import com.peldato.mes.core.domain.mig.dataobjects.core.DataObject;

import java.util.Date;

/**
 * Plain data holder for one history row of an article group; every field is set and read only
 * through the accessors below, and nothing checks values on the way in.
 */
public class ArtgrpHist implements DataObject, Cloneable {

    private static final long serialVersionUID = 4836152646207012603L;

    static final String MODUL_NAME = "ArtgrpHist";

    /**
     * Shared Date one millisecond before the epoch; it is a mutable Date, so changing it through
     * any reference changes it for every user of this class.
     */
    static final Date defDate = new Date(-1);

    private long artgrpId;
    private String artgrp;
    private String bezeichnung;
    private long kosten;
    /**
     * Primitive char, so an unset value reads as the char zero, not null.
     */
    private char artgrpTyp;
    private long defaultWdupId;
    private Date stamp;
    private boolean isDeleted;
    private long clientId;
    private long defArtikelTyp;
    private long companyId;
    private boolean multipleLotActivation;
    private long werkId;
    private int artgrpStatus;
    private String artgrpStatusComment;
    /**
     * Dates are held by reference; setters, getters and the clone copy below hand out the same
     * Date object, so mutating it changes every holder.
     */
    private Date changeStamp;
    private long changeUserId;
    private String changeComment;

    private Date created;

    /**
     * @return the artgrpId
     */
    public long getArtgrpId() {
        return artgrpId;
    }

    /**
     * @return the artgrp
     */
    public String getArtgrp() {
        return artgrp;
    }

    /**
     * @return the bezeichnung
     */
    public String getBezeichnung() {
        return bezeichnung;
    }

    /**
     * @return the kosten
     */
    public long getKosten() {
        return kosten;
    }

    /**
     * @return the artgrpTyp
     */
    public char getArtgrpTyp() {
        return artgrpTyp;
    }

    /**
     * @return the defaultWdupId
     */
    public long getDefaultWdupId() {
        return defaultWdupId;
    }

    /**
     * @return the stamp
     */
    public Date getStamp() {
        return stamp;
    }

    /**
     * @return the isDeleted
     */
    public boolean isIsDeleted() {
        return isDeleted;
    }

    /**
     * @return the clientId
     */
    public long getClientId() {
        return clientId;
    }

    /**
     * @return the defArtikelTyp
     */
    public long getDefArtikelTyp() {
        return defArtikelTyp;
    }

    /**
     * @return the companyId
     */
    public long getCompanyId() {
        return companyId;
    }

    /**
     * @return the multipleLotActivation
     */
    public boolean isMultipleLotActivation() {
        return multipleLotActivation;
    }

    /**
     * @return the werkId
     */
    public long getWerkId() {
        return werkId;
    }

    /**
     * @return the artgrpStatus
     */
    public int getArtgrpStatus() {
        return artgrpStatus;
    }

    /**
     * @return the artgrpStatusComment
     */
    public String getArtgrpStatusComment() {
        return artgrpStatusComment;
    }

    /**
     * @return the changeStamp
     */
    public Date getChangeStamp() {
        return changeStamp;
    }

    /**
     * @return the changeUserId
     */
    public long getChangeUserId() {
        return changeUserId;
    }

    /**
     * @return the changeComment
     */
    public String getChangeComment() {
        return changeComment;
    }

    /**
     * @return the artgrpId
     */
    public Long getArtgrpIdObj() {
        return artgrpId;
    }

    /**
     * @return the kosten
     */
    public Long getKostenObj() {
        return kosten;
    }

    /**
     * @return the artgrpTyp
     */
    public Character getArtgrpTypObj() {
        return artgrpTyp;
    }

    /**
     * @return the defaultWdupId
     */
    public Long getDefaultWdupIdObj() {
        return defaultWdupId;
    }

    /**
     * @return the isDeleted
     */
    public Boolean isIsDeletedObj() {
        return isDeleted;
    }

    /**
     * @return the clientId
     */
    public Long getClientIdObj() {
        return clientId;
    }

    /**
     * @return the defArtikelTyp
     */
    public Long getDefArtikelTypObj() {
        return defArtikelTyp;
    }

    /**
     * @return the companyId
     */
    public Long getCompanyIdObj() {
        return companyId;
    }

    /**
     * @return the multipleLotActivation
     */
    public Boolean isMultipleLotActivationObj() {
        return multipleLotActivation;
    }

    /**
     * @return the werkId
     */
    public Long getWerkIdObj() {
        return werkId;
    }

    /**
     * @return the artgrpStatus
     */
    public Integer getArtgrpStatusObj() {
        return artgrpStatus;
    }

    /**
     * @return the changeUserId
     */
    public Long getChangeUserIdObj() {
        return changeUserId;
    }

    /**
     * @param artgrpId the artgrpId to set
     */
    public void setArtgrpId(long artgrpId) {
        this.artgrpId = artgrpId;
    }

    /**
     * @param artgrp the artgrp to set
     */
    public void setArtgrp(String artgrp) {
        this.artgrp = artgrp;
    }

    /**
     * @param bezeichnung the bezeichnung to set
     */
    public void setBezeichnung(String bezeichnung) {
        this.bezeichnung = bezeichnung;
    }

    /**
     * @param kosten the kosten to set
     */
    public void setKosten(long kosten) {
        this.kosten = kosten;
    }

    /**
     * @param artgrpTyp the artgrpTyp to set
     */
    public void setArtgrpTyp(char artgrpTyp) {
        this.artgrpTyp = artgrpTyp;
    }

    /**
     * @param defaultWdupId the defaultWdupId to set
     */
    public void setDefaultWdupId(long defaultWdupId) {
        this.defaultWdupId = defaultWdupId;
    }

    /**
     * @param stamp the stamp to set
     */
    public void setStamp(Date stamp) {
        this.stamp = stamp;
    }

    /**
     * @param isDeleted the isDeleted to set
     */
    public void setIsDeleted(boolean isDeleted) {
        this.isDeleted = isDeleted;
    }

    /**
     * @param clientId the clientId to set
     */
    public void setClientId(long clientId) {
        this.clientId = clientId;
    }

    /**
     * @param defArtikelTyp the defArtikelTyp to set
     */
    public void setDefArtikelTyp(long defArtikelTyp) {
        this.defArtikelTyp = defArtikelTyp;
    }

    /**
     * @param companyId the companyId to set
     */
    public void setCompanyId(long companyId) {
        this.companyId = companyId;
    }

    /**
     * @param multipleLotActivation the multipleLotActivation to set
     */
    public void setMultipleLotActivation(boolean multipleLotActivation) {
        this.multipleLotActivation = multipleLotActivation;
    }

    /**
     * @param werkId the werkId to set
     */
    public void setWerkId(long werkId) {
        this.werkId = werkId;
    }

    /**
     * @param artgrpStatus the artgrpStatus to set
     */
    public void setArtgrpStatus(int artgrpStatus) {
        this.artgrpStatus = artgrpStatus;
    }

    /**
     * @param artgrpStatusComment the artgrpStatusComment to set
     */
    public void setArtgrpStatusComment(String artgrpStatusComment) {
        this.artgrpStatusComment = artgrpStatusComment;
    }

    /**
     * @param changeStamp the changeStamp to set
     */
    public void setChangeStamp(Date changeStamp) {
        this.changeStamp = changeStamp;
    }

    /**
     * @param changeUserId the changeUserId to set
     */
    public void setChangeUserId(long changeUserId) {
        this.changeUserId = changeUserId;
    }

    /**
     * @param changeComment the changeComment to set
     */
    public void setChangeComment(String changeComment) {
        this.changeComment = changeComment;
    }

    /**
     * @return the created
     */
    public Date getCreated() {
        return created;
    }

    /**
     * @param created the created to set
     */
    public void setCreated(Date created) {
        this.created = created;
    }

    /**
     * copies data field by field
     *
     * @param clone
     * @throws CloneNotSupportedException
     */
    public void clone(ArtgrpHist clone) throws CloneNotSupportedException {
        if (clone == null) {
            return;
        }

        // The returned copy is discarded; the call only throws CloneNotSupportedException if the
        // class stops implementing Cloneable, and this line runs before any field is overwritten.
        super.clone();

        // Strings and Dates are shared with the source, not duplicated, so later changes to a
        // shared Date show up in both objects.
        this.artgrpId = clone.getArtgrpId();
        this.artgrp = clone.getArtgrp();
        this.bezeichnung = clone.getBezeichnung();
        this.kosten = clone.getKosten();
        this.artgrpTyp = clone.getArtgrpTyp();
        this.defaultWdupId = clone.getDefaultWdupId();
        this.stamp = clone.getStamp();
        this.isDeleted = clone.isIsDeleted();
        this.clientId = clone.getClientId();
        this.defArtikelTyp = clone.getDefArtikelTyp();
        this.companyId = clone.getCompanyId();
        this.multipleLotActivation = clone.isMultipleLotActivation();
        this.werkId = clone.getWerkId();
        this.artgrpStatus = clone.getArtgrpStatus();
        this.artgrpStatusComment = clone.getArtgrpStatusComment();
        this.changeStamp = clone.getChangeStamp();
        this.changeUserId = clone.getChangeUserId();
        this.changeComment = clone.getChangeComment();

        // Left for last among the copies; every field declared above is copied, so a new field
        // needs a matching line here.
        this.created = clone.getCreated();
    }

}
