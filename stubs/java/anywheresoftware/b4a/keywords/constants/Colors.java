// Stand-in for B4A's Colors constants.
package anywheresoftware.b4a.keywords.constants;

public class Colors {
    public static final int Black = 0xFF000000, White = 0xFFFFFFFF, Gray = 0xFF888888, Red = 0xFFFF0000,
            Magenta = 0xFFFF00FF, Transparent = 0;

    public static int RGB(int r, int g, int b) { return android.graphics.Color.rgb(r, g, b); }
}
