// Stand-in for B4A's RandomAccessFile CompressedStreams: gzip decompression of bytes.
package anywheresoftware.b4a.randomaccessfile;

import java.io.ByteArrayInputStream;
import java.util.zip.GZIPInputStream;

public class CompressedStreams {
    public byte[] DecompressBytes(byte[] data, String method) throws java.io.IOException {
        try (GZIPInputStream in = new GZIPInputStream(new ByteArrayInputStream(data))) {
            return in.readAllBytes();
        }
    }
}
