/*
 * Reads the four padding values of a nine-patch chunk into mPaddings and ignores the rest of the
 * data.
 */
package com.solvimex.lib_glide;

import android.graphics.Rect;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

/**
 * 读取 .9 图 chunk（Res_png_9patch）里的内边距
 */
public class NinePatchChunk {
    public final Rect mPaddings = new Rect();

    public static NinePatchChunk deserialize(byte[] data) {
        // A null array, or one shorter than 32 bytes, yields null instead of a chunk.
        if (data == null || data.length < 32) {
            return null;
        }
        // The ints are read in the platform's native byte order.
        ByteBuffer buffer = ByteBuffer.wrap(data).order(ByteOrder.nativeOrder());
        // wasDeserialized, numXDivs, numYDivs, numColors, then the xDivs and yDivs offsets
        buffer.position(12);
        NinePatchChunk chunk = new NinePatchChunk();
        // The chunk stores the paddings in the order left, right, top, bottom, which is why right
        // is read before top.
        chunk.mPaddings.left = buffer.getInt();
        chunk.mPaddings.right = buffer.getInt();
        chunk.mPaddings.top = buffer.getInt();
        chunk.mPaddings.bottom = buffer.getInt();
        return chunk;
    }
}
