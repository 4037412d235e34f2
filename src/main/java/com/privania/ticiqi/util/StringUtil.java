/*
 * Null-or-empty checks, reading an asset or a stream into text or bytes, and UTF-8 URL encoding.
 */
package com.privania.ticiqi.util;

import android.content.Context;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

public class StringUtil {

    public static boolean isEmpty(String str) {
        // Only null and length 0 count; a string of spaces isn't empty.
        return str == null || str.length() == 0;
    }

    /** The text of an asset file, "" when it can't be read. */
    public static String initAssets(Context context, String fileName) {
        // try-with-resources closes the asset stream on success and on error.
        try (InputStream in = context.getAssets().open(fileName)) {
            return new String(readBytes(in), "UTF-8");
        } catch (IOException e) {
            e.printStackTrace();
            return "";
        }
    }

    /** Everything left in the stream (InputStream.readAllBytes needs API 33). */
    public static byte[] readBytes(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        int n;
        // read returns -1 only at the end of the stream; each pass copies just the n bytes it got.
        while ((n = in.read(buffer)) != -1) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }

    /** URL-encodes str as UTF-8. */
    public static String encode(String str) {
        try {
            // Uses form encoding, so a space becomes "+": "a b" gives "a+b".
            return URLEncoder.encode(str, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            return str;
        }
    }
}
