/*
 * Wraps a board number and converts it to and from text using only the first tab-separated item;
 * the acknowledge flags that setString and toText accept change nothing.
 */
package com.peldato.mes.datainterface.data.fuji.message;

public class BoardData
{
    private String boardNumber;
    
    public BoardData()
    {
    }
    
    public BoardData(String boardNumber)
    {
        this.boardNumber = boardNumber;
    }
    
    /**
     * Items after the first tab are ignored, so "B1\tX" sets boardNumber from "B1" only.
     */
    public void setString(String messageText, boolean acknowledge) throws Exception
    {
        String items[] = messageText.split(String.valueOf('\t'));
        setBoardNumber(MessageTool.getValue("boardNumber",items,0));
    }
    
    public StringBuffer toText(boolean acknowledge, boolean humanReadable)
    {
        StringBuffer stb = new StringBuffer();
        MessageTool.append(stb, "boardNumber", getBoardNumber(), humanReadable);
        
        return stb;
    }  
    
    public String getBoardNumber()
    {        	
        return (boardNumber == null ? "" : boardNumber);
    }
    
    public void setBoardNumber(String boardNumber)
    {
        this.boardNumber = boardNumber;
    }
}
