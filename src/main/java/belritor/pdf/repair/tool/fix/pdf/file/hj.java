package belritor.pdf.repair.tool.fix.pdf.file;

import java.io.OutputStream;

/** A download job run by hu2s, which counts its bytes for the requester of downloadservice. */
public class hj extends httpjob {
    public downloadservice._downloaddata _data = null;

    @Override
    public Object _service() {
        return hu2s.getObject();
    }

    @Override
    public OutputStream _bodyoutput(OutputStream out, long length) {
        return new hu2s.CountingOutput(this, out, length);
    }
}
