package com.green.control.net.model.Attachment;

/**
 * Plain holder for video attachment metadata with its preview image.
 */
public class VideoAttachment {
    private String video_id;
    private String video_name;
    private int video_durition;
    private long video_size;
    private String video_url;
    private long video_upload_time;
    private String image_id;
    private String image_name;
    private long image_size;
    private String image_url;

    public String getVideo_id() {
        return video_id;
    }

    public void setVideo_id(String video_id) {
        this.video_id = video_id;
    }

    public String getVideo_name() {
        return video_name;
    }

    public void setVideo_name(String video_name) {
        this.video_name = video_name;
    }

    public int getVideo_durition() {
        return video_durition;
    }

    public void setVideo_durition(int video_durition) {
        this.video_durition = video_durition;
    }

    public long getVideo_size() {
        return video_size;
    }

    public void setVideo_size(long video_size) {
        this.video_size = video_size;
    }

    public String getVideo_url() {
        return video_url;
    }

    public void setVideo_url(String video_url) {
        this.video_url = video_url;
    }

    public long getVideo_upload_time() {
        return video_upload_time;
    }

    public void setVideo_upload_time(long video_upload_time) {
        this.video_upload_time = video_upload_time;
    }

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

    public long getImage_size() {
        return image_size;
    }

    public void setImage_size(long image_size) {
        this.image_size = image_size;
    }

    public String getImage_url() {
        return image_url;
    }

    public void setImage_url(String image_url) {
        this.image_url = image_url;
    }
}
