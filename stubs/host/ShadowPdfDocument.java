/*
 * Stand-in for a piece of the host: Robolectric has no backend for android.graphics.pdf.PdfDocument
 * (its native document is never created). This shadow, registered for every run in
 * robolectric.properties, lets the app's own page drawing run and writes the text and lines drawn
 * on each page to a real PDF through Apache PDFBox, so that a written file can be opened and read.
 */
package host;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.pdf.PdfDocument;

import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.pdmodel.PDPage;
import org.apache.pdfbox.pdmodel.PDPageContentStream;
import org.apache.pdfbox.pdmodel.common.PDRectangle;
import org.apache.pdfbox.pdmodel.font.PDType1Font;
import org.apache.pdfbox.pdmodel.font.Standard14Fonts;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import java.io.IOException;
import java.io.OutputStream;
import java.io.UncheckedIOException;

@Implements(PdfDocument.class)
public class ShadowPdfDocument {
    private final PDDocument document = new PDDocument();

    @Implementation
    protected void __constructor__() {
        // no native document
    }

    @Implementation
    protected PdfDocument.Page startPage(PdfDocument.PageInfo pageInfo) {
        PDPage page = new PDPage(new PDRectangle(pageInfo.getPageWidth(), pageInfo.getPageHeight()));
        document.addPage(page);
        try {
            PageCanvas canvas = new PageCanvas(new PDPageContentStream(document, page), pageInfo);
            return ReflectionHelpers.callConstructor(PdfDocument.Page.class,
                    ClassParameter.from(Canvas.class, canvas),
                    ClassParameter.from(PdfDocument.PageInfo.class, pageInfo));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    @Implementation
    protected void finishPage(PdfDocument.Page page) {
        try {
            ((PageCanvas) page.getCanvas()).content.close();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    @Implementation
    protected void writeTo(OutputStream out) throws IOException {
        document.save(out);
    }

    @Implementation
    protected void close() {
        try {
            document.close();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** A page's canvas: text and lines go to the page's PDF content, y measured from the top. */
    static final class PageCanvas extends Canvas {
        private static final PDType1Font FONT = new PDType1Font(Standard14Fonts.FontName.HELVETICA);
        final PDPageContentStream content;
        private final PdfDocument.PageInfo info;

        PageCanvas(PDPageContentStream content, PdfDocument.PageInfo info) {
            this.content = content;
            this.info = info;
        }

        @Override
        public int getWidth() {
            return info.getPageWidth();
        }

        @Override
        public int getHeight() {
            return info.getPageHeight();
        }

        @Override
        public void drawText(String text, float x, float y, Paint paint) {
            try {
                String shown = encodable(text);
                float size = paint.getTextSize();
                float width = FONT.getStringWidth(shown) / 1000 * size;
                if (paint.getTextAlign() == Paint.Align.CENTER) {
                    x -= width / 2;
                } else if (paint.getTextAlign() == Paint.Align.RIGHT) {
                    x -= width;
                }
                content.beginText();
                content.setFont(FONT, size);
                content.newLineAtOffset(x, info.getPageHeight() - y);
                content.showText(shown);
                content.endText();
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        }

        @Override
        public void drawLine(float startX, float startY, float stopX, float stopY, Paint paint) {
            try {
                content.setLineWidth(Math.max(1f, paint.getStrokeWidth()));
                content.moveTo(startX, info.getPageHeight() - startY);
                content.lineTo(stopX, info.getPageHeight() - stopY);
                content.stroke();
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        }

        /** Characters the standard font can't show (such as the rupee sign) become '?'. */
        private static String encodable(String text) {
            StringBuilder out = new StringBuilder();
            for (int i = 0; i < text.length(); i++) {
                char c = text.charAt(i);
                try {
                    FONT.encode(String.valueOf(c));
                    out.append(c);
                } catch (IOException | IllegalArgumentException e) {
                    out.append('?');
                }
            }
            return out.toString();
        }
    }
}
