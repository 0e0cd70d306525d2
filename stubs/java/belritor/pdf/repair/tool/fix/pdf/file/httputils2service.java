// Stand-in for B4A's OkHttpUtils2 service: runs the jobs, saves each response in a temporary file and completes the job.
package belritor.pdf.repair.tool.fix.pdf.file;

import anywheresoftware.b4a.B4AService;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4a.objects.streams.File;
import anywheresoftware.b4h.okhttp.OkHttpClientWrapper;

public class httputils2service extends B4AService {
    public static BA processBA;
    public static OkHttpClientWrapper _hc = null;
    public static Map _taskidtojob = null;
    public static String _tempfolder = "";
    public static int _taskcounter = 0;

    public static Class<?> getObject() { return httputils2service.class; }

    public static String _process_globals() {
        _hc = new OkHttpClientWrapper();
        _taskidtojob = new Map();
        _tempfolder = "";
        _taskcounter = 0;
        return "";
    }

    public static String _service_create() {
        _tempfolder = File.getDirInternalCache();
        _hc.Initialize("hc");
        _taskidtojob.Initialize();
        return "";
    }

    public static String _submitjob(httpjob _job) {
        _taskcounter = _taskcounter + 1;
        _taskidtojob.Put(_taskcounter, _job);
        _hc.Execute(processBA, _job._req, _taskcounter);
        return "";
    }

    public static String _hc_responsesuccess(OkHttpClientWrapper.OkHttpResponse _response, int _taskid) throws Exception {
        httpjob _job = (httpjob) _taskidtojob.Get(_taskid);
        _response.GetAsynchronously(processBA, "response",
                _job._bodyoutput(File.OpenOutput(_tempfolder, String.valueOf(_taskid), false).getObject(), _response.getContentLength()), true, _taskid);
        return "";
    }

    public static String _response_streamfinish(boolean _success, int _taskid) {
        _completejob(_taskid, _success, _success ? "" : String.valueOf(processBA.getLastException()));
        return "";
    }

    public static String _hc_responseerror(OkHttpClientWrapper.OkHttpResponse _response, String _reason, int _statuscode, int _taskid) {
        _completejob(_taskid, false, _response.getErrorResponse().length() > 0 ? _response.getErrorResponse() : _reason);
        return "";
    }

    /**
     * A task id with no job, such as one completed twice, ends in a NullPointerException here;
     * OkHttpUtils2 logs it and returns.
     */
    public static String _completejob(int _taskid, boolean _success, String _errormessage) {
        httpjob _job = (httpjob) _taskidtojob.getObject().remove(_taskid);
        _job._success = _success;
        _job._errormessage = _errormessage;
        _job._complete(_taskid);
        return "";
    }
}
