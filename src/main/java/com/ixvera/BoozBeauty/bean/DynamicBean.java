/*
 * Holds one feed post as plain mutable fields: the poster's nickname and avatar, the text, images,
 * place, distance and time, plus a nested CommentBean whose data list holds comments as nickname
 * and content pairs. Nothing here checks or converts values. Counts, times and distance stay text,
 * and any field never set stays null (0 for the two ints).
 */
package com.ixvera.BoozBeauty.bean;

import java.util.List;

/**
 * A feed post with its first comments.
 */
public class DynamicBean {

    private String address;
    /**
     * The comment count is stored as text, so a caller that needs a number must parse it and cope
     * with null or non-numeric text.
     */
    private String comment_num;
    private String content;
    private String create_time;
    private String distance;
    private String head_img;
    private String user_nickname;
    /**
     * An int rather than a boolean; what each value means is decided only by the code that reads
     * it.
     */
    private int is_like;
    private int type;
    /**
     * Null until set; getImages returns the stored list itself, so changes made through it show in
     * this object.
     */
    private List<String> images;
    private CommentBean comment;

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getComment_num() {
        return comment_num;
    }

    public void setComment_num(String comment_num) {
        this.comment_num = comment_num;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getCreate_time() {
        return create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public String getDistance() {
        return distance;
    }

    public void setDistance(String distance) {
        this.distance = distance;
    }

    public String getHead_img() {
        return head_img;
    }

    public void setHead_img(String head_img) {
        this.head_img = head_img;
    }

    public String getUser_nickname() {
        return user_nickname;
    }

    public void setUser_nickname(String user_nickname) {
        this.user_nickname = user_nickname;
    }

    public int getIs_like() {
        return is_like;
    }

    public void setIs_like(int is_like) {
        this.is_like = is_like;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public List<String> getImages() {
        return images;
    }

    public void setImages(List<String> images) {
        this.images = images;
    }

    public CommentBean getComment() {
        return comment;
    }

    public void setComment(CommentBean comment) {
        this.comment = comment;
    }

    /**
     * Wraps the comment list in a data field, so reading a post's comments takes
     * getComment().getData(), and either step can be null.
     */
    public static class CommentBean {

        private List<DataBean> data;

        public List<DataBean> getData() {
            return data;
        }

        public void setData(List<DataBean> data) {
            this.data = data;
        }

        /**
         * One comment: only the author's nickname and the text are kept.
         */
        public static class DataBean {

            private String content;
            private String user_nickname;

            public String getContent() {
                return content;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public String getUser_nickname() {
                return user_nickname;
            }

            public void setUser_nickname(String user_nickname) {
                this.user_nickname = user_nickname;
            }
        }
    }
}
