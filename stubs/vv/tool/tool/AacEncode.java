// Stand-in for the vendor SDK's vv.tool.tool.AacEncode (not served anywhere): encodes 16-bit mono PCM
// (8 kHz, the devices' talk/record rate) to raw AAC frames with the platform's MediaCodec encoder.
// offerEncoder gives back what the encoder has ready (possibly nothing yet).
package vv.tool.tool;

import android.media.MediaCodec;
import android.media.MediaCodecInfo;
import android.media.MediaFormat;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;

public class AacEncode {
    private static final int SAMPLE_RATE = 8000;
    private MediaCodec codec;

    public AacEncode() {
        try {
            MediaFormat f = MediaFormat.createAudioFormat(MediaFormat.MIMETYPE_AUDIO_AAC, SAMPLE_RATE, 1);
            f.setInteger(MediaFormat.KEY_AAC_PROFILE, MediaCodecInfo.CodecProfileLevel.AACObjectLC);
            f.setInteger(MediaFormat.KEY_BIT_RATE, 32000);
            codec = MediaCodec.createEncoderByType(MediaFormat.MIMETYPE_AUDIO_AAC);
            codec.configure(f, null, null, MediaCodec.CONFIGURE_FLAG_ENCODE);
            codec.start();
        } catch (IOException | RuntimeException e) {
            codec = null;
        }
    }

    public synchronized byte[] offerEncoder(byte[] pcm) {
        if (codec == null) {
            return new byte[0];
        }
        int in = codec.dequeueInputBuffer(10000);
        if (in >= 0) {
            ByteBuffer b = codec.getInputBuffer(in);
            b.clear();
            int n = Math.min(pcm.length, b.remaining());
            b.put(pcm, 0, n);
            codec.queueInputBuffer(in, 0, n, System.nanoTime() / 1000, 0);
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        MediaCodec.BufferInfo info = new MediaCodec.BufferInfo();
        for (int o; (o = codec.dequeueOutputBuffer(info, 0)) >= 0; ) {
            if ((info.flags & MediaCodec.BUFFER_FLAG_CODEC_CONFIG) == 0 && info.size > 0) {
                ByteBuffer b = codec.getOutputBuffer(o);
                byte[] chunk = new byte[info.size];
                b.position(info.offset);
                b.get(chunk);
                out.write(chunk, 0, chunk.length);
            }
            codec.releaseOutputBuffer(o, false);
        }
        return out.toByteArray();
    }
}
