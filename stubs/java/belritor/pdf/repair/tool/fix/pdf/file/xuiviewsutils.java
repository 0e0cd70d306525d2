// Stand-in for the B4X library module xuiviewsutils: main only runs its process globals.
package belritor.pdf.repair.tool.fix.pdf.file;

public class xuiviewsutils {
    public static String _process_globals() { return ""; }
}
