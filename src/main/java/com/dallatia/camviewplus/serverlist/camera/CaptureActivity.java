package com.dallatia.camviewplus.serverlist.camera;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.ToastUtils;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.base.BaseActivity;
import com.dallatia.camviewplus.deviceedit.DeviceAddActivity;
import com.dallatia.camviewplus.serverlist.stationdevice.StationDeviceActivity;
import com.dallatia.camviewplus.utils.LogUtils2;
import com.dallatia.camviewplus.utils.statusbar.StatusBarUtils;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.NotFoundException;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.ReaderException;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;

import java.io.IOException;
import java.io.InputStream;
import java.util.EnumMap;
import java.util.Map;

/**
 * Adds a device from its QR code. The code's text is the device's address or ID: a normal device
 * (extra deviceType 0) goes to the add form with it, a card device (1) or a station device (2) to
 * the station device wizard. The picture to read comes from the phone's pictures (a photo of the
 * device's label); without a code the user can type the device in by hand.
 */
public class CaptureActivity extends BaseActivity {
    private static final String TAG = "CaptureActivity";
    public static final String EXTRA_DEVICE_TYPE = "deviceType";
    private static final int REQUEST_PICTURE = 1;

    /** Title per device type: normal, card, station. */
    private static final int[] TYPE_TITLES = {R.string.SERVERLIST_DEVICE_TYPE_NORMAL,
            R.string.SERVERLIST_DEVICE_TYPE_CARD, R.string.SERVERLIST_DEVICE_TYPE_STATION};

    private int deviceType;
    private ImageView frameView;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_capture;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtils.setDrawable(this, ContextCompat.getDrawable(this, R.drawable.shape_statusbar_bg));
        deviceType = getIntent().getIntExtra(EXTRA_DEVICE_TYPE, 0);

        TextView title = findViewById(R.id.tv_title);
        title.setText(TYPE_TITLES[deviceType >= 0 && deviceType < TYPE_TITLES.length ? deviceType : 0]);
        ImageView back = findViewById(R.id.iv_title_menu);
        back.setImageResource(R.drawable.ic_back);
        back.setOnClickListener(v -> finish());
        findViewById(R.id.iv_title_next).setVisibility(View.GONE);
        findViewById(R.id.iv_export_device).setVisibility(View.GONE);

        frameView = findViewById(R.id.iv_capture_frame);
        TextView album = findViewById(R.id.btn_capture_album);
        album.setText(R.string.SERVERLIST_QRCODE_ALBUM);
        album.setOnClickListener(v -> pickPicture());
        findViewById(R.id.btn_capture_manual).setOnClickListener(v -> onDecoded(null));
    }

    private void pickPicture() {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("image/*");
        startActivityForResult(intent, REQUEST_PICTURE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_PICTURE && resultCode == RESULT_OK && data != null && data.getData() != null) {
            onFrame(loadPicture(data.getData()));
        }
    }

    private Bitmap loadPicture(Uri uri) {
        try (InputStream in = getContentResolver().openInputStream(uri)) {
            return in == null ? null : BitmapFactory.decodeStream(in);
        } catch (IOException | SecurityException e) {
            LogUtils2.e(TAG, "cannot read %s: %s", uri, e.getMessage());
            return null;
        }
    }

    /** Shows the picture and reads the QR code in it. */
    void onFrame(Bitmap frame) {
        if (frame == null) {
            ToastUtils.showShort(R.string.SERVERLIST_QRCODE_NOT_FOUND);
            return;
        }
        frameView.setImageBitmap(frame);
        String text = decodeQrCode(frame);
        if (TextUtils.isEmpty(text)) {
            ToastUtils.showShort(R.string.SERVERLIST_QRCODE_NOT_FOUND);
            return;
        }
        onDecoded(text.trim());
    }

    /** The text of the QR code in {@code bitmap}, or null when it holds none. */
    public static String decodeQrCode(Bitmap bitmap) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int[] pixels = new int[width * height];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        Map<DecodeHintType, Object> hints = new EnumMap<>(DecodeHintType.class);
        hints.put(DecodeHintType.CHARACTER_SET, "UTF-8");
        hints.put(DecodeHintType.TRY_HARDER, Boolean.TRUE);
        try {
            return new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(width, height, pixels))), hints).getText();
        } catch (NotFoundException e) {
            return null;
        } catch (ReaderException e) {
            LogUtils2.e(TAG, "unreadable QR code: %s", e.toString());
            return null;
        }
    }

    /** Goes on with the device read from the code (null: the user types it in). */
    private void onDecoded(String deviceAddress) {
        Intent intent;
        if (deviceType == 0 || deviceAddress == null) {
            intent = new Intent(this, DeviceAddActivity.class);
            intent.putExtra(DeviceAddActivity.EXTRA_ADDRESS, deviceAddress);
        } else {
            intent = new Intent(this, StationDeviceActivity.class);
            intent.putExtra("deviceId", deviceAddress);
        }
        startActivity(intent);
        finish();
    }
}
