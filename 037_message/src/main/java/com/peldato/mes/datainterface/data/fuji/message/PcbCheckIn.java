/*
 * Holds one block of a PCB check-in: block number, skip flag, skip cause and board id. setString
 * fills these from a tab-separated line and toText writes them back in the same order, but both
 * act only when their acknowledge argument is true. With false, setString changes nothing and
 * toText returns an empty buffer.
 */
package com.peldato.mes.datainterface.data.fuji.message;

/**
 * Holds the block data of a PCB check-in
 */
public class PcbCheckIn {

    private String blockNo;

    private String skipFlag;

    private String skipCause;

    private String boardId;

    /**
     * Getters map unset (null) fields to "", so toText never writes "null".
     */
    public String getBlockNo() {
        return ((blockNo == null) ? "" : blockNo);
    }

    public void setBlockNo(String blockNo) {
        this.blockNo = blockNo;
    }

    public String getSkipFlag() {
        return ((skipFlag == null) ? "" : skipFlag);
    }

    public void setSkipFlag(String skipFlag) {
        this.skipFlag = skipFlag;
    }

    public String getSkipCause() {
        return ((skipCause == null) ? "" : skipCause);
    }

    public void setSkipCause(String skipCause) {
        this.skipCause = skipCause;
    }

    public String getBoardId() {
        return ((boardId == null) ? "" : boardId);
    }

    public void setBoardId(String boardId) {
        this.boardId = boardId;
    }

    public void setString(String messageText, boolean acknowledge) throws Exception {
        // Without a limit, split drops trailing empty fields, so "1\t0\t0\t" yields three items.
        // boardId is read with allowEmpty and then becomes "", while the first three fields must
        // be present or getValue throws.
        String[] items = messageText.split(String.valueOf('\t'));
        if (acknowledge) {
            setBlockNo(MessageTool.getValue("blockNo", items, 0));
            setSkipFlag(MessageTool.getValue("skipFlag", items, 1));
            setSkipCause(MessageTool.getValue("skipCause", items, 2));
            setBoardId(MessageTool.getValue("boardId", items, 3, true));
        }
    }

    public StringBuffer toText(boolean acknowledge, boolean humanReadable) {
        StringBuffer stb = new StringBuffer();
        if (acknowledge) {
            MessageTool.append(stb, "blockNo", getBlockNo(), humanReadable);
            MessageTool.append(stb, "skipFlag", getSkipFlag(), humanReadable);
            MessageTool.append(stb, "skipCause", getSkipCause(), humanReadable);
            MessageTool.append(stb, "boardId", getBoardId(), humanReadable);
        }
        return stb;
    }

}
