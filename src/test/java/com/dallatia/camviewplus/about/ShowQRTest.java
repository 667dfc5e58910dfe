package com.dallatia.camviewplus.about;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.widget.TextView;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.customwidget.QRCodeView;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.GraphicsMode;

/** Share the app: the page draws the QR code of the app's store page, which a camera reads back. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ShowQRTest {

    @Test
    public void theDrawnQrCodeReadsAsTheStorePage() throws Exception {
        ShowQRActivity page = Robolectric.buildActivity(ShowQRActivity.class).setup().visible().get();
        assertEquals(page.getString(R.string.app_name), ((TextView) page.findViewById(R.id.app_name_text)).getText().toString());

        QRCodeView qr = page.findViewById(R.id.qr_code_view);
        Bitmap drawn = Bitmap.createBitmap(qr.getWidth(), qr.getHeight(), Bitmap.Config.ARGB_8888);
        drawn.eraseColor(0xFFFFFFFF);
        qr.draw(new Canvas(drawn));
        int[] pixels = new int[drawn.getWidth() * drawn.getHeight()];
        drawn.getPixels(pixels, 0, drawn.getWidth(), 0, 0, drawn.getWidth(), drawn.getHeight());
        String text = new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(
                new RGBLuminanceSource(drawn.getWidth(), drawn.getHeight(), pixels)))).getText();
        assertEquals("https://play.google.com/store/apps/details?id=" + page.getPackageName(), text);
    }

    @Test
    public void aNewTextOnTheShownCodeRedrawsIt() {
        ShowQRActivity page = Robolectric.buildActivity(ShowQRActivity.class).setup().visible().get();
        QRCodeView qr = page.findViewById(R.id.qr_code_view);
        Shadows.shadowOf(qr).clearWasInvalidated();
        qr.setContentText("https://example.com/other");
        assertTrue(Shadows.shadowOf(qr).wasInvalidated());
    }
}
