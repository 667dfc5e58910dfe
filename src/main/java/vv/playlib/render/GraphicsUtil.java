/*
 * Buffers for GL uploads.
 */
package vv.playlib.render;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public class GraphicsUtil {
    /** A direct buffer of the given size in the platform's byte order, as glTexImage2D needs. */
    public static ByteBuffer makeByteBuffer(int size) {
        ByteBuffer b = ByteBuffer.allocateDirect(size);
        b.order(ByteOrder.nativeOrder());
        b.position(0);
        return b;
    }
}
