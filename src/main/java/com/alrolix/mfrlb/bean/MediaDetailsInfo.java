/*
 * Serializable record of one media item: name, id, view count, image URL, category, the isVip and
 * type strings, and an int mediaType. The three constructors fill different subsets of these
 * fields. Every field a constructor leaves out stays null, or 0 for views and mediaType, until a
 * setter runs. The cover image path is derived from imgUrl on each read, so a later setImgUrl also
 * changes what getCoverImagePath returns.
 */
package com.alrolix.mfrlb.bean;

import java.io.Serializable;

public class MediaDetailsInfo implements Serializable {

    /**
     * Kept as a string rather than a boolean, and this class does not interpret its value.
     */
    private String isVip;
    private String type;

    private String name;//文件名称
    private String id; //文件id
    private int views; //浏览量
    private String imgUrl;
    private String categoryName;
    private String coverImagePath;
    /**
     * Starts at 0 under every constructor, and only setMediaType changes it.
     */
    private int mediaType = 0;


    /**
     * Leaves id, type and isVip null and mediaType at 0.
     */
    public MediaDetailsInfo(String imgUrl, String name, String categoryName, int views) {
        this.imgUrl = imgUrl;
        this.name = name;
        this.categoryName = categoryName;
        this.views = views;
    }

    public MediaDetailsInfo() {
    }

    /**
     * Sets only imgUrl, which is all getCoverImagePath needs, so name stays null and views stays
     * 0.
     */
    public MediaDetailsInfo(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public String getCategoryName() {
        return categoryName;
    }

    /**
     * Always built from imgUrl plus a fixed video-snapshot query. A null imgUrl gives the text
     * "null" followed by the query.
     */
    public String getCoverImagePath() {
        return imgUrl + "?x-oss-process=video/snapshot,t_1000,m_fast";
    }

    public String getId() {
        return id;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public String getIsVip() {
        return isVip;
    }

    public int getMediaType() {
        return mediaType;
    }

    public String getName() {
        return name;
    }

    public String getType() {
        return type;
    }

    public int getViews() {
        return views;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public void setCoverImagePath(String coverImagePath) {
        this.coverImagePath = coverImagePath;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public void setIsVip(String isVip) {
        this.isVip = isVip;
    }

    public void setMediaType(int mediaType) {
        this.mediaType = mediaType;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setViews(int views) {
        this.views = views;
    }
}
