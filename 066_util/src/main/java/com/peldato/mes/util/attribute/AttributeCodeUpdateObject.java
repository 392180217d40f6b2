/*
 * Serializable description of a change to one attribute code in one plant. It names the
 * AttributeCodeDataObject subclass concerned by its class name. The constructor fixes the identity
 * (class, code, plant) and the audit data (user, comment). Every other attribute is a wrapper that
 * stays null until its setter runs, so an unset value can be told apart from false. Most setters
 * return this for chaining, and getAttributeCodeClassName turns the stored name back into a Class.
 */
package com.peldato.mes.util.attribute;

import com.peldato.mes.util.exception.ItacMesException;
import com.peldato.resource.Module;
import com.peldato.util.logging.LogHandler;
import com.peldato.util.persistence.AttributeCodeDataObject;
import com.peldato.util.persistence.AttributeData;
import com.peldato.util.persistence.AttributeEditableBy;

import java.io.Serializable;

public class AttributeCodeUpdateObject implements Serializable {

    /**
     * Holds Class.getName() of the data class rather than the Class itself, and
     * getAttributeCodeClassName resolves it again.
     */
    private String attributeCodeClassName;
    private String attributeCode;
    private long plantId;
    private String changeComment;
    private long userId;
    /**
     * This and the other Boolean flags are null until set. A caller that unboxes an unset flag
     * from an is... getter into boolean gets a NullPointerException.
     */
    private Boolean erpTransfer;
    private Boolean apsTransfer;
    private Boolean sctTransfer;
    private Boolean pubSubMessageSender;
    private Boolean unique;
    private String description;
    private AttributeData.Typ typ;
    private AttributeEditableBy editableBy;


    /**
     * Private, so callers can build instances only through the public constructor.
     */
    private AttributeCodeUpdateObject() {}

    public AttributeCodeUpdateObject(Class<? extends AttributeCodeDataObject> aAttributeCodeClassName
            , String aAttributeCode, long aPlantId, long aUserId
            , String aChangeComment) {
        // Dereferences the class argument, so a null class throws NullPointerException here.
        this.attributeCodeClassName = aAttributeCodeClassName.getName();
        this.attributeCode = aAttributeCode;
        this.plantId = aPlantId;
        this.userId = aUserId;
        this.changeComment = aChangeComment;
    }

    /**
     * Takes a primitive, so this setter can store only true or false and never clear the flag back
     * to null. setSctTransfer, by contrast, accepts null.
     */
    public AttributeCodeUpdateObject setErpTransfer(boolean aErpTransfer) {
        this.erpTransfer = aErpTransfer;
        return this;
    }

    public AttributeCodeUpdateObject setApsTransfer(boolean aApsTransfer) {
        this.apsTransfer = aApsTransfer;
        return this;
    }

    public AttributeCodeUpdateObject setUnique(boolean aUnique) {
        this.unique = aUnique;
        return this;
    }

    public AttributeCodeUpdateObject setDescription(String aDescription) {
        this.description = aDescription;
        return this;
    }

    /**
     * Class.forName loads the stored name. The generic cast is unchecked, so the result depends on
     * the name having come from an AttributeCodeDataObject subclass through the constructor. A
     * missing class is logged and rethrown as an ItacMesException for module ADM, with the
     * original exception as cause and the class name as argument.
     */
    @SuppressWarnings("unchecked")
	public Class<? extends AttributeCodeDataObject> getAttributeCodeClassName() throws ItacMesException {
        try {
            return (Class<? extends AttributeCodeDataObject>)Class.forName(this.attributeCodeClassName);
        }
        catch(ClassNotFoundException e) {
            LogHandler.error("AttributeCodeUpdateObject.getAttributeCodeClassName: Class not found "+this.attributeCodeClassName);
            throw new ItacMesException(Module.ADM, 20640001, e, this.attributeCodeClassName);
        }
    }

    public String getAttributeCode() {
        return this.attributeCode;
    }

    public long getPlantId() {
        return this.plantId;
    }

    public Boolean isErpTransfer() {
        return this.erpTransfer;
    }

    public Boolean isApsTransfer() {
        return this.apsTransfer;
    }

    public Boolean isUnique() {
        return this.unique;
    }

    public String getDescription() {
        return this.description;
    }

    public String getChangeComment() {
        return this.changeComment;
    }

    public long getUserId() {
        return this.userId;
    }

    public Boolean isSctTransfer() {
        return sctTransfer;
    }

    public AttributeCodeUpdateObject setSctTransfer(Boolean aSctTransfer) {
        this.sctTransfer = aSctTransfer;
        return this;
    }

    public AttributeData.Typ getTyp() {
        return typ;
    }

    public AttributeCodeUpdateObject setTyp(AttributeData.Typ aTyp) {
        this.typ = aTyp;
        return this;
    }

    public AttributeEditableBy getEditableBy() {
        return editableBy;
    }

    public AttributeCodeUpdateObject setEditableBy(AttributeEditableBy aEditableBy) {
        this.editableBy = aEditableBy;
        return this;
    }

    public Boolean isPubSubMessageSender() {
        return pubSubMessageSender;
    }

    /**
     * Unlike the other setters this returns void, so it cannot be chained.
     */
    public void setPubSubMessageSender(Boolean pubSubMessageSender) {
        this.pubSubMessageSender = pubSubMessageSender;
    }

    @Override
    public String toString() {
        return new StringBuilder("AttributeCodeUpdateObject{")
                .append("attributeCodeClassName=").append(this.attributeCodeClassName)
                .append(", attributeCode=").append(this.attributeCode)
                .append(", plantId=").append(this.plantId)
                .append(", erpTransfer=").append(this.erpTransfer)
                .append(", apsTransfer=").append(this.apsTransfer)
                .append(", sctTransfer=").append(this.sctTransfer)
                .append(", pubSubMessageSender=").append(this.pubSubMessageSender)
                .append(", unique=").append(this.unique)
                .append(", description=").append(this.description)
                .append(", typ=").append(this.typ)
                .append(", userId=").append(this.userId)
                .append(", changeComment=").append(this.changeComment)
                .append(", editableBy=").append(this.editableBy)
                .append(", ").append('}')
                .toString();
    }

}
