// Stand-in for the B4X library module b4xcollections: main only runs its process globals.
package belritor.pdf.repair.tool.fix.pdf.file;

public class b4xcollections {
    public static String _process_globals() { return ""; }
}
