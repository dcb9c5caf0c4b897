/*
 * Stand-in for iText's html2pdf HtmlConverter (AGPL, not used here): only the member this project
 * calls. It parses the HTML leniently with jsoup and renders it to PDF with openhtmltopdf.
 */
package com.itextpdf.html2pdf;

import com.openhtmltopdf.pdfboxout.PdfRendererBuilder;

import java.io.IOException;
import java.io.OutputStream;
import java.io.UncheckedIOException;

import org.jsoup.Jsoup;
import org.jsoup.helper.W3CDom;

public class HtmlConverter {

    /**
     * Converts the HTML to a PDF written into the stream. An IOException arrives unchecked.
     */
    public static void convertToPdf(final String html, final OutputStream pdfStream) {

        final PdfRendererBuilder builder = new PdfRendererBuilder();
        builder.withW3cDocument(new W3CDom().fromJsoup(Jsoup.parse(html)), null);
        builder.toStream(pdfStream);
        try {

            builder.run();
        } catch (IOException exception) {

            throw new UncheckedIOException("The PDF could not be written.", exception);
        }
    }
}
