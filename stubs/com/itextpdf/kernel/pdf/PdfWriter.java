// Stand-in for iText 7's PdfWriter (iText is AGPL and not used): only the output stream; the
// PDF itself is written by OpenPDF through com.itextpdf.layout.Document.
package com.itextpdf.kernel.pdf;

import java.io.IOException;
import java.io.OutputStream;

public class PdfWriter {

    private final OutputStream outputStream;

    public PdfWriter(OutputStream outputStream) {
        this.outputStream = outputStream;
    }

    public OutputStream getOutputStream() {
        return outputStream;
    }

    public void close() throws IOException {
        outputStream.close();
    }
}
