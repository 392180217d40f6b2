/*
 * Models a product revision as a tree node: id, number, description, a numeric version and a host
 * version string, plus an ordered list of child revisions. Children are attached one at a time
 * with addChild, which creates the list on first use, and are read back through getChildren. The
 * class is Serializable, and the children list is serialized with it.
 */
package com.peldato.mes.core.masterdata.domain;

import java.io.Serializable;
import java.util.LinkedList;
import java.util.List;

public class ProductRevision implements Serializable {

    private static final long serialVersionUID = 5290695258026095894L;
    private long _objectId;
    private String _pruductNumber;
    private String _productDescription;
    private long _productVersion;
    private String _hostProductVersion;
    /**
     * Stays null until the first addChild call, so getChildren returns null, not an empty list,
     * for a revision with no children.
     */
    private LinkedList<ProductRevision> children;

    public ProductRevision() {

        super();
    }

    /**
     * Sets the five scalar fields only; children stay null.
     */
    public ProductRevision(long objectId, String pruductNumber, String productDescription,
        long productVersion, String hostProductVersion) {
        super();
        this._objectId = objectId;
        this._pruductNumber = pruductNumber;
        this._productDescription = productDescription;
        this._productVersion = productVersion;
        this._hostProductVersion = hostProductVersion;
    }

    public String getHostProductVersion() {

        return _hostProductVersion;
    }

    public void setHostProductVersion(String productVersion) {

        this._hostProductVersion = productVersion;
    }

    public long getObjectId() {

        return _objectId;
    }

    public void setObjectId(long id) {

        this._objectId = id;
    }

    public String getProductDescription() {

        return _productDescription;
    }

    public void setProductDescription(String description) {

        this._productDescription = description;
    }

    public long getProductVersion() {

        return _productVersion;
    }

    public void setProductVersion(long version) {

        this._productVersion = version;
    }

    public String getPruductNumber() {

        return _pruductNumber;
    }

    public void setPruductNumber(String number) {

        this._pruductNumber = number;
    }

    /**
     * @return the children
     */
    public List<ProductRevision> getChildren() {

        // Returns the internal list itself, so adding to or removing from the result changes this
        // revision's children.
        return children;
    }

    public void addChild(ProductRevision productRevision) {

        // Creates the list lazily; null, duplicates and the revision itself are all accepted, and
        // insertion order is kept.
        if (this.children == null) {
            this.children = new LinkedList<>();
        }
        this.children.add(productRevision);
    }

    @Override
    public String toString() {

        final StringBuilder sb = new StringBuilder();
        sb.append(this._pruductNumber);
        sb.append(" - ");
        sb.append(this._productDescription);
        sb.append(" (");
        // A null host version prints as " - ": number A1, description Board and version 3 give "A1
        // - Board ( - , 3)", and host version B gives "A1 - Board (B, 3)".
        if (this._hostProductVersion == null) {
            sb.append(" - ");
        } else {
            sb.append(this._hostProductVersion);
        }
        sb.append(", ");
        sb.append(this._productVersion);
        sb.append(")");
        return sb.toString();
    }

}
