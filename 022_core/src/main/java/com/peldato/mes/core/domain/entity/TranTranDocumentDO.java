/*
 * Maps one row of TRAN.TRAN_DOCUMENT to a JPA entity and follows the same pattern as the other
 * entity classes. A COLUMN enum holds the ColumnInfo metadata, and the setters check each value
 * through DataObjectUtility.testFormat before storing it and returning the entity for chaining.
 * Identity rests only on the generated docId, while idocId is stored as an ordinary non-null
 * column.
 */
package com.peldato.mes.core.domain.entity;

import com.peldato.resource.ResourcePool;
import com.peldato.util.persistence.ColumnInfo;
import com.peldato.util.persistence.DO;
import com.peldato.util.persistence.DataObjectUtility;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Table;
import javax.persistence.Transient;

@Entity
@Table(name = "TRAN_DOCUMENT", schema="TRAN")
public class TranTranDocumentDO implements Serializable, DO {

	@Transient
	private static final long serialVersionUID = 1854113586L;

	/**
	 * All six constants pass resource id 0, so toString returns names such as DOC_TYPE. Four
	 * constants are String columns and two are Long.
	 */
	public enum COLUMN implements ColumnInfo {
		DOC_ID(0, false, 19, java.lang.Long.class),
		DOC_NO(0, true, 25, java.lang.String.class),
		DOC_TYPE(0, false, 3, java.lang.String.class),
		IDOC_ID(0, false, 19, java.lang.Long.class),
		SUBDOCUMENT(0, true, 3, java.lang.String.class),
		VERSION(0, true, 2, java.lang.String.class);

		private final int maxLen;
		private final boolean nullable;
		private final int resourceId;
		private final Class type;

		/**
		 * Constructor.
		 * 
		 * @param aResourceId
		 *            resource identifier (0 means no localized name)
		 * @param isNullable
		 *            true if the field can be NULL
		 * @param aMaxLen
		 *            maximum field length
		 * @param aType
		 *            Class providing type
		 */
		private COLUMN(int aResourceId, boolean isNullable, int aMaxLen, Class aType) {
			maxLen = aMaxLen;
			nullable = isNullable;
			type = aType;
			resourceId = aResourceId;
		}

		/*
		 * (non-Javadoc)
		 * 
		 * @see com.peldato.util.persistence.ColumnInfo#getType()
		 */
		public Class getType() {
			return type;
		}

		public int getMaxLength() {
			return maxLen;
		}

		/*
		 * (non-Javadoc)
		 * 
		 * @see java.lang.Enum#toString()
		 */
		public String toString() {
			// Return localized resource
			if (resourceId > 0)
				return ResourcePool.getInstance().getString(resourceId);

			return name();
		}

		public boolean isNullable() {
			return nullable;
		}

		public int getResourceId() {
			return resourceId;
		};
	};

	/**
	 * Primary key filled through the SEQ_TRANDOCUMENT generator under GenerationType.AUTO, so it
	 * is null on a new object until the provider assigns it.
	 */
	@Column(name = "DOC_ID", nullable = false, precision = 0, length = 19, table = "TRAN_DOCUMENT")
	@Id
	@GeneratedValue(strategy = GenerationType.AUTO, generator = "SEQ_TRANDOCUMENT")
	private Long docId;

	@Column(name = "DOC_NO", nullable = true, precision = 0, length = 25, table = "TRAN_DOCUMENT")
	private String docNo;

	/**
	 * Non-null and limited to 3 characters in both the annotation and the setter check.
	 */
	@Column(name = "DOC_TYPE", nullable = false, precision = 0, length = 3, table = "TRAN_DOCUMENT")
	private String docType;

	/**
	 * Declared non-nullable and not generated, so it has to be set through setIdocId.
	 */
	@Column(name = "IDOC_ID", nullable = false, precision = 0, length = 19, table = "TRAN_DOCUMENT")
	private Long idocId;

	@Column(name = "SUBDOCUMENT", nullable = true, precision = 0, length = 3, table = "TRAN_DOCUMENT")
	private String subdocument;

	/**
	 * Nullable, with the shortest limit in this table at 2 characters.
	 */
	@Column(name = "VERSION", nullable = true, precision = 0, length = 2, table = "TRAN_DOCUMENT")
	private String version;

	public TranTranDocumentDO() {

	}

	public Long getDocId() {
		return docId;
	}

	public TranTranDocumentDO setDocId(Long aValue) {
		DataObjectUtility.testFormat(aValue, false, "TRAN_DOCUMENT", "DOC_ID", 19, 0, false);
		docId = aValue;
		return this;
	}

	public String getDocNo() {
		return docNo;
	}

	public TranTranDocumentDO setDocNo(String aValue) {
		DataObjectUtility.testFormat(aValue, true, "TRAN_DOCUMENT", "DOC_NO", 25, 0, false);
		docNo = aValue;
		return this;
	}

	public String getDocType() {
		return docType;
	}

	public TranTranDocumentDO setDocType(String aValue) {
		DataObjectUtility.testFormat(aValue, false, "TRAN_DOCUMENT", "DOC_TYPE", 3, 0, false);
		docType = aValue;
		return this;
	}

	public Long getIdocId() {
		return idocId;
	}

	public TranTranDocumentDO setIdocId(Long aValue) {
		DataObjectUtility.testFormat(aValue, false, "TRAN_DOCUMENT", "IDOC_ID", 19, 0, false);
		idocId = aValue;
		return this;
	}

	public String getSubdocument() {
		return subdocument;
	}

	public TranTranDocumentDO setSubdocument(String aValue) {
		DataObjectUtility.testFormat(aValue, true, "TRAN_DOCUMENT", "SUBDOCUMENT", 3, 0, false);
		subdocument = aValue;
		return this;
	}

	public String getVersion() {
		return version;
	}

	/**
	 * The value is stored only if testFormat returns normally, with the same 2-character limit as
	 * the column.
	 */
	public TranTranDocumentDO setVersion(String aValue) {
		DataObjectUtility.testFormat(aValue, true, "TRAN_DOCUMENT", "VERSION", 2, 0, false);
		version = aValue;
		return this;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see java.lang.Object#equals(java.lang.Object)
	 */
	@Override
	public boolean equals(Object aObject) {
		if (this == aObject) {
			return true;
		}
		if (aObject == null) {
			return false;
		}
		if (getClass() != aObject.getClass()) {
			return false;
		}
		TranTranDocumentDO other = (TranTranDocumentDO) aObject;
		// Only docId is compared, so two unsaved documents with null ids count as equal whatever
		// their other fields hold.
		if (docId == null) {
			if (other.docId != null) {
				return false;
			}
		} else if (!docId.equals(other.docId)) {
			return false;
		}
		return true;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see java.lang.Object#hashCode()
	 */
	@Override
	public int hashCode() {
		final int PRIME = 31;
		int hashCode = 1;
		// Throws for an unsaved document, so such a document cannot be hashed. For docId 7 the
		// result is 31 * 1 + 7 = 38.
		if (docId == null) {
			throw new IllegalStateException("Identifier docId is null!");
		} else {
			hashCode = PRIME * hashCode + docId.hashCode();
		}
		return hashCode;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see java.lang.Object#toString()
	 */
	public String toString() {
		// Delegates to the overload with trace set to true, which hands this object to
		// DataObjectUtility.toString.
		return toString(true);
	}

	public String toString(boolean trace) {
		return DataObjectUtility.toString(this, trace);
	}

}
