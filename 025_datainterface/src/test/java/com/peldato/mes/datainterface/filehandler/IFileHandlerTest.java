package com.peldato.mes.datainterface.filehandler;

import static org.junit.Assert.assertEquals;

import java.nio.charset.Charset;

import org.junit.Test;

import com.peldato.mes.datainterface.data.FileUnit;

/**
 * Tests the removal of a byte order mark from xml content read as text.
 */
public class IFileHandlerTest {

    /** A named class, since xmlCorrection logs under the simple class name. */
    private static class TextFileHandler extends IFileHandler {
        @Override
        public int startFile(FileUnit toBePicked) {
            return 0;
        }

        @Override
        public int endFile(FileUnit unit) {
            return 0;
        }
    }

    private final IFileHandler handler = new TextFileHandler();

    @Test
    public void xmlCorrectionRemovesOnlyTheMarkCharacter() {
        // The mark bytes are decoded with the default charset, which xmlCorrection encodes with:
        // UTF-8 gives the one character U+FEFF, a one-byte charset three characters.
        String mark = new String(new byte[] {(byte) 0xEF, (byte) 0xBB, (byte) 0xBF}, Charset.defaultCharset());
        StringBuffer content = new StringBuffer(mark + "<?xml version=\"1.0\"?><a/>");

        handler.xmlCorrection(content);

        assertEquals("<?xml version=\"1.0\"?><a/>", content.toString());
    }
}
