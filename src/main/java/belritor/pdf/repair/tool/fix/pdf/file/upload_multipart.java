/*
 * Uploads one PDF as multipart form data and hands the finished job back.
 * _startupload_multipart_pdf builds a job owned by this service. It sends a "task" field and the
 * file under the key "file", then adds a bearer Authorization header. _jobdone queues
 * <EventName>_Complete with the job to the request's Target. Upload progress reaches the same
 * Target through hu2s_uploadmultipart's CountingInput, which reads the job's _data.
 */
package belritor.pdf.repair.tool.fix.pdf.file;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.B4AService;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.collections.Map;

public class upload_multipart extends B4AService {
    public static BA processBA;

    public static Class<?> getObject() {
        return upload_multipart.class;
    }

public static class _reading_data_multipart {
public boolean IsInitialized;
public String urlread;
public String EventName;
public Object Target;
public String directory;
public String filenameval;
public String bear;
public String task;

public void Initialize() {
IsInitialized = true;
urlread = "";
EventName = "";
Target = new Object();
directory = "";
filenameval = "";
bear = "";
task = "";
}

@Override
public String toString() {
return BA.TypeToString(this, false);
}
}

public static String  _process_globals() throws Exception{
return "";
}
public static String  _startupload_multipart_pdf(_reading_data_multipart _data) throws Exception{
httpjob_upload_multipart_data _job = null;
Map _fields = null;
httpjob._multipartfiledata _fd = null;
List _files = null;
_job = new httpjob_upload_multipart_data();
_job._initialize(processBA,"",getObject());
// Attached before posting, because the progress stream and _jobdone take Target and EventName from
// it.
_job._data = _data;
_fields = new Map();
_fields.Initialize();
_fields.Put("task",_data.task);
_fd = new httpjob._multipartfiledata();
_fd.Initialize();
// The file is read from directory plus filenameval and sent as application/pdf.
_fd.Dir = _data.directory;
_fd.FileName = _data.filenameval;
_fd.KeyName = "file";
_fd.ContentType = "application/pdf";
_files = new List();
_files.Initialize();
_files.Add(_fd);
_job._postmultipart(_data.urlread,_fields,_files);
// Must come after _postmultipart, which builds the request that _getrequest returns.
_job._getrequest().SetHeader("Authorization","Bearer "+_data.bear);
return "";
}
public static String  _jobdone(httpjob_upload_multipart_data _job) throws Exception{
// With EventName "Up" the target later receives Up_Complete(job) through the message queue.
Common.CallSubDelayed2(processBA,_job._data.Target,_job._data.EventName+"_Complete",_job);
return "";
}
}
