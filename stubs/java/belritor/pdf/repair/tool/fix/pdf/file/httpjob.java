// Stand-in for B4A's OkHttpUtils2 HttpJob: the request is built at once and submitted posted to the service that
// runs it; JobDone reaches the target with the job as sender.
package belritor.pdf.repair.tool.fix.pdf.file;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4a.objects.streams.File;
import anywheresoftware.b4h.okhttp.OkHttpClientWrapper;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;

public class httpjob {
    public BA ba;
    public String _jobname = "";
    public boolean _success;
    public String _errormessage = "";
    public Object _target;
    public OkHttpClientWrapper.OkHttpRequest _req;
    public String _bodyfile = "";
    public String _taskid = "";

    public static class _multipartfiledata {
        public boolean IsInitialized;
        public String Dir, FileName, KeyName, ContentType;

        public void Initialize() {
            IsInitialized = true;
            Dir = FileName = KeyName = ContentType = "";
        }
    }

    public String _initialize(BA _ba, String _name, Object _target) {
        ba = new BA(_ba, this);
        _jobname = _name;
        this._target = _target;
        _req = new OkHttpClientWrapper.OkHttpRequest();
        return "";
    }

    /** The service that runs this job. */
    public Object _service() { return httputils2service.getObject(); }

    /** The stream the request body is read from. */
    public InputStream _bodyinput(InputStream in, long length) { return in; }

    /** The stream the response body is saved to. */
    public OutputStream _bodyoutput(OutputStream out, long length) { return out; }

    String submit() {
        Common.CallSubDelayed2(ba, _service(), "SubmitJob", this);
        return "";
    }

    public String _download(String _link) {
        _req.InitializeGet(_link);
        return submit();
    }

    public String _poststring(String _link, String _text) {
        byte[] data = _text.getBytes(StandardCharsets.UTF_8);
        _req.InitializePost(_link, new java.io.ByteArrayInputStream(data), data.length);
        return submit();
    }

    /** A multipart/form-data POST of the fields and the files (a List of _multipartfiledata, may be uninitialized). */
    public String _postmultipart(String _link, Map _namevalues, List _files) throws Exception {
        String boundary = "---------------------------1461124740692";
        _bodyfile = "multipart" + System.nanoTime();
        OutputStream out = File.OpenOutput(File.getDirInternalCache(), _bodyfile, false).getObject();
        if (_namevalues.IsInitialized())
            for (java.util.Map.Entry<Object, Object> e : _namevalues.getObject().entrySet())
                out.write(("--" + boundary + "\r\nContent-Disposition: form-data; name=\"" + e.getKey() + "\"\r\n\r\n" + e.getValue() + "\r\n")
                        .getBytes(StandardCharsets.UTF_8));
        if (_files.IsInitialized())
            for (Object o : _files.getObject()) {
                _multipartfiledata fd = (_multipartfiledata) o;
                out.write(("--" + boundary + "\r\nContent-Disposition: form-data; name=\"" + fd.KeyName + "\"; filename=\"" + fd.FileName
                        + "\"\r\nContent-Type: " + fd.ContentType + "\r\n\r\n").getBytes(StandardCharsets.UTF_8));
                File.Copy2(File.OpenInput(fd.Dir, fd.FileName).getObject(), out);
                out.write("\r\n".getBytes(StandardCharsets.UTF_8));
            }
        out.write(("--" + boundary + "--\r\n").getBytes(StandardCharsets.UTF_8));
        out.close();
        long length = File.Size(File.getDirInternalCache(), _bodyfile);
        _req.SetContentType("multipart/form-data; boundary=" + boundary);
        _req.InitializePost(_link, _bodyinput(File.OpenInput(File.getDirInternalCache(), _bodyfile).getObject(), length), (int) length);
        return submit();
    }

    public OkHttpClientWrapper.OkHttpRequest _getrequest() { return _req; }

    public String _getstring() throws Exception {
        InputStream in = _getinputstream().getObject();
        String s = new String(in.readAllBytes(), StandardCharsets.UTF_8);
        in.close();
        return s;
    }

    public File.InputStreamWrapper _getinputstream() throws Exception { return File.OpenInput(httputils2service._tempfolder, _taskid); }

    public String _complete(int _id) {
        _taskid = String.valueOf(_id);
        Common.CallSubDelayed2(ba, _target, "JobDone", this);
        return "";
    }

    public String _release() {
        if (_taskid.length() > 0) File.Delete(httputils2service._tempfolder, _taskid);
        if (_bodyfile.length() > 0) File.Delete(File.getDirInternalCache(), _bodyfile);
        return "";
    }
}
