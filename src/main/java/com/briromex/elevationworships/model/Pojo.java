/*
 * Plain data holder for one synced video, with a getter and setter per field; DatabaseHandlerTest
 * shows DatabaseHandler filling and returning it.
 */
package com.briromex.elevationworships.model;

/**
 * A video stored in notificationdata by SyncService.
 */
public class Pojo {

    /**
     * Package-private, so other classes in the model package can read these fields without the
     * getters.
     */
    String id, imagelocal, category, videotitle, videourl, image;

    /**
     * Lets a row be filled field by field through the setters.
     */
    public Pojo() {
    }

    /**
     * Arguments follow the field order; in SyncServiceTest, videourl carries the YouTube video id,
     * such as fst22, not a full address.
     */
    public Pojo(String id, String imagelocal, String category, String videotitle, String videourl, String image) {
        this.id = id;
        this.imagelocal = imagelocal;
        this.category = category;
        this.videotitle = videotitle;
        this.videourl = videourl;
        this.image = image;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getImagelocal() {
        return imagelocal;
    }

    public void setImagelocal(String imagelocal) {
        this.imagelocal = imagelocal;
    }

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public String getVideotitle() {
        return videotitle;
    }

    public void setVideotitle(String videotitle) {
        this.videotitle = videotitle;
    }

    public String getVideourl() {
        return videourl;
    }

    public void setVideourl(String videourl) {
        this.videourl = videourl;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }
}
