/*
 * Its process globals set nothing.
 */
package belritor.pdf.repair.tool.fix.pdf.file;

public class statemanager {
public static String  _process_globals() throws Exception{
return "";
}
}
