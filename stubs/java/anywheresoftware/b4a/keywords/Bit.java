// Stand-in for B4A's Bit keywords.
package anywheresoftware.b4a.keywords;

import java.io.InputStream;

public class Bit {
    public static byte[] InputStreamToBytes(InputStream in) throws java.io.IOException {
        byte[] b = in.readAllBytes();
        in.close();
        return b;
    }
}
