/*
 * Holds one configured tester type together with the text of its file description, and serves as
 * the element type of the ICT configuration list. Both fields are marked as configuration values,
 * and the class names an editor through its annotation. The no-argument constructor plus setters
 * fills the object field by field, while the two-argument constructor sets both at once.
 */
package com.peldato.mes.tr.domain.config;

import com.peldato.config.domain.ConfigObjectEditor;
import com.peldato.config.domain.ConfigObjectValue;

/**
 * Configuration value for an ICT tester file description.
 * 
 */
@ConfigObjectEditor(name="com.peldato.mes.tr.config.presentation.view.IctTesterFileDescEditor")
public class IctTesterFileDescConfig 
{
    @ConfigObjectValue
    private String testerTyp;

    @ConfigObjectValue
    private String fileContent;

    /**
     * Default constructor.
     * 
     */
    public IctTesterFileDescConfig()
    {
        super();
    }

    /**
     * Constructor.
     * @param testerType
     * @param fileContent
     */
    public IctTesterFileDescConfig(
        String testerType, 
        String fileContent)
    {
        // The parameter is testerType but the field it fills is testerTyp; the getter and setter
        // map between the two names.
        this.testerTyp = testerType;
        this.fileContent = fileContent;
    }

    /**
     * @return tester type
     */
    public String getTesterType()
    {
        return this.testerTyp;
    }

    /**
     * @return file content
     */
    public String getFileContent()
    {
        return this.fileContent;
    }

    /**
     * @param testerType
     */
    public void setTesterType(String testerType)
    {
        this.testerTyp = testerType;
    }

    /**
     * @param fileContent
     */
    public void setFileContent(String fileContent)
    {
        this.fileContent = fileContent;
    }

    /* (non-Javadoc)
     * @see java.lang.Object#toString()
     */
    @Override
    public String toString()
    {
        // Returns only the tester type, or null when unset, so printing or listing the object
        // shows its type and never its file content.
        return this.testerTyp;
    }
}
