package com.green.control.net.model.Attachment;

/**
 * Plain holder for file attachment metadata.
 */
public class FileAttachment {
    private String file_id;
    private String file_name;
    private String file_desc;
    private String file_type;
    private long file_size;
    private String file_url;
    private long file_upload_time;

    public String getFile_id() {
        return file_id;
    }

    public void setFile_id(String file_id) {
        this.file_id = file_id;
    }

    public String getFile_name() {
        return file_name;
    }

    public void setFile_name(String file_name) {
        this.file_name = file_name;
    }

    public String getFile_desc() {
        return file_desc;
    }

    public void setFile_desc(String file_desc) {
        this.file_desc = file_desc;
    }

    public String getFile_type() {
        return file_type;
    }

    public void setFile_type(String file_type) {
        this.file_type = file_type;
    }

    public long getFile_size() {
        return file_size;
    }

    public void setFile_size(long file_size) {
        this.file_size = file_size;
    }

    public String getFile_url() {
        return file_url;
    }

    public void setFile_url(String file_url) {
        this.file_url = file_url;
    }

    public long getFile_upload_time() {
        return file_upload_time;
    }

    public void setFile_upload_time(long file_upload_time) {
        this.file_upload_time = file_upload_time;
    }
}
