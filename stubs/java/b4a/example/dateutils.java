// Stand-in for B4A's DateUtils module: main only runs its process globals.
package b4a.example;

public class dateutils {
    public static String _process_globals() { return ""; }
}
