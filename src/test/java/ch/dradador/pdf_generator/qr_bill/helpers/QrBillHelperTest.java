/*
 * Decodes the generated QR images back with ZXing and compares the text with the payload, for the
 * variant with the Swiss cross and the one without. A second test checks that the image helper
 * refuses a negative margin, and also a dimension of 30 with a margin of 10.
 */
package ch.dradador.pdf_generator.qr_bill.helpers;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;

import javax.imageio.ImageIO;

import org.junit.jupiter.api.Test;

class QrBillHelperTest {

    /**
     * The payload holds a non-ASCII character, so the round trip also checks that the text
     * encoding survives.
     */
    private static final String PAYLOAD = "SPC\n0200\n1\nCH4431999123000889012\nK\nMüller AG\nEPD\n";

    /**
     * Reads the PNG and copies its ARGB pixels row by row, with the scan width equal to the image
     * width, into a luminance source. HybridBinarizer thresholds it before decoding, and a failed
     * decode throws.
     */
    private static String decode(final ByteArrayOutputStream png) throws Exception {

        final BufferedImage image = ImageIO.read(new ByteArrayInputStream(png.toByteArray()));
        final int[] pixels = image.getRGB(0, 0, image.getWidth(), image.getHeight(), null, 0, image.getWidth());
        final RGBLuminanceSource source = new RGBLuminanceSource(image.getWidth(), image.getHeight(), pixels);
        return new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(source))).getText();
    }

    @Test
    void qrCodeDecodesBackToThePayloadWithAndWithoutTheCross() throws Exception {

        assertEquals(PAYLOAD, decode(QrBillHelper.generateQrBillCode(200, 10, PAYLOAD)));
        assertEquals(PAYLOAD, decode(QrBillHelper.generateQrBillCodeWithoutSwisscross(200, 10, PAYLOAD)));
    }

    @Test
    void imageRefusesANegativeMarginAndATooSmallDimension() {

        assertThrows(IllegalArgumentException.class, () -> QrCodeHelper.generateQrCodeImage(200, -1, PAYLOAD));
        assertThrows(IllegalArgumentException.class, () -> QrCodeHelper.generateQrCodeImage(30, 10, PAYLOAD));
    }
}
