/*
 * Runs multipart upload jobs. _submitjob queues the job to the SubmitJob sub of httputils2service.
 * CountingInput wraps the stream the upload body is read from and reports each read's running
 * total to the requester named in the job's _data.
 */
package belritor.pdf.repair.tool.fix.pdf.file;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.B4AService;
import anywheresoftware.b4a.keywords.Common;
import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

public class hu2s_uploadmultipart extends B4AService {
    public static BA processBA;

    public static Class<?> getObject() {
        return hu2s_uploadmultipart.class;
    }

public static String  _process_globals() throws Exception{
return "";
}
public static String  _submitjob(httpjob_upload_multipart_data _job) throws Exception{
Common.CallSubDelayed2(processBA,httputils2service.getObject(),"SubmitJob",_job);
return "";
}

    /** Counts the bytes of an upload as they are sent and reports them as <EventName>_Progress(Progress, Total). */
    public static class CountingInput extends FilterInputStream {
        final httpjob_upload_multipart_data job;
        final long total;
        /**
         * Bytes read so far from this stream, starting at 0.
         */
        long count;

        public CountingInput(httpjob_upload_multipart_data job, InputStream in, long total) {
            super(in);
            this.job = job;
            this.total = total;
        }

        @Override
        public int read(byte[] b, int off, int len) throws IOException {
            int n = in.read(b, off, len);
            // End of stream (-1) or an empty read adds nothing and raises no event. Example: total
            // 5000 and reads of 4096, 904 and then -1 queue Progress(4096, 5000) and
            // Progress(5000, 5000).
            if (n > 0) {
                count += n;
                Common.CallSubDelayed3(processBA, job._data.Target, job._data.EventName + "_Progress", count, total);
            }
            return n;
        }
    }
}
