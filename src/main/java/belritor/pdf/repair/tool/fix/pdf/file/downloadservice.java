/*
 * Starts downloads and hands finished jobs back to the code that asked for them. _startdownload
 * creates an hj job owned by this service, attaches the request data and starts the download.
 * _jobdone queues <EventName>_Complete with the job to the request's Target.
 */
package belritor.pdf.repair.tool.fix.pdf.file;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.B4AService;
import anywheresoftware.b4a.keywords.Common;

public class downloadservice extends B4AService {
    public static BA processBA;

    public static Class<?> getObject() {
        return downloadservice.class;
    }

public static class _downloaddata {
public boolean IsInitialized;
public String url;
public String EventName;
public Object Target;

public void Initialize() {
IsInitialized = true;
url = "";
EventName = "";
Target = new Object();
}

@Override
public String toString() {
return BA.TypeToString(this, false);
}
}

public static String  _process_globals() throws Exception{
return "";
}
public static String  _startdownload(_downloaddata _data) throws Exception{
hj _job = null;
_job = new hj();
_job._initialize(processBA,"",getObject());
// _data must be attached before the download starts, because the progress stream and _jobdone read
// Target and EventName from it.
_job._data = _data;
_job._download(_data.url);
return "";
}
public static String  _jobdone(hj _job) throws Exception{
// With EventName "Dl" the target receives Dl_Complete(job) later, through the message queue.
Common.CallSubDelayed2(processBA,_job._data.Target,_job._data.EventName+"_Complete",_job);
return "";
}
}
