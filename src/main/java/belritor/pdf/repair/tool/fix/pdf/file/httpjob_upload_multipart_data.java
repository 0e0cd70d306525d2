package belritor.pdf.repair.tool.fix.pdf.file;

import java.io.InputStream;

/** A multipart upload job run by hu2s_uploadmultipart, which counts its bytes for the requester of upload_multipart. */
public class httpjob_upload_multipart_data extends httpjob {
    public upload_multipart._reading_data_multipart _data = null;

    @Override
    public Object _service() {
        return hu2s_uploadmultipart.getObject();
    }

    @Override
    public InputStream _bodyinput(InputStream in, long length) {
        return new hu2s_uploadmultipart.CountingInput(this, in, length);
    }
}
