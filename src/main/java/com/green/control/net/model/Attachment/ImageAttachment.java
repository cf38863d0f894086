package com.green.control.net.model.Attachment;

/**
 * Plain holder for image attachment metadata.
 */
public class ImageAttachment {
    private String image_id;
    private String image_name;
    private String image_type;
    private long image_size;
    private int image_w;
    private int image_h;
    private String image_url;
    private long image_upload_time;

    public String getImage_id() {
        return image_id;
    }

    public void setImage_id(String image_id) {
        this.image_id = image_id;
    }

    public String getImage_name() {
        return image_name;
    }

    public void setImage_name(String image_name) {
        this.image_name = image_name;
    }

    public String getImage_type() {
        return image_type;
    }

    public void setImage_type(String image_type) {
        this.image_type = image_type;
    }

    public long getImage_size() {
        return image_size;
    }

    public void setImage_size(long image_size) {
        this.image_size = image_size;
    }

    public int getImage_w() {
        return image_w;
    }

    public void setImage_w(int image_w) {
        this.image_w = image_w;
    }

    public int getImage_h() {
        return image_h;
    }

    public void setImage_h(int image_h) {
        this.image_h = image_h;
    }

    public String getImage_url() {
        return image_url;
    }

    public void setImage_url(String image_url) {
        this.image_url = image_url;
    }

    public long getImage_upload_time() {
        return image_upload_time;
    }

    public void setImage_upload_time(long image_upload_time) {
        this.image_upload_time = image_upload_time;
    }
}
