/*
 * Carries one node of a file-info tree, which is either a directory or a file. The node can hold
 * metadata alone or metadata plus raw bytes. Each node names its own id and its parent's id and
 * can hold an array of child nodes, so a whole tree can be built and passed as one object.
 */
package com.peldato.mes.admin.domain.mig;

import com.peldato.mes.core.admin.domain.mig.UpdateInfoStruct;

import java.io.Serializable;

/**
 * Represents a file info (header, header and content).
 *
 */
public final class AdmFileInfoStruct implements Serializable
{
    // ===== Attributes ===== === == - -   -    -     -     -
	private static final long serialVersionUID = -5660766953365887510L;
	/**
	 * Both ids are AdmFileInfoID pairs. A null parentID is allowed, and the default constructor
	 * leaves both ids null.
	 */
	public AdmFileInfoID parentID = null; 
    public AdmFileInfoID thisID = null; 
    /**
     * Stored as a plain int with no range check, so any value is accepted.
     */
    public int type = 0;    //see AdmFileInfoTypes
    public String path= null;
    public String fileName= null;
    public long size = 0;
    public long lastModified = 0;
    /**
     * content and hasContent are set independently. Code reading the bytes should look at both,
     * because nothing ties a true flag to a non-null array.
     */
    public byte[] content= null;
    public boolean hasContent=false;
    public long validFrom = 0;
    public long validTo = 0;
    public String infoText= null;
    public long userID = 0;
    public UpdateInfoStruct updInfoHeader= null;
    public UpdateInfoStruct updInfoContent= null;
    /**
     * Child nodes use this same type, so the tree can be any depth. The constructor stores the
     * array reference as given and does not copy it.
     */
    public AdmFileInfoStruct[] children= null;
    
    public AdmFileInfoStruct()
    {
    }

    /**
     * Assigns all sixteen arguments in their declaration order. The content array and the children
     * array are shared with the caller, not copied.
     */
    public AdmFileInfoStruct(AdmFileInfoID _parentID, AdmFileInfoID _thisID, int _type, String _path, String _fileName, long _size, long _lastModified, byte[] _content, boolean _hasContent, long _validFrom, long _validTo, String _infoText, long _userID, UpdateInfoStruct _updInfoHeader, UpdateInfoStruct _updInfoContent, AdmFileInfoStruct[] _children)
    {
        this.parentID = _parentID;
        this.thisID = _thisID;
        this.type = _type;
        this.path = _path;
        this.fileName = _fileName;
        this.size = _size;
        this.lastModified = _lastModified;
        this.content = _content;
        this.hasContent = _hasContent;
        this.validFrom = _validFrom;
        this.validTo = _validTo;
        this.infoText = _infoText;
        this.userID = _userID;
        this.updInfoHeader = _updInfoHeader;
        this.updInfoContent = _updInfoContent;
        this.children = _children;
    }
}
