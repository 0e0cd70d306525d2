/*
 * Runs hj download jobs. _submitjob queues the job to the SubmitJob sub of httputils2service.
 * CountingOutput wraps the stream a download is saved to, so progress reaches the requester named
 * in the job's _data. Each wrapped stream keeps its own count against its own total.
 */
package belritor.pdf.repair.tool.fix.pdf.file;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.B4AService;
import anywheresoftware.b4a.keywords.Common;
import java.io.FilterOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public class hu2s extends B4AService {
    public static BA processBA;

    public static Class<?> getObject() {
        return hu2s.class;
    }

public static String  _process_globals() throws Exception{
return "";
}
public static String  _submitjob(hj _job) throws Exception{
Common.CallSubDelayed2(processBA,httputils2service.getObject(),"SubmitJob",_job);
return "";
}

    /** Counts the bytes of a download as they are saved and reports them as <EventName>_Progress(Progress, Total). */
    public static class CountingOutput extends FilterOutputStream {
        final hj job;
        final long total;
        /**
         * Bytes written so far through this stream. It starts at 0.
         */
        long count;

        public CountingOutput(hj job, OutputStream out, long total) {
            super(out);
            this.job = job;
            this.total = total;
        }

        @Override
        public void write(byte[] b, int off, int len) throws IOException {
            // The bytes are written before they are counted, so reported progress never includes
            // bytes that were not written. Overriding the array write also avoids
            // FilterOutputStream's byte-by-byte default.
            out.write(b, off, len);
            count += len;
            // Example: total 1000 and writes of 400 and 600 queue Progress(400, 1000) and then
            // Progress(1000, 1000).
            Common.CallSubDelayed3(processBA, job._data.Target, job._data.EventName + "_Progress", count, total);
        }
    }
}
