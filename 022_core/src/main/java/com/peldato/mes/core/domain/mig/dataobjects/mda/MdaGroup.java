/*
 * Holds one node of a tree of MDA element groups. Each group has its own id, a parent group id (0
 * for a root), an MDA type code, a description, a werkId, a creation date, a user id and a stamp.
 * The boxed getters wrap the primitive fields for callers that need objects. clone(MdaGroup)
 * overwrites this instance with another group's values. toString labels a root by type and any
 * other group by description, and equals compares groupId alone.
 */
package com.peldato.mes.core.domain.mig.dataobjects.mda;

import com.peldato.mes.core.domain.mig.dataobjects.core.DataObject;

import java.util.Date;

public class 
MdaGroup
implements DataObject, Cloneable
{
	private static final long serialVersionUID = -5573185199917641989L;
	static final String MODUL_NAME = "MdaGroup"; //$NON-NLS-1$
	/**
	 * A fixed Date one millisecond before the epoch.
	 */
	static final Date defDate    = new Date (-1);

    private int          mdaTyp;                    // MDAElement.Typ
    private long         groupId;
    private long         parentGroupId;
    private String       groupDesc;                 // "Identifikation"
    private long         werkId;
    private Date         created;
    private long         userId;                    // Letzter Editor
    private Date         stamp;

    public boolean isRootNode() { return isRootNode (this.parentGroupId); }
    /**
     * A parent id of 0 marks a root. The static form lets callers test a raw id without an
     * instance.
     */
    public static boolean isRootNode (long parentGroupId) { return parentGroupId == 0; } // Gruppe ohne Elterngruppe, der Verweis steht auf 0

    public int    getMdaTyp()                   {   return mdaTyp;         }        
    public long   getGroupId()                  {   return groupId;        }
    public long   getParentGroupId()            {   return parentGroupId;  }
    public String getGroupDesc()                {   return groupDesc;      }
    public long   getWerkId()                   {   return werkId;         }
    public Date   getCreated()                  {   return created;        }
    public long   getUserId()                   {   return userId;         }
    public Date   getStamp()                    {   return stamp;          }

    public Integer getMdaTypObj()               {   return mdaTyp;         }        
    public Long    getGroupIdObj()              {   return groupId;        }
    public Long    getParentGroupIdObj()        {   return parentGroupId;  }
    public Long    getWerkIdObj()               {   return werkId;         }
    public Long    getUserIdObj()               {   return userId;         }

    public void setMdaTyp         (int value)   {   mdaTyp          = value;   }        
    public void setGroupId        (long value)  {   groupId         = value;   }
    public void setParentGroupId  (long value)  {   parentGroupId   = value;   }
    public void setGroupDesc      (String value){   groupDesc       = value;   }
    public void setWerkId         (long value)  {   werkId          = value;   }
    public void setCreated        (Date value)  {   created         = value;   }
    public void setUserId         (long value)  {   userId          = value;   }
    public void setStamp          (Date value)  {   stamp           = value;   }

    //-----------------------------------------------------------------------------
    public void       clone (MdaGroup clone) throws CloneNotSupportedException
    {
        final String FUNC_NAME="clone"; //$NON-NLS-1$
        
        // A null source leaves this instance unchanged. The Date fields are assigned by reference,
        // so afterwards this group and the source share the same created and stamp objects.
        if (clone == null) return;
        super.clone();
        
        this.mdaTyp        = clone.getMdaTyp();
        this.groupId       = clone.getGroupId();
        this.parentGroupId = clone.getParentGroupId();
        this.groupDesc     = clone.getGroupDesc();
        this.werkId        = clone.getWerkId();
        this.created       = clone.getCreated();
        this.userId        = clone.getUserId();
        this.stamp         = clone.getStamp();
    }

    //-----------------------------------------------------------------------------
    public String toString()
    {
        // A root passes its group id, narrowed to int, to MDATyp.getTypBez, so the id is read as a
        // type code. For example, a root with groupId 3 shows the label for resource id 70476, and
        // an id with no mapping gets the fallback label.
        if (this.isRootNode())   return MDATyp.getTypBez ((int)this.getGroupId());                            
        else                                         return getGroupDesc();
    }
    
    public boolean equals(Object obj)
    {
        // Only groupId counts: type, parent and description are ignored, and null gives false.
        if (!(obj instanceof MdaGroup))
            return false;
        else
            return groupId == ((MdaGroup)obj).getGroupId();
    }
    
    public int hashCode()
    {
        // Every instance hashes to 1, so groups that are equal by groupId always share a hash.
        return 1;
    }    
}
